package de.elsator.base.msg;

/**
 * Alle erlaubten Meldungstypen. Die aktuelle Reihenfolge (bei ENUMs aufwärts) wird
 * öfter in Methoden ausgenutzt, N I C H T ändern!!!
 */
public enum MsgType
{
    /**
     * Ordinal order is severity order, and MsgList and isHigher compare ordinals. Inserting or
     * reordering constants changes every severity result.
     */
    PROGRESS,
    INFO,
    WARNING,
    ERROR,
    FATAL;

    /**
     * Liefert <code>true</code>, wenn dieser Typ höher ist als der übergebene.
     */
    public boolean isHigher(MsgType i_toCompare)
    {
        boolean ret = false;

        // A null argument gives false, so nothing counts as higher than null.
        if ((i_toCompare != null) && (ordinal() > i_toCompare.ordinal()))
        {
            ret = true;
        }

        return ret;
    }

    @Override
    public String toString()
    {
        // Each result equals name(). Msg.toString uses it as the line prefix, e.g. "ERROR".
        if (this == PROGRESS)
        {
            return "PROGRESS";
        }
        else if (this == INFO)
        {
            return "INFO";
        }
        else if (this == WARNING)
        {
            return "WARNING";
        }
        else if (this == ERROR)
        {
            return "ERROR";
        }
        else
        {
            return "FATAL";
        }
    }
}
