/*
 * A time-only variant of EFCDateTime. Each constructor starts from the empty no-arg state and
 * passes its argument to the inherited putValue, and toString renders the value with the inherited
 * formatTime pattern.
 */
package de.elsator.base.datatypes;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import de.elsator.base.datatypes.json.EFCTimeJsonDeserializer;
import de.elsator.base.datatypes.json.EFCTimeJsonSerializer;

import java.util.Date;

@JsonIgnoreProperties(
        {
        "date",
        "datetimeinmillis",
        "maxsize",
        "minsize",
        "metadata",
        })

@JsonSerialize(using=EFCTimeJsonSerializer.class)
@JsonDeserialize(using=EFCTimeJsonDeserializer.class)
public final class EFCTime extends EFCDateTime {

    private static final long serialVersionUID = 9008866485701558693L;

    /**
     * EFCTime constructor with null
     */
    public EFCTime() {
        super();
    }

    /**
     * EFCTime constructor with milliseconds
     * @param date
     */
    public EFCTime(Long date) {
        // A null Long yields the same empty value as the Date constructor.
        this(date == null ? null : new Date(date));
    }

    
    /**
     * EFCTime constructor with a Date Object
     * @param date
     */
    public EFCTime(Date date) {
        this();
        if (date != null) {
            putValue(date.getTime());
        }
    }

    public EFCTime(EFCDate date) {
        this();
        putValue(date);
    }

    public EFCTime(String date) {
        this();
        // The empty string and the literal text null both produce an empty value instead of being
        // parsed.
        if ("".equals(date) || "null".equals(date)) {
            putValue(null);
        } else {
            putValue(date);
        }
    }

    public EFCTime(EFCString date) {
        this();
        putValue(date);
    }

    public EFCTime(EFCTime val) {
        // putValue runs first and putMetadata afterwards, so the flags and bounds of val replace
        // whatever putValue left; a null val skips the metadata copy.
        this();
        putValue(val);
        if (val != null) {
        	putMetadata(val.getMetadata());
        }
    }

    public EFCTime clone() {
        return new EFCTime(this);
    }

    @Override
    public String toString() {
        // An empty value prints as an empty string, not as null.
        if (data == null) {
            return "";
        } else {
            return formatTime.format(getDate());
        }
    }
}
