/*
 * Unchecked exception that hands an optional message and cause to RuntimeException, so callers
 * need no throws clause.
 */
package com.vmware.evo.sddc.common.certificateutil;

public class GenericCertException extends RuntimeException {
	public GenericCertException() {
	}

	public GenericCertException(final String message) {
		super(message);
	}

	/**
	 * Keeps the wrapped cause, so its stack trace is reported along with this one.
	 */
	public GenericCertException(final String message, final Throwable cause) {
		super(message, cause);
	}
}
