// Stand-in for the API runtime's standard errors: invalid element configuration.
package com.vmware.vapi.std.errors;

import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.ErrorType;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.std.LocalizableMessage;

import java.util.List;

public class InvalidElementConfiguration extends Error {
    private static final long serialVersionUID = 1L;

    public InvalidElementConfiguration() { setErrorType(Type.INVALID_ELEMENT_CONFIGURATION); }

    public InvalidElementConfiguration(List<LocalizableMessage> messages, Structure data) { this(messages, data, Type.INVALID_ELEMENT_CONFIGURATION); }

    public InvalidElementConfiguration(List<LocalizableMessage> messages, Structure data, Type errorType) { super(messages, data, errorType); }

    protected InvalidElementConfiguration(StructValue value) { super(value); }

    public static final class Builder {
        private final List<LocalizableMessage> messages;
        private Structure data;
        private Type errorType = Type.INVALID_ELEMENT_CONFIGURATION;

        public Builder(List<LocalizableMessage> messages) { this.messages = messages; }

        public Builder setData(Structure data) { this.data = data; return this; }
        public Builder setErrorType(Type errorType) { this.errorType = errorType; return this; }
        public InvalidElementConfiguration build() { return new InvalidElementConfiguration(messages, data, errorType); }
    }

    @Override
    public ErrorType _getType() { return StructDefinitions.invalidElementConfiguration; }

    public static ErrorType _getClassType() { return StructDefinitions.invalidElementConfiguration; }

    public static String _getCanonicalTypeName() { return _getClassType().getName(); }

    public static InvalidElementConfiguration _newInstance(StructValue value) { return new InvalidElementConfiguration(value); }
}
