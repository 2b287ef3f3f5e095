/*
 * Runtime exception for controller failures that always carries major code 500 and a localizable
 * error code. The shorter constructors pass down to the three-argument one with a null message and
 * an optional cause.
 */
package com.vmware.vcf.compatibility.controllers.exception;

import com.vmware.evo.sddc.common.core.error.ErrorCode;
import com.vmware.evo.sddc.common.core.error.LocalizableRuntimeException;

/**
 * Compatibility Controller Exception carrying a localizable error message.
 */
public class CompatibilityControllerException extends LocalizableRuntimeException {

    private static final long serialVersionUID = 1L;
    private static final int MAJOR_CODE = 500; // Internal Server Error

    public CompatibilityControllerException(final ErrorCode errorCode) {
        // The cast selects the Throwable overload rather than the varargs constructor.
        this(errorCode, (Throwable)null);
    }

    public CompatibilityControllerException(final ErrorCode errorCode, final Throwable cause) {
        this(errorCode, null, cause);
    }

    public CompatibilityControllerException(final ErrorCode errorCode, final String internalMessage,
                                        final Object... internalArgsAndCause) {
        super(MAJOR_CODE, errorCode, internalMessage, internalArgsAndCause);
    }

}
