package de.elsator.base.mapstruct;

import de.elsator.base.datatypes.EFCNumRange;

import org.mapstruct.Mapper;

 /**
  * Default mapper class to map String to EFCNumRange or EFCNumRange to String
  * for MapStruct.
  * 
  */
@Mapper
 public interface EFCNumRangeMapper {

  /**
   * Converts a String value into a EFCNumRange object.
   * 
   * @param val the String as input for the conversion
   * @return the converted new created EFCNumRange object with the data from the
   *         String
   */
  default EFCNumRange convertToEFCNumRange(String val) {
    // MapStruct chooses this by the String to EFCNumRange types. A null string reaches the
    // constructor.
    return new EFCNumRange(val);
  }

  /**
   * @param val the EFCNumRange as input for the conversion
   * @return the data in the EFCNumRange as String
   */
  default String convertToString(EFCNumRange val) {
    // val must not be null, since getData is called on it directly.
    return val.getData();
  }

}
