package de.elsator.gui.components.fx;

import de.elsator.gui.components.fx.event.EFCAbstractAction;

import javafx.css.PseudoClass;
import javafx.scene.control.Button;
import javafx.scene.control.ContentDisplay;
import javafx.scene.control.Tooltip;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;

/**
 * A button with an icon. Its state shows as a CSS pseudo class (":toolbar", ":normal"); a toggle
 * action's selection shows as ":selected", which looks pressed.
 */
public class EFCFxButton extends Button {

	public enum ButtonState {
		TOOLBAR, NORMAL
	}

	private static final PseudoClass SELECTED = PseudoClass.getPseudoClass("selected");

	public EFCFxButton(EFCAbstractAction action, ButtonState state) {
		this(null, action.getIcon(), action.getText());
		setOnAction(action);
		pseudoClassStateChanged(SELECTED, action.selectedProperty().get());
		action.selectedProperty().addListener((observable, wasSelected, selected) -> pseudoClassStateChanged(SELECTED, selected));
		changePseudoClass(state);
	}

	public EFCFxButton(String id, Image icon, String text) {
		super(text, icon == null ? null : new ImageView(icon));
		setId(id);
		getStylesheets().add(EFCFxButton.class.getResource("/css/efcfxbutton.css").toExternalForm());
		setTooltip(new Tooltip(text));
	}

	/**
	 * Shows only the icon; the text stays in the tooltip.
	 */
	public void setTextInvisible(boolean invisible) {
		setContentDisplay(invisible ? ContentDisplay.GRAPHIC_ONLY : ContentDisplay.LEFT);
	}

	public void changePseudoClass(ButtonState state) {
		for (ButtonState each : ButtonState.values()) {
			pseudoClassStateChanged(PseudoClass.getPseudoClass(each.name().toLowerCase()), each == state);
		}
	}
}
