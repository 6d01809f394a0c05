/*
 * A reference to an object id, kept as a separate type so it can use its own JSON serializer and
 * deserializer. Because it does not override defaults, resetting it also draws a new value from
 * UniqueID.
 */
package de.elsator.base.datatypes;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import de.elsator.base.datatypes.json.EFCObjectIdRefJsonDeserializer;
import de.elsator.base.datatypes.json.EFCObjectIdRefJsonSerializer;

@JsonIgnoreProperties({"maxsize", "minsize", "metadata", "init", "bytevalue", "doublevalue", "floatvalue", "intvalue", "longvalue"})
@JsonSerialize(using = EFCObjectIdRefJsonSerializer.class)
@JsonDeserialize(using = EFCObjectIdRefJsonDeserializer.class)
public final class EFCObjectIdRef extends EFCObjectId {
	private static final long serialVersionUID = -3498519293980116886L;

	public EFCObjectIdRef() {
		super();
	}
	
	public EFCObjectIdRef(Long i) {
		super(i);
	}
	
	public EFCObjectIdRef(Integer i) {
		super(i);
	}
	
	public EFCObjectIdRef(String i) {
		super(i);
	}
	
	public EFCObjectIdRef(EFCLong i) {
		super(i);
	}
	
	public EFCObjectIdRef(EFCString i) {
		super(i);
	}
	
	public EFCObjectIdRef(EFCObjectIdRef i) {
		super(i);
	}

	/**
	 * cloneable
	 */
	@Override
	public EFCObjectIdRef clone() {
		// Copying through the constructor keeps the reference type instead of falling back to
		// EFCObjectId.
		return new EFCObjectIdRef(this);
	}
}
