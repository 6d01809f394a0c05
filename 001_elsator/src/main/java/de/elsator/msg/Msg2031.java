/*
 * Message 2031 carries one value. getMsg translates it if it is a String and then hands the list
 * with key APP_MSG_2031_1 to Translator.tr.
 */
package de.elsator.msg;

import de.elsator.base.i18n.Translator;
import de.elsator.base.msg.IMsg;

import java.util.List;

public final class Msg2031 implements IMsg {

    private static final long serialVersionUID = 5980822566130398044L;

    private static final int msgNumber = 2031;
    private List<Object> msgValues;

    public Msg2031() {
    }

    /**
     * Keeps the caller's list, not a copy, and throws unless it holds exactly one entry; passing
     * null fails at size().
     */
    public Msg2031(List<Object> i_values) {
        msgValues = i_values;
        if(i_values.size() != 1) {
            throw new RuntimeException("Number of variable parameter not equals the declared number!");
        }
    }

    public final String getMsg() {
        if(msgValues != null) {
            // A String element is replaced in place by its Translator.tr result, which changes the
            // caller's list; non-String elements are left alone.
            for (int index = 0; index < msgValues.size(); index++) {
                if(msgValues.get(index) instanceof String) {
                    msgValues.set(index, Translator.tr((String) msgValues.get(index)));
                }
            }
        }
        return Translator.tr("APP_MSG_2031_1", msgValues);
    }

    public final String getHelp() {
        return Translator.tr("APP_MSG_2031_HLP");
    }

    public final int getMsgNumber() {
        return msgNumber;
    }
}
