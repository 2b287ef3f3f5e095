package com.vmware.vcf.lcm.internal.taskrunner.exceptions;

import com.vmware.evo.sddc.common.core.error.ErrorCode;
import com.vmware.evo.sddc.common.core.error.LocalizableRuntimeException;

import java.util.Map;

/**
 * Exception thrown when an internal error occurs within the task runner service.
 * Extends the LocalizableRuntimeException class to provide support for localized error messages.
 */
public class InternalTaskRunnerException extends LocalizableRuntimeException {

    private static final long serialVersionUID = 1L;
    /**
     * Every exception built here is reported with this major code; subclasses cannot change it.
     */
    private static final int MAJOR_CODE = 400;

    public InternalTaskRunnerException(ErrorCode errorCode) {
        // The cast picks the Throwable overload, so this chains to a null cause rather than the
        // varargs constructor.
        this(errorCode, (Throwable) null);
    }

    public InternalTaskRunnerException(ErrorCode errorCode, Map<String, String> extraContextAttributes) {
        // The Throwable cast avoids ambiguity with the varargs overload taking a map.
        this(errorCode, extraContextAttributes, (Throwable) null);
    }

    public InternalTaskRunnerException(ErrorCode errorCode, Throwable cause) {
        // The String cast selects the varargs constructor, which receives the cause as its only
        // argument.
        this(errorCode, (String) null, cause);
    }

    public InternalTaskRunnerException(ErrorCode errorCode, Map<String, String> extraContextAttributes, Throwable cause) {
        // Cause is wrapped in an array so it lands in the varargs slot after the map.
        this(errorCode, (String) null, extraContextAttributes, new Object[]{cause});
    }

    public InternalTaskRunnerException(ErrorCode errorCode, String internalMessage, Object... internalArgsAndCause) {
        super(MAJOR_CODE, errorCode, internalMessage, internalArgsAndCause);
    }

    public InternalTaskRunnerException(ErrorCode errorCode, String internalMessage, Map<String, String> extraContextAttributes, Object... internalArgsAndCause) {
        // The map goes to the parent as the context and the varargs stay as they are, so the
        // message arguments are not shifted and any trailing cause is chained.
        super(MAJOR_CODE, errorCode, extraContextAttributes, internalMessage, internalArgsAndCause);
    }

    protected InternalTaskRunnerException(ErrorCode errorCode, String internalMessage, String errorMessage,
            Object... internalArgsAndCause) {
        super(MAJOR_CODE, errorMessage, errorCode, internalMessage, internalArgsAndCause);
    }

    protected InternalTaskRunnerException(ErrorCode errorCode, String internalMessage, String errorMessage, Map<String, String> extraContextAttributes, Object... internalArgsAndCause) {
        // Same as above, with an explicit errorMessage as the localized message.
        super(MAJOR_CODE, errorCode, extraContextAttributes, internalMessage, errorMessage, internalArgsAndCause);
    }
}
