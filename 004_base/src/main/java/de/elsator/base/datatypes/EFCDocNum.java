/*
 * A text field built on EFCString that reports a maximum size of 12 and a minimum of 0. The
 * constructors forward to EFCString, and clone keeps the EFCDocNum type, so callers need no cast.
 */
package de.elsator.base.datatypes;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import de.elsator.base.datatypes.json.EFCDocNumJsonDeserializer;
import de.elsator.base.datatypes.json.EFCDocNumJsonSerializer;

@JsonIgnoreProperties(value = { "maxsize", "minsize", "metadata", "init" })
@JsonSerialize(using = EFCDocNumJsonSerializer.class)
@JsonDeserialize(using = EFCDocNumJsonDeserializer.class)
public final class EFCDocNum extends EFCString {

  private static final long serialVersionUID = -7316406087042483600L;
  
 
  public EFCDocNum() { super(); }
  
  public EFCDocNum(final String val) { super(val); }
  
  public EFCDocNum(final EFCString val) { super(val); }
  
  // EFCDocKey extends EFCString, so this resolves to the EFCString constructor and copies the
  // key's text as a document number.
  public EFCDocNum(final EFCDocKey val) { super(val); }
  
  public EFCDocNum(final EFCDocNum val) { super(val); }
  
  
  @Override
  public EFCDocNum clone() {
    return new EFCDocNum(this);
  }
  
  
  @Override
  public long getMaxsize() {
    final int entry = 12;
    return entry;
  }
  
  @Override
  public long getMinsize() {
    final int entry = 0;
    return entry;
  }
  
}
