package com.vmware.evo.sddc.lcm.model.error;

import com.vmware.evo.sddc.common.core.error.ErrorCode;
import com.vmware.evo.sddc.common.core.error.LocalizableRuntimeException;

/**
 * Runtime exception for lifecycle failures. Every constructor funnels into the parent with the
 * same MAJOR_CODE.
 */
public class LcmException extends LocalizableRuntimeException {
    private static final long serialVersionUID = 1L;

    private static final int MAJOR_CODE = 500;

    /**
     * An exception with no internal message or cause
     */
    public LcmException(final ErrorCode errorCode) {
        // The cast selects the (ErrorCode, Throwable) overload.
        this(errorCode, (Throwable) null);
    }

    /**
     * An exception with a cause but no internal message
     */
    public LcmException(final ErrorCode errorCode, final Throwable cause) {
        // The cast selects the varargs overload, so the cause travels as the only trailing
        // argument.
        this(errorCode, (String) null, cause);
    }

    /**
     * An exception with an internal message and optional arguments or cause
     */
    public LcmException(final ErrorCode errorCode, final String internalMessage, final Object... internalArgsAndCause) {
        super(MAJOR_CODE, errorCode, internalMessage, internalArgsAndCause);
    }

    public LcmError getError() {
        // The cast requires the stored code to be an LcmErrorCode. An exception built from another
        // ErrorCode enum throws ClassCastException here.
        return LcmErrorFactory.createError((LcmErrorCode) this.getErrorCode());
    }

    public LcmException(Throwable cause, LcmError error) {
        this(error.getErrorCode(), cause);
    }

    public LcmException(LcmError error) {
        this(error.getErrorCode(), (Throwable) null);
    }

    /**
     * @deprecated Use {@code #LcmException(ErrorCode)}
     */
    @Deprecated
    public LcmException(String localizedMessage, LcmError error) {
        this(localizedMessage, (Throwable) null, error);
    }

    /**
     * @deprecated Use {@code #LcmException(ErrorCode, Throwable)}
     */
    @Deprecated
    public LcmException(String localizedMessage, Throwable cause, LcmError error) {
        // The cause's text is appended to the localized message. For example, "Upload failed" with
        // cause "disk full" gives "Upload failed. Reason: disk full". The plain message is kept as
        // the internal message.
        this(error.getErrorCode(), cause, localizedMessage, cause == null ? localizedMessage : localizedMessage + ". Reason: " + cause.getLocalizedMessage());
    }

    /**
     * @deprecated Use {@code #LcmException(ErrorCode)}
     */
    @Deprecated
    public LcmException(String localizedMessage, ErrorCode errorCode) {
        // The cast passes a null array rather than a one-element array holding null.
        this(localizedMessage, errorCode, (String) null, (Object[]) null);
    }

    /**
     * @deprecated Use {@code #LcmException(ErrorCode, String, Object...)}
     */
    @Deprecated
    public LcmException(final ErrorCode errorCode, final Throwable cause, String internalMessage, String localizedMessage) {
        super(MAJOR_CODE, errorCode, null, cause, internalMessage, localizedMessage);
    }

    /**
     * @deprecated Use {@code #LcmException(ErrorCode, String, Object...)}
     */
    @Deprecated
    public LcmException(String localizedMessage, ErrorCode errorCode, String internalMessage, Object... internalArgsAndCause) {
        super(MAJOR_CODE, localizedMessage, errorCode, internalMessage, internalArgsAndCause);
    }
}
