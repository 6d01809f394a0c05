package de.elsator.msg;

import de.elsator.base.i18n.Translator;
import de.elsator.base.msg.IMsg;

import java.util.List;

/**
 * The database is not replicated. No domino settings dialog found for the remote database.
 *
 * <p><b>Values:</b>
 * <ol>
 * <li>relative db name (String | Mandatory) The name of the local database.</li>
 * <li>domino (String | Mandatory) The absolute name of the domino server.</li></ol>
 * <p>The values were string. Every value that differ from a string was converted into a string. The string was used
 * as the property key for the translator.</p>
 */
public final class Msg1029 implements IMsg {
    /** Serial version UID */
    private static final long serialVersionUID = -601951863578607964L;
    /** The number of this message. This number must be unique in the application. */
    private static final int msgNumber = 1029;

    /** The list of values. */
    private List<Object> msgValues;

    /**
     * Default Constructor.
     */
    public Msg1029() {
        // If this message does not have any parameters (not msgValues) expose this ctor with public modifier
        // and without any parameters!
    }

    /**
     * Constructor with a list of values.
     *
     * @param i_values The list of values for this message.
     */
    public Msg1029(final List<Object> i_values) {
        // The list is stored as given. getMsg replaces its String entries with translated text.
        this.msgValues = i_values;

        // Two entries, the database name and the server name, matching APP_MSG_1029_2. A null list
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
        // The list is null only after the default constructor. The translator then receives null
        // values.
        if (msgValues != null) {
            for (int index = 0; index < msgValues.size(); index++) {
                if (msgValues.get(index) instanceof String) {
                    // Both names are Strings, so each is looked up as a translator key and
                    // overwritten. The list must support set().
                    msgValues.set(index, Translator.tr((String) msgValues.get(index)));
                }
            }
        }

        return (Translator.tr("APP_MSG_1029_2", msgValues)); // Change the message key, normally the messageNumber and the number of the parameter.
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getHelp() {
        return (Translator.tr("APP_MSG_1029_HLP"));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getMsgNumber() {
        // Must stay equal to msgNumber and the 1029 in the message keys.
        return (1029);
    }
}
