/*
 * Message 5054 with three arguments: getMsg translates String arguments, then fills the
 * APP_MSG_5054_3 text; without constructor arguments the list stays null and translation is
 * skipped.
 */
package de.elsator.msg;

import de.elsator.base.i18n.Translator;
import de.elsator.base.msg.IMsg;

import java.util.List;

public final class Msg5054 implements IMsg
{
  private static final long serialVersionUID = 6890177070802932664L;

  private static final int msgNumber = 5054;

  private List<Object> msgValues;

  public Msg5054()
  {
  }

  public Msg5054(List<Object> i_values)
  {
    msgValues = i_values;

    // Exactly three values are required, matching the _3 key suffix; the list is already stored
    // when this throws.
    if (i_values.size() != 3)
    {
      throw new RuntimeException("Number of variable parameter not equals the declared number!");
    }
  }

  @Override
  public String getMsg()
  {
    if (msgValues != null)
    {
      for (int index = 0; index < msgValues.size(); index++)
      {
        // Strings are replaced inside the caller's own list; a number such as 7 passes through
        // unchanged.
        if (msgValues.get(index) instanceof String)
        {
          msgValues.set(index, Translator.tr((String) msgValues.get(index)));
        }
      }
    }

    return Translator.tr("APP_MSG_5054_3", msgValues);

  }

  @Override
  public String getHelp()
  {
    return Translator.tr("APP_MSG_5054_HLP");
  }

  @Override
  public int getMsgNumber()
  {
    return msgNumber;
  }
}
