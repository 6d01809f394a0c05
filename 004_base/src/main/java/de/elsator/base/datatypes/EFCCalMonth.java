/*
 * Keeps an integer value as a distinct EFCInteger subtype. Each constructor hands its argument
 * unchanged to the matching EFCInteger constructor, so parsing, null handling and the flags follow
 * EFCInteger, while the serializer pair named on the class defines the JSON form.
 */
package de.elsator.base.datatypes;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import de.elsator.base.datatypes.json.EFCCalMonthJsonDeserializer;
import de.elsator.base.datatypes.json.EFCCalMonthJsonSerializer;

@JsonIgnoreProperties({"maxsize", "minsize", "metadata", "init", "bytevalue", "doublevalue", "floatvalue", "intvalue", "longvalue"})
@JsonSerialize(using = EFCCalMonthJsonSerializer.class)
@JsonDeserialize(using = EFCCalMonthJsonDeserializer.class)
public final class EFCCalMonth extends EFCInteger
{
	private static final long serialVersionUID = -7439217185913973883L;

	public EFCCalMonth()
	{
		super();
	}

	public EFCCalMonth(final Integer i)
	{
		super(i);
	}

	public EFCCalMonth(final EFCInteger i)
	{
		super(i);
	}

	public EFCCalMonth(final String i)
	{
		super(i);
	}
	
	public EFCCalMonth(final EFCString i)
	{
		super(i);
	}	

	public EFCCalMonth(final EFCCalMonth val)
	{
		super(val);
	}

	// Copies through its own copy constructor, so the clone stays an EFCCalMonth instead of a
	// plain EFCInteger.
	@Override
	public EFCCalMonth clone()
	{
		return new EFCCalMonth(this);
	}
	
}
