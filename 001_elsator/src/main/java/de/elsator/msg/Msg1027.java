package de.elsator.msg;

import de.elsator.base.i18n.Translator;
import de.elsator.base.msg.IMsg;

import java.util.List;

/**
 * The configuration for this domino does not have a DQ entry. The configuration need to be checked.
 *
 * <p><b>Values:</b>
 * <ol>
 * <li>domino (String | Mandatory) The name of the domino.</li></ol>
 * <p>The values were string. Every value that differ from a string was converted into a string. The string was used
 * as the property key for the translator.</p>
 */
public final class Msg1027 implements IMsg {
    /** Serial version UID */
    private static final long serialVersionUID = -6587492791093307153L;
    /** The number of this message. This number must be unique in the application. */
    private static final int msgNumber = 1027;

    /** The list of values. */
    private List<Object> msgValues;

    /**
     * Default Constructor.
     */
    public Msg1027() {
        // If this message does not have any parameters (not msgValues) expose this ctor with public modifier
        // and without any parameters!
    }

    /**
     * Constructor with a list of values.
     *
     * @param i_values The list of values for this message.
     */
    public Msg1027(final List<Object> i_values) {
        // The list is stored by reference. getMsg overwrites its String entries with their
        // translations.
        this.msgValues = i_values;

        // One entry is required, matching APP_MSG_1027_1. A null list throws a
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
        // Null only for a default-constructed instance. The translator then gets the key with null
        // values.
        if (msgValues != null) {
            for (int index = 0; index < msgValues.size(); index++) {
                if (msgValues.get(index) instanceof String) {
                    // The domino name is a String, so it is also looked up as a key and replaced
                    // in place. The list must support set().
                    msgValues.set(index, Translator.tr((String) msgValues.get(index)));
                }
            }
        }

        return (Translator.tr("APP_MSG_1027_1", msgValues)); // Change the message key, normally the messageNumber and the number of the parameter.
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getHelp() {
        return (Translator.tr("APP_MSG_1027_HLP"));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getMsgNumber() {
        // Must equal msgNumber and the 1027 in the message keys.
        return (1027);
    }
}
