/*
 * Fixed message 3105 with no variable values and no state beyond its number: getMsg returns
 * Translator.tr of APP_MSG_3105, and getHelp returns Translator.tr of APP_MSG_3105_HLP.
 */
package de.elsator.msg;

import de.elsator.base.i18n.Translator;
import de.elsator.base.msg.IMsg;

public final class Msg3105 implements IMsg {

	private static final long	serialVersionUID	= 5788582088216537714L;
	private static final int	msgNumber			= 3105;

	public Msg3105() {

	}

	@Override
	public String getMsg() {
		return Translator.tr("APP_MSG_3105");
	}

	@Override
	public String getHelp() {
		return Translator.tr("APP_MSG_3105_HLP");
	}

	@Override
	public int getMsgNumber() {
		return msgNumber;
	}
}
