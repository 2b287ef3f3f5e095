package com.vmware.evo.sddc.common.util;

import com.vmware.evo.sddc.common.core.error.ErrorCode;
import com.vmware.evo.sddc.common.core.error.LocalizableRuntimeException;

/**
 * Validation exception.
 *
 */
public class ValidationException extends LocalizableRuntimeException {

    /**
     * Runtime exception for validation failures, reported under major code 400.
     */
    private static final long serialVersionUID = 1L;
    private static final int MAJOR_CODE = 400;

    /**
     * Creates a ValidationException instance with an error code
     *
     * @param error the error code of this exception
     */
    public ValidationException(final ErrorCode error) {
        // The Class<?> cast makes null a single vararg element, so the array is non-null, instead
        // of passing a null array.
        this(error, null, (Class<?>) null);
    }

    /**
     * Creates a ValidationException instance with an error code that has an internal
     * message that
     * can be used for logging and debugging
     *
     * @param message internal message for logging and debugging purposes
     * @param error   the error code
     */
    public ValidationException(final String message, final ErrorCode error) {
        // Same null-element cast, here with an internal message.
        this(error, message, (Class<?>) null);
    }

    /**
     * Creates a ValidationException instance with an error code and an exception that
     * caused this instance to be raised
     *
     * @param error the error code
     * @param cause the original exception to be wrapped by this exception
     */
    public ValidationException(final ErrorCode error, Throwable cause) {
        this(error, null, cause);
    }

    public ValidationException(final ErrorCode errorCode, final String internalMessage, Object... internalArgsAndCause) {
        // All validation errors share major code 400.
        super(MAJOR_CODE, errorCode, internalMessage, internalArgsAndCause);
    }
}
