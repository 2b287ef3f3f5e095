package com.vmware.vcenter.trustmanagement.impl;

/**
 * Thrown when the caller lacks the privilege an operation needs.
 */
public class UnauthorizedException extends Exception {

    /**
     * Fixed serial version. Change it only when the serialized form of this exception changes.
     */
    private static final long serialVersionUID = 1L;

    public UnauthorizedException(String message) {
        super(message);
    }

    public UnauthorizedException(String message, Throwable cause) {
        super(message, cause);
    }

    public UnauthorizedException(Throwable cause) {
        super(cause);
    }
}
