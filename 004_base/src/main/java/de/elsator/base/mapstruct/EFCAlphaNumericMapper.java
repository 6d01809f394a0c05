package de.elsator.base.mapstruct;

import de.elsator.base.datatypes.EFCAlphaNumeric;

import org.mapstruct.Mapper;

 /**
  * Default mapper class to map String to EFCAlphaNumerics or EFCAlphaNumerics
  * to String for MapStruct.
  * 
  */
@Mapper
 public interface EFCAlphaNumericMapper {

  /**
   * Converts a String value into a EFCAlphaNumeric object.
   * 
   * @param val the String as input for the conversion
   * @return the converted new created EFCAlphaNumeric object with the data from
   *         the String
   */
  default EFCAlphaNumeric convertToEFCAlphaNumeric(String val) {
    // MapStruct picks this method by its String to EFCAlphaNumeric types. What happens to a null
    // or empty string is left to the constructor.
    return new EFCAlphaNumeric(val);
  }

  /**
   * @param val the EFCAlphaNumeric as input for the conversion
   * @return the data in the EFCAlphaNumeric as String
   */
  default String convertToString(EFCAlphaNumeric val) {
    // val must not be null, since getData is called on it directly.
    return val.getData();
  }

}
