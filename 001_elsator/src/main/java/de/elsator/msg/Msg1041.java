package de.elsator.msg;

import de.elsator.base.i18n.Translator;
import de.elsator.base.msg.IMsg;

import java.util.List;

/**
 * The old periodic job was stopped.
 *
 * <p><b>Values:</b>
 * <ol>
 * <li>agent (String | Mandatory) The name of the agent that will be enabled after stopping the old one.</li>
 * <li>enabled (String | Mandatory) The value that was set for the runs for the enabled agent.</li></ol>
 * <p>The values were string. Every value that differ from a string was converted into a string. The string was used
 * as the property key for the translator.</p>
 */
public final class Msg1041 implements IMsg {
    /** Serial version UID */
    private static final long serialVersionUID = 5565816576986910387L;
    /** The number of this message. This number must be unique in the application. */
    private static final int msgNumber = 1041;

    /** The list of values. */
    private List<Object> msgValues;

    /**
     * Default Constructor.
     */
    public Msg1041() {
        // If this message does not have any parameters (not msgValues) expose this ctor with public modifier
        // and without any parameters!
    }

    /**
     * Constructor with a list of values.
     *
     * @param i_values The list of values for this message.
     */
    public Msg1041(final List<Object> i_values) {
        // The list is stored as given. getMsg overwrites its String entries with translated text.
        this.msgValues = i_values;

        // Two entries, the agent name and the runs value, matching APP_MSG_1041_2. A null list
        // throws a NullPointerException on size().
        if (i_values.size() != 2) { // Change this value to the same number of parameters in the message key (NN_2, NN_3, ...).
            throw (new RuntimeException("Number of variable parameter not equals the declared number!"));
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getMsg() {
        // The list is null only after the default constructor. The key is then translated with
        // null values.
        if (msgValues != null) {
            for (int index = 0; index < msgValues.size(); index++) {
                if (msgValues.get(index) instanceof String) {
                    // A runs value given as a String is translated like the agent name. One given
                    // as another object passes through unchanged. The list must support set().
                    msgValues.set(index, Translator.tr((String) msgValues.get(index)));
                }
            }
        }

        return (Translator.tr("APP_MSG_1041_2", msgValues)); // Change the message key, normally the messageNumber and the number of the parameter.
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getHelp() {
        return (Translator.tr("APP_MSG_1041_HLP"));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getMsgNumber() {
        // Keep equal to msgNumber and the 1041 in the message keys.
        return (1041);
    }
}
