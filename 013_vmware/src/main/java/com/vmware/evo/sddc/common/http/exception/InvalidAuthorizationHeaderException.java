/*
 * Unchecked localizable exception for malformed Authorization headers. Every constructor delegates
 * down to the three-argument one, so each instance carries major code 400 together with the given
 * error code.
 */
package com.vmware.evo.sddc.common.http.exception;

import com.vmware.evo.sddc.common.core.error.ErrorCode;
import com.vmware.evo.sddc.common.core.error.LocalizableRuntimeException;

public class InvalidAuthorizationHeaderException extends LocalizableRuntimeException {

    private static final long serialVersionUID = 1L;
    private static final int MAJOR_CODE = 400;

    public InvalidAuthorizationHeaderException(final ErrorCode errorCode) {
        // The cast picks the Throwable overload instead of the varargs one.
        this(errorCode, (Throwable)null);
    }

    public InvalidAuthorizationHeaderException(final ErrorCode errorCode, Throwable cause) {
        this(errorCode, null, cause);
    }

    public InvalidAuthorizationHeaderException(final ErrorCode errorCode, final String internalMessage, final Object... internalArgsAndCause) {
        super(MAJOR_CODE, errorCode, internalMessage, internalArgsAndCause);
    }
}
