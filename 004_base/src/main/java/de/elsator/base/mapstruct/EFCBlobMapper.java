package de.elsator.base.mapstruct;

import de.elsator.base.datatypes.EFCBlob;

import org.apache.commons.lang3.ArrayUtils;
import org.mapstruct.Mapper;

 /**
  * Default mapper class to map Byte arrays to EFCBlob or EFCBlob to Byte arrays
  * for MapStruct.
  * 
  */
@Mapper
 public interface EFCBlobMapper {

  /**
   * Converts a Byte array into a EFCBlob object.
   * 
   * @param val the Byte array as input for the conversion
   * @return the converted new created EFCBlob object with the data from the
   *         Byte array
   */
  default EFCBlob convertToEFCBlob(Byte[] val) {
    // ArrayUtils.toPrimitive returns null for a null array and throws NullPointerException if any
    // element is null.
    return new EFCBlob(ArrayUtils.toPrimitive(val));
  }

  /**
   * @param val the EFCBlob as input for the conversion
   * @return the data in the EFCBlob as Byte array
   */
  default Byte[] convertToBytes(EFCBlob val) {
    // val must not be null. A null data array gives a null result from toObject.
    return ArrayUtils.toObject(val.getData());
  }

}
