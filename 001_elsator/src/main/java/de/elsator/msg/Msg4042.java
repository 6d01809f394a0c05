/*
 * Builds message 4042 for the IMsg interface. getMsg first turns every String value into its
 * Translator.tr result, then supplies the values to Translator.tr for key APP_MSG_4042_1. getHelp
 * answers with key APP_MSG_4042_HLP.
 */
package de.elsator.msg;

import de.elsator.base.i18n.Translator;
import de.elsator.base.msg.IMsg;

import java.util.List;

public final class Msg4042 implements IMsg {
	
	private static final long serialVersionUID = -999489313710558632L;
	
	private static final int msgNumber = 4042;
	
	private List<Object> msgValues;	
	
	/**
	 * Default constructor
	 *
	 */
    public Msg4042() {
    }
    
    /**
     * Convenience constructor
     * @param i_values
     *
     */
    public Msg4042(List<Object> i_values) {
    	this.msgValues = i_values;
    	// One value exactly; any other count throws a RuntimeException. A null list throws a
    	// NullPointerException instead.
    	if( i_values.size() != 1 ) {
    		throw new RuntimeException("Number of variable parameter not equals the declared number!");
    	}
    }
    
	/* (non-Javadoc)
	 * @see de.elsator.base.msg.IMsg#getMsg()
	 */
	public String getMsg() {
		if( this.msgValues != null ) {
			   for (int i = 0; i < msgValues.size(); i++) {
			        if (msgValues.get(i) instanceof String) {
			        	// This writes back into the stored list, which is the same object the
			        	// constructor received. Values that are not Strings are skipped.
			        	msgValues.set(i, Translator.tr((String)msgValues.get(i)));
			        }
			   }
		}
		return Translator.tr("APP_MSG_4042_1", this.msgValues);
	}

	/* (non-Javadoc)
	 * @see de.elsator.base.msg.IMsg#getHelp()
	 */
	public String getHelp() {
		return Translator.tr("APP_MSG_4042_HLP");
	}

	/* (non-Javadoc)
	 * @see de.elsator.base.msg.IMsg#getMsgNumber()
	 */
	public int getMsgNumber() {
		return msgNumber;
	}
}
