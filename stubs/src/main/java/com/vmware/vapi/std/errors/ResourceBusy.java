// Stand-in for the API runtime's standard errors: resource busy.
package com.vmware.vapi.std.errors;

import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.ErrorType;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.std.LocalizableMessage;

import java.util.List;

public class ResourceBusy extends Error {
    private static final long serialVersionUID = 1L;

    public ResourceBusy() { setErrorType(Type.RESOURCE_BUSY); }

    public ResourceBusy(List<LocalizableMessage> messages, Structure data) { this(messages, data, Type.RESOURCE_BUSY); }

    public ResourceBusy(List<LocalizableMessage> messages, Structure data, Type errorType) { super(messages, data, errorType); }

    protected ResourceBusy(StructValue value) { super(value); }

    public static final class Builder {
        private final List<LocalizableMessage> messages;
        private Structure data;
        private Type errorType = Type.RESOURCE_BUSY;

        public Builder(List<LocalizableMessage> messages) { this.messages = messages; }

        public Builder setData(Structure data) { this.data = data; return this; }
        public Builder setErrorType(Type errorType) { this.errorType = errorType; return this; }
        public ResourceBusy build() { return new ResourceBusy(messages, data, errorType); }
    }

    @Override
    public ErrorType _getType() { return StructDefinitions.resourceBusy; }

    public static ErrorType _getClassType() { return StructDefinitions.resourceBusy; }

    public static String _getCanonicalTypeName() { return _getClassType().getName(); }

    public static ResourceBusy _newInstance(StructValue value) { return new ResourceBusy(value); }
}
