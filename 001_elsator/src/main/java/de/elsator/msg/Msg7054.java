package de.elsator.msg;

import de.elsator.base.i18n.Translator;
import de.elsator.base.msg.IMsg;

import java.util.List;

/**
 * {@link IMsg}-Implementierung
 */
public final class Msg7054 implements IMsg
{
   /** Serial Version UID */
   private static final long serialVersionUID = 1228703269855441690L;

   /** Nummer der Message klassenweit (Klassenkonstante) */
   private static final int msgNumber = 7054;

   /** Eintrag Werteliste */
   private List<Object> msgValues;

   /** Standardkonstruktor */
   public Msg7054()
   {
      super();
   }

   /**
    * Konstruktor mit Parametern
    * 
    * @param i_values
    *           Werteliste
    */
   public Msg7054(List<Object> i_values)
   {
      // The list is stored as given, not copied.
      super();

      this.msgValues = i_values;
      // Exactly one value is required and any other count throws. A null list throws
      // NullPointerException.
      if (i_values.size() != 1)
         throw new RuntimeException(
               "Number of variable parameter not equals the declared number!");
   }

   /** Nachricht liefern */
   public String getMsg()
   {
      if (this.msgValues != null)
      {
         for (int i = 0; i < this.msgValues.size(); i++)
         {
            // String entries are replaced by their translation inside that same list. Other values
            // pass through unchanged.
            if (this.msgValues.get(i) instanceof String)
               this.msgValues
                     .set(i, Translator.tr((String) this.msgValues.get(i)));
         }
      }

      // The key ends in the value count, 1. A null list from the no-argument constructor is passed
      // on as null.
      return Translator.tr("APP_MSG_7054_1", this.msgValues);
   }

   /** Ausführliche Erklärung zur Nachricht */
   public String getHelp()
   {
      return Translator.tr("APP_MSG_7054_HLP");
   }

   /** Nummer dieser Nachricht liefern */
   public int getMsgNumber()
   {
      return Msg7054.msgNumber;
   }
}
