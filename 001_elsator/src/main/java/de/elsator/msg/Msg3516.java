package de.elsator.msg;

import de.elsator.base.i18n.Translator;
import de.elsator.base.msg.IMsg;

/**
 * A message with message number <b>3516</b> can be summoned this way:
 * <pre>Msg3516();</pre>
 */
public final class Msg3516 implements IMsg {

	private static final long serialVersionUID = 1979505579650073305L;

	/** application corresponding number (must not be changed) */
	private static final int msgNumber = 3516;

	public Msg3516() {
	}

	@Override
	public String getMsg() {
		// This message takes no values, so both message and help keys are looked up without a
		// value list.
		return Translator.tr("APP_MSG_3516");
	}

	@Override
	public String getHelp() {
		return Translator.tr("APP_MSG_3516_HLP");
	}

	@Override
	public int getMsgNumber() {
		return msgNumber;
	}

}
