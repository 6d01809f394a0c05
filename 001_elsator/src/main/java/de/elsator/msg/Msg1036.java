package de.elsator.msg;

import de.elsator.base.i18n.Translator;
import de.elsator.base.msg.IMsg;

import java.util.List;

/**
 * The database was restored from backup, but there is no DSXLSnapshot.
 *
 * <p><b>Values:</b>
 * <ol>
 * <li>status datetime (String | Mandatory) The date of the database status the backup is created from.</li>
 * <li>DSXL recreation (String | Mandatory) "yes" if recreation of the DSXLSnapshot is possible, "no" if not.</li></ol>
 * <p>The values were string. Every value that differ from a string was converted into a string. The string was used
 * as the property key for the translator.</p>
 */
public final class Msg1036 implements IMsg {
    /** Serial version UID */
    private static final long serialVersionUID = -3028565294708555223L;
    /** The number of this message. This number must be unique in the application. */
    private static final int msgNumber = 1036;

    /** The list of values. */
    private List<Object> msgValues;

    /**
     * Default Constructor.
     */
    public Msg1036() {
        // If this message does not have any parameters (not msgValues) expose this ctor with public modifier
        // and without any parameters!
    }

    /**
     * Constructor with a list of values.
     *
     * @param i_values The list of values for this message.
     */
    public Msg1036(final List<Object> i_values) {
        // The caller's list is kept, not copied. Translations are written back into it by getMsg.
        this.msgValues = i_values;

        // Two entries, the status date and the recreation flag, matching APP_MSG_1036_2. A null
        // list fails with a NullPointerException on size().
        if (i_values.size() != 2) { // Change this value to the same number of parameters in the message key (NN_2, NN_3, ...).
            throw (new RuntimeException("Number of variable parameter not equals the declared number!"));
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getMsg() {
        // Only the default constructor leaves the list null. The translator then receives null
        // values.
        if (msgValues != null) {
            for (int index = 0; index < msgValues.size(); index++) {
                if (msgValues.get(index) instanceof String) {
                    // The flag values "yes" and "no" are Strings, so they are looked up as
                    // translator keys and replaced in place. The list must allow set().
                    msgValues.set(index, Translator.tr((String) msgValues.get(index)));
                }
            }
        }

        return (Translator.tr("APP_MSG_1036_2", msgValues)); // Change the message key, normally the messageNumber and the number of the parameter.
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getHelp() {
        return (Translator.tr("APP_MSG_1036_HLP"));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getMsgNumber() {
        // Keep equal to msgNumber and the 1036 in the message keys.
        return (1036);
    }
}
