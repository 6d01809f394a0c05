/*
 * Supplies message 2012 for IMsg: the text and help come from Translator.tr with fixed keys, and
 * the number is always 2012.
 */
package de.elsator.msg;

import de.elsator.base.i18n.Translator;
import de.elsator.base.msg.IMsg;

public final class Msg2012 implements IMsg
{
	private static final long serialVersionUID = 7067487567389291199L;
	private static final int msgNumber = 2012;

	public Msg2012() {}

	public String getMsg() {
		return Translator.tr("APP_MSG_2012");
	}

    public String getHelp() {
		return Translator.tr("APP_MSG_2012_HLP");
	}

	public int getMsgNumber() {
		return msgNumber;
	}
}
