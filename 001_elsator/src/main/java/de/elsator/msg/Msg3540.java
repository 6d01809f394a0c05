package de.elsator.msg;

import de.elsator.base.i18n.Translator;
import de.elsator.base.msg.IMsg;

/**
 * A message with message number <b>3540</b> can be summoned this way:
 * <pre>Msg3540();</pre>
 */
public final class Msg3540 implements IMsg {

	private static final long serialVersionUID = -8568300886616392216L;

	/** application corresponding number (must not be changed) */
	private static final int msgNumber = 3540;

	public Msg3540() {
	}

	@Override
	public String getMsg() {
		// This message takes no values, so both message and help keys are looked up without a
		// value list.
		return Translator.tr("APP_MSG_3540");
	}

	@Override
	public String getHelp() {
		return Translator.tr("APP_MSG_3540_HLP");
	}

	@Override
	public int getMsgNumber() {
		return msgNumber;
	}

}
