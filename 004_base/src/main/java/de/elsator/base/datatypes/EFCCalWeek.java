/*
 * Marks an integer value as its own EFCInteger subtype. Every constructor passes its argument
 * unchanged to EFCInteger, so conversion, null handling and the flags behave exactly as there,
 * while JSON goes through the serializer and deserializer named on the class.
 */
package de.elsator.base.datatypes;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import de.elsator.base.datatypes.json.EFCCalWeekJsonDeserializer;
import de.elsator.base.datatypes.json.EFCCalWeekJsonSerializer;

@JsonIgnoreProperties({"maxsize", "minsize", "metadata", "init", "bytevalue", "doublevalue", "floatvalue", "intvalue", "longvalue"})
@JsonSerialize(using = EFCCalWeekJsonSerializer.class)
@JsonDeserialize(using = EFCCalWeekJsonDeserializer.class)
public final class EFCCalWeek extends EFCInteger
{

	private static final long serialVersionUID = 7623035158577268044L;

	public EFCCalWeek()
	{
		super();
	}

	public EFCCalWeek(final Integer i)
	{
		super(i);
	}

	public EFCCalWeek(final EFCInteger i)
	{
		super(i);
	}

	public EFCCalWeek(final String i)
	{
		super(i);
	}

	public EFCCalWeek(final EFCString i)
	{
		super(i);
	}

	public EFCCalWeek(final EFCCalWeek val)
	{
		super(val);
	}

	// Uses the EFCCalWeek copy constructor, so the clone keeps this subtype instead of a plain
	// EFCInteger.
	@Override
	public EFCCalWeek clone()
	{
		return new EFCCalWeek(this);
	}

	
}
