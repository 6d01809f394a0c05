/*
 * A text field built on EFCString that reports a maximum size of 255 and a minimum of 0 through
 * overridden getters. The constructors forward to EFCString, and clone keeps the EFCFileName type,
 * so callers need no cast.
 */
package de.elsator.base.datatypes;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import de.elsator.base.datatypes.json.EFCFileNameJsonDeserializer;
import de.elsator.base.datatypes.json.EFCFileNameJsonSerializer;

@JsonIgnoreProperties(value = { "maxsize", "minsize", "metadata", "init" })
@JsonSerialize(using = EFCFileNameJsonSerializer.class)
@JsonDeserialize(using = EFCFileNameJsonDeserializer.class)
public final class EFCFileName extends EFCString {
  
  private static final long serialVersionUID = -8210361737236300645L;
  
  
  public EFCFileName() { super(); }
  
  public EFCFileName(final String val) { super(val); }
  
  public EFCFileName(final EFCString val) { super(val); }
  
  public EFCFileName(final EFCFileName val) { super(val); }
  
  
  @Override
  public EFCFileName clone() {
    return new EFCFileName(this);
  }
  
  
  @Override
  public long getMaxsize() {
    // EFCString decides how this limit is applied; this class only reports it.
    final int entry = 255;
    return entry;
  }
  
  @Override
  public long getMinsize() {
    final int entry = 0;
    return entry;
  }

}
