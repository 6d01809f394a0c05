/*
 * Message 2028 takes three values. getMsg translates the String values and then formats key
 * APP_MSG_2028_3 with them; the key's suffix matches the value count.
 */
package de.elsator.msg;

import de.elsator.base.i18n.Translator;
import de.elsator.base.msg.IMsg;

import java.util.List;

public final class Msg2028 implements IMsg {

    private static final long serialVersionUID = -1263406187422251517L;

    private static final int msgNumber = 2028;
    private List<Object> msgValues;

    public Msg2028() {
    }

    /**
     * Stores the caller's list itself, not a copy, and throws unless it holds exactly three
     * entries; a null list fails at size().
     */
    public Msg2028(List<Object> i_values) {
        msgValues = i_values;
        if(i_values.size() != 3) {
            throw new RuntimeException("Number of variable parameter not equals the declared number!");
        }
    }

    public final String getMsg() {
        if(msgValues != null) {
            // Replaces each String element in place with its Translator.tr result, so the caller's
            // list changes; other elements pass through unchanged.
            for (int index = 0; index < msgValues.size(); index++) {
                if(msgValues.get(index) instanceof String) {
                    msgValues.set(index, Translator.tr((String) msgValues.get(index)));
                }
            }
        }
        return Translator.tr("APP_MSG_2028_3", msgValues);
    }

    public final String getHelp() {
        return Translator.tr("APP_MSG_2028_HLP");
    }

    public final int getMsgNumber() {
        return msgNumber;
    }
}
