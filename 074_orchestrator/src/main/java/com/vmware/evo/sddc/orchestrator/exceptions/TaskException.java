/*
 * Unchecked exception built from a message or from a cause; a null cause throws
 * NullPointerException because its message is read first.
 */
package com.vmware.evo.sddc.orchestrator.exceptions;

public class TaskException extends RuntimeException {

	private static final long serialVersionUID = 1L;
	private Throwable cause;

	public TaskException(final Throwable cause) {
		super(cause.getMessage(), cause);
		this.cause = cause;
	}
	
	public TaskException(final String message) {
		super(message);
	}

}
