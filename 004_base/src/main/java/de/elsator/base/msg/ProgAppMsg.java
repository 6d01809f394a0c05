/*
 * Wraps an IMsg as an application PROGRESS message; MsgList.addMsg rejects these with a
 * RuntimeException.
 */
package de.elsator.base.msg;

public class ProgAppMsg extends Msg
{
    private static final long serialVersionUID = 4058214909993951427L;

    public ProgAppMsg(IMsg i_msg)
    {
        super(i_msg, MsgType.PROGRESS, MsgSource.APPLICATION);
    }

    public ProgAppMsg()
    {
        // für Serialisierung
    }
}
