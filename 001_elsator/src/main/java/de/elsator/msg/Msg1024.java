package de.elsator.msg;

import de.elsator.base.i18n.Translator;
import de.elsator.base.msg.IMsg;

import java.util.List;

/**
 * The local replication direction was restored.
 *
 * <p><b>Values:</b>
 * <ol>
 * <li>database (String | Mandatory) The path of the database.</li></ol>
 * <p>The values were string. Every value that differ from a string was converted into a string. The string was used
 * as the property key for the translator.</p>
 */
public final class Msg1024 implements IMsg {
    /** Serial version UID */
    private static final long serialVersionUID = 5856078443931548914L;
    /** The number of this message. This number must be unique in the application. */
    private static final int msgNumber = 1024;

    /** The list of values. */
    private List<Object> msgValues;

    /**
     * Default Constructor.
     */
    public Msg1024() {
        // If this message does not have any parameters (not msgValues) expose this ctor with public modifier
        // and without any parameters!
    }

    /**
     * Constructor with a list of values.
     *
     * @param i_values The list of values for this message.
     */
    public Msg1024(final List<Object> i_values) {
        // The caller's list is stored as given. Its String entries are replaced when getMsg runs.
        this.msgValues = i_values;

        // One entry, matching the _1 suffix of APP_MSG_1024_1. A null list fails with a
        // NullPointerException before this comparison.
        if (i_values.size() != 1) { // Change this value to the same number of parameters in the message key (NN_2, NN_3, ...).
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
                    // String entries are translated as keys and written back, so the list must
                    // allow set(). Other objects pass through unchanged.
                    msgValues.set(index, Translator.tr((String) msgValues.get(index)));
                }
            }
        }

        return (Translator.tr("APP_MSG_1024_1", msgValues)); // Change the message key, normally the messageNumber and the number of the parameter.
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getHelp() {
        return (Translator.tr("APP_MSG_1024_HLP"));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getMsgNumber() {
        // Keep equal to msgNumber and the 1024 in the message keys.
        return (1024);
    }
}
