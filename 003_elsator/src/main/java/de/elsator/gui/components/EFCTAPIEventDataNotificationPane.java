package de.elsator.gui.components;

import de.elsator.tapimon.TAPIEventData;

import javafx.scene.control.Label;
import javafx.scene.layout.VBox;

/**
 * The body of an incoming-call notification: it shows the caller and carries the call.
 */
public class EFCTAPIEventDataNotificationPane extends VBox {

	private final TAPIEventData tapiEventData;

	public EFCTAPIEventDataNotificationPane(TAPIEventData tapiEventData) {
		this.tapiEventData = tapiEventData;
		getChildren().add(new Label(tapiEventData.getIncommingID()));
	}

	public TAPIEventData getTapiEventData() {
		return tapiEventData;
	}
}
