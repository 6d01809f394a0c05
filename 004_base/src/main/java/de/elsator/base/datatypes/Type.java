/*
 * Common contract for value holders: exposes metadata and writes or reads an untyped value.
 */
package de.elsator.base.datatypes;

public interface Type {
	Metadata getMetadata(); 
	void putValue(Object val);
	Object optainValue();
}
