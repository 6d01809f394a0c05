package de.elsator.msg;

import de.elsator.base.i18n.Translator;
import de.elsator.base.msg.IMsg;

import java.util.List;

/**
 * Message 2077 takes exactly one value, matching the "_1" suffix of its text key.
 */
public final class Msg2077 implements IMsg {

  private static final long serialVersionUID = -5041745635730426759L;

  private static final int msgNumber = 2077;

  private List<Object> msgValues;

  /**
   * Standard-Konstruktor.
   */
  public Msg2077() {
    // Nothing to do here
  }

  /**
   * Konstruktor mit übergabe der Meldungswerte.
   * 
   * @param i_values die Meldungswerte.
   */
  public Msg2077(final List<Object> i_values) {
    msgValues = i_values;
    // A null list already fails on size(); any count other than one throws.
    if (i_values.size() != 1) {
      throw new RuntimeException("Number of variable parameter not equals the declared number!");
    }
  }

  /**
   * liefert die übersetzte Message.
   *
   * @return Message.
   */
  @Override
  public String getMsg() {
    if (msgValues != null) {
      for (int index = 0; index < msgValues.size(); index++) {
        // String values are replaced by their translation inside the passed-in list, so it must
        // allow set; other types pass unchanged.
        if (msgValues.get(index) instanceof String) {
          msgValues.set(index, Translator.tr((String) msgValues.get(index)));
        }
      }
    }
    return Translator.tr("APP_MSG_2077_1", msgValues);
  }

  /**
   * liefert die übersetzte Message Hilfe.
   *
   * @return Message Help.
   */
  @Override
  public String getHelp() {
    return Translator.tr("APP_MSG_2077_HLP");
  }

  /**
   * liefert die Message Number.
   *
   * @return Message Number.
   */
  @Override
  public int getMsgNumber() {
    return msgNumber;
  }

}
