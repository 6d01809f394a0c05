package de.elsator.gui.components.fx.wfl;

import de.elsator.base.i18n.Translator;

import javafx.application.Platform;
import javafx.embed.swing.JFXPanel;
import javafx.scene.Scene;
import javafx.scene.control.Label;
import javafx.scene.layout.VBox;

/**
 * The workflow panel at the side of the main window: it shows whether the server holds workflow
 * process definitions.
 */
public class WflController {

	private static WflController instance;
	private final JFXPanel fxpanel = new JFXPanel();
	private final Label state = new Label();

	public static synchronized WflController getInstance() {
		if (instance == null) {
			instance = new WflController();
		}
		return instance;
	}

	private WflController() {
		Platform.runLater(() -> {
			VBox content = new VBox(6, new Label(Translator.tr("MENU_WFL")), state);
			content.setPrefWidth(220);
			fxpanel.setScene(new Scene(content));
		});
	}

	public JFXPanel getFxpanel() {
		return fxpanel;
	}

	/**
	 * Shows what the workflow service found; on the FX thread.
	 */
	public void setHasWorkflow(boolean hasWorkflow) {
		state.setText(hasWorkflow ? "Workflows vorhanden" : "Keine Workflows");
	}

	public String getStateText() {
		return state.getText();
	}
}
