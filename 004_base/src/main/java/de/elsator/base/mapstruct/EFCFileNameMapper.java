package de.elsator.base.mapstruct;

import de.elsator.base.datatypes.EFCFileName;

import org.mapstruct.Mapper;

 /**
  * Default mapper class to map String to EFCFileName or EFCFileName to String
  * for MapStruct.
  * 
  */
@Mapper
 public interface EFCFileNameMapper {

  /**
   * Converts a String value into a EFCFileName object.
   * 
   * @param val the String as input for the conversion
   * @return the converted new created EFCFileName object with the data from the
   *         String
   */
  default EFCFileName convertToEFCFileName(String val) {
    // MapStruct picks this by the String to EFCFileName types. A null string is passed on
    // unchanged.
    return new EFCFileName(val);
  }

  /**
   * @param val the EFCFileName as input for the conversion
   * @return the data in the EFCFileName as String
   */
  default String convertToString(EFCFileName val) {
    // val must be non-null, because getData is called directly.
    return val.getData();
  }

}
