package de.elsator.msg;

import de.elsator.base.i18n.Translator;
import de.elsator.base.msg.IMsg;

/**
 * The database is not replicated, waiting for the remote one.
 *
 * <p><b>No values:</b>
 * <p>This message does not contain any values.</p>
 */
public final class Msg1025 implements IMsg {
    /** Serial version UID */
    private static final long serialVersionUID = 2168426684028907186L;
    /** The number of this message. This number must be unique in the application. */
    private static final int msgNumber = 1025;

    /**
     * Default Constructor.
     */
    public Msg1025() {
        // If this message does not have any parameters (not msgValues) expose this ctor with public modifier
        // and without any parameters!
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getMsg() {
        // This message has no values, so the key has no count suffix. The translator receives only
        // the key.
        return (Translator.tr("APP_MSG_1025")); // Change the message key, normally the messageNumber and the number of the parameter.
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getHelp() {
        return (Translator.tr("APP_MSG_1025_HLP"));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getMsgNumber() {
        // Must stay equal to msgNumber and to the number in APP_MSG_1025 and APP_MSG_1025_HLP.
        return (1025);
    }
}
