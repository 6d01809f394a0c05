package de.elsator.msg;

import de.elsator.base.i18n.Translator;
import de.elsator.base.msg.IMsg;

import java.util.List;

/**
 * The xLevel database is inactive and will not be used.
 *
 * <p><b>Values:</b>
 * <ol>
 * <li>the xLevel database (String | Mandatory) The xLevel database title that is not active.</li></ol>
 * <p>The values were string. Every value that differ from a string was converted into a string. The string was used
 * as the property key for the translator.</p>
 */
public final class Msg12 implements IMsg {
    /** Serial version UID */
    private static final long serialVersionUID = -5924071794678445454L;
    /** The number of this message. This number must be unique in the application. */
    private static final int msgNumber = 12;

    /** The list of values. */
    private List<Object> msgValues;

    /**
     * Default Constructor.
     */
    public Msg12() {
        // If this message does not have any parameters (not msgValues) expose this ctor with public modifier
        // and without any parameters!
    }

    /**
     * Constructor with a list of values.
     *
     * @param i_values The list of values for this message.
     */
    public Msg12(final List<Object> i_values) {
        // The caller's list is kept by reference. Its String entries are replaced when getMsg
        // runs.
        this.msgValues = i_values;

        // One entry, matching the _1 suffix of APP_MSG_12_1. A null list fails with a
        // NullPointerException before the count is checked.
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
                    // The database title is a String, so it is looked up as a translator key and
                    // replaced in place. The list must allow set().
                    msgValues.set(index, Translator.tr((String) msgValues.get(index)));
                }
            }
        }

        return (Translator.tr("APP_MSG_12_1", msgValues)); // Change the message key, normally the messageNumber and the number of the parameter.
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getHelp() {
        return (Translator.tr("APP_MSG_12_HLP"));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getMsgNumber() {
        // Keep equal to msgNumber and the 12 in the message keys.
        return (12);
    }
}
