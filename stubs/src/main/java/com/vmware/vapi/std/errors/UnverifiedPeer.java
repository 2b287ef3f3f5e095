// Stand-in for the API runtime's standard errors: unverified peer.
package com.vmware.vapi.std.errors;

import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.ErrorType;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.std.LocalizableMessage;

import java.util.List;

public class UnverifiedPeer extends Error {
    private static final long serialVersionUID = 1L;

    public UnverifiedPeer() { setErrorType(Type.UNVERIFIED_PEER); }

    public UnverifiedPeer(List<LocalizableMessage> messages, Structure data) { this(messages, data, Type.UNVERIFIED_PEER); }

    public UnverifiedPeer(List<LocalizableMessage> messages, Structure data, Type errorType) { super(messages, data, errorType); }

    protected UnverifiedPeer(StructValue value) { super(value); }

    public static final class Builder {
        private final List<LocalizableMessage> messages;
        private Structure data;
        private Type errorType = Type.UNVERIFIED_PEER;

        public Builder(List<LocalizableMessage> messages) { this.messages = messages; }

        public Builder setData(Structure data) { this.data = data; return this; }
        public Builder setErrorType(Type errorType) { this.errorType = errorType; return this; }
        public UnverifiedPeer build() { return new UnverifiedPeer(messages, data, errorType); }
    }

    @Override
    public ErrorType _getType() { return StructDefinitions.unverifiedPeer; }

    public static ErrorType _getClassType() { return StructDefinitions.unverifiedPeer; }

    public static String _getCanonicalTypeName() { return _getClassType().getName(); }

    public static UnverifiedPeer _newInstance(StructValue value) { return new UnverifiedPeer(value); }
}
