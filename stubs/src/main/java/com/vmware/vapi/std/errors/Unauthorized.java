// Stand-in for the API runtime's standard errors: unauthorized.
package com.vmware.vapi.std.errors;

import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.ErrorType;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.std.LocalizableMessage;

import java.util.List;

public class Unauthorized extends Error {
    private static final long serialVersionUID = 1L;

    public Unauthorized() { setErrorType(Type.UNAUTHORIZED); }

    public Unauthorized(List<LocalizableMessage> messages, Structure data) { this(messages, data, Type.UNAUTHORIZED); }

    public Unauthorized(List<LocalizableMessage> messages, Structure data, Type errorType) { super(messages, data, errorType); }

    protected Unauthorized(StructValue value) { super(value); }

    public static final class Builder {
        private final List<LocalizableMessage> messages;
        private Structure data;
        private Type errorType = Type.UNAUTHORIZED;

        public Builder(List<LocalizableMessage> messages) { this.messages = messages; }

        public Builder setData(Structure data) { this.data = data; return this; }
        public Builder setErrorType(Type errorType) { this.errorType = errorType; return this; }
        public Unauthorized build() { return new Unauthorized(messages, data, errorType); }
    }

    @Override
    public ErrorType _getType() { return StructDefinitions.unauthorized; }

    public static ErrorType _getClassType() { return StructDefinitions.unauthorized; }

    public static String _getCanonicalTypeName() { return _getClassType().getName(); }

    public static Unauthorized _newInstance(StructValue value) { return new Unauthorized(value); }
}
