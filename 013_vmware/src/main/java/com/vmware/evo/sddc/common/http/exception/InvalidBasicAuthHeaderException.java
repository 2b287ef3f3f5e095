package com.vmware.evo.sddc.common.http.exception;

/**
 * A basic authentication header that is missing, not of the basic scheme or not "user:password".
 */
public class InvalidBasicAuthHeaderException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    /**
     * The exception is unchecked, so callers need not declare it. It carries only a message.
     */
    public InvalidBasicAuthHeaderException(final String message) {
        super(message);
    }
}
