/*
 * Supplies message 6000: getMsg passes each String value through Translator.tr, then formats key
 * APP_MSG_6000_1 with the list. getHelp looks up APP_MSG_6000_HLP, and getMsgNumber returns 6000.
 */
package de.elsator.msg;

import de.elsator.base.i18n.Translator;
import de.elsator.base.msg.IMsg;

import java.util.List;

public final class Msg6000 implements IMsg {

    private static final long serialVersionUID = -1872350017507142730L;

    private static final int msgNumber = 6000;

    private List<Object> msgValues;

    public Msg6000() {
    }

    public Msg6000(List<Object> i_values) {
        msgValues = i_values;
        // Exactly one value is accepted. An empty list throws here, and a null list fails on
        // size() before the check.
        if (i_values.size() != 1) {
            throw new RuntimeException("Number of variable parameter not equals the declared number!");
        }
    }

    public String getMsg() {
        if (msgValues != null) {
            for (int index = 0; index < msgValues.size(); index++) {
                if (msgValues.get(index) instanceof String) {
                    // Only String entries are replaced; numbers and other objects reach the format
                    // call unchanged.
                    msgValues.set(index, Translator.tr((String)msgValues.get(index)));
                }
            }
        }
        return Translator.tr("APP_MSG_6000_1", msgValues);
    }

    public String getHelp() {
        return Translator.tr("APP_MSG_6000_HLP");
    }

    public int getMsgNumber() {
        return msgNumber;
    }

}
