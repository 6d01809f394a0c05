package de.elsator.msg;

import de.elsator.base.i18n.Translator;
import de.elsator.base.msg.IMsg;

import java.util.List;

/**
 * Introduce the application.
 *
 * <p><b>Values:</b>
 * <ol>
 * <li>version (String | Mandatory) A tag that represent the version number of the application.</li>
 * <li>date (String | Mandatory) A tag that represent the date the application was built.</li>
 * </ol>
 * <p>The values were string. Every value that differ from a string was converted into a string. The string was used
 * as the property key for the translator.</p>
 */
public final class Msg1017 implements IMsg {
    /** Serial version UID */
    private static final long serialVersionUID = 110254906785549771L;
    /** The number of this message. This number must be unique in the application. */
    private static final int msgNumber = 1017;

    /** The list of values. */
    private List<Object> msgValues;

    /**
     * Default Constructor.
     */
    public Msg1017() {
        // If this message does not have any parameters (not msgValues) expose this ctor with public modifier
        // and without any parameters!
    }

    /**
     * Constructor with a list of values.
     *
     * @param i_values The list of values for this message.
     */
    public Msg1017(final List<Object> i_values) {
        // The list is kept by reference, not copied. getMsg later writes the translated text back
        // into this same list.
        this.msgValues = i_values;

        // The count must match the suffix of the message key, two for APP_MSG_1017_2. A null list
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
        // Only the default constructor leaves the list null. The key is then translated with null
        // values.
        if (msgValues != null) {
            for (int index = 0; index < msgValues.size(); index++) {
                if (msgValues.get(index) instanceof String) {
                    // Each String entry is used as a translator key and replaced in place, so the
                    // list must support set(). Other objects pass through unchanged.
                    msgValues.set(index, Translator.tr((String) msgValues.get(index)));
                }
            }
        }

        return (Translator.tr("APP_MSG_1017_2", msgValues)); // Change the message key, normally the messageNumber and the number of the parameter.
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getHelp() {
        return (Translator.tr("APP_MSG_1017_HLP"));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getMsgNumber() {
        // Must stay equal to msgNumber and to the number in the message keys.
        return (1017);
    }
}
