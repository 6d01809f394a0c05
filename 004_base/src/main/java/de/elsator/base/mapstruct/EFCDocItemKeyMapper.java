package de.elsator.base.mapstruct;

import de.elsator.base.datatypes.EFCDocItemKey;

import org.mapstruct.Mapper;

 /**
  * Default mapper class to map String to EFCDocItemKey or EFCDocItemKey to
  * String for MapStruct.
  * 
  */
@Mapper
 public interface EFCDocItemKeyMapper {

  /**
   * Converts a String value into a EFCDocItemKey object.
   * 
   * @param val the String as input for the conversion
   * @return the converted new created EFCDocItemKey object with the data from
   *         the String
   */
  default EFCDocItemKey convertToEFCDocItemKey(String val) {
    // MapStruct picks this by the String to EFCDocItemKey types. A null string is passed on
    // unchanged.
    return new EFCDocItemKey(val);
  }

  /**
   * @param val the EFCDocItemKey as input for the conversion
   * @return the data in the EFCDocItemKey as String
   */
  default String convertToString(EFCDocItemKey val) {
    // val must be non-null, because getData is called directly.
    return val.getData();
  }

}
