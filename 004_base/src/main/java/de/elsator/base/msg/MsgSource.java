package de.elsator.base.msg;

/**
 * Kennzeichnet die Quelle einer Meldung
 */
public enum MsgSource
{
    /**
     * Each App message subclass always sets APPLICATION.
     */
    DATABASE,
    SYSTEM,
    APPLICATION,
    CLIENT;
}
