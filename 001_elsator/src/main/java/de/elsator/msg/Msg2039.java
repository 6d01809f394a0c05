/*
 * Message 2039 has no values. getMsg and getHelp pass the fixed keys APP_MSG_2039 and
 * APP_MSG_2039_HLP to Translator.tr, and getMsgNumber returns 2039.
 */
package de.elsator.msg;

import de.elsator.base.i18n.Translator;
import de.elsator.base.msg.IMsg;

public final class Msg2039 implements IMsg {

    private static final long serialVersionUID = -3135224074528798778L;

    private static final int msgNumber = 2039;

    public Msg2039() {
    }

    public final String getMsg() {
        return Translator.tr("APP_MSG_2039");
    }

    public final String getHelp() {
        return Translator.tr("APP_MSG_2039_HLP");
    }

    public final int getMsgNumber() {
        return msgNumber;
    }
}
