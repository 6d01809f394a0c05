package de.elsator.base.mapstruct;

import de.elsator.base.datatypes.EFCCode;

public interface EFCCodeMapper {
  
  /**
   * Converts a String value into a EFCCode object.
   * 
   * @param val the String as input for the conversion
   * @return the converted new created EFCCode object with the data from the
   *         String
   */
  default EFCCode convertToEFCCode(String val) {
    // A null string goes unchanged to the EFCCode constructor.
    return new EFCCode(val);
  }

  /**
   * @param val the EFCCode as input for the conversion
   * @return the data in the EFCCode as String
   */
  default String convertToString(EFCCode val) {
    // val must not be null, since getData is called on it.
    return val.getData();
  }

}
