/*
 * Message 2049 carries three values. getMsg translates the String values and then hands the list
 * with key APP_MSG_2049_3 to Translator.tr.
 */
package de.elsator.msg;

import de.elsator.base.i18n.Translator;
import de.elsator.base.msg.IMsg;

import java.util.List;

public final class Msg2049 implements IMsg {

    private static final long serialVersionUID = 6538169599258118363L;

    private static final int msgNumber = 2049;
    private List<Object> msgValues;

    public Msg2049() {
    }

    /**
     * Stores the caller's list rather than a copy and throws unless exactly three entries are
     * present; passing null fails at size().
     */
    public Msg2049(List<Object> i_values) {
        msgValues = i_values;
        if(i_values.size() != 3) {
            throw new RuntimeException("Number of variable parameter not equals the declared number!");
        }
    }

    public final String getMsg() {
        if(msgValues != null) {
            // Each String element is replaced in place by its Translator.tr result, so the
            // caller's list changes; others are left alone.
            for (int index = 0; index < msgValues.size(); index++) {
                if(msgValues.get(index) instanceof String) {
                    msgValues.set(index, Translator.tr((String) msgValues.get(index)));
                }
            }
        }
        return Translator.tr("APP_MSG_2049_3", msgValues);
    }

    public final String getHelp() {
        return Translator.tr("APP_MSG_2049_HLP");
    }

    public final int getMsgNumber() {
        return msgNumber;
    }
}
