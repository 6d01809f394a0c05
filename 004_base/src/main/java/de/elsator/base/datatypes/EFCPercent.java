/*
 * A float type that differs from EFCFloat only in its type and its own JSON serializer and
 * deserializer. Each constructor passes a number, a string or another float on to EFCFloat.
 */
package de.elsator.base.datatypes;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import de.elsator.base.datatypes.json.EFCPercentJsonDeserializer;
import de.elsator.base.datatypes.json.EFCPercentJsonSerializer;

@JsonIgnoreProperties({"maxsize", "minsize", "metadata", "init", "bytevalue", "doublevalue", "floatvalue", "intvalue", "longvalue"})
@JsonSerialize(using = EFCPercentJsonSerializer.class)
@JsonDeserialize(using = EFCPercentJsonDeserializer.class)
public final class EFCPercent extends EFCFloat {
	private static final long serialVersionUID = 2700210813463578617L;

	public EFCPercent() {
		super();
	}

	public EFCPercent(EFCFloat f) {
		super(f);
	}

	public EFCPercent(Double f) {
		super(f);
	}

	public EFCPercent(String f) {
		super(f);
	}

	public EFCPercent(EFCString f) {
		super(f);
	}

	public EFCPercent(Integer i) {
		super(i);
	}

	public EFCPercent(Long l) {
		super(l);
	}

	public EFCPercent(EFCPercent f) {
		super(f);
	}


	/**
	 * cloneable
	 */
	@Override
	public EFCPercent clone() {
		// Copying through the constructor keeps the EFCPercent type for serialization.
		return new EFCPercent(this);
	}
}
