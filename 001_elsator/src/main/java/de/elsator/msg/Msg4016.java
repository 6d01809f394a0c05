/*
 * Message 4016 has no arguments, so its message and help texts are translations of fixed keys and
 * its number is constant.
 */
package de.elsator.msg;

import de.elsator.base.i18n.Translator;
import de.elsator.base.msg.IMsg;

public final class Msg4016
	implements IMsg
{
	private static final long serialVersionUID = -1378905979497412883L;
	private static final int msgNumber = 4016;


	@Override
	public String getMsg()
	{
		return Translator.tr("APP_MSG_4016");
	}


	@Override
	public String getHelp()
	{
		return Translator.tr("APP_MSG_4016_HLP");
	}


	@Override
	public int getMsgNumber()
	{
		return Msg4016.msgNumber;
	}
}
