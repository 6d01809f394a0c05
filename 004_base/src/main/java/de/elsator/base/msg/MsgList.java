package de.elsator.base.msg;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * <p>Java-Klasse für Listen von Meldungen.</p>
 */
public final class MsgList implements Serializable, Iterable<Msg>
{
    private static final long serialVersionUID = 4138870169003580085L;

    private List<Msg> msgList;
    /* Der höchste Typ der Meldungen, damit man bei der Abfrage nicht extra
     * iterieren muss.
     */
    private MsgType maxType;

    /**
     * Konstruktor
     */
    public MsgList()
    {
        super();

        msgList = new ArrayList<Msg>();
        // An empty list reports INFO as its severity, not PROGRESS.
        maxType = MsgType.INFO;
    }

    /**
     * Fügt eine Meldung hinzu. Fortschrittsmeldungen sind nicht erlaubt.
     */
    public synchronized void addMsg(Msg i_msg)
    {
        if (i_msg != null)
        {
            if (i_msg.getType() == MsgType.PROGRESS)
            {
                // Progress messages are refused, so maxType can never drop to PROGRESS.
                throw new RuntimeException("No progress messages allowed");
            }
            msgList.add(i_msg);

            /* Den höchsten Typ aktualisieren. */
            if ( (i_msg.getType() != null) && (i_msg.getType().ordinal() > maxType.ordinal()) )
            {
                maxType = i_msg.getType();
            }
        }
    }

    /**
     * Liefert die Liste aller Messages
     */
    public List<Msg> getMsgList()
    {
        // This returns the live list without locking. Additions made through it bypass the maxType
        // update and the progress check.
        return msgList;
    }

    /**
     * Löscht die Liste
     */
    public synchronized void clear()
    {
        msgList.clear();
        maxType = MsgType.INFO;
    }

    /**
     * Entfernt eine Meldung aus der Liste gemäß der Meldungsnummer.
     * @param msg die zu entfernende Meldung. Wenn <code>null</code> oder nicht vorhanden,
     * dann tritt keine Aktion auf.
     * @return <code>true<code>, wenn die Meldung entfernt wurde.
     */
    public synchronized boolean removeMsg(Msg msg)
    {
        boolean ret = false;

        if (msg != null)
        {
            for (Msg m : msgList)
            {
                // Matches on message number only. Both msg and every stored message must have a
                // non-null getMsg.
                if ( m.getMsg().getMsgNumber() == msg.getMsg().getMsgNumber() )
                {
                    // Removing during the for-each is only valid because the loop breaks
                    // immediately afterwards. maxType is recomputed below.
                    ret = msgList.remove(m);
                    break;
                }
            }

            if (ret)
            {
                /* Den höchsten Typ neu bestimmen. */
                maxType = MsgType.INFO;
                for (Msg m : msgList)
                {
                    if ( (m.getType() != null) && (m.getType().ordinal() > maxType.ordinal()) )
                    {
                        maxType = m.getType();
                    }
                }
            }
        }

        return ret;
    }

    /**
     * Liefert den höchsten Typ aller Meldungen.
     */
    public MsgType getMaxSeverity()
    {
        return maxType;
    }

    public boolean hasMessages()
    {
        return (msgList.size() > 0);
    }

    /**
     * Hängt eine andere Meldungsliste an diese an.
     * @param i_listToAdd Zu anzuhängende Liste
     */
    public synchronized void addMsgList(MsgList i_listToAdd)
    {
        if (i_listToAdd != null)
        {
            i_listToAdd.forEach( msg1 -> {
                boolean found = false;

                // Duplicates are found by identity of the IMsg (==), not by number as in
                // removeMsg.
                Iterator<Msg> msgIterator = msgList.parallelStream().iterator();
                while (msgIterator.hasNext())
                {
                    Msg msg2 = msgIterator.next();
                    if (msg2.getMsg() == msg1.getMsg())
                    {
                        found = true;
                        break;
                    }
                }

                if (!found)
                {
                    // The same Msg object is now held by both lists.
                    msgList.add(msg1);
                }
            });

            /* Den höchsten Typ aktualisieren. */
            if (i_listToAdd.getMaxSeverity().isHigher(getMaxSeverity()))
            {
                maxType = i_listToAdd.getMaxSeverity();
            }
        }
    }

    /**
     * Hängt eine andere Meldungsliste an diese an und hängt dabei den String i_source
     * vor die Detail-Source der übernommenen Meldungen
     * @param i_listToAdd Zu anzuhängende Liste
     * @param i_source Quelle, die der Detail-Source der Meldung vorangestellt wird
     */
    public synchronized void addMsgList(MsgList i_listToAdd, String i_source)
    {
        if (i_listToAdd != null)
        {
            i_listToAdd.forEach( msg1 -> {
                boolean found = false;

                Iterator<Msg> msgIterator = msgList.parallelStream().iterator();
                while (msgIterator.hasNext())
                {
                    Msg msg2 = msgIterator.next();
                    if (msg2.getMsg() == msg1.getMsg())
                    {
                        found = true;
                        break;
                    }
                }

                if (!found)
                {
                    // This changes the shared Msg, so the source list sees the new detail source
                    // too. For example, "Db" plus "load" gives "Db->load".
                    msg1.setDetailSource(i_source + "->" + msg1.getDetailSource());
                    msgList.add(msg1);
                }
            });

            /* Den höchsten Typ aktualisieren. */
            if (i_listToAdd.getMaxSeverity().isHigher(getMaxSeverity()))
            {
                maxType = i_listToAdd.getMaxSeverity();
            }
        }
    }

    /**
     * Für den Iterator - um erweiterte for-Schleifen über alle Listen-Einträge hinzubekommen
     */
    @Override
    public Iterator<Msg> iterator()
    {
        return msgList.iterator();
    }

    /**
     * Zum Ausgeben der Meldungsliste
     */
    @Override
    public String toString()
    {
        StringBuffer buf = new StringBuffer();

        for (Msg msg : msgList)
        {
            // One line per message, each ending in a newline. An empty list yields "".
            buf.append(msg.toString() + "\n");
        }

        return buf.toString();
    }
}
