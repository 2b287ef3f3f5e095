// Stand-in for the API runtime's standard errors: shutting down.
package com.vmware.vapi.std.errors;

import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.ErrorType;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.std.LocalizableMessage;

import java.util.List;

public class ShuttingDown extends Error {
    private static final long serialVersionUID = 1L;

    public ShuttingDown() { setErrorType(Type.SHUTTING_DOWN); }

    public ShuttingDown(List<LocalizableMessage> messages, Structure data) { this(messages, data, Type.SHUTTING_DOWN); }

    public ShuttingDown(List<LocalizableMessage> messages, Structure data, Type errorType) { super(messages, data, errorType); }

    protected ShuttingDown(StructValue value) { super(value); }

    public static final class Builder {
        private final List<LocalizableMessage> messages;
        private Structure data;
        private Type errorType = Type.SHUTTING_DOWN;

        public Builder(List<LocalizableMessage> messages) { this.messages = messages; }

        public Builder setData(Structure data) { this.data = data; return this; }
        public Builder setErrorType(Type errorType) { this.errorType = errorType; return this; }
        public ShuttingDown build() { return new ShuttingDown(messages, data, errorType); }
    }

    @Override
    public ErrorType _getType() { return StructDefinitions.shuttingDown; }

    public static ErrorType _getClassType() { return StructDefinitions.shuttingDown; }

    public static String _getCanonicalTypeName() { return _getClassType().getName(); }

    public static ShuttingDown _newInstance(StructValue value) { return new ShuttingDown(value); }
}
