/*
 * Exception for HTTP status 406. The shorter constructors fill a missing message or cause with
 * null and chain to the varargs constructor, which passes everything to the parent.
 */
package com.vmware.evo.sddc.common.core.error;

/**
 * Represents  RuntimeException with HTTP status code 406
 *
 */
public class NotAcceptableException extends LocalizableRuntimeException {
    private static final long serialVersionUID = 5592115594804122676L;
    private static final int MAJOR_CODE = 406;

    public NotAcceptableException(ErrorCode errorCode) {
        // The null literal picks the (ErrorCode, Throwable) overload, because that overload fits
        // without varargs, so the cause is null.
        this(errorCode, null);
    }

    public NotAcceptableException(ErrorCode errorCode, Throwable cause) {
        // The cause becomes the only element of the varargs array, so a null cause yields a
        // one-element array that holds null.
        this(errorCode, null, cause);
    }

    public NotAcceptableException(ErrorCode errorCode,
                                  String internalMessage,
                                  Object... internalArgsAndCause) {
        super(MAJOR_CODE, errorCode, internalMessage, internalArgsAndCause);
    }
}
