package de.elsator.msg;

import de.elsator.base.i18n.Translator;
import de.elsator.base.msg.IMsg;

/**
 * The database layer is not responsive. Check the database and start the agent.
 *
 * <p><b>No values:</b>
 * <p> This message does not contain any values.</p>
 */
public final class Msg11 implements IMsg {
    /** Serial version UID */
    private static final long serialVersionUID = -7392378653074957385L;
    /** The number of this message. This number must be unique in the application. */
    private static final int msgNumber = 11;

    /**
     * Default Constructor.
     */
    public Msg11() {
        // If this message does not have any parameters (not msgValues) expose this ctor with public modifier
        // and without any parameters!
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getMsg() {
        // No values belong to this message, so the key carries no count suffix. The translator
        // receives only the key.
        return (Translator.tr("APP_MSG_11")); // Change the message key, normally the messageNumber and the number of the parameter.
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getHelp() {
        return (Translator.tr("APP_MSG_11_HLP"));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getMsgNumber() {
        // Must stay equal to msgNumber and to the number in APP_MSG_11 and APP_MSG_11_HLP.
        return (11);
    }
}
