/*
 * Wraps an IMsg as an application INFO message; adding it never raises a MsgList's maximum
 * severity.
 */
package de.elsator.base.msg;

public class InfoAppMsg extends Msg
{
    private static final long serialVersionUID = 7255894539563993847L;

    public InfoAppMsg(IMsg i_msg)
    {
        super(i_msg, MsgType.INFO, MsgSource.APPLICATION);
    }

    public InfoAppMsg()
    {
        // für Serialisierung
    }
}
