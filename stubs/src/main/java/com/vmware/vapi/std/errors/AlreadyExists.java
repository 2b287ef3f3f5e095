// Stand-in for the API runtime's standard errors: already exists.
package com.vmware.vapi.std.errors;

import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.ErrorType;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.std.LocalizableMessage;

import java.util.List;

public class AlreadyExists extends Error {
    private static final long serialVersionUID = 1L;

    public AlreadyExists() { setErrorType(Type.ALREADY_EXISTS); }

    public AlreadyExists(List<LocalizableMessage> messages, Structure data) { this(messages, data, Type.ALREADY_EXISTS); }

    public AlreadyExists(List<LocalizableMessage> messages, Structure data, Type errorType) { super(messages, data, errorType); }

    protected AlreadyExists(StructValue value) { super(value); }

    public static final class Builder {
        private final List<LocalizableMessage> messages;
        private Structure data;
        private Type errorType = Type.ALREADY_EXISTS;

        public Builder(List<LocalizableMessage> messages) { this.messages = messages; }

        public Builder setData(Structure data) { this.data = data; return this; }
        public Builder setErrorType(Type errorType) { this.errorType = errorType; return this; }
        public AlreadyExists build() { return new AlreadyExists(messages, data, errorType); }
    }

    @Override
    public ErrorType _getType() { return StructDefinitions.alreadyExists; }

    public static ErrorType _getClassType() { return StructDefinitions.alreadyExists; }

    public static String _getCanonicalTypeName() { return _getClassType().getName(); }

    public static AlreadyExists _newInstance(StructValue value) { return new AlreadyExists(value); }
}
