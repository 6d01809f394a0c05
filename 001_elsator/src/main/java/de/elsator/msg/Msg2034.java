/*
 * Message 2034 has no values. getMsg and getHelp pass the fixed keys APP_MSG_2034 and
 * APP_MSG_2034_HLP to Translator.tr, and getMsgNumber returns 2034.
 */
package de.elsator.msg;

import de.elsator.base.i18n.Translator;
import de.elsator.base.msg.IMsg;

public final class Msg2034 implements IMsg {

    private static final long serialVersionUID = -8088676627563545829L;

    private static final int msgNumber = 2034;

    public Msg2034() {
    }

    public final String getMsg() {
        return Translator.tr("APP_MSG_2034");
    }

    public final String getHelp() {
        return Translator.tr("APP_MSG_2034_HLP");
    }

    public final int getMsgNumber() {
        return msgNumber;
    }
}
