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

import de.elsator.base.datatypes.json.EFCFactorJsonDeserializer;
import de.elsator.base.datatypes.json.EFCFactorJsonSerializer;

@JsonIgnoreProperties(value = { 
      "maxsize", "minsize", "metadata", "init", 
      "bytevalue", "doublevalue", "floatvalue", "intvalue", "longvalue", 
      })
@JsonSerialize(using = EFCFactorJsonSerializer.class)
@JsonDeserialize(using = EFCFactorJsonDeserializer.class)
public final class EFCFactor extends de.elsator.base.datatypes.EFCFloat {
  
  private static final long serialVersionUID = 4782011066259292969L;

  public EFCFactor() { /* Nothing to do */ }
  
  public EFCFactor(final EFCFloat f) { super(f); }
  
  public EFCFactor(final Double f) { super(f); }
  
  public EFCFactor(final String f) { super(f); }
  
  public EFCFactor(final EFCString f) { super(f); }
  
  public EFCFactor(final Integer i) { super(i); }
  
  public EFCFactor(final Long l) { super(l); }
  
  public EFCFactor(final EFCFactor f) { super(f); }
  
  // Goes through the copy constructor, so callers get an EFCFactor back without a cast.
  @Override
  public EFCFactor clone() { return new EFCFactor(this); }

}
