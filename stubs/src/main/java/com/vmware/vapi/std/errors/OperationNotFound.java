// Stand-in for the API runtime's standard errors: operation not found.
package com.vmware.vapi.std.errors;

import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.ErrorType;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.std.LocalizableMessage;

import java.util.List;

public class OperationNotFound extends Error {
    private static final long serialVersionUID = 1L;

    public OperationNotFound() { setErrorType(Type.OPERATION_NOT_FOUND); }

    public OperationNotFound(List<LocalizableMessage> messages, Structure data) { this(messages, data, Type.OPERATION_NOT_FOUND); }

    public OperationNotFound(List<LocalizableMessage> messages, Structure data, Type errorType) { super(messages, data, errorType); }

    protected OperationNotFound(StructValue value) { super(value); }

    public static final class Builder {
        private final List<LocalizableMessage> messages;
        private Structure data;
        private Type errorType = Type.OPERATION_NOT_FOUND;

        public Builder(List<LocalizableMessage> messages) { this.messages = messages; }

        public Builder setData(Structure data) { this.data = data; return this; }
        public Builder setErrorType(Type errorType) { this.errorType = errorType; return this; }
        public OperationNotFound build() { return new OperationNotFound(messages, data, errorType); }
    }

    @Override
    public ErrorType _getType() { return StructDefinitions.operationNotFound; }

    public static ErrorType _getClassType() { return StructDefinitions.operationNotFound; }

    public static String _getCanonicalTypeName() { return _getClassType().getName(); }

    public static OperationNotFound _newInstance(StructValue value) { return new OperationNotFound(value); }
}
