// Stand-in for the API runtime's standard errors: unauthenticated.
package com.vmware.vapi.std.errors;

import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.ErrorType;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.std.LocalizableMessage;

import java.util.List;

public class Unauthenticated extends Error {
    private static final long serialVersionUID = 1L;

    public Unauthenticated() { setErrorType(Type.UNAUTHENTICATED); }

    public Unauthenticated(List<LocalizableMessage> messages, Structure data) { this(messages, data, Type.UNAUTHENTICATED); }

    public Unauthenticated(List<LocalizableMessage> messages, Structure data, Type errorType) { super(messages, data, errorType); }

    protected Unauthenticated(StructValue value) { super(value); }

    public static final class Builder {
        private final List<LocalizableMessage> messages;
        private Structure data;
        private Type errorType = Type.UNAUTHENTICATED;

        public Builder(List<LocalizableMessage> messages) { this.messages = messages; }

        public Builder setData(Structure data) { this.data = data; return this; }
        public Builder setErrorType(Type errorType) { this.errorType = errorType; return this; }
        public Unauthenticated build() { return new Unauthenticated(messages, data, errorType); }
    }

    @Override
    public ErrorType _getType() { return StructDefinitions.unauthenticated; }

    public static ErrorType _getClassType() { return StructDefinitions.unauthenticated; }

    public static String _getCanonicalTypeName() { return _getClassType().getName(); }

    public static Unauthenticated _newInstance(StructValue value) { return new Unauthenticated(value); }
}
