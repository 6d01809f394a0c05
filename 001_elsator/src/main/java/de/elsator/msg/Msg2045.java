/*
 * Message 2045 carries one value. getMsg translates it when it is a String and then passes the
 * list with key APP_MSG_2045_1 to Translator.tr.
 */
package de.elsator.msg;

import de.elsator.base.i18n.Translator;
import de.elsator.base.msg.IMsg;

import java.util.List;

public final class Msg2045 implements IMsg {

    private static final long serialVersionUID = -2754495450685164857L;

    private static final int msgNumber = 2045;
    private List<Object> msgValues;

    public Msg2045() {
    }

    /**
     * Keeps the caller's list rather than a copy and throws unless it has exactly one entry; a
     * null list fails at size().
     */
    public Msg2045(List<Object> i_values) {
        msgValues = i_values;
        if(i_values.size() != 1) {
            throw new RuntimeException("Number of variable parameter not equals the declared number!");
        }
    }

    public final String getMsg() {
        if(msgValues != null) {
            // A String element is replaced in place by its Translator.tr result, which changes the
            // caller's list; other element types pass through unchanged.
            for (int index = 0; index < msgValues.size(); index++) {
                if(msgValues.get(index) instanceof String) {
                    msgValues.set(index, Translator.tr((String) msgValues.get(index)));
                }
            }
        }
        return Translator.tr("APP_MSG_2045_1", msgValues);
    }

    public final String getHelp() {
        return Translator.tr("APP_MSG_2045_HLP");
    }

    public final int getMsgNumber() {
        return msgNumber;
    }
}
