/*
 * A string type with size bounds fixed at 0 to 15 and its own JSON serializer and deserializer.
 * Storage, conversion and copying are inherited from EFCString.
 */
package de.elsator.base.datatypes;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import de.elsator.base.datatypes.json.EFCNumRangeJsonDeserializer;
import de.elsator.base.datatypes.json.EFCNumRangeJsonSerializer;

@JsonIgnoreProperties({"maxsize", "minsize", "metadata", "init"})
@JsonSerialize(using = EFCNumRangeJsonSerializer.class)
@JsonDeserialize(using = EFCNumRangeJsonDeserializer.class)
public final class EFCNumRange extends EFCString {
	private static final long serialVersionUID = 4005802013590154164L;

	public EFCNumRange() {
		super();
	}

	public EFCNumRange(String val) {
		super(val);
	}

	public EFCNumRange(EFCString val) {
		super(val);
	}

	public EFCNumRange(EFCNumRange val) {
		super(val);
	}

	/**
	 * clonable 
	 */
	@Override
	public EFCNumRange clone() {
		// Copying through the constructor keeps the EFCNumRange type and its bounds.
		return new EFCNumRange(this);
	}
	
	@Override
	public long getMaxsize() {
		return 15l;
	}

	@Override
	public long getMinsize() {
		return 0;
	}
}
