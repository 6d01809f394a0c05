/*
 * Fixed message without parameters: getMsg and getHelp pass constant keys to Translator.tr, so
 * every instance yields the same texts.
 */
package de.elsator.msg;

import de.elsator.base.i18n.Translator;
import de.elsator.base.msg.IMsg;

/**
 * Meldung ohne variable Parameter, implementiert IMsg.
 */
public final class Msg7001 implements IMsg {
	private static final long serialVersionUID = -3566241574027973453L;
	/**
	 * Returned by getMsgNumber; the same digits appear in both translation keys.
	 */
	private static final int msgNumber = 7001;

	public String getMsg() {
		return Translator.tr("APP_MSG_7001");
	}

	public String getHelp() {
		return Translator.tr("APP_MSG_7001_HLP");
	}

	public int getMsgNumber() {
		return msgNumber;
	}
}
