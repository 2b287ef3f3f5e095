package com.vmware.certificatemanagement.impl.exceptions;

/**
 * Thrown when a certificate, key or store entry that is asked for does not exist.
 */
public class NotFoundException extends Exception {

    private static final long serialVersionUID = 1L;

    public NotFoundException() {
        super();
    }

    public NotFoundException(String message) {
        super(message);
    }

    public NotFoundException(String message, Throwable cause) {
        super(message, cause);
    }
}
