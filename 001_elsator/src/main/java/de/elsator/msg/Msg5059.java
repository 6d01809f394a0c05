/*
 * Message 5059 with one argument: getMsg translates it if it is a String, then fills the
 * APP_MSG_5059_1 text; without constructor arguments the list stays null and translation is
 * skipped.
 */
package de.elsator.msg;

import de.elsator.base.i18n.Translator;
import de.elsator.base.msg.IMsg;

import java.util.List;

public final class Msg5059 implements IMsg
{
  private static final long serialVersionUID = -123578560925137777L;

  private static final int msgNumber = 5059;

  private List<Object> msgValues;

  public Msg5059()
  {
  }

  public Msg5059(List<Object> i_values)
  {
    msgValues = i_values;

    // Exactly one value is required, matching the _1 key suffix; the list is already stored when
    // this throws.
    if (i_values.size() != 1)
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
        // A String is replaced inside the caller's own list; a number such as 7 passes through
        // unchanged.
        if (msgValues.get(index) instanceof String)
        {
          msgValues.set(index, Translator.tr((String) msgValues.get(index)));
        }
      }
    }

    return Translator.tr("APP_MSG_5059_1", msgValues);

  }

  @Override
  public String getHelp()
  {
    return Translator.tr("APP_MSG_5059_HLP");
  }

  @Override
  public int getMsgNumber()
  {
    return msgNumber;
  }
}
