package de.elsator.base.mapstruct;

import de.elsator.base.datatypes.EFCFactor;

import org.mapstruct.Mapper;

 /**
  * Default mapper class to map Double to EFCFactor or EFCFactor to Double for
  * MapStruct.
  * 
  */
@Mapper
 public interface EFCFactorMapper {

  /**
   * Converts a Double value into a EFCFactor object.
   * 
   * @param val the Double as input for the conversion
   * @return the converted new created EFCFactor object with the data from the
   *         Double
   */
  default EFCFactor convertToEFCFactor(Double val) {
    // MapStruct chooses this by the Double to EFCFactor types. A null Double reaches the
    // constructor unchanged.
    return new EFCFactor(val);
  }

  /**
   * @param val the EFCFactor as input for the conversion
   * @return the data in the EFCFactor as Double
   */
  default Double convertToDouble(EFCFactor val) {
    // val must not be null, since getData is called on it.
    return val.getData();
  }

}
