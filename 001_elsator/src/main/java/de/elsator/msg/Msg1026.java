package de.elsator.msg;

import de.elsator.base.i18n.Translator;
import de.elsator.base.msg.IMsg;

/**
 * The database is not clean.
 *
 * <p><b>No values:</b>
 * <p>This message does not contain any values.</p>
 */
public final class Msg1026 implements IMsg {
    /** Serial version UID */
    private static final long serialVersionUID = 5027135734079520668L;
    /** The number of this message. This number must be unique in the application. */
    private static final int msgNumber = 1026;

    /**
     * Default Constructor.
     */
    public Msg1026() {
        // If this message does not have any parameters (not msgValues) expose this ctor with public modifier
        // and without any parameters!
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getMsg() {
        // This message takes no values, so the key carries no count suffix. Only the key is passed
        // to the translator.
        return (Translator.tr("APP_MSG_1026")); // Change the message key, normally the messageNumber and the number of the parameter.
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getHelp() {
        return (Translator.tr("APP_MSG_1026_HLP"));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getMsgNumber() {
        // Keep equal to msgNumber and the 1026 in both message keys.
        return (1026);
    }
}
