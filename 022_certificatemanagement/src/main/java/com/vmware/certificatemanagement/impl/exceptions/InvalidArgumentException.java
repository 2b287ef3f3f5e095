package com.vmware.certificatemanagement.impl.exceptions;

/**
 * Thrown when an input is not valid (for example not PEM formatted).
 */
public class InvalidArgumentException extends Exception {

    private static final long serialVersionUID = 1L;

    public InvalidArgumentException() {
        super();
    }

    public InvalidArgumentException(String message) {
        super(message);
    }

    public InvalidArgumentException(String message, Throwable cause) {
        super(message, cause);
    }
}
