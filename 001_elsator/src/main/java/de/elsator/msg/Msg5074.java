/*
 * Supplies message 5074: getMsg passes each String value through Translator.tr, then formats key
 * APP_MSG_5074_2 with the list. getHelp looks up APP_MSG_5074_HLP, and getMsgNumber returns 5074.
 */
package de.elsator.msg;

import de.elsator.base.i18n.Translator;
import de.elsator.base.msg.IMsg;

import java.util.List;

public final class Msg5074 implements IMsg {

    private static final long serialVersionUID = 8115953389106262420L;

    private static final int msgNumber = 5074;

    private List<Object> msgValues;

    public Msg5074() {
    }

    public Msg5074(List<Object> i_values) {
        msgValues = i_values;
        // Exactly two values are accepted, matching the _2 key suffix. A list of one or three
        // throws, and a null list fails on size().
        if (i_values.size() != 2) {
            throw new RuntimeException("Number of variable parameter not equals the declared number!");
        }
    }

    public String getMsg() {
        if (msgValues != null) {
            for (int index = 0; index < msgValues.size(); index++) {
                if (msgValues.get(index) instanceof String) {
                    // Writes the result back into the same list the caller passed in, so calling
                    // getMsg again runs Translator.tr on the replaced text.
                    msgValues.set(index, Translator.tr((String)msgValues.get(index)));
                }
            }
        }
        return Translator.tr("APP_MSG_5074_2", msgValues);
    }

    public String getHelp() {
        return Translator.tr("APP_MSG_5074_HLP");
    }

    public int getMsgNumber() {
        return msgNumber;
    }

}
