/*
 * A whole-number field that takes all of its parsing, storage, flag handling and limits from
 * EFCInteger. Each constructor hands its argument straight to the matching EFCInteger constructor,
 * and the class adds only its own JSON serializer, deserializer and list of ignored properties.
 */
package de.elsator.base.datatypes;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import de.elsator.base.datatypes.json.EFCDocItemJsonDeserializer;
import de.elsator.base.datatypes.json.EFCDocItemJsonSerializer;

@JsonIgnoreProperties(value = { 
    "maxsize", "minsize", "metadata", "init", 
    "bytevalue", "doublevalue", "floatvalue", "intvalue", "longvalue", 
    })
@JsonSerialize(using = EFCDocItemJsonSerializer.class)
@JsonDeserialize(using = EFCDocItemJsonDeserializer.class)
public final class EFCDocItem extends de.elsator.base.datatypes.EFCInteger {
  
  private static final long serialVersionUID = 9041203988230524772L;

  public EFCDocItem() { /* Nothing to do */ }
  
  public EFCDocItem(final Integer i) { super(i); }
  
  public EFCDocItem(final String i) { super(i); }
  
  public EFCDocItem(final EFCInteger i) { super(i); }
  
  public EFCDocItem(final EFCString i) { super(i); }
  
  public EFCDocItem(final EFCDocItem val) { super(val); }
  
  // Goes through the copy constructor, so callers get an EFCDocItem back without a cast.
  @Override
  public EFCDocItem clone() { return new EFCDocItem(this); }

}
