/*
 * Wraps an IMsg as an application ERROR message, stamped with its creation time by Msg.
 */
package de.elsator.base.msg;

public class ErrAppMsg extends Msg
{
    private static final long serialVersionUID = -5922918863079798848L;

    public ErrAppMsg(IMsg i_msg)
    {
        super(i_msg, MsgType.ERROR, MsgSource.APPLICATION);
    }

    public ErrAppMsg()
    {
        // für Serialisierung
    }
}
