package de.elsator.msg;

import de.elsator.base.i18n.Translator;
import de.elsator.base.msg.IMsg;

import java.util.List;

/**
 * Meldung, implementiert IMsg.
 * Nutzung mit drei Parametern.
 */
public final class Msg6009 implements IMsg {
	private static final long serialVersionUID = -4623249900863392040L;
	private static final int msgNumber = 6009;

	private List<Object> msgValues;

	public Msg6009() { }

	/**
	 * Konstruktor mit genau drei variablen Parametern. Es dürfen ihm keine
	 * anderen Anzahlen von Parametern übergeben werden, sonst kommt es zu
	 * einem Laufzeitfehler.
	 * 
	 * @param i_values die Werte der Parameter
	 */
	public Msg6009(List<Object> i_values) {
		// A null list throws NullPointerException here instead of the count error.
		msgValues = i_values;
		if (i_values.size() != 3) throw new RuntimeException(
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
		// Suffix _3 matches the count the constructor requires.
		return Translator.tr("APP_MSG_6009_3", msgValues);
	}

	public String getHelp() {
		return Translator.tr("APP_MSG_6009_HLP");
	}

	public int getMsgNumber() {
		return msgNumber;
	}
}
