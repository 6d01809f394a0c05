package de.elsator.base.mapstruct;

import de.elsator.base.datatypes.EFCModuleKey;

import org.mapstruct.Mapper;

 /**
  * Default mapper class to map String to EFCModuleKey or EFCModuleKey to String
  * for MapStruct.
  * 
  */
@Mapper
 public interface EFCModuleKeyMapper {

  /**
   * Converts a String value into a EFCModuleKey object.
   * 
   * @param val the String as input for the conversion
   * @return the converted new created EFCModuleKey object with the data from
   *         the String
   */
  default EFCModuleKey convertToEFCModuleKey(String val) {
    // MapStruct selects this by the String to EFCModuleKey types. A null string is handed straight
    // to the constructor.
    return new EFCModuleKey(val);
  }

  /**
   * @param val the EFCModuleKey as input for the conversion
   * @return the data in the EFCModuleKey as String
   */
  default String convertToString(EFCModuleKey val) {
    // val must not be null, since getData is called on it.
    return val.getData();
  }

}
