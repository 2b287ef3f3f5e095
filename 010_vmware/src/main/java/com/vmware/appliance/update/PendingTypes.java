package com.vmware.appliance.update;

import com.vmware.vapi.bindings.ApiEnumeration;
import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.BooleanType;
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
 * Constants and data types of the service {@code com.vmware.appliance.update.pending}.
 */
public interface PendingTypes {
    /**
     * The same service name is the interface identifier in the stub and prefixes the structure
     * names in PendingDefinitions.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.appliance.update.pending";

    /**
     * Open enumeration: besides the three constants it can hold any non-null name, because valueOf
     * never rejects one.
     */
    public static final class SourceType extends ApiEnumeration<SourceType> {
        private static final long serialVersionUID = 1L;
        public static final SourceType LAST_CHECK = new SourceType("LAST_CHECK");
        public static final SourceType LOCAL = new SourceType("LOCAL");
        public static final SourceType LOCAL_AND_ONLINE = new SourceType("LOCAL_AND_ONLINE");
        /**
         * values() returns the constants in this order.
         */
        private static final SourceType[] $VALUES = {LAST_CHECK, LOCAL, LOCAL_AND_ONLINE};
        private static final Map<String, SourceType> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap($VALUES);
        /**
         * Builds a value named _UNKNOWN.
         */
        private SourceType() {
            super(Values._UNKNOWN.name());
        }
        private SourceType(String name) {
            super(name);
        }
        public static SourceType[] values() {
            // Returns a copy, so callers cannot change the internal array.
            return $VALUES.clone();
        }
        public static SourceType valueOf(String name) {
            // Null is rejected instead of being mapped to an unknown value.
            if (name == null) {
                throw new NullPointerException();
            }
            SourceType predefined = $NAME_TO_VALUE_MAP.get(name);
            if (predefined != null) {
                return predefined;
            }
            // Names outside the three constants get a new instance on every call, so == holds only
            // for the constants. Matching is case-sensitive, e.g. "local" is not LOCAL.
            return new SourceType(name);
        }
        public boolean isUnknown() {
            // True for any name outside the three constants, and also for the name "_UNKNOWN"
            // itself.
            return getEnumValue() == Values._UNKNOWN;
        }
        public Values getEnumValue() {
            try {
                // Values.valueOf throws for unlisted names. That case is reported as _UNKNOWN
                // rather than propagated.
                return Values.valueOf(name());
            } catch (IllegalArgumentException ex) {
                return Values._UNKNOWN;
            }
        }
        private Object readResolve() {
            // After deserialization, known names are swapped back to the shared constants, so ==
            // keeps working for them.
            return valueOf(name());
        }
        /**
         * Must list the same names as the constants above, plus _UNKNOWN. A constant missing here
         * would report isUnknown as true.
         */
        public enum Values {
            LAST_CHECK,
            LOCAL,
            LOCAL_AND_ONLINE,
            _UNKNOWN;
        }
    }

    /**
     * All three fields are optional; unset fields stay null.
     */
    public static final class Info implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        private Boolean staged;
        private String version;
        private String description;
        /**
         * Holds the value this instance was created from, or the fields added through
         * _setDynamicField. Static fields are written on top of it when converting.
         */
        protected StructValue __dynamicStructureFields;
        public Info() {
        }
        protected Info(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public Boolean getStaged() {
            return this.staged;
        }
        public void setStaged(Boolean staged) {
            this.staged = staged;
        }
        public String getVersion() {
            return this.version;
        }
        public void setVersion(String version) {
            this.version = version;
        }
        public String getDescription() {
            return this.description;
        }
        public void setDescription(String description) {
            this.description = description;
        }
        public StructType _getType() {
            return PendingDefinitions.info;
        }
        public StructValue _getDataValue() {
            // Works on a copy so that writing the static fields never changes the stored value. A
            // static field overwrites any entry of the same name.
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        protected void _updateDataValue(StructValue __dataValue) {
            __dataValue.setField("staged", BindingsUtil.toDataValue(this.staged, _getType().getField("staged"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("version", BindingsUtil.toDataValue(this.version, _getType().getField("version"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("description", BindingsUtil.toDataValue(this.description, _getType().getField("description"), TypeConverterImpl.getZonedDateTimeInstance()));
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
            // Dynamic names may not reuse a static field name. Such a call throws
            // BindingsException before anything is stored.
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            if (this.__dynamicStructureFields == null) {
                // Created on first use, named after this type.
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name, value);
        }
        public DataValue _getDynamicField(String name) {
            if (this.__dynamicStructureFields != null && this.__dynamicStructureFields.getFieldNames().contains(name)) {
                return this.__dynamicStructureFields.getField(name);
            }
            // An absent name throws instead of returning null, so check _getDynamicFieldNames
            // first.
            throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
        }
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                // With no dynamic value, the result is an empty set.
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }
        public static StructType _getClassType() {
            return PendingDefinitions.info;
        }
        public String _getCanonicalName() {
            // When a value is wrapped, its own name is reported, which need not be this type's
            // name.
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return PendingDefinitions.info.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        /**
         * Both factories keep dataValue itself. The static fields are not read from it here and
         * stay null.
         */
        public static Info _newInstance(StructValue dataValue) {
            return new Info(dataValue);
        }
        public static Info _newInstance2(StructValue dataValue) {
            return new Info(dataValue);
        }
        /**
         * The builder has no setter for staged, so built instances have staged null until
         * setStaged is called.
         */
        public static final class Builder {
            private String version;
            private String description;
            public Builder setVersion(String version) {
                this.version = version;
                return this;
            }
            public Builder setDescription(String description) {
                this.description = description;
                return this;
            }
            public Info build() {
                Info __result = new Info();
                __result.setVersion(this.version);
                __result.setDescription(this.description);
                return __result;
            }
        }
        /**
         * LinkedHashMap keeps the field order given here (version, description, staged), which
         * differs from the declaration order above. Each FieldNameDetails ties the wire name to a
         * getter and setter name that must match the methods of this class.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            fields.put("version", new OptionalType(new StringType()));
            fieldNameDetails = new StructType.FieldNameDetails("version", "version", "getVersion", "setVersion");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("description", new OptionalType(new StringType()));
            fieldNameDetails = new StructType.FieldNameDetails("description", "description", "getDescription", "setDescription");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("staged", new OptionalType(new BooleanType()));
            fieldNameDetails = new StructType.FieldNameDetails("staged", "staged", "getStaged", "setStaged");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // No constraint validators are registered, and the structure type is bound to
            // Info.class.
            return new StructType("com.vmware.appliance.update.pending.info", fields, Info.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    /**
     * One optional field, issues. Dynamic fields, copying and conversion follow the same rules as
     * Info.
     */
    public static final class PrecheckResult implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        private com.vmware.appliance.Notifications issues;
        protected StructValue __dynamicStructureFields;
        public PrecheckResult() {
        }
        protected PrecheckResult(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public com.vmware.appliance.Notifications getIssues() {
            return this.issues;
        }
        public void setIssues(com.vmware.appliance.Notifications issues) {
            this.issues = issues;
        }
        public StructType _getType() {
            return PendingDefinitions.precheckResult;
        }
        public StructValue _getDataValue() {
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        protected void _updateDataValue(StructValue __dataValue) {
            __dataValue.setField("issues", BindingsUtil.toDataValue(this.issues, _getType().getField("issues"), TypeConverterImpl.getZonedDateTimeInstance()));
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
            return PendingDefinitions.precheckResult;
        }
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return PendingDefinitions.precheckResult.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        public static PrecheckResult _newInstance(StructValue dataValue) {
            return new PrecheckResult(dataValue);
        }
        public static PrecheckResult _newInstance2(StructValue dataValue) {
            return new PrecheckResult(dataValue);
        }
        public static final class Builder {
            private com.vmware.appliance.Notifications issues;
            public Builder setIssues(com.vmware.appliance.Notifications issues) {
                this.issues = issues;
                return this;
            }
            public PrecheckResult build() {
                PrecheckResult __result = new PrecheckResult();
                __result.setIssues(this.issues);
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            // The notifications type is resolved only when needed, so its defining class need not
            // be initialised first.
            fields.put("issues", new OptionalType(new TypeReference<StructType>() {
                    @Override public StructType resolve() { return com.vmware.appliance.StructDefinitions.notifications; }
                }));
            fieldNameDetails = new StructType.FieldNameDetails("issues", "issues", "getIssues", "setIssues");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            return new StructType("com.vmware.appliance.update.pending.precheck_result", fields, PrecheckResult.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    /**
     * There are no static fields; everything this carries lives in the wrapped value or in dynamic
     * fields.
     */
    public static final class UpgradeableComponent implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        protected StructValue __dynamicStructureFields;
        public UpgradeableComponent() {
        }
        protected UpgradeableComponent(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public StructType _getType() {
            return PendingDefinitions.upgradeableComponent;
        }
        public StructValue _getDataValue() {
            // With no static fields to write, the result is a copy of the wrapped value, or an
            // empty structure named after this type.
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
            // The type declares no fields, so no name is rejected here.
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
            return PendingDefinitions.upgradeableComponent;
        }
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return PendingDefinitions.upgradeableComponent.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        public static UpgradeableComponent _newInstance(StructValue dataValue) {
            return new UpgradeableComponent(dataValue);
        }
        public static UpgradeableComponent _newInstance2(StructValue dataValue) {
            return new UpgradeableComponent(dataValue);
        }
        public static final class Builder {
            public UpgradeableComponent build() {
                UpgradeableComponent __result = new UpgradeableComponent();
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            // The empty field map means every field of this structure is dynamic.
            return new StructType("com.vmware.appliance.update.pending.upgradeable_component", fields, UpgradeableComponent.class, validators, false, null, fieldNameMapping, null, null);
        }
    }
}
