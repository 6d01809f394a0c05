/*
 * Message number 8, an IMsg with one value. The constructor checks the count. getMsg translates
 * String values inside the stored list and fills APP_MSG_8_1 with them, and getHelp returns the
 * translation of APP_MSG_8_HLP. The number comes from a constant.
 */
package de.elsator.msg;

import de.elsator.base.i18n.Translator;
import de.elsator.base.msg.IMsg;

import java.util.List;

public final class Msg8 implements IMsg
{
   /** Serial Version UID */
   private static final long serialVersionUID = 1181859358577456237L;

   /** Nummer der Message klassenweit (Klassenkonstante) */
   private static final int msgNumber = 8;

   /** Eintrag Werteliste */
   private List<Object> msgValues;

   /** Standardkonstruktor */
   public Msg8()
   {
      super();
   }

   /**
    * Konstruktor mit Parametern
    * 
    * @param i_values
    *           Werteliste
    */
   public Msg8(List<Object> i_values)
   {
      super();

      this.msgValues = i_values;
      // A list of zero or two values throws the RuntimeException. A null list throws a
      // NullPointerException at size().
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
            // Example: for a single String value, that entry is replaced by its translation before
            // the list reaches the message template.
            if (this.msgValues.get(i) instanceof String)
               this.msgValues
                     .set(i, Translator.tr((String) this.msgValues.get(i)));
         }
      }

      return Translator.tr("APP_MSG_8_1", this.msgValues);
   }

   /** Ausführliche Erklärung zur Nachricht */
   public String getHelp()
   {
      return Translator.tr("APP_MSG_8_HLP");
   }

   /** Nummer dieser Nachricht liefern */
   public int getMsgNumber()
   {
      return Msg8.msgNumber;
   }
}
