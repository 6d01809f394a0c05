package de.elsator.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.elsator.gui.manager.EFCPropertyManager;
import de.elsator.standin.StandInServer;
import de.elsator.test.ClientDriver;
import de.elsator.test.StandIn;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Starts the client as the README does, in its own process against the stand-in, and ends it the
 * ways a user can.
 */
class ClientProcessTest {

	/**
	 * Started once in startServer and read by tests that change its settings.
	 */
	private static StandInServer server;

	@BeforeAll
	static void startServer() throws Exception {
		server = StandIn.start();
	}

	/**
	 * One finished run: its exit code and every output line in order; printed matches a whole line
	 * exactly, so trailing spaces in expected lines count.
	 */
	private static final class Run {
		int exitCode;
		List<String> lines = new ArrayList<>();

		boolean printed(String line) {
			return lines.contains(line);
		}
	}

	private static Run client(String... args) throws Exception {
		// The child uses this JVM's java binary and classpath, opens java.lang to unnamed modules,
		// inherits the client properties path, and takes the driver class followed by the given
		// arguments.
		List<String> command = new ArrayList<>(List.of(new File(System.getProperty("java.home"), "bin/java").getPath(),
				"--add-opens", "java.base/java.lang=ALL-UNNAMED", "-cp", System.getProperty("java.class.path"),
				"-D" + EFCPropertyManager.CLIENT_PROPERTIES_PROPERTY + "=" + System.getProperty(EFCPropertyManager.CLIENT_PROPERTIES_PROPERTY),
				ClientDriver.class.getName()));
		command.addAll(List.of(args));
		// Merging stderr into stdout lets one reader drain everything, so the child cannot stall
		// on a full error pipe.
		Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
		Run run = new Run();
		try (BufferedReader out = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
			// Reads until the child closes its output, before waiting for it to end.
			for (String line = out.readLine(); line != null; line = out.readLine()) {
				run.lines.add(line);
			}
		}
		// Fails if the child is still running after 90 seconds, before exitValue would throw for a
		// live process.
		assertTrue(process.waitFor(90, TimeUnit.SECONDS));
		run.exitCode = process.exitValue();
		return run;
	}

	@Test
	void everyWayOutEndsTheProgramAndReleasesTheLatch() throws Exception {
		// Each way out is a separate process run; the message names the way and shows the output.
		for (String exit : new String[] { "toolbar-exit", "menu-exit", "close" }) {
			Run run = client(exit, "demo", "demo");
			assertEquals(0, run.exitCode, exit + ": " + run.lines);
			assertTrue(run.printed("STATUS 3 Login: demo "), run.lines.toString());
			assertTrue(run.printed("LATCH RELEASED"), exit + ": " + run.lines);
		}
	}

	@Test
	void lockedNavigatorComesBackWhereItWasUntilUnlocked() throws Exception {
		// What one run leaves behind is seen by the next, so the order matters: the first run
		// locks the navigator, the second still finds it locked at 40 50 330 420, and the third
		// sees it back at 0 0 300 600 and unlocked.
		Run lock = client("lock", "demo", "demo");
		assertEquals(0, lock.exitCode, lock.lines.toString());
		Run locked = client("unlock", "demo", "demo");
		assertTrue(locked.printed("NAVIGATOR 40 50 330 420"), locked.lines.toString());
		assertTrue(locked.printed("LOCK true"));
		Run unlocked = client("toolbar-exit", "demo", "demo");
		// back at the default size (EFCLookAndFeelManager.SIZE_FRAME_NAVIGATOR)
		assertTrue(unlocked.printed("NAVIGATOR 0 0 300 600"), unlocked.lines.toString());
		assertTrue(unlocked.printed("LOCK false"));
	}

	@Test
	void loginCancelledOrRefusedEndsTheProgram() throws Exception {
		Run cancelled = client("cancel");
		assertEquals(0, cancelled.exitCode, cancelled.lines.toString());
		Run refused = client("refused", "demo", "wrong");
		// A refused login ends with exit code 1 yet still releases the latch.
		assertEquals(1, refused.exitCode, refused.lines.toString());
		assertTrue(refused.printed("LATCH RELEASED"), refused.lines.toString());
	}

	@Test
	void testSystemWithoutWorkflowsShowsTheMarkButNoWorkflowPanelAndAUserGetsHisCompany() throws Exception {
		Properties settings = server.getState().getSettings();
		// The clone keeps the old values so the finally block can write them back with putAll.
		Properties saved = (Properties) settings.clone();
		settings.setProperty("testsystem", "true");
		settings.setProperty("workflows", "");
		try {
			Run run = client("toolbar-exit", "admin", "secret");
			assertTrue(run.printed("STATUS 5 TEST VERSION red"), run.lines.toString());
			assertTrue(run.printed("STATUS 4 Firma: 01 "));
			assertTrue(run.printed("WORKFLOW false"));
		} finally {
			settings.putAll(saved);
		}
	}
}
