package com.vmware.vcenter.trustmanagement.impl;

/**
 * Thrown when a trust, identity provider, principal or certificate that is asked for does not exist.
 */
public class NotFoundException extends Exception {

    private static final long serialVersionUID = 1L;

    public NotFoundException(String message) {
        super(message);
    }

    public NotFoundException(String message, Throwable cause) {
        super(message, cause);
    }

    public NotFoundException(Throwable cause) {
        super(cause);
    }
}
