/*
 * Builds message 2056: getMsg passes APP_MSG_2056_2 and the stored values to Translator.tr, and
 * getHelp passes APP_MSG_2056_HLP. The no-argument constructor leaves the values null, so getMsg
 * skips its loop.
 */
package de.elsator.msg;

import de.elsator.base.i18n.Translator;
import de.elsator.base.msg.IMsg;

import java.util.List;

/**
 * Messagetext: "APP_MSG_2056_2"<br>
 * Description: "APP_MSG_2056_HLP"
 */
	
public final class Msg2056 implements IMsg 
{
	private static final long   serialVersionUID = -6349677862406230155L;

	private        static final int   msgNumber  = 2056;  	

	private List<Object> msgValues;
	
	public Msg2056() {
	}
	
	public Msg2056(List<Object> i_values) {
		msgValues = i_values;
		
		// Exactly two values are required; a list of one or three throws RuntimeException.
		if (i_values.size() != 2)
			throw new RuntimeException ("Number of variable parameter not equals the declared number!");
	}
	
	public String getMsg() {
		if (msgValues != null)
			for (int index = 0; index < msgValues.size(); index++) {
				// Rewrites String entries of the caller's list in place, while other types are
				// left as given.
				if (msgValues.get(index) instanceof String)
					msgValues.set(index, Translator.tr((String) msgValues.get(index)));
			}

		return Translator.tr("APP_MSG_2056_2", msgValues);
	}
	
	public String getHelp() {
		return Translator.tr("APP_MSG_2056_HLP");
	}
	
	public int getMsgNumber() {
		return msgNumber;
	}
	
} // Msg2056
