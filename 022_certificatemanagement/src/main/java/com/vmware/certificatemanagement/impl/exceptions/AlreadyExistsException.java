package com.vmware.certificatemanagement.impl.exceptions;

/**
 * Thrown when a certificate or id to be added is already there.
 */
public class AlreadyExistsException extends Exception {

    private static final long serialVersionUID = 1L;

    public AlreadyExistsException() {
        super();
    }

    public AlreadyExistsException(String message) {
        super(message);
    }

    public AlreadyExistsException(String message, Throwable cause) {
        super(message, cause);
    }
}
