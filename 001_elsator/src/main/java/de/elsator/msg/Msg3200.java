package de.elsator.msg;

import de.elsator.base.i18n.Translator;
import de.elsator.base.msg.IMsg;

import java.util.List;

/**
 * Class to handle message definition for user interface
 */
final public class Msg3200
implements IMsg {

	/** Serial version UID */
	private static final long serialVersionUID = -130739555746017072L;

	/** Number of message (taken from message definition) */
	private static final int msgNumber = 3200;

	/** List of message parameter values */
	private List<Object> msgValues;

	/**
	 * Constructor
	 */
	public Msg3200() {
	}

	/**
	 * Constructor
	 * @param i_values Message parameters (must be arranged in the order of numbers!)
	 */
	public Msg3200(final List<Object> i_values) {
		// The caller's list is kept by reference, so getMsg rewrites its String entries in place.
		msgValues = i_values;
		// Exactly one value, matching the key suffix _1; a null list throws NullPointerException.
		if (i_values.size() != 1) {
			throw new RuntimeException("Number of variable parameter not equals the declared number!");
		}
	}

	/**
	 * Getter for message output text
	 */
	@Override
	public String getMsg(){
	  // replace msg parameter for common used keys
	  if (msgValues != null) {
	     for (int i=0; i < msgValues.size(); i++) {
	        // Only Strings are translated as keys; other values pass unchanged. set() needs a
	        // modifiable list.
	        if (msgValues.get(i) instanceof String) {
	           msgValues.set(i, Translator.tr((String) msgValues.get(i)));
	        }
	     }
	  }
	  // translate msg and pass msg parameters
	  return Translator.tr("APP_MSG_3200_1", msgValues);
	}

	/**
	 * Getter for message help text
	 */
	@Override
	public String getHelp(){
    // translate help
    return Translator.tr("APP_MSG_3200_HLP");
	}

	/**
	 * Return message number
	 */
	@Override
	public int getMsgNumber() {
		return msgNumber;
	}

}
