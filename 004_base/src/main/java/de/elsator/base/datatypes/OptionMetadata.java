/*
 * Metadata extended with a settable reference to an options class.
 */
package de.elsator.base.datatypes;

public interface OptionMetadata extends Metadata {
	Class<?> getOptions();
	void putOptions(Class<?> optionsClass);
}
