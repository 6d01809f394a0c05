package de.elsator.msg;

import de.elsator.base.i18n.Translator;
import de.elsator.base.msg.IMsg;

/**
 * A message with message number <b>3517</b> can be summoned this way:
 * <pre>Msg3517();</pre>
 */
public final class Msg3517 implements IMsg {

	private static final long serialVersionUID = 782482909794057955L;

	/** application corresponding number (must not be changed) */
	private static final int msgNumber = 3517;

	public Msg3517() {
	}

	@Override
	public String getMsg() {
		// This message takes no values, so both message and help keys are looked up without a
		// value list.
		return Translator.tr("APP_MSG_3517");
	}

	@Override
	public String getHelp() {
		return Translator.tr("APP_MSG_3517_HLP");
	}

	@Override
	public int getMsgNumber() {
		return msgNumber;
	}

}
