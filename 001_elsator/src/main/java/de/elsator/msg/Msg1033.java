package de.elsator.msg;

import de.elsator.base.i18n.Translator;
import de.elsator.base.msg.IMsg;

import java.util.List;

/**
 * The initial publishing was done successfully.
 *
 * <p><b>Values:</b>
 * <ol>
 * <li>globaldqpath (String | Mandatory) The path to the cluster repository database.</li>
 * <li>dqstoragedb (String | Mandatory) The path to the storage database that will hold the DQ data.</li></ol>
 * <p>The values were string. Every value that differ from a string was converted into a string. The string was used
 * as the property key for the translator.</p>
 */
public final class Msg1033 implements IMsg {
    /** Serial version UID */
    private static final long serialVersionUID = 533752830190541202L;
    /** The number of this message. This number must be unique in the application. */
    private static final int msgNumber = 1033;

    /** The list of values. */
    private List<Object> msgValues;

    /**
     * Default Constructor.
     */
    public Msg1033() {
        // If this message does not have any parameters (not msgValues) expose this ctor with public modifier
        // and without any parameters!
    }

    /**
     * Constructor with a list of values.
     *
     * @param i_values The list of values for this message.
     */
    public Msg1033(final List<Object> i_values) {
        // The list is stored, not copied. getMsg writes translated text back into the caller's
        // list.
        this.msgValues = i_values;

        // Two entries, the repository path and the storage path, matching APP_MSG_1033_2. A null
        // list throws a NullPointerException on size().
        if (i_values.size() != 2) { // Change this value to the same number of parameters in the message key (NN_2, NN_3, ...).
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
                    // Both paths are Strings, so each is looked up as a translator key and
                    // replaced in place. The list must support set().
                    msgValues.set(index, Translator.tr((String) msgValues.get(index)));
                }
            }
        }

        return (Translator.tr("APP_MSG_1033_2", msgValues)); // Change the message key, normally the messageNumber and the number of the parameter.
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getHelp() {
        return (Translator.tr("APP_MSG_1033_HLP"));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getMsgNumber() {
        // Must equal msgNumber and the 1033 in the message keys.
        return (1033);
    }
}
