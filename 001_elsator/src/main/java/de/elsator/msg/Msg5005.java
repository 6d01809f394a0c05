/*
 * Message 5005 takes no values: getMsg and getHelp each pass one fixed key to Translator.tr, and
 * getMsgNumber returns the constant 5005.
 */
package de.elsator.msg;

import de.elsator.base.i18n.Translator;
import de.elsator.base.msg.IMsg;

public final class Msg5005 implements IMsg {
	
	private static final long serialVersionUID = -4181729742387698623L;
	
	private final static int msgNumber = 5005;
	
	
	public Msg5005(){}
	

	public String getMsg() {
		return Translator.tr("APP_MSG_5005");
	}

	public String getHelp() {
		return Translator.tr("APP_MSG_5005_HLP");
	}

	public int getMsgNumber() {
		return msgNumber;
	}

}
