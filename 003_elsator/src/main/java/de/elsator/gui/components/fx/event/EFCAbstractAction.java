package de.elsator.gui.components.fx.event;

import de.elsator.gui.components.root.EFCDesktop;
import de.elsator.gui.interfaces.handler.ActionHandler;
import de.elsator.gui.manager.EFCPropertyManager;

import java.io.IOException;
import java.util.Properties;

import javafx.beans.property.BooleanProperty;
import javafx.beans.property.SimpleBooleanProperty;
import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.scene.image.Image;

/**
 * An action of a toolbar button: its text, its icon and what a click does. Actions that need their
 * window hand themselves to its ActionHandler.
 */
public abstract class EFCAbstractAction implements EventHandler<ActionEvent> {

	private final String text;
	private final Image icon;
	private final BooleanProperty selected = new SimpleBooleanProperty(false);
	private ActionHandler actionHandler;

	protected EFCAbstractAction(String text, Image icon) {
		this.text = text;
		this.icon = icon;
	}

	public String getText() {
		return text;
	}

	public Image getIcon() {
		return icon;
	}

	public ActionHandler getActionHandler() {
		return actionHandler;
	}

	public void setActionHandler(ActionHandler actionHandler) {
		this.actionHandler = actionHandler;
	}

	/**
	 * Whether a toggle action is switched on; plain actions stay unselected.
	 */
	public BooleanProperty selectedProperty() {
		return selected;
	}

	/**
	 * Starts the program that the client property names (command and arguments separated by
	 * blanks); an unset property or a failing start is shown to the user.
	 */
	protected static void startConfiguredProgram(String property) {
		Properties props = EFCPropertyManager.getClientProperties();
		String command = props == null ? null : props.getProperty(property);
		if (command == null || command.trim().isEmpty()) {
			EFCDesktop.reportError(new IllegalStateException("Kein Programm eingerichtet: " + property));
			return;
		}
		try {
			new ProcessBuilder(command.trim().split("\\s+")).inheritIO().start();
		} catch (IOException e) {
			EFCDesktop.reportError(e);
		}
	}
}
