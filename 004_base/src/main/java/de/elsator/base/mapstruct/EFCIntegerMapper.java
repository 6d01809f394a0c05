package de.elsator.base.mapstruct;

import de.elsator.base.datatypes.EFCInteger;

import org.mapstruct.Mapper;

 /**
  * Default mapper class to map EFCInteger to Integer or Integer to EFCInteger.
  * 
  */
@Mapper
 public interface EFCIntegerMapper {

  /**
   * Converts a Integer value into a EFCInteger object.
   * 
   * @param val the Integer as input for the conversion
   * @return the converted new created EFCInteger object with the data from the
   *         Integer
   */
  default EFCInteger convertToEFCInteger(Integer val) {
    // MapStruct picks this by the Integer to EFCInteger types. A null Integer is handed on
    // unchanged.
    return new EFCInteger(val);
  }

  /**
   * @param val the EFCInteger as input for the conversion
   * @return the data in the EFCInteger as Integer
   */
  default Integer convertToInteger(EFCInteger val) {
    // val must not be null, since getData is called on it.
    return val.getData();
  }

}
