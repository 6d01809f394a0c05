package de.elsator.base.mapstruct;

import de.elsator.base.datatypes.EFCCalWeek;

 /**
  * Default mapper class to map Integer to EFCCalWeek or EFCCalWeek to Integer.
  * 
  */
public interface EFCCalWeekMapper {

  /**
   * Converts a Integer value into a EFCCalWeek object.
   * 
   * @param val the Integer as input for the conversion
   * @return the converted new created EFCCalWeek object with the data from the
   *         Integer
   */
  default EFCCalWeek convertToEFCCalWeek(Integer val) {
    // A null Integer is passed unchanged to the EFCCalWeek constructor.
    return new EFCCalWeek(val);
  }

  /**
   * @param val the EFCCalWeek as input for the conversion
   * @return the data in the EFCCalWeek as Integer
   */
  default Integer convertToLong(EFCCalWeek val) {
    // This returns the Integer data. val must be non-null, because getData is called directly.
    return val.getData();
  }

}
