package de.elsator.gui.manager;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * The client's settings: where the application server is and which programs the client starts.
 * They come from the file that the system property {@value #CLIENT_PROPERTIES_PROPERTY} names,
 * else from {@value #CLIENT_PROPERTIES_FILE} in the working folder, else from the file of that name
 * shipped with the client, which points at this machine.
 */
public class EFCPropertyManager {

	public static final String CLIENT_PROPERTIES_PROPERTY = "efc.client.properties";
	public static final String CLIENT_PROPERTIES_FILE = "efc-client.properties";

	public static Properties getClientProperties() {
		Properties props = new Properties();
		String path = System.getProperty(CLIENT_PROPERTIES_PROPERTY);
		File file = new File(path != null ? path : CLIENT_PROPERTIES_FILE);
		try (InputStream in = file.isFile() ? new FileInputStream(file)
				: EFCPropertyManager.class.getResourceAsStream("/" + CLIENT_PROPERTIES_FILE)) {
			if (in == null) {
				return null;
			}
			props.load(in);
		} catch (IOException e) {
			throw new IllegalStateException("Cannot read the client properties " + file, e);
		}
		return props;
	}
}
