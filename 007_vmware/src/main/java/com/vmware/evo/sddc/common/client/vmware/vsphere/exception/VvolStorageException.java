/*
 * Localizable unchecked exception for VVol storage errors that always passes HTTP status 400 and
 * an ErrorCode to LocalizableRuntimeException. The two shorter constructors chain into the varargs
 * one and fill the missing message or cause with null.
 */
package com.vmware.evo.sddc.common.client.vmware.vsphere.exception;

import com.vmware.evo.sddc.common.core.error.ErrorCode;
import com.vmware.evo.sddc.common.core.error.LocalizableRuntimeException;

public class VvolStorageException extends LocalizableRuntimeException {
    private static final long serialVersionUID = 1L;
    /**
     * No constructor lets callers choose another status.
     */
    private static final int HTTPSTATUS_CODE = 400;

    public VvolStorageException(final ErrorCode errorCode) {
        this(errorCode, (Throwable) null);
    }

    public VvolStorageException(final ErrorCode errorCode, final Throwable cause) {
        // The cause travels as the only element of the internalArgsAndCause array.
        this(errorCode, (String) null, cause);
    }

    public VvolStorageException(final ErrorCode errorCode, final String internalMessage,
            final Object... internalArgsAndCause) {
        super(HTTPSTATUS_CODE, errorCode, internalMessage, internalArgsAndCause);
    }
}
