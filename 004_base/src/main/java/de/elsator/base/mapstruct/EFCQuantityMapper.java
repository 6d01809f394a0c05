package de.elsator.base.mapstruct;

import de.elsator.base.datatypes.EFCQuantity;

import org.mapstruct.Mapper;

 /**
  * Default mapper class to map Double to EFCQuantity or EFCQuantity to Double
  * for MapStruct.
  * 
  */
@Mapper
 public interface EFCQuantityMapper {

  /**
   * Converts a Double value into a EFCQuantity object.
   * 
   * @param val the Double as input for the conversion
   * @return the converted new created EFCQuantity object with the data from the
   *         Double
   */
  default EFCQuantity convertToEFCQuantity(Double val) {
    // MapStruct chooses this by the Double to EFCQuantity types. A null Double is passed on
    // unchanged.
    return new EFCQuantity(val);
  }

  /**
   * @param val the EFCQuantity as input for the conversion
   * @return the data in the EFCQuantity as Double
   */
  default Double convertToDouble(EFCQuantity val) {
    // val must not be null, since getData is called on it directly.
    return val.getData();
  }

}
