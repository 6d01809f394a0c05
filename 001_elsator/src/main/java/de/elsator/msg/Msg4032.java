/*
 * Message 4032 has one argument, counted by the constructor. getMsg translates String arguments in
 * the stored list, then passes it with key APP_MSG_4032_1 to the translator.
 */
package de.elsator.msg;

import de.elsator.base.i18n.Translator;
import de.elsator.base.msg.IMsg;

import java.util.List;

public final class Msg4032
	implements IMsg
{
	private static final long serialVersionUID = -9147670981411469859L;
	private static final int msgNumber = 4032;
	private List<Object> msgValues;


	public Msg4032()
	{
		super();
	}


	public Msg4032(final List<Object> i_values)
	{
		super();
		this.msgValues = i_values;
		// Exactly one value is required, and a null list fails with NullPointerException at
		// size().
		if (i_values.size() != 1)
		{
			throw new RuntimeException("Number of variable parameter not equals the declared number!");
		}
	}


	@Override
	public String getMsg()
	{
		if(this.msgValues != null)
		{
			for(int i = 0; i < this.msgValues.size(); ++i)
			{
				if(this.msgValues.get(i) instanceof String)
				{
					// Writes the translation back into the caller's list rather than into a copy.
					this.msgValues.set(i, Translator.tr( (String) this.msgValues.get(i)));
				}
			}
		}
		return Translator.tr("APP_MSG_4032_1", this.msgValues);
	}


	@Override
	public String getHelp()
	{
		return Translator.tr("APP_MSG_4032_HLP");
	}


	@Override
	public int getMsgNumber()
	{
		return Msg4032.msgNumber;
	}
}
