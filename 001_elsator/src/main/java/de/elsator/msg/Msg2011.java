/*
 * Supplies message 2011 for IMsg: the text and help come from Translator.tr with fixed keys, and
 * the number is always 2011.
 */
package de.elsator.msg;

import de.elsator.base.i18n.Translator;
import de.elsator.base.msg.IMsg;

public final class Msg2011 implements IMsg
{
	private static final long serialVersionUID = -7033107185509812557L;
	private static final int msgNumber = 2011;

	public Msg2011() {}

	public String getMsg() {
		return Translator.tr("APP_MSG_2011");
	}

    public String getHelp() {
		return Translator.tr("APP_MSG_2011_HLP");
	}

	public int getMsgNumber() {
		return msgNumber;
	}
}
