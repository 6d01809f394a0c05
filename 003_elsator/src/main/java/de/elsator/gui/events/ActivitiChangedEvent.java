package de.elsator.gui.events;

/**
 * A change of the workflows on the server.
 */
public class ActivitiChangedEvent extends EFCDataEvent<ActivitiChangedEventData> {

	public ActivitiChangedEvent(ActivitiChangedEventData data) {
		super(data);
	}
}
