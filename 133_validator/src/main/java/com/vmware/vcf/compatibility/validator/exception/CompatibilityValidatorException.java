package com.vmware.vcf.compatibility.validator.exception;

import com.vmware.evo.sddc.common.core.error.ErrorCode;
import com.vmware.evo.sddc.common.core.error.LocalizableRuntimeException;

/**
 * Failure of the compatibility validator, carrying one of its error codes.
 */
public class CompatibilityValidatorException extends LocalizableRuntimeException {

    private static final long serialVersionUID = 1L;
    /**
     * Every failure of this kind carries the same major code, 500.
     */
    private static final int MAJOR_CODE = 500; // Internal Server Error

    public CompatibilityValidatorException(final ErrorCode errorCode) {
        // The cast selects the cause constructor explicitly, not the message one.
        this(errorCode, (Throwable) null);
    }

    public CompatibilityValidatorException(final ErrorCode errorCode, final Throwable cause) {
        // The cause is carried as the only varargs element after a null message.
        this(errorCode, null, cause);
    }

    public CompatibilityValidatorException(final ErrorCode errorCode, final String internalMessage,
                                           final Object... internalArgsAndCause) {
        super(MAJOR_CODE, errorCode, internalMessage, internalArgsAndCause);
    }

}
