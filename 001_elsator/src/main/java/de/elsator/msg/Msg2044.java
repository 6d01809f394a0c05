/*
 * Message 2044 takes two values. getMsg translates the String ones and then formats key
 * APP_MSG_2044_2, whose suffix matches the two values, through Translator.tr.
 */
package de.elsator.msg;

import de.elsator.base.i18n.Translator;
import de.elsator.base.msg.IMsg;

import java.util.List;

public final class Msg2044 implements IMsg {

    private static final long serialVersionUID = -4613536326169578918L;

    private static final int msgNumber = 2044;
    private List<Object> msgValues;

    public Msg2044() {
    }

    /**
     * Holds the caller's list itself and throws unless exactly two entries are present; a null
     * list fails when size() is called.
     */
    public Msg2044(List<Object> i_values) {
        msgValues = i_values;
        if(i_values.size() != 2) {
            throw new RuntimeException("Number of variable parameter not equals the declared number!");
        }
    }

    public final String getMsg() {
        if(msgValues != null) {
            // Overwrites each String element in place with Translator.tr's result, altering the
            // caller's list; others stay as they are.
            for (int index = 0; index < msgValues.size(); index++) {
                if(msgValues.get(index) instanceof String) {
                    msgValues.set(index, Translator.tr((String) msgValues.get(index)));
                }
            }
        }
        return Translator.tr("APP_MSG_2044_2", msgValues);
    }

    public final String getHelp() {
        return Translator.tr("APP_MSG_2044_HLP");
    }

    public final int getMsgNumber() {
        return msgNumber;
    }
}
