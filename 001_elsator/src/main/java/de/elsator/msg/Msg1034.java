package de.elsator.msg;

import de.elsator.base.i18n.Translator;
import de.elsator.base.msg.IMsg;

import java.util.List;

/**
 * Initial publishing failed.
 *
 * <p><b>Values:</b>
 * <ol>
 * <li>exceptionMsg (String | Mandatory) The message of the exception that causes the failing.</li></ol>
 * <p>The values were string. Every value that differ from a string was converted into a string. The string was used
 * as the property key for the translator.</p>
 */
public final class Msg1034 implements IMsg {
    /** Serial version UID */
    private static final long serialVersionUID = -153190875574316796L;
    /** The number of this message. This number must be unique in the application. */
    private static final int msgNumber = 1034;

    /** The list of values. */
    private List<Object> msgValues;

    /**
     * Default Constructor.
     */
    public Msg1034() {
        // If this message does not have any parameters (not msgValues) expose this ctor with public modifier
        // and without any parameters!
    }

    /**
     * Constructor with a list of values.
     *
     * @param i_values The list of values for this message.
     */
    public Msg1034(final List<Object> i_values) {
        // The caller's list is kept as given. Its String entries are overwritten when getMsg runs.
        this.msgValues = i_values;

        // One entry, matching the _1 suffix of APP_MSG_1034_1. A null list fails with a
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
        // The list is null only after the default constructor. The translator then gets null
        // values.
        if (msgValues != null) {
            for (int index = 0; index < msgValues.size(); index++) {
                if (msgValues.get(index) instanceof String) {
                    // The exception message is a String, so it too is passed to the translator as
                    // a key and replaced in place. The list must allow set().
                    msgValues.set(index, Translator.tr((String) msgValues.get(index)));
                }
            }
        }

        return (Translator.tr("APP_MSG_1034_1", msgValues)); // Change the message key, normally the messageNumber and the number of the parameter.
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getHelp() {
        return (Translator.tr("APP_MSG_1034_HLP"));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getMsgNumber() {
        // Keep equal to msgNumber and the 1034 in the message keys.
        return (1034);
    }
}
