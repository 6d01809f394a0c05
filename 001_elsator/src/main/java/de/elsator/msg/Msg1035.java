package de.elsator.msg;

import de.elsator.base.i18n.Translator;
import de.elsator.base.msg.IMsg;

import java.util.List;

/**
 * The database was restored from backup.
 *
 * <p><b>Values:</b>
 * <ol>
 * <li>status datetime (String | Mandatory) The date when the restored database was published.</li>
 * <li>previous status datetime (String | Mandatory) The date when the previous database was published.</li></ol>
 * <p>The values were string. Every value that differ from a string was converted into a string. The string was used
 * as the property key for the translator.</p>
 */
public final class Msg1035 implements IMsg {
    /** Serial version UID */
    private static final long serialVersionUID = 151347933206727593L;
    /** The number of this message. This number must be unique in the application. */
    private static final int msgNumber = 1035;

    /** The list of values. */
    private List<Object> msgValues;

    /**
     * Default Constructor.
     */
    public Msg1035() {
        // If this message does not have any parameters (not msgValues) expose this ctor with public modifier
        // and without any parameters!
    }

    /**
     * Constructor with a list of values.
     *
     * @param i_values The list of values for this message.
     */
    public Msg1035(final List<Object> i_values) {
        // The list is stored by reference. getMsg replaces its String entries with their
        // translations.
        this.msgValues = i_values;

        // Two entries, the status date and the previous status date, matching APP_MSG_1035_2. A
        // null list throws a NullPointerException on size().
        if (i_values.size() != 2) { // Change this value to the same number of parameters in the message key (NN_2, NN_3, ...).
            throw (new RuntimeException("Number of variable parameter not equals the declared number!"));
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getMsg() {
        // Null only for a default-constructed instance. The key is then translated with null
        // values.
        if (msgValues != null) {
            for (int index = 0; index < msgValues.size(); index++) {
                if (msgValues.get(index) instanceof String) {
                    // Dates given as Strings are looked up as translator keys and overwritten.
                    // Dates given as other objects are passed on unchanged. The list must support
                    // set().
                    msgValues.set(index, Translator.tr((String) msgValues.get(index)));
                }
            }
        }

        return (Translator.tr("APP_MSG_1035_2", msgValues)); // Change the message key, normally the messageNumber and the number of the parameter.
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getHelp() {
        return (Translator.tr("APP_MSG_1035_HLP"));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getMsgNumber() {
        // Must stay equal to msgNumber and the 1035 in the message keys.
        return (1035);
    }
}
