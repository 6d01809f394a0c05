package de.elsator.base.mapstruct;

import de.elsator.base.datatypes.EFCMatNum;

import org.mapstruct.Mapper;

 /**
  * Default mapper class to map String to EFCMatNum or EFCMatNum to String for
  * MapStruct.
  * 
  */
@Mapper
 public interface EFCMatNumMapper {

  /**
   * Converts a String value into a EFCMatNum object.
   * 
   * @param val the String as input for the conversion
   * @return the converted new created EFCMatNum object with the data from the
   *         String
   */
  default EFCMatNum convertToEFCMatNum(String val) {
    // MapStruct picks this by the String to EFCMatNum types. A null string reaches the constructor
    // unchanged.
    return new EFCMatNum(val);
  }

  /**
   * @param val the EFCMatNum as input for the conversion
   * @return the data in the EFCMatNum as String
   */
  default String convertToString(EFCMatNum val) {
    // val must be non-null, because getData is called directly.
    return val.getData();
  }

}
