/*
 * Message 2037 takes one value. getMsg translates it if it is a String and then formats key
 * APP_MSG_2037_1 with the list through Translator.tr.
 */
package de.elsator.msg;

import de.elsator.base.i18n.Translator;
import de.elsator.base.msg.IMsg;

import java.util.List;

public final class Msg2037 implements IMsg {

    private static final long serialVersionUID = 9174249955268048366L;

    private static final int msgNumber = 2037;
    private List<Object> msgValues;

    public Msg2037() {
    }

    /**
     * Stores the caller's list itself and throws unless it holds exactly one entry; a null list
     * fails at size().
     */
    public Msg2037(List<Object> i_values) {
        msgValues = i_values;
        if(i_values.size() != 1) {
            throw new RuntimeException("Number of variable parameter not equals the declared number!");
        }
    }

    public final String getMsg() {
        if(msgValues != null) {
            // Replaces a String element in place with its Translator.tr result, altering the
            // caller's list; other elements stay as given.
            for (int index = 0; index < msgValues.size(); index++) {
                if(msgValues.get(index) instanceof String) {
                    msgValues.set(index, Translator.tr((String) msgValues.get(index)));
                }
            }
        }
        return Translator.tr("APP_MSG_2037_1", msgValues);
    }

    public final String getHelp() {
        return Translator.tr("APP_MSG_2037_HLP");
    }

    public final int getMsgNumber() {
        return msgNumber;
    }
}
