/*
 * Message 1014 with a single value, filled into key APP_MSG_1014_1 after a String value is
 * translated.
 */
package de.elsator.msg;

import de.elsator.base.i18n.Translator;
import de.elsator.base.msg.IMsg;

import java.util.List;

/** Variable Message with 1 value */
public final class Msg1014 implements IMsg{
	private static final long serialVersionUID = -8029699910279185L;

	/** The message number */
	private static final int msgNumber = 1014;
	
	/** The list containing the message values.*/
	private List<Object> msgValues;
	
	/**
	 * The values remain null, so getMsg skips the loop and hands null to the translator.
	 */
	public Msg1014() {
		
	}
	
	public Msg1014 (List<Object> i_values){
		this.msgValues = i_values;
		// Sizes other than one throw; a null list fails with NullPointerException.
		if(i_values.size() != 1){
			throw new RuntimeException("Number of variable parameter not equals the declared number!");
		}
	}
	
	public String getMsg()
	{
		if ( this.msgValues != null )
		{
			for ( int i = 0; i < this.msgValues.size() ; i++ )
			{
				// The caller's list receives the translated text, so it must support set.
				if (this.msgValues.get(i) instanceof String){
					this.msgValues.set(i, Translator.tr((String)(this.msgValues.get(i))));
				}
			}
		}
		return Translator.tr("APP_MSG_1014_1", this.msgValues);
	}

	public String getHelp()
	{
		return Translator.tr("APP_MSG_1014_HLP");
	}
	
	public int getMsgNumber()
	{
		return msgNumber;
	}

}
