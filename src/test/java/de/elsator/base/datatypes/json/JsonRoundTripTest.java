/*
 * Checks that the value types survive being written to JSON and read back with Jackson's
 * ObjectMapper. valueTypes finds every concrete BaseType by listing the class files beside
 * EFCString, sampleText gives each one a text its String constructor can read, and roundTrip
 * writes a value and reads it back as its own runtime class. Each type is tried with a value,
 * without one, and without one but marked modified.
 */
package de.elsator.base.datatypes.json;

import static org.junit.jupiter.api.Assertions.*;

import com.fasterxml.jackson.databind.ObjectMapper;

import de.elsator.base.datatypes.BaseType;
import de.elsator.base.datatypes.EFCBoolean;
import de.elsator.base.datatypes.EFCDateTime;
import de.elsator.base.datatypes.EFCInteger;
import de.elsator.base.datatypes.EFCList;
import de.elsator.base.datatypes.EFCMap;
import de.elsator.base.datatypes.EFCString;
import de.elsator.base.datatypes.NumberType;

import java.io.File;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class JsonRoundTripTest {

	private final ObjectMapper mapper = new ObjectMapper();

	@Test
	void everyValueTypeSurvivesJsonWithValueAndWithout() throws Exception {
		List<Class<?>> types = valueTypes();
		// A lower count means the folder scan missed classes; the message lists what was found.
		assertTrue(types.size() > 40, "found " + types);
		for (Class<?> type : types) {
			BaseType valued = (BaseType) type.getConstructor(String.class).newInstance(sampleText(type));
			// A value given at construction is not marked modified, so the flag is set by hand to
			// test its round trip in both states.
			valued.setModified(true);
			BaseType empty = (BaseType) type.getConstructor().newInstance();
			BaseType cleared = (BaseType) type.getConstructor().newInstance();
			cleared.setModified(true);
			for (BaseType value : List.of(valued, empty, cleared)) {
				BaseType back = roundTrip(value);
				String what = type.getSimpleName() + " " + mapper.writeValueAsString(value);
				assertSame(type, back.getClass(), what);
				assertEquals(value, back, what);
				assertEquals(value.isInitialized(), back.isInitialized(), what);
				assertEquals(value.isModified(), back.isModified(), what);
			}
			// An empty JSON object reads as a value equal to a default-built one.
			assertEquals(empty, mapper.readValue("{}", type), "an object without data is empty");
		}
	}

	@Test
	void listsAndMapsSurviveJsonEvenEmptyOrWithGaps() throws Exception {
		EFCList<EFCString> list = new EFCList<>();
		list.add(new EFCString("a"));
		// The null at index 1 must come back in the same place.
		list.add(null);
		list.add(new EFCString("b"));
		EFCList<EFCString> listBack = roundTrip(list);
		assertEquals(list, listBack, "a null element is kept in its place");
		assertTrue(listBack.isModified());
		assertTrue(roundTrip(new EFCList<EFCString>()).isEmpty());

		EFCMap<EFCString, EFCInteger> map = new EFCMap<>();
		map.put(new EFCString("k"), new EFCInteger(3));
		assertEquals(map, roundTrip(map));
		EFCMap<EFCString, EFCList<EFCString>> lists = new EFCMap<>();
		lists.put(new EFCString("k"), list);
		assertEquals(lists, roundTrip(lists), "the lists keep their elements");
		assertTrue(roundTrip(new EFCMap<String, EFCString>()).isEmpty());
	}

	@SuppressWarnings("unchecked")
	private <T> T roundTrip(T value) throws Exception {
		// Only the runtime class is given to readValue, not element types, yet the test expects
		// the elements back as their own types.
		return (T) mapper.readValue(mapper.writeValueAsString(value), value.getClass());
	}

	/** Every concrete value type of the datatypes package. */
	private static List<Class<?>> valueTypes() throws Exception {
		// The package folder is found through EFCString's class file, which needs the classes as
		// loose files on disk.
		File folder = new File(EFCString.class.getResource("EFCString.class").toURI()).getParentFile();
		List<Class<?>> types = new ArrayList<>();
		for (String file : folder.list((directory, name) -> name.endsWith(".class"))) {
			// The file name without .class gives the class name in the package, so nested classes
			// are loaded as Outer$Inner too.
			Class<?> type = Class.forName(EFCString.class.getPackageName() + "." + file.replace(".class", ""));
			if (BaseType.class.isAssignableFrom(type) && !Modifier.isAbstract(type.getModifiers())) {
				types.add(type);
			}
		}
		return types;
	}

	private static String sampleText(Class<?> type) {
		// Numbers get 7, the date-time family a full timestamp text, EFCBoolean true, and every
		// other type plain text.
		if (NumberType.class.isAssignableFrom(type)) {
			return "7";
		}
		if (EFCDateTime.class.isAssignableFrom(type)) {
			return "2024-03-05 10:11:12";
		}
		return type == EFCBoolean.class ? "true" : "text";
	}
}
