/*
 * Formats message 3071 from one variable value: getMsg runs each String value through
 * Translator.tr and then passes the list with key APP_MSG_3071_1, while getHelp looks up
 * APP_MSG_3071_HLP.
 */
package de.elsator.msg;

import de.elsator.base.i18n.Translator;
import de.elsator.base.msg.IMsg;

import java.util.List;

public final class Msg3071 implements IMsg {

	private static final long	serialVersionUID	= 1921520721851082723L;
	private static final int	msgNumber			= 3071;

	private List<Object>		msgValues;

	public Msg3071() {

	}

	/**
	 * Stores the same list instance that was passed in, then rejects any size other than 1; a null
	 * argument throws a NullPointerException at size().
	 */
	public Msg3071(final List<Object> i_values) {
		this.msgValues = i_values;

		if (i_values.size() != 1) {
			throw new RuntimeException("Number of variable parameter not equals the declared number!");
		}
	}

	@Override
	public String getMsg() {
		// The field stays null if the no-arg constructor was used. Replacing String entries in
		// place changes the caller's list, so repeated calls run those entries through
		// Translator.tr once more.
		if (this.msgValues != null) {
			for (int index = 0; index < this.msgValues.size(); index++) {
				if (this.msgValues.get(index) instanceof String) {
					this.msgValues.set(index, Translator.tr((String) this.msgValues.get(index)));
				}
			}
		}

		return Translator.tr("APP_MSG_3071_1", this.msgValues);
	}

	@Override
	public String getHelp() {
		return Translator.tr("APP_MSG_3071_HLP");
	}

	@Override
	public int getMsgNumber() {
		return msgNumber;
	}
}
