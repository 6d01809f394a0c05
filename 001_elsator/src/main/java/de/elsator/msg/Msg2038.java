/*
 * Message 2038 carries three values. getMsg translates the String values and then formats key
 * APP_MSG_2038_3, whose suffix matches the count, through Translator.tr.
 */
package de.elsator.msg;

import de.elsator.base.i18n.Translator;
import de.elsator.base.msg.IMsg;

import java.util.List;

public final class Msg2038 implements IMsg {

    private static final long serialVersionUID = -3801679957679858393L;

    private static final int msgNumber = 2038;
    private List<Object> msgValues;

    /**
     * Leaves msgValues null, so getMsg skips the loop and passes null along with the key.
     */
    public Msg2038() {
    }

    /**
     * Keeps the caller's list, not a copy, and throws unless it has exactly three entries; a null
     * list fails at size().
     */
    public Msg2038(List<Object> i_values) {
        msgValues = i_values;
        if(i_values.size() != 3) {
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
        return Translator.tr("APP_MSG_2038_3", msgValues);
    }

    public final String getHelp() {
        return Translator.tr("APP_MSG_2038_HLP");
    }

    public final int getMsgNumber() {
        return msgNumber;
    }
}
