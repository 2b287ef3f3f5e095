// Stand-in for the API runtime's standard errors: feature in use.
package com.vmware.vapi.std.errors;

import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.ErrorType;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.std.LocalizableMessage;

import java.util.List;

public class FeatureInUse extends Error {
    private static final long serialVersionUID = 1L;

    public FeatureInUse() { setErrorType(Type.FEATURE_IN_USE); }

    public FeatureInUse(List<LocalizableMessage> messages, Structure data) { this(messages, data, Type.FEATURE_IN_USE); }

    public FeatureInUse(List<LocalizableMessage> messages, Structure data, Type errorType) { super(messages, data, errorType); }

    protected FeatureInUse(StructValue value) { super(value); }

    public static final class Builder {
        private final List<LocalizableMessage> messages;
        private Structure data;
        private Type errorType = Type.FEATURE_IN_USE;

        public Builder(List<LocalizableMessage> messages) { this.messages = messages; }

        public Builder setData(Structure data) { this.data = data; return this; }
        public Builder setErrorType(Type errorType) { this.errorType = errorType; return this; }
        public FeatureInUse build() { return new FeatureInUse(messages, data, errorType); }
    }

    @Override
    public ErrorType _getType() { return StructDefinitions.featureInUse; }

    public static ErrorType _getClassType() { return StructDefinitions.featureInUse; }

    public static String _getCanonicalTypeName() { return _getClassType().getName(); }

    public static FeatureInUse _newInstance(StructValue value) { return new FeatureInUse(value); }
}
