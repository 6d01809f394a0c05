package de.elsator.base.datatypes;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import de.elsator.base.datatypes.json.EFCFloatJsonDeserializer;
import de.elsator.base.datatypes.json.EFCFloatJsonSerializer;

import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Locale;
import java.util.Objects;

/**
 * Datatype to handle some floating/decimal values.
 */
@JsonIgnoreProperties({ "doublevalue", "floatvalue", "longvalue", "maxsize", "minsize" })
@JsonSerialize(using = EFCFloatJsonSerializer.class)
@JsonDeserialize(using = EFCFloatJsonDeserializer.class)
public class EFCFloat extends NumberType {
	private static final long serialVersionUID = 2383458425192271472L;

	@Override
	public int hashCode() {
		// Only the value feeds the hash, as equals compares only values. An instance must not be
		// changed while it is a key in a hash-based collection.
		return Objects.hash(this.data);
	}

	/** The datatype used for values of this class */
	protected Double data = null;

	/** Default constructor */
	public EFCFloat() {
	}

	/** Constructor with initial value */
	public EFCFloat(final Double d) {
		this();
		this.putValue(d);
		// putValue may mark the object as modified, so a newly built value is reset to unmodified.
		this.setModified(false);
	}

	/** Constructor with initial value */
	public EFCFloat(final String s) {
		this();
		this.putValue(s);
		this.setModified(false);
	}

	/** Constructor with initial value */
	public EFCFloat(final EFCString s) {
		this();
		this.putValue(s);
		this.setModified(false);
	}

	/** Constructor with initial value */
	public EFCFloat(final Integer i) {
		this();
		this.putValue(i);
		this.setModified(false);
	}

	/** Constructor with initial value */
	public EFCFloat(final Long l) {
		this();
		this.putValue(l);
		this.setModified(false);
	}

	/** Constructor with initial value */
	public EFCFloat(final EFCFloat val) {
		this();
		if (val != null) {
			// The field is copied directly, so setData's modified and init bookkeeping does not
			// run. The source metadata is passed to putMetadata.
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

	/**
	 * Getter for the allowance of decimals.<br>
	 * Overridden from {@link NumberType}
	 *
	 * @return true = floating numbers are allowed
	 */
	@Override
	public boolean decimalsAllowed() {
		return true;
	}

	/**
	 * Getter for the (extern) value.<br>
	 * Overridden from {@link Type}
	 *
	 * @return Double the datatype of this class.
	 */
	@Override
	public Object optainValue() {
		return this.data;
	}

	/**
	 * Getter for the current value in float notation
	 *
	 * @return the current float value of the <B>EFCFloat</B>
	 */
	@Override
	public Float getFloatValue() {
		if (this.data == null) {
			return null;
		} else {
			// Narrowing to float keeps only about seven significant digits.
			return this.data.floatValue();
		}
	}

	@Override
	public Double getDoubleValue() {
		if (this.data == null) {
			return null;
		} else {
			return this.data;
		}
	}

	@Override
	public Long getLongValue() {
		if (this.data == null) {
			return null;
		} else {
			// Truncates toward zero, so -2.7 gives -2 and NaN gives 0.
			return this.data.longValue();
		}
	}

	/**
	 * Getter for the current value of the <B>EFCFloat</B>
	 *
	 * @return the current value
	 */
	public double toDouble() {
		// Unboxing throws NullPointerException when no value is set. getData returns null instead.
		return this.data;
	}

	/**
	 * Setter for the current value
	 *
	 * @param newData the decimal value
	 */
	public void setData(final Double newData) {
		// Setting the current value again, or null onto null, returns early and leaves the
		// modified flag as it was. Double.equals is used here, so NaN matches NaN, but 0.0 and
		// -0.0 count as different.
		if (newData != null && this.data != null && this.data.equals(newData)
				|| this.data == null && newData == null) {
			return;
		} else {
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
		}
		// Initialized tracks whether a value is held.
		this.setInit(this.data != null);
	}

	/**
	 * Getter for the current value
	 *
	 * @return the current value
	 */
	public Double getData() {
		return this.data;
	}

	/**
	 * Test an <B>EFCFloat</B>-Object for equality<br>
	 * Overridden from {@link Type}.
	 *
	 * @return <B>true</B> values are identicly, <B>false</B> otherwise
	 */
	@Override
	public boolean equals(final Object obj) {
		// Dispatches to the typed overloads by runtime type. Any other object, including a plain
		// Double or null, is unequal.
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
	 * @return EFCFloat
	 */
	@Override
	public final NumberType plus(final byte v) {
		// Each operator returns a new, unmodified EFCFloat and leaves this one unchanged. It does
		// not copy this object's metadata. With no value set, unboxing throws
		// NullPointerException.
		return new EFCFloat(this.getDoubleValue() + v);
	}

	/**
	 * Operator +
	 *
	 * @param v the int value to add
	 *
	 * @return EFCFloat
	 */
	@Override
	public final NumberType plus(final int v) {
		return new EFCFloat(this.getDoubleValue() + v);
	}

	/**
	 * Operator +
	 *
	 * @param v the long value to add
	 *
	 * @return EFCFloat
	 */
	@Override
	public final NumberType plus(final long v) {
		return new EFCFloat(this.getDoubleValue() + v);
	}

	/**
	 * Operator +
	 *
	 * @param v the float value to add
	 *
	 * @return EFCFloat
	 */
	@Override
	public final NumberType plus(final float v) {
		return new EFCFloat(this.getDoubleValue() + v);
	}

	/**
	 * Operator +
	 *
	 * @param v the double value to add
	 *
	 * @return EFCFloat
	 */
	@Override
	public final NumberType plus(final double v) {
		return new EFCFloat(this.getDoubleValue() + v);
	}

	/**
	 * Operator -
	 *
	 * @param v the byte value to substract
	 *
	 * @return EFCFloat
	 */
	@Override
	public final NumberType minus(final byte v) {
		return new EFCFloat(this.getDoubleValue() - v);
	}

	/**
	 * Operator -
	 *
	 * @param v the int value to substract
	 *
	 * @return EFCFloat
	 */
	@Override
	public final NumberType minus(final int v) {
		return new EFCFloat(this.getDoubleValue() - v);
	}

	/**
	 * Operator -
	 *
	 * @param v the long value to substract
	 *
	 * @return EFCFloat
	 */
	@Override
	public final NumberType minus(final long v) {
		return new EFCFloat(this.getDoubleValue() - v);
	}

	/**
	 * Operator -
	 *
	 * @param v the float value to substract
	 *
	 * @return EFCFloat
	 */
	@Override
	public final NumberType minus(final float v) {
		return new EFCFloat(this.getDoubleValue() - v);
	}

	/**
	 * Operator -
	 *
	 * @param v the double value to substract
	 *
	 * @return EFCFloat
	 */
	@Override
	public final NumberType minus(final double v) {
		return new EFCFloat(this.getDoubleValue() - v);
	}

	/**
	 * Operator *
	 *
	 * @param v the byte value to multiply with
	 *
	 * @return EFCFloat
	 */
	@Override
	public final NumberType multiply(final byte v) {
		return new EFCFloat(this.getDoubleValue() * v);
	}

	/**
	 * Operator *
	 *
	 * @param v the int value to multiply with
	 *
	 * @return EFCFloat
	 */
	@Override
	public final NumberType multiply(final int v) {
		return new EFCFloat(this.getDoubleValue() * v);
	}

	/**
	 * Operator *
	 *
	 * @param v the long value to multiply with
	 *
	 * @return EFCFloat
	 */
	@Override
	public final NumberType multiply(final long v) {
		return new EFCFloat(this.getDoubleValue() * v);
	}

	/**
	 * Operator *
	 *
	 * @param v the float value to multiply with
	 *
	 * @return EFCFloat
	 */
	@Override
	public final NumberType multiply(final float v) {
		return new EFCFloat(this.getDoubleValue() * v);
	}

	/**
	 * Operator *
	 *
	 * @param v the double value to multiply with
	 *
	 * @return EFCFloat
	 */
	@Override
	public final NumberType multiply(final double v) {
		return new EFCFloat(this.getDoubleValue() * v);
	}

	/**
	 * Operator /
	 *
	 * @param v the byte value to divide by
	 *
	 * @return EFCFloat
	 */
	@Override
	public final NumberType div(final byte v) {
		// Double division never throws. x/0 gives Infinity or -Infinity, 0/0 gives NaN, and these
		// are stored as values.
		return new EFCFloat(this.getDoubleValue() / v);
	}

	/**
	 * Operator /
	 *
	 * @param v the int value to divide by
	 *
	 * @return EFCFloat
	 */
	@Override
	public final NumberType div(final int v) {
		return new EFCFloat(this.getDoubleValue() / v);
	}

	/**
	 * Operator /
	 *
	 * @param v the long value to divide by
	 *
	 * @return EFCFloat
	 */
	@Override
	public final NumberType div(final long v) {
		return new EFCFloat(this.getDoubleValue() / v);
	}

	/**
	 * Operator /
	 *
	 * @param v the float value to divide by
	 *
	 * @return EFCFloat
	 */
	@Override
	public final NumberType div(final float v) {
		return new EFCFloat(this.getDoubleValue() / v);
	}

	/**
	 * Operator /
	 *
	 * @param v the double value to divide by
	 *
	 * @return EFCFloat
	 */
	@Override
	public final NumberType div(final double v) {
		return new EFCFloat(this.getDoubleValue() / v);
	}

	/**
	 * Operator ^
	 *
	 * @param v the byte exponent
	 *
	 * @return EFCFloat
	 */
	@Override
	public final NumberType power(final byte v) {
		return new EFCFloat(Math.pow(this.getDoubleValue(), v));
	}

	/**
	 * Operator ^
	 *
	 * @param v the int exponent
	 *
	 * @return EFCFloat
	 */
	@Override
	public final NumberType power(final int v) {
		return new EFCFloat(Math.pow(this.getDoubleValue(), v));
	}

	/**
	 * Operator ^
	 *
	 * @param v the long exponent
	 *
	 * @return EFCFloat
	 */
	@Override
	public final NumberType power(final long v) {
		return new EFCFloat(Math.pow(this.getDoubleValue(), v));
	}

	/**
	 * Operator ^
	 *
	 * @param v the float exponent
	 *
	 * @return EFCFloat
	 */
	@Override
	public final NumberType power(final float v) {
		return new EFCFloat(Math.pow(this.getDoubleValue(), v));
	}

	/**
	 * Operator ^
	 *
	 * @param v the double exponent
	 *
	 * @return EFCFloat
	 */
	@Override
	public final NumberType power(final double v) {
		return new EFCFloat(Math.pow(this.getDoubleValue(), v));
	}

	/**
	 * Operator %
	 *
	 * @param v the byte divisor
	 *
	 * @return EFCFloat
	 */
	@Override
	public final NumberType mod(final byte v) {
		// The remainder takes the sign of the dividend, so -7.5 % 2 gives -1.5. A zero divisor
		// yields NaN.
		return new EFCFloat(this.getDoubleValue() % v);
	}

	/**
	 * Operator %
	 *
	 * @param v the int divisor
	 *
	 * @return EFCFloat
	 */
	@Override
	public final NumberType mod(final int v) {
		return new EFCFloat(this.getDoubleValue() % v);
	}

	/**
	 * Operator %
	 *
	 * @param v the long divisor
	 *
	 * @return EFCFloat
	 */
	@Override
	public final NumberType mod(final long v) {
		return new EFCFloat(this.getDoubleValue() % v);
	}

	/**
	 * Operator %
	 *
	 * @param v the float divisor
	 *
	 * @return EFCFloat
	 */
	@Override
	public final NumberType mod(final float v) {
		return new EFCFloat(this.getDoubleValue() % v);
	}

	/**
	 * Operator %
	 *
	 * @param v the double divisor
	 *
	 * @return EFCFloat
	 */
	@Override
	public final NumberType mod(final double v) {
		return new EFCFloat(this.getDoubleValue() % v);
	}

	/**
	 * Invokes the copy constructor.<br>
	 * Created once for each class due to the impossiblity of declaring
	 * abstract constructors.<br>
	 * Overridden from {@link Type}.
	 *
	 * @return A new instance of this type.
	 */
	@Override
	public EFCFloat clone() {
		// Goes through the copy constructor, so the clone gets the metadata and starts unmodified.
		return new EFCFloat(this);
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
		} else {
			if (o instanceof Type) {
				// Any Type is reduced to its raw value and handled again by this method.
				this.putValue(((Type) o).optainValue());
			} else {
				if (o instanceof String || o instanceof EFCString) {
					String st = o instanceof EFCString ? ((EFCString) o).getData() : (String) o;
					st = st.trim();
					// Blank text and the literal "null" both clear the value instead of failing.
					if ("".equals(st) || "null".equals(st)) {
						this.nullData();
						return;
					} else {
						Number result = null;
						// Locale.US is fixed, so the comma is the grouping separator and the dot
						// the decimal separator on every host. For example, "1,234.5" gives
						// 1234.5.
						final NumberFormat formaterWithSeparator = NumberFormat.getNumberInstance(Locale.US);
						final NumberFormat formaterWithoutSeparator = NumberFormat.getNumberInstance(Locale.US);
						formaterWithSeparator.setGroupingUsed(true);
						formaterWithoutSeparator.setGroupingUsed(false);
						formaterWithSeparator.setParseIntegerOnly(!this.decimalsAllowed());
						formaterWithoutSeparator.setParseIntegerOnly(!this.decimalsAllowed());
						try {
							// NumberFormat.parse reads the longest numeric prefix and ignores the
							// rest, so "12.5kg" gives 12.5. It fails only when the text does not
							// start with a number.
							result = formaterWithSeparator.parse(st);
						} catch (final ParseException nfex1) {
							try {
								result = formaterWithoutSeparator.parse(st);
							} catch (final ParseException nfex2) {
								// Last resort. Double.valueOf throws NumberFormatException for
								// text that is no number, which matches this method's throws
								// clause.
								result = Double.valueOf(st);
							}
						}
						// The parsers yield a Long for whole numbers and a Double otherwise, and
						// both are handled by the recursive call. That call also sets the flags,
						// hence the return.
						this.putValue(result);
						return;
					}
				} else {
					if (o instanceof Integer) {
						this.setData(((Integer) o).doubleValue());
					} else {
						if (o instanceof Long) {
							this.setData(((Long) o).doubleValue());
						} else {
							if (o instanceof Double) {
								this.setData((Double) o);
							} else {
								if (o instanceof EFCInteger) {
									this.setData(((EFCInteger) o).getDoubleValue());
								} else {
									if (o instanceof EFCLong) {
										this.setData(((EFCLong) o).getDoubleValue());
									} else {
										if (o instanceof EFCFloat) {
											this.setData(((EFCFloat) o).getDoubleValue());
										} else {
											// Other Number types, such as Float, Short or
											// BigDecimal, are rejected here.
											throw new NumberFormatException("Integer, Long, Double, String, or an EFCType based on "
													+ "those expected, not " + o.getClass().getName());
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// Runs after the numeric branches, even when setData returned early for an unchanged
		// value.
		this.setInitialized();
	}

	/**
	 * Getter for a default value of this type.<br>
	 * Overridden from {@link Type}.
	 */
	@Override
	public void defaults() {
		// Sets 0.0 through setData, so this counts as a modification unless the value already is
		// 0.0.
		this.setData(0D);
	}

	/**
	 * Returns the data in String-representation<br>
	 * Overridden from {@link Type}
	 *
	 * @return a string representation of the current value or ""
	 */
	@Override
	public String toString() {
		if (this.data != null) {
			// Double.toString turns 5 into "5.0" and ten million into "1.0E7".
			return Double.toString(this.data);
		}
		return "";
	}

	/**
	 * Returns the maximum length for a string representation, that can be stored in this object.
	 *
	 * @return Long.MAX_VALUE
	 */
	@Override
	public long getMaxsize() {
		return Long.MAX_VALUE;
	}

	/**
	 * Returns the minimum length for a string representation, that can be stored in this object.
	 *
	 * @return 0
	 */
	@Override
	public long getMinsize() {
		return 0;
	}

	/**
	 * Method for setting the maximum allowed length of a string, that may be stored in this object.<br>
	 * <B>Not supported by this class !</B><BR>
	 * Overridden from {@link Type}
	 *
	 * @param maxsize irrelevant
	 */
	@Override
	public void putMaxsize(final long maxsize) {
		// The bounds are fixed by getMaxsize and getMinsize, so every call fails.
		throw new RuntimeException("putMaxsize call not allowed");
	}

	/**
	 * Method for setting the minimum allowed length of a string, that may be stored in this object.<br>
	 * <B>Not supported by this class !</B><BR>
	 * Overridden from {@link Type}
	 *
	 * @param minsize irrelevant
	 */
	@Override
	public void putMinsize(final long minsize) {
		throw new RuntimeException("putMinsize call not allowed");
	}

}
