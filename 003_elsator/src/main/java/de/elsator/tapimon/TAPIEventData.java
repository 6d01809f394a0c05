package de.elsator.tapimon;

import java.io.Serializable;

/**
 * An incoming call as the telephone system reports it.
 */
public class TAPIEventData implements Serializable {

	private static final long serialVersionUID = 2269471826012318830L;
	private final String incommingID;

	public TAPIEventData(String incommingID) {
		this.incommingID = incommingID;
	}

	/**
	 * The caller's number.
	 */
	public String getIncommingID() {
		return incommingID;
	}
}
