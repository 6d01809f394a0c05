package de.elsator.base.datatypes;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import de.elsator.base.datatypes.json.EFCIntegerJsonDeserializer;
import de.elsator.base.datatypes.json.EFCIntegerJsonSerializer;

import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Objects;

/**
 * Number handling class for 32bit integer values
 */
@JsonIgnoreProperties({ "maxsize", "minsize", "metadata", "init", "bytevalue", "doublevalue",
	"floatvalue", "intvalue", "longvalue" })
@JsonSerialize(using=EFCIntegerJsonSerializer.class)
@JsonDeserialize(using=EFCIntegerJsonDeserializer.class)
public class EFCInteger extends NumberType {
	private static final long serialVersionUID = 4963602096856003496L;

	@Override
	public int hashCode() {
		// Only the value feeds the hash, as equals compares only values. Do not change an instance
		// while it is a hash key.
		return Objects.hash(this.data);
	}

	protected Integer data = null;

	/** Constructor */
	public EFCInteger() {
	}

	/** Constructor with initial value */
	public EFCInteger(final Integer i) {
		this();
		this.putValue(i);
		// Constructing must not count as a modification.
		this.setModified(false);
	}

	/** Constructor with initial value */
	public EFCInteger(final String s) {
		this();
		this.putValue(s);
		this.setModified(false);
	}

	/** Constructor with initial value */
	public EFCInteger(final EFCString s) {
		this();
		this.putValue(s);
		this.setModified(false);
	}

	/** Constructor with initial value */
	public EFCInteger(final EFCInteger val) {
		this();
		if (val != null) {
			// The field is copied directly, bypassing setData. The source metadata is passed to
			// putMetadata.
			this.data = val.data;
			this.putMetadata(val.getMetadata());
		}
		this.setModified(false);
	}

	/** Helper method to set the value to null */
	@Override
	protected void nullData() {
		// Dropping a value marks the object modified. Nulling an empty object keeps the flag.
		this.setModified(this.isModified() || this.data != null);
		this.data = null;
		this.setUnInitialized();
	}

	@Override
	public Object optainValue() {
		return this.data;
	}

	/**
	 * Getter for the current value of the <B>EFCInteger</B>
	 *
	 * @return the current value
	 */
	@Override
	public Integer getIntValue() {
		// Returns null when no value is set.
		return this.data;
	}

	/**
	 * Getter for the current value of the <B>EFCInteger</B> in long notation
	 *
	 * @return the current value
	 */
	@Override
	public Long getLongValue() {
		if (this.data == null) {
			return null;
		}
		return this.data.longValue();
	}

	/**
	 * Getter for the current value of the <B>EFCInteger</B> in double notation
	 *
	 * @return the current value
	 */
	@Override
	public Double getDoubleValue() {
		if (this.data == null) {
			return null;
		}
		return this.data.doubleValue();
	}

	/**
	 * Getter for the allowance of decimals
	 *
	 * @return true = floating numbers are allowed
	 */
	@Override
	public boolean decimalsAllowed() {
		return false;
	}

	/**
	 * Returns the data in String-representation<br>
	 * Overridden from {@link Type}
	 *
	 * @return a string representation of the current value or ""
	 */
	@Override
	public String toString() {
		if (this.data == null) {
			return "";
		}
		return Integer.toString(this.data);
	}

	/**
	 * Getter for the current value of the <B>EFCInteger</B>
	 *
	 * @return the current value or null
	 */
	public Integer toInteger() {
		return this.data;
	}

	/**
	 * Getter for the maximum possible value for this type
	 *
	 * @return the maximum value
	 */
	public long getMaximumSize() {
		// Reads the bound from the metadata, not the fixed Integer.MAX_VALUE that getMaxsize
		// reports.
		return this.getMetadata().getMaxsize();
	}

	/**
	 * Getter for the minimum possible value for this type
	 *
	 * @return the minimum value
	 */
	public long getMinimumSize() {
		// Reads the bound from the metadata, not the fixed Integer.MIN_VALUE that getMinsize
		// reports.
		return this.getMetadata().getMinsize();
	}

	/**
	 * Setter for the current value
	 *
	 * @param newData the integer value
	 */
	public void setData(final Integer newData) {
		// Setting the current value again, or null onto null, returns early and leaves the
		// modified flag as it was, so an earlier change stays marked.
		if (newData != null && this.data != null && this.data.equals(newData)
				|| this.data == null && newData == null) {
			return;
		}
		if (this.data != null) {
			if (newData != null) {
				this.setModified(!newData.equals(this.data));
			} else {
				this.setModified(true);
			}
		} else {
			this.setModified(true);
		}
		this.data = newData;
		// Initialized tracks whether a value is held.
		this.setInit(this.data != null ? true : false);
	}

	/**
	 * Getter for the current value
	 *
	 * @return the current value
	 */
	public Integer getData() {
		return this.data;
	}

	/**
	 * Test an <B>EFCInteger</B>-Object for equality<br>
	 * Overridden from {@link Type}.<br>
	 * Compares the integer value.
	 *
	 * @return <B>true</B> values are identicly, <B>false</B> otherwise
	 */
	@Override
	public boolean equals(final Object obj) {
		// Dispatches to the typed overloads by runtime type. Any other object, including a plain
		// Integer or null, is unequal.
		if (obj instanceof EFCInteger) {
			return this.equals((EFCInteger) obj);
		}
		if (obj instanceof EFCLong) {
			return this.equals((EFCLong) obj);
		}
		if (obj instanceof EFCFloat) {
			return this.equals((EFCFloat) obj);
		}
		if (obj instanceof EFCString) {
			return this.equals((EFCString) obj);
		}
		return false;
	}

	/**
	 * Operator +
	 *
	 * @param v the byte value to add
	 *
	 * @return EFCInteger
	 */
	@Override
	public final NumberType plus(final byte v) {
		// Each operator returns a new, unmodified EFCInteger and leaves this one unchanged. int
		// arithmetic wraps silently, so Integer.MAX_VALUE plus 1 gives Integer.MIN_VALUE. With no
		// value set, unboxing throws NullPointerException.
		return new EFCInteger(this.getIntValue() + v);
	}

	/**
	 * Operator +
	 *
	 * @param v the int value to add
	 *
	 * @return EFCInteger
	 */
	@Override
	public final NumberType plus(final int v) {
		return new EFCInteger(this.getIntValue() + v);
	}

	/**
	 * Operator +
	 *
	 * @param v the long value to add
	 *
	 * @return EFCInteger
	 */
	@Override
	public final NumberType plus(final long v) {
		// The long is cast to int before the addition, keeping only its low 32 bits. For example,
		// 4294967297L counts as 1.
		return new EFCInteger(this.getIntValue() + (int) v);
	}

	/**
	 * Operator +
	 *
	 * @param v the float value to add
	 *
	 * @return EFCInteger
	 */
	@Override
	public final NumberType plus(final float v) {
		// The fraction is dropped before the addition, so 5 plus 2.9f gives 7 and 5 plus -2.9f
		// gives 3.
		return new EFCInteger(this.getIntValue() + (int) v);
	}

	/**
	 * Operator +
	 *
	 * @param v the double value to add
	 *
	 * @return EFCInteger
	 */
	@Override
	public final NumberType plus(final double v) {
		return new EFCInteger(this.getIntValue() + (int) v);
	}

	/**
	 * Operator -
	 *
	 * @param v the byte value to substract
	 *
	 * @return EFCInteger
	 */
	@Override
	public final NumberType minus(final byte v) {
		return new EFCInteger(this.getIntValue() - v);
	}

	/**
	 * Operator -
	 *
	 * @param v the int value to substract
	 *
	 * @return EFCInteger
	 */
	@Override
	public final NumberType minus(final int v) {
		return new EFCInteger(this.getIntValue() - v);
	}

	/**
	 * Operator -
	 *
	 * @param v the long value to substract
	 *
	 * @return EFCInteger
	 */
	@Override
	public final NumberType minus(final long v) {
		return new EFCInteger(this.getIntValue() - (int) v);
	}

	/**
	 * Operator -
	 *
	 * @param v the float value to substract
	 *
	 * @return EFCInteger
	 */
	@Override
	public final NumberType minus(final float v) {
		return new EFCInteger(this.getIntValue() - (int) v);
	}

	/**
	 * Operator -
	 *
	 * @param v the double value to substract
	 *
	 * @return EFCInteger
	 */
	@Override
	public final NumberType minus(final double v) {
		return new EFCInteger(this.getIntValue() - (int) v);
	}

	/**
	 * Operator *
	 *
	 * @param v the byte value to multiply with
	 *
	 * @return EFCInteger
	 */
	@Override
	public final NumberType multiply(final byte v) {
		return new EFCInteger(this.getIntValue() * v);
	}

	/**
	 * Operator *
	 *
	 * @param v the int value to multiply with
	 *
	 * @return EFCInteger
	 */
	@Override
	public final NumberType multiply(final int v) {
		return new EFCInteger(this.getIntValue() * v);
	}

	/**
	 * Operator *
	 *
	 * @param v the long value to multiply with
	 *
	 * @return EFCInteger
	 */
	@Override
	public final NumberType multiply(final long v) {
		return new EFCInteger(this.getIntValue() * (int) v);
	}

	/**
	 * Operator *
	 *
	 * @param v the float value to multiply with
	 *
	 * @return EFCInteger
	 */
	@Override
	public final NumberType multiply(final float v) {
		// The product is truncated, so 5 times 2.9f gives 14.
		return new EFCInteger((int) (this.getIntValue() * v));
	}

	/**
	 * Operator *
	 *
	 * @param v the double value to multiply with
	 *
	 * @return EFCInteger
	 */
	@Override
	public final NumberType multiply(final double v) {
		return new EFCInteger((int) (this.getIntValue() * v));
	}

	/**
	 * Operator /
	 *
	 * @param v the byte value to divide by
	 *
	 * @return EFCInteger
	 */
	@Override
	public final NumberType div(final byte v) {
		// Integer division truncates toward zero, so 7/2 gives 3 and -7/2 gives -3. A zero divisor
		// throws ArithmeticException.
		return new EFCInteger(this.getIntValue() / v);
	}

	/**
	 * Operator /
	 *
	 * @param v the int value to divide by
	 *
	 * @return EFCInteger
	 */
	@Override
	public final NumberType div(final int v) {
		return new EFCInteger(this.getIntValue() / v);
	}

	/**
	 * Operator /
	 *
	 * @param v the long value to divide by
	 *
	 * @return EFCInteger
	 */
	@Override
	public final NumberType div(final long v) {
		// A divisor of 4294967296L becomes 0 after the cast and throws ArithmeticException.
		return new EFCInteger(this.getIntValue() / (int) v);
	}

	/**
	 * Operator /
	 *
	 * @param v the float value to divide by
	 *
	 * @return EFCInteger
	 */
	@Override
	public final NumberType div(final float v) {
		// Divides as float, then casts, so 7/2.0f gives 3. Division by zero gives Infinity, which
		// casts to Integer.MAX_VALUE. 0/0.0f gives NaN, which casts to 0.
		return new EFCInteger((int) (this.getIntValue() / v));
	}

	/**
	 * Operator /
	 *
	 * @param v the double value to divide by
	 *
	 * @return EFCInteger
	 */
	@Override
	public final NumberType div(final double v) {
		return new EFCInteger((int) (this.getIntValue() / v));
	}

	/**
	 * Operator ^
	 *
	 * @param v the byte exponent
	 *
	 * @return EFCInteger
	 */
	@Override
	public final NumberType power(final byte v) {
		// The cast saturates, so 2 to the 31 gives Integer.MAX_VALUE. Negative exponents give
		// fractions that truncate, so 2 to the -1 gives 0.
		return new EFCInteger((int) Math.pow(this.getIntValue(), v));
	}

	/**
	 * Operator ^
	 *
	 * @param v the int exponent
	 *
	 * @return EFCInteger
	 */
	@Override
	public final NumberType power(final int v) {
		return new EFCInteger((int) Math.pow(this.getIntValue(), v));
	}

	/**
	 * Operator ^
	 *
	 * @param v the long exponent
	 *
	 * @return EFCInteger
	 */
	@Override
	public final NumberType power(final long v) {
		return new EFCInteger((int) Math.pow(this.getIntValue(), v));
	}

	/**
	 * Operator ^
	 *
	 * @param v the float exponent
	 *
	 * @return EFCInteger
	 */
	@Override
	public final NumberType power(final float v) {
		return new EFCInteger((int) Math.pow(this.getIntValue(), v));
	}

	/**
	 * Operator ^
	 *
	 * @param v the double exponent
	 *
	 * @return EFCInteger
	 */
	@Override
	public final NumberType power(final double v) {
		return new EFCInteger((int) Math.pow(this.getIntValue(), v));
	}

	/**
	 * Operator %
	 *
	 * @param v the byte divisor
	 *
	 * @return EFCInteger
	 */
	@Override
	public final NumberType mod(final byte v) {
		// The remainder takes the sign of the dividend, so -7 % 3 gives -1. A zero divisor throws
		// ArithmeticException.
		return new EFCInteger(this.getIntValue() % v);
	}

	/**
	 * Operator %
	 *
	 * @param v the int divisor
	 *
	 * @return EFCInteger
	 */
	@Override
	public final NumberType mod(final int v) {
		return new EFCInteger(this.getIntValue() % v);
	}

	/**
	 * Operator %
	 *
	 * @param v the long divisor
	 *
	 * @return EFCInteger
	 */
	@Override
	public final NumberType mod(final long v) {
		// Computed in long with the full divisor, so v is not narrowed before the operation.
		return new EFCInteger((int) (this.getIntValue() % v));
	}

	/**
	 * Operator %
	 *
	 * @param v the float divisor
	 *
	 * @return EFCInteger
	 */
	@Override
	public final NumberType mod(final float v) {
		// 7 % 2.5f gives 2. A zero divisor yields NaN, which is stored as 0.
		return new EFCInteger((int) (this.getIntValue() % v));
	}

	/**
	 * Operator %
	 *
	 * @param v the double divisor
	 *
	 * @return EFCInteger
	 */
	@Override
	public NumberType mod(final double v) {
		// Unlike the other operators, this one is not final.
		return new EFCInteger((int) (this.getIntValue() % v));
	}

	/**
	 * Invokes the copy constructor.<br>
	 * Created once for each class due to the impossiblity of declaring abstract
	 * constructors.<br>
	 * Overridden from {@link Type}.
	 *
	 * @return A new instance of this type.
	 */
	@Override
	public EFCInteger clone() {
		return new EFCInteger(this);
	}

	/**
	 * Setter for the current value<br>
	 * Overridden from {@link Type}
	 *
	 * @param o an object with a parsable string representation
	 */
	@Override
	public void putValue(final Object o) throws NumberFormatException {
		// Assigning the object to itself does nothing and leaves the flags untouched.
		if (this == o) {
			return;
		}
		if (o == null) {
			this.nullData();
			return;
		} else if (o instanceof Type) {
			this.putValue(((Type) o).optainValue());
		} else if (o instanceof String || o instanceof EFCString) {
			String st = o instanceof EFCString ? ((EFCString) o).getData() : (String) o;
			st = st.trim();
			// Blank text and the literal "null" both clear the value instead of failing.
			if ("".equals(st) || "null".equals(st)) {
				this.nullData();
				return;
			} else {
				Number result = null;
				// Uses the default locale, unlike the fixed Locale.US in EFCFloat. "1,234" gives
				// 1234 under Locale.US but 1 under Locale.GERMANY, where the comma is the decimal
				// separator.
				final NumberFormat formaterWithSeparator = NumberFormat.getNumberInstance();
				final NumberFormat formaterWithoutSeparator = NumberFormat.getNumberInstance();
				formaterWithSeparator.setGroupingUsed(true);
				formaterWithoutSeparator.setGroupingUsed(false);
				// Parsing stops at the decimal separator without rounding, so "12.7" gives 12
				// under Locale.US.
				formaterWithSeparator.setParseIntegerOnly(!this.decimalsAllowed());
				formaterWithoutSeparator.setParseIntegerOnly(!this.decimalsAllowed());
				try {
					result = formaterWithSeparator.parse(st);
					// Only this first parser checks the range. "3000000000" raises
					// IllegalArgumentException, which the ParseException handlers do not catch.
					if (result.longValue() > Integer.MAX_VALUE || result.longValue() < Integer.MIN_VALUE) {
						throw new IllegalArgumentException("value out of integer bounds");
					} else {
						// Turns the parser's Long into the Integer that the recursive call
						// accepts.
						result = result.intValue();
					}
				} catch (final ParseException nfex1) {
					try {
						result = formaterWithoutSeparator.parse(st);
					} catch (final ParseException nfex2) {
						result = Double.valueOf(st);
					}
				}
				this.putValue(result);
				return;
			}
		} else if (o instanceof Integer) {
			this.setData((Integer) o);
		} else if (o instanceof EFCInteger) {
			this.setData(((EFCInteger) o).getIntValue().intValue());
		} else if (o instanceof Long) {
			this.setData(Math.toIntExact((Long) o));
		} else if (o instanceof Float || o instanceof Double) {
			this.setData(((Number) o).intValue());
		} else {
			throw new NumberFormatException("Integer, Long, Float, Double, String, or an EFCType"
					+ " based on those expected, not " + o.getClass().getName());
		}
		// Marks initialized even when setData returned early for an unchanged value.
		this.setInitialized();
	}

	/**
	 * Getter for a default value of this type.<br>
	 * Overridden from {@link Type}.
	 */
	@Override
	public void defaults() {
		// Sets 0 through setData, so this counts as a modification unless the value already is 0.
		this.setData(0);
	}

	/** {@inheritDoc}<br>
	 * Overridden for a defined maxsize */
	@Override
	public long getMaxsize() {
		return Integer.MAX_VALUE;
	}

	/** {@inheritDoc}<br>
	 * Overridden for a defined minsize */
	@Override
	public long getMinsize() {
		return Integer.MIN_VALUE;
	}

	/** {@inheritDoc}<br>
	 * Not supported.
	 * @param maxsize irrelevant
	 */
	@Override
	public void putMaxsize(final long maxsize) {
		// The bounds are fixed at the int range, so every call fails.
		throw new RuntimeException("putMaxsize call not allowed");
	}

	/** {@inheritDoc}<br>
	 * Not supported.
	 * @param minsize irrelevant
	 */
	@Override
	public void putMinsize(final long minsize) {
		throw new RuntimeException("putMinsize call not allowed");
	}
}
