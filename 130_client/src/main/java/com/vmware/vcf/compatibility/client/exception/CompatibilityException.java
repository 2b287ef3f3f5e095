/*
 * Unchecked exception carrying an ErrorCode such as CompatibilityErrorCodes; every constructor
 * funnels into the three-argument form, which hands a fixed major code of 500 to
 * LocalizableRuntimeException.
 */
package com.vmware.vcf.compatibility.client.exception;

import com.vmware.evo.sddc.common.core.error.ErrorCode;
import com.vmware.evo.sddc.common.core.error.LocalizableRuntimeException;

/**
 * Compatibility Exception.
 */
public class CompatibilityException extends LocalizableRuntimeException {
    private static final long serialVersionUID = 1L;
    private static final int MAJOR_CODE = 500;

    public CompatibilityException(final ErrorCode errorCode) {
        // The null resolves to the Throwable overload, so this means no cause and no internal
        // message.
        this(errorCode, null);
    }

    public CompatibilityException(final ErrorCode errorCode, final Throwable cause) {
        // The cause becomes the sole varargs element, with no internal message.
        this(errorCode, null, cause);
    }

    public CompatibilityException(final ErrorCode errorCode,
            final String internalMessage,
            final Object... internalArgsAndCause) {
        super(MAJOR_CODE, errorCode, internalMessage, internalArgsAndCause);
    }
}
