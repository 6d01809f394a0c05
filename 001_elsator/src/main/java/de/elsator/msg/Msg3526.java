package de.elsator.msg;

import de.elsator.base.i18n.Translator;
import de.elsator.base.msg.IMsg;

import java.util.List;

/**
 * A message with message number <b>3526</b> can be summoned in different ways:
 * <pre>Msg3526(List<Object> i_values);</pre>
 * with the number of parameter declared here: <b>2</b><br/>
 * <pre>Msg3526();</pre>
 */
public final class Msg3526 implements IMsg {

	private static final long serialVersionUID = 2593748534861335188L;

	/** application corresponding number (must not be changed) */
	private static final int msgNumber = 3526;

	/** parameter for the error message */
	private List<Object> msgValues;

	public Msg3526() {
	}

	/**
	 * Exactly two values are accepted; any other size throws RuntimeException, and a null list
	 * throws NullPointerException.
	 */
	public Msg3526(List<Object> i_values) {
		this.msgValues = i_values;
		if (i_values.size() != 2) {
			throw new RuntimeException("Number of variable parameter not equals the declared number!");
		}
	}

	@Override
	public String getMsg() {
		if (msgValues != null) {
			// Strings are overwritten in place in the constructor's list with their translation;
			// other values pass unchanged. Skipped when built without values.
			for (int i = 0; i < msgValues.size(); i++) {
				if (msgValues.get(i) instanceof String) {
					// resolve string parameter language dependent
					msgValues.set(i, Translator.tr((String) msgValues.get(i)));
				}
			}
		}
		return Translator.tr("APP_MSG_3526_2", msgValues);
	}

	@Override
	public String getHelp() {
		return Translator.tr("APP_MSG_3526_HLP");
	}

	@Override
	public int getMsgNumber() {
		return msgNumber;
	}

}
