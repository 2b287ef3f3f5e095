package com.vmware.vise.store;

/**
 * Exception thrown when an argument's value is not valid.
 */
public class InvalidArgumentException extends Exception {
	/**
	 * Unlike the portalfw exception of the same name, this one is checked and extends Exception
	 * directly.
	 */
	private static final long serialVersionUID = -6876647009714954369L;

	/**
	 * All four constructors simply delegate to Exception.
	 */
	public InvalidArgumentException() {
		super();
	}

	public InvalidArgumentException(String message) {
		super(message);
	}

	public InvalidArgumentException(String message, Throwable cause) {
		super(message, cause);
	}

    /**
     * Constructs an instance of <code>InvalidArgumentException</code> with
     * the specified cause.
     * @param cause the <code>Throwable</code> which is the cause for this
     * <code>InvalidArgumentException</code>.
     */
	public InvalidArgumentException(Throwable cause) {
		super(cause);
	}
}
