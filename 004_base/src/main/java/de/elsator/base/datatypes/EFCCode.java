/*
 * Adds no behavior to EFCText: every constructor passes its argument straight to EFCText, and
 * clone copies through the EFCCode copy constructor so the result keeps this type.
 */
package de.elsator.base.datatypes;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import de.elsator.base.datatypes.json.EFCCodeJsonDeserializer;
import de.elsator.base.datatypes.json.EFCCodeJsonSerializer;

@JsonIgnoreProperties({"maxsize", "minsize", "metadata", "init"})
@JsonSerialize(using = EFCCodeJsonSerializer.class)
@JsonDeserialize(using = EFCCodeJsonDeserializer.class)
public final class EFCCode extends EFCText
{

	private static final long serialVersionUID = -56381721675590969L;


	public EFCCode()
	{
		super();
	}

	public EFCCode(final String val)
	{
		super(val);
	}

	public EFCCode(final EFCString val)
	{
		super(val);
	}

	public EFCCode(final EFCCode val)
	{
		super(val);
	}

	@Override
	public EFCCode clone()
	{
		return new EFCCode(this);
	}

	
}
