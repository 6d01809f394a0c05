package de.elsator.base.mapstruct;

import de.elsator.base.datatypes.EFCMailAdr;

import org.mapstruct.Mapper;

 /**
  * Default mapper class to map String to EFCMailAdr or EFCMailAdr to String for
  * MapStruct.
  * 
  */
@Mapper
 public interface EFCMailAdrMapper {

  /**
   * Converts a String value into a EFCMailAdr object.
   * 
   * @param val the String as input for the conversion
   * @return the converted new created EFCMailAdr object with the data from the
   *         String
   */
  default EFCMailAdr convertToEFCMailAdr(String val) {
    // MapStruct chooses this by the String to EFCMailAdr types. A null string is passed on
    // unchanged.
    return new EFCMailAdr(val);
  }

  /**
   * @param val the EFCMailAdr as input for the conversion
   * @return the data in the EFCMailAdr as String
   */
  default String convertToString(EFCMailAdr val) {
    // val must not be null, since getData is called on it directly.
    return val.getData();
  }

}
