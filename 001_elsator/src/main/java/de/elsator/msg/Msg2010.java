/*
 * Supplies message 2010 for IMsg: the text and help come from Translator.tr with fixed keys, and
 * the number is always 2010.
 */
package de.elsator.msg;

import de.elsator.base.i18n.Translator;
import de.elsator.base.msg.IMsg;

public final class Msg2010 implements IMsg
{
	private static final long serialVersionUID = 5773608713796137663L;
	private static final int msgNumber = 2010;

	public Msg2010() {}

	public String getMsg() {
		return Translator.tr("APP_MSG_2010");
	}

    public String getHelp() {
		return Translator.tr("APP_MSG_2010_HLP");
	}

	public int getMsgNumber() {
		return msgNumber;
	}
}
