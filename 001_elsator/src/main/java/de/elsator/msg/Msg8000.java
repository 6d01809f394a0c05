package de.elsator.msg;

import de.elsator.base.i18n.Translator;
import de.elsator.base.msg.IMsg;

import java.util.List;

/**
 * Message 8000, whose text takes exactly four values. The list is kept by reference.
 */
public final class Msg8000 implements IMsg
{
   /** Serial Version UID */
   private static final long serialVersionUID = 5608094477504605391L;

   /** Nummer der Message klassenweit (Klassenkonstante) */
   private static final int msgNumber = 8000;

   /** Eintrag Werteliste */
   private List<Object> msgValues;

   /** Standardkonstruktor */
   public Msg8000()
   {
      super();
   }

   /**
    * Konstruktor mit Parametern 
    * 
    * @param i_values Werteliste
    */
   public Msg8000(List<Object> i_values)
   {
      super();
      this.msgValues = i_values;
      // Any count other than 4 throws. A null list throws NullPointerException here.
      if (i_values.size() != 4)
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
         //Ersetzen
         for (int i = 0; i < this.msgValues.size(); i++)
         {
            // String entries are replaced by their translation inside the caller's own list. Other
            // values pass through unchanged.
            if (this.msgValues.get(i) instanceof String)
               this.msgValues.set(i, Translator.tr((String) this.msgValues.get(i)));
         }

      }

      // The key ends in the value count, 4. A null list from the no-argument constructor is passed
      // on as null.
      return Translator.tr("APP_MSG_8000_4", this.msgValues);
   }

   /** 
    * Ausführliche Erklärung zur Nachricht 
    * 
    * @return Ausgabe-Text 
    */
   public String getHelp()
   {
      return Translator.tr("APP_MSG_8000_HLP");
   }

   /** 
    * Nummer dieser Nachricht liefern 
    * 
    * @return Nummer der Nachricht
    */
   public int getMsgNumber()
   {
      return Msg8000.msgNumber;
   }
}
