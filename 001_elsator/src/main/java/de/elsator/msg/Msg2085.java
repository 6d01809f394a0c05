/*
 * Message 2085 with one value. getMsg translates that value in place if it is a String, then fills
 * it into the translated message text; getHelp gives the help text.
 */
package de.elsator.msg;

import de.elsator.base.i18n.Translator;
import de.elsator.base.msg.IMsg;

import java.util.List;

public final class Msg2085 implements IMsg {

  private static final long serialVersionUID = -2708821289524898665L;

  private static final int msgNumber = 2085;

  private List<Object> msgValues;

  public Msg2085() {
  }

  public Msg2085(List<Object> i_values) {
    this.msgValues = i_values;
    // Exactly one value, or a RuntimeException is thrown. A null list fails with
    // NullPointerException.
    if (i_values.size() != 1)
      throw new RuntimeException("Number of variable parameter not equals the declared number!");
  }

  public String getMsg() {
    // Null after the no-argument constructor.
    if (this.msgValues != null)
      for (int index = 0; index < this.msgValues.size(); index++)
        if (this.msgValues.get(index) instanceof String) {
          this.msgValues.set(index, Translator.tr((String) this.msgValues.get(index)));
        }
    return Translator.tr("APP_MSG_2085_1", this.msgValues);
  }

  public String getHelp() {
    return Translator.tr("APP_MSG_2085_HLP");
  }

  public int getMsgNumber() {
    return msgNumber;
  }

}
