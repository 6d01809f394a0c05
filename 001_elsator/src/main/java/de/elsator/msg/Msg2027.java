/*
 * Produces message 2027 through Translator.tr. The key "APP_MSG_2027_1" is filled from a list of
 * one value, checked in the constructor.
 */
package de.elsator.msg;

import de.elsator.base.i18n.Translator;
import de.elsator.base.msg.IMsg;

import java.util.List;

public final class Msg2027 implements IMsg
{
	private static final long serialVersionUID = 1177629515758210738L;
	private static final int msgNumber = 2027;
	private List<Object> msgValues;

	public Msg2027() {}

	public Msg2027(List<Object> i_values)
	{
		msgValues = i_values;
		if (i_values.size() != 1)
		{
			throw new RuntimeException("Number of variable parameter not equals the declared number!");
		}
	}

	public String getMsg() {
		if (msgValues != null) {
			// Only String entries are passed through Translator.tr and written back into the same
			// list. Numbers or other objects reach the format key unchanged.
			for (int i = 0; i < msgValues.size(); i++) {
				if (msgValues.get(i) instanceof String) {
					msgValues.set(i, Translator.tr((String) msgValues.get(i)));
				}
			}
		}
		return Translator.tr("APP_MSG_2027_1", msgValues);
	}

    public String getHelp() {
		return Translator.tr("APP_MSG_2027_HLP");
	}

	public int getMsgNumber() {
		return msgNumber;
	}
}
