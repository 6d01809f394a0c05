/*
 * Message 2051 carries two values. getMsg translates the String ones and then formats key
 * APP_MSG_2051_2, whose suffix matches the two values, via Translator.tr.
 */
package de.elsator.msg;

import de.elsator.base.i18n.Translator;
import de.elsator.base.msg.IMsg;

import java.util.List;

public final class Msg2051 implements IMsg {

    private static final long serialVersionUID = -8091018456832900571L;

    private static final int msgNumber = 2051;
    private List<Object> msgValues;

    /**
     * Leaves msgValues null; getMsg then skips the loop and passes null with the key.
     */
    public Msg2051() {
    }

    /**
     * Stores the caller's list, not a copy, and throws unless it has exactly two entries; a null
     * list fails when size() is called.
     */
    public Msg2051(List<Object> i_values) {
        msgValues = i_values;
        if(i_values.size() != 2) {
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
        return Translator.tr("APP_MSG_2051_2", msgValues);
    }

    public final String getHelp() {
        return Translator.tr("APP_MSG_2051_HLP");
    }

    public final int getMsgNumber() {
        return msgNumber;
    }
}
