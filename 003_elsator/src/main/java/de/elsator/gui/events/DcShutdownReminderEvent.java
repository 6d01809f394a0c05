package de.elsator.gui.events;

import de.elsator.app.sys.DcShutdownReminder;

/**
 * A reminder of the server's coming restart; one without a time calls it off.
 */
public class DcShutdownReminderEvent extends EFCDataEvent<DcShutdownReminder> {

	public DcShutdownReminderEvent(DcShutdownReminder data) {
		super(data);
	}
}
