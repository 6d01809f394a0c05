/*
 * Checks every mapper interface of the package by reflection. It lists the compiled Mapper classes
 * in the folder of EFCStringMapper and derives the EFC value type from each class name. Then it
 * runs each forward and backward conversion on a sample value and expects the round trip to give
 * back an equal plain value.
 */
package de.elsator.base.mapstruct;

import static org.junit.jupiter.api.Assertions.*;

import de.elsator.base.datatypes.EFCBoolean;
import de.elsator.base.datatypes.EFCDateTime;

import java.io.File;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Arrays;
import java.util.Date;
import java.util.Objects;
import java.util.Set;

import org.junit.jupiter.api.Test;
import org.mapstruct.factory.Mappers;

class MapperTest {

	/** The interfaces that carry no @Mapper, so MapStruct generates nothing for them. */
	private static final Set<String> WITHOUT_MAPPER_ANNOTATION = Set.of("EFCCalWeekMapper", "EFCCodeMapper", "EFCUnitMapper");

	/**
	 * Each mapper XxxMapper must turn a plain value into an EFC Xxx and back into the same plain
	 * value, for every plain type it offers. A @Mapper is taken as callers take it, from the
	 * implementation that MapStruct generates in the build.
	 */
	@Test
	void everyMapperConvertsItsTypeBothWays() throws Exception {
		// The folder comes from the location of one class file, which works only when classes are
		// loaded from a directory; a jar URL cannot be turned into a File.
		File folder = new File(EFCStringMapper.class.getResource("EFCStringMapper.class").toURI()).getParentFile();
		// The classes MapStruct generates end in MapperImpl.class and so do not match; 42 is the
		// number of mapper interfaces expected.
		String[] files = folder.list((directory, name) -> name.endsWith("Mapper.class"));
		assertEquals(42, files.length);
		for (String file : files) {
			Class<?> mapperType = Class.forName(getClass().getPackageName() + "." + file.replace(".class", ""));
			// EFCStringMapper gives de.elsator.base.datatypes.EFCString; replace removes every
			// occurrence of Mapper, so the name must contain it only as its suffix.
			Class<?> valueType = Class.forName("de.elsator.base.datatypes." + mapperType.getSimpleName().replace("Mapper", ""));
			// Interfaces without @Mapper have no generated class, so a proxy calls their default
			// methods instead; invokeDefault fails for any method that is not a default method.
			Object mapper = !WITHOUT_MAPPER_ANNOTATION.contains(mapperType.getSimpleName()) ? Mappers.getMapper(mapperType)
					: Proxy.newProxyInstance(mapperType.getClassLoader(), new Class<?>[] { mapperType },
							(proxy, method, arguments) -> InvocationHandler.invokeDefault(proxy, method, arguments));
			int conversions = 0;
			for (Method toValue : mapperType.getMethods()) {
				// Every method that returns the value type counts as a forward conversion, with
				// its first parameter as the plain type; the backward method is the first one that
				// takes the value type and returns that plain type.
				if (toValue.getReturnType() != valueType) {
					continue;
				}
				Class<?> plainType = toValue.getParameterTypes()[0];
				Method toPlain = Arrays.stream(mapperType.getMethods())
						.filter(method -> method.getReturnType() == plainType && method.getParameterTypes()[0] == valueType)
						.findFirst().orElseThrow(() -> new AssertionError(mapperType.getSimpleName() + " cannot convert back to " + plainType));
				Object plain = sample(plainType, valueType);
				Object value = toValue.invoke(mapper, plain);
				// The exact class is required, not a subclass; deepEquals compares array samples
				// element by element.
				assertSame(valueType, value.getClass(), toValue.toString());
				assertTrue(Objects.deepEquals(plain, toPlain.invoke(mapper, value)), toPlain.toString());
				conversions++;
			}
			assertTrue(conversions > 0, mapperType.getSimpleName() + " makes no " + valueType.getSimpleName());
		}
	}

	/**
	 * Picks one sample per plain type. Longs for EFCDateTime types and Dates are local midnight of
	 * a fixed day, EFCBoolean gets 1 rather than 42 as its integer, and any other type gets the
	 * string 42.
	 */
	private static Object sample(Class<?> plainType, Class<?> valueType) {
		long midnight = LocalDate.of(2024, 3, 5).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
		if (plainType == Long.class) {
			return EFCDateTime.class.isAssignableFrom(valueType) ? midnight : 42L;
		}
		if (plainType == Date.class) {
			return new Date(midnight);
		}
		if (plainType == Integer.class) {
			return valueType == EFCBoolean.class ? 1 : 42;
		}
		if (plainType == Double.class) {
			return 2.5;
		}
		if (plainType == Byte[].class) {
			return new Byte[] { 1, 2 };
		}
		return "42";
	}
}
