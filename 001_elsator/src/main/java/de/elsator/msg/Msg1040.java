package de.elsator.msg;

import de.elsator.base.i18n.Translator;
import de.elsator.base.msg.IMsg;

/**
 * The old periodic job can not be stopped.
 *
 * <p><b>No values:</b>
 * <p>This message does not contain any values.</p>
 */
public final class Msg1040 implements IMsg {
    /** Serial version UID */
    private static final long serialVersionUID = 7517539785867123352L;
    /** The number of this message. This number must be unique in the application. */
    private static final int msgNumber = 1040;

    /**
     * Default Constructor.
     */
    public Msg1040() {
        // If this message does not have any parameters (not msgValues) expose this ctor with public modifier
        // and without any parameters!
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getMsg() {
        // This message has no values, so the key has no count suffix. Only the key is passed to
        // the translator.
        return (Translator.tr("APP_MSG_1040")); // Change the message key, normally the messageNumber and the number of the parameter.
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getHelp() {
        return (Translator.tr("APP_MSG_1040_HLP"));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getMsgNumber() {
        // Must stay equal to msgNumber and to the number in APP_MSG_1040 and APP_MSG_1040_HLP.
        return (1040);
    }
}
