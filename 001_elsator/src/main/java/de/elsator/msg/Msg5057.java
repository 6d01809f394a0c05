/*
 * Message 5057 takes no arguments: getMsg and getHelp each return a fixed translated text, and
 * getMsgNumber returns 5057, so every instance produces the same output.
 */
package de.elsator.msg;

import de.elsator.base.i18n.Translator;
import de.elsator.base.msg.IMsg;

public final class Msg5057 implements IMsg
{
  private static final long serialVersionUID = 7655913225684651675L;

  private static final int msgNumber = 5057;

  @Override
  public String getMsg()
  {
    return Translator.tr("APP_MSG_5057");

  }

  @Override
  public String getHelp()
  {
    return Translator.tr("APP_MSG_5057_HLP");
  }

  @Override
  public int getMsgNumber()
  {
    return msgNumber;
  }
}
