package de.elsator.gui.events;

import de.elsator.app.sys.TextMsg;

/**
 * A text message sent to the user.
 */
public class TextMsgEvent extends EFCDataEvent<TextMsg> {

	public TextMsgEvent(TextMsg data) {
		super(data);
	}
}
