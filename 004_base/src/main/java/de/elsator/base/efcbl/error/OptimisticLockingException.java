/*
 * Signals optimistic locking failures as a SystemException whose error code is always this class's
 * fully qualified name.
 */
package de.elsator.base.efcbl.error;

/**
 * The exception for optimistic locking failures.
 */
public class OptimisticLockingException extends SystemException {

	private static final long serialVersionUID = 1075483310106490686L;
	public static final String ERROR_CODE = OptimisticLockingException.class.getName();
	
	public OptimisticLockingException(String message, Throwable cause) {
		super(ERROR_CODE, message, cause);
	}
	
	public OptimisticLockingException(String message) {
		super(ERROR_CODE, message);
	}

}
