/*
 * Supplies message 2 for IMsg: the text and help come from Translator.tr with fixed keys, and the
 * number is always 2.
 */
package de.elsator.msg;

import de.elsator.base.i18n.Translator;
import de.elsator.base.msg.IMsg;

public final class Msg2 implements IMsg
{
	private static final long serialVersionUID = 3696213365328779967L;
	private static final int msgNumber = 2;

	public Msg2() {}

	public String getMsg() {
		return Translator.tr("APP_MSG_2");
	}

    public String getHelp() {
		return Translator.tr("APP_MSG_2_HLP");
	}

	public int getMsgNumber() {
		return msgNumber;
	}
}
