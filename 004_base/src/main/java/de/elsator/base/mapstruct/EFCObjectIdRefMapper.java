package de.elsator.base.mapstruct;

import de.elsator.base.datatypes.EFCObjectIdRef;

import org.mapstruct.Mapper;

 /**
  * Default mapper class to map Long to EFCObjectIdRef or EFCObjectIdRef to
  * Long.
  * 
  */
@Mapper
 public interface EFCObjectIdRefMapper {

  /**
   * Converts a Long value into a EFCObjectIdRef object.
   * 
   * @param val the Long as input for the conversion
   * @return the converted new created EFCObjectIdRef object with the data from
   *         the Long
   */
  default EFCObjectIdRef convertToEFCObjectIdRef(Long val) {
    // MapStruct selects this by the Long to EFCObjectIdRef types. A null Long reaches the
    // constructor.
    return new EFCObjectIdRef(val);
  }

  /**
   * @param val the EFCObjectIdRef as input for the conversion
   * @return the data in the EFCObjectIdRef as Long
   */
  default Long convertToLong(EFCObjectIdRef val) {
    // val must not be null, since getData is called on it.
    return val.getData();
  }

}
