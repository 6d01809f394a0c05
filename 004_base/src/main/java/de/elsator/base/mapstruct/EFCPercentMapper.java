package de.elsator.base.mapstruct;

import de.elsator.base.datatypes.EFCPercent;

import org.mapstruct.Mapper;

 /**
  * Default mapper class to map Double to EFCPercent or EFCPercent to Double for
  * MapStruct.
  * 
  */
@Mapper
 public interface EFCPercentMapper {

  /**
   * Converts a Double value into a EFCPercent object.
   * 
   * @param val the Double as input for the conversion
   * @return the converted new created EFCPercent object with the data from the
   *         Double
   */
  default EFCPercent convertToEFCPercent(Double val) {
    // MapStruct selects this by the Double to EFCPercent types. A null Double reaches the
    // constructor unchanged.
    return new EFCPercent(val);
  }

  /**
   * @param val the EFCPercent as input for the conversion
   * @return the data in the EFCPercent as Double
   */
  default Double convertToDouble(EFCPercent val) {
    // val must be non-null, because getData is called directly.
    return val.getData();
  }

}
