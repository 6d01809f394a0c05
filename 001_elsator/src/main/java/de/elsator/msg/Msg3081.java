/*
 * Fixed message 3081 with no variable values and no state beyond its number: getMsg returns
 * Translator.tr of APP_MSG_3081, and getHelp returns Translator.tr of APP_MSG_3081_HLP.
 */
package de.elsator.msg;

import de.elsator.base.i18n.Translator;
import de.elsator.base.msg.IMsg;

public final class Msg3081 implements IMsg {

	private static final long	serialVersionUID	= 737722278196123877L;
	private static final int	msgNumber			= 3081;

	public Msg3081() {

	}

	@Override
	public String getMsg() {
		return Translator.tr("APP_MSG_3081");
	}

	@Override
	public String getHelp() {
		return Translator.tr("APP_MSG_3081_HLP");
	}

	@Override
	public int getMsgNumber() {
		return msgNumber;
	}
}
