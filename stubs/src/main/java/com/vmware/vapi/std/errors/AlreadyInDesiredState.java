// Stand-in for the API runtime's standard errors: already in desired state.
package com.vmware.vapi.std.errors;

import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.ErrorType;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.std.LocalizableMessage;

import java.util.List;

public class AlreadyInDesiredState extends Error {
    private static final long serialVersionUID = 1L;

    public AlreadyInDesiredState() { setErrorType(Type.ALREADY_IN_DESIRED_STATE); }

    public AlreadyInDesiredState(List<LocalizableMessage> messages, Structure data) { this(messages, data, Type.ALREADY_IN_DESIRED_STATE); }

    public AlreadyInDesiredState(List<LocalizableMessage> messages, Structure data, Type errorType) { super(messages, data, errorType); }

    protected AlreadyInDesiredState(StructValue value) { super(value); }

    public static final class Builder {
        private final List<LocalizableMessage> messages;
        private Structure data;
        private Type errorType = Type.ALREADY_IN_DESIRED_STATE;

        public Builder(List<LocalizableMessage> messages) { this.messages = messages; }

        public Builder setData(Structure data) { this.data = data; return this; }
        public Builder setErrorType(Type errorType) { this.errorType = errorType; return this; }
        public AlreadyInDesiredState build() { return new AlreadyInDesiredState(messages, data, errorType); }
    }

    @Override
    public ErrorType _getType() { return StructDefinitions.alreadyInDesiredState; }

    public static ErrorType _getClassType() { return StructDefinitions.alreadyInDesiredState; }

    public static String _getCanonicalTypeName() { return _getClassType().getName(); }

    public static AlreadyInDesiredState _newInstance(StructValue value) { return new AlreadyInDesiredState(value); }
}
