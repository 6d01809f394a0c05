/*
 * Serializable holder of one workflow change kind, set once at construction and carried as the
 * data of ActivitiChangedEvent.
 */
package de.elsator.gui.events;

import de.elsator.base.datatypes.EFCString;

import java.io.Serializable;

/**
 * What changed in the workflows, e.g. "SYS_WFL_PARAM_UPDATED".
 */
public class ActivitiChangedEventData implements Serializable {

	private static final long serialVersionUID = -1946211806435170532L;
	private final EFCString eventType;

	public ActivitiChangedEventData(EFCString eventType) {
		this.eventType = eventType;
	}

	public EFCString getEventType() {
		return eventType;
	}
}
