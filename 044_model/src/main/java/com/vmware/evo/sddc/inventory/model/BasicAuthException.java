package com.vmware.evo.sddc.inventory.model;

import com.vmware.evo.sddc.common.core.error.ErrorCode;
import com.vmware.evo.sddc.common.core.error.LocalizableRuntimeException;

public class BasicAuthException extends LocalizableRuntimeException {
    
    /** The Constant serialVersionUID. */
    private static final long serialVersionUID = 1L;
    
    /**
     * Every instance reports major code 500, whichever error code it carries.
     */
    private static final int MAJOR_CODE = 500;

    /**
     * Instantiates a new basic auth exception.
     *
     * @param error
     *            the error
     */
    public BasicAuthException(ErrorCode error) {
        // The Throwable cast makes the varargs array hold one null element; a bare null would pass
        // a null array instead.
        this(error, null, (Throwable) null);
    }
    
    /**
     * Instantiates a new basic auth exception.
     *
     * @param message
     *            the message
     * @param error
     *            the error
     */
    public BasicAuthException(String message, ErrorCode error) {
        // The message becomes the internal message, and there is no cause.
        this(error, message, (Throwable) null);
    }
    
    /**
     * Instantiates a new basic auth exception.
     *
     * @param error
     *            the error
     * @param cause
     *            the cause
     */
    public BasicAuthException(ErrorCode error, Throwable cause) {
        // The cause travels as the single varargs element.
        this(error, null, cause);
    }

    /**
     * Instantiates a new basic auth exception.
     *
     * @param errorCode
     *            the error code
     * @param internalMessage
     *            the internal message
     * @param internalArgsAndCause
     *            the internal args and cause
     */
    public BasicAuthException(ErrorCode errorCode, String internalMessage, Object... internalArgsAndCause) {
        super(MAJOR_CODE, errorCode, internalMessage, internalArgsAndCause);
    }
    
}
