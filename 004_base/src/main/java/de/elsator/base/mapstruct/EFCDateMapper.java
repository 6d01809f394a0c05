package de.elsator.base.mapstruct;

import de.elsator.base.datatypes.EFCDate;

import java.util.Date;

import org.mapstruct.Mapper;

 /**
  * Default mapper class to map Long to EFCDate or EFCDate to Long or Java Date
  * to EFCDate or EFCDate to Java Date for MapStruct.
  * 
  */
@Mapper
 public interface EFCDateMapper {

  /**
   * Converts a Long value into a EFCDate object.
   * 
   * @param val the Long as input for the conversion
   * @return the converted new created EFCDate object with the data from the
   *         Long
   */
  default EFCDate convertToEFCDate(Long val) {
    // This builds from the Long data. MapStruct tells this apart from the Date overload by the
    // source type.
    return new EFCDate(val);
  }

  /**
   * @param val the EFCDate as input for the conversion
   * @return the data in the EFCDate as Long
   */
  default Long convertToLong(EFCDate val) {
    // val must not be null, since getData is called on it directly.
    return val.getData();
  }

  /**
   * Converts a Java date value into a EFCDate object.
   * 
   * @param val the {@link Date} as input for the conversion
   * @return the converted new created {@link EFCDate} object with the data from
   *         the {@link Date}
   */
  default EFCDate converDatetToEFCDate(Date val) {
    // This is the Date counterpart of the Long constructor above. Selection goes by source type,
    // not by name.
    return new EFCDate(val);
  }

  /**
   * @param val the {@link EFCDate} as input for the conversion
   * @return the data in the {@link EFCDate} as {@link Date}
   */
  default Date convertToDate(EFCDate val) {
    // val must be non-null. The value comes from getDate, not getData.
    return val.getDate();
  }

}
