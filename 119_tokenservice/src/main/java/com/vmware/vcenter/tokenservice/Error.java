package com.vmware.vcenter.tokenservice;

import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.ErrorType;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.std.LocalizableMessage;

import java.util.List;

/**
 * Binding type of the error {@code com.vmware.vcenter.tokenservice.error}: the token service's error.
 */
public class Error extends com.vmware.vapi.std.errors.Error {
    private static final long serialVersionUID = 1L;

    public Error() {
    }

    public Error(List<LocalizableMessage> messages, Structure data) {
        super(messages, data);
    }

    /**
     * Rebuilds the error from a received value. It is reached through _newInstance.
     */
    protected Error(StructValue value) {
        super(value);
    }

    /**
     * Returns this package's descriptor, so the error is named
     * com.vmware.vcenter.tokenservice.error.
     */
    @Override
    public ErrorType _getType() {
        return StructDefinitions.error;
    }

    public static ErrorType _getClassType() {
        return StructDefinitions.error;
    }

    /**
     * This is a static method, so it hides the base one rather than overriding it. It reads this
     * class's _getClassType.
     */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    public static Error _newInstance(StructValue value) {
        return new Error(value);
    }
}
