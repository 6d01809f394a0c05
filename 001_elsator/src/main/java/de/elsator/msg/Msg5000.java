/*
 * Builds message 5000 for the IMsg interface, which takes no variable values. getMsg and getHelp
 * each return Translator.tr of a fixed key, and getMsgNumber returns 5000.
 */
package de.elsator.msg;

import de.elsator.base.i18n.Translator;
import de.elsator.base.msg.IMsg;

public final class Msg5000 implements IMsg {
	
	private static final long serialVersionUID = 6164252685014451177L;
	
	private static final int msgNumber = 5000;
	
	/**
	 * Default constructor
	 *
	 */
    public Msg5000() {
    }
    
	/* (non-Javadoc)
	 * @see de.elsator.base.msg.IMsg#getMsg()
	 */
	public String getMsg() {
		// No values are passed, so this key has no count suffix, unlike the keys that take values.
		return Translator.tr("APP_MSG_5000");
	}

	/* (non-Javadoc)
	 * @see de.elsator.base.msg.IMsg#getHelp()
	 */
	public String getHelp() {
		return Translator.tr("APP_MSG_5000_HLP");
	}

	/* (non-Javadoc)
	 * @see de.elsator.base.msg.IMsg#getMsgNumber()
	 */
	public int getMsgNumber() {
		return msgNumber;
	}
}
