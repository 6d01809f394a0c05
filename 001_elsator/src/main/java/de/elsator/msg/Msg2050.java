/*
 * Message 2050 takes one value. getMsg translates it if it is a String and then formats key
 * APP_MSG_2050_1 with the list through Translator.tr.
 */
package de.elsator.msg;

import de.elsator.base.i18n.Translator;
import de.elsator.base.msg.IMsg;

import java.util.List;

public final class Msg2050 implements IMsg {

    private static final long serialVersionUID = 8926349538923088458L;

    private static final int msgNumber = 2050;
    private List<Object> msgValues;

    public Msg2050() {
    }

    /**
     * Keeps the caller's list itself and throws unless it holds exactly one entry; a null list
     * fails at size().
     */
    public Msg2050(List<Object> i_values) {
        msgValues = i_values;
        if(i_values.size() != 1) {
            throw new RuntimeException("Number of variable parameter not equals the declared number!");
        }
    }

    public final String getMsg() {
        if(msgValues != null) {
            // Replaces a String element in place with Translator.tr's result, modifying the
            // caller's list; other types stay unchanged.
            for (int index = 0; index < msgValues.size(); index++) {
                if(msgValues.get(index) instanceof String) {
                    msgValues.set(index, Translator.tr((String) msgValues.get(index)));
                }
            }
        }
        return Translator.tr("APP_MSG_2050_1", msgValues);
    }

    public final String getHelp() {
        return Translator.tr("APP_MSG_2050_HLP");
    }

    public final int getMsgNumber() {
        return msgNumber;
    }
}
