/*
 * Wraps a nullable Boolean as a field value with initialized and modified flags kept by BaseType,
 * and turns numbers, Optionals and text into it. Constructors set the value and then clear the
 * modified flag, so a freshly built instance counts as unchanged. setData, putValue and nullData
 * later raise that flag only when the stored value really changes. An empty value reads as -1 from
 * getInt, null from toInteger and "-" from toString.
 */
package de.elsator.base.datatypes;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import de.elsator.base.datatypes.json.EFCBooleanJsonDeserializer;
import de.elsator.base.datatypes.json.EFCBooleanJsonSerializer;

import java.security.InvalidParameterException;
import java.util.Objects;
import java.util.Optional;

@JsonIgnoreProperties({"boolean", "init", "maxsize", "minsize", "metadata"})
@JsonSerialize(using = EFCBooleanJsonSerializer.class)
@JsonDeserialize(using = EFCBooleanJsonDeserializer.class)
public final class EFCBoolean extends BaseType implements Comparable<EFCBoolean>
{
	private static final long serialVersionUID = -891555599424529621L;

	protected Boolean data;

	public EFCBoolean()
	{
	}

	public EFCBoolean(final Boolean b)
	{
		data = b;
		if (data != null)
		{
			this.setInitialized();
		}
		this.setModified(false);
	}

	// Presence decides the value: a present Optional gives true and an empty one gives false. Only
	// a null Optional leaves the instance empty.
	public EFCBoolean(final Optional<?> val)
	{
		if (val != null)
		{
			data = val.isPresent();
			this.setInitialized();
		}
		this.setModified(false);
	}

	// Only exactly 1 gives true, so 0, 2 and -1 all give false; putValue instead takes any
	// non-zero Integer as true.
	public EFCBoolean(final Integer val)
	{
		if (val != null)
		{
			if (val == 1)
			{
				data = true;
			}
			else
			{
				data = false;
			}
			this.setInitialized();
		}
		this.setModified(false);
	}

	public EFCBoolean(final EFCInteger val)
	{
		if (val != null)
		{
			if (val.getIntValue() == 1)
			{
				data = true;
			}
			else
			{
				data = false;
			}
			this.setInitialized();
		}
		this.setModified(false);
	}

	public EFCBoolean(final Long val)
	{
		if (val != null)
		{
			if (val == 1)
			{
				data = true;
			}
			else
			{
				data = false;
			}
			this.setInitialized();
		}
		this.setModified(false);
	}

	public EFCBoolean(final EFCLong val)
	{
		if (val != null)
		{
			if (val.getIntValue() == 1)
			{
				data = true;
			}
			else
			{
				data = false;
			}
			this.setInitialized();
		}
		this.setModified(false);
	}

	// Accepts "true" or "false" in any case, otherwise a whole number after trimming, where only 1
	// is true, so " 1 " gives true and "7" false. Text such as "yes" fails to parse, leaves the
	// value empty and returns before the modified flag is cleared.
	public EFCBoolean(final String val)
	{
		if (val != null)
		{
			if (val.equalsIgnoreCase("false"))
			{
				data = false;
			}
			else if (val.equalsIgnoreCase("true"))
			{
				data = true;
			}
			else
			{
				try
				{
					long i = Long.parseLong(val.trim());
					if (i == 1)
						data = true;
					else
						data = false;
				}
				catch (final NumberFormatException nfe)
				{
					this.nullData();
					return;
				}
			}

			this.setInitialized();
		}
		this.setModified(false);
	}

	// Same rules as the String constructor, except that the number must fit an int, so
	// "3000000000" counts as unreadable and leaves the value empty.
	public EFCBoolean(final EFCString val)
	{
		if (val != null)
		{
			if (val.getData().equalsIgnoreCase("false"))
			{
				data = false;
			}
			else if (val.getData().equalsIgnoreCase("true"))
			{
				data = true;
			}
			else
			{
				try
				{
					int i = Integer.parseInt(val.getData().trim());
					if (i == 1)
						data = true;
					else
						data = false;
				}
				catch (final NumberFormatException nfe)
				{
					this.nullData();
					return;
				}
			}

			this.setInitialized();
		}
		this.setModified(false);
	}

	// Takes the source's value and hands its metadata to putMetadata, then clears the modified
	// flag so the copy starts unchanged.
	public EFCBoolean(final EFCBoolean val)
	{
		this();

		if (val != null)
		{
			this.data = val.data;
			this.putMetadata(val.getMetadata());
		}
		this.setModified(false);
	}
	
	public void putMetadata(final Metadata meta) {
		this.putInit(meta.isInit());
		this.putModified(meta.isModified());
	}

	@Override
	public Object optainValue()
	{
		return data;
	}

	public int getInt()
	{
		if (data == null)
		{
			return -1;
		}
		else if (data)
		{
			return 1;
		}
		else
		{
			return 0;
		}
	}
	
	public Boolean getBoolean() {
		return data;
	}

	@Override
	protected void nullData()
	{
		// Dropping a value counts as a change; clearing an already empty instance keeps the
		// modified flag as it was.
		this.setModified(this.isModified() || data != null);
		data = null;
		this.setUnInitialized();
	}

	@Override
	public void putValue(final Object o)
	{
		if (this == o)
		{
			return;
		}

		// A null argument empties the value and returns before setInitialized, so the instance
		// ends up uninitialized.
		if (o == null)
		{
			nullData();
			return;
		}

		if (o instanceof Boolean)
		{
			this.setData((Boolean) o);
		}
		else if (o instanceof Integer)
		{
			// Any non-zero Integer is true here, so 2 gives true, unlike the Integer constructor.
			this.setData((int) o != 0);
		}
		else if (o instanceof EFCBoolean)
		{
			// An empty source empties this one too; otherwise getInt gives 1 or 0, which is turned
			// back into a Boolean.
			if (((EFCBoolean) o).getData() == null)
			{
				nullData();
				return;
			}
			this.setData(((EFCBoolean) o).getInt() != 0);
		}
		else if (o instanceof String)
		{
			// "0", "false" (any case) and the empty string give false. Any other text gives true.
			if (!((String) o).isEmpty())
			{
				this.setData(!"0".equals(o) && !"false".equalsIgnoreCase((String) o));
			}
			else
			{
				this.setData(false);
			}
		}
		else
		{
			throw new InvalidParameterException("Boolean, integer or string object expected");
		}
		// Marks the instance initialized even when setData saw the same value and returned early.
		this.setInitialized();
	}

	@Override
	public String toString()
	{
		if (data == null)
		{
			return "-";
		}
		else if (data)
		{
			return "true";
		}
		else
		{
			return "false";
		}
	}

	public Integer toInteger()
	{
		if (data == null)
		{
			return null;
		}
		else if (data)
		{
			return 1;
		}
		else
		{
			return 0;
		}
	}

	// Any other assignment marks the instance modified and sets init to whether the new value is
	// non-null, so going from false to null gives modified and uninitialized.
	public void setData(final Boolean newData)
	{
		if ((data != null && newData != null && data.equals(newData)) || (data == null && newData == null))
		{
			// Setting the same value leaves a modified flag set earlier.
			return;
		}

		if (data != null)
		{
			if (newData != null)
			{
				this.setModified(!(newData.equals(data)));
			}
			else
			{
				this.setModified(true);
			}
		}
		else // (data == null)
		{
			this.setModified(true);
		}

		data = newData;
		this.setInit(data != null);
	}

	public Boolean getData()
	{
		return data;
	}

	@Override
	public int hashCode()
	{
		return Objects.hashCode(data);
	}

	// A Boolean argument also compares, so an EFCBoolean holding true equals Boolean.TRUE. An
	// empty instance equals no Boolean but does equal another empty EFCBoolean.
	@Override
	public boolean equals(final Object otherObject)
	{
		if (otherObject instanceof EFCBoolean)
		{
			if (data != null)
			{
				return data.equals(((EFCBoolean) otherObject).data);
			}
			else if (((EFCBoolean) otherObject).data == null)
			{
				return true;
			}
			else
			{
				return false;
			}
		}
		else if (otherObject instanceof Boolean)
		{
			if (data != null)
			{
				return data.equals((Boolean) otherObject);
			}
			else
			{
				return false;
			}
		}
		else
		{
			return false;
		}
	}

	// Empty sorts level with false and below true, and false sorts below true as in
	// Boolean.compareTo. For example, empty against true gives -1, true against empty gives 1, and
	// empty against false gives 0.
	@Override
	public int compareTo(final EFCBoolean i)
	{
		if (data == null && i.getData() == null)
		{
			return 0;
		}
		else if ((data != null) && (i != null) && (i.getData() != null))
		{
			return data.compareTo(i.getData());
		}
		else if (data == null && i != null && i.getData() != null)
		{
			if (i.getData())
			{
				return -1;
			}
			else
			{
				return 0;
			}
		}
		else if (data != null && i != null && i.getData() == null)
		{
			if (data)
			{
				return 1;
			}
			else
			{
				return 0;
			}
		}
		else
		{
			return -1;
		}
	}

	public boolean compareTo(final boolean i)
	{
		return (data.booleanValue() == i);
	}

	@Override
	public EFCBoolean clone()
	{
		return new EFCBoolean(this);
	}

	// Sets false, which on an empty instance marks it modified and initialized.
	@Override
	public void defaults()
	{
		this.setData(false);
	}
	
	@Override
	public long getMaxsize() {
		return 1;
	}
	
	@Override
	public long getMinsize() {
		return 1;
	}
	
	@Override
	public void putMaxsize(long maxsize) {
		throw new RuntimeException("putMaxsize call not allowed");
	}

	@Override
	public void putMinsize(long minsize) {
		throw new RuntimeException("putMinsize call not allowed");
	}

}
