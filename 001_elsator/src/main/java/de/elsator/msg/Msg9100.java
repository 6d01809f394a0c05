/*
 * Message 9100 takes no parameters: getMsg and getHelp translate fixed keys, getMsgNumber returns
 * 9100, and only the default constructor exists.
 */
package de.elsator.msg;

import de.elsator.base.i18n.Translator;
import de.elsator.base.msg.IMsg;

public final class Msg9100 implements IMsg {

	private static final long serialVersionUID = -6745635345879501638L;

	private static final int msgNumber = 9100;
	
	/**
	 * Default Constructor ...
	 */
	public Msg9100() {
		super();
	}

	public String getMsg() {
		return Translator.tr("APP_MSG_9100");
	}
	public String getHelp() {
		return Translator.tr("APP_MSG_9100_HLP");
	}
	public int getMsgNumber() {
		return msgNumber;
	}
}
