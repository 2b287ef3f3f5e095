// Stand-in for the API runtime's standard errors: unexpected input.
package com.vmware.vapi.std.errors;

import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.ErrorType;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.std.LocalizableMessage;

import java.util.List;

public class UnexpectedInput extends Error {
    private static final long serialVersionUID = 1L;

    public UnexpectedInput() { setErrorType(Type.UNEXPECTED_INPUT); }

    public UnexpectedInput(List<LocalizableMessage> messages, Structure data) { this(messages, data, Type.UNEXPECTED_INPUT); }

    public UnexpectedInput(List<LocalizableMessage> messages, Structure data, Type errorType) { super(messages, data, errorType); }

    protected UnexpectedInput(StructValue value) { super(value); }

    public static final class Builder {
        private final List<LocalizableMessage> messages;
        private Structure data;
        private Type errorType = Type.UNEXPECTED_INPUT;

        public Builder(List<LocalizableMessage> messages) { this.messages = messages; }

        public Builder setData(Structure data) { this.data = data; return this; }
        public Builder setErrorType(Type errorType) { this.errorType = errorType; return this; }
        public UnexpectedInput build() { return new UnexpectedInput(messages, data, errorType); }
    }

    @Override
    public ErrorType _getType() { return StructDefinitions.unexpectedInput; }

    public static ErrorType _getClassType() { return StructDefinitions.unexpectedInput; }

    public static String _getCanonicalTypeName() { return _getClassType().getName(); }

    public static UnexpectedInput _newInstance(StructValue value) { return new UnexpectedInput(value); }
}
