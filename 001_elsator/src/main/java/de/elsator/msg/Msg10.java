package de.elsator.msg;

import de.elsator.base.i18n.Translator;
import de.elsator.base.msg.IMsg;

/** Message 10 */
public final class Msg10 implements IMsg
{
	private static final long serialVersionUID = -3621202784822189598L;
	
	/** The message number */
	private static final int msgNumber = 10;

	/* (non-Javadoc)
	 * @see de.elsator.base.msg.IMsg#getMsg()
	 */
	public String getMsg()
	{
		// Fixed text with no values; the key's number matches msgNumber, so change both together.
		return Translator.tr("APP_MSG_10");
	}

	/* (non-Javadoc)
	 * @see de.elsator.base.msg.IMsg#getHelp()
	 */
	public String getHelp()
	{
		return Translator.tr("APP_MSG_10_HLP");
	}

	/* (non-Javadoc)
	 * @see de.elsator.base.msg.IMsg#getMsgNumber()
	 */
	public int getMsgNumber()
	{
		return msgNumber;
	}
}
