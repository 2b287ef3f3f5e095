package com.vmware.vcenter.svcaccountmgmt.impl;

/**
 * Failure of a service account operation, turned into the API error of the same kind by the providers.
 */
public class InvalidInputException extends Exception {
    private static final long serialVersionUID = 1L;

    /**
     * It keeps only a message; no constructor takes a cause.
     */
    public InvalidInputException(String message) {
        super(message);
    }
}
