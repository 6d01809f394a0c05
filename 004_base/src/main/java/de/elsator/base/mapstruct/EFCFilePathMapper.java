package de.elsator.base.mapstruct;

import de.elsator.base.datatypes.EFCFilePath;

import org.mapstruct.Mapper;

 /**
  * Default mapper class to map String to EFCFilePath or EFCFilePath to String
  * for MapStruct.
  * 
  */
@Mapper
 public interface EFCFilePathMapper {

  /**
   * Converts a String value into a EFCFilePath object.
   * 
   * @param val the String as input for the conversion
   * @return the converted new created EFCFilePath object with the data from the
   *         String
   */
  default EFCFilePath convertToEFCFilePath(String val) {
    // MapStruct selects this by the String to EFCFilePath types. A null string reaches the
    // constructor.
    return new EFCFilePath(val);
  }

  /**
   * @param val the EFCFilePath as input for the conversion
   * @return the data in the EFCFilePath as String
   */
  default String convertToString(EFCFilePath val) {
    // val must not be null, since getData is called on it directly.
    return val.getData();
  }

}
