/*
 * Wraps a nullable String as a typed value that tracks whether it holds text (initialized) and
 * whether it has been changed (modified). setData is the central mutator: an equal value is
 * ignored; any other value sets modified and makes initialized follow whether the text is
 * non-null. putValue accepts strings, boxed Integer, Double and Long, or another Type, and funnels
 * them into setData; null goes to nullData. Equality compares the text with EFCAlphaNumeric,
 * EFCString or String, while compareTo orders case-insensitively with null text first.
 */
package de.elsator.base.datatypes;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import de.elsator.base.datatypes.json.EFCAlphaNumericJsonDeserializer;
import de.elsator.base.datatypes.json.EFCAlphaNumericJsonSerializer;

import java.security.InvalidParameterException;
import java.util.Objects;

/**
 * Class for Alphanumeric Types
 *
 */
@JsonIgnoreProperties({ "maxsize", "minsize", "metadata", "init" })
@JsonSerialize(using = EFCAlphaNumericJsonSerializer.class)
@JsonDeserialize(using = EFCAlphaNumericJsonDeserializer.class)
public class EFCAlphaNumeric extends BaseType implements Comparable<EFCAlphaNumeric> {

	private static final long serialVersionUID = -2201962835274204933L;

	protected String data = null;

	public EFCAlphaNumeric() {
		this((String) null);
	}

	// Takes the text and both flags from val (getMetadata returns the object itself), then clears
	// modified, so the copy keeps only the initialized flag. A null val leaves an empty,
	// uninitialized value.
	public EFCAlphaNumeric(final EFCAlphaNumeric val) {
		if (val != null) {
			this.data = val.data;
			this.putMetadata(val.getMetadata());
		}
		setModified(false);
	}

	// Initialized only for non-null text; a new value never starts as modified.
	public EFCAlphaNumeric(final String val) {
		this.data = val;
		if (val != null) {
			this.setInitialized();
		}
		setModified(false);
	}

	@Override
	protected void nullData() {
		// Marks modified if there was a value to clear, and keeps an earlier mark.
		setModified(isModified() || this.data != null);
		this.data = null;
		this.setUnInitialized();
	}

	@Override
	public Object optainValue() {
		return this.data;
	}

	// Example: putValue(Integer 42) stores "42" through setData and marks initialized. A Type
	// argument is unwrapped through optainValue and handled again, so a wrapped null clears this
	// value through nullData.
	@Override
	public void putValue(final Object o) {
		if (this == o) {
			// copy of myself
			return;
		}

		if (o == null) {
			// fill with null
			this.nullData();
			return;
		} else if (o instanceof Type) {
			this.putValue(((Type) o).optainValue());
			return;
		} else if (o instanceof String) {
			this.setData((String) o);
		} else if (o instanceof Integer) {
			this.setData(((Integer) o).toString());
		} else if (o instanceof Double) {
			this.setData(((Double) o).toString());
		} else if (o instanceof Long) {
			this.setData(((Long) o).toString());
		} else {
			// Other types, such as Float, throw InvalidParameterException and leave the value
			// unchanged.
			throw new InvalidParameterException(
					"Could not convert value to string, class " + o.getClass().getName());
		}
		this.setInitialized();
	}

	public String getData() {
		return this.data;
	}

	public void setData(final String s) {
		// Assigning an equal value, or null over null, leaves modified and initialized as they
		// were.
		if ((s != null && this.data != null && this.data.equals(s)) || (this.data == null && s == null)) {
			return;
		}
		// Equal values returned early, so every path here sets modified to true. Example: "a" to
		// "b" marks modified; "a" to null also clears initialized.
		if (this.data != null) {
			if (s != null) {
				setModified(!s.equals(this.data));
			} else {
				setModified(true);
			}
		} else {
			setModified(true);
		}

		this.data = s;
		setInit(this.data != null);
	}

	@Override
	public String toString() {
		// Null text prints as the empty string, so the output cannot tell null from "".
		return (this.data == null) ? "" : this.data;
	}

	public EFCAlphaNumeric toEFCAlphaNumeric() {
		// Null text becomes "", so the result is always initialized.
		return new EFCAlphaNumeric((this.data == null) ? "" : this.data);
	}

	public EFCString toEFCString() {
		return new EFCString((this.data == null) ? "" : this.data);
	}

	public EFCAlphaNumeric plus(final EFCAlphaNumeric str) {
		// Builds a new, unmodified value by Java string concatenation and leaves this one
		// unchanged.
		return new EFCAlphaNumeric(this.data + str.optainValue());
	}

	public EFCAlphaNumeric plus(final String str) {
		return new EFCAlphaNumeric(this.data + str);
	}

	public EFCAlphaNumeric plus(final EFCString str) {
		return new EFCAlphaNumeric(this.data + str.optainValue());
	}

	@Override
	public boolean equals(final Object obj) {
		// Dispatches to the typed overloads. Two values with null text are equal only between EFC
		// types, since a String argument is never null here.
		if (obj instanceof EFCAlphaNumeric) {
			return this.equals((EFCAlphaNumeric) obj);
		}
		if (obj instanceof EFCString) {
			return this.equals((EFCString) obj);
		}
		if (obj instanceof String) {
			final String val = (String) obj;

			return (this.data != null && val != null) ? this.data.equals(val) : false;
		}
		// BaseType does not override equals, so any other object is equal only if it is this same
		// instance.
		return super.equals(obj);
	}

	public boolean equals(final EFCAlphaNumeric str) {
		if (str == null) {
			return false;
		}

		final String val = str.getData();
		if (val == null && this.data == null) {
			return true;
		}

		return (this.data != null && val != null) ? this.data.equals(val) : false;
	}

	public boolean equals(final EFCString str) {
		if (str == null) {
			return false;
		}

		final String val = str.getData();
		if (val == null && this.data == null) {
			return true;
		}

		return (this.data != null && val != null) ? this.data.equals(val) : false;
	}

	@Override
	public int hashCode() {
		// Hashes only the text, matching the text-based equality between EFC values.
		return Objects.hash(this.data);
	}

	@Override
	public int compareTo(final EFCAlphaNumeric str) {
		// Example: "abc" against "ABD" is negative, "A" against "a" gives 0, and null text sorts
		// before any text.
		if (this.data == null) {
			return (str == null || str.getData() == null) ? 0 : -1;
		}
		return (str == null || str.getData() == null) ? 1 : this.data.compareToIgnoreCase(str.getData());
	}

	public boolean contains(final EFCAlphaNumeric v) {
		return this.contains(v.getData());
	}

	public boolean contains(final EFCString v) {
		return this.contains(v.getData());
	}

	public boolean contains(final CharSequence v) {
		// Null text contains nothing; a null argument reaches String.contains, which throws
		// NullPointerException.
		return (this.data == null) ? false : this.data.contains(v);
	}

	@Override
	public EFCAlphaNumeric clone() {
		// Uses the copy constructor, so the clone keeps the text and initialized flag, but
		// modified is cleared.
		return new EFCAlphaNumeric(this);
	}

	@Override
	public void defaults() {
		// The empty string counts as initialized and marks the value modified unless it already
		// held "".
		this.setData("");
	}

	// Copies both flags from meta; a null meta sets both to true.
	public void putMetadata(final Metadata meta) {
		if (meta != null) {
			this.putInit(meta.isInit());
			this.putModified(meta.isModified());
		} else {
			this.putInit(true);
			this.putModified(true);
		}
	}

	@Override
	/**
	 * Get the maximum size in bytes of the data
	 *
	 * @return -1 for varable size of data
	 */
	public long getMaxsize() {
		return -1;
	}

	@Override
	public void putMaxsize(final long maxsize) {
		// The size limits are fixed at -1, meaning variable size, so any attempt to set them
		// throws.
		throw new RuntimeException("putMaxsize call not allowed");
	}

	@Override
	public void putMinsize(final long minsize) {
		throw new RuntimeException("putMinsize call not allowed");
	}

	@Override
	public long getMinsize() {
		return -1;
	}
}
