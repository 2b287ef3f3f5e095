package com.vmware.vcenter.apigw.exception;

/**
 * An exception that is raised whenever a service is accessed after being closed.
 */
public class ServiceClosedException extends RuntimeException {
    /**
     * Fixed version for serialization; keep it unchanged while the serialized form stays
     * compatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Constructor
     * @param message the message
     */
    public ServiceClosedException(String message) {
        super(message);
    }

    /**
     * Constructor
     * @param cause the cause
     */
    public ServiceClosedException(Throwable cause) {
        // With only a cause, RuntimeException takes the cause's toString() as its message.
        super(cause);
    }

    /**
     * Constructor
     * @param message the message
     * @param cause the cause
     */
    public ServiceClosedException(String message, Throwable cause) {
        super(message, cause);
    }
}
