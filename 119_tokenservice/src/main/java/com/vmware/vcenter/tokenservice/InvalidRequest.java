package com.vmware.vcenter.tokenservice;

import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.ErrorType;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.std.LocalizableMessage;

import java.util.List;

/**
 * Binding type of the error {@code com.vmware.vcenter.tokenservice.invalid_request}: a request with missing or unsupported arguments (RFC 8693 invalid_request).
 */
public class InvalidRequest extends Error {
    private static final long serialVersionUID = 1L;

    public InvalidRequest() {
    }

    public InvalidRequest(List<LocalizableMessage> messages, Structure data) {
        super(messages, data);
    }

    /**
     * Rebuilds the error from a received value. It is reached through _newInstance.
     */
    protected InvalidRequest(StructValue value) {
        super(value);
    }

    /**
     * Without this override, the Error version would report the generic error descriptor instead
     * of invalid_request.
     */
    @Override
    public ErrorType _getType() {
        return StructDefinitions.invalidRequest;
    }

    public static ErrorType _getClassType() {
        return StructDefinitions.invalidRequest;
    }

    /**
     * This is redeclared because static methods are not overridden. The inherited one would call
     * Error._getClassType and give the generic name.
     */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    public static InvalidRequest _newInstance(StructValue value) {
        return new InvalidRequest(value);
    }
}
