package de.elsator.msg;

import de.elsator.base.i18n.Translator;
import de.elsator.base.msg.IMsg;

import java.util.List;

/**
 * This class is a message (a String with some parameters).
 * The translation file contains a corresponding message text.
 */

public final class Msg3043 implements IMsg
{        
  private static final long serialVersionUID = -1586329017444241928L;
  
  /** the unique message number */
  private static final int msgNumber = 3043;
  
  /**
   * Stays null after the no-argument constructor; otherwise it is the caller's list itself, not a
   * copy.
   */
  private List<Object> msgValues; 

  /**
   * construct the message no variable parameter, solely the default text is taken from the resource bundle.
   */
  public Msg3043()
  {
  }
  
  /**
   * construct the message with the values of variable parameters.
   * @param i_values the values of the variable parts in the message text. Only an instance of type {@link String} is
   *        used as key to look up the message text in the resource bundle. All other Java objects are 
   *        embedded as is. Exactly two values are expected, otherwise a {@link RuntimeException} is thrown.
   */
  public Msg3043(List<Object> i_values)
  {
    msgValues = i_values;
    // A null list throws NullPointerException here; any size but two, for example three, is
    // rejected.
    if (i_values.size() != 2)
      throw new RuntimeException("Number of variable parameter not equals the declared number!");
  }
  
  /**
   * Retrieves the message text with the actual values of the variable parameters embedded.
   */
  @Override
  public String getMsg()
  {
    // String entries are overwritten with their translation inside that list, so it must support
    // set; a null list is passed on unchanged.
    if (msgValues != null)
      for (int index = 0; index < msgValues.size(); index++)
        if (msgValues.get(index) instanceof String)
          msgValues.set(index, Translator.tr((String)msgValues.get(index)));
    return Translator.tr("APP_MSG_3043_2", msgValues);
  }

  /**
   * Retrieves the help-text.
   */
  @Override
  public String getHelp()
  {
    return Translator.tr("APP_MSG_3043_HLP");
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
