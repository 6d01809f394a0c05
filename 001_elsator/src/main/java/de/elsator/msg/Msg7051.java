/*
 * Implements message 7051, which needs three values. The constructor rejects any other count.
 * getMsg translates each String among the three in place and then formats APP_MSG_7051_3 with the
 * list. Help and number come from constants.
 */
package de.elsator.msg;

import de.elsator.base.i18n.Translator;
import de.elsator.base.msg.IMsg;

import java.util.List;

public final class Msg7051 implements IMsg
{
   /** Serial Version UID */
   private static final long serialVersionUID = -6629058726218824718L;

   /** Nummer der Message klassenweit (Klassenkonstante) */
   private static final int msgNumber = 7051;

   /** Eintrag Werteliste */
   private List<Object> msgValues;

   /** Standardkonstruktor */
   public Msg7051()
   {
      super();
   }

   /**
    * Konstruktor mit Parametern
    * 
    * @param i_values
    *           Werteliste
    */
   public Msg7051(List<Object> i_values)
   {
      super();

      this.msgValues = i_values;
      // Exactly three values are accepted, and the key in getMsg ends in _3. For example, a list
      // of two values throws here and never reaches getMsg.
      if (i_values.size() != 3)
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
            // For a list of a String, an Integer and a String, positions 0 and 2 are replaced by
            // their translations and position 1 is kept.
            if (this.msgValues.get(i) instanceof String)
               this.msgValues
                     .set(i, Translator.tr((String) this.msgValues.get(i)));
         }
      }

      return Translator.tr("APP_MSG_7051_3", this.msgValues);
   }

   /** Ausführliche Erklärung zur Nachricht */
   public String getHelp()
   {
      return Translator.tr("APP_MSG_7051_HLP");
   }

   /** Nummer dieser Nachricht liefern */
   public int getMsgNumber()
   {
      return Msg7051.msgNumber;
   }
}
