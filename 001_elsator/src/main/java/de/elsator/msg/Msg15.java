/*
 * Supplies message 15 for IMsg: the text and help come from Translator.tr with fixed keys, and the
 * number is always 15.
 */
package de.elsator.msg;

import de.elsator.base.i18n.Translator;
import de.elsator.base.msg.IMsg;

public final class Msg15 implements IMsg
{
	private static final long serialVersionUID = -2560290461051995805L;
	private static final int msgNumber = 15;

	public Msg15() {}

	public String getMsg() {
		return Translator.tr("APP_MSG_15");
	}

    public String getHelp() {
		return Translator.tr("APP_MSG_15_HLP");
	}

	public int getMsgNumber() {
		return msgNumber;
	}
}
