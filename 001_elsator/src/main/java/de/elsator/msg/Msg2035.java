/*
 * Message 2035 has no values. getMsg and getHelp look up the fixed keys APP_MSG_2035 and
 * APP_MSG_2035_HLP through Translator.tr, and getMsgNumber returns 2035.
 */
package de.elsator.msg;

import de.elsator.base.i18n.Translator;
import de.elsator.base.msg.IMsg;

public final class Msg2035 implements IMsg {

    private static final long serialVersionUID = -5159115787924948809L;

    private static final int msgNumber = 2035;

    public Msg2035() {
    }

    public final String getMsg() {
        return Translator.tr("APP_MSG_2035");
    }

    public final String getHelp() {
        return Translator.tr("APP_MSG_2035_HLP");
    }

    public final int getMsgNumber() {
        return msgNumber;
    }
}
