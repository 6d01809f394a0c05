/*
 * Message 4012 takes no arguments, so getMsg and getHelp simply translate their fixed keys and
 * getMsgNumber returns 4012.
 */
package de.elsator.msg;

import de.elsator.base.i18n.Translator;
import de.elsator.base.msg.IMsg;

public final class Msg4012
	implements IMsg
{
	private static final long serialVersionUID = -7581983874851102251L;
	private static final int msgNumber = 4012;


	@Override
	public String getMsg()
	{
		return Translator.tr("APP_MSG_4012");
	}


	@Override
	public String getHelp()
	{
		return Translator.tr("APP_MSG_4012_HLP");
	}


	@Override
	public int getMsgNumber()
	{
		return Msg4012.msgNumber;
	}
}
