/*
 * Checks that the JavaFX splash shows, closes once a Swing dialog appears, and leaves the FX
 * thread running tasks.
 */
package de.elsator.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;

import de.elsator.test.Gui;

import javafx.stage.Window;

import javax.swing.JDialog;

import org.junit.jupiter.api.Test;

class SplashScreenTest {

	@Test
	void splashShowsItselfAndGoesOnceASwingWindowAppearsWithoutEndingJavaFx() throws Exception {
		Gui.toolkit();
		Gui.fx(SplashScreen::new);
		Gui.waitForFx(() -> Window.getWindows().stream().anyMatch(Window::isShowing), "the splash");
		Gui.edt(() -> {
			JDialog login = new JDialog();
			login.setVisible(true);
			return login;
		});
		Gui.waitForFx(() -> Window.getWindows().stream().noneMatch(Window::isShowing), "the splash gone");
		// Gives any delayed shutdown of JavaFX time to happen before the last FX call shows the
		// platform still runs.
		Thread.sleep(500);
		assertEquals("still running", Gui.fx(() -> "still running"));
	}
}
