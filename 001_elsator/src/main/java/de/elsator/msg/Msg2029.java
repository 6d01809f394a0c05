/*
 * Message 2029 carries three values. getMsg translates the String values and then passes them with
 * key APP_MSG_2029_3 to Translator.tr; the key's suffix matches the count.
 */
package de.elsator.msg;

import de.elsator.base.i18n.Translator;
import de.elsator.base.msg.IMsg;

import java.util.List;

public final class Msg2029 implements IMsg {

    private static final long serialVersionUID = 4676054895569725323L;

    private static final int msgNumber = 2029;
    private List<Object> msgValues;

    public Msg2029() {
    }

    /**
     * Keeps the caller's list rather than a copy and throws unless its size is exactly three; a
     * null list fails when size() is called.
     */
    public Msg2029(List<Object> i_values) {
        msgValues = i_values;
        if(i_values.size() != 3) {
            throw new RuntimeException("Number of variable parameter not equals the declared number!");
        }
    }

    public final String getMsg() {
        if(msgValues != null) {
            // Each String element is overwritten in place by Translator.tr's result, which alters
            // the caller's list; other element types stay as they are.
            for (int index = 0; index < msgValues.size(); index++) {
                if(msgValues.get(index) instanceof String) {
                    msgValues.set(index, Translator.tr((String) msgValues.get(index)));
                }
            }
        }
        return Translator.tr("APP_MSG_2029_3", msgValues);
    }

    public final String getHelp() {
        return Translator.tr("APP_MSG_2029_HLP");
    }

    public final int getMsgNumber() {
        return msgNumber;
    }
}
