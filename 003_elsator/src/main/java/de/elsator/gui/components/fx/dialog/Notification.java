package de.elsator.gui.components.fx.dialog;

import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.geometry.Pos;
import javafx.scene.Node;
import javafx.util.Duration;

import org.controlsfx.control.Notifications;

import impl.org.controlsfx.skin.NotificationBar;

/**
 * A notification popup (built on controlsfx's Notifications) that can also be hidden by the
 * program. A null hideAfter keeps it open until it is hidden.
 */
public class Notification {

	private final Notifications notifications = Notifications.create();
	private Node graphic;

	public static Notification create() {
		return new Notification();
	}

	public Notification title(String title) {
		notifications.title(title);
		return this;
	}

	public Notification graphic(Node graphic) {
		this.graphic = graphic;
		notifications.graphic(graphic);
		return this;
	}

	public Notification position(Pos position) {
		notifications.position(position);
		return this;
	}

	public Notification owner(Object owner) {
		notifications.owner(owner);
		return this;
	}

	public Notification onAction(EventHandler<ActionEvent> onAction) {
		notifications.onAction(onAction);
		return this;
	}

	public Notification hideAfter(Duration duration) {
		notifications.hideAfter(duration == null ? Duration.INDEFINITE : duration);
		return this;
	}

	public Notification hideCloseButton() {
		notifications.hideCloseButton();
		return this;
	}

	/**
	 * Shows the notification; on the FX thread.
	 */
	public void show() {
		notifications.show();
	}

	/**
	 * Hides the shown notification (the notification bar that holds its graphic, so that the
	 * library forgets its popup and stacks the next ones without a gap); on the FX thread.
	 */
	public void hide() {
		for (Node node = graphic; node != null; node = node.getParent()) {
			if (node instanceof NotificationBar) {
				((NotificationBar) node).hide();
				return;
			}
		}
	}
}
