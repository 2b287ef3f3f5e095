package com.vmware.vcenter.apigw.exception;

/**
 * A runtime exception that is fired whenever a service closing fails.
 */
public class FailedToCloseServiceException extends RuntimeException {
    /**
     * Fixed version for serialization; change it only if the serialized form must stop being
     * compatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Constructor
     * @param message the message
     */
    public FailedToCloseServiceException(String message) {
        super(message);
    }

    /**
     * Constructor
     * @param message the message
     * @param cause the cause of the exception
     */
    public FailedToCloseServiceException(String message, Throwable cause) {
        super(message, cause);
    }
}
