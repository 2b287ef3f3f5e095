package com.vmware.certificatemanagement.impl.exceptions;

/**
 * Thrown when the operation is not supported for the certificate at hand.
 */
public class UnSupportedException extends Exception {

    private static final long serialVersionUID = 1L;

    public UnSupportedException() {
        super();
    }

    public UnSupportedException(String message) {
        super(message);
    }

    public UnSupportedException(String message, Throwable cause) {
        super(message, cause);
    }
}
