package de.elsator.msg;

import de.elsator.base.i18n.Translator;
import de.elsator.base.msg.IMsg;

import java.util.List;

/**
 * Message 2078 takes exactly one value, matching the "_1" suffix of its text key.
 */
public final class Msg2078 implements IMsg {
  
  private static final long serialVersionUID = 8583838741704901358L;
  
  private static final int msgNumber = 2078;
  
  private List<Object> msgValues;

  /**
   * Standard-Konstruktor.
   */
  public Msg2078() {
    // Nothing to do here
  }

  /**
   * Konstruktor mit übergabe der Meldungswerte.
   * 
   * @param i_values
   *        Meldungswerte.
   */
  public Msg2078(final List<Object> i_values) {
      this.msgValues = i_values;
      // A null list already fails on size(); any count other than one throws.
      if (i_values.size() != 1) {
          throw new RuntimeException("Number of variable parameter not equals the declared number!");
      }
  }

  /**
   * Liefert die übersetzte Message.
   * 
   * @return Message.
   */
  @Override
  public String getMsg() {
    if (this.msgValues != null) {
      for (int index = 0; index < this.msgValues.size(); index++) {
        // String values are replaced by their translation inside the passed-in list, so it must
        // allow set; numbers and other types pass unchanged.
        if (this.msgValues.get(index) instanceof String) {
          this.msgValues.set(index, Translator.tr((String) this.msgValues.get(index)));
        }
      }
    }
    return Translator.tr("APP_MSG_2078_1", this.msgValues);
  }

  /**
   * Liefert die übersetzte Message Hilfe.
   * 
   * @return Message Help.
   */
  @Override
  public String getHelp() {
    return Translator.tr("APP_MSG_2078_HLP");
  }

  /**
   * Liefert die Message Number.
   * 
   * @return Message Number.
   */
  @Override
  public int getMsgNumber() {
    return msgNumber;
  }

}
