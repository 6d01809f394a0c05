package de.elsator.msg;

import de.elsator.base.i18n.Translator;
import de.elsator.base.msg.IMsg;

/** Message 1 */
public final class Msg1 implements IMsg
{
	private static final long serialVersionUID = -8913584481236186332L;
	
	/** The message number */
	private static final int msgNumber = 1;

	/* (non-Javadoc)
	 * @see de.elsator.base.msg.IMsg#getMsg()
	 */
	public String getMsg()
	{
		// Fixed text with no values; the key's number matches msgNumber, so change both together.
		return Translator.tr("APP_MSG_1");
	}

	/* (non-Javadoc)
	 * @see de.elsator.base.msg.IMsg#getHelp()
	 */
	public String getHelp()
	{
		return Translator.tr("APP_MSG_1_HLP");
	}

	/* (non-Javadoc)
	 * @see de.elsator.base.msg.IMsg#getMsgNumber()
	 */
	public int getMsgNumber()
	{
		return msgNumber;
	}
}
