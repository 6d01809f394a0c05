package de.elsator.msg;

import de.elsator.base.i18n.Translator;
import de.elsator.base.msg.IMsg;

import java.util.List;

/**
 * The status at the both sites is different. A clean replication is needed.
 *
 * <p><b>Values:</b>
 * <ol>
 * <li>clean replication direction (String | Mandatory) The direction of the clean replication that is needed for getting
 * consistency.</ol>
 * <p>The values were string. Every value that differ from a string was converted into a string. The string was used
 * as the property key for the translator.</p>
 */
public final class Msg1020 implements IMsg {
    /** Serial version UID */
    private static final long serialVersionUID = -7230685055865151847L;
    /** The number of this message. This number must be unique in the application. */
    private static final int msgNumber = 1020;

    /** The list of values. */
    private List<Object> msgValues;

    /**
     * Default Constructor.
     */
    public Msg1020() {
        // If this message does not have any parameters (not msgValues) expose this ctor with public modifier
        // and without any parameters!
    }

    /**
     * Constructor with a list of values.
     *
     * @param i_values The list of values for this message.
     */
    public Msg1020(final List<Object> i_values) {
        // The caller's list is stored by reference. getMsg overwrites its String entries with
        // their translations.
        this.msgValues = i_values;

        // One entry is required, matching the _1 suffix of APP_MSG_1020_1. A null list throws a
        // NullPointerException on size().
        if (i_values.size() != 1) { // Change this value to the same number of parameters in the message key (NN_2, NN_3, ...).
            throw (new RuntimeException("Number of variable parameter not equals the declared number!"));
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getMsg() {
        // Only a default-constructed instance has no list. The key is then translated with null
        // values.
        if (msgValues != null) {
            for (int index = 0; index < msgValues.size(); index++) {
                if (msgValues.get(index) instanceof String) {
                    // String entries are looked up as translator keys and replaced in place, so
                    // the list must allow set(). Non-String entries stay as they are.
                    msgValues.set(index, Translator.tr((String) msgValues.get(index)));
                }
            }
        }

        return (Translator.tr("APP_MSG_1020_1", msgValues)); // Change the message key, normally the messageNumber and the number of the parameter.
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getHelp() {
        return (Translator.tr("APP_MSG_1020_HLP"));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getMsgNumber() {
        // Keep equal to msgNumber and the 1020 in the message keys.
        return (1020);
    }
}
