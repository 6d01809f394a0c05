package de.elsator.gui.components;

import javafx.application.Platform;
import javafx.scene.control.Label;
import javafx.scene.control.ProgressBar;
import javafx.scene.control.Separator;
import javafx.scene.layout.HBox;
import javafx.scene.paint.Color;

/**
 * The status bar: a row of text fields, optionally followed by a progress bar.
 */
public class EFCStatusBar extends HBox {

	private final Label[] fields;

	public EFCStatusBar(int fieldCount, boolean showProgressBar) {
		setSpacing(6);
		fields = new Label[fieldCount];
		for (int i = 0; i < fieldCount; i++) {
			if (i > 0) {
				getChildren().add(new Separator(javafx.geometry.Orientation.VERTICAL));
			}
			fields[i] = new Label();
			getChildren().add(fields[i]);
		}
		if (showProgressBar) {
			getChildren().add(new ProgressBar(0));
		}
	}

	public void setStatusText(String text) {
		setStatusText(text, 0);
	}

	/**
	 * May be called from any thread: the text is set on the FX thread.
	 */
	public void setStatusText(String text, int field) {
		onFxThread(() -> fields[field].setText(text));
	}

	public void setStatusText(String text, int field, Color color) {
		onFxThread(() -> {
			fields[field].setText(text);
			fields[field].setTextFill(color);
		});
	}

	private static void onFxThread(Runnable change) {
		if (Platform.isFxApplicationThread()) {
			change.run();
		} else {
			Platform.runLater(change);
		}
	}

}
