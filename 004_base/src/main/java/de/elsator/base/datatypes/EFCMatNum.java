/*
 * A string type whose allowed length is 0 to 25, with its own JSON serializer and deserializer.
 * Every constructor passes its value to EFCString unchanged.
 */
package de.elsator.base.datatypes;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import de.elsator.base.datatypes.json.EFCMatNumJsonDeserializer;
import de.elsator.base.datatypes.json.EFCMatNumJsonSerializer;

/**
 * E-String primitiven Typs
 */
@JsonIgnoreProperties({"maxsize", "minsize", "metadata", "init"})
@JsonSerialize(using = EFCMatNumJsonSerializer.class)
@JsonDeserialize(using = EFCMatNumJsonDeserializer.class)
public final class EFCMatNum extends EFCString {
	private static final long serialVersionUID = 3291137964058917722L;

	public EFCMatNum() {
		super();
	}

	public EFCMatNum(EFCString val) {
		super(val);
	}

	public EFCMatNum(String val) {
		super(val);
	}

	public EFCMatNum(EFCMatNum val) {
		super(val);
	}

	/**
	 * cloneable
	 */
	@Override
	public EFCMatNum clone() {
		// Copying through the constructor keeps the EFCMatNum type and its size bounds.
		return new EFCMatNum(this);
	}

	@Override
	public long getMaxsize() {
		return 25L;
	}

	@Override
	public long getMinsize() {
		return 0L;
	}
}
