package de.elsator.base.mapstruct;

import de.elsator.base.datatypes.EFCLong;

import org.mapstruct.Mapper;

 /**
  * Default mapper class to map EFCLong to Long or Long to EFCLong.
  * 
  */
@Mapper
 public interface EFCLongMapper {

  /**
   * Converts a Long value into a EFCLong object.
   * 
   * @param val the Long as input for the conversion
   * @return the converted new created EFCLong object with the data from the
   *         Long
   */
  default EFCLong convertToEFCLong(Long val) {
    // MapStruct selects this by the Long to EFCLong types. A null Long reaches the constructor.
    return new EFCLong(val);
  }

  /**
   * @param val the EFCLong as input for the conversion
   * @return the data in the EFCLong as Long
   */
  default Long convertToLong(EFCLong val) {
    // val must be non-null, because getData is called directly.
    return val.getData();
  }

}
