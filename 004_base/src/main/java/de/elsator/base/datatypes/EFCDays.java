/*
 * A whole-number field that takes all of its parsing, storage, flag handling and limits from
 * EFCInteger. Each constructor passes its argument straight to the matching EFCInteger
 * constructor, and the class adds only its own JSON serializer, deserializer and list of ignored
 * properties.
 */
package de.elsator.base.datatypes;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import de.elsator.base.datatypes.json.EFCDaysJsonDeserializer;
import de.elsator.base.datatypes.json.EFCDaysJsonSerializer;

@JsonIgnoreProperties(value = { 
    "maxsize", "minsize", "metadata", "init", 
    "bytevalue", "doublevalue", "floatvalue", "intvalue", "longvalue", 
    })
@JsonSerialize(using = EFCDaysJsonSerializer.class)
@JsonDeserialize(using = EFCDaysJsonDeserializer.class)
public final class EFCDays extends de.elsator.base.datatypes.EFCInteger {
  
  private static final long serialVersionUID = 8879744944622634226L;

  public EFCDays() { /* Nothing to do */ }
  
  public EFCDays(final Integer i) { super(i); }
  
  public EFCDays(final String i) { super(i); }
  
  public EFCDays(final EFCInteger i) { super(i); }
  
  public EFCDays(final EFCString i) { super(i); }
  
  public EFCDays(final EFCDays val) { super(val); }
  
  // Goes through the copy constructor, so callers get an EFCDays back without a cast.
  @Override
  public EFCDays clone() { return new EFCDays(this); }

}
