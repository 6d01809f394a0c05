/*
 * Message 2041 carries one value. getMsg translates it if it is a String and then hands the list
 * with key APP_MSG_2041_1 to Translator.tr.
 */
package de.elsator.msg;

import de.elsator.base.i18n.Translator;
import de.elsator.base.msg.IMsg;

import java.util.List;

public final class Msg2041 implements IMsg {

    private static final long serialVersionUID = 3236809873319675934L;

    private static final int msgNumber = 2041;
    private List<Object> msgValues;

    public Msg2041() {
    }

    /**
     * Stores the caller's list rather than a copy and throws unless it has exactly one entry;
     * passing null fails at size().
     */
    public Msg2041(List<Object> i_values) {
        msgValues = i_values;
        if(i_values.size() != 1) {
            throw new RuntimeException("Number of variable parameter not equals the declared number!");
        }
    }

    public final String getMsg() {
        if(msgValues != null) {
            // Each String element is overwritten in place by Translator.tr's result, so the
            // caller's list changes; other types pass unchanged.
            for (int index = 0; index < msgValues.size(); index++) {
                if(msgValues.get(index) instanceof String) {
                    msgValues.set(index, Translator.tr((String) msgValues.get(index)));
                }
            }
        }
        return Translator.tr("APP_MSG_2041_1", msgValues);
    }

    public final String getHelp() {
        return Translator.tr("APP_MSG_2041_HLP");
    }

    public final int getMsgNumber() {
        return msgNumber;
    }
}
