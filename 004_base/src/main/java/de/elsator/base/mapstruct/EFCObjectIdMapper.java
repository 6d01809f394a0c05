package de.elsator.base.mapstruct;

import de.elsator.base.datatypes.EFCObjectId;

import org.mapstruct.Mapper;

 /**
  * Default mapper class to map Long to EFCObjectId or EFCObjectId to Long for
  * MapStruct.
  * 
  */
@Mapper
 public interface EFCObjectIdMapper {

  /**
   * Converts a Long value into a EFCObjectId object.
   * 
   * @param val the Long as input for the conversion
   * @return the converted new created EFCObjectId object with the data from the
   *         Long
   */
  default EFCObjectId convertToEFCObjectId(Long val) {
    // MapStruct picks this by the Long to EFCObjectId types. A null Long is passed on unchanged.
    return new EFCObjectId(val);
  }

  /**
   * @param val the EFCObjectId as input for the conversion
   * @return the data in the EFCObjectId as Long
   */
  default Long convertToLong(EFCObjectId val) {
    // val must be non-null, because getData is called directly.
    return val.getData();
  }

}
