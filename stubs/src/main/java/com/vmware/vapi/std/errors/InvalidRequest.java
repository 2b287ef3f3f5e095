// Stand-in for the API runtime's standard errors: invalid request.
package com.vmware.vapi.std.errors;

import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.ErrorType;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.std.LocalizableMessage;

import java.util.List;

public class InvalidRequest extends Error {
    private static final long serialVersionUID = 1L;

    public InvalidRequest() { setErrorType(Type.INVALID_REQUEST); }

    public InvalidRequest(List<LocalizableMessage> messages, Structure data) { this(messages, data, Type.INVALID_REQUEST); }

    public InvalidRequest(List<LocalizableMessage> messages, Structure data, Type errorType) { super(messages, data, errorType); }

    protected InvalidRequest(StructValue value) { super(value); }

    public static final class Builder {
        private final List<LocalizableMessage> messages;
        private Structure data;
        private Type errorType = Type.INVALID_REQUEST;

        public Builder(List<LocalizableMessage> messages) { this.messages = messages; }

        public Builder setData(Structure data) { this.data = data; return this; }
        public Builder setErrorType(Type errorType) { this.errorType = errorType; return this; }
        public InvalidRequest build() { return new InvalidRequest(messages, data, errorType); }
    }

    @Override
    public ErrorType _getType() { return StructDefinitions.invalidRequest; }

    public static ErrorType _getClassType() { return StructDefinitions.invalidRequest; }

    public static String _getCanonicalTypeName() { return _getClassType().getName(); }

    public static InvalidRequest _newInstance(StructValue value) { return new InvalidRequest(value); }
}
