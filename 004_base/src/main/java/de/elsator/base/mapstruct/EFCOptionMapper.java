package de.elsator.base.mapstruct;

import de.elsator.base.datatypes.EFCOption;

import org.mapstruct.Mapper;

 /**
  * Default mapper class to map Integer to EFCOption or EFCOption to Integer for
  * MapStruct.
  * 
  */
@Mapper
 public interface EFCOptionMapper {

  /**
   * Converts a Integer value into a EFCOption object.
   * 
   * @param val the Integer as input for the conversion
   * @return the converted new created EFCOption object with the data from the
   *         Integer
   */
  default EFCOption convertToEFCOption(Integer val) {
    // MapStruct chooses this by the Integer to EFCOption types. A null Integer is handed on
    // unchanged.
    return new EFCOption(val);
  }

  /**
   * @param val the EFCOption as input for the conversion
   * @return the data in the EFCOption as Integer
   */
  default Integer convertToInteger(EFCOption val) {
    // val must be non-null, because getData is called directly.
    return val.getData();
  }

}
