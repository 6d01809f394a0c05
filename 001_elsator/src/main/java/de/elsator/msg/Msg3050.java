package de.elsator.msg;

import de.elsator.base.i18n.Translator;
import de.elsator.base.msg.IMsg;

/**
 * This class is a message (a String).
 * The translation file contains a corresponding message text.
 */

public final class Msg3050 implements IMsg
{        
  private static final long serialVersionUID = -7935605631436690389L;
  
  /** the unique message number */
  private static final int msgNumber = 3050;

  /**
   * construct the message with no variable parameter.
   */
  public Msg3050()
  {
  }
  
  /**
   * Retrieves the message text.
   */
  @Override
  public String getMsg()
  {
    // The whole text comes from this key alone, as the class takes no values.
    return Translator.tr("APP_MSG_3050");
  }

  /**
   * Retrieves the help-text.
   */
  @Override
  public String getHelp()
  {
    // Same key as the message text plus the _HLP suffix.
    return Translator.tr("APP_MSG_3050_HLP");
  }
  
  /**
   * Provides the unique message number.
   */
  @Override
  public int getMsgNumber() 
  {
    return msgNumber;
  }   
}
