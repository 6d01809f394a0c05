/*
 * Message 4029 takes no arguments: getMsg and getHelp translate fixed keys, and getMsgNumber
 * returns the constant 4029.
 */
package de.elsator.msg;

import de.elsator.base.i18n.Translator;
import de.elsator.base.msg.IMsg;

public final class Msg4029
	implements IMsg
{
	private static final long serialVersionUID = 2228217601325097803L;
	private static final int msgNumber = 4029;


	@Override
	public String getMsg()
	{
		return Translator.tr("APP_MSG_4029");
	}


	@Override
	public String getHelp()
	{
		return Translator.tr("APP_MSG_4029_HLP");
	}


	@Override
	public int getMsgNumber()
	{
		return Msg4029.msgNumber;
	}
}
