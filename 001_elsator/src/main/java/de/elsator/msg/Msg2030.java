/*
 * Message 2030 takes one value. getMsg translates it if it is a String and then formats key
 * APP_MSG_2030_1, whose suffix matches the single value, through Translator.tr.
 */
package de.elsator.msg;

import de.elsator.base.i18n.Translator;
import de.elsator.base.msg.IMsg;

import java.util.List;

public final class Msg2030 implements IMsg {

    private static final long serialVersionUID = -6604064959778793570L;

    private static final int msgNumber = 2030;
    private List<Object> msgValues;

    /**
     * Leaves msgValues null, so getMsg skips the translation loop and passes null with the key.
     */
    public Msg2030() {
    }

    /**
     * Stores the caller's list itself and throws unless it has exactly one entry; a null list
     * fails at size().
     */
    public Msg2030(List<Object> i_values) {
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
        return Translator.tr("APP_MSG_2030_1", msgValues);
    }

    public final String getHelp() {
        return Translator.tr("APP_MSG_2030_HLP");
    }

    public final int getMsgNumber() {
        return msgNumber;
    }
}
