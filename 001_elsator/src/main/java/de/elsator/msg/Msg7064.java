package de.elsator.msg;

import de.elsator.base.i18n.Translator;
import de.elsator.base.msg.IMsg;

/**
 * Message 7064 carries no values, so it has no value list and no list constructor.
 */
public final class Msg7064 implements IMsg
{
   /** Serial Version UID */
   private static final long serialVersionUID = -546269371779773217L;

   /** Nummer der Message klassenweit (Klassenkonstante) */
   private static final int msgNumber = 7064;

   /** Standardkonstruktor */
   public Msg7064()
   {
      super();
   }

   /** Nachricht liefern */
   public String getMsg()
   {
      // This key has no count suffix because there is nothing to insert.
      return Translator.tr("APP_MSG_7064");
   }

   /** Ausführliche Erklärung zur Nachricht */
   public String getHelp()
   {
      return Translator.tr("APP_MSG_7064_HLP");
   }

   /** Nummer dieser Nachricht liefern */
   public int getMsgNumber()
   {
      return Msg7064.msgNumber;
   }
}
