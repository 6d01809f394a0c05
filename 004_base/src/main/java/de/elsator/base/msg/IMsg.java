package de.elsator.base.msg;

import java.io.Serializable;

/**
 * MsgList.removeMsg matches messages by getMsgNumber, so each message kind needs its own number.
 */
public interface IMsg extends Serializable
{
    /**
     * Liefert eine allgemeine Notiz zu dieser Meldung.
     */
    public String getMsg();

    /**
     * Liefert Infos, unter welchen Umständen diese Meldung normalerweise
     * auftritt.
     */
    public String getHelp();

    /**
     * Liefert die eindeutige Nummer der Meldung.
     */
    public int getMsgNumber();
}
