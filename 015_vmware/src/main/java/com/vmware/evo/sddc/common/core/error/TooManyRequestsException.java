/*
 * Exception for HTTP status 429. The shorter constructors fill a missing message or cause with
 * null and chain to the varargs constructor, which passes everything to the parent.
 */
package com.vmware.evo.sddc.common.core.error;

/**
 * Represents  RuntimeException with HTTP status code 429
 *
 */
public class TooManyRequestsException extends LocalizableRuntimeException {
    private static final long serialVersionUID = 5592115144804122676L;
    private static final int MAJOR_CODE = 429;

    public TooManyRequestsException(ErrorCode errorCode) {
        // The null literal picks the (ErrorCode, Throwable) overload, because that overload fits
        // without varargs, so the cause is null.
        this(errorCode, null);
    }

    public TooManyRequestsException(ErrorCode errorCode, Throwable cause) {
        // The cause becomes the only element of the varargs array, so a null cause yields a
        // one-element array that holds null.
        this(errorCode, null, cause);
    }

    public TooManyRequestsException(ErrorCode errorCode,
                                  String internalMessage,
                                  Object... internalArgsAndCause) {
        super(MAJOR_CODE, errorCode, internalMessage, internalArgsAndCause);
    }
}
