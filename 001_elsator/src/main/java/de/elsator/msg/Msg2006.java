/*
 * Supplies message 2006 for IMsg: the text and help come from Translator.tr with fixed keys, and
 * the number is always 2006.
 */
package de.elsator.msg;

import de.elsator.base.i18n.Translator;
import de.elsator.base.msg.IMsg;

public final class Msg2006 implements IMsg
{
	private static final long serialVersionUID = -2219449243674064826L;
	private static final int msgNumber = 2006;

	public Msg2006() {}

	public String getMsg() {
		return Translator.tr("APP_MSG_2006");
	}

    public String getHelp() {
		return Translator.tr("APP_MSG_2006_HLP");
	}

	public int getMsgNumber() {
		return msgNumber;
	}
}
