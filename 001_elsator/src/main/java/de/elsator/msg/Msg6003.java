/*
 * Supplies message 6003, which takes no values: getMsg returns Translator.tr of APP_MSG_6003,
 * getHelp that of APP_MSG_6003_HLP, and getMsgNumber returns 6003.
 */
package de.elsator.msg;

import de.elsator.base.i18n.Translator;
import de.elsator.base.msg.IMsg;

public final class Msg6003 implements IMsg {

    private static final long serialVersionUID = -5497432841385795645L;

    private static final int msgNumber = 6003;

    public String getMsg() {
        return Translator.tr("APP_MSG_6003");
    }

    public String getHelp() {
        return Translator.tr("APP_MSG_6003_HLP");
    }

    public int getMsgNumber() {
        return msgNumber;
    }

}
