/*
 * Supplies message 5077: getMsg passes each String value through Translator.tr, then formats key
 * APP_MSG_5077_5 with the list. getHelp looks up APP_MSG_5077_HLP, and getMsgNumber returns 5077.
 */
package de.elsator.msg;

import de.elsator.base.i18n.Translator;
import de.elsator.base.msg.IMsg;

import java.util.List;

public final class Msg5077 implements IMsg {

    private static final long serialVersionUID = -641480986319425806L;

    private static final int msgNumber = 5077;

    private List<Object> msgValues;

    public Msg5077() {
    }

    public Msg5077(List<Object> i_values) {
        msgValues = i_values;
        // Exactly five values are accepted, matching the _5 key suffix. A list of six throws, and
        // a null list fails on size().
        if (i_values.size() != 5) {
            throw new RuntimeException("Number of variable parameter not equals the declared number!");
        }
    }

    public String getMsg() {
        // An instance made with the no-argument constructor has a null list, so the loop is
        // skipped and null is handed to Translator.tr.
        if (msgValues != null) {
            for (int index = 0; index < msgValues.size(); index++) {
                if (msgValues.get(index) instanceof String) {
                    msgValues.set(index, Translator.tr((String)msgValues.get(index)));
                }
            }
        }
        return Translator.tr("APP_MSG_5077_5", msgValues);
    }

    public String getHelp() {
        return Translator.tr("APP_MSG_5077_HLP");
    }

    public int getMsgNumber() {
        return msgNumber;
    }

}
