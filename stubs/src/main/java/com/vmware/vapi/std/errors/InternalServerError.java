// Stand-in for the API runtime's standard errors: internal server error.
package com.vmware.vapi.std.errors;

import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.ErrorType;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.std.LocalizableMessage;

import java.util.List;

public class InternalServerError extends Error {
    private static final long serialVersionUID = 1L;

    public InternalServerError() { setErrorType(Type.INTERNAL_SERVER_ERROR); }

    public InternalServerError(List<LocalizableMessage> messages, Structure data) { this(messages, data, Type.INTERNAL_SERVER_ERROR); }

    public InternalServerError(List<LocalizableMessage> messages, Structure data, Type errorType) { super(messages, data, errorType); }

    protected InternalServerError(StructValue value) { super(value); }

    public static final class Builder {
        private final List<LocalizableMessage> messages;
        private Structure data;
        private Type errorType = Type.INTERNAL_SERVER_ERROR;

        public Builder(List<LocalizableMessage> messages) { this.messages = messages; }

        public Builder setData(Structure data) { this.data = data; return this; }
        public Builder setErrorType(Type errorType) { this.errorType = errorType; return this; }
        public InternalServerError build() { return new InternalServerError(messages, data, errorType); }
    }

    @Override
    public ErrorType _getType() { return StructDefinitions.internalServerError; }

    public static ErrorType _getClassType() { return StructDefinitions.internalServerError; }

    public static String _getCanonicalTypeName() { return _getClassType().getName(); }

    public static InternalServerError _newInstance(StructValue value) { return new InternalServerError(value); }
}
