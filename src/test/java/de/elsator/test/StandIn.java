package de.elsator.test;

import de.elsator.base.security.SecUtils;
import de.elsator.base.util.SpringHelper;
import de.elsator.gui.manager.EFCPropertyManager;
import de.elsator.standin.PrinterStandIn;
import de.elsator.standin.StandInServer;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import org.springframework.security.authentication.AuthenticationManager;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;

/**
 * Starts the server's stand-in once in the test JVM on a free loopback port and points the
 * client's properties and Spring context at it.
 */
public final class StandIn {

	private static StandInServer server;

	public static synchronized StandInServer start() throws IOException {
		if (server == null) {
			Properties settings = StandInServer.loadSettings(null);
			settings.setProperty("database.url", "jdbc:hsqldb:mem:standin-test");
			server = new StandInServer(settings, 0);
			pointClientAt(server.getPort());
		}
		return server;
	}

	/** Signs the user in (no company) at the stand-in. */
	public static void signIn(String user, String password) {
		((AuthenticationManager) SpringHelper.getBean("authenticationManager")).authenticate(new UsernamePasswordAuthenticationToken(
				SecUtils.encodeUserAndCompany(user, ""), SecUtils.encodePassword(password)));
	}

	/** Lets the printer's stand-in write into the folder. */
	public static void printTo(Path folder) throws IOException {
		setClientProperty(PrinterStandIn.FOLDER_PROPERTY, folder.toString());
	}

	/** Sets one client property: the client properties so far, plus this one. */
	public static void setClientProperty(String key, String value) throws IOException {
		Properties client = EFCPropertyManager.getClientProperties();
		client.setProperty(key, value);
		Path file = Files.createTempFile("efc-client", ".properties");
		file.toFile().deleteOnExit();
		try (Writer out = Files.newBufferedWriter(file)) {
			client.store(out, null);
		}
		System.setProperty(EFCPropertyManager.CLIENT_PROPERTIES_PROPERTY, file.toString());
	}

	/** Writes client properties for the given port and drops the client's Spring context. */
	public static void pointClientAt(int port) throws IOException {
		Properties client = new Properties();
		client.setProperty("efcserver.host", "localhost");
		client.setProperty("efcserver.port", String.valueOf(port));
		client.setProperty("efcserver.contextPath", "/efc/");
		File file = File.createTempFile("efc-client", ".properties");
		file.deleteOnExit();
		try (FileWriter out = new FileWriter(file)) {
			client.store(out, null);
		}
		System.setProperty(EFCPropertyManager.CLIENT_PROPERTIES_PROPERTY, file.getPath());
		SpringHelper.setContext(null);
	}
}
