/*
 * Produces message 2003 through Translator.tr. The key "APP_MSG_2003_1" is filled from a list of
 * one value, checked in the constructor.
 */
package de.elsator.msg;

import de.elsator.base.i18n.Translator;
import de.elsator.base.msg.IMsg;

import java.util.List;

public final class Msg2003 implements IMsg
{
	private static final long serialVersionUID = -4940903761943319037L;
	private static final int msgNumber = 2003;
	private List<Object> msgValues;

	public Msg2003() {}

	public Msg2003(List<Object> i_values)
	{
		msgValues = i_values;
		if (i_values.size() != 1)
		{
			throw new RuntimeException("Number of variable parameter not equals the declared number!");
		}
	}

	public String getMsg() {
		// msgValues is null only after the no-argument constructor, and then null is passed to tr.
		// Otherwise String entries are translated in place within the caller's list.
		if (msgValues != null) {
			for (int i = 0; i < msgValues.size(); i++) {
				if (msgValues.get(i) instanceof String) {
					msgValues.set(i, Translator.tr((String) msgValues.get(i)));
				}
			}
		}
		return Translator.tr("APP_MSG_2003_1", msgValues);
	}

    public String getHelp() {
		return Translator.tr("APP_MSG_2003_HLP");
	}

	public int getMsgNumber() {
		return msgNumber;
	}
}
