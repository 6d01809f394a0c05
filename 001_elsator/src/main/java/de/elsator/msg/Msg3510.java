package de.elsator.msg;

import de.elsator.base.i18n.Translator;
import de.elsator.base.msg.IMsg;

/**
 * Class to handle message definition for user interface
 */
final public class Msg3510
implements IMsg {

	/** Serial version UID */
	private static final long serialVersionUID = 5044666181024636260L;

	/** Number of message (taken from message definition) */
	private static final int msgNumber = 3510;

	/**
	 * Constructor
	 */
	public Msg3510() {
	}

	/**
	 * Getter for message output text
	 */
	@Override
	public String getMsg(){
	  // translate msg
	  return Translator.tr("APP_MSG_3510");
	}

	/**
	 * Getter for message help text
	 */
	@Override
	public String getHelp(){
    // translate help
    return Translator.tr("APP_MSG_3510_HLP");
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
