/*
 * An unchecked, localizable exception for inventory manager failures, built like the other
 * inventory exceptions but always handing major code 500 to the base class.
 */
package com.vmware.evo.sddc.inventory.model;

import com.vmware.evo.sddc.common.core.error.ErrorCode;
import com.vmware.evo.sddc.common.core.error.LocalizableRuntimeException;

public class InventoryManagerException extends LocalizableRuntimeException {

    private static final long serialVersionUID = 1L;

    private static final int MAJOR_CODE = 500;

    public InventoryManagerException(ErrorCode error) {
        this(error, null, (Class<?>) null);
    }

    public InventoryManagerException(String message, ErrorCode error) {
        this(error, message, (Class<?>) null);
    }

    public InventoryManagerException(ErrorCode error, Throwable cause) {
        // The cause is passed as the only varargs element, with a null internal message.
        this(error, null, cause);
    }

    public InventoryManagerException(ErrorCode errorCode, String internalMessage,
            Object... internalArgsAndCause) {
        // The four-argument constructor is the single path into the base class, so changing
        // MAJOR_CODE affects every instance.
        super(MAJOR_CODE, errorCode, internalMessage, internalArgsAndCause);
    }
}
