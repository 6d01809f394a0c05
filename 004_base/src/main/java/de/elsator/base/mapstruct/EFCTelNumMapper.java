package de.elsator.base.mapstruct;

import de.elsator.base.datatypes.EFCTelNum;

import org.mapstruct.Mapper;

 /**
  * Default mapper class to map String to EFCTelNum or EFCTelNum to String for
  * MapStruct.
  * 
  */
@Mapper
 public interface EFCTelNumMapper {

  /**
   * Converts a String value into a EFCTelNum object.
   * 
   * @param val the String as input for the conversion
   * @return the converted new created EFCTelNum object with the data from the
   *         String
   */
  default EFCTelNum convertToEFCTelNum(String val) {
    // MapStruct selects this by the String to EFCTelNum types. A null string is handed on
    // unchanged.
    return new EFCTelNum(val);
  }

  /**
   * @param val the EFCTelNum as input for the conversion
   * @return the data in the EFCTelNum as String
   */
  default String convertToString(EFCTelNum val) {
    // val must not be null, since getData is called on it.
    return val.getData();
  }

}
