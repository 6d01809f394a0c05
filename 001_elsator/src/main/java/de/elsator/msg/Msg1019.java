package de.elsator.msg;

import de.elsator.base.i18n.Translator;
import de.elsator.base.msg.IMsg;

import java.util.List;

/**
 * The status at the both sites is different. Clean replication (local and remote) is needed.
 *
 * <p><b>Values:</b>
 * <ol>
 * <li>localstatusdb (String | Mandatory) The name of the local database that represent the db with the current status.</li>
 * <li>remotestatusdb (String | Mandatory) The name of the remote database that represent the db with the current status.</li>
 * <li>clean replication direction (String | Optional) The direction of the clean replication that is needed for getting
 * consistency. If this value was empty, a complete backup and restore is needed for get a consistent state.</li>
 * </ol>
 * <p>The values were string. Every value that differ from a string was converted into a string. The string was used
 * as the property key for the translator.</p>
 */
public final class Msg1019 implements IMsg {
    /** Serial version UID */
    private static final long serialVersionUID = 5684933607811233433L;
    /** The number of this message. This number must be unique in the application. */
    private static final int msgNumber = 1019;

    /** The list of values. */
    private List<Object> msgValues;

    /**
     * Default Constructor.
     */
    public Msg1019() {
        // If this message does not have any parameters (not msgValues) expose this ctor with public modifier
        // and without any parameters!
    }

    /**
     * Constructor with a list of values.
     *
     * @param i_values The list of values for this message.
     */
    public Msg1019(final List<Object> i_values) {
        // The list is not copied. Translated strings are written back into the caller's list by
        // getMsg.
        this.msgValues = i_values;

        // Three entries are required, matching APP_MSG_1019_3. The clean replication direction is
        // optional, but it still needs its own slot in the list. A null list throws a
        // NullPointerException on size().
        if (i_values.size() != 3) { // Change this value to the same number of parameters in the message key (NN_2, NN_3, ...).
            throw (new RuntimeException("Number of variable parameter not equals the declared number!"));
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getMsg() {
        // Null only after the default constructor. In that case the key is translated with null
        // values.
        if (msgValues != null) {
            for (int index = 0; index < msgValues.size(); index++) {
                if (msgValues.get(index) instanceof String) {
                    // Every String entry is a translator key and is replaced by its text, so the
                    // list must support set(). Other objects are passed on as they are.
                    msgValues.set(index, Translator.tr((String) msgValues.get(index)));
                }
            }
        }

        return (Translator.tr("APP_MSG_1019_3", msgValues)); // Change the message key, normally the messageNumber and the number of the parameter.
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getHelp() {
        return (Translator.tr("APP_MSG_1019_HLP"));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getMsgNumber() {
        // Must equal msgNumber and the 1019 in the message keys.
        return (1019);
    }
}
