/*
 * Specializes EFCLong and adds only constructors and a clone that keeps the subtype. Every
 * constructor except the copy constructor passes its argument straight to the matching EFCLong
 * constructor.
 */
package de.elsator.base.datatypes;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import de.elsator.base.datatypes.json.EFCAutoIdJsonDeserializer;
import de.elsator.base.datatypes.json.EFCAutoIdJsonSerializer;

/**
 * Class for 64-Bit Integer AutoID Datatypes
 *
 */
@JsonIgnoreProperties({ "maxsize", "minsize", "metadata", "init", "bytevalue", "doublevalue", "floatvalue", "intvalue",
		"longvalue" })
@JsonSerialize(using = EFCAutoIdJsonSerializer.class)
@JsonDeserialize(using = EFCAutoIdJsonDeserializer.class)
public final class EFCAutoId extends EFCLong {

	private static final long serialVersionUID = 7646042875254368430L;

	public EFCAutoId() {
		super();
	}

	public EFCAutoId(final Integer i) {
		super(i);
	}

	public EFCAutoId(final Long i) {
		super(i);
	}

	public EFCAutoId(final EFCLong i) {
		super(i);
	}

	public EFCAutoId(final EFCInteger i) {
		super(i);
	}

	public EFCAutoId(final String i) {
		super(i);
	}

	public EFCAutoId(final EFCString i) {
		super(i);
	}

	// Starts from the no-argument state, then takes i's stored data and hands i's metadata to
	// putMetadata; a null i keeps the default state.
	public EFCAutoId(final EFCAutoId i) {
		this();
		if (i != null) {
			this.data = i.data;
			this.putMetadata(i.getMetadata());
		}
	}

	@Override
	public EFCAutoId clone() {
		// Returns an EFCAutoId rather than an EFCLong, so the copy keeps its type.
		return new EFCAutoId(this);
	}
}
