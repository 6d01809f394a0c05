/*
 * Message 2043 carries one value. getMsg translates it if it is a String and then formats key
 * APP_MSG_2043_1, whose suffix matches the count, via Translator.tr.
 */
package de.elsator.msg;

import de.elsator.base.i18n.Translator;
import de.elsator.base.msg.IMsg;

import java.util.List;

public final class Msg2043 implements IMsg {

    private static final long serialVersionUID = -2802484693133730634L;

    private static final int msgNumber = 2043;
    private List<Object> msgValues;

    /**
     * Leaves msgValues null, so getMsg skips the loop and passes null with the key.
     */
    public Msg2043() {
    }

    /**
     * Stores the caller's list, not a copy, and throws unless it has exactly one entry; a null
     * list fails at size().
     */
    public Msg2043(List<Object> i_values) {
        msgValues = i_values;
        if(i_values.size() != 1) {
            throw new RuntimeException("Number of variable parameter not equals the declared number!");
        }
    }

    public final String getMsg() {
        if(msgValues != null) {
            for (int index = 0; index < msgValues.size(); index++) {
                if(msgValues.get(index) instanceof String) {
                    msgValues.set(index, Translator.tr((String) msgValues.get(index)));
                }
            }
        }
        return Translator.tr("APP_MSG_2043_1", msgValues);
    }

    public final String getHelp() {
        return Translator.tr("APP_MSG_2043_HLP");
    }

    public final int getMsgNumber() {
        return msgNumber;
    }
}
