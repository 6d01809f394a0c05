/*
 * Holds a string value with all behavior taken from EFCString, overriding only the size limits to
 * a maximum of 12 and a minimum of 0, and cloning into its own type.
 */
package de.elsator.base.datatypes;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import de.elsator.base.datatypes.json.EFCBupNumJsonDeserializer;
import de.elsator.base.datatypes.json.EFCBupNumJsonSerializer;

@JsonIgnoreProperties({"maxsize", "minsize", "metadata", "init"})
@JsonSerialize(using = EFCBupNumJsonSerializer.class)
@JsonDeserialize(using = EFCBupNumJsonDeserializer.class)
public final class EFCBupNum extends EFCString
{

	private static final long serialVersionUID = -6549857247953879211L;

	public EFCBupNum()
	{
		super();
	}

	public EFCBupNum(final String val)
	{
		super(val);
	}

	public EFCBupNum(final EFCString val)
	{
		super(val);
	}

	public EFCBupNum(final EFCBupNum val)
	{
		super(val);
	}

	// Builds the copy through the copy constructor, so the clone keeps the EFCBupNum type rather
	// than a plain EFCString.
	@Override
	public EFCBupNum clone()
	{
		return new EFCBupNum(this);
	}
	
	@Override
	public long getMaxsize() {
		return 12;
	}
	
	@Override
	public long getMinsize() {
		return 0;
	}	

}
