/*
 * Message 2046 takes one value. getMsg translates it if it is a String and then formats key
 * APP_MSG_2046_1 with the list via Translator.tr.
 */
package de.elsator.msg;

import de.elsator.base.i18n.Translator;
import de.elsator.base.msg.IMsg;

import java.util.List;

public final class Msg2046 implements IMsg {

    private static final long serialVersionUID = 2387358903840736526L;

    private static final int msgNumber = 2046;
    private List<Object> msgValues;

    public Msg2046() {
    }

    /**
     * Stores the caller's list itself and throws unless it holds exactly one entry; passing null
     * fails at size().
     */
    public Msg2046(List<Object> i_values) {
        msgValues = i_values;
        if(i_values.size() != 1) {
            throw new RuntimeException("Number of variable parameter not equals the declared number!");
        }
    }

    public final String getMsg() {
        if(msgValues != null) {
            // Rewrites a String element in place with Translator.tr's result, so the caller's list
            // changes; other types are untouched.
            for (int index = 0; index < msgValues.size(); index++) {
                if(msgValues.get(index) instanceof String) {
                    msgValues.set(index, Translator.tr((String) msgValues.get(index)));
                }
            }
        }
        return Translator.tr("APP_MSG_2046_1", msgValues);
    }

    public final String getHelp() {
        return Translator.tr("APP_MSG_2046_HLP");
    }

    public final int getMsgNumber() {
        return msgNumber;
    }
}
