// Stand-in for the API runtime's standard errors: the base error, carrying messages, optional
// data and the kind of error. Every standard error extends it.
package com.vmware.vapi.std.errors;

import com.vmware.vapi.bindings.ApiEnumeration;
import com.vmware.vapi.bindings.ApiError;
import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.ErrorType;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;
import com.vmware.vapi.std.LocalizableMessage;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Error extends ApiError implements Serializable, StaticStructure {
    private static final long serialVersionUID = 1L;

    /** The kind of a standard error. */
    public static final class Type extends ApiEnumeration<Type> {
        private static final long serialVersionUID = 1L;

        public enum Values {
            ERROR,
            ALREADY_EXISTS,
            ALREADY_IN_DESIRED_STATE,
            CANCELED,
            CONCURRENT_CHANGE,
            FEATURE_IN_USE,
            INTERNAL_SERVER_ERROR,
            INVALID_ARGUMENT,
            INVALID_ELEMENT_CONFIGURATION,
            INVALID_ELEMENT_STATE,
            INVALID_ELEMENT_TYPE,
            INVALID_REQUEST,
            NOT_ALLOWED_IN_CURRENT_STATE,
            NOT_FOUND,
            OPERATION_NOT_FOUND,
            RESOURCE_BUSY,
            RESOURCE_IN_USE,
            RESOURCE_INACCESSIBLE,
            SERVICE_UNAVAILABLE,
            SHUTTING_DOWN,
            TIMED_OUT,
            UNABLE_TO_ALLOCATE_RESOURCE,
            UNAUTHENTICATED,
            UNAUTHORIZED,
            UNEXPECTED_INPUT,
            UNSUPPORTED,
            UNVERIFIED_PEER,
            _UNKNOWN
        }

        public static final Type ERROR = new Type("ERROR");
        public static final Type ALREADY_EXISTS = new Type("ALREADY_EXISTS");
        public static final Type ALREADY_IN_DESIRED_STATE = new Type("ALREADY_IN_DESIRED_STATE");
        public static final Type CANCELED = new Type("CANCELED");
        public static final Type CONCURRENT_CHANGE = new Type("CONCURRENT_CHANGE");
        public static final Type FEATURE_IN_USE = new Type("FEATURE_IN_USE");
        public static final Type INTERNAL_SERVER_ERROR = new Type("INTERNAL_SERVER_ERROR");
        public static final Type INVALID_ARGUMENT = new Type("INVALID_ARGUMENT");
        public static final Type INVALID_ELEMENT_CONFIGURATION = new Type("INVALID_ELEMENT_CONFIGURATION");
        public static final Type INVALID_ELEMENT_STATE = new Type("INVALID_ELEMENT_STATE");
        public static final Type INVALID_ELEMENT_TYPE = new Type("INVALID_ELEMENT_TYPE");
        public static final Type INVALID_REQUEST = new Type("INVALID_REQUEST");
        public static final Type NOT_ALLOWED_IN_CURRENT_STATE = new Type("NOT_ALLOWED_IN_CURRENT_STATE");
        public static final Type NOT_FOUND = new Type("NOT_FOUND");
        public static final Type OPERATION_NOT_FOUND = new Type("OPERATION_NOT_FOUND");
        public static final Type RESOURCE_BUSY = new Type("RESOURCE_BUSY");
        public static final Type RESOURCE_IN_USE = new Type("RESOURCE_IN_USE");
        public static final Type RESOURCE_INACCESSIBLE = new Type("RESOURCE_INACCESSIBLE");
        public static final Type SERVICE_UNAVAILABLE = new Type("SERVICE_UNAVAILABLE");
        public static final Type SHUTTING_DOWN = new Type("SHUTTING_DOWN");
        public static final Type TIMED_OUT = new Type("TIMED_OUT");
        public static final Type UNABLE_TO_ALLOCATE_RESOURCE = new Type("UNABLE_TO_ALLOCATE_RESOURCE");
        public static final Type UNAUTHENTICATED = new Type("UNAUTHENTICATED");
        public static final Type UNAUTHORIZED = new Type("UNAUTHORIZED");
        public static final Type UNEXPECTED_INPUT = new Type("UNEXPECTED_INPUT");
        public static final Type UNSUPPORTED = new Type("UNSUPPORTED");
        public static final Type UNVERIFIED_PEER = new Type("UNVERIFIED_PEER");
        private static final Type[] $VALUES = new Type[] { ERROR, ALREADY_EXISTS, ALREADY_IN_DESIRED_STATE, CANCELED, CONCURRENT_CHANGE, FEATURE_IN_USE, INTERNAL_SERVER_ERROR, INVALID_ARGUMENT, INVALID_ELEMENT_CONFIGURATION, INVALID_ELEMENT_STATE, INVALID_ELEMENT_TYPE, INVALID_REQUEST, NOT_ALLOWED_IN_CURRENT_STATE, NOT_FOUND, OPERATION_NOT_FOUND, RESOURCE_BUSY, RESOURCE_IN_USE, RESOURCE_INACCESSIBLE, SERVICE_UNAVAILABLE, SHUTTING_DOWN, TIMED_OUT, UNABLE_TO_ALLOCATE_RESOURCE, UNAUTHENTICATED, UNAUTHORIZED, UNEXPECTED_INPUT, UNSUPPORTED, UNVERIFIED_PEER };
        private static final Map<String, Type> $NAME_TO_VALUE_MAP = buildNameMap($VALUES);

        private Type(String name) { super(name); }

        public static Type[] values() { return $VALUES.clone(); }

        public static Type valueOf(String name) {
            if (name == null) {
                throw new NullPointerException();
            }
            Type predefined = $NAME_TO_VALUE_MAP.get(name);
            return predefined != null ? predefined : new Type(name);
        }

        public boolean isUnknown() { return getEnumValue() == Values._UNKNOWN; }

        public Values getEnumValue() {
            try {
                return Values.valueOf(name());
            } catch (IllegalArgumentException ex) {
                return Values._UNKNOWN;
            }
        }

        private Object readResolve() { return valueOf(name()); }
    }

    private List<LocalizableMessage> messages;
    private Structure data;
    private Type errorType;
    protected StructValue __dynamicStructureFields;

    public Error() { this.errorType = Type.ERROR; }

    public Error(List<LocalizableMessage> messages, Structure data) { this(messages, data, Type.ERROR); }

    public Error(List<LocalizableMessage> messages, Structure data, Type errorType) {
        this.messages = messages;
        this.data = data;
        this.errorType = errorType;
    }

    protected Error(StructValue value) { this.__dynamicStructureFields = value; }

    public static final class Builder {
        private final List<LocalizableMessage> messages;
        private Structure data;
        private Type errorType = Type.ERROR;

        public Builder(List<LocalizableMessage> messages) { this.messages = messages; }

        public Builder setData(Structure data) { this.data = data; return this; }
        public Builder setErrorType(Type errorType) { this.errorType = errorType; return this; }
        public Error build() { return new Error(messages, data, errorType); }
    }

    public List<LocalizableMessage> getMessages() { return messages; }
    public void setMessages(List<LocalizableMessage> messages) { this.messages = messages; }
    public Structure getData() { return data; }
    public void setData(Structure data) { this.data = data; }
    public Type getErrorType() { return errorType; }
    public void setErrorType(Type errorType) { this.errorType = errorType; }

    @Override
    public ErrorType _getType() { return StructDefinitions.error; }

    public static ErrorType _getClassType() { return StructDefinitions.error; }

    public static String _getCanonicalTypeName() { return _getClassType().getName(); }

    public static Error _newInstance(StructValue value) { return new Error(value); }

    @Override
    public StructValue _getDataValue() {
        StructValue v = __dynamicStructureFields == null ? new StructValue(_getType().getName()) : __dynamicStructureFields.copy();
        v.setField("messages", BindingsUtil.toDataValue(messages == null ? Collections.<LocalizableMessage>emptyList() : messages,
                _getType().getField("messages"), TypeConverterImpl.getZonedDateTimeInstance()));
        v.setField("data", BindingsUtil.toDataValue(data, _getType().getField("data"), TypeConverterImpl.getZonedDateTimeInstance()));
        v.setField("error_type", BindingsUtil.toDataValue(errorType, _getType().getField("error_type"), TypeConverterImpl.getZonedDateTimeInstance()));
        return v;
    }

    /** The default texts of the messages, else the kind of error. */
    @Override
    public String getMessage() {
        StringBuilder sb = new StringBuilder();
        if (messages != null) {
            for (LocalizableMessage m : messages) {
                if (m != null && m.getDefaultMessage() != null) {
                    sb.append(sb.length() == 0 ? "" : "; ").append(m.getDefaultMessage());
                }
            }
        }
        return sb.length() > 0 ? sb.toString() : _getType().getName();
    }

    public void _validate() { _getType().validate(_getDataValue()); }
    public boolean equals(Object o) { return BindingsUtil.areEqual(this, o); }
    public int hashCode() { return BindingsUtil.computeHashCode(this); }
    public String toString() { return getClass().getName() + ": " + BindingsUtil.convertToString(this, __dynamicStructureFields); }
    public boolean _hasTypeNameOf(Class<? extends Structure> clazz) { return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz); }
    public <T extends Structure> T _convertTo(Class<T> clazz) { return BindingsUtil.convertTo(this, clazz); }

    public void _setDynamicField(String name, DataValue value) {
        if (_getType().getFieldNames().contains(name)) {
            throw new BindingsException("The structure contains static field with name " + name);
        }
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = new StructValue(_getType().getName());
        }
        __dynamicStructureFields.setField(name, value);
    }

    public DataValue _getDynamicField(String name) {
        if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(name)) {
            throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
        }
        return __dynamicStructureFields.getField(name);
    }

    public Set<String> _getDynamicFieldNames() {
        return __dynamicStructureFields == null ? Collections.<String>emptySet() : __dynamicStructureFields.getFieldNames();
    }
}
