package com.vmware.evo.sddc.common.services.licensing.exception;

/**
 * A call to the licensing service failed or gave an unusable answer.
 */
public class LicenseException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    public LicenseException(String message) {
        super(message);
    }

    /**
     * Keeps the cause so that the stack trace of the failing call stays with the error.
     */
    public LicenseException(String message, Throwable cause) {
        super(message, cause);
    }
}
