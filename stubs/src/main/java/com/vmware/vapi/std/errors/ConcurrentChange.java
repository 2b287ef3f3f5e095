// Stand-in for the API runtime's standard errors: concurrent change.
package com.vmware.vapi.std.errors;

import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.ErrorType;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.std.LocalizableMessage;

import java.util.List;

public class ConcurrentChange extends Error {
    private static final long serialVersionUID = 1L;

    public ConcurrentChange() { setErrorType(Type.CONCURRENT_CHANGE); }

    public ConcurrentChange(List<LocalizableMessage> messages, Structure data) { this(messages, data, Type.CONCURRENT_CHANGE); }

    public ConcurrentChange(List<LocalizableMessage> messages, Structure data, Type errorType) { super(messages, data, errorType); }

    protected ConcurrentChange(StructValue value) { super(value); }

    public static final class Builder {
        private final List<LocalizableMessage> messages;
        private Structure data;
        private Type errorType = Type.CONCURRENT_CHANGE;

        public Builder(List<LocalizableMessage> messages) { this.messages = messages; }

        public Builder setData(Structure data) { this.data = data; return this; }
        public Builder setErrorType(Type errorType) { this.errorType = errorType; return this; }
        public ConcurrentChange build() { return new ConcurrentChange(messages, data, errorType); }
    }

    @Override
    public ErrorType _getType() { return StructDefinitions.concurrentChange; }

    public static ErrorType _getClassType() { return StructDefinitions.concurrentChange; }

    public static String _getCanonicalTypeName() { return _getClassType().getName(); }

    public static ConcurrentChange _newInstance(StructValue value) { return new ConcurrentChange(value); }
}
