/*
 * Supplies message 6002, which takes no values: getMsg returns Translator.tr of APP_MSG_6002,
 * getHelp that of APP_MSG_6002_HLP, and getMsgNumber returns 6002.
 */
package de.elsator.msg;

import de.elsator.base.i18n.Translator;
import de.elsator.base.msg.IMsg;

public final class Msg6002 implements IMsg {

    private static final long serialVersionUID = -925113576336831206L;

    private static final int msgNumber = 6002;

    public String getMsg() {
        return Translator.tr("APP_MSG_6002");
    }

    public String getHelp() {
        return Translator.tr("APP_MSG_6002_HLP");
    }

    public int getMsgNumber() {
        return msgNumber;
    }

}
