// Stand-in for the API runtime's standard errors: canceled.
package com.vmware.vapi.std.errors;

import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.ErrorType;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.std.LocalizableMessage;

import java.util.List;

public class Canceled extends Error {
    private static final long serialVersionUID = 1L;

    public Canceled() { setErrorType(Type.CANCELED); }

    public Canceled(List<LocalizableMessage> messages, Structure data) { this(messages, data, Type.CANCELED); }

    public Canceled(List<LocalizableMessage> messages, Structure data, Type errorType) { super(messages, data, errorType); }

    protected Canceled(StructValue value) { super(value); }

    public static final class Builder {
        private final List<LocalizableMessage> messages;
        private Structure data;
        private Type errorType = Type.CANCELED;

        public Builder(List<LocalizableMessage> messages) { this.messages = messages; }

        public Builder setData(Structure data) { this.data = data; return this; }
        public Builder setErrorType(Type errorType) { this.errorType = errorType; return this; }
        public Canceled build() { return new Canceled(messages, data, errorType); }
    }

    @Override
    public ErrorType _getType() { return StructDefinitions.canceled; }

    public static ErrorType _getClassType() { return StructDefinitions.canceled; }

    public static String _getCanonicalTypeName() { return _getClassType().getName(); }

    public static Canceled _newInstance(StructValue value) { return new Canceled(value); }
}
