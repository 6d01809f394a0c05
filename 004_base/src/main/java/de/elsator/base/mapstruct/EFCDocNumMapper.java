package de.elsator.base.mapstruct;

import de.elsator.base.datatypes.EFCDocNum;

import org.mapstruct.Mapper;

 /**
  * Default mapper class to map String to EFCDocNum or EFCDocNum to String for
  * MapStruct.
  * 
  */
@Mapper
 public interface EFCDocNumMapper {

  /**
   * Converts a String value into a EFCDocNum object.
   * 
   * @param val the String as input for the conversion
   * @return the converted new created EFCDocNum object with the data from the
   *         String
   */
  default EFCDocNum convertToEFCDocNum(String val) {
    // MapStruct picks this by the String to EFCDocNum types. A null string is handed on unchanged.
    return new EFCDocNum(val);
  }

  /**
   * @param val the EFCDocNum as input for the conversion
   * @return the data in the EFCDocNum as String
   */
  default String convertToString(EFCDocNum val) {
    // val must not be null, since getData is called on it directly.
    return val.getData();
  }

}
