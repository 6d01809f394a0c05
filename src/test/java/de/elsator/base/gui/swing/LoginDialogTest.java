/*
 * Drives the Swing login dialog while its caller is blocked. Each getAuthentication call runs on a
 * worker thread. Meanwhile the test thread waits for the dialog to show, types the user and the
 * password on the event dispatch thread, clicks Login, and then reads the Authentication from the
 * worker. The expected principal is the trimmed user joined to the second argument with @, and the
 * expected credentials are the encoded password.
 */
package de.elsator.base.gui.swing;

import static org.junit.jupiter.api.Assertions.*;

import de.elsator.base.security.SecUtils;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.springframework.security.core.Authentication;

/**
 * Drives the login dialog as a user would. The dialog is built once per JVM, by the first call, so
 * all of its use stays in this one test, and the two-argument form goes first: it is the one that
 * must not put a second, hidden panel beside the shown one.
 */
class LoginDialogTest {

	@Test
	void loginDialogReturnsWhatWasTyped() throws Exception {
		// getAuthentication does not return until Login is pressed, so it runs on its own thread
		// while this thread acts as the user; the typed values, not the preset user, end up in the
		// token.
		FutureTask<Authentication> first = onNewThread(() -> EFCLoginDialog.getAuthentication("anna", "7"));
		typeAndLogin("bert", "secret");
		Authentication token = first.get(20, TimeUnit.SECONDS);
		assertEquals("bert@7", token.getPrincipal());
		assertEquals(SecUtils.encodePassword("secret"), token.getCredentials());

		FutureTask<Authentication> second = onNewThread(() -> EFCLoginDialog.getAuthentication("dora", "7", (Component) null));
		JDialog dialog = shownDialog();
		// The fields are read on the event dispatch thread, as Swing requires.
		SwingUtilities.invokeAndWait(() -> {
			assertEquals("dora", find(dialog, JTextField.class).get(0).getText(), "a later login shows its own last user");
			assertEquals("", find(dialog, JPasswordField.class).get(0).getText(), "and no password typed before");
		});
		typeAndLogin(" carl ", " pass word");
		token = second.get(20, TimeUnit.SECONDS);
		assertEquals("carl@7", token.getPrincipal(), "the user is trimmed");
		assertEquals(SecUtils.encodePassword(" pass word"), token.getCredentials(), "the password is taken as typed");

		// A dialog passed in explicitly serves one login and is then terminated, and the next
		// two-argument call must still open a working dialog.
		EFCLoginDialog third = new EFCLoginDialog("carl", "7");
		FutureTask<Authentication> afterTerminate = onNewThread(() -> {
			EFCLoginDialog.getAuthentication("carl", "7", third, null);
			third.terminate();
			return EFCLoginDialog.getAuthentication("erik", "7");
		});
		// Each call first waits for a shown dialog, so the two logins are answered in the order in
		// which the worker opens them.
		typeAndLogin("carl", "x");
		typeAndLogin("erik", "y");
		assertEquals("erik@7", afterTerminate.get(20, TimeUnit.SECONDS).getPrincipal(), "a terminated dialog leaves the next one working");
	}

	private static void typeAndLogin(String user, String password) throws Exception {
		JDialog dialog = shownDialog();
		SwingUtilities.invokeAndWait(() -> {
			// JPasswordField is itself a JTextField, so it is filtered out to reach the first
			// visible user field.
			JTextField userField = find(dialog, JTextField.class).stream().filter(field -> !(field instanceof JPasswordField)).findFirst().orElseThrow();
			userField.setText(user);
			find(dialog, JPasswordField.class).get(0).setText(password);
			find(dialog, JButton.class).stream().filter(button -> "Login".equals(button.getText())).findFirst().orElseThrow().doClick();
		});
	}

	/**
	 * Polls the open windows 400 times with 50 ms between tries, about 20 seconds in all, and
	 * returns the first showing JDialog with the login title.
	 */
	private static JDialog shownDialog() throws InterruptedException {
		for (int attempt = 0; attempt < 400; attempt++) {
			for (Window window : Window.getWindows()) {
				if (window instanceof JDialog && window.isShowing() && "Effective Company".equals(((JDialog) window).getTitle())) {
					return (JDialog) window;
				}
			}
			Thread.sleep(50);
		}
		throw new AssertionError("the login dialog did not show");
	}

	/** The visible components of a type, in the order of the component tree. */
	private static <T extends Component> List<T> find(Container container, Class<T> type) {
		List<T> found = new ArrayList<>();
		for (Component child : container.getComponents()) {
			if (type.isInstance(child) && child.isVisible()) {
				found.add(type.cast(child));
			}
			// Descends into every nested container, so fields inside panels are found in
			// depth-first order of the tree.
			if (child instanceof Container) {
				found.addAll(find((Container) child, type));
			}
		}
		return found;
	}

	/**
	 * Starts the callable on a new thread; get on the returned task waits for its result, and each
	 * use here limits that wait to 20 seconds.
	 */
	private static <T> FutureTask<T> onNewThread(Callable<T> task) {
		FutureTask<T> future = new FutureTask<>(task);
		new Thread(future).start();
		return future;
	}
}
