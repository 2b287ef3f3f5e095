/*
 * An unchecked, localizable exception for rejected inventory requests. Each constructor funnels
 * into the varargs one, which passes the fixed major code 400 to the base class, along with the
 * error code, an optional internal message and any extra arguments.
 */
package com.vmware.evo.sddc.inventory.model;

import com.vmware.evo.sddc.common.core.error.ErrorCode;
import com.vmware.evo.sddc.common.core.error.LocalizableRuntimeException;

public class InventoryInvalidRequestException extends LocalizableRuntimeException {

    private static final long serialVersionUID = 1L;

    private static final int MAJOR_CODE = 400;

    public InventoryInvalidRequestException(ErrorCode error) {
        // Casting null to Class<?> makes the varargs a one-element array holding null, not a null
        // array.
        this(error, null, (Class<?>) null);
    }

    public InventoryInvalidRequestException(String message, ErrorCode error) {
        this(error, message, (Class<?>) null);
    }

    public InventoryInvalidRequestException(ErrorCode error, Throwable cause) {
        this(error, null, cause);
    }

    public InventoryInvalidRequestException(ErrorCode errorCode, String internalMessage,
            Object... internalArgsAndCause) {
        super(MAJOR_CODE, errorCode, internalMessage, internalArgsAndCause);
    }
}
