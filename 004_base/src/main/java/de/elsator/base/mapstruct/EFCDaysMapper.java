package de.elsator.base.mapstruct;

import de.elsator.base.datatypes.EFCDays;

import org.mapstruct.Mapper;

 /**
  * Default mapper class to map Integer to EFCDays or EFCDays to Integer for
  * MapStruct.
  * 
  */
@Mapper
 public interface EFCDaysMapper {

  /**
   * Converts a Integer value into a EFCDays object.
   * 
   * @param val the Integer as input for the conversion
   * @return the converted new created EFCDays object with the data from the
   *         Integer
   */
  default EFCDays convertToEFCBoolean(Integer val) {
    // MapStruct selects this by the Integer to EFCDays types, whatever the method name says.
    return new EFCDays(val);
  }

  /**
   * @param val the EFCDays as input for the conversion
   * @return the data in the EFCDays as Integer
   */
  default Integer convertToInteger(EFCDays val) {
    // val must not be null, since getData is called on it directly.
    return val.getData();
  }

}
