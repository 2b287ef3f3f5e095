/*
 * Runtime exception that always reports a 200 major code, signalling that the inventory is already
 * in the requested state. It has the same four constructor shapes, which all delegate to the
 * varargs one.
 */
package com.vmware.evo.sddc.inventory.model;

import com.vmware.evo.sddc.common.core.error.ErrorCode;
import com.vmware.evo.sddc.common.core.error.LocalizableRuntimeException;

/**
 * A {@link LocalizableRuntimeException} with a 200 (OK) status-code.
 *
 * @see ErrorCode
 */
public class InventoryAlreadyInDesiredStateException extends LocalizableRuntimeException {

    private static final long serialVersionUID = 1L;
    private static final int MAJOR_CODE = 200;

    public InventoryAlreadyInDesiredStateException(ErrorCode error) {
        // The cast keeps the null as one varargs element; passed uncast, null would be taken as
        // the whole argument array.
        this(error, null, (Class<? extends Throwable>) null);
    }

    public InventoryAlreadyInDesiredStateException(String message, ErrorCode error) {
        this(error, message, (Class<? extends Throwable>) null);
    }

    public InventoryAlreadyInDesiredStateException(ErrorCode error, Throwable cause) {
        // With no message, the cause travels as the sole element of internalArgsAndCause.
        this(error, null, cause);
    }

    public InventoryAlreadyInDesiredStateException(ErrorCode errorCode, String internalMessage,
            Object... internalArgsAndCause) {
        super(MAJOR_CODE, errorCode, internalMessage, internalArgsAndCause);
    }
}
