/*
 * Wraps an IMsg as an application WARNING message, ranked between INFO and ERROR by MsgType order.
 */
package de.elsator.base.msg;

public class WarnAppMsg extends Msg
{
    private static final long serialVersionUID = -4714923521888016585L;

    public WarnAppMsg(IMsg i_msg)
    {
        super(i_msg, MsgType.WARNING, MsgSource.APPLICATION);
    }

    public WarnAppMsg()
    {
        // für Serialisierung
    }
}
