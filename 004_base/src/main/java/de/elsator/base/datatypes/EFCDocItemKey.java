/*
 * A text field built on EFCString that reports a maximum size of 2 and a minimum of 0 through
 * overridden getters. The constructors forward to EFCString, and clone keeps the EFCDocItemKey
 * type. Unlike the other key and number types in this package, the class is not final and can be
 * subclassed.
 */
package de.elsator.base.datatypes;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import de.elsator.base.datatypes.json.EFCDocItemKeyJsonDeserializer;
import de.elsator.base.datatypes.json.EFCDocItemKeyJsonSerializer;

@JsonIgnoreProperties(value = { "maxsize", "minsize", "metadata", "init" })
@JsonSerialize(using = EFCDocItemKeyJsonSerializer.class)
@JsonDeserialize(using = EFCDocItemKeyJsonDeserializer.class)
public class EFCDocItemKey extends EFCString {
  
  private static final long serialVersionUID = -4811592002995576779L;
  
  
  public EFCDocItemKey() { super(); }
  
  public EFCDocItemKey(final String val) { super(val); }
  
  public EFCDocItemKey(final EFCString val) { super(val); }
  
  public EFCDocItemKey(final EFCDocItemKey val) { super(val); }
  
  @Override
  public EFCDocItemKey clone() { return new EFCDocItemKey(this); }
  
  @Override
  public long getMaxsize() {
    // How this limit is applied is decided in EFCString; this class only reports it.
    final int entry = 2;
    return entry;
  }
  
  @Override
  public long getMinsize() {
    final int entry = 0;
    return entry;
  }
  
}
