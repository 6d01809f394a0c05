package de.elsator.base.mapstruct;

import de.elsator.base.datatypes.EFCFloat;

import org.mapstruct.Mapper;

 /**
  * Default mapper class to map EFCFloat to Double or Double to EFCFloat.
  * 
  */
@Mapper
 public interface EFCFloatMapper {

  /**
   * Converts a Double value into a EFCFloat object.
   * 
   * @param val the Double as input for the conversion
   * @return the converted new created EFCFloat object with the data from the
   *         Double
   */
  default EFCFloat convertToEFCFloat(Double val) {
    // This maps from Double, not Float. A null Double is passed straight to the constructor.
    return new EFCFloat(val);
  }

  /**
   * @param val the EFCFloat as input for the conversion
   * @return the data in the EFCFloat as Double
   */
  default Double convertToDouble(EFCFloat val) {
    // val must be non-null, because getData is called directly.
    return val.getData();
  }

}
