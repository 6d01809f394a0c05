/*
 * Message 1012 formats key APP_MSG_1012_2 with exactly two values, translating those that are
 * Strings beforehand.
 */
package de.elsator.msg;

import de.elsator.base.i18n.Translator;
import de.elsator.base.msg.IMsg;

import java.util.List;

/** Variable Message with 2 values */
public final class Msg1012 implements IMsg{
	private static final long serialVersionUID = 3430521211380974007L;

	/** The message number */
	private static final int msgNumber = 1012;
	
	/** The list containing the message values.*/
	private List<Object> msgValues;
	
	/**
	 * Leaves the values null; getMsg then skips translation and passes null to the translator.
	 */
	public Msg1012() {
		
	}
	
	public Msg1012 (List<Object> i_values){
		this.msgValues = i_values;
		// Only a two-entry list is accepted; null fails with NullPointerException.
		if(i_values.size() != 2){
			throw new RuntimeException("Number of variable parameter not equals the declared number!");
		}
	}
	
	public String getMsg()
	{
		if ( this.msgValues != null )
		{
			for ( int i = 0; i < this.msgValues.size() ; i++ )
			{
				// Overwrites the String entry in the caller's list, so an unmodifiable list throws
				// UnsupportedOperationException.
				if (this.msgValues.get(i) instanceof String){
					this.msgValues.set(i, Translator.tr((String)(this.msgValues.get(i))));
				}
			}
		}
		return Translator.tr("APP_MSG_1012_2", this.msgValues);
	}

	public String getHelp()
	{
		return Translator.tr("APP_MSG_1012_HLP");
	}
	
	public int getMsgNumber()
	{
		return msgNumber;
	}

}
