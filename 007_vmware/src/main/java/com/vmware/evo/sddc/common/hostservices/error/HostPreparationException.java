/*
 * Localizable runtime exception for host preparation failures; each constructor funnels into the
 * varargs one, which passes MAJOR_CODE 400 to the parent.
 */
package com.vmware.evo.sddc.common.hostservices.error;

import com.vmware.evo.sddc.common.core.error.ErrorCode;
import com.vmware.evo.sddc.common.core.error.LocalizableRuntimeException;

public class HostPreparationException extends LocalizableRuntimeException {
    private static final long serialVersionUID = 1L;
    private static final int MAJOR_CODE = 400;

    public HostPreparationException(final ErrorCode errorCode) {
        // Resolves to the Throwable overload with a null cause.
        this(errorCode, null);
    }

    public HostPreparationException(final ErrorCode errorCode, Throwable cause) {
        // The cause travels as the single trailing vararg.
        this(errorCode, null, cause);
    }

    public HostPreparationException(final ErrorCode errorCode, final String internalMessage, Object... internalArgsAndCause) {
        super(MAJOR_CODE, errorCode, internalMessage, internalArgsAndCause);
    }
}
