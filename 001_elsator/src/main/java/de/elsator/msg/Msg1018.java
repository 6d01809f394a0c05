package de.elsator.msg;

import de.elsator.base.i18n.Translator;
import de.elsator.base.msg.IMsg;

import java.util.List;

/**
 * The current database is the status master.
 *
 * <p><b>Values:</b>
 * <ol>
 * <li>localstatusdb (String | Mandatory) The name of the local database that represent the db with the current status.</li>
 * <li>comparedstatusdb (String | Mandatory) The name of the remote database that represent the db with the former status.</li>
 * </ol>
 * <p>The values were string. Every value that differ from a string was converted into a string. The string was used
 * as the property key for the translator.</p>
 */
public final class Msg1018 implements IMsg {
    /** Serial version UID */
    private static final long serialVersionUID = -4263181499501196228L;
    /** The number of this message. This number must be unique in the application. */
    private static final int msgNumber = 1018;

    /** The list of values. */
    private List<Object> msgValues;

    /**
     * Default Constructor.
     */
    public Msg1018() {
        // If this message does not have any parameters (not msgValues) expose this ctor with public modifier
        // and without any parameters!
    }

    /**
     * Constructor with a list of values.
     *
     * @param i_values The list of values for this message.
     */
    public Msg1018(final List<Object> i_values) {
        // The caller's list is stored as given. Entries in it are replaced by their translations
        // when getMsg runs.
        this.msgValues = i_values;

        // Two entries are required, matching the _2 suffix of APP_MSG_1018_2. A null list fails
        // with a NullPointerException before this comparison.
        if (i_values.size() != 2) { // Change this value to the same number of parameters in the message key (NN_2, NN_3, ...).
            throw (new RuntimeException("Number of variable parameter not equals the declared number!"));
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getMsg() {
        // The list is null only for an instance from the default constructor. The translator then
        // gets the key with null values.
        if (msgValues != null) {
            for (int index = 0; index < msgValues.size(); index++) {
                if (msgValues.get(index) instanceof String) {
                    // String entries are translated and overwritten in place, so an unmodifiable
                    // list would fail here. Non-String entries are left unchanged.
                    msgValues.set(index, Translator.tr((String) msgValues.get(index)));
                }
            }
        }

        return (Translator.tr("APP_MSG_1018_2", msgValues)); // Change the message key, normally the messageNumber and the number of the parameter.
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getHelp() {
        return (Translator.tr("APP_MSG_1018_HLP"));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getMsgNumber() {
        // Keep in step with msgNumber and the 1018 in the message keys.
        return (1018);
    }
}
