package de.elsator.msg;

import de.elsator.base.i18n.Translator;
import de.elsator.base.msg.IMsg;

/**
 * Class to handle message definition for user interface
 */
final public class Msg3513
implements IMsg {

	/** Serial version UID */
	private static final long serialVersionUID = 6603138032395148518L;

	/** Number of message (taken from message definition) */
	private static final int msgNumber = 3513;

	/**
	 * Constructor
	 */
	public Msg3513() {
	}

	/**
	 * Getter for message output text
	 */
	@Override
	public String getMsg(){
	  // translate msg
	  return Translator.tr("APP_MSG_3513");
	}

	/**
	 * Getter for message help text
	 */
	@Override
	public String getHelp(){
    // translate help
    return Translator.tr("APP_MSG_3513_HLP");
	}

	/**
	 * Return message number
	 */
	@Override
	public int getMsgNumber() {
		// Equals the class name suffix. This message takes no parameters, so its text key has no
		// count suffix and nothing is substituted.
		return msgNumber;
	}

}
