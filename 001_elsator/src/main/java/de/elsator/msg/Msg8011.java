package de.elsator.msg;

import de.elsator.base.i18n.Translator;
import de.elsator.base.msg.IMsg;

import java.util.List;

/**
 * {@link IMsg} Implementation
 */
public final class Msg8011 implements IMsg
{
   /** Serial Version UID */
   private static final long serialVersionUID = -5882054498999240320L;

   /** Nummer der Message klassenweit (Klassenkonstante) */
   private static final int msgNumber = 8011;

   /** Eintrag Werteliste */
   private List<Object> msgValues;

   /** Standardkonstruktor */
   public Msg8011()
   {
      super();
   }

   /**
    * Konstruktor mit Parametern
    * 
    * @param i_values
    *           Werteliste
    */
   public Msg8011(List<Object> i_values)
   {
      super();

      // The list is stored as given, not copied, so later changes by either side are shared.
      this.msgValues = i_values;
      // Exactly one value is required and any other count throws. A null list throws
      // NullPointerException.
      if (i_values.size() != 1)
         throw new RuntimeException(
               "Number of variable parameter not equals the declared number!");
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
            // String entries are replaced by their translation inside that same list. Other values
            // pass through unchanged.
            if (this.msgValues.get(i) instanceof String)
               this.msgValues
                     .set(i, Translator.tr((String) this.msgValues.get(i)));
         }
      }

      // The key ends in the value count, 1. A null list from the no-argument constructor is passed
      // on as null.
      return Translator.tr("APP_MSG_8011_1", this.msgValues);
   }

   /**
    * Ausführliche Erklärung zur Nachricht
    * 
    * @return Ausgabe-Text
    */
   public String getHelp()
   {
      return Translator.tr("APP_MSG_8011_HLP");
   }

   /**
    * Nummer dieser Nachricht liefern
    * 
    * @return Nummer der Nachricht
    */
   public int getMsgNumber()
   {
      return Msg8011.msgNumber;
   }
}
