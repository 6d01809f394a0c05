package de.elsator.base.mapstruct;

import de.elsator.base.datatypes.EFCAutoNum;

import org.mapstruct.Mapper;

 /**
  * Default mapper class to map Long to EFCAutoNum or EFCAutoNum to Long.
  * 
  */
@Mapper
 public interface EFCAutoNumMapper {

  /**
   * Converts a Long value into a EFCAutoNum object.
   * 
   * @param val the Long as input for the conversion
   * @return the converted new created EFCAutoNum object with the data from
   *         the Long
   */
  default EFCAutoNum convertToEFCAutoId(Long val) {
    // Selection goes by the Long to EFCAutoNum types, not by the method name. A null Long reaches
    // the constructor unchanged.
    return new EFCAutoNum(val);
  }

  /**
   * @param val the EFCAutoNum as input for the conversion
   * @return the data in the EFCAutoNum as Long
   */
  default Long convertToLong(EFCAutoNum val) {
    // val must be non-null, because getData is called on it.
    return val.getData();
  }

}
