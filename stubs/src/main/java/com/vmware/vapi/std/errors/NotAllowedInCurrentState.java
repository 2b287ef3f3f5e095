// Stand-in for the API runtime's standard errors: not allowed in current state.
package com.vmware.vapi.std.errors;

import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.ErrorType;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.std.LocalizableMessage;

import java.util.List;

public class NotAllowedInCurrentState extends Error {
    private static final long serialVersionUID = 1L;

    public NotAllowedInCurrentState() { setErrorType(Type.NOT_ALLOWED_IN_CURRENT_STATE); }

    public NotAllowedInCurrentState(List<LocalizableMessage> messages, Structure data) { this(messages, data, Type.NOT_ALLOWED_IN_CURRENT_STATE); }

    public NotAllowedInCurrentState(List<LocalizableMessage> messages, Structure data, Type errorType) { super(messages, data, errorType); }

    protected NotAllowedInCurrentState(StructValue value) { super(value); }

    public static final class Builder {
        private final List<LocalizableMessage> messages;
        private Structure data;
        private Type errorType = Type.NOT_ALLOWED_IN_CURRENT_STATE;

        public Builder(List<LocalizableMessage> messages) { this.messages = messages; }

        public Builder setData(Structure data) { this.data = data; return this; }
        public Builder setErrorType(Type errorType) { this.errorType = errorType; return this; }
        public NotAllowedInCurrentState build() { return new NotAllowedInCurrentState(messages, data, errorType); }
    }

    @Override
    public ErrorType _getType() { return StructDefinitions.notAllowedInCurrentState; }

    public static ErrorType _getClassType() { return StructDefinitions.notAllowedInCurrentState; }

    public static String _getCanonicalTypeName() { return _getClassType().getName(); }

    public static NotAllowedInCurrentState _newInstance(StructValue value) { return new NotAllowedInCurrentState(value); }
}
