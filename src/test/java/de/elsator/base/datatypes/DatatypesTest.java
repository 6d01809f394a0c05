/*
 * Tests the value types of the datatypes package: each wraps one value with an initialized and a
 * modified flag, converts other input through putValue, and compares, hashes and clones by value.
 * The tests cover text, numbers, dates, booleans, blobs, options, collections and TypeInfo, and
 * one shared rule that a change stays marked until it is reset. MIDNIGHT serves both as the
 * expected value of a date and as the base of date-time values.
 */
package de.elsator.base.datatypes;

import static org.junit.jupiter.api.Assertions.*;

import de.elsator.base.meta.TypeInfo;

import java.io.File;
import java.io.IOException;
import java.nio.file.Path;
import java.security.InvalidParameterException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DatatypesTest {

	/** An option class as the program uses them: public static int fields, the default in _defaultValue. */
	public static class Weekday {
		public static int MONDAY = 1;
		public static int FRIDAY = 5;
		public static int _defaultValue = 5;
	}

	/**
	 * The start of the day in the JVM's zone, so the expected EFCDate value matches whatever zone
	 * the machine is set to.
	 */
	private static final long MIDNIGHT = LocalDate.of(2024, 3, 5).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();

	@Test
	void textValuesCompareCombineAndTrackTheirFlags() {
		EFCString text = new EFCString("abc");
		// A value given when the object is built makes it initialized but not modified; only later
		// sets count as changes.
		assertTrue(text.isInitialized());
		assertFalse(text.isModified());
		text.setData("abd");
		assertTrue(text.isModified());
		// hashCode depends only on the value, not on the flags.
		assertEquals(new EFCString("abd").hashCode(), text.hashCode(), "equal values hash alike, whatever their flags");
		text.setData("abd");
		assertTrue(text.isModified(), "an equal value keeps the earlier change");
		// Case is ignored, so ABC sorts before abd because c comes before d.
		assertTrue(new EFCString("ABC").compareTo(text) < 0, "case is ignored");
		assertTrue(new EFCString().compareTo(text) < 0, "no value sorts first");
		// Equality crosses text types: an EFCAlphaNumeric with the same text equals the EFCString.
		assertEquals(new EFCAlphaNumeric("abd"), text);
		assertEquals("abdx", text.plus("x").getData());
		EFCDocKey key = new EFCDocKey("K01");
		// EFCDocKey brings its own maximum size of 3, and its clone keeps the subclass.
		assertEquals(3, key.getMaxsize());
		assertInstanceOf(EFCDocKey.class, key.clone());
		EFCString bounded = new EFCString("ab");
		bounded.putMaxsize(5);
		// A maximum size put on one instance is carried into its clone.
		assertEquals(5, bounded.clone().getMaxsize());

		// putValue converts other types, here an integer into its text; putting null clears the
		// value and still counts as a change.
		text.putValue(new EFCInteger(42));
		assertEquals("42", text.getData());
		text.putValue(null);
		assertFalse(text.isInitialized());
		assertTrue(text.isModified());
		EFCString fromEmpty = new EFCString();
		fromEmpty.putValue(new EFCInteger());
		// An uninitialized source leaves the target uninitialized.
		assertFalse(fromEmpty.isInitialized(), "an empty value puts no value");
		// A source of an unknown type is refused.
		assertThrows(InvalidParameterException.class, () -> text.putValue(new Object()));

		EFCPassword password = new EFCPassword();
		password.setPassword("secret");
		// setPassword stores a digest of the text rather than the text itself; the expected hex
		// string pins that digest.
		assertEquals("2bb1b87d13acad6621975845e70f331de99e587ba9d7a8235e210fccde5a0411", password.getData());
	}

	@Test
	void numbersParseCalculateAndCompareAcrossFamilies() {
		// Built from text, the value is not marked modified.
		EFCInteger seven = new EFCInteger("7");
		assertEquals(7, seven.getData());
		assertFalse(seven.isModified());
		// Integer division cuts the fraction: 7 / 2 gives 3.
		assertEquals(new EFCInteger(3), seven.div(2));
		// EFCInteger cuts the float argument before adding, 5 + 2 = 7, while EFCLong adds first
		// and cuts the sum, 10 + 2.9 = 12.9 becomes 12.
		assertEquals(new EFCInteger(7), new EFCInteger(5).plus(2.9f), "the fraction goes before adding");
		assertEquals(new EFCLong(12L), new EFCLong(10L).plus(2.9), "the fraction goes after adding");
		// The comma is read as the grouping sign of Locale.US.
		assertEquals(1234.5, new EFCFloat("1,234.5").getData(), "floats are read in Locale.US");
		assertEquals(new EFCFloat(3.0), new EFCFloat(1.5).multiply(2));
		// Values compare across number families: 3 is greater than 2.5, and EFCLong 3 equals
		// EFCInteger 3.
		assertTrue(new EFCInteger(3).compareTo((NumberType) new EFCFloat(2.5)) > 0);
		assertTrue(new EFCLong(3L).equals(new EFCInteger(3)));
		assertTrue(new EFCInteger().compareTo((NumberType) seven) < 0);
		// A null argument counts as zero, so 0.5 is greater.
		assertTrue(new EFCFloat(0.5).compareTo((Double) null) > 0, "null counts as zero");
		assertEquals(5, new EFCInteger("+5").getData(), "read by the last fallback");
		assertEquals(5L, new EFCLong("+5").getData());
		EFCInteger fromLong = new EFCInteger();
		fromLong.putValue(new EFCLong(6L));
		assertEquals(6, fromLong.getData());
		// The product is cut, not the factor: 5 × 2.9 = 14.5 gives 14, and 5 × 0.5 = 2.5 gives 2.
		assertEquals(new EFCInteger(14), new EFCInteger(5).multiply(2.9f), "the product is cut, not the factor");
		assertEquals(new EFCInteger(2), new EFCInteger(5).multiply(0.5));
		EFCInteger changed = new EFCInteger(5);
		changed.setData(7);
		assertEquals(new EFCInteger(7).hashCode(), changed.hashCode(), "equal values hash alike, whatever their flags");

		// Blank text clears the value and counts as a change.
		seven.putValue(" ");
		assertNull(seven.getData());
		assertFalse(seven.isInitialized());
		assertTrue(seven.isModified());
		// 3000000000 lies beyond the int range and is refused; an unknown object fails with
		// NumberFormatException here, where text types throw InvalidParameterException.
		assertThrows(IllegalArgumentException.class, () -> new EFCInteger("3000000000"));
		assertThrows(NumberFormatException.class, () -> seven.putValue(new Object()));

		// defaults gives each EFCObjectId a positive id, and two calls give different ids.
		assertFalse(new EFCAutoNum(5).isModified(), "built, not changed");
		EFCObjectId first = new EFCObjectId(), second = new EFCObjectId();
		first.defaults();
		second.defaults();
		assertTrue(first.getData() > 0);
		assertNotEquals(first, second);
	}

	@Test
	void datesParseFormatAndKeepOnlyTheirPart() {
		EFCDateTime dateTime = new EFCDateTime("2024-03-05 10:11:12");
		assertEquals("2024-03-05 10:11:12", dateTime.toString());
		assertFalse(dateTime.isModified());
		EFCDate date = new EFCDate("2024-03-05");
		assertEquals("2024-03-05", date.toString());
		// An EFCDate holds the epoch milliseconds of the start of its day in the system zone.
		assertEquals(MIDNIGHT, date.getData());
		assertEquals("10:11:12", new EFCTime("10:11:12").toString());
		// A date sorts before a date-time later on the same day.
		assertTrue(date.compareTo(dateTime) < 0);
		assertTrue(new EFCDateTime().compareTo(date) < 0, "no value sorts first");
		// Text without seconds is read with seconds 00.
		assertEquals("2024-03-05 10:11:00", new EFCDateTime("2024-03-05 10:11").toString());
		assertNull(new EFCTime((Long) null).getData());
		assertNull(new EFCDate((Long) null).getData());
		// Milliseconds are dropped, so MIDNIGHT + 999 equals MIDNIGHT.
		assertEquals(new EFCDateTime(MIDNIGHT), new EFCDateTime(MIDNIGHT + 999), "milliseconds are cut");
		// A LocalDateTime is converted in Europe/Berlin, not in the system zone.
		assertEquals(LocalDateTime.of(2024, 3, 5, 10, 0).atZone(ZoneId.of("Europe/Berlin")).toInstant().toEpochMilli(),
				new EFCDateTime(LocalDateTime.of(2024, 3, 5, 10, 0)).getData());

		// Building a date from a date-time drops the time of day and does not count as a change.
		EFCDate fromDateTime = new EFCDate(dateTime);
		assertEquals(date, fromDateTime, "the time of day is cut off");
		assertFalse(fromDateTime.isModified());

		// Unreadable text is refused; blank text clears the value and marks a change.
		assertThrows(IllegalArgumentException.class, () -> new EFCDateTime("not a date"));
		dateTime.putValue(" ");
		assertNull(dateTime.getData());
		assertTrue(dateTime.isModified());
	}

	@Test
	void booleansReadTextAndNumbersAndKnowThreeStates() {
		EFCBoolean unset = new EFCBoolean();
		// An unset boolean is the third state: getInt gives -1, it prints "-" and toInteger gives
		// null.
		assertEquals(-1, unset.getInt());
		assertEquals("-", unset.toString());
		assertNull(unset.toInteger());
		assertTrue(new EFCBoolean("TRUE").getData());
		// From a number only 1 reads as true, so 2 gives false.
		assertFalse(new EFCBoolean(2).getData(), "only 1 is true");
		assertTrue(unset.compareTo(new EFCBoolean(true)) < 0);
		// Unset sorts before true but compares equal to false.
		assertEquals(0, unset.compareTo(new EFCBoolean(false)));

		EFCBoolean flag = new EFCBoolean(true);
		flag.putValue("false");
		assertFalse(flag.getData());
		assertTrue(flag.isModified());
		flag.putValue(0);
		assertFalse(flag.getData());
		// Text and the integer 0 are accepted, a fractional number is refused.
		assertThrows(InvalidParameterException.class, () -> flag.putValue(1.5));
	}

	@Test
	void blobsDetectTheirMimeTypeAndSurviveAFile(@TempDir Path folder) throws IOException {
		EFCBlob text = new EFCBlob("hello");
		// The type is detected from the content and split at the slash into media type and
		// subtype.
		assertEquals("text/plain", text.getMIMEType());
		assertEquals("text", text.getMediaType());
		assertEquals("plain", text.getSubType());
		byte[] png = { (byte) 0x89, 'P', 'N', 'G', 0x0d, 0x0a, 0x1a, 0x0a, 0, 0, 0, 0x0d, 'I', 'H', 'D', 'R' };
		assertEquals("image/png", new EFCBlob(png).getMIMEType());

		File file = folder.resolve("blob.bin").toFile();
		text.exportToFile(file);
		EFCBlob read = new EFCBlob();
		// An empty blob reports length -1, which sets it apart from content of zero bytes.
		assertEquals(-1, read.length());
		// Importing fills the value, marks it as changed and detects the type again from the
		// file's content.
		read.importFromFile(file);
		assertEquals(text, read);
		assertTrue(read.isInitialized());
		assertTrue(read.isModified());
		assertEquals("hello", read.toString());
		assertEquals("text/plain", read.getMIMEType());

		read.putValue(null);
		// A cleared blob falls back to application/octet-stream.
		assertEquals("application/octet-stream", read.getMIMEType());
		assertTrue(read.isModified());
	}

	@Test
	void aPendingChangeStaysMarkedUntilReset() {
		keepsTheChange(new EFCInteger(1), 2);
		keepsTheChange(new EFCLong(1L), 2L);
		keepsTheChange(new EFCFloat(1.0), 2.0);
		keepsTheChange(new EFCString("a"), "b");
		keepsTheChange(new EFCBoolean(true), false);
		keepsTheChange(new EFCDateTime(MIDNIGHT), MIDNIGHT + 60000);
		keepsTheChange(new EFCBlob("a"), "b");
		EFCList<EFCString> list = new EFCList<>();
		list.putValue(new EFCString("a"));
		// Putting a clone of the list into itself keeps the earlier change marked.
		list.putValue(list.clone());
		assertTrue(list.isModified(), "an equal list keeps the change");
		list.putValue(null);
		list.putValue(null);
		assertTrue(list.isModified(), "emptying an emptied list keeps the change");
		EFCSet<EFCString> set = new EFCSet<>();
		set.add(new EFCString("a"));
		set.putValue(set.clone());
		assertTrue(set.isModified(), "an equal set keeps the change");
		EFCMap<EFCString, EFCString> map = new EFCMap<>();
		map.put(new EFCString("k1"), new EFCString("a"));
		// Putting an equal entry again leaves the map modified.
		map.put(new EFCString("k1"), new EFCString("a"));
		assertTrue(map.isModified(), "an unchanged entry keeps the new one marked");

		EFCBlob blob = new EFCBlob("a");
		// Raw bytes are accepted, and different bytes count as a change.
		blob.putValue("b".getBytes());
		assertTrue(blob.isModified(), "other bytes are a change");
		assertEquals("b", blob.toString());
	}

	/** Sets another value, the same again, then null twice: the object stays modified throughout. */
	private static void keepsTheChange(Type value, Object other) {
		value.putValue(other);
		value.putValue(other);
		// The flag is read through getMetadata, so the helper works on any Type.
		assertTrue(value.getMetadata().isModified(), value.getClass().getSimpleName() + ": the same value again");
		value.putValue(null);
		value.putValue(null);
		assertTrue(value.getMetadata().isModified(), value.getClass().getSimpleName() + ": null again");
	}

	@Test
	void optionsNameTheirValuesByTheOptionClass() {
		EFCOption byDefault = new EFCOption(Weekday.class);
		// Without a value the option takes the class's _defaultValue, 5, and prints FRIDAY, the
		// field holding that code.
		assertEquals(5, byDefault.getData());
		assertEquals("FRIDAY", byDefault.toString());
		assertEquals("MONDAY", new EFCOption(Weekday.class, 1).toString());
		assertEquals("9", new EFCOption(Weekday.class, 9).toString(), "an unknown value prints as number");
		// The _defaultValue field is left out; only the named codes are listed.
		assertEquals(Map.of("MONDAY", 1, "FRIDAY", 5), byDefault.getOptionValues());
		assertEquals(Weekday.class, byDefault.clone().getOptionClass());
	}

	@Test
	void collectionsAndTypeInfosCopyDeep() {
		EFCList<EFCString> list = new EFCList<>();
		list.add(new EFCString("a"));
		EFCList<EFCString> listCopy = list.clone();
		assertEquals(list, listCopy);
		assertNotSame(list.get(0), listCopy.get(0));

		EFCString key = new EFCString("k");
		EFCMap<EFCString, EFCList<EFCString>> map = new EFCMap<>();
		map.put(key, list);
		// The copy constructor copies deep: the list element in the copy is another object, and
		// the copy is initialized but not modified.
		EFCMap<EFCString, EFCList<EFCString>> mapCopy = new EFCMap<>(map);
		assertEquals(map, mapCopy);
		assertNotSame(list.get(0), mapCopy.get(key).get(0));
		assertTrue(mapCopy.isInitialized());
		assertFalse(mapCopy.isModified());

		EFCSet<EFCString> set = new EFCSet<>();
		set.add(new EFCString("s"));
		EFCSet<EFCString> setCopy = set.clone();
		assertEquals(set, setCopy);
		assertNotSame(set.first(), setCopy.first());
		// The flag is cleared first, so the later true comes only from putting the empty set.
		setCopy.setModified(false);
		setCopy.putValue(new EFCSet<EFCString>());
		assertTrue(setCopy.isEmpty());
		assertTrue(setCopy.isModified(), "emptied by an empty set");

		// The clone keeps the map's key and element class names and the key flag.
		TypeInfo typeInfo = new TypeInfo(TypeInfo.TYPE_MAP, "java.util.Map", "K", "V", true);
		TypeInfo typeInfoCopy = (TypeInfo) typeInfo.clone();
		assertNotSame(typeInfo, typeInfoCopy);
		assertEquals("K", typeInfoCopy.getMapKeyTypeClassName());
		assertEquals("V", typeInfoCopy.getMapElementTypeClassName());
		assertTrue(typeInfoCopy.isPartOfApplicationKey());

		Object value = map;
		assertInstanceOf(Type.class, value, "EFCMap is one of the package's own types");
		((Type) value).putValue(null);
		assertTrue(map.isEmpty());
		assertTrue(map.isModified());
	}
}
