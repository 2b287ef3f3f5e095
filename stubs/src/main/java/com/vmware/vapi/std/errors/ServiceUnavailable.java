// Stand-in for the API runtime's standard errors: service unavailable.
package com.vmware.vapi.std.errors;

import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.ErrorType;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.std.LocalizableMessage;

import java.util.List;

public class ServiceUnavailable extends Error {
    private static final long serialVersionUID = 1L;

    public ServiceUnavailable() { setErrorType(Type.SERVICE_UNAVAILABLE); }

    public ServiceUnavailable(List<LocalizableMessage> messages, Structure data) { this(messages, data, Type.SERVICE_UNAVAILABLE); }

    public ServiceUnavailable(List<LocalizableMessage> messages, Structure data, Type errorType) { super(messages, data, errorType); }

    protected ServiceUnavailable(StructValue value) { super(value); }

    public static final class Builder {
        private final List<LocalizableMessage> messages;
        private Structure data;
        private Type errorType = Type.SERVICE_UNAVAILABLE;

        public Builder(List<LocalizableMessage> messages) { this.messages = messages; }

        public Builder setData(Structure data) { this.data = data; return this; }
        public Builder setErrorType(Type errorType) { this.errorType = errorType; return this; }
        public ServiceUnavailable build() { return new ServiceUnavailable(messages, data, errorType); }
    }

    @Override
    public ErrorType _getType() { return StructDefinitions.serviceUnavailable; }

    public static ErrorType _getClassType() { return StructDefinitions.serviceUnavailable; }

    public static String _getCanonicalTypeName() { return _getClassType().getName(); }

    public static ServiceUnavailable _newInstance(StructValue value) { return new ServiceUnavailable(value); }
}
