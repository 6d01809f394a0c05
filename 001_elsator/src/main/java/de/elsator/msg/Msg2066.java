/*
 * Builds message 2066: getMsg passes APP_MSG_2066_2 and the stored values to Translator.tr, and
 * getHelp passes APP_MSG_2066_HLP. The no-argument constructor leaves the values null, so getMsg
 * skips its loop.
 */
package de.elsator.msg;

import de.elsator.base.i18n.Translator;
import de.elsator.base.msg.IMsg;

import java.util.List;

/**
 * Messagetext: "APP_MSG_2066_2"<br>
 * Description: "APP_MSG_2066_HLP"
 */
	
public final class Msg2066 implements IMsg 
{
	private static final long   serialVersionUID = 8898951529549141958L;

	private        static final int   msgNumber  = 2066;  	

	private List<Object> msgValues;
	
	public Msg2066() {
	}
	
	public Msg2066(List<Object> i_values) {
		msgValues = i_values;
		
		// Exactly two values are required; a list of one or three throws RuntimeException.
		if (i_values.size() != 2)
			throw new RuntimeException ("Number of variable parameter not equals the declared number!");
	}
	
	public String getMsg() {
		if (msgValues != null)
			for (int index = 0; index < msgValues.size(); index++) {
				// Overwrites String entries in the caller's own list with their Translator.tr
				// result before formatting.
				if (msgValues.get(index) instanceof String)
					msgValues.set(index, Translator.tr((String) msgValues.get(index)));
			}

		return Translator.tr("APP_MSG_2066_2", msgValues);
	}
	
	public String getHelp() {
		return Translator.tr("APP_MSG_2066_HLP");
	}
	
	public int getMsgNumber() {
		return msgNumber;
	}
	
} // Msg2066
