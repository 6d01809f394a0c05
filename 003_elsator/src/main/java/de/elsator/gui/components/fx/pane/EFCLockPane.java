package de.elsator.gui.components.fx.pane;

import javafx.scene.control.ProgressIndicator;
import javafx.scene.layout.StackPane;

/**
 * Laid over a view while it is busy: it shows a progress indicator and keeps the mouse off the
 * view. It is hidden until locked.
 */
public class EFCLockPane extends StackPane
{
	public EFCLockPane() {
		getChildren().add(new ProgressIndicator());
		setStyle("-fx-background-color: rgba(255, 255, 255, 0.5);");
		setVisible(false);
	}

	public void lock() {
		setVisible(true);
	}

	public void unLock() {
		setVisible(false);
	}
}
