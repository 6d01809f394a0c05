package de.elsator.base.datatypes;

import com.esotericsoftware.kryo.Kryo;

import de.elsator.base.util.SerializationUtilities;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

/**
 * Base for option classes. Option values are the public static int fields of a class, and
 * instances are deep-copied through Kryo.
 */
public abstract class OptionObject implements Serializable, Cloneable {
	private static final long serialVersionUID = 316254209518629751L;

	/**
	 * Maps each public static int or Integer field name, including inherited ones, to its value.
	 * The _defaultValue field is excluded, and a null class yields an empty map.
	 */
	public static Map<String, Integer> getValues(Class<?> c) {
		Map<String, Integer> map = new HashMap<String, Integer>();
		if (c == null) return map;
		Field[] fields = c.getFields();
		for (Field field : fields) {
			try {
				if ((field.getType() == int.class || field.getType() == Integer.class) && (field.getModifiers() & Modifier.STATIC) == Modifier.STATIC && !field.getName().equals("_defaultValue")) {
					map.put(field.getName(), (Integer) field.get(null));
				}
			} catch(Exception e) {
				// A field that cannot be read is logged and skipped, so the map still holds the
				// remaining options.
				System.err.println(e.getClass().getName() + " in " + OptionObject.class.getName() + ": " + e.getMessage());
			}
		}
		return map;
	}
	
	@Override
	public OptionObject clone() {
		// The Kryo instance is borrowed from the shared utility and handed back after the copy.
		Kryo kryo = SerializationUtilities.optainKryo();
		OptionObject ret = (OptionObject) kryo.copy(this);
		SerializationUtilities.freeKryo(kryo);
		return ret;
	}
	
	/**
	 * Determines the default value of a valid option class by name using Reflection.
	 * @param c		the valid option class itself
	 * @return	the integer value of the default option or null if none defined or a
	 * Reflection error occurred.
	 */
	public static Integer getDefaultOption(Class<?> c) {
		// The first matching _defaultValue field is returned. Read errors are logged, and null
		// results if nothing matches.
		if (c != null) {
			Field[] fields = c.getFields();
			for (Field field : fields) {
				try {
					if ((field.getType() == int.class || field.getType() == Integer.class) && (field.getModifiers() & Modifier.STATIC) == Modifier.STATIC && field.getName().equals("_defaultValue")) {
						return (Integer) field.get(null);
					}
				} catch(Exception e) {
					System.err.println(e.getClass().getName() + " in " + OptionObject.class.getName() + ": " + e.getMessage());
				}
			}
		}
		return null;
	}

}
