/*
 * Message 4028 takes two arguments and the constructor rejects other counts. getMsg translates
 * each String argument in the stored list, then formats key APP_MSG_4028_2 with the list, and
 * getHelp translates a fixed key.
 */
package de.elsator.msg;

import de.elsator.base.i18n.Translator;
import de.elsator.base.msg.IMsg;

import java.util.List;

public final class Msg4028
	implements IMsg
{
	private static final long serialVersionUID = -6849189326899245499L;
	private static final int msgNumber = 4028;
	private List<Object> msgValues;


	public Msg4028()
	{
		super();
	}


	public Msg4028(final List<Object> i_values)
	{
		super();
		this.msgValues = i_values;
		if (i_values.size() != 2)
		{
			throw new RuntimeException("Number of variable parameter not equals the declared number!");
		}
	}


	@Override
	public String getMsg()
	{
		if(this.msgValues != null)
		{
			// For values [3, "KEY_C"], only entry 1 is translated and the number 3 is passed on
			// unchanged.
			for(int i = 0; i < this.msgValues.size(); ++i)
			{
				if(this.msgValues.get(i) instanceof String)
				{
					this.msgValues.set(i, Translator.tr( (String) this.msgValues.get(i)));
				}
			}
		}
		return Translator.tr("APP_MSG_4028_2", this.msgValues);
	}


	@Override
	public String getHelp()
	{
		return Translator.tr("APP_MSG_4028_HLP");
	}


	@Override
	public int getMsgNumber()
	{
		return Msg4028.msgNumber;
	}
}
