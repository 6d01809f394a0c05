/*
 * Represents message 7059, which takes two values. The constructor validates that count. getMsg
 * translates each String entry in place and uses the list to fill APP_MSG_7059_2. getHelp and
 * getMsgNumber return fixed data.
 */
package de.elsator.msg;

import de.elsator.base.i18n.Translator;
import de.elsator.base.msg.IMsg;

import java.util.List;

public final class Msg7059 implements IMsg
{
   /** Serial Version UID */
   private static final long serialVersionUID = -6425385724094342202L;

   /** Nummer der Message klassenweit (Klassenkonstante) */
   private static final int msgNumber = 7059;

   /** Eintrag Werteliste */
   private List<Object> msgValues;

   /** Standardkonstruktor */
   public Msg7059()
   {
      super();
   }

   /**
    * Konstruktor mit Parametern
    * 
    * @param i_values
    *           Werteliste
    */
   public Msg7059(List<Object> i_values)
   {
      super();

      this.msgValues = i_values;
      // Two values are required, matching the _2 suffix of the key in getMsg. One or three values
      // throw here.
      if (i_values.size() != 2)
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
            // Example: for the values "X" and 7, only "X" is replaced by Translator.tr("X"), and 7
            // stays as is.
            if (this.msgValues.get(i) instanceof String)
               this.msgValues
                     .set(i, Translator.tr((String) this.msgValues.get(i)));
         }
      }

      return Translator.tr("APP_MSG_7059_2", this.msgValues);
   }

   /** Ausführliche Erklärung zur Nachricht */
   public String getHelp()
   {
      return Translator.tr("APP_MSG_7059_HLP");
   }

   /** Nummer dieser Nachricht liefern */
   public int getMsgNumber()
   {
      return Msg7059.msgNumber;
   }
}
