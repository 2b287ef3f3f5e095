package com.vmware.appliance;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.DateTimeType;
import com.vmware.vapi.bindings.type.IntegerType;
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
import java.time.ZonedDateTime;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Constants and data types of the service {@code com.vmware.appliance.local_accounts}.
 */
public interface LocalAccountsTypes {
    /**
     * Service identifier for the structures below. Their canonical type names all start with it.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.appliance.local_accounts";

    /**
     * A structure with no static fields. Everything it carries lives in the dynamic-field store,
     * so the builder has nothing to set.
     */
    public static final class Config implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        /**
         * Holds the dynamic fields, or the whole struct value passed to _newInstance. It stays
         * null until the first dynamic field is set.
         */
        protected StructValue __dynamicStructureFields;
        public Config() {
        }
        protected Config(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public StructType _getType() {
            return LocalAccountsDefinitions.config;
        }
        public StructValue _getDataValue() {
            // Starting from the dynamic store keeps fields this type does not declare. With no
            // store, an empty struct named after this type is used.
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            // Static fields are written after the dynamic ones, so they win on a name clash.
            // Config has none, so nothing is written.
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        protected void _updateDataValue(StructValue __dataValue) {
        }
        public void _validate() {
            // Validation checks a freshly built data value, so it sees the current state including
            // dynamic fields.
            _getType().validate(_getDataValue());
        }
        @Override
        public boolean equals(Object that) {
            // equals and hashCode both go through BindingsUtil on this object, which keeps them
            // consistent with each other.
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
            // The ZonedDateTime converter decides how date-time fields are mapped during the
            // conversion.
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }
        public void _setDynamicField(String name, DataValue value) {
            // Static field names are refused so a dynamic field can never shadow one. This type
            // declares no fields, so every name passes.
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            // Created on first write and named after this type, so _getCanonicalName keeps
            // returning the type name.
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name, value);
        }
        public DataValue _getDynamicField(String name) {
            if (this.__dynamicStructureFields != null && this.__dynamicStructureFields.getFieldNames().contains(name)) {
                return this.__dynamicStructureFields.getField(name);
            }
            // An absent name throws instead of yielding null, so callers should check
            // _getDynamicFieldNames first.
            throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
        }
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }
        public static StructType _getClassType() {
            return LocalAccountsDefinitions.config;
        }
        public String _getCanonicalName() {
            // After _newInstance this is the wrapped value's own name, which need not match the
            // type name.
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return LocalAccountsDefinitions.config.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        /**
         * Wraps dataValue as-is as the dynamic-field store.
         */
        public static Config _newInstance(StructValue dataValue) {
            return new Config(dataValue);
        }
        /**
         * Same effect as _newInstance.
         */
        public static Config _newInstance2(StructValue dataValue) {
            return new Config(dataValue);
        }
        public static final class Builder {
            public Config build() {
                Config __result = new Config();
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            // No validators are passed. This name is what _getCanonicalTypeName returns, and every
            // empty struct value is created with it.
            return new StructType("com.vmware.appliance.local_accounts.config", fields, Config.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    /**
     * Two optional static fields. Null in either means the value is unset.
     */
    public static final class Info implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        private ZonedDateTime lastPasswordChange;
        /**
         * A Long, not an int, because the wire type is an optional IntegerType and null must stay
         * representable.
         */
        private Long maxDaysBetweenPasswordChange;
        protected StructValue __dynamicStructureFields;
        public Info() {
        }
        protected Info(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public ZonedDateTime getLastPasswordChange() {
            return this.lastPasswordChange;
        }
        public void setLastPasswordChange(ZonedDateTime lastPasswordChange) {
            this.lastPasswordChange = lastPasswordChange;
        }
        public Long getMaxDaysBetweenPasswordChange() {
            return this.maxDaysBetweenPasswordChange;
        }
        public void setMaxDaysBetweenPasswordChange(Long maxDaysBetweenPasswordChange) {
            this.maxDaysBetweenPasswordChange = maxDaysBetweenPasswordChange;
        }
        public StructType _getType() {
            return LocalAccountsDefinitions.info;
        }
        public StructValue _getDataValue() {
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        protected void _updateDataValue(StructValue __dataValue) {
            // The keys here must match those registered in __initStructType, because getField
            // looks the type up by that name. Writing them last overwrites any same-named entry
            // from the dynamic store.
            __dataValue.setField("last_password_change", BindingsUtil.toDataValue(this.lastPasswordChange, _getType().getField("last_password_change"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("max_days_between_password_change", BindingsUtil.toDataValue(this.maxDaysBetweenPasswordChange, _getType().getField("max_days_between_password_change"), TypeConverterImpl.getZonedDateTimeInstance()));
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
            // This rejects last_password_change and max_days_between_password_change, the two
            // static names.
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
            return LocalAccountsDefinitions.info;
        }
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return LocalAccountsDefinitions.info.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        /**
         * The wrapped value's entries are not read into lastPasswordChange or
         * maxDaysBetweenPasswordChange. _getDataValue later writes those Java fields over the
         * same-named entries.
         */
        public static Info _newInstance(StructValue dataValue) {
            return new Info(dataValue);
        }
        public static Info _newInstance2(StructValue dataValue) {
            return new Info(dataValue);
        }
        public static final class Builder {
            private ZonedDateTime lastPasswordChange;
            private Long maxDaysBetweenPasswordChange;
            public Builder setLastPasswordChange(ZonedDateTime lastPasswordChange) {
                this.lastPasswordChange = lastPasswordChange;
                return this;
            }
            public Builder setMaxDaysBetweenPasswordChange(Long maxDaysBetweenPasswordChange) {
                this.maxDaysBetweenPasswordChange = maxDaysBetweenPasswordChange;
                return this;
            }
            /**
             * Copies the builder's current values. The builder can be reused, and later changes to
             * it do not reach instances already built.
             */
            public Info build() {
                Info __result = new Info();
                __result.setLastPasswordChange(this.lastPasswordChange);
                __result.setMaxDaysBetweenPasswordChange(this.maxDaysBetweenPasswordChange);
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            // A LinkedHashMap keeps fields in declaration order: last_password_change first, then
            // max_days_between_password_change.
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            // Maps each canonical snake_case name to its Java property, getter and setter names.
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            // Wrapped in OptionalType so an unset (null) date-time is allowed in the data value.
            fields.put("last_password_change", new OptionalType(new DateTimeType()));
            // These strings must match the members above exactly, since the mapping links the wire
            // name to them by name.
            fieldNameDetails = new StructType.FieldNameDetails("last_password_change", "lastPasswordChange", "getLastPasswordChange", "setLastPasswordChange");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // IntegerType is carried in a Long on the Java side, so it is optional here too.
            fields.put("max_days_between_password_change", new OptionalType(new IntegerType()));
            fieldNameDetails = new StructType.FieldNameDetails("max_days_between_password_change", "maxDaysBetweenPasswordChange", "getMaxDaysBetweenPasswordChange", "setMaxDaysBetweenPasswordChange");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            return new StructType("com.vmware.appliance.local_accounts.info", fields, Info.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    /**
     * Like Config, a structure with no static fields whose content is held only as dynamic fields.
     */
    public static final class UpdateConfig implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        protected StructValue __dynamicStructureFields;
        public UpdateConfig() {
        }
        protected UpdateConfig(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public StructType _getType() {
            return LocalAccountsDefinitions.updateConfig;
        }
        public StructValue _getDataValue() {
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        protected void _updateDataValue(StructValue __dataValue) {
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
            // The static field set is empty, so any dynamic name is accepted.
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
            return LocalAccountsDefinitions.updateConfig;
        }
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return LocalAccountsDefinitions.updateConfig.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        /**
         * Wraps dataValue unchanged. Its name becomes the canonical name reported by this
         * instance.
         */
        public static UpdateConfig _newInstance(StructValue dataValue) {
            return new UpdateConfig(dataValue);
        }
        public static UpdateConfig _newInstance2(StructValue dataValue) {
            return new UpdateConfig(dataValue);
        }
        public static final class Builder {
            public UpdateConfig build() {
                UpdateConfig __result = new UpdateConfig();
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            // No fields and no validators. This name is the one given to freshly created empty
            // struct values.
            return new StructType("com.vmware.appliance.local_accounts.update_config", fields, UpdateConfig.class, validators, false, null, fieldNameMapping, null, null);
        }
    }
}
