// Stand-in for the API runtime's standard errors: invalid element type.
package com.vmware.vapi.std.errors;

import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.ErrorType;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.std.LocalizableMessage;

import java.util.List;

public class InvalidElementType extends Error {
    private static final long serialVersionUID = 1L;

    public InvalidElementType() { setErrorType(Type.INVALID_ELEMENT_TYPE); }

    public InvalidElementType(List<LocalizableMessage> messages, Structure data) { this(messages, data, Type.INVALID_ELEMENT_TYPE); }

    public InvalidElementType(List<LocalizableMessage> messages, Structure data, Type errorType) { super(messages, data, errorType); }

    protected InvalidElementType(StructValue value) { super(value); }

    public static final class Builder {
        private final List<LocalizableMessage> messages;
        private Structure data;
        private Type errorType = Type.INVALID_ELEMENT_TYPE;

        public Builder(List<LocalizableMessage> messages) { this.messages = messages; }

        public Builder setData(Structure data) { this.data = data; return this; }
        public Builder setErrorType(Type errorType) { this.errorType = errorType; return this; }
        public InvalidElementType build() { return new InvalidElementType(messages, data, errorType); }
    }

    @Override
    public ErrorType _getType() { return StructDefinitions.invalidElementType; }

    public static ErrorType _getClassType() { return StructDefinitions.invalidElementType; }

    public static String _getCanonicalTypeName() { return _getClassType().getName(); }

    public static InvalidElementType _newInstance(StructValue value) { return new InvalidElementType(value); }
}
