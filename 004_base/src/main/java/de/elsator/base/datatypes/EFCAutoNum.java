/*
 * Specializes EFCLong and adds only constructors and a clone that keeps the subtype. Most
 * constructors pass their argument to the matching EFCLong constructor; the Integer constructor
 * and the copy constructor set the state themselves.
 */
package de.elsator.base.datatypes;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import de.elsator.base.datatypes.json.EFCAutoNumJsonDeserializer;
import de.elsator.base.datatypes.json.EFCAutoNumJsonSerializer;

/**
 * Class for 64-Bit Integer AutoNum Datatypes
 *
 */
@JsonIgnoreProperties({ "maxsize", "minsize", "metadata", "init", "bytevalue", "doublevalue", "floatvalue", "intvalue",
		"longvalue" })
@JsonSerialize(using = EFCAutoNumJsonSerializer.class)
@JsonDeserialize(using = EFCAutoNumJsonDeserializer.class)
public final class EFCAutoNum extends EFCLong {

	private static final long serialVersionUID = -635850580353547095L;

	public EFCAutoNum() {
		super();
	}

	// Widens the int to long and stores it through setData, then clears the modified flag that
	// assignment sets; a null Integer keeps the default state.
	public EFCAutoNum(final Integer i) {
		if (i != null) {
			this.setData((long) i.intValue());
		}
		this.setModified(false);
	}

	public EFCAutoNum(final Long i) {
		super(i);
	}

	public EFCAutoNum(final String i) {
		super(i);
	}

	public EFCAutoNum(final EFCInteger i) {
		super(i);
	}

	public EFCAutoNum(final EFCLong i) {
		super(i);
	}

	public EFCAutoNum(final EFCString i) {
		super(i);
	}

	// Starts from the no-argument state, then takes i's stored data and hands i's metadata to
	// putMetadata; a null i keeps the default state.
	public EFCAutoNum(final EFCAutoNum i) {
		this();
		if (i != null) {
			this.data = i.data;
			this.putMetadata(i.getMetadata());
		}
	}

	@Override
	public EFCAutoNum clone() {
		// Returns an EFCAutoNum rather than an EFCLong, so the copy keeps its type.
		return new EFCAutoNum(this);
	}
}
