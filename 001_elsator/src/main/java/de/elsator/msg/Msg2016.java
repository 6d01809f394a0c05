/*
 * Supplies message 2016 for IMsg: the text and help come from Translator.tr with fixed keys, and
 * the number is always 2016.
 */
package de.elsator.msg;

import de.elsator.base.i18n.Translator;
import de.elsator.base.msg.IMsg;

public final class Msg2016 implements IMsg
{
	private static final long serialVersionUID = 3503856985765288801L;
	private static final int msgNumber = 2016;

	public Msg2016() {}

	public String getMsg() {
		return Translator.tr("APP_MSG_2016");
	}

    public String getHelp() {
		return Translator.tr("APP_MSG_2016_HLP");
	}

	public int getMsgNumber() {
		return msgNumber;
	}
}
