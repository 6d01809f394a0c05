package de.elsator.gui;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Window;

import javafx.animation.KeyFrame;
import javafx.animation.Timeline;
import javafx.application.Platform;
import javafx.scene.Scene;
import javafx.scene.control.Label;
import javafx.scene.control.ProgressIndicator;
import javafx.scene.layout.VBox;
import javafx.stage.Stage;
import javafx.stage.StageStyle;
import javafx.util.Duration;

/**
 * The splash shown while the client starts; built on the FX thread. It goes away by itself as
 * soon as the login dialog or the main window appears, and never covers them.
 */
public class SplashScreen {

	private final Stage stage = new Stage(StageStyle.UNDECORATED);
	private final Timeline watch;

	public SplashScreen() {
		// Closing the splash, the only JavaFX window until the main window is built, must not end
		// the JavaFX runtime.
		Platform.setImplicitExit(false);
		VBox content = new VBox(12, new Label("Effective Company"), new ProgressIndicator());
		content.setStyle("-fx-padding: 30; -fx-alignment: center;");
		stage.setScene(new Scene(content, 320, 180));
		stage.show();
		watch = new Timeline(new KeyFrame(Duration.millis(200), event -> {
			if (swingWindowShown()) {
				close();
			}
		}));
		watch.setCycleCount(Timeline.INDEFINITE);
		watch.play();
	}

	/**
	 * Whether a Swing dialog or frame of the client is showing.
	 */
	private static boolean swingWindowShown() {
		for (Window window : Window.getWindows()) {
			if (window.isShowing() && (window instanceof Dialog || window instanceof Frame)) {
				return true;
			}
		}
		return false;
	}

	private void close() {
		watch.stop();
		stage.close();
	}
}
