/*
 * Exception for HTTP status 408. Each shorter constructor chains with a null message or cause down
 * to the varargs constructor, which calls the parent.
 */
package com.vmware.evo.sddc.common.core.error;

public class RequestTimeOutException extends LocalizableRuntimeException {
    private static final long serialVersionUID = 5139206628525519721L;
    private static final int MAJOR_CODE = 408;

    public RequestTimeOutException(ErrorCode errorCode) {
        // Resolves to the (ErrorCode, Throwable) overload, giving a null cause.
        this(errorCode, null);
    }

    public RequestTimeOutException(ErrorCode errorCode, Throwable cause) {
        // Even a null cause arrives as a one-element varargs array.
        this(errorCode, null, cause);
    }

    public RequestTimeOutException(ErrorCode errorCode,
                                   String internalMessage,
                                   Object... internalArgsAndCause) {
        super(MAJOR_CODE, errorCode, internalMessage, internalArgsAndCause);
    }
}
