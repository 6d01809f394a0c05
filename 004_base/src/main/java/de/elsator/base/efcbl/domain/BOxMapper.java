/*
 * Declares how an object is written to XML and read back, either through a file name or through a
 * stream.
 */
package de.elsator.base.efcbl.domain;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public interface BOxMapper {

	void writeBOToXml(Object bo, String fileName) throws IOException;

	Object readBOFromXml(String fileName) throws IOException;

	void writeBOToXml(Object bo, OutputStream out) throws IOException;

	Object readBOFromXml(InputStream in) throws IOException;

}
