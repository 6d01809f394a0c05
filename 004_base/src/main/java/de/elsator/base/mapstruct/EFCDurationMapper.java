package de.elsator.base.mapstruct;

import de.elsator.base.datatypes.EFCDuration;

import org.mapstruct.Mapper;

 /**
  * Default mapper class to map Double to EFCDuration or EFCDuration to Double
  * for MapStruct.
  * 
  */
@Mapper
 public interface EFCDurationMapper {

  /**
   * Converts a Double value into a EFCDuration object.
   * 
   * @param val the Double as input for the conversion
   * @return the converted new created EFCDuration object with the data from
   *         the Double
   */
  default EFCDuration convertToEFCDuration(Double val) {
    // MapStruct selects this by the Double to EFCDuration types. A null Double is passed straight
    // to the constructor.
    return new EFCDuration(val);
  }

  /**
   * @param val the EFCDuration as input for the conversion
   * @return the data in the EFCDuration as Double
   */
  default Double convertToDouble(EFCDuration val) {
    // val must be non-null, because getData is called directly.
    return val.getData();
  }

}
