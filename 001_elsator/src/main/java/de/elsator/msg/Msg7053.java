/*
 * Creates message 7053 with one value or without values. The constructor checks the count. getMsg
 * translates the String values in place and passes them to the key APP_MSG_7053_1, and getHelp
 * returns the translated help key. The number 7053 comes from a class constant.
 */
package de.elsator.msg;

import de.elsator.base.i18n.Translator;
import de.elsator.base.msg.IMsg;

import java.util.List;

public final class Msg7053 implements IMsg
{
   /** Serial Version UID */
   private static final long serialVersionUID = 1126612950443964717L;

   /** Nummer der Message klassenweit (Klassenkonstante) */
   private static final int msgNumber = 7053;

   /** Eintrag Werteliste */
   private List<Object> msgValues;

   /** Standardkonstruktor */
   public Msg7053()
   {
      super();
   }

   /**
    * Konstruktor mit Parametern
    * 
    * @param i_values
    *           Werteliste
    */
   public Msg7053(List<Object> i_values)
   {
      super();

      this.msgValues = i_values;
      // With the default constructor no size check runs, so msgValues stays null until getMsg.
      // Here a null argument throws a NullPointerException before the count is compared.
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
            // Values that are not Strings, such as numbers or null entries, fail the instanceof
            // test and stay untouched.
            if (this.msgValues.get(i) instanceof String)
               this.msgValues
                     .set(i, Translator.tr((String) this.msgValues.get(i)));
         }
      }

      return Translator.tr("APP_MSG_7053_1", this.msgValues);
   }

   /** Ausführliche Erklärung zur Nachricht */
   public String getHelp()
   {
      return Translator.tr("APP_MSG_7053_HLP");
   }

   /** Nummer dieser Nachricht liefern */
   public int getMsgNumber()
   {
      return Msg7053.msgNumber;
   }
}
