/*
 * Message 4011 without arguments: the text and the help text each come from translating one fixed
 * key, and the number is constant.
 */
package de.elsator.msg;

import de.elsator.base.i18n.Translator;
import de.elsator.base.msg.IMsg;

public final class Msg4011
	implements IMsg
{
	private static final long serialVersionUID = -5736632616817381994L;
	private static final int msgNumber = 4011;


	@Override
	public String getMsg()
	{
		return Translator.tr("APP_MSG_4011");
	}


	@Override
	public String getHelp()
	{
		return Translator.tr("APP_MSG_4011_HLP");
	}


	@Override
	public int getMsgNumber()
	{
		return Msg4011.msgNumber;
	}
}
