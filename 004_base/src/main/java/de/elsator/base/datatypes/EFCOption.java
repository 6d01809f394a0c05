/*
 * An integer value tied to an option class, and OptionObject.getValues turns that class into a map
 * from option names to numbers. toString uses the map to show the name of the current value.
 * Constructors without a class use OptionObject.class, and the class-only constructor starts from
 * OptionObject.getDefaultOption for that class. The option class is shared, not copied, between an
 * option and its clones.
 */
package de.elsator.base.datatypes;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import de.elsator.base.datatypes.json.EFCOptionJsonDeserializer;
import de.elsator.base.datatypes.json.EFCOptionJsonSerializer;

import java.util.Map;
import java.util.Objects;

@JsonIgnoreProperties({"maxsize", "minsize", "metadata", "init", "bytevalue", "doublevalue", "floatvalue", "intvalue", "longvalue"})
@JsonSerialize(using = EFCOptionJsonSerializer.class)
@JsonDeserialize(using = EFCOptionJsonDeserializer.class)
public final class EFCOption extends EFCInteger implements OptionMetadata {
	private static final long serialVersionUID = -721482588175637094L;
	// Null only after copying a null original; the other constructors set it.
	private Class<?> metaOptions;
	
	public EFCOption(Integer i) {
		this(OptionObject.class, i);
	}
	
	public EFCOption(EFCInteger i) {
		this(OptionObject.class, i);
	}
	
	public EFCOption(String i) {
		this(OptionObject.class, i);
	}
	
	public EFCOption(EFCString i) {
		this(OptionObject.class, i);
	}
	
	public EFCOption() {
		this(OptionObject.class);
	}
	
	public EFCOption(Class<?> options, Integer option) {
		super(option);
		putMetaOptions(options);
	}
	
	public EFCOption(Class<?> options, EFCInteger option) {
		super(option);
		putMetaOptions(options);
	}
	
	public EFCOption(Class<?> options, String option) {
		super(option);
		putMetaOptions(options);
	}

	public EFCOption(Class<?> options, EFCString option) {
		super(option);
		putMetaOptions(options);
	}

	public EFCOption(Class<?> options) {
		this(options, OptionObject.getDefaultOption(options));
	}
	
	// A null original leaves metaOptions null.
	public EFCOption(EFCOption original) {
		super(original);
		if (original != null) {
			this.metaOptions = original.metaOptions;
		}
	}
	
	public Map<String, Integer> getOptionValues() {
		return OptionObject.getValues(getOptionClass());
	}
	
	public Class<?> getMetaOptions() {
		return metaOptions;
	}
	
	public void putMetaOptions(Class<?> options) {
		this.metaOptions = options;
	}

	// -----------------------------------------------------------------------

	public Class<?> getOptionClass() {
		// When the metadata is not an OptionMetadata, the class falls back to OptionObject.class
		// before it is returned.
		if (!(getMetadata() instanceof OptionMetadata)) {
			putDefaultMetadata();
		}
		return metaOptions;
	}
	
	public void putOptionClass(Class<?> c) {
		if (!(getMetadata() instanceof OptionMetadata)) {
			putDefaultMetadata();
		}
		this.metaOptions = c;
	}
	
	// -----------------------------------------------------------------------

	/**
	 * returns the name of the matching option, otherwise the plain value
	 */
	@Override
	public String toString()  {
		// A null value prints as an empty string instead of "null".
		if (optainValue() == null) {
			return "";
		}
		try {
			// Linear scan that returns the first name whose number matches. With options {A=1,
			// B=2} and value 2 it returns "B", and with value 5 it falls through to "5".
			for (Map.Entry<String, Integer> e : getOptionValues().entrySet()) {
				if (e.getValue().intValue() == getIntValue().intValue()) {
					return e.getKey();
				}
			}
		} catch (Exception e) {
			// A failing lookup is only printed, and the plain value is returned instead.
			e.printStackTrace();
		}
		return optainValue().toString();
	}
	
	/**
	 * cloneable
	 */
	@Override
	public EFCOption clone() {
		return new EFCOption(this);
	}
	
	// -----------------------------------------------------------------------
	
	private void putDefaultMetadata() {
		metaOptions = OptionObject.class;
	}

	@Override
	public void putOptions(Class<?> options) {
		putMetaOptions(options);
	}

	@Override
	public Class<?> getOptions() {
		return getMetaOptions();
	}
	
	@Override
	public int hashCode() {
		// The option class is hashed together with the value, so options with the same number but
		// different classes usually hash differently.
		return Objects.hash(metaOptions) + 7 * super.hashCode();
	}
}
