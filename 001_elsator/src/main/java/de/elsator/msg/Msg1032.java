package de.elsator.msg;

import de.elsator.base.i18n.Translator;
import de.elsator.base.msg.IMsg;

/**
 * Quality measuring is deactivated.
 *
 * <p><b>No values:</b>
 * <p>This message does not contain any values.</p>
 */
public final class Msg1032 implements IMsg {
    /** Serial version UID */
    private static final long serialVersionUID = 7494786513660785865L;
    /** The number of this message. This number must be unique in the application. */
    private static final int msgNumber = 1032;

    /**
     * Default Constructor.
     */
    public Msg1032() {
        // If this message does not have any parameters (not msgValues) expose this ctor with public modifier
        // and without any parameters!
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getMsg() {
        // This message has no values, so the key carries no count suffix. The translator receives
        // only the key.
        return (Translator.tr("APP_MSG_1032")); // Change the message key, normally the messageNumber and the number of the parameter.
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getHelp() {
        return (Translator.tr("APP_MSG_1032_HLP"));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getMsgNumber() {
        // Keep equal to msgNumber and the 1032 in both message keys.
        return (1032);
    }
}
