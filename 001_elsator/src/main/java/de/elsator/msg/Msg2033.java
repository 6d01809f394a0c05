/*
 * Message 2033 carries two values. getMsg translates the String ones and then formats key
 * APP_MSG_2033_2, whose suffix matches the count, via Translator.tr.
 */
package de.elsator.msg;

import de.elsator.base.i18n.Translator;
import de.elsator.base.msg.IMsg;

import java.util.List;

public final class Msg2033 implements IMsg {

    private static final long serialVersionUID = 6166493478824505360L;

    private static final int msgNumber = 2033;
    private List<Object> msgValues;

    public Msg2033() {
    }

    /**
     * Keeps the caller's list rather than a copy and throws unless it has exactly two entries; a
     * null list fails at size().
     */
    public Msg2033(List<Object> i_values) {
        msgValues = i_values;
        if(i_values.size() != 2) {
            throw new RuntimeException("Number of variable parameter not equals the declared number!");
        }
    }

    public final String getMsg() {
        if(msgValues != null) {
            // Each String element is replaced in place with its Translator.tr result, so the
            // caller's list changes; others are untouched.
            for (int index = 0; index < msgValues.size(); index++) {
                if(msgValues.get(index) instanceof String) {
                    msgValues.set(index, Translator.tr((String) msgValues.get(index)));
                }
            }
        }
        return Translator.tr("APP_MSG_2033_2", msgValues);
    }

    public final String getHelp() {
        return Translator.tr("APP_MSG_2033_HLP");
    }

    public final int getMsgNumber() {
        return msgNumber;
    }
}
