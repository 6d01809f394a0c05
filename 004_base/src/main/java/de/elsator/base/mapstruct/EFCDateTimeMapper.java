package de.elsator.base.mapstruct;

import de.elsator.base.datatypes.EFCDateTime;

import java.util.Date;

import org.mapstruct.Mapper;

 /**
  * Default mapper class to map Long to EFCDateTime or EFCDateTime to Long or
  * Java Date to EFCDateTime or EFCDateTime to Java Date for MapStruct.
  * 
  */
@Mapper
 public interface EFCDateTimeMapper {

  /**
   * Converts a Long value into a EFCDateTime object.
   * 
   * @param val the Long as input for the conversion
   * @return the converted new created EFCDateTime object with the data from
   *         the Long
   */
  default EFCDateTime convertToEFCDateTime(Long val) {
    // This is the Long path. MapStruct distinguishes it from the Date overload below by the source
    // type.
    return new EFCDateTime(val);
  }

  
  /**
   * @param val the EFCDateTime as input for the conversion
   * @return the data in the EFCDateTime as Long
   */
  default Long convertToLong(EFCDateTime val) {
    // val must not be null, since getData is called directly.
    return val.getData();
  }

  
  /**
   * Converts a Java date value into a EFCDateTime object.
   * 
   * @param val the {@link Date} as input for the conversion
   * @return the converted new created {@link EFCDateTime} object with the data
   *         from the {@link Date}
   */
  default EFCDateTime converDatetToEFCDateTime(Date val) {
    // This is the Date path, chosen by the java.util.Date source type rather than by the method
    // name.
    return new EFCDateTime(val);
  }

  /**
   * @param val the {@link EFCDateTime} as input for the conversion
   * @return the data in the {@link EFCDateTime} as {@link Date}
   */
  default Date convertToDate(EFCDateTime val) {
    // val must be non-null. The value comes from getDate rather than from getData.
    return val.getDate();
  }

}
