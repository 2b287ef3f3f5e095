// Stand-in for the API runtime's standard errors: invalid argument.
package com.vmware.vapi.std.errors;

import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.ErrorType;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.std.LocalizableMessage;

import java.util.List;

public class InvalidArgument extends Error {
    private static final long serialVersionUID = 1L;

    public InvalidArgument() { setErrorType(Type.INVALID_ARGUMENT); }

    public InvalidArgument(List<LocalizableMessage> messages, Structure data) { this(messages, data, Type.INVALID_ARGUMENT); }

    public InvalidArgument(List<LocalizableMessage> messages, Structure data, Type errorType) { super(messages, data, errorType); }

    protected InvalidArgument(StructValue value) { super(value); }

    public static final class Builder {
        private final List<LocalizableMessage> messages;
        private Structure data;
        private Type errorType = Type.INVALID_ARGUMENT;

        public Builder(List<LocalizableMessage> messages) { this.messages = messages; }

        public Builder setData(Structure data) { this.data = data; return this; }
        public Builder setErrorType(Type errorType) { this.errorType = errorType; return this; }
        public InvalidArgument build() { return new InvalidArgument(messages, data, errorType); }
    }

    @Override
    public ErrorType _getType() { return StructDefinitions.invalidArgument; }

    public static ErrorType _getClassType() { return StructDefinitions.invalidArgument; }

    public static String _getCanonicalTypeName() { return _getClassType().getName(); }

    public static InvalidArgument _newInstance(StructValue value) { return new InvalidArgument(value); }
}
