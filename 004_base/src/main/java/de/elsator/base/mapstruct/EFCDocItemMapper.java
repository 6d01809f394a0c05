package de.elsator.base.mapstruct;

import de.elsator.base.datatypes.EFCDocItem;

import org.mapstruct.Mapper;

 /**
  * Default mapper class to map Integer to EFCDocItem or EFCDocItem to Integer
  * for MapStruct.
  * 
  */
@Mapper
 public interface EFCDocItemMapper {

  /**
   * Converts a Integer value into a EFCDocItem object.
   * 
   * @param val the Integer as input for the conversion
   * @return the converted new created EFCDocItem object with the data from the
   *         Integer
   */
  default EFCDocItem convertToEFCBoolean(Integer val) {
    // Selection goes by the Integer to EFCDocItem types, not by the method name.
    return new EFCDocItem(val);
  }

  /**
   * @param val the EFCDocItem as input for the conversion
   * @return the data in the EFCDocItem as Integer
   */
  default Integer convertToInteger(EFCDocItem val) {
    // val must not be null, since getData is called on it.
    return val.getData();
  }

}
