/*
 * Message 9002 takes no parameters: getMsg and getHelp translate fixed keys, getMsgNumber returns
 * 9002, and only the default constructor exists.
 */
package de.elsator.msg;

import de.elsator.base.i18n.Translator;
import de.elsator.base.msg.IMsg;

public final class Msg9002 implements IMsg {

	private static final long serialVersionUID = -7403783988837404182L;

	private static final int msgNumber = 9002;
	
	/**
	 * Default Constructor ...
	 */
	public Msg9002() {
		super();
	}

	public String getMsg() {
		return Translator.tr("APP_MSG_9002");
	}
	public String getHelp() {
		return Translator.tr("APP_MSG_9002_HLP");
	}
	public int getMsgNumber() {
		return msgNumber;
	}
}
