/*
 * Wraps an IMsg as an application FATAL message, the top MsgType, raising any MsgList's maximum
 * severity.
 */
package de.elsator.base.msg;

public class FatalAppMsg extends Msg
{
    private static final long serialVersionUID = -8382102212670153491L;

    public FatalAppMsg(IMsg i_msg)
    {
        super(i_msg, MsgType.FATAL, MsgSource.APPLICATION);
    }

    public FatalAppMsg()
    {
        // für Serialisierung
    }
}
