package de.elsator.base.mapstruct;

import de.elsator.base.datatypes.EFCAutoId;

import org.mapstruct.Mapper;

 /**
  * Default mapper class to map Long to EFCAutoId or EFCAutoId to Long.
  * 
  */
@Mapper
 public interface EFCAutoIdMapper {

  /**
   * Converts a Long value into a EFCAutoId object.
   * 
   * @param val the Long as input for the conversion
   * @return the converted new created EFCAutoId object with the data from
   *         the Long
   */
  default EFCAutoId convertToEFCAutoId(Long val) {
    // MapStruct selects this by the Long to EFCAutoId types. A null Long is passed straight to the
    // constructor.
    return new EFCAutoId(val);
  }

  /**
   * @param val the EFCAutoId as input for the conversion
   * @return the data in the EFCAutoId as Long
   */
  default Long convertToLong(EFCAutoId val) {
    // val must be non-null, because getData is called directly.
    return val.getData();
  }

}
