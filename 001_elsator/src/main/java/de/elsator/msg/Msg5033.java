/*
 * Message 5033 needs two values; getMsg translates the String values in place, then passes both
 * with key APP_MSG_5033_2 to Translator.tr.
 */
package de.elsator.msg;

import de.elsator.base.i18n.Translator;
import de.elsator.base.msg.IMsg;

import java.util.List;

public final class Msg5033 implements IMsg {
	
	private static final long serialVersionUID = -6008895145927871674L;
	
	private final static int msgNumber = 5033;
	
	private List<Object> msgValues;
	
	public Msg5033(){}
	
	public Msg5033(List<Object> i_values) {
		this.msgValues = i_values;
		// A null list throws NullPointerException here, and any size other than two throws
		// RuntimeException.
		if(i_values.size() != 2)
			throw new RuntimeException("Number of variable parameter not equals the declared number!");
	}

	public String getMsg() {
		// This is skipped for a null list. Otherwise String entries are overwritten in the
		// caller's own list and other objects are kept as they are.
		if(this.msgValues != null) {
			for (int i=0; i<this.msgValues.size(); i++) {
				if(this.msgValues.get(i) instanceof String)
					this.msgValues.set(i, Translator.tr((String)this.msgValues.get(i)));
			}
		}
		return Translator.tr("APP_MSG_5033_2", this.msgValues);
	}

	public String getHelp() {
		return Translator.tr("APP_MSG_5033_HLP");
	}

	public int getMsgNumber() {
		return msgNumber;
	}

}
