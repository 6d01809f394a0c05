/*
 * Builds message 8020 for display: getMsg translates each String parameter, then formats key
 * APP_MSG_8020_2 with the list, while getHelp and getMsgNumber give help text and the fixed
 * number.
 */
package de.elsator.msg;

import de.elsator.base.i18n.Translator;
import de.elsator.base.msg.IMsg;

import java.util.List;

public final class Msg8020 implements IMsg {
	
	private static final long serialVersionUID = 6858225318506396829L;
	
	private static final int msgNumber = 8020;
	
	private List<Object> msgValues;
	
	/**
	 * Default Constructor ...
	 */
	public Msg8020() {
		super();
	}
	
	/**
	 * Creates new instance of this message wrapper for defined variable params.
	 * @param i_values variable message parameter
	 */
	public Msg8020(List<Object> i_values) {
		super();
		msgValues = i_values;
		
		// Exactly two values are required; a list of 1 or 3 entries throws, and a null list fails
		// on size().
		if (i_values.size() != 2) {
			throw new RuntimeException("Number of variable parameter not equals the declared number!");  
		}
	}
	
	@Override
	public String getMsg() {
		if (msgValues != null) {
			// String entries are overwritten in the stored list, which is the caller's own object;
			// after the default constructor the list is null and skipped.
			for (int i = 0; i < msgValues.size(); i++) {
				if (msgValues.get(i) instanceof String) {
					msgValues.set(i, Translator.tr((String)msgValues.get(i)));
				}
			}
		}
		return Translator.tr("APP_MSG_8020_2", msgValues);
	}
	@Override
	public String getHelp() {
		return Translator.tr("APP_MSG_8020_HLP");
	}
	@Override
	public int getMsgNumber() {
		return msgNumber;
	}
	
}
