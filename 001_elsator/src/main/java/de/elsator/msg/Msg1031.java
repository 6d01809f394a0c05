package de.elsator.msg;

import de.elsator.base.i18n.Translator;
import de.elsator.base.msg.IMsg;

/**
 * Quality of a database could not be calculated correctly. Normal meaning maximum distance from modifcations of this database to the master database: 0.
 *
 * <p><b>No values:</b>
 * <p>This message does not contain any values.</p>
 */
public final class Msg1031 implements IMsg {
    /** Serial version UID */
    private static final long serialVersionUID = -4079948931849449485L;
    /** The number of this message. This number must be unique in the application. */
    private static final int msgNumber = 1031;

    /**
     * Default Constructor.
     */
    public Msg1031() {
        // If this message does not have any parameters (not msgValues) expose this ctor with public modifier
        // and without any parameters!
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getMsg() {
        // No values belong to this message, so the key has no count suffix. Only the key is
        // translated.
        return (Translator.tr("APP_MSG_1031")); // Change the message key, normally the messageNumber and the number of the parameter.
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getHelp() {
        return (Translator.tr("APP_MSG_1031_HLP"));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getMsgNumber() {
        // Must stay equal to msgNumber and to the number in APP_MSG_1031 and APP_MSG_1031_HLP.
        return (1031);
    }
}
