package de.elsator.base.mapstruct;

import de.elsator.base.datatypes.EFCBoolean;

import org.mapstruct.Mapper;

 /**
  * Default mapper class to map Integer to EFCBoolean or EFCBoolean to Integer.
  * 
  */
@Mapper
 public interface EFCBooleanMapper {

  /**
   * Converts a Integer value into a EFCBoolean.
   * 
   * @param val the Integer as input for the conversion
   * @return the converted new created EFCBoolean object with the data from the
   *         Integer
   */
  default EFCBoolean convertToEFCBoolean(Integer val) {
    // Any Integer, including null, is passed on unchanged, and the constructor decides how it is
    // read.
    return new EFCBoolean(val);
  }

  /**
   * @param val the EFCBoolean as input for the conversion
   * @return the data in the EFCBoolean or null if it is not initialized
   */
  default Integer convertToInteger(EFCBoolean val) {
    // An uninitialized EFCBoolean maps to null rather than calling getInt. val itself must be
    // non-null.
    return val.getData() == null ? null : val.getInt();
  }

}
