/*
 * Produces message 2004 through Translator.tr. The key "APP_MSG_2004_1" is filled from a list of
 * one value, checked in the constructor.
 */
package de.elsator.msg;

import de.elsator.base.i18n.Translator;
import de.elsator.base.msg.IMsg;

import java.util.List;

public final class Msg2004 implements IMsg
{
	private static final long serialVersionUID = -2524446603257333293L;
	private static final int msgNumber = 2004;
	private List<Object> msgValues;

	public Msg2004() {}

	public Msg2004(List<Object> i_values)
	{
		// The list is stored by reference before the size check. A null list fails with
		// NullPointerException at size(), and any size other than one throws RuntimeException.
		msgValues = i_values;
		if (i_values.size() != 1)
		{
			throw new RuntimeException("Number of variable parameter not equals the declared number!");
		}
	}

	public String getMsg() {
		if (msgValues != null) {
			for (int i = 0; i < msgValues.size(); i++) {
				if (msgValues.get(i) instanceof String) {
					msgValues.set(i, Translator.tr((String) msgValues.get(i)));
				}
			}
		}
		return Translator.tr("APP_MSG_2004_1", msgValues);
	}

    public String getHelp() {
		return Translator.tr("APP_MSG_2004_HLP");
	}

	public int getMsgNumber() {
		return msgNumber;
	}
}
