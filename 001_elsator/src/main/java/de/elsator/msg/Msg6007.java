package de.elsator.msg;

import de.elsator.base.i18n.Translator;
import de.elsator.base.msg.IMsg;

import java.util.List;

/**
 * Meldung, implementiert IMsg.
 * Nutzung mit zwei Parametern.
 */
public final class Msg6007 implements IMsg {
	private static final long serialVersionUID = -6834974256728885939L;
	private static final int msgNumber = 6007;

	private List<Object> msgValues;

	public Msg6007() { }

	/**
	 * Konstruktor mit genau zwei variablen Parametern. Es dürfen ihm keine
	 * anderen Anzahlen von Parametern übergeben werden, sonst kommt es zu
	 * einem Laufzeitfehler.
	 * 
	 * @param i_values die Werte der Parameter
	 */
	public Msg6007(List<Object> i_values) {
		// A null list throws NullPointerException here instead of the count error.
		msgValues = i_values;
		if (i_values.size() != 2) throw new RuntimeException(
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
		// Suffix _2 matches the count the constructor requires.
		return Translator.tr("APP_MSG_6007_2", msgValues);
	}

	public String getHelp() {
		return Translator.tr("APP_MSG_6007_HLP");
	}

	public int getMsgNumber() {
		return msgNumber;
	}
}
