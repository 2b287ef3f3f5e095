/*
 * Runtime error raised when a resource lock operation fails, carrying a localizable error code
 * plus optional internal message, arguments and cause. Constructors without a status code use 500;
 * the others pass the given code to the superclass.
 */
package com.vmware.vcf.resource.lock.service.exceptions;

import com.vmware.evo.sddc.common.core.error.ErrorCode;
import com.vmware.evo.sddc.common.core.error.LocalizableRuntimeException;

public class ResourceLockOperationException extends LocalizableRuntimeException {

    private static final long serialVersionUID = 1L;
    private static final int MAJOR_CODE = 500;

    public ResourceLockOperationException(ErrorCode error) {
        // The cast makes the varargs array hold one null element instead of being a null array
        // itself.
        this(error, null, (Class<?>) null);
    }

    public ResourceLockOperationException(ErrorCode error, Throwable cause) {
        // The cause becomes the only element of the args-and-cause array.
        this(error, null, cause);
    }

    public ResourceLockOperationException(ErrorCode errorCode, String internalMessage, Object... internalArgsAndCause) {
        super(MAJOR_CODE, errorCode, internalMessage, internalArgsAndCause);
    }

    public ResourceLockOperationException(int statusCode, ErrorCode errorCode, String internalMessage, Object[] internalArgsAndCause) {
        super(statusCode, errorCode, internalMessage, internalArgsAndCause);
    }

    public ResourceLockOperationException(int statusCode, ErrorCode errorCode, String message, Throwable cause) {
        // Wraps the cause in a one-element array to match the args-and-cause layout the other
        // constructors pass.
        super(statusCode, errorCode, message, new Object[]{cause});
    }

    public ResourceLockOperationException(int statusCode, ErrorCode errorCode) {
        // Same as the single-argument form, but with a caller-chosen status code instead of 500.
        super(statusCode, errorCode, null, new Object[]{(Class<?>) null});
    }
}
