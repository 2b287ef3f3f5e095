package com.vmware.vcenter.trustmanagement.impl;

/**
 * Thrown when a trust, identity provider or principal to be created already exists.
 */
public class AlreadyExistsException extends Exception {

    private static final long serialVersionUID = 1L;

    public AlreadyExistsException(String message) {
        super(message);
    }

    public AlreadyExistsException(String message, Throwable cause) {
        super(message, cause);
    }

    public AlreadyExistsException(Throwable cause) {
        super(cause);
    }
}
