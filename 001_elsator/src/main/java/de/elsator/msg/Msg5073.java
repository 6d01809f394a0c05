/*
 * Supplies message 5073: getMsg passes each String value through Translator.tr, then formats key
 * APP_MSG_5073_1 with the list. getHelp looks up APP_MSG_5073_HLP, and getMsgNumber returns 5073.
 */
package de.elsator.msg;

import de.elsator.base.i18n.Translator;
import de.elsator.base.msg.IMsg;

import java.util.List;

public final class Msg5073 implements IMsg {

    private static final long serialVersionUID = -8639861379169326959L;

    private static final int msgNumber = 5073;

    private List<Object> msgValues;

    public Msg5073() {
    }

    public Msg5073(List<Object> i_values) {
        msgValues = i_values;
        // Exactly one value is accepted. An empty list throws here, and a null list fails on
        // size() before the check.
        if (i_values.size() != 1) {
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
        return Translator.tr("APP_MSG_5073_1", msgValues);
    }

    public String getHelp() {
        return Translator.tr("APP_MSG_5073_HLP");
    }

    public int getMsgNumber() {
        return msgNumber;
    }

}
