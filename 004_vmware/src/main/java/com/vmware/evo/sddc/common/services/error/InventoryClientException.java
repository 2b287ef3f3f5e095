/*
 * Runtime exception for inventory-client failures. It hands a fixed major code of 500 and an
 * ErrorCode to the localizable base class, and keeps the InventoryClientErrorCodes value looked up
 * from that error's code. The two shorter constructors delegate to the varargs constructor, which
 * does the base setup and the lookup.
 */
package com.vmware.evo.sddc.common.services.error;

import com.vmware.evo.sddc.common.core.error.ErrorCode;
import com.vmware.evo.sddc.common.core.error.LocalizableRuntimeException;
import com.vmware.evo.sddc.common.services.InventoryClientErrorCodes;

public class InventoryClientException extends LocalizableRuntimeException {
    private static final long serialVersionUID = 1L;
    private static final int MAJOR_CODE = 500;
    private InventoryClientErrorCodes InventoryClientErrorCode;

    public InventoryClientException(ErrorCode error) {
        // The cast makes the null a single varargs element rather than a null array, so the base
        // receives a one-element array holding null.
        this(error, null, (Class)null);
        this.InventoryClientErrorCode = InventoryClientErrorCodes.valueOf(error.getCode());
    }

    public InventoryClientException(ErrorCode error, Throwable cause) {
        // The cause travels as the only element of the args-and-cause varargs.
        this(error, null, cause);
        this.InventoryClientErrorCode = InventoryClientErrorCodes.valueOf(error.getCode());
    }

    public InventoryClientException(ErrorCode error, String internalMessage, Object... internalArgsAndCause) {
        super(MAJOR_CODE, error, internalMessage, internalArgsAndCause);
        this.InventoryClientErrorCode = InventoryClientErrorCodes.valueOf(error.getCode());
    }
}
