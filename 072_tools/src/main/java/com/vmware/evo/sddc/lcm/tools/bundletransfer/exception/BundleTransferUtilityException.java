/*
 * Runtime error for the bundle transfer utility that always carries major code 500 alongside an
 * error code; the shorter constructors chain into the first one.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransfer.exception;

import com.vmware.evo.sddc.common.core.error.ErrorCode;
import com.vmware.evo.sddc.common.core.error.LocalizableRuntimeException;

public class BundleTransferUtilityException extends LocalizableRuntimeException {

    private static final long serialVersionUID = 1L;
    private static final int MAJOR_CODE = 500;

    public BundleTransferUtilityException(ErrorCode errorCode, String internalMessage, Object... internalArgsAndCause) {
        super(MAJOR_CODE, errorCode, internalMessage, internalArgsAndCause);
    }

    public BundleTransferUtilityException(ErrorCode errorCode, Throwable cause) {
        // The String cast selects the varargs constructor, passing the cause as its only trailing
        // argument.
        this(errorCode, (String)null, cause);
    }

    public BundleTransferUtilityException(ErrorCode message) {
        // Casting null to Throwable selects the two-argument constructor rather than the varargs
        // one.
        this(message, (Throwable)null);
    }
}
