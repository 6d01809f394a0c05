/*
 * Abstract numeric value type: subclasses supply the long and double views, value parsing and the
 * primitive-argument arithmetic. This class derives the byte, int and float views by narrowing and
 * forwards EFC-typed arguments to the primitive overloads. It also implements equality and
 * ordering against EFC types, wrappers and strings. Absent values appear as null from the getters.
 * The EFCInteger, EFCLong, EFCFloat and NumberType comparisons order absent values first, while
 * the other comparisons and the primitive equality checks need a value to be present.
 */
package de.elsator.base.datatypes;

public abstract class NumberType extends BaseType implements Comparable<NumberType> {
	private static final long serialVersionUID = 1161285040972362515L;
	
	/**
	 * Implementations signal input they cannot convert with NumberFormatException.
	 */
	public abstract void putValue(Object value) throws NumberFormatException;
	
	public Byte getByteValue() {
		// Narrows the int view, which itself comes from the long view: a long 300 gives int 300
		// and then byte 44, since only the low eight bits survive.
		if (getIntValue() == null) return null; else return getIntValue().byteValue();
	}
	public Integer getIntValue() {
		// Narrows the long view; 4294967297L keeps only its low 32 bits and yields 1.
		if (getLongValue() == null) return null; else return getLongValue().intValue();
	}
	public abstract Long getLongValue();
	public Float getFloatValue() {
		// Derived from the double view, so a null double gives null and a double beyond float
		// precision is rounded.
		if (getDoubleValue() == null) return null; else return getDoubleValue().floatValue();
	}
	public abstract Double getDoubleValue();
	public abstract boolean decimalsAllowed();
	
	@Override
	public abstract String toString();
	
	/**
	 * Wrapper-argument overloads unbox the argument's value and call the primitive overload the
	 * subclass implements; the same pattern repeats for minus, multiply, div, power and mod.
	 */
	public NumberType plus(EFCInteger v) {
		return plus(v.getIntValue().intValue());
	}
	public NumberType plus(EFCLong v) {
		return plus(v.getLongValue().longValue());
	}
	public NumberType plus(EFCFloat v) {
		// An EFCFloat is passed on as double, so the double overload handles it, not the float
		// one.
		return plus(v.getDoubleValue().doubleValue());
	}
	public abstract NumberType plus(byte v);
	public abstract NumberType plus(int v);
	public abstract NumberType plus(long v);
	public abstract NumberType plus(float v);
	public abstract NumberType plus(double v);
	
	public NumberType minus(EFCInteger v) {
		return minus(v.getIntValue().intValue());
	}
	public NumberType minus(EFCLong v) {
		return minus(v.getLongValue().longValue());
	}
	public NumberType minus(EFCFloat v) {
		return minus(v.getDoubleValue().doubleValue());
	}
	public abstract NumberType minus(byte v);
	public abstract NumberType minus(int v);
	public abstract NumberType minus(long v);
	public abstract NumberType minus(float v);
	public abstract NumberType minus(double v);
	
	public NumberType multiply(EFCInteger v) {
		return multiply(v.getIntValue().intValue());
	}
	public NumberType multiply(EFCLong v) {
		return multiply(v.getLongValue().longValue());
	}
	public NumberType multiply(EFCFloat v) {
		return multiply(v.getDoubleValue().doubleValue());
	}
	public abstract NumberType multiply(byte v);
	public abstract NumberType multiply(int v);
	public abstract NumberType multiply(long v);
	public abstract NumberType multiply(float v);
	public abstract NumberType multiply(double v);
	
	public NumberType div(EFCInteger v) {
		return div(v.getIntValue().intValue());
	}
	public NumberType div(EFCLong v) {
		return div(v.getLongValue().longValue());
	}
	public NumberType div(EFCFloat v) {
		return div(v.getDoubleValue().doubleValue());
	}
	public abstract NumberType div(byte v);
	public abstract NumberType div(int v);
	public abstract NumberType div(long v);
	public abstract NumberType div(float v);
	public abstract NumberType div(double v);
	
	public NumberType power(EFCInteger v) {
		return power(v.getIntValue().intValue());
	}
	public NumberType power(EFCLong v) {
		return power(v.getLongValue().longValue());
	}
	public NumberType power(EFCFloat v) {
		return power(v.getDoubleValue().doubleValue());
	}
	public abstract NumberType power(byte v);
	public abstract NumberType power(int v);
	public abstract NumberType power(long v);
	public abstract NumberType power(float v);
	public abstract NumberType power(double v);
	
	public NumberType mod(EFCInteger v) {
		return mod(v.getIntValue().intValue());
	}
	public NumberType mod(EFCLong v) {
		return mod(v.getLongValue().longValue());
	}
	public NumberType mod(EFCFloat v) {
		return mod(v.getDoubleValue().doubleValue());
	}
	public abstract NumberType mod(byte v);
	public abstract NumberType mod(int v);
	public abstract NumberType mod(long v);
	public abstract NumberType mod(float v);
	public abstract NumberType mod(double v);
	
	@Override
	public abstract boolean equals(Object v);
	/**
	 * Two absent values count as equal, one absent value gives false, and two present values
	 * compare as Integer objects.
	 */
	public boolean equals(EFCInteger v) {
		if (v == null) return false;
		if (getIntValue() == null && (v == null || v.getIntValue() == null)) return true;
		else if (getIntValue() != null && v.getIntValue() != null) return getIntValue().equals(v.getIntValue());
		else return false;
	}
	public boolean equals(EFCLong v) {
		if (v == null) return false;
		if (getLongValue() == null && (v == null || v.getLongValue() == null)) return true;
		else if (getLongValue() != null && v.getLongValue() != null) return getLongValue().equals(v.getLongValue());
		else return false;
	}
	/**
	 * Double.equals is used, so NaN equals NaN and 0.0 differs from -0.0.
	 */
	public boolean equals(EFCFloat v) {
		if (v == null) return false;
		if (getDoubleValue() == null && (v == null || v.getDoubleValue() == null)) return true;
		else if (getDoubleValue() != null && v.getDoubleValue() != null) return getDoubleValue().equals(v.getDoubleValue());
		else return false;
	}
	/**
	 * Compares against the narrowed byte view, so a held 300 equals (byte) 44; the value must be
	 * present.
	 */
	public boolean equals(byte v) {
		return getByteValue().equals(v);
	}
	public boolean equals(int v) {
		return getIntValue().equals(v);
	}
	public boolean equals(long v) {
		return getLongValue().equals(v);
	}
	public boolean equals(float v) {
		return getFloatValue().equals(v);
	}
	public boolean equals(double v) {
		return getDoubleValue().equals(v);
	}
	public boolean equals(EFCString v) {
		if (v == null) return false;
		return equals(v.getData());
	}
	public boolean equals(EFCAlphaNumeric v) {
		if (v == null) return false;
		return equals(v.getData());
	}
	/**
	 * The text must parse as a whole long: "42" matches a long view of 42, while "4.2" or null
	 * make Long.valueOf throw and the method return false.
	 */
	public boolean equals(String v) {
		Long l;
		try {
			l = Long.valueOf(v);
		} catch (NumberFormatException e) {
			return false;
		}
		return getLongValue().equals(l);
	}
	
	/**
	 * Absent values sort first: a null receiver gives -1 against a present argument and 0
	 * otherwise; a present receiver gives 1 against a null or empty argument.
	 */
	public int compareTo(EFCInteger v) {
		Integer val = getIntValue();
		if (val == null) {
			if (v != null && v.optainValue() != null) return -1;
			else return 0;
		} else {
			if (v != null && v.optainValue() != null) return val.compareTo(v.getIntValue());
			else return 1;
		}
	}
	public int compareTo(EFCLong v) {
		Long val = getLongValue();
		if (val == null) {
			if (v != null && v.optainValue() != null) return -1;
			else return 0;
		} else {
			if (v != null && v.optainValue() != null) return val.compareTo(v.getLongValue());
			else return 1;
		}
	}
	/**
	 * Both sides are narrowed to float before comparing, so doubles that differ only beyond float
	 * precision compare as 0.
	 */
	public int compareTo(EFCFloat v) {
		Float val = getFloatValue();
		if (val == null) {
			if (v != null && v.optainValue() != null) return -1;
			else return 0;
		} else {
			if (v != null && v.optainValue() != null) return val.compareTo(v.getFloatValue());
			else return 1;
		}
	}
	/**
	 * Presence is checked first, then the argument's runtime class picks the comparison: a held 5
	 * against an EFCLong holding 7 goes through compareTo(EFCLong) and yields -1, and other
	 * subclasses compare by double views.
	 */
	@Override
	public int compareTo(NumberType v) {
		if (optainValue() == null) {
			if (v != null && v.optainValue() != null) return -1;
			else return 0;
		} else {
			if (v != null && v.optainValue() != null) {
				if (v instanceof EFCInteger) return compareTo((EFCInteger) v);
				else if (v instanceof EFCLong) return compareTo((EFCLong) v);
				else if (v instanceof EFCFloat) return compareTo((EFCFloat) v);
				else return getDoubleValue().compareTo(v.getDoubleValue());
			} else return 1;
		}
	}
	public int compareTo(byte v) {
		return getByteValue().compareTo(Byte.valueOf(v));
	}
	public int compareTo(int v) {
		return getIntValue().compareTo(Integer.valueOf(v));
	}
	/**
	 * A null Integer is compared as 0.
	 */
	public int compareTo(Integer v) {
		if (v == null) return compareTo(0);
		return getIntValue().compareTo(v);
	}
	public int compareTo(long v) {
		return getLongValue().compareTo(Long.valueOf(v));
	}
	public int compareTo(Long v) {
		if (v == null) return compareTo(0);
		return getLongValue().compareTo(v);
	}
	public int compareTo(float v) {
		return getFloatValue().compareTo(Float.valueOf(v));
	}
	public int compareTo(Float v) {
		if (v == null) return compareTo(0f);
		return getFloatValue().compareTo(v);
	}
	public int compareTo(double v) {
		return getDoubleValue().compareTo(Double.valueOf(v));
	}
	public int compareTo(Double v) {
		if (v == null) return compareTo(0d);
		return getDoubleValue().compareTo(v);
	}
	public int compareTo(EFCString v) {
		// A null EFCString is compared as 0, like a null wrapper.
		if (v == null) return compareTo(0);
		return compareTo(v.getData());
	}
	public int compareTo(EFCAlphaNumeric v) {
		if (v == null) return compareTo(0);
		return compareTo(v.getData());
	}
	/**
	 * Text that is not a whole long is compared as 0, so "abc" against a held 5 yields 1.
	 */
	public int compareTo(String v) {
		Long l;
		try {
			l = Long.valueOf(v);
		} catch (NumberFormatException e) {
			return compareTo(0);
		}
		return getLongValue().compareTo(l);
	}
	
	/**
	 * Merges metadata with this object.
	 * @param meta
	 */
	public void putMetadata(Metadata meta) {
		// Only the init and modified flags are copied from meta.
		putInit(meta.isInit());
		putModified(meta.isModified());
	}
}
