/*
 * A long-valued identifier whose default value is not zero but a freshly generated id. Conversion
 * from numbers and strings comes from EFCLong, and JSON goes through its own serializer and
 * deserializer.
 */
package de.elsator.base.datatypes;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import de.elsator.base.datatypes.json.EFCObjectIdJsonDeserializer;
import de.elsator.base.datatypes.json.EFCObjectIdJsonSerializer;
import de.elsator.base.util.UniqueID;

@JsonIgnoreProperties({"maxsize", "minsize", "metadata", "init", "bytevalue", "doublevalue", "floatvalue", "intvalue", "longvalue"})
@JsonSerialize(using = EFCObjectIdJsonSerializer.class)
@JsonDeserialize(using = EFCObjectIdJsonDeserializer.class)
public class EFCObjectId extends EFCLong {

	private static final long serialVersionUID = -8811171749024059459L;

	public EFCObjectId() {
		super();
	}
	
	public EFCObjectId(Long i) {
		super(i);
	}
	
	public EFCObjectId(Integer i) {
		super(i);
	}
	
	public EFCObjectId(String i) {
		super(i);
	}
	
	public EFCObjectId(EFCLong i) {
		super(i);
	}
	
	public EFCObjectId(EFCString i) {
		super(i);
	}
	
	public EFCObjectId(EFCObjectId i) {
		super(i);
	}

	/**
	 * cloneable
	 */
	@Override
	public EFCObjectId clone() {
		return new EFCObjectId(this);
	}
	
	@Override
	public void defaults() {
		// Each call stores a new value from UniqueID.get(), so resetting to defaults gives a new
		// id rather than keeping the old one.
		setData(UniqueID.get());
	}
}
