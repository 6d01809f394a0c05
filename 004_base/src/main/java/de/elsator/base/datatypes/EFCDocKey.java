/*
 * A text field built on EFCString that reports a maximum size of 3 and a minimum of 0 through
 * overridden getters. The constructors forward to the EFCString constructors, and clone keeps the
 * EFCDocKey type, so callers need no cast.
 */
package de.elsator.base.datatypes;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import de.elsator.base.datatypes.json.EFCDocKeyJsonDeserializer;
import de.elsator.base.datatypes.json.EFCDocKeyJsonSerializer;

@JsonIgnoreProperties(value = { "maxsize", "minsize", "metadata", "init" })
@JsonSerialize(using = EFCDocKeyJsonSerializer.class)
@JsonDeserialize(using = EFCDocKeyJsonDeserializer.class)
public final class EFCDocKey extends EFCString {
  
  private static final long serialVersionUID = 8567360157624683923L;
  
  
  public EFCDocKey() { super(); }
  
  public EFCDocKey(final String val) { super(val); }
  
  public EFCDocKey(final EFCString val) { super(val); }
  
  public EFCDocKey(final EFCDocKey val) { super(val); }
  
  @Override
  public EFCDocKey clone() { return new EFCDocKey(this); }
  
  @Override
  public long getMaxsize() {
    // EFCString decides how this limit is applied; this class only reports it.
    final int entry = 3;
    return entry;
  }
  
  @Override
  public long getMinsize() {
    final int entry = 0;
    return entry;
  }
  
}
