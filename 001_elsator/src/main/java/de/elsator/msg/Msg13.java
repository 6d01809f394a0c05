package de.elsator.msg;

import de.elsator.base.i18n.Translator;
import de.elsator.base.msg.IMsg;

import java.util.List;

/**
 * The logging agent is entered by the user who have no create access to the xLevel database.
 *
 * <p><b>Values:</b>
 * <ol>
 * <li>user (String | Mandatory) The name of the user who uses the agent.</li></ol>
 * <p>The values were string. Every value that differ from a string was converted into a string. The string was used
 * as the property key for the translator.</p>
 */
public final class Msg13 implements IMsg {
    /** Serial version UID */
    private static final long serialVersionUID = 2431459757244194619L;
    /** The number of this message. This number must be unique in the application. */
    private static final int msgNumber = 13;

    /** The list of values. */
    private List<Object> msgValues;

    /**
     * Default Constructor.
     */
    public Msg13() {
        // If this message does not have any parameters (not msgValues) expose this ctor with public modifier
        // and without any parameters!
    }

    /**
     * Constructor with a list of values.
     *
     * @param i_values The list of values for this message.
     */
    public Msg13(final List<Object> i_values) {
        // The list is stored, not copied. getMsg writes translations back into the caller's list.
        this.msgValues = i_values;

        // One entry, matching APP_MSG_13_1. A null list throws a NullPointerException on size().
        if (i_values.size() != 1) { // Change this value to the same number of parameters in the message key (NN_2, NN_3, ...).
            throw (new RuntimeException("Number of variable parameter not equals the declared number!"));
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getMsg() {
        // Only the default constructor leaves this null. The key is then translated with null
        // values.
        if (msgValues != null) {
            for (int index = 0; index < msgValues.size(); index++) {
                if (msgValues.get(index) instanceof String) {
                    // The user name is a String, so it too is passed to the translator as a key
                    // and overwritten. The list must support set().
                    msgValues.set(index, Translator.tr((String) msgValues.get(index)));
                }
            }
        }

        return (Translator.tr("APP_MSG_13_1", msgValues)); // Change the message key, normally the messageNumber and the number of the parameter.
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getHelp() {
        return (Translator.tr("APP_MSG_13_HLP"));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getMsgNumber() {
        // Must stay equal to msgNumber and the 13 in the message keys.
        return (13);
    }
}
