// Stand-in for the API runtime's standard errors: resource in use.
package com.vmware.vapi.std.errors;

import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.ErrorType;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.std.LocalizableMessage;

import java.util.List;

public class ResourceInUse extends Error {
    private static final long serialVersionUID = 1L;

    public ResourceInUse() { setErrorType(Type.RESOURCE_IN_USE); }

    public ResourceInUse(List<LocalizableMessage> messages, Structure data) { this(messages, data, Type.RESOURCE_IN_USE); }

    public ResourceInUse(List<LocalizableMessage> messages, Structure data, Type errorType) { super(messages, data, errorType); }

    protected ResourceInUse(StructValue value) { super(value); }

    public static final class Builder {
        private final List<LocalizableMessage> messages;
        private Structure data;
        private Type errorType = Type.RESOURCE_IN_USE;

        public Builder(List<LocalizableMessage> messages) { this.messages = messages; }

        public Builder setData(Structure data) { this.data = data; return this; }
        public Builder setErrorType(Type errorType) { this.errorType = errorType; return this; }
        public ResourceInUse build() { return new ResourceInUse(messages, data, errorType); }
    }

    @Override
    public ErrorType _getType() { return StructDefinitions.resourceInUse; }

    public static ErrorType _getClassType() { return StructDefinitions.resourceInUse; }

    public static String _getCanonicalTypeName() { return _getClassType().getName(); }

    public static ResourceInUse _newInstance(StructValue value) { return new ResourceInUse(value); }
}
