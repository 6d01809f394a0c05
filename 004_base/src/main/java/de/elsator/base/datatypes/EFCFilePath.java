/*
 * A text field built on EFCString that reports a maximum size of 260 and a minimum of 0 through
 * overridden getters. The constructors forward to EFCString, and clone keeps the EFCFilePath type,
 * so callers need no cast.
 */
package de.elsator.base.datatypes;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import de.elsator.base.datatypes.json.EFCFilePathJsonDeserializer;
import de.elsator.base.datatypes.json.EFCFilePathJsonSerializer;

@JsonIgnoreProperties(value = { "maxsize", "minsize", "metadata", "init" })
@JsonSerialize(using = EFCFilePathJsonSerializer.class)
@JsonDeserialize(using = EFCFilePathJsonDeserializer.class)
public final class EFCFilePath extends EFCString {
  
  private static final long serialVersionUID = 5956980809634404630L;
  
  
  public EFCFilePath() { super(); }
  
  public EFCFilePath(final String val) { super(val); }
  
  public EFCFilePath(final EFCString val) { super(val); }
  
  public EFCFilePath(final EFCFilePath val) { super(val); }
  
  
  @Override
  public EFCFilePath clone() {
    return new EFCFilePath(this);
  }
  
  
  @Override
  public long getMaxsize() {
    // EFCString decides how this limit is applied; this class only reports it.
    final int entry = 260;
    return entry;
  }
  
  @Override
  public long getMinsize() {
    final int entry = 0;
    return entry;
  }
  
}
