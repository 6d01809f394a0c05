package de.elsator.msg;

import de.elsator.base.i18n.Translator;
import de.elsator.base.msg.IMsg;

import java.util.List;

/**
 * A message with message number <b>3514</b> can be summoned in different ways:
 * <pre>Msg3514(List<Object> i_values);</pre>
 * with the number of parameter declared here: <b>1</b><br/>
 * <pre>Msg3514();</pre>
 */
public final class Msg3514 implements IMsg {

	private static final long serialVersionUID = -2379435027859935479L;

	/** application corresponding number (must not be changed) */
	private static final int msgNumber = 3514;

	/** parameter for the error message */
	private List<Object> msgValues;

	public Msg3514() {
	}

	/**
	 * Exactly one value is accepted; any other size throws RuntimeException, and a null list
	 * throws NullPointerException.
	 */
	public Msg3514(List<Object> i_values) {
		this.msgValues = i_values;
		if (i_values.size() != 1) {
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
		return Translator.tr("APP_MSG_3514_1", msgValues);
	}

	@Override
	public String getHelp() {
		return Translator.tr("APP_MSG_3514_HLP");
	}

	@Override
	public int getMsgNumber() {
		return msgNumber;
	}

}
