// Stand-in for the API runtime's standard errors: timed out.
package com.vmware.vapi.std.errors;

import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.ErrorType;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.std.LocalizableMessage;

import java.util.List;

public class TimedOut extends Error {
    private static final long serialVersionUID = 1L;

    public TimedOut() { setErrorType(Type.TIMED_OUT); }

    public TimedOut(List<LocalizableMessage> messages, Structure data) { this(messages, data, Type.TIMED_OUT); }

    public TimedOut(List<LocalizableMessage> messages, Structure data, Type errorType) { super(messages, data, errorType); }

    protected TimedOut(StructValue value) { super(value); }

    public static final class Builder {
        private final List<LocalizableMessage> messages;
        private Structure data;
        private Type errorType = Type.TIMED_OUT;

        public Builder(List<LocalizableMessage> messages) { this.messages = messages; }

        public Builder setData(Structure data) { this.data = data; return this; }
        public Builder setErrorType(Type errorType) { this.errorType = errorType; return this; }
        public TimedOut build() { return new TimedOut(messages, data, errorType); }
    }

    @Override
    public ErrorType _getType() { return StructDefinitions.timedOut; }

    public static ErrorType _getClassType() { return StructDefinitions.timedOut; }

    public static String _getCanonicalTypeName() { return _getClassType().getName(); }

    public static TimedOut _newInstance(StructValue value) { return new TimedOut(value); }
}
