package com.vmware.vcenter.trustmanagement.impl;

/**
 * Thrown when a group of a trust's group map is not valid or not allowed.
 */
public class InvalidGroupException extends Exception {

    private static final long serialVersionUID = 1L;

    public InvalidGroupException(String message) {
        super(message);
    }

    public InvalidGroupException(String message, Throwable cause) {
        super(message, cause);
    }

    public InvalidGroupException(Throwable cause) {
        super(cause);
    }
}
