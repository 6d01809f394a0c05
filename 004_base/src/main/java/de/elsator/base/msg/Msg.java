package de.elsator.base.msg;

import java.io.Serializable;

/**
 * Allgemeine Klasse für Meldungen. Es gibt einen Typ (Progress, Info, Warning, Error, Fatal).
 * Zusätzliche werden Anwendung und Client unterscheidbar, all das in der zweifachen Absicht
 * a) dem Benutzer möglichste genaue Hinweise zu geben -
 * b) dem Programmierer möglichst viel Infos mitzuliefern, mit checkbaren Parametern, damit
 * die Fehler möglichst einfach gefunden werden können.
 */
public class Msg implements Serializable
{
    private static final long serialVersionUID = -429904276215164258L;

    private IMsg msg;
    private MsgType type;
    private MsgSource source;
    private String detailSource;
    private long creationTimeInMillis;

    /**
     * Leaves every reference null and creationTimeInMillis at 0. toString then yields an empty
     * string.
     */
    public Msg()  /* NICHT entfernen! Wird für Serialisierung gebraucht */
    {
    }

    public Msg(IMsg i_msg, MsgType i_type, MsgSource i_source)
    {
        msg = i_msg;
        type = i_type;
        source = i_source;

        // This is wall-clock time at construction. It is not refreshed when the message is copied
        // into another MsgList.
        creationTimeInMillis = System.currentTimeMillis();
    }

    public Msg(IMsg i_msg, MsgType i_type, MsgSource i_source, String i_detailSource)
    {
        msg = i_msg;
        type = i_type;
        source = i_source;
        detailSource = i_detailSource;

        creationTimeInMillis = System.currentTimeMillis();
    }

    public IMsg getMsg()
    {
        return msg;
    }

    public MsgType getType()
    {
        return type;
    }

    public MsgSource getSource()
    {
        return source;
    }

    public long getCreationTimeInMillis()
    {
        return creationTimeInMillis;
    }

    /**
     * Liefert die Detail-Source dieser Meldung.
     */
    public String getDetailSource()
    {
        return detailSource;
    }

    /**
     * Setzt eine Detail-Source für diese Meldung, z.B. wenn man die Meldung "von weiter
     * unten" übernimmt.
     */
    public void setDetailSource(String i_detailSource)
    {
        // MsgList.addMsgList(list, source) prefixes this value in place. For example, "Db" with a
        // null detail gives "Db->null".
        detailSource = i_detailSource;
    }

    @Override
    public String toString()
    {
        String ret = "";

        if (type != null)
        {
            StringBuilder msgString = new StringBuilder(type.toString());
            // msg must be non-null whenever type is set. Output looks like "ERROR: [15]
            // <translated text>".
            msgString.append(": [").append(msg.getMsgNumber()).append("] ").append(msg.getMsg());
            ret = msgString.toString();
        }

        return ret;
    }
}
