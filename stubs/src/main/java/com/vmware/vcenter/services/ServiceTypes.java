// Stand-in for a type of the API bindings of package com.vmware.vcenter.services, which no part of the tree holds:
// the binding in the generated form of its siblings, with the members its callers use.
package com.vmware.vcenter.services;

import com.vmware.vapi.bindings.ApiEnumeration;
import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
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
 * Constants and data types of the service {@code com.vmware.vcenter.services.service}.
 */
public interface ServiceTypes {
    public static final String _VAPI_SERVICE_ID = "com.vmware.vcenter.services.service";

    public static final class Health extends ApiEnumeration<Health> {
        private static final long serialVersionUID = 1L;
        public static final Health DEGRADED = new Health("DEGRADED");
        public static final Health HEALTHY = new Health("HEALTHY");
        public static final Health HEALTHY_WITH_WARNINGS = new Health("HEALTHY_WITH_WARNINGS");
        private static final Health[] $VALUES = {DEGRADED, HEALTHY, HEALTHY_WITH_WARNINGS};
        private static final Map<String, Health> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap($VALUES);
        private Health() {
            super(Values._UNKNOWN.name());
        }
        private Health(String name) {
            super(name);
        }
        public static Health[] values() {
            return $VALUES.clone();
        }
        public static Health valueOf(String name) {
            if (name == null) {
                throw new NullPointerException();
            }
            Health predefined = $NAME_TO_VALUE_MAP.get(name);
            if (predefined != null) {
                return predefined;
            }
            return new Health(name);
        }
        public boolean isUnknown() {
            return getEnumValue() == Values._UNKNOWN;
        }
        public Values getEnumValue() {
            try {
                return Values.valueOf(name());
            } catch (IllegalArgumentException ex) {
                return Values._UNKNOWN;
            }
        }
        private Object readResolve() {
            return valueOf(name());
        }
        public enum Values {
            DEGRADED,
            HEALTHY,
            HEALTHY_WITH_WARNINGS,
            _UNKNOWN;
        }
    }

    public static final class State extends ApiEnumeration<State> {
        private static final long serialVersionUID = 1L;
        public static final State STARTING = new State("STARTING");
        public static final State STOPPING = new State("STOPPING");
        public static final State STARTED = new State("STARTED");
        public static final State STOPPED = new State("STOPPED");
        private static final State[] $VALUES = {STARTING, STOPPING, STARTED, STOPPED};
        private static final Map<String, State> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap($VALUES);
        private State() {
            super(Values._UNKNOWN.name());
        }
        private State(String name) {
            super(name);
        }
        public static State[] values() {
            return $VALUES.clone();
        }
        public static State valueOf(String name) {
            if (name == null) {
                throw new NullPointerException();
            }
            State predefined = $NAME_TO_VALUE_MAP.get(name);
            if (predefined != null) {
                return predefined;
            }
            return new State(name);
        }
        public boolean isUnknown() {
            return getEnumValue() == Values._UNKNOWN;
        }
        public Values getEnumValue() {
            try {
                return Values.valueOf(name());
            } catch (IllegalArgumentException ex) {
                return Values._UNKNOWN;
            }
        }
        private Object readResolve() {
            return valueOf(name());
        }
        public enum Values {
            STARTING,
            STOPPING,
            STARTED,
            STOPPED,
            _UNKNOWN;
        }
    }

    public static final class Info implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        private String nameKey;
        private List<com.vmware.vapi.std.LocalizableMessage> healthMessages;
        private ServiceTypes.State state;
        private ServiceTypes.Health health;
        protected StructValue __dynamicStructureFields;
        public Info() {
        }
        protected Info(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public String getNameKey() {
            return this.nameKey;
        }
        public void setNameKey(String nameKey) {
            this.nameKey = nameKey;
        }
        public List<com.vmware.vapi.std.LocalizableMessage> getHealthMessages() {
            return this.healthMessages;
        }
        public void setHealthMessages(List<com.vmware.vapi.std.LocalizableMessage> healthMessages) {
            this.healthMessages = healthMessages;
        }
        public ServiceTypes.State getState() {
            return this.state;
        }
        public void setState(ServiceTypes.State state) {
            this.state = state;
        }
        public ServiceTypes.Health getHealth() {
            return this.health;
        }
        public void setHealth(ServiceTypes.Health health) {
            this.health = health;
        }
        public StructType _getType() {
            return ServiceDefinitions.info;
        }
        public StructValue _getDataValue() {
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        protected void _updateDataValue(StructValue __dataValue) {
            __dataValue.setField("name_key", BindingsUtil.toDataValue(this.nameKey, _getType().getField("name_key"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("health_messages", BindingsUtil.toDataValue(this.healthMessages, _getType().getField("health_messages"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("state", BindingsUtil.toDataValue(this.state, _getType().getField("state"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("health", BindingsUtil.toDataValue(this.health, _getType().getField("health"), TypeConverterImpl.getZonedDateTimeInstance()));
        }
        public void _validate() {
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
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name, value);
        }
        public DataValue _getDynamicField(String name) {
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
            return ServiceDefinitions.info;
        }
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return ServiceDefinitions.info.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        public static Info _newInstance(StructValue dataValue) {
            return new Info(dataValue);
        }
        public static Info _newInstance2(StructValue dataValue) {
            return new Info(dataValue);
        }
        public static final class Builder {
            private ServiceTypes.State state;
            private ServiceTypes.Health health;
            public Builder setState(ServiceTypes.State state) {
                this.state = state;
                return this;
            }
            public Builder setHealth(ServiceTypes.Health health) {
                this.health = health;
                return this;
            }
            public Info build() {
                Info __result = new Info();
                __result.setState(this.state);
                __result.setHealth(this.health);
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            // Every field is optional in this stub, so _validate passes on an Info with nothing
            // set. The vCenter API makes only health optional, and it also defines description_key
            // and startup_type, which are not described here.
            fields.put("state", new OptionalType(new EnumType("com.vmware.vcenter.services.service.state", ServiceTypes.State.class)));
            fieldNameDetails = new StructType.FieldNameDetails("state", "state", "getState", "setState");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("health", new OptionalType(new EnumType("com.vmware.vcenter.services.service.health", ServiceTypes.Health.class)));
            fieldNameDetails = new StructType.FieldNameDetails("health", "health", "getHealth", "setHealth");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("health_messages", new OptionalType(new ListType(new TypeReference<StructType>() {public StructType resolve() {return com.vmware.vapi.std.StructDefinitions.localizableMessage;}})));
            fieldNameDetails = new StructType.FieldNameDetails("health_messages", "healthMessages", "getHealthMessages", "setHealthMessages");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("name_key", new OptionalType(new StringType()));
            fieldNameDetails = new StructType.FieldNameDetails("name_key", "nameKey", "getNameKey", "setNameKey");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            return new StructType("com.vmware.vcenter.services.service.info", fields, Info.class, validators, false, null, fieldNameMapping, null, null);
        }
    }
}
