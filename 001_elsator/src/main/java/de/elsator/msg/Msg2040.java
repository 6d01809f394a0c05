/*
 * Message 2040 takes one value. getMsg translates it when it is a String and then formats key
 * APP_MSG_2040_1, whose suffix matches the single value, via Translator.tr.
 */
package de.elsator.msg;

import de.elsator.base.i18n.Translator;
import de.elsator.base.msg.IMsg;

import java.util.List;

public final class Msg2040 implements IMsg {

    private static final long serialVersionUID = -8030006038218146890L;

    private static final int msgNumber = 2040;
    private List<Object> msgValues;

    /**
     * Leaves msgValues null; getMsg then skips translation and passes null with the key.
     */
    public Msg2040() {
    }

    /**
     * Holds the caller's list itself and throws unless exactly one entry is present; a null list
     * fails when size() runs.
     */
    public Msg2040(List<Object> i_values) {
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
        return Translator.tr("APP_MSG_2040_1", msgValues);
    }

    public final String getHelp() {
        return Translator.tr("APP_MSG_2040_HLP");
    }

    public final int getMsgNumber() {
        return msgNumber;
    }
}
