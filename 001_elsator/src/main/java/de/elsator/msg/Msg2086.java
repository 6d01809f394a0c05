/*
 * Message 2086 with three values. getMsg translates the String values in place in the stored list,
 * then formats them into the translated message text.
 */
package de.elsator.msg;

import de.elsator.base.i18n.Translator;
import de.elsator.base.msg.IMsg;

import java.util.List;

public final class Msg2086 implements IMsg {

	private static final long serialVersionUID = -7209700662154950312L;
	private static final int msgNumber = 2086;
	
	private List<Object> msgValues;

	public Msg2086() {
	}

	public Msg2086(List<Object> i_values) {
		this.msgValues = i_values;
		// Requires exactly three values, or a RuntimeException is thrown.
		if (i_values.size() != 3)
			throw new RuntimeException("Number of variable parameter not equals the declared number!");
	}

	public String getMsg() {
		// Null after the no-argument constructor, so translation is skipped and null is passed on.
		if (this.msgValues != null)
			for (int index = 0; index < this.msgValues.size(); index++)
				if (this.msgValues.get(index) instanceof String) {
					this.msgValues.set(index, Translator.tr((String) this.msgValues.get(index)));
				}
		return Translator.tr("APP_MSG_2086_3", this.msgValues);
	}

	public String getHelp() {
		return Translator.tr("APP_MSG_2086_HLP");
	}

	public int getMsgNumber() {
		return msgNumber;
	}

}
