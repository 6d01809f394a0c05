package de.elsator.base.mapstruct;

import de.elsator.base.datatypes.EFCDocKey;

import org.mapstruct.Mapper;

 /**
  * Default mapper class to map String to EFCDocKey or EFCDocKey to String for
  * MapStruct.
  * 
  */
@Mapper
 public interface EFCDocKeyMapper {

  /**
   * Converts a String value into a EFCDocKey object.
   * 
   * @param val the String as input for the conversion
   * @return the converted new created EFCDocKey object with the data from the
   *         String
   */
  default EFCDocKey convertToEFCDocKey(String val) {
    // MapStruct chooses this by the String to EFCDocKey types. A null string reaches the
    // constructor.
    return new EFCDocKey(val);
  }

  /**
   * @param val the EFCDocKey as input for the conversion
   * @return the data in the EFCDocKey as String
   */
  default String convertToString(EFCDocKey val) {
    // val must be non-null, because getData is called directly.
    return val.getData();
  }

}
