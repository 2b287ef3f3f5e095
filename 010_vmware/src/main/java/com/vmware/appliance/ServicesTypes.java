package com.vmware.appliance;

import com.vmware.vapi.bindings.ApiEnumeration;
import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;
import com.vmware.vapi.internal.data.ConstraintValidator;
import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Constants and data types of the service {@code com.vmware.appliance.services}.
 */
public interface ServicesTypes {
    public static final String _VAPI_SERVICE_ID = "com.vmware.appliance.services";

    /**
     * Open enumeration: a name outside the four known states still yields a State and reports
     * itself as unknown instead of being rejected.
     */
    public static final class State extends ApiEnumeration<State> {
        private static final long serialVersionUID = 1L;
        public static final State STARTING = new State("STARTING");
        public static final State STOPPING = new State("STOPPING");
        public static final State STARTED = new State("STARTED");
        public static final State STOPPED = new State("STOPPED");
        /**
         * values() returns the states in this order.
         */
        private static final State[] $VALUES = {STARTING, STOPPING, STARTED, STOPPED};
        /**
         * Known names map to the shared constants, so valueOf returns those instances instead of
         * new objects.
         */
        private static final Map<String, State> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap($VALUES);
        /**
         * Creates a value named after _UNKNOWN.
         */
        private State() {
            super(Values._UNKNOWN.name());
        }
        private State(String name) {
            super(name);
        }
        public static State[] values() {
            // Returns a copy, so callers cannot change the shared array.
            return $VALUES.clone();
        }
        public static State valueOf(String name) {
            // A null name is rejected here, before the map lookup.
            if (name == null) {
                throw new NullPointerException();
            }
            State predefined = $NAME_TO_VALUE_MAP.get(name);
            if (predefined != null) {
                return predefined;
            }
            // An unrecognized name gets a new instance on every call, so two lookups of the same
            // unknown name give distinct objects.
            return new State(name);
        }
        public boolean isUnknown() {
            // True for any name outside the four states, including the literal name "_UNKNOWN".
            return getEnumValue() == Values._UNKNOWN;
        }
        public Values getEnumValue() {
            try {
                // Enum lookup is case-sensitive, so "started" maps to _UNKNOWN.
                return Values.valueOf(name());
            } catch (IllegalArgumentException ex) {
                return Values._UNKNOWN;
            }
        }
        /**
         * Deserialization returns the shared constant for a known name, so identity comparisons
         * stay valid.
         */
        private Object readResolve() {
            return valueOf(name());
        }
        public enum Values {
            STARTING,
            STOPPING,
            STARTED,
            STOPPED,
            /**
             * Not a server state; it stands for any name this client does not recognize.
             */
            _UNKNOWN;
        }
    }

    /**
     * Holds one static field, state, plus optional dynamic fields kept in a StructValue.
     */
    public static final class Info implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        private ServicesTypes.State state;
        /**
         * Null until a dynamic field is set or the instance is built from a data value.
         */
        protected StructValue __dynamicStructureFields;
        public Info() {
        }
        protected Info(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public ServicesTypes.State getState() {
            return this.state;
        }
        public void setState(ServicesTypes.State state) {
            this.state = state;
        }
        public StructType _getType() {
            return ServicesDefinitions.info;
        }
        public StructValue _getDataValue() {
            // Starts from a copy, so writing state does not change the stored dynamic fields. The
            // state written next overwrites any field of that name.
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        protected void _updateDataValue(StructValue __dataValue) {
            // Converted using the declared field type, an optional enumeration.
            __dataValue.setField("state", BindingsUtil.toDataValue(this.state, _getType().getField("state"), TypeConverterImpl.getZonedDateTimeInstance()));
        }
        public void _validate() {
            // Validates the full data value, including dynamic fields.
            _getType().validate(_getDataValue());
        }
        @Override
        public boolean equals(Object that) {
            return BindingsUtil.areEqual(this, that);
        }
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }
        public boolean _hasTypeNameOf(Class<? extends Structure> type) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), type);
        }
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }
        public void _setDynamicField(String name, DataValue value) {
            // Declared field names are rejected, so a dynamic field can never shadow state.
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            if (this.__dynamicStructureFields == null) {
                // Created on the first dynamic write and named with this type's canonical name.
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name, value);
        }
        public DataValue _getDynamicField(String name) {
            // Throws instead of returning null when the field is absent, including when no dynamic
            // fields exist.
            if (this.__dynamicStructureFields != null && this.__dynamicStructureFields.getFieldNames().contains(name)) {
                return this.__dynamicStructureFields.getField(name);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
        }
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }
        public static StructType _getClassType() {
            return ServicesDefinitions.info;
        }
        public String _getCanonicalName() {
            // An instance built from a data value reports that value's name, which can differ from
            // the declared type name.
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return ServicesDefinitions.info.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        /**
         * Keeps the data value as dynamic fields; state is not read from it here.
         */
        public static Info _newInstance(StructValue dataValue) {
            return new Info(dataValue);
        }
        public static Info _newInstance2(StructValue dataValue) {
            return new Info(dataValue);
        }
        public static final class Builder {
            private ServicesTypes.State state;
            public Builder setState(ServicesTypes.State state) {
                this.state = state;
                return this;
            }
            /**
             * Each build returns a new Info with no dynamic fields.
             */
            public Info build() {
                Info __result = new Info();
                __result.setState(this.state);
                return __result;
            }
        }
        /**
         * The field name and the getter and setter names registered here must match the accessors
         * in Info.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            // state is declared optional in the type.
            fields.put("state", new OptionalType(new EnumType("com.vmware.appliance.services.state", ServicesTypes.State.class)));
            fieldNameDetails = new StructType.FieldNameDetails("state", "state", "getState", "setState");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // Info.class is the class bound to data values of this structure type.
            return new StructType("com.vmware.appliance.services.info", fields, Info.class, validators, false, null, fieldNameMapping, null, null);
        }
    }
}
