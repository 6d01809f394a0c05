/*
 * A floating-point field that takes its parsing, storage and flags from EFCFloat. The constructors
 * accept EFCFloat, Double, String, EFCString, Integer or Long and hand each one to the matching
 * EFCFloat constructor, which does the conversion. The class adds only its own JSON serializer,
 * deserializer and list of ignored properties.
 */
package de.elsator.base.datatypes;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import de.elsator.base.datatypes.json.EFCDurationJsonDeserializer;
import de.elsator.base.datatypes.json.EFCDurationJsonSerializer;

@JsonIgnoreProperties(value = { 
          "maxsize", "minsize", "metadata", "init", 
          "bytevalue", "doublevalue", "floatvalue", "intvalue", "longvalue", 
          })
@JsonSerialize(using = EFCDurationJsonSerializer.class)
@JsonDeserialize(using = EFCDurationJsonDeserializer.class)
public final class EFCDuration extends de.elsator.base.datatypes.EFCFloat {
  
  private static final long serialVersionUID = 8291791363297699479L;

  public EFCDuration() { /* Nothing to do */ }
  
  public EFCDuration(final EFCFloat f) { super(f); }
  
  public EFCDuration(final Double f) { super(f); }
  
  public EFCDuration(final String f) { super(f); }
  
  public EFCDuration(final EFCString f) { super(f); }
  
  public EFCDuration(final Integer i) { super(i); }
  
  public EFCDuration(final Long l) { super(l); }
  
  public EFCDuration(final EFCDuration f) { super(f); }
  
  // Goes through the copy constructor, so callers get an EFCDuration back without a cast.
  @Override
  public EFCDuration clone() { return new EFCDuration(this); }

}
