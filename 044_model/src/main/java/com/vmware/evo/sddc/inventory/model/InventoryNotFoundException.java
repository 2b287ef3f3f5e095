/*
 * An unchecked, localizable exception for inventory lookups that find nothing. Its constructors
 * all delegate to the varargs form, which supplies the fixed major code 404 to the base class.
 */
package com.vmware.evo.sddc.inventory.model;

import com.vmware.evo.sddc.common.core.error.ErrorCode;
import com.vmware.evo.sddc.common.core.error.LocalizableRuntimeException;

public class InventoryNotFoundException extends LocalizableRuntimeException {

    private static final long serialVersionUID = 1L;

    private static final int MAJOR_CODE = 404;

    public InventoryNotFoundException(ErrorCode error) {
        // The cast to Class<?> matters: without it, a bare null would bind as a null varargs
        // array.
        this(error, null, (Class<?>) null);
    }

    public InventoryNotFoundException(String message, ErrorCode error) {
        this(error, message, (Class<?>) null);
    }

    public InventoryNotFoundException(ErrorCode error, Throwable cause) {
        this(error, null, cause);
    }

    public InventoryNotFoundException(ErrorCode errorCode, String internalMessage,
            Object... internalArgsAndCause) {
        super(MAJOR_CODE, errorCode, internalMessage, internalArgsAndCause);
    }
}
