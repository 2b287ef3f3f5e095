// Stand-in for the API runtime's standard errors: unable to allocate resource.
package com.vmware.vapi.std.errors;

import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.ErrorType;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.std.LocalizableMessage;

import java.util.List;

public class UnableToAllocateResource extends Error {
    private static final long serialVersionUID = 1L;

    public UnableToAllocateResource() { setErrorType(Type.UNABLE_TO_ALLOCATE_RESOURCE); }

    public UnableToAllocateResource(List<LocalizableMessage> messages, Structure data) { this(messages, data, Type.UNABLE_TO_ALLOCATE_RESOURCE); }

    public UnableToAllocateResource(List<LocalizableMessage> messages, Structure data, Type errorType) { super(messages, data, errorType); }

    protected UnableToAllocateResource(StructValue value) { super(value); }

    public static final class Builder {
        private final List<LocalizableMessage> messages;
        private Structure data;
        private Type errorType = Type.UNABLE_TO_ALLOCATE_RESOURCE;

        public Builder(List<LocalizableMessage> messages) { this.messages = messages; }

        public Builder setData(Structure data) { this.data = data; return this; }
        public Builder setErrorType(Type errorType) { this.errorType = errorType; return this; }
        public UnableToAllocateResource build() { return new UnableToAllocateResource(messages, data, errorType); }
    }

    @Override
    public ErrorType _getType() { return StructDefinitions.unableToAllocateResource; }

    public static ErrorType _getClassType() { return StructDefinitions.unableToAllocateResource; }

    public static String _getCanonicalTypeName() { return _getClassType().getName(); }

    public static UnableToAllocateResource _newInstance(StructValue value) { return new UnableToAllocateResource(value); }
}
