package de.elsator.msg;

import de.elsator.base.i18n.Translator;
import de.elsator.base.msg.IMsg;

import java.util.List;

/**
 * Message 7062, whose text takes exactly one value. The list is kept by reference.
 */
public final class Msg7062 implements IMsg
{

    /** Serial Version UID */
    private static final long serialVersionUID = -7099432598358956253L;

    /** Nummer der Message klassenweit (Klassenkonstante) */
    private static final int msgNumber = 7062;

    /** Eintrag Werteliste */
    private List<Object> msgValues;

    /** Standardkonstruktor */
    public Msg7062()
    {
        super();
    }

    /**
     * Konstruktor mit Parametern
     * 
     * @param i_values
     *        Werteliste
     */
    public Msg7062(List<Object> i_values)
    {
        super();

        this.msgValues = i_values;
        // Any other count throws. A null list throws NullPointerException here.
        if (i_values.size() != 1)
            throw new RuntimeException("Number of variable parameter not equals the declared number!");
    }

    /**
     * Nachricht liefern
     * 
     * @return Ausgabe-Text
     */
    public String getMsg()
    {
        if (this.msgValues != null)
        {
            for (int i = 0; i < this.msgValues.size(); i++)
            {
                // String entries are replaced by their translation inside the caller's own list,
                // so the caller sees the change. Other values pass through unchanged.
                if (this.msgValues.get(i) instanceof String)
                    this.msgValues.set(i, Translator.tr((String) this.msgValues.get(i)));
            }
        }

        // The key ends in the value count, 1. After the no-argument constructor the list is null
        // and is passed on as null.
        return Translator.tr("APP_MSG_7062_1", this.msgValues);
    }

    /**
     * Ausführliche Erklärung zur Nachricht
     * 
     * @return Ausgabe-Text
     */
    public String getHelp()
    {
        return Translator.tr("APP_MSG_7062_HLP");
    }

    /**
     * Nummer dieser Nachricht liefern
     * 
     * @return Nummer der Nachricht
     */
    public int getMsgNumber()
    {
        return Msg7062.msgNumber;
    }
}
