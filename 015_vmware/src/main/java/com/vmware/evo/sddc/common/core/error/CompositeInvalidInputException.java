/*
 * Reports input with several errors at once; every constructor ends in the varargs one, so the
 * status is always 400.
 */
package com.vmware.evo.sddc.common.core.error;

import java.util.Set;

/**
 * Exception for handling scenarios where input contains multiple errors.
 *
 */
public class CompositeInvalidInputException extends CompositeEvoRuntimeException {
    private static final long serialVersionUID = 1192159767971399111L;
    private static final int MAJOR_CODE = 400;

    public CompositeInvalidInputException(ErrorCode errorCode, Set<ErrorCode> errorCodes) {
        this(errorCode, errorCodes, (Throwable)null);
    }

    public CompositeInvalidInputException(ErrorCode errorCode, Set<ErrorCode> errorCodes, Throwable cause) {
        // With a null message, the cause travels as the only varargs element, and SLF4J's
        // arrayFormat takes a trailing Throwable as the cause.
        this(errorCode, errorCodes, null, cause);
    }

    public CompositeInvalidInputException(ErrorCode errorCode, Set<ErrorCode> errorCodes, String internalMessage, Object... internalArgsAndCause) {
        super(MAJOR_CODE, errorCode, errorCodes, internalMessage, internalArgsAndCause);
    }
}
