package de.elsator.msg;

import de.elsator.base.i18n.Translator;
import de.elsator.base.msg.IMsg;

import java.util.List;

/**
 * Meldung, implementiert IMsg.
 * Nutzung mit einem Parameter.
 */
public final class Msg7010 implements IMsg {
	private static final long serialVersionUID = -7175548161507874937L;
	private static final int msgNumber = 7010;

	private List<Object> msgValues;

	public Msg7010() { }

	/**
	 * Konstruktor mit genau einem variablen Parameter. Es dürfen ihm keine
	 * anderen Anzahlen von Parametern übergeben werden, sonst kommt es zu
	 * einem Laufzeitfehler.
	 * 
	 * @param i_values die Werte der Parameter
	 */
	public Msg7010(List<Object> i_values) {
		// A null list throws NullPointerException here instead of the count error.
		msgValues = i_values;
		if (i_values.size() != 1) throw new RuntimeException(
			"Number of variable parameter not equals the declared number!");
	}

	public String getMsg() {
		if (msgValues != null)
		for (int index = 0; index < msgValues.size(); index ++) {
			// Replaces String values in place with their translation; the caller's list changes
			// and must allow set.
			if (msgValues.get(index) instanceof String)
			msgValues.set(index, Translator.tr((String) msgValues.get(index)));
		}
		// Suffix _1 matches the count the constructor requires.
		return Translator.tr("APP_MSG_7010_1", msgValues);
	}

	public String getHelp() {
		return Translator.tr("APP_MSG_7010_HLP");
	}

	public int getMsgNumber() {
		return msgNumber;
	}
}
