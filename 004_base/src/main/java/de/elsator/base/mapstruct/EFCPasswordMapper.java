package de.elsator.base.mapstruct;

import de.elsator.base.datatypes.EFCPassword;

import org.mapstruct.Mapper;

 /**
  * Default mapper class to map String to EFCPassword or EFCPassword to String
  * for MapStruct.
  * 
  */
@Mapper
 public interface EFCPasswordMapper {

  /**
   * Converts a String value into a EFCPassword object.
   * 
   * @param val the String as input for the conversion
   * @return the converted new created EFCPassword object with the data from the
   *         String
   */
  default EFCPassword convertToEFCPassword(String val) {
    // MapStruct picks this by the String to EFCPassword types. A null string is passed straight to
    // the constructor.
    return new EFCPassword(val);
  }

  /**
   * @param val the EFCPassword as input for the conversion
   * @return the data in the EFCPassword as String
   */
  default String convertToString(EFCPassword val) {
    // The stored data comes back as a plain String. val must not be null.
    return val.getData();
  }

}
