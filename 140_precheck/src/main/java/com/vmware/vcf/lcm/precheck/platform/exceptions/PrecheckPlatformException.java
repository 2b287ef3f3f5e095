/*
 * Runtime exception for precheck platform failures, built from an ErrorCode plus any of a context
 * map, internal message, message arguments and cause. The four shortest public constructors only
 * delegate through this(...) and end in the (ErrorCode, String, Object...) or (ErrorCode, String,
 * Map, Object...) constructor, so just four constructors call the superclass directly.
 */
package com.vmware.vcf.lcm.precheck.platform.exceptions;

import com.vmware.evo.sddc.common.core.error.ErrorCode;
import com.vmware.evo.sddc.common.core.error.LocalizableRuntimeException;

import java.util.Map;

/**
 * Runtime exception for the precheck platform; every constructor passes MAJOR_CODE (400) to the
 * superclass as the major code.
 */
public class PrecheckPlatformException extends LocalizableRuntimeException {
    private static final long serialVersionUID = 1L;
    private static final int MAJOR_CODE = 400;

    public PrecheckPlatformException(ErrorCode errorCode) {
        // The Throwable cast picks the (ErrorCode, Throwable) overload; a bare null would match
        // both two-argument constructors and not compile.
        this(errorCode, (Throwable)null);
    }

    public PrecheckPlatformException(ErrorCode errorCode, Map<String, String> extraContextAttributes) {
        this(errorCode, extraContextAttributes, (Throwable)null);
    }

    public PrecheckPlatformException(ErrorCode errorCode, Throwable cause) {
        // The internal message is null and the cause becomes the only varargs element.
        this(errorCode, (String)null, cause);
    }

    public PrecheckPlatformException(ErrorCode errorCode, Map<String, String> extraContextAttributes, Throwable cause) {
        // Wrapping the cause in an Object[] passes it as the whole varargs array, one element that
        // is null when no cause was given.
        this(errorCode, (String)null, extraContextAttributes, new Object[]{cause});
    }

    public PrecheckPlatformException(ErrorCode errorCode, String internalMessage, Object... internalArgsAndCause) {
        super(MAJOR_CODE, errorCode, internalMessage, internalArgsAndCause);
    }

    /**
     * The context map goes to the superclass as the context and the varargs stay as they are, so a
     * trailing cause is chained.
     */
    public PrecheckPlatformException(ErrorCode errorCode, String internalMessage, Map<String, String> extraContextAttributes, Object... internalArgsAndCause) {
        super(MAJOR_CODE, errorCode, extraContextAttributes, internalMessage, internalArgsAndCause);
    }

    /**
     * The protected constructors add an errorMessage that goes to the superclass beside the
     * internal message.
     */
    protected PrecheckPlatformException(ErrorCode errorCode, String internalMessage, String errorMessage, Object... internalArgsAndCause) {
        super(MAJOR_CODE, errorMessage, errorCode, internalMessage, internalArgsAndCause);
    }

    protected PrecheckPlatformException(ErrorCode errorCode, String internalMessage, String errorMessage, Map<String, String> extraContextAttributes, Object... internalArgsAndCause) {
        super(MAJOR_CODE, errorCode, extraContextAttributes, internalMessage, errorMessage, internalArgsAndCause);
    }
}
