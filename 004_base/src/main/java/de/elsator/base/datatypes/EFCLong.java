/*
 * Wraps a nullable Long as a typed value that tracks whether it holds data (init) and whether it
 * changed (modified), using flags kept by NumberType. Most input paths, including the
 * constructors, putValue and defaults, end in setData or nullData, which update the value and both
 * flags together. Text is parsed with locale-aware NumberFormat and cut down to a whole number.
 * Arithmetic never changes the receiver; each operation builds a new EFCLong from its result.
 */
package de.elsator.base.datatypes;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import de.elsator.base.datatypes.json.EFCLongJsonDeserializer;
import de.elsator.base.datatypes.json.EFCLongJsonSerializer;

import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Objects;

@JsonIgnoreProperties({"maxsize", "minsize", "metadata", "init", "bytevalue", "doublevalue", "floatvalue", "intvalue", "longvalue"})
@JsonSerialize(using=EFCLongJsonSerializer.class)
@JsonDeserialize(using=EFCLongJsonDeserializer.class)
public class EFCLong extends NumberType {

	private static final long serialVersionUID = -5337895766091260971L;
	// Null means no value; toString renders it as an empty string, and the arithmetic methods
	// unbox it and then throw NullPointerException.
	protected Long data = null;

	public EFCLong() {
		super();
	}

	public EFCLong(String s) {
		this();
		putValue(s);
		// Modified is reset after parsing so a freshly built value starts unmodified, while init
		// still reflects whether parsing produced a number.
		setModified(false);
	}

	public EFCLong(EFCString s) {
		this();
		putValue(s);
		setModified(false);
	}

	public EFCLong(Long i) {
		this();
		setData(i);
		setModified(false);
	}

	public EFCLong(EFCInteger i) {
		this();
		putValue(i);
		setModified(false);
	}

	public EFCLong(Integer i) {
		this();
		putValue(i);
		setModified(false);
	}

	public EFCLong(EFCLong val) {
		this();
		if(val != null) {
			// Copies the field directly, bypassing setData's change tracking; after the metadata
			// copy, init is forced true and modified false, even when val holds null.
			this.data = val.data;
			putMetadata(val.getMetadata());
			setInitialized();
		}
		setModified(false);
	}

	@Override
	protected void nullData() {
		// Modified if a value was actually dropped; an earlier mark stays.
		setModified(isModified() || data != null);
		data = null;
		setUnInitialized();
	}

	@Override
	public Object optainValue() {
		return (Object) data;
	}

	@Override
	public Long getLongValue() {
		return data;
	}

	@Override
	public Double getDoubleValue() {
		if(data == null)
			return null;
		return data.doubleValue();
	}

	@Override
	public boolean decimalsAllowed() {
		return false;
	}

	@Override
	public String toString() {
		if(data == null)
			return "";
		return Long.toString(data.longValue());
	}

	public long toLong() {
		// Unboxes data, so calling this while no value is held throws NullPointerException.
		return data;
	}

	public void setData(Long newData){
		// Assigning the current value, or null onto null, leaves the modified and init flags
		// unchanged.
		if(newData != null && data != null && data.equals(newData) || data == null && newData == null) {
			return;
		}
		// Examples: 5 to 7 sets modified and keeps init; 5 to null sets modified and clears init;
		// null to 3 sets modified and init.
		if(data != null) {
			if(newData != null)
				setModified(!newData.equals(data));
			else
				setModified(true);
		} else
			setModified(true);

		data = newData;
		setInit(data != null);
	}

	public Long getData() {
		return data;
	}

	public boolean equals(Object obj) {
		// Dispatches to the equals overload for the argument's runtime type; any other type, null
		// included, counts as unequal.
		if (obj instanceof EFCInteger)
			return equals((EFCInteger) obj);
		else if (obj instanceof EFCLong)
			return equals((EFCLong) obj);
		else if (obj instanceof EFCFloat)
			return equals((EFCFloat) obj);
		else if (obj instanceof EFCString)
			return equals((EFCString) obj);
		else
			return false;
	}

	@Override
	public final NumberType plus(byte v) {
		// Whole-number operands use long math on the unboxed value and wrap on overflow, e.g.
		// Long.MAX_VALUE plus 1 gives Long.MIN_VALUE.
		return new EFCLong(getLongValue() + v);
	}
	@Override
	public final NumberType plus(int v) {
		return new EFCLong(getLongValue() + v);
	}
	@Override
	public final NumberType plus(long v) {
		return new EFCLong(getLongValue() + v);
	}
	@Override
	public final NumberType plus(float v) {
		// Floating operands compute in floating point and the cast truncates toward zero: 7 plus
		// 0.9 gives 7.9, stored as 7.
		return new EFCLong((long) (getDoubleValue() + v));
	}
	@Override
	public final NumberType plus(double v) {
		return new EFCLong((long) (getDoubleValue() + v));
	}
	@Override
	public final NumberType minus(byte v) {
		return new EFCLong(getLongValue() - v);
	}
	@Override
	public final NumberType minus(int v) {
		return new EFCLong(getLongValue() - v);
	}
	@Override
	public final NumberType minus(long v) {
		return new EFCLong(getLongValue() - v);
	}
	@Override
	public final NumberType minus(float v) {
		return new EFCLong((long) (getLongValue() - v));
	}
	@Override
	public final NumberType minus(double v) {
		return new EFCLong((long) (getLongValue() - v));
	}
	@Override
	public final NumberType multiply(byte v) {
		return new EFCLong(getLongValue() * v);
	}
	@Override
	public final NumberType multiply(int v) {
		return new EFCLong(getLongValue() * v);
	}
	@Override
	public final NumberType multiply(long v) {
		return new EFCLong(getLongValue() * v);
	}
	@Override
	public final NumberType multiply(float v) {
		return new EFCLong((long) (getLongValue() * v));
	}
	@Override
	public final NumberType multiply(double v) {
		return new EFCLong((long) (getLongValue() * v));
	}
	@Override
	public final NumberType div(byte v) {
		// Integer division truncates (7 div 2 gives 3), and a zero divisor throws
		// ArithmeticException.
		return new EFCLong(getLongValue() / v);
	}
	@Override
	public final NumberType div(int v) {
		return new EFCLong(getLongValue() / v);
	}
	@Override
	public final NumberType div(long v) {
		return new EFCLong(getLongValue() / v);
	}
	@Override
	public final NumberType div(float v) {
		// A zero float divisor gives infinity, which the cast turns into Long.MAX_VALUE or
		// Long.MIN_VALUE; 0 divided by 0.0 is NaN and becomes 0.
		return new EFCLong((long) (getLongValue() / v));
	}
	@Override
	public final NumberType div(double v) {
		return new EFCLong((long) (getLongValue() / v));
	}
	@Override
	public final NumberType power(byte v) {
		// Math.pow works in double, so negative exponents truncate: 2 to the power -1 is 0.5,
		// stored as 0.
		return new EFCLong((long) Math.pow(getLongValue(), v));
	}
	@Override
	public final NumberType power(int v) {
		return new EFCLong((long) Math.pow(getLongValue(), v));
	}
	@Override
	public final NumberType power(long v) {
		return new EFCLong((long) Math.pow(getLongValue(), v));
	}
	@Override
	public final NumberType power(float v) {
		return new EFCLong((long) Math.pow(getLongValue(), v));
	}
	@Override
	public final NumberType power(double v) {
		return new EFCLong((long) Math.pow(getLongValue(), v));
	}

	@Override
	public final NumberType mod(byte v) {
		// The remainder takes the sign of the dividend: -7 mod 3 gives -1.
		return new EFCLong(getLongValue() % v);
	}
	@Override
	public final NumberType mod(int v) {
		return new EFCLong(getLongValue() % v);
	}
	@Override
	public final NumberType mod(long v) {
		return new EFCLong(getLongValue() % v);
	}
	@Override
	public final NumberType mod(float v) {
		// 7 mod 2.5 gives 2.0, stored as 2.
		return new EFCLong((long) (getLongValue() % v));
	}
	@Override
	public final NumberType mod(double v) {
		return new EFCLong((long) (getLongValue() % v));
	}

	@Override
	public int hashCode() {
		// Only the value is hashed, so the flags play no part; a null value hashes to 31.
		return Objects.hash(data);
	}

	@Override
	public EFCLong clone() {
		// Goes through the copy constructor, so the clone is initialized and unmodified whatever
		// this instance's flags are.
		return new EFCLong((EFCLong)this);
	}

	@Override
	public void putValue(Object o) throws NumberFormatException {
		if(this == o)
			return;
		if(o == null) {
			nullData();
			return;
		}
		// Typed values are unwrapped to their raw value and fed back through this method.
		if(o instanceof de.elsator.base.datatypes.Type)
			putValue(((de.elsator.base.datatypes.Type)o).optainValue());
		else if(o instanceof String || o instanceof EFCString) {
			String st = ((o instanceof EFCString) ? ((EFCString)o).getData() : (String)o).trim();
			// Blank text and the literal "null" clear the value instead of failing.
			if(!"".equals(st) && !"null".equals(st)) {
				Number result = null;
				// getNumberInstance follows the default locale, and with parseIntegerOnly set,
				// parsing stops at the decimal separator and ignores trailing text: in a locale
				// using '.', "12.7" and "12abc" both give 12.
				final NumberFormat formaterWithSeparator    = NumberFormat.getNumberInstance();
				final NumberFormat formaterWithoutSeparator = NumberFormat.getNumberInstance();
				formaterWithSeparator.setGroupingUsed(true);
				formaterWithoutSeparator.setGroupingUsed(false);
				formaterWithSeparator.setParseIntegerOnly(!decimalsAllowed());
				formaterWithoutSeparator.setParseIntegerOnly(!decimalsAllowed());
				try {
					// The grouping-aware format is tried first, so "1,234" in a locale with ','
					// grouping yields 1234; the plain format and Double.valueOf are fallbacks, and
					// Double.valueOf throws NumberFormatException for text neither format could
					// read.
					result = formaterWithSeparator.parse(st);
				} catch (ParseException nfex1) {
					try {
						result = formaterWithoutSeparator.parse(st);
					} catch (ParseException nfex2) {
						result = Double.valueOf(st);
					}
				}
				// The parsed Long or Double re-enters putValue and lands in the Long or Double
				// branch.
				putValue(result);
				return;
			} else {
				nullData();
				return;
			}
		} else if(o instanceof Integer)
			setData(((Integer)o).longValue());
		else if(o instanceof Long)
			setData(((Long)o));
		else if(o instanceof EFCInteger)
			setData(((EFCInteger)o).getLongValue());
		else if(o instanceof EFCLong)
			setData(((EFCLong)o).getLongValue());
		else if(o instanceof Float || o instanceof Double)
			setData(((Number)o).longValue());
		else
			throw new NumberFormatException("Integer, Long, Float, Double, String, or an EFCType based on those expected, not " + o.getClass().getName());
		// Runs after every setData branch, so init becomes true even when setData returned early
		// on an unchanged value.
		setInitialized();
	}

	@Override
	public void defaults() {
		// Zero goes through setData, so modified changes only if the value was not already 0.
		setData(0L);
	}

	@Override
	public long getMaxsize() {
		// The bounds are the full long value range, not a length.
		return Long.MAX_VALUE;
	}

	/**
	 * Gets the lowest possible value.
	 * @return the minimum value
	 */
	@Override
	public long getMinsize() {
		return Long.MIN_VALUE;
	}

	/**
	 * Not supported.
	 * @param maxsize ignored
	 * @throws java.lang.RuntimeException max size cannot be changed
	 */
	@Override
	public void putMaxsize(long maxsize) {
		throw new RuntimeException("putMaxsize call not allowed");
	}

	/**
	 * Not supported.
	 * @throws java.lang.RuntimeException min size cannot be changed
	 */
	@Override
	public void putMinsize(long minsize) {
		throw new RuntimeException("putMinsize call not allowed");
	}

}
