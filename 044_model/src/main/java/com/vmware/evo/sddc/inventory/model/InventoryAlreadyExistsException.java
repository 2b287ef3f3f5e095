/*
 * Runtime exception that always reports a 409 conflict major code to its superclass. Its
 * convenience constructors all funnel into the last constructor.
 */
package com.vmware.evo.sddc.inventory.model;

import com.vmware.evo.sddc.common.core.error.ErrorCode;
import com.vmware.evo.sddc.common.core.error.LocalizableRuntimeException;

/**
 * A {@link LocalizableRuntimeException} with a 409 (CONFLICT) status-code.
 *
 * @see ErrorCode
 */
public class InventoryAlreadyExistsException extends LocalizableRuntimeException {

    private static final int MAJOR_CODE = 409;
    private static final long serialVersionUID = 1L;

    public InventoryAlreadyExistsException(ErrorCode error) {
        // Casting null to a non-array type makes varargs pass a one-element array holding null,
        // rather than a null array.
        this(error, null, (Class<? extends Throwable>) null);
    }

    public InventoryAlreadyExistsException(String message, ErrorCode error) {
        this(error, message, (Class<? extends Throwable>) null);
    }

    public InventoryAlreadyExistsException(ErrorCode error, Throwable cause) {
        // The cause goes through as the single varargs element, so the superclass receives the
        // array {cause}.
        this(error, null, cause);
    }

    public InventoryAlreadyExistsException(ErrorCode errorCode, String internalMessage, Object... internalArgsAndCause) {
        super(MAJOR_CODE, errorCode, internalMessage, internalArgsAndCause);
    }
}
