/*
 * Message 2048 takes three values. getMsg translates the String ones and then formats key
 * APP_MSG_2048_3, whose suffix matches the count, through Translator.tr.
 */
package de.elsator.msg;

import de.elsator.base.i18n.Translator;
import de.elsator.base.msg.IMsg;

import java.util.List;

public final class Msg2048 implements IMsg {

    private static final long serialVersionUID = 1208341023900578054L;

    private static final int msgNumber = 2048;
    private List<Object> msgValues;

    public Msg2048() {
    }

    /**
     * Holds the caller's list itself and throws unless it has exactly three entries; a null list
     * fails at size().
     */
    public Msg2048(List<Object> i_values) {
        msgValues = i_values;
        if(i_values.size() != 3) {
            throw new RuntimeException("Number of variable parameter not equals the declared number!");
        }
    }

    public final String getMsg() {
        if(msgValues != null) {
            // Overwrites String elements in place with Translator.tr's result, altering the
            // caller's list; other elements pass unchanged.
            for (int index = 0; index < msgValues.size(); index++) {
                if(msgValues.get(index) instanceof String) {
                    msgValues.set(index, Translator.tr((String) msgValues.get(index)));
                }
            }
        }
        return Translator.tr("APP_MSG_2048_3", msgValues);
    }

    public final String getHelp() {
        return Translator.tr("APP_MSG_2048_HLP");
    }

    public final int getMsgNumber() {
        return msgNumber;
    }
}
