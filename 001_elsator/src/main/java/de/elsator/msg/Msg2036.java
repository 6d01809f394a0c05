/*
 * Message 2036 has no values. getMsg and getHelp hand the fixed keys APP_MSG_2036 and
 * APP_MSG_2036_HLP to Translator.tr, and getMsgNumber returns 2036.
 */
package de.elsator.msg;

import de.elsator.base.i18n.Translator;
import de.elsator.base.msg.IMsg;

public final class Msg2036 implements IMsg {

    private static final long serialVersionUID = -7641934711474000511L;

    private static final int msgNumber = 2036;

    public Msg2036() {
    }

    public final String getMsg() {
        return Translator.tr("APP_MSG_2036");
    }

    public final String getHelp() {
        return Translator.tr("APP_MSG_2036_HLP");
    }

    public final int getMsgNumber() {
        return msgNumber;
    }
}
