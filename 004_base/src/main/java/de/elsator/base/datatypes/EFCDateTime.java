/*
 * Holds a point in time as epoch milliseconds, cut down to whole seconds, plus the init and
 * modified flags it inherits from BaseType. Values given to putValue (Date, Long, Integer,
 * LocalDateTime, text and the EFC wrappers) are stored through setData, which clears the
 * milliseconds and updates the flags; nullData is the path for clearing. Text is parsed by trying
 * static SimpleDateFormat instances in a fixed order, and toString formats through the first of
 * them. Those formatters are shared by every instance, so defaults and defaultsLocale change
 * parsing and output for all instances at once.
 */
package de.elsator.base.datatypes;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import de.elsator.base.datatypes.json.EFCDateTimeJsonDeserializer;
import de.elsator.base.datatypes.json.EFCDateTimeJsonSerializer;

import java.security.InvalidParameterException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

@JsonIgnoreProperties(value = { "date", "datetimeinmillis", "maxsize", "minsize", "metadata" })
@JsonSerialize(using = EFCDateTimeJsonSerializer.class)
@JsonDeserialize(using = EFCDateTimeJsonDeserializer.class)
public class EFCDateTime extends BaseType implements Comparable<EFCDateTime> {
  
  private static final long serialVersionUID = -2833091715636414355L;
  
  public static final String DATETIME_PATTERN = "yyyy-MM-dd HH:mm:ss";
  public static final String DATETIME_PATTERN_ALT_1 = "yyyy-MM-dd HH:mm:ss.SSS";
  
  public static final String DATE_PATTERN = "yyyy-MM-dd";
  
  public static final String TIME_PATTERN = "HH:mm:ss";
  public static final String TIME_PATTERN_ALT_1 = "HH:mm:ss.SSS";
  public static final String TIME_PATTERN_ALT_2 = "HH:mm";
  public static final String TIME_PATTERN_ALT_3 = "HHmm";
  
  public static final String TIME_PATTERN_ALT_4 = "EEE MMM dd HH:mm:ss.SSS zzz yyyy";
  public static final String TIME_PATTERN_ALT_5 = "EEE MMM dd HH:mm:ss zzz yyyy";
  
  // LocalDateTime input is read as wall time in this zone, while the SimpleDateFormat instances
  // parse and format in the JVM default zone.
  public static final ZoneId DEFAULT_TIME_ZONE = ZoneId.of("Europe/Berlin");
  
  // These are Formatter conversions for an ISO date (%tF) and a 24-hour time (%tT); the date-time
  // string takes two arguments, so the same value must be passed twice.
  public static final String DATETIME_FORMAT_STRING = "%tF %tT";
  public static final String TIME_FORMAT_STRING = "%tT";
  public static final String DATE_FORMAT_STRING = "%tF";
  
  
  // Holds epoch milliseconds, always a whole second once stored; null means no value.
  protected Long data = null;
  
  // These are static and not final: defaults and defaultsLocale replace some of them, which
  // changes parsing and toString for every instance.
  protected static DateFormat formatDateTime = new SimpleDateFormat(DATETIME_PATTERN);
  protected static DateFormat formatDateTimeAlt = new SimpleDateFormat(DATETIME_PATTERN_ALT_1);
  protected static DateFormat formatDate = new SimpleDateFormat(DATE_PATTERN);
  protected static DateFormat formatTime = new SimpleDateFormat(TIME_PATTERN);
  protected static DateFormat formatTimeAlt1 = new SimpleDateFormat(TIME_PATTERN_ALT_1);
  protected static DateFormat formatTimeAlt2 = new SimpleDateFormat(TIME_PATTERN_ALT_2);
  protected static DateFormat formatTimeAlt3 = new SimpleDateFormat(TIME_PATTERN_ALT_3, Locale.ENGLISH);
  // The English locale lets the EEE and MMM fields read English day and month names as
  // Date.toString writes them, so Alt5 can read Date.toString output back.
  protected static DateFormat formatTimeAlt4 = new SimpleDateFormat(TIME_PATTERN_ALT_4, Locale.ENGLISH);
  protected static DateFormat formatTimeAlt5 = new SimpleDateFormat(TIME_PATTERN_ALT_5, Locale.ENGLISH);
  
  
  public EFCDateTime() {
    super();
    setData(null);
    // setData(null) on an already null field returns early, so this line is what leaves a new
    // instance unmodified.
    setModified(false);
  }
  
  public EFCDateTime(final Long date) {
    this();
    putValue(date);
    // putValue marks the instance modified whenever it stores something, so each converting
    // constructor clears the flag again; a bad string makes the String constructor throw
    // IllegalArgumentException, and an unsupported type gives InvalidParameterException.
    setModified(false);
  }
  
  public EFCDateTime(final Date date) {
    this();
    putValue(date);
    setModified(false);
  }
  
  public EFCDateTime(final LocalDateTime date) {
    this();
    putValue(date);
    setModified(false);
  }
  
  public EFCDateTime(final String date) {
    this();
    putValue(date);
    setModified(false);
  }
  
  public EFCDateTime(final EFCDate date) {
    this();
    putValue(date);
    setModified(false);
  }
  
  public EFCDateTime(final EFCString date) {
    this();
    putValue(date);
    setModified(false);
  }
  
  public EFCDateTime(final EFCDateTime val) {
    this();
    if (val != null) {
      // Copies the field directly without going through setData; the source value is already whole
      // seconds.
      this.data = val.data;
      putMetadata(val.getMetadata());
    }
    // This runs after putMetadata, so a copy or clone is never modified even when the source was,
    // while its init flag comes from the source.
    setModified(false);
  }
  
  
  @Override
  protected void nullData() {
    // The modified flag is raised when a value was really dropped, and an earlier mark stays.
    setModified(isModified() || (this.data != null));
    this.data = null;
    setUnInitialized();
  }
  
  @Override
  public Long optainValue() {
    return this.data;
  }
  
  public Date getDate() {
    if (this.data == null) return null;
    return new Date(this.data.longValue());
  }
  
  public Date toDate() {
    return getDate();
  }
  
  public long getDateTimeInMillis() {
    // An unset value reads as 0, the same number as the epoch instant; getData and getDate return
    // null instead and so can tell the two apart.
    if (this.data == null) return 0L;
    return this.data.longValue();
  }
  
  @Override
  public void putValue(final Object o) {
    // Putting an instance into itself would change nothing, so it returns before any flag is
    // touched.
    if (this == o) return;
    
    // Typed values without a value reset this one
    if (o instanceof Type && ((Type) o).optainValue() == null) {
      nullData();
      return;
    }
    
    if (o == null) {
      nullData();
      return;
      
    } else if (o instanceof java.util.Date) {
      setData(((java.util.Date)o).getTime());
      
    } else if (o instanceof java.lang.Long) {
      setData(((java.lang.Long)o).longValue());
      
    } else if (o instanceof java.lang.Integer) {
      setData(((java.lang.Integer)o).longValue());
      
    } else if (o instanceof java.time.LocalDateTime) {
      // atZone resolves a daylight-saving gap or overlap the way ZonedDateTime.ofLocal does before
      // the instant is taken.
      setData(((java.time.LocalDateTime)o).atZone(DEFAULT_TIME_ZONE).toInstant().toEpochMilli());
      
    } else if (o instanceof EFCString) {
      // Unwraps the text and goes back into putValue, where the String branch below parses it.
      putValue(((EFCString)o).getData());
      
    } else if (o instanceof String) {
      // Blank or whitespace-only text clears a held value and returns before setInitialized, so
      // init stays false.
      if (((String)o).trim().equals("")) {
        if (getData() != null) setData(null);
        return;
      }
      // Try the known date/time patterns in turn
      try {
        // Patterns are tried from most to least complete, and each ParseException moves on to the
        // next one. parse needs only a matching prefix, so text in the form yyyy-MM-dd
        // HH:mm:ss.SSS already succeeds here; setData clears the milliseconds in any case.
        setData(formatDateTime.parse((String)o).getTime());
      } catch (ParseException e) {
        try {
          setData(formatDateTimeAlt.parse((String)o).getTime());
        } catch (ParseException e2) {
          try {
            Date d = formatDate.parse((String)o);
            // Text in the form yyyy-MM-dd HH:mm fails both patterns that need seconds, but its
            // prefix matches DATE_PATTERN; this second parse picks up the hours and minutes. With
            // a ParsePosition, parse returns null instead of throwing, so a plain date falls back
            // to midnight from d.
            Date dt = new SimpleDateFormat(DATE_PATTERN + " " + TIME_PATTERN_ALT_2).parse((String)o, new ParsePosition(0));
            setData((dt != null ? dt : d).getTime());
          } catch (ParseException e3) {
            try {
              // Time-only patterns leave the date fields at their defaults, so the result falls on
              // the epoch day in the formatter's zone.
              setData(formatTime.parse((String)o).getTime());
            } catch (ParseException e4) {
              try {
                setData(formatTimeAlt1.parse((String)o).getTime());
              } catch (ParseException e5) {
                try {
                  setData(formatTimeAlt2.parse((String)o).getTime());
                } catch (ParseException e6) {
                  try {
                    // Four digits such as 1430 read as 14:30; text with a colon has already been
                    // taken by an earlier pattern.
                    setData(formatTimeAlt3.parse((String)o).getTime());
                  } catch (ParseException e7) {
                    try {
                      setData(formatTimeAlt4.parse((String)o).getTime());
                    } catch (ParseException e8) {
                      try {
                        setData(formatTimeAlt5.parse((String)o).getTime());
                      } catch (ParseException e9) {
                        // Only the last pattern's error is passed on, as the cause.
                        throw new IllegalArgumentException("wrong date/time format: " + e9.getMessage(), e9);
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    } else if (o instanceof EFCDate) {
      setData(((EFCDate)o).getDateTimeInMillis());
      
    } else if (o instanceof EFCDateTime) {
      setData(((EFCDateTime)o).getDateTimeInMillis());
      
    } else throw new InvalidParameterException("Date, integer or string object expected");
    
    setInitialized();
  }
  
  private long setMillisToZero(final Long date) {
    // Uses a Calendar in the default zone and clears only the millisecond field: 1500 becomes
    // 1000, and -500 becomes -1000 because that field counts within the second before the epoch.
    Calendar cal = Calendar.getInstance();
    cal.setTime(new Date(date.longValue()));
    cal.set(Calendar.MILLISECOND, 0);
    return cal.getTimeInMillis();
  }
  
  @Override
  public String toString() {
    if (this.data == null) return "";
    // Formats through the shared formatDateTime, so after defaultsLocale the output follows the
    // locale's style; milliseconds never appear.
    return formatDateTime.format(getDate());
  }
  
  public void setData(final Long newData) {
    // Storing the value already held leaves modified as it was and stores nothing.
    if ( newData != null && this.data != null && this.data.equals(newData)
        || this.data == null && newData == null) {
      return;
    }
    if (this.data != null) {
      if (newData != null) {
        // The equal case has already returned, so this always sets modified to true.
        setModified(!newData.equals(this.data));
      } else {
        setModified(true);
      }
    } else {
      setModified(true);
    }
    this.data = newData;
    // Rounding happens after the equality test: with 1000 stored, a newData of 1500 is not equal,
    // so modified becomes true even though 1000 is stored again.
    if (this.data != null) this.data = setMillisToZero(this.data);
    setInit((this.data != null));
  }
  
  public Long getData() {
    return this.data;
  }

  @Override
  public boolean equals(Object obj) {
    // Equality and hashCode look only at data and ignore the flags, so two instances without a
    // value are equal.
    if (obj instanceof EFCDateTime) return equals((EFCDateTime) obj);
    return super.equals(obj);
  }
  
  @Override
  public int hashCode() {
    return Objects.hash(this.data);
  }
  
  public boolean equals(final EFCDateTime i) {
    if (i == null) return false;
    if ((this.data == null && i.data == null)) return true;
    if ((this.data != null && i.data != null)) return this.data.equals(i.data);
    return false;
  }
  
  public boolean equals(final long i) {
    return this.data.longValue() == i;
  }
  
  @Override
  public int compareTo(final EFCDateTime i) {
    // A null argument ranks after this instance, and an instance without a value ranks before any
    // that has one.
    if (i == null) return -1;
    if (this.data == null) return i.data == null ? 0 : -1;
    if (i.data == null) return 1;
    return this.data.compareTo(i.data);
  }
  
  public int compareTo(final long i) {
    return this.data.compareTo(i);
  }
  
  public int compareTo(final EFCDate i) {
    // Compares against the EFCDate's getData milliseconds, using the same null ordering as above.
    Long other = i.getData();
    if (this.data == null) return other == null ? 0 : -1;
    if (other == null) return 1;
    return this.data.compareTo(other);
  }
  
  @Override
  public EFCDateTime clone() {
    return new EFCDateTime(this);
  }
  
  @Override
  public void defaults() {
    // These assignments change the shared formatters for every instance, while the Alt formatters
    // keep their patterns.
    formatDateTime = new SimpleDateFormat(DATETIME_PATTERN);
    formatDate = new SimpleDateFormat(DATE_PATTERN);
    formatTime = new SimpleDateFormat(TIME_PATTERN);
    // Takes the current time, which setData rounds to the second, then marks the instance
    // unmodified and initialized.
    setData(System.currentTimeMillis());
    setModified(false);
    setInitialized();
  }
  
  public void defaultsLocale() {
    // Switches the three shared formatters to the JVM default locale's styles, so toString and the
    // parse steps that use them follow those styles for all instances.
    formatDate = DateFormat.getDateInstance();
    formatTime = DateFormat.getTimeInstance();
    formatDateTime = DateFormat.getDateTimeInstance();
    setData(System.currentTimeMillis());
    setModified(false);
    setInitialized();
  }
  
  @Override
  public long getMaxsize() {
    return -1L;
  }
  
  @Override
  public long getMinsize() {
    return 0L;
  }
  
  @Override
  public void putMaxsize(final long maxsize) {
    // The size limits are fixed, so both put methods throw instead of changing them.
    throw new RuntimeException("putMaxsize call not allowed");
  }
  
  @Override
  public void putMinsize(final long minsize) {
    throw new RuntimeException("putMinsize call not allowed");
  }
  
  public void putMetadata(final Metadata meta) {
    // Copies only the init and modified flags, and meta must not be null.
    putInit(meta.isInit());
    putModified(meta.isModified());
  }
  
}
