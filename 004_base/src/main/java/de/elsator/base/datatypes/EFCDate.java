/*
 * Holds a point in time as milliseconds, as EFCDateTime does, but keeps only the day: setData cuts
 * every stored value to midnight in the JVM's default time zone. Constructors turn numbers into
 * Date objects and pass Date and text values to the inherited putValue. defaults rounds the value
 * through the inherited formatDate format, and toString prints the day with that format, or an
 * empty string when no value is held.
 */
package de.elsator.base.datatypes;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import de.elsator.base.datatypes.json.EFCDateJsonDeserializer;
import de.elsator.base.datatypes.json.EFCDateJsonSerializer;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

@JsonIgnoreProperties({ "date", "datetimeinmillis", "maxsize", "minsize", "metadata" })
@JsonSerialize(using = EFCDateJsonSerializer.class)
@JsonDeserialize(using = EFCDateJsonDeserializer.class)
public final class EFCDate extends EFCDateTime
{

	private static final long serialVersionUID = -3262906895658588891L;

	public EFCDate()
	{
		super();
	}

	public EFCDate(final Long date)
	{
		// A null Long or Integer yields the same empty value as the Date constructor.
		this(date == null ? null : new Date(date));
	}

	// The int is read as milliseconds since the epoch, so 86400000 is one day after it.
	public EFCDate(final Integer date)
	{
		this(date == null ? null : new Date(Long.valueOf(date)));
	}

	public EFCDate(final Date date)
	{
		this();
		this.putValue(date);
	}

	public EFCDate(final String date)
	{
		this();
		this.putValue(date);
	}

	public EFCDate(final EFCString date)
	{
		this();
		this.putValue(date);
	}

	public EFCDate(final EFCDateTime date)
	{
		this();
		// The value goes through setData, so the time of day is cut off as on every other way in.
		if (date != null)
		{
			this.setData(date.getData());
			putMetadata(date.getMetadata());
		}
		this.setModified(false);
	}
	
	public EFCDate(final EFCDate val)
	{
		super(val);
	}

	@Override
	public EFCDate clone()
	{
		return new EFCDate(this);
	}

	// After the inherited defaults, formats the value with formatDate and parses it back, which
	// drops whatever the format does not print, then stores the result through putValue.
	@Override
	public void defaults()
	{
		super.defaults();

		if (data != null)
		{
			Date date;
			try
			{
				date = (formatDate.parse(formatDate.format(new Date(data))));
			}
			catch (ParseException e)
			{
				throw new IllegalArgumentException("wrong date format: " + e.getMessage(), e);
			}

			this.putValue(date);
		}
	}

	@Override
	public void defaultsLocale()
	{
		super.defaultsLocale();

		if (data != null)
		{
			Date date;
			try
			{
				date = formatDate.parse(formatDate.format(new Date(data)));
			}
			catch (ParseException e)
			{
				throw new IllegalArgumentException("wrong date format: " + e.getMessage(), e);
			}

			this.putValue(date);
		}
	}

	/**
	 * Kuerzt den uebergebenen Zeitstempel auf Mitternacht.
	 */
	@Override
	public void setData(final Long newData)
	{
		super.setData(newData);

		// Example: 14:35:20.123 on some day becomes 00:00:00.000 of that day, local time; setting
		// HOUR_OF_DAY after HOUR fixes the hour whether the time was AM or PM.
		if (data != null)
		{
			final Calendar cal = Calendar.getInstance();
			cal.setTime(new Date(data));
			cal.set(Calendar.MILLISECOND, 0);
			cal.set(Calendar.SECOND, 0);
			cal.set(Calendar.MINUTE, 0);
			cal.set(Calendar.HOUR, 0);
			cal.set(Calendar.HOUR_OF_DAY, 0);

			data = cal.getTimeInMillis();
		}
	}
	
	@Override
	public String toString()
	{
		if (data == null)
		{
			return "";
		}
		
		return formatDate.format(getDate());
	}
	
}
