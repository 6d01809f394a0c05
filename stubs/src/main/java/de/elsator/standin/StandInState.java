package de.elsator.standin;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Properties;

/**
 * STAND-IN state of the application server: its settings, its embedded database and the user it
 * signed in last, who is taken as the caller of the following calls.
 */
public class StandInState {

	private final Properties settings;
	private final Connection connection;
	private volatile String currentUser;
	private final List<String> journal = Collections.synchronizedList(new ArrayList<>());

	public StandInState(Properties settings) {
		this.settings = settings;
		try {
			connection = DriverManager.getConnection(settings.getProperty("database.url", "jdbc:hsqldb:mem:efc"), "SA", "");
			try (Statement st = connection.createStatement()) {
				st.execute("CREATE TABLE IF NOT EXISTS MDSYSXML (USERNAME VARCHAR(15) NOT NULL, XMLKEY VARCHAR(255) NOT NULL, "
						+ "XMLDATA VARCHAR(32672), PRIMARY KEY (USERNAME, XMLKEY))");
			}
		} catch (SQLException e) {
			throw new IllegalStateException("The stand-in's database can't be opened", e);
		}
	}

	/**
	 * The users of the settings, each as { name, password, company }.
	 */
	public List<String[]> getUsers() {
		List<String[]> users = new ArrayList<>();
		for (String key : settings.stringPropertyNames()) {
			if (key.startsWith("user.")) {
				String[] passwordAndCompany = settings.getProperty(key).split("\\|", -1);
				users.add(new String[] { key.substring(5), passwordAndCompany[0], passwordAndCompany.length > 1 ? passwordAndCompany[1] : "" });
			}
		}
		return users;
	}

	/**
	 * Notes a served call, e.g. "SvSysApp.getSysInfoForLogin".
	 */
	public void note(String call) {
		journal.add(call);
	}

	/**
	 * The calls served so far, oldest first.
	 */
	public List<String> getJournal() {
		synchronized (journal) {
			return new ArrayList<>(journal);
		}
	}

	public void signIn(String user) {
		currentUser = user;
	}

	public String getCurrentUser() {
		return currentUser;
	}

	public boolean hasWorkflows() {
		return !settings.getProperty("workflows", "").trim().isEmpty();
	}

	public boolean isTestSystem() {
		return Boolean.parseBoolean(settings.getProperty("testsystem", "false"));
	}

	public String getPhoneBookName(String number) {
		return settings.getProperty("phone." + number);
	}

	public Properties getSettings() {
		return settings;
	}

	public Connection getConnection() {
		return connection;
	}

	void close() {
		try {
			connection.close();
		} catch (SQLException e) {
			// closing a database that is going away anyway
		}
	}

}
