/*
 * Supplies message 2014 for IMsg: the text and help come from Translator.tr with fixed keys, and
 * the number is always 2014.
 */
package de.elsator.msg;

import de.elsator.base.i18n.Translator;
import de.elsator.base.msg.IMsg;

public final class Msg2014 implements IMsg
{
	private static final long serialVersionUID = 3634298433887925L;
	private static final int msgNumber = 2014;

	public Msg2014() {}

	public String getMsg() {
		return Translator.tr("APP_MSG_2014");
	}

    public String getHelp() {
		return Translator.tr("APP_MSG_2014_HLP");
	}

	public int getMsgNumber() {
		return msgNumber;
	}
}
