package de.elsator.base.mapstruct;

import de.elsator.base.datatypes.EFCMoney;

import org.mapstruct.Mapper;

 /**
  * Default mapper class to map EFCMoney to Double or Double to EFCMoney for
  * MapStruct.
  * 
  */
@Mapper
 public interface EFCMoneyMapper {

  /**
   * Converts a Double value into a EFCMoney object.
   * 
   * @param val the Double as input for the conversion
   * @return the converted new created EFCMoney object with the data from the
   *         Double
   */
  default EFCMoney convertToEFCMoney(Double val) {
    // Amounts travel as Double here. A null Double is passed unchanged to the constructor.
    return new EFCMoney(val);
  }

  /**
   * @param val the EFCMoney as input for the conversion
   * @return the data in the EFCMoney as Double
   */
  default Double convertToDouble(EFCMoney val) {
    // val must be non-null, because getData is called directly.
    return val.getData();
  }

}
