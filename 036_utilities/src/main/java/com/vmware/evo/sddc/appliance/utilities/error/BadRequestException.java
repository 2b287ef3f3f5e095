package com.vmware.evo.sddc.appliance.utilities.error;

import com.vmware.evo.sddc.common.core.error.ErrorCode;

/**
 * A variant of ApplianceException whose default-status constructors use 400 instead of 500.
 */
public class BadRequestException extends ApplianceException {
    private static final long serialVersionUID = 1L;
    /**
     * This hides the parent's private constant of the same name; only this class's constructors
     * see 400.
     */
    private static final int MAJOR_CODE = 400;

    /**
     * Instantiates a new Bad request exception.
     *
     * @param error the error
     */
    public BadRequestException(ErrorCode error) {
        // The cast routes this call into the varargs constructor below, so the status becomes 400,
        // not the parent's 500.
        this(error, null, (Class<?>) null);
    }

    /**
     * Instantiates a new Bad request exception.
     *
     * @param error the error
     * @param cause the cause
     */
    public BadRequestException(ErrorCode error, Throwable cause) {
        // The cause travels as a varargs element, so it reaches the superclass through
        // internalArgsAndCause with status 400.
        this(error, null, cause);
    }

    /**
     * Instantiates a new Bad request exception.
     *
     * @param errorCode                the error code
     * @param internalMessage          the internal message
     * @param internalArgsAndCause     the internal args and cause
     */
    public BadRequestException(ErrorCode errorCode, String  internalMessage, Object ...internalArgsAndCause) {
        // Calls the parent's explicit-status Object[] constructor, passing the varargs array
        // through.
        super(MAJOR_CODE, errorCode, internalMessage, internalArgsAndCause);
    }
}
