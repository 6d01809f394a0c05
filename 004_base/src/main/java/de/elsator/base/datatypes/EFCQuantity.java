/*
 * A float type that adds only its own type and its own JSON serializer and deserializer to
 * EFCFloat. Each constructor forwards its input to the matching EFCFloat constructor.
 */
package de.elsator.base.datatypes;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import de.elsator.base.datatypes.json.EFCQuantityJsonDeserializer;
import de.elsator.base.datatypes.json.EFCQuantityJsonSerializer;

@JsonIgnoreProperties({"maxsize", "minsize", "metadata", "init", "bytevalue", "doublevalue", "floatvalue", "intvalue", "longvalue"})
@JsonSerialize(using = EFCQuantityJsonSerializer.class)
@JsonDeserialize(using = EFCQuantityJsonDeserializer.class)
public final class EFCQuantity extends EFCFloat {
	private static final long serialVersionUID = -2420742763023881068L;

	public EFCQuantity() {
		super();
	}

	public EFCQuantity(EFCFloat f) {
		super(f);
	}

	public EFCQuantity(Double f) {
		super(f);
	}

	public EFCQuantity(String f) {
		super(f);
	}

	public EFCQuantity(EFCString f) {
		super(f);
	}

	public EFCQuantity(Integer i) {
		super(i);
	}

	public EFCQuantity(Long l) {
		super(l);
	}

	public EFCQuantity(EFCQuantity f) {
		super(f);
	}


	/**
	 * cloneable
	 */
	@Override
	public EFCQuantity clone() {
		// Copying through the constructor keeps the EFCQuantity type, so the clone still uses the
		// quantity serializer.
		return new EFCQuantity(this);
	}
}
