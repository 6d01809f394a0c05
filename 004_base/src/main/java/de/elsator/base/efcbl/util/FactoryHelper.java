package de.elsator.base.efcbl.util;

import de.elsator.base.efcbl.error.SystemException;

/**
 * Creates objects of classes known only by name.
 */
public class FactoryHelper {

	public static final String ERROR_CODE = FactoryHelper.class.getName();

	/**
	 * Loads the class through the given class loader and creates it with its no-arg constructor.
	 */
	public static Object newInstanceFromName(String className, ClassLoader classLoader) throws ClassNotFoundException {
		Class<?> clazz = Class.forName(className, true, classLoader);
		try {
			return clazz.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new SystemException(ERROR_CODE, "Cannot create an instance of " + className, e);
		}
	}
}
