/*
 * Supplies a factory implementation class name, as handed to ServiceContextFactory by the test
 * base class.
 */
package de.elsator.base.efcbl.util;

public interface FactoryConfiguration {
    String getFactoryImplementationClassName();
}
