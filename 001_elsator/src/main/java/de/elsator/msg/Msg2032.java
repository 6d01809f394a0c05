/*
 * Message 2032 takes one value. getMsg translates it when it is a String and then formats key
 * APP_MSG_2032_1 with the list through Translator.tr.
 */
package de.elsator.msg;

import de.elsator.base.i18n.Translator;
import de.elsator.base.msg.IMsg;

import java.util.List;

public final class Msg2032 implements IMsg {

    private static final long serialVersionUID = 5282511286768038822L;

    private static final int msgNumber = 2032;
    private List<Object> msgValues;

    public Msg2032() {
    }

    /**
     * Holds the caller's list itself and throws unless exactly one entry is present; a null list
     * fails when size() runs.
     */
    public Msg2032(List<Object> i_values) {
        msgValues = i_values;
        if(i_values.size() != 1) {
            throw new RuntimeException("Number of variable parameter not equals the declared number!");
        }
    }

    public final String getMsg() {
        if(msgValues != null) {
            // Overwrites a String element in place with Translator.tr's result, modifying the
            // caller's list; other types pass unchanged.
            for (int index = 0; index < msgValues.size(); index++) {
                if(msgValues.get(index) instanceof String) {
                    msgValues.set(index, Translator.tr((String) msgValues.get(index)));
                }
            }
        }
        return Translator.tr("APP_MSG_2032_1", msgValues);
    }

    public final String getHelp() {
        return Translator.tr("APP_MSG_2032_HLP");
    }

    public final int getMsgNumber() {
        return msgNumber;
    }
}
