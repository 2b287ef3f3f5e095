// Stand-in for the API runtime's standard errors: unsupported.
package com.vmware.vapi.std.errors;

import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.ErrorType;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.std.LocalizableMessage;

import java.util.List;

public class Unsupported extends Error {
    private static final long serialVersionUID = 1L;

    public Unsupported() { setErrorType(Type.UNSUPPORTED); }

    public Unsupported(List<LocalizableMessage> messages, Structure data) { this(messages, data, Type.UNSUPPORTED); }

    public Unsupported(List<LocalizableMessage> messages, Structure data, Type errorType) { super(messages, data, errorType); }

    protected Unsupported(StructValue value) { super(value); }

    public static final class Builder {
        private final List<LocalizableMessage> messages;
        private Structure data;
        private Type errorType = Type.UNSUPPORTED;

        public Builder(List<LocalizableMessage> messages) { this.messages = messages; }

        public Builder setData(Structure data) { this.data = data; return this; }
        public Builder setErrorType(Type errorType) { this.errorType = errorType; return this; }
        public Unsupported build() { return new Unsupported(messages, data, errorType); }
    }

    @Override
    public ErrorType _getType() { return StructDefinitions.unsupported; }

    public static ErrorType _getClassType() { return StructDefinitions.unsupported; }

    public static String _getCanonicalTypeName() { return _getClassType().getName(); }

    public static Unsupported _newInstance(StructValue value) { return new Unsupported(value); }
}
