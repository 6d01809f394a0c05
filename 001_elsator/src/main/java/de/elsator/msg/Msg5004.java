/*
 * Message 5004 needs exactly two values; getMsg translates the String ones and passes the list
 * with key APP_MSG_5004_2 to Translator.tr.
 */
package de.elsator.msg;

import de.elsator.base.i18n.Translator;
import de.elsator.base.msg.IMsg;

import java.util.List;

public final class Msg5004 implements IMsg {
	
	private static final long serialVersionUID = -1064690434822561365L;
	
	private final static int msgNumber = 5004;
	
	private List<Object> msgValues;
	
	public Msg5004(){}
	
	public Msg5004(List<Object> i_values) {
		this.msgValues = i_values;
		// A null list fails here with NullPointerException, and a list of any size other than two
		// throws RuntimeException.
		if(i_values.size() != 2)
			throw new RuntimeException("Number of variable parameter not equals the declared number!");
	}

	public String getMsg() {
		// This is skipped when the no-argument constructor left the list null. Otherwise String
		// entries are overwritten in the caller's own list, which is stored, not copied, and other
		// types pass through as they are.
		if(this.msgValues != null) {
			for (int i=0; i<this.msgValues.size(); i++) {
				if(this.msgValues.get(i) instanceof String)
					this.msgValues.set(i, Translator.tr((String)this.msgValues.get(i)));
			}
		}
		return Translator.tr("APP_MSG_5004_2", this.msgValues);
	}

	public String getHelp() {
		return Translator.tr("APP_MSG_5004_HLP");
	}

	public int getMsgNumber() {
		return msgNumber;
	}

}
