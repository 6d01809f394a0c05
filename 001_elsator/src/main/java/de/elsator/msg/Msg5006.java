/*
 * Message 5006 carries no values: getMsg and getHelp each translate one fixed key, and
 * getMsgNumber returns the constant 5006.
 */
package de.elsator.msg;

import de.elsator.base.i18n.Translator;
import de.elsator.base.msg.IMsg;

public final class Msg5006 implements IMsg {
	
	private static final long serialVersionUID = 2558127067808017894L;
	
	private final static int msgNumber = 5006;
	
	
	public Msg5006(){}
	

	public String getMsg() {
		return Translator.tr("APP_MSG_5006");
	}

	public String getHelp() {
		return Translator.tr("APP_MSG_5006_HLP");
	}

	public int getMsgNumber() {
		return msgNumber;
	}

}
