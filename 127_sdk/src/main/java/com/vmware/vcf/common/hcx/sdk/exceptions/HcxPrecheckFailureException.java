package com.vmware.vcf.common.hcx.sdk.exceptions;

import lombok.Getter;

@Getter
public class HcxPrecheckFailureException extends Exception {

    private final HcxErrorStatus statusCode;

    /**
     * Constructs a new exception with the specified error message.
     * @param message the error message
     */
    public HcxPrecheckFailureException(String message) {
        this(HcxErrorStatus.GENERIC_ERROR, message);
    }

    /**
     * Constructs a new exception wrapping the given cause, with a generic error status.
     * @param e the cause
     */
    public HcxPrecheckFailureException(Exception e) {
        // The message comes from the cause: the superclass uses the cause's toString, or null if
        // the cause is null.
        super(e);
        this.statusCode = HcxErrorStatus.GENERIC_ERROR;
    }

    /**
     * Constructs a new exception with the specified error status
     * @param statusCode the error status code to associate with the exception
     * @param message    the error message
     */
    public HcxPrecheckFailureException(HcxErrorStatus statusCode, String message) {
        super(message);
        this.statusCode = statusCode;
    }

    /**
     * Returns the same field as the Lombok-generated getStatusCode, so callers can use either
     * name.
     */
    public HcxErrorStatus getErrorStatus() {
        return this.statusCode;
    }
}
