package de.elsator.msg;

import de.elsator.base.i18n.Translator;
import de.elsator.base.msg.IMsg;

import java.util.List;

/**
 * No action is needed.
 *
 * <p><b>Values:</b>
 * <ol>
 * <li>database (String | Mandatory) The path of the database.</li></ol>
 * <p>The values were string. Every value that differ from a string was converted into a string. The string was used
 * as the property key for the translator.</p>
 */
public final class Msg1023 implements IMsg {
    /** Serial version UID */
    private static final long serialVersionUID = 2218218150699608669L;
    /** The number of this message. This number must be unique in the application. */
    private static final int msgNumber = 1023;

    /** The list of values. */
    private List<Object> msgValues;

    /**
     * Default Constructor.
     */
    public Msg1023() {
        // If this message does not have any parameters (not msgValues) expose this ctor with public modifier
        // and without any parameters!
    }

    /**
     * Constructor with a list of values.
     *
     * @param i_values The list of values for this message.
     */
    public Msg1023(final List<Object> i_values) {
        // The list is kept by reference. getMsg writes translated text into the caller's list.
        this.msgValues = i_values;

        // Exactly one entry, matching APP_MSG_1023_1. A null list throws a NullPointerException on
        // size().
        if (i_values.size() != 1) { // Change this value to the same number of parameters in the message key (NN_2, NN_3, ...).
            throw (new RuntimeException("Number of variable parameter not equals the declared number!"));
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getMsg() {
        // Only the default constructor leaves this null. The translator then gets null values.
        if (msgValues != null) {
            for (int index = 0; index < msgValues.size(); index++) {
                if (msgValues.get(index) instanceof String) {
                    // String entries are used as translator keys and overwritten, so the list must
                    // support set(). Non-String entries are kept unchanged.
                    msgValues.set(index, Translator.tr((String) msgValues.get(index)));
                }
            }
        }

        return (Translator.tr("APP_MSG_1023_1", msgValues)); // Change the message key, normally the messageNumber and the number of the parameter.
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getHelp() {
        return (Translator.tr("APP_MSG_1023_HLP"));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getMsgNumber() {
        // Must match msgNumber and the 1023 in the message keys.
        return (1023);
    }
}
