package de.elsator.base.mapstruct;

import de.elsator.base.datatypes.EFCBupNum;

import org.mapstruct.Mapper;

 /**
  * Default mapper class to map String to EFCBupNum or EFCBupNum to String for
  * MapStruct.
  * 
  */
@Mapper
 public interface EFCBupNumMapper {

  /**
   * Converts a String value into a EFCBupNum object.
   * 
   * @param val the String as input for the conversion
   * @return the converted new created EFCBupNum object with the data from the
   *         String
   */
  default EFCBupNum convertToEFCBupNum(String val) {
    // MapStruct chooses this by the String to EFCBupNum types. A null string is handed straight to
    // the constructor.
    return new EFCBupNum(val);
  }

  /**
   * @param val the EFCBupNum as input for the conversion
   * @return the data in the EFCBupNum as String
   */
  default String convertToString(EFCBupNum val) {
    // val must not be null, since getData is called on it directly.
    return val.getData();
  }

}
