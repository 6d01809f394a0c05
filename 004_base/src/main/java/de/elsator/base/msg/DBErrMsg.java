/*
 * Describes message number 15, whose text and help text are looked up through Translator.
 */
package de.elsator.base.msg;

import de.elsator.base.i18n.Translator;

public class DBErrMsg implements IMsg
{
    private static final long serialVersionUID = -2560290461051995805L;

    private static final int msgNumber = 15;

    @Override
    public String getMsg()
    {
        return Translator.tr("APP_MSG_15");
    }

    @Override
    public String getHelp()
    {
        // The help key is the message key with the suffix _HLP.
        return Translator.tr("APP_MSG_15_HLP");
    }

    @Override
    public int getMsgNumber()
    {
        return msgNumber;
    }
}
