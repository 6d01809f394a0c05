package de.elsator.base.mapstruct;

import de.elsator.base.datatypes.EFCString;

import org.mapstruct.Mapper;

 /**
  * Default mapper class to map String to EFCString or EFCString to String for
  * MapStruct.
  * 
  */
@Mapper
 public interface EFCStringMapper {

  /**
   * Converts a String value into a EFCString object.
   * 
   * @param val the String as input for the conversion
   * @return the converted new created EFCString object with the data from the
   *         String
   */
  default EFCString convertToEFCString(String val) {
    // MapStruct picks this by the String to EFCString types. A null string reaches the
    // constructor.
    return new EFCString(val);
  }

  /**
   * @param val the EFCString as input for the conversion
   * @return the data in the EFCString as String
   */
  default String convertToString(EFCString val) {
    // val must be non-null, because getData is called directly.
    return val.getData();
  }

}
