// Stand-in for the API runtime's standard errors: resource inaccessible.
package com.vmware.vapi.std.errors;

import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.ErrorType;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.std.LocalizableMessage;

import java.util.List;

public class ResourceInaccessible extends Error {
    private static final long serialVersionUID = 1L;

    public ResourceInaccessible() { setErrorType(Type.RESOURCE_INACCESSIBLE); }

    public ResourceInaccessible(List<LocalizableMessage> messages, Structure data) { this(messages, data, Type.RESOURCE_INACCESSIBLE); }

    public ResourceInaccessible(List<LocalizableMessage> messages, Structure data, Type errorType) { super(messages, data, errorType); }

    protected ResourceInaccessible(StructValue value) { super(value); }

    public static final class Builder {
        private final List<LocalizableMessage> messages;
        private Structure data;
        private Type errorType = Type.RESOURCE_INACCESSIBLE;

        public Builder(List<LocalizableMessage> messages) { this.messages = messages; }

        public Builder setData(Structure data) { this.data = data; return this; }
        public Builder setErrorType(Type errorType) { this.errorType = errorType; return this; }
        public ResourceInaccessible build() { return new ResourceInaccessible(messages, data, errorType); }
    }

    @Override
    public ErrorType _getType() { return StructDefinitions.resourceInaccessible; }

    public static ErrorType _getClassType() { return StructDefinitions.resourceInaccessible; }

    public static String _getCanonicalTypeName() { return _getClassType().getName(); }

    public static ResourceInaccessible _newInstance(StructValue value) { return new ResourceInaccessible(value); }
}
