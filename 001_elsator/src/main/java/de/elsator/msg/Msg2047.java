/*
 * Message 2047 carries one value. getMsg translates it when it is a String and then formats key
 * APP_MSG_2047_1 through Translator.tr.
 */
package de.elsator.msg;

import de.elsator.base.i18n.Translator;
import de.elsator.base.msg.IMsg;

import java.util.List;

public final class Msg2047 implements IMsg {

    private static final long serialVersionUID = 1574498756636588796L;

    private static final int msgNumber = 2047;
    private List<Object> msgValues;

    public Msg2047() {
    }

    /**
     * Keeps the caller's list, not a copy, and throws unless it has exactly one entry; a null list
     * fails when size() runs.
     */
    public Msg2047(List<Object> i_values) {
        msgValues = i_values;
        if(i_values.size() != 1) {
            throw new RuntimeException("Number of variable parameter not equals the declared number!");
        }
    }

    public final String getMsg() {
        if(msgValues != null) {
            // Each String element is replaced in place with its Translator.tr result, modifying
            // the caller's list; non-String values stay as given.
            for (int index = 0; index < msgValues.size(); index++) {
                if(msgValues.get(index) instanceof String) {
                    msgValues.set(index, Translator.tr((String) msgValues.get(index)));
                }
            }
        }
        return Translator.tr("APP_MSG_2047_1", msgValues);
    }

    public final String getHelp() {
        return Translator.tr("APP_MSG_2047_HLP");
    }

    public final int getMsgNumber() {
        return msgNumber;
    }
}
