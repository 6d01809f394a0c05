/*
 * Gives message 2069, which carries no values: getMsg passes only APP_MSG_2069 to Translator.tr
 * and getHelp passes APP_MSG_2069_HLP. Because nothing is stored, repeated calls pass the same key
 * every time.
 */
package de.elsator.msg;

import de.elsator.base.i18n.Translator;
import de.elsator.base.msg.IMsg;

/**
 * Messagetext: "APP_MSG_2069"<br>
 * Description: "APP_MSG_2069_HLP"
 */
	
public final class Msg2069 implements IMsg 
{
	private static final long   serialVersionUID = 2499147258526858212L;

	private        static final int   msgNumber  = 2069;  	

	public Msg2069() {
	}
	
	public String getMsg() {
		return Translator.tr("APP_MSG_2069");
	}
	
	public String getHelp() {
		return Translator.tr("APP_MSG_2069_HLP");
	}
	
	public int getMsgNumber() {
		return msgNumber;
	}
	
} // Msg2069
