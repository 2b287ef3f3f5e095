package com.vmware.vcenter.tokenservice;

import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.ErrorType;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.std.LocalizableMessage;

import java.util.List;

/**
 * Binding type of the error {@code com.vmware.vcenter.tokenservice.invalid_grant}: a subject or actor token that is not valid (RFC 8693 invalid_grant).
 */
public class InvalidGrant extends Error {
    private static final long serialVersionUID = 1L;

    public InvalidGrant() {
    }

    public InvalidGrant(List<LocalizableMessage> messages, Structure data) {
        super(messages, data);
    }

    /**
     * Rebuilds the error from a received value. It is reached through _newInstance.
     */
    protected InvalidGrant(StructValue value) {
        super(value);
    }

    /**
     * Without this override, the Error version would report the generic error descriptor instead
     * of invalid_grant.
     */
    @Override
    public ErrorType _getType() {
        return StructDefinitions.invalidGrant;
    }

    public static ErrorType _getClassType() {
        return StructDefinitions.invalidGrant;
    }

    /**
     * This is redeclared because static methods are not overridden. The inherited one would call
     * Error._getClassType and give the generic name.
     */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    public static InvalidGrant _newInstance(StructValue value) {
        return new InvalidGrant(value);
    }
}
