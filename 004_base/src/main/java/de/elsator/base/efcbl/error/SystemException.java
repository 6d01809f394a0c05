/*
 * An unchecked exception that carries an error code alongside its message and optional cause.
 */
package de.elsator.base.efcbl.error;

/**
 * A technical failure, named by an error code.
 */
public class SystemException extends RuntimeException {

	private static final long serialVersionUID = -3527216331848392104L;
	/**
	 * Callers in this code pass a class name as the code, such as FactoryHelper's ERROR_CODE.
	 */
	private final String errorCode;

	public SystemException(String errorCode, String message, Throwable cause) {
		super(message, cause);
		this.errorCode = errorCode;
	}

	public SystemException(String errorCode, String message) {
		super(message);
		this.errorCode = errorCode;
	}

	public String getErrorCode() {
		return errorCode;
	}
}
