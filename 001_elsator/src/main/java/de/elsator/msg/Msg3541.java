package de.elsator.msg;

import de.elsator.base.i18n.Translator;
import de.elsator.base.msg.IMsg;

/**
 * A message with message number <b>3541</b> can be summoned this way:
 * <pre>Msg3541();</pre>
 */
public final class Msg3541 implements IMsg {

	private static final long serialVersionUID = -245266494460673290L;

	/** application corresponding number (must not be changed) */
	private static final int msgNumber = 3541;

	public Msg3541() {
	}

	@Override
	public String getMsg() {
		// This message takes no values, so both message and help keys are looked up without a
		// value list.
		return Translator.tr("APP_MSG_3541");
	}

	@Override
	public String getHelp() {
		return Translator.tr("APP_MSG_3541_HLP");
	}

	@Override
	public int getMsgNumber() {
		return msgNumber;
	}

}
