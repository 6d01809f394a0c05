/*
 * Carries the caller data of one incoming call on the bus.
 */
package de.elsator.gui.events;

import de.elsator.tapimon.TAPIEventData;

/**
 * An incoming telephone call.
 */
public class TAPIEvent extends EFCDataEvent<TAPIEventData> {

	public TAPIEvent(TAPIEventData data) {
		super(data);
	}
}
