/*
 * Supplies message 2013 for IMsg: the text and help come from Translator.tr with fixed keys, and
 * the number is always 2013.
 */
package de.elsator.msg;

import de.elsator.base.i18n.Translator;
import de.elsator.base.msg.IMsg;

public final class Msg2013 implements IMsg
{
	private static final long serialVersionUID = 2687680376818378172L;
	private static final int msgNumber = 2013;

	public Msg2013() {}

	public String getMsg() {
		return Translator.tr("APP_MSG_2013");
	}

    public String getHelp() {
		return Translator.tr("APP_MSG_2013_HLP");
	}

	public int getMsgNumber() {
		return msgNumber;
	}
}
