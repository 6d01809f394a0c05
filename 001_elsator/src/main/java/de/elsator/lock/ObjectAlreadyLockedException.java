package de.elsator.lock;

/**
 * Thrown when a business object that is to be locked is already locked by another owner.
 */
public class ObjectAlreadyLockedException extends Exception {

	private static final long serialVersionUID = -4176283390553427510L;

	public ObjectAlreadyLockedException(String message) {
		super(message);
	}
}
