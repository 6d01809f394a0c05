package de.elsator.base.mapstruct;

import de.elsator.base.datatypes.EFCCalMonth;

import org.mapstruct.Mapper;

 /**
  * Default mapper class to map Integer to EFCCalMonth or EFCCalMonth to Integer
  * for MapStruct.
  * 
  */
@Mapper
 public interface EFCCalMonthMapper {

  /**
   * Converts a Integer value into a EFCCalMonth object.
   * 
   * @param val the Integer as input for the conversion
   * @return the converted new created EFCCalMonth object with the data from the
   *         Integer
   */
  default EFCCalMonth convertToEFCCalMonth(Integer val) {
    // MapStruct selects this by the Integer to EFCCalMonth types. A null Integer is passed on
    // unchanged.
    return new EFCCalMonth(val);
  }

  /**
   * @param val the EFCCalMonth as input for the conversion
   * @return the data in the EFCCalMonth as Integer
   */
  default Integer convertToLong(EFCCalMonth val) {
    // This returns the Integer data despite the method name. val must be non-null.
    return val.getData();
  }

}
