package de.elsator.msg;

import de.elsator.base.i18n.Translator;
import de.elsator.base.msg.IMsg;

import java.util.List;

/**
 * The status is conflicted. Manual database cleanup and replication status fixing is needed.
 *
 * <p><b>Values:</b>
 * <ol>
 * <li>database (String | Mandatory) The path of the database with the conflict.</li></ol>
 * <p>The values were string. Every value that differ from a string was converted into a string. The string was used
 * as the property key for the translator.</p>
 */
public final class Msg1021 implements IMsg {
    /** Serial version UID */
    private static final long serialVersionUID = 7991106521988667441L;
    /** The number of this message. This number must be unique in the application. */
    private static final int msgNumber = 1021;

    /** The list of values. */
    private List<Object> msgValues;

    /**
     * Default Constructor.
     */
    public Msg1021() {
        // If this message does not have any parameters (not msgValues) expose this ctor with public modifier
        // and without any parameters!
    }

    /**
     * Constructor with a list of values.
     *
     * @param i_values The list of values for this message.
     */
    public Msg1021(final List<Object> i_values) {
        // The list is kept as given. Its String entries are later overwritten by getMsg.
        this.msgValues = i_values;

        // One entry is required, matching APP_MSG_1021_1. A null list fails with a
        // NullPointerException before the count is compared.
        if (i_values.size() != 1) { // Change this value to the same number of parameters in the message key (NN_2, NN_3, ...).
            throw (new RuntimeException("Number of variable parameter not equals the declared number!"));
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getMsg() {
        // The list is null only after the default constructor. The translator then receives null
        // values.
        if (msgValues != null) {
            for (int index = 0; index < msgValues.size(); index++) {
                if (msgValues.get(index) instanceof String) {
                    // The database path is a String, so it is also passed to the translator as a
                    // key and replaced in place. The list must support set().
                    msgValues.set(index, Translator.tr((String) msgValues.get(index)));
                }
            }
        }

        return (Translator.tr("APP_MSG_1021_1", msgValues)); // Change the message key, normally the messageNumber and the number of the parameter.
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getHelp() {
        return (Translator.tr("APP_MSG_1021_HLP"));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getMsgNumber() {
        // Must stay equal to msgNumber and the 1021 in the message keys.
        return (1021);
    }
}
