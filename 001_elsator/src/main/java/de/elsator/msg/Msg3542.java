package de.elsator.msg;

import de.elsator.base.i18n.Translator;
import de.elsator.base.msg.IMsg;

/**
 * A message with message number <b>3542</b> can be summoned this way:
 * <pre>Msg3542();</pre>
 */
public final class Msg3542 implements IMsg {

	private static final long serialVersionUID = 2045846466955836226L;

	/** application corresponding number (must not be changed) */
	private static final int msgNumber = 3542;

	public Msg3542() {
	}

	@Override
	public String getMsg() {
		// This message takes no values, so both message and help keys are looked up without a
		// value list.
		return Translator.tr("APP_MSG_3542");
	}

	@Override
	public String getHelp() {
		return Translator.tr("APP_MSG_3542_HLP");
	}

	@Override
	public int getMsgNumber() {
		return msgNumber;
	}

}
