/*
 * Supplies message 2015 for IMsg: the text and help come from Translator.tr with fixed keys, and
 * the number is always 2015.
 */
package de.elsator.msg;

import de.elsator.base.i18n.Translator;
import de.elsator.base.msg.IMsg;

public final class Msg2015 implements IMsg
{
	private static final long serialVersionUID = 1774078775318280603L;
	private static final int msgNumber = 2015;

	public Msg2015() {}

	public String getMsg() {
		return Translator.tr("APP_MSG_2015");
	}

    public String getHelp() {
		return Translator.tr("APP_MSG_2015_HLP");
	}

	public int getMsgNumber() {
		return msgNumber;
	}
}
