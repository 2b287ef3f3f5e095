/*
 * Exception for HTTP status 501. It always uses the core not-implemented error code, so callers
 * give only an internal message with its arguments, or a cause.
 */
package com.vmware.evo.sddc.common.core.error;

/**
 * Represents  RuntimeException with HTTP status code 501
 *
 */
public class NotImplementedResponseException extends LocalizableRuntimeException {

    private static final long serialVersionUID = 2975328947762196330L;
    private static final int MAJOR_CODE = 501;

    public NotImplementedResponseException(Throwable cause) {
        // The cause is passed as the only varargs element, and the internal message is null.
        this(null, cause);
    }

    public NotImplementedResponseException(String internalMessage, Object... internalArgsAndCause) {
        super(MAJOR_CODE, CoreErrorCodes.VCF_NOT_IMPLEMENTED_ERROR, internalMessage, internalArgsAndCause);
    }
}
