/*
 * Message 4013 has no arguments: both texts come from translating fixed keys, and getMsgNumber
 * always returns the constant 4013.
 */
package de.elsator.msg;

import de.elsator.base.i18n.Translator;
import de.elsator.base.msg.IMsg;

public final class Msg4013
	implements IMsg
{
	private static final long serialVersionUID = -5500755820344032304L;
	private static final int msgNumber = 4013;


	@Override
	public String getMsg()
	{
		return Translator.tr("APP_MSG_4013");
	}


	@Override
	public String getHelp()
	{
		return Translator.tr("APP_MSG_4013_HLP");
	}


	@Override
	public int getMsgNumber()
	{
		return Msg4013.msgNumber;
	}
}
