// Stand-in for a type of the API bindings of package com.vmware.esx.settings.clusters.enablement, which no part of the tree holds:
// the binding in the generated form of its siblings, with the members its callers use.
package com.vmware.esx.settings.clusters.enablement;

import com.vmware.vapi.bindings.ApiEnumeration;
import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.MapType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.SetType;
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
 * Constants and data types of the service {@code com.vmware.esx.settings.clusters.enablement.software}.
 */
public interface SoftwareTypes {
    public static final String _VAPI_SERVICE_ID = "com.vmware.esx.settings.clusters.enablement.software";

    public static final class CheckType extends ApiEnumeration<CheckType> {
        private static final long serialVersionUID = 1L;
        /**
         * This stub predefines no constants, so values() returns an empty array. valueOf() also
         * builds a new instance for every name, and getEnumValue() on it is always _UNKNOWN. The
         * generated binding instead declares one constant per check type of the service, and
         * valueOf() returns that constant for its name.
         */
        private static final CheckType[] $VALUES = {};
        private static final Map<String, CheckType> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap($VALUES);
        private CheckType() {
            super(Values._UNKNOWN.name());
        }
        private CheckType(String name) {
            super(name);
        }
        public static CheckType[] values() {
            return $VALUES.clone();
        }
        public static CheckType valueOf(String name) {
            if (name == null) {
                throw new NullPointerException();
            }
            CheckType predefined = $NAME_TO_VALUE_MAP.get(name);
            if (predefined != null) {
                return predefined;
            }
            return new CheckType(name);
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
            _UNKNOWN;
        }
    }

    public static final class Info implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        private Boolean enabled;
        protected StructValue __dynamicStructureFields;
        public Info() {
        }
        protected Info(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public Boolean getEnabled() {
            return this.enabled;
        }
        public void setEnabled(Boolean enabled) {
            this.enabled = enabled;
        }
        public StructType _getType() {
            return SoftwareDefinitions.info;
        }
        public StructValue _getDataValue() {
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        protected void _updateDataValue(StructValue __dataValue) {
            __dataValue.setField("enabled", BindingsUtil.toDataValue(this.enabled, _getType().getField("enabled"), TypeConverterImpl.getZonedDateTimeInstance()));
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
            return SoftwareDefinitions.info;
        }
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return SoftwareDefinitions.info.getName();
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
            private Boolean enabled;
            public Builder setEnabled(Boolean enabled) {
                this.enabled = enabled;
                return this;
            }
            public Info build() {
                Info __result = new Info();
                __result.setEnabled(this.enabled);
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            fields.put("enabled", new OptionalType(new BooleanType()));
            fieldNameDetails = new StructType.FieldNameDetails("enabled", "enabled", "getEnabled", "setEnabled");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            return new StructType("com.vmware.esx.settings.clusters.enablement.software.info", fields, Info.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    public static final class EnableSpec implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        private Boolean skipSoftwareCheck;
        protected StructValue __dynamicStructureFields;
        public EnableSpec() {
        }
        protected EnableSpec(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public Boolean getSkipSoftwareCheck() {
            return this.skipSoftwareCheck;
        }
        public void setSkipSoftwareCheck(Boolean skipSoftwareCheck) {
            this.skipSoftwareCheck = skipSoftwareCheck;
        }
        public StructType _getType() {
            return SoftwareDefinitions.enableSpec;
        }
        public StructValue _getDataValue() {
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        protected void _updateDataValue(StructValue __dataValue) {
            __dataValue.setField("skip_software_check", BindingsUtil.toDataValue(this.skipSoftwareCheck, _getType().getField("skip_software_check"), TypeConverterImpl.getZonedDateTimeInstance()));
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
            return SoftwareDefinitions.enableSpec;
        }
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return SoftwareDefinitions.enableSpec.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        public static EnableSpec _newInstance(StructValue dataValue) {
            return new EnableSpec(dataValue);
        }
        public static EnableSpec _newInstance2(StructValue dataValue) {
            return new EnableSpec(dataValue);
        }
        public static final class Builder {
            private Boolean skipSoftwareCheck;
            public Builder setSkipSoftwareCheck(Boolean skipSoftwareCheck) {
                this.skipSoftwareCheck = skipSoftwareCheck;
                return this;
            }
            public EnableSpec build() {
                EnableSpec __result = new EnableSpec();
                __result.setSkipSoftwareCheck(this.skipSoftwareCheck);
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            fields.put("skip_software_check", new OptionalType(new BooleanType()));
            fieldNameDetails = new StructType.FieldNameDetails("skip_software_check", "skipSoftwareCheck", "getSkipSoftwareCheck", "setSkipSoftwareCheck");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            return new StructType("com.vmware.esx.settings.clusters.enablement.software.enable_spec", fields, EnableSpec.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    public static final class CheckSpec implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        private Set<SoftwareTypes.CheckType> checksToSkip;
        protected StructValue __dynamicStructureFields;
        public CheckSpec() {
        }
        protected CheckSpec(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public Set<SoftwareTypes.CheckType> getChecksToSkip() {
            return this.checksToSkip;
        }
        public void setChecksToSkip(Set<SoftwareTypes.CheckType> checksToSkip) {
            this.checksToSkip = checksToSkip;
        }
        public StructType _getType() {
            return SoftwareDefinitions.checkSpec;
        }
        public StructValue _getDataValue() {
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        protected void _updateDataValue(StructValue __dataValue) {
            __dataValue.setField("checks_to_skip", BindingsUtil.toDataValue(this.checksToSkip, _getType().getField("checks_to_skip"), TypeConverterImpl.getZonedDateTimeInstance()));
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
            return SoftwareDefinitions.checkSpec;
        }
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return SoftwareDefinitions.checkSpec.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        public static CheckSpec _newInstance(StructValue dataValue) {
            return new CheckSpec(dataValue);
        }
        public static CheckSpec _newInstance2(StructValue dataValue) {
            return new CheckSpec(dataValue);
        }
        public static final class Builder {
            private Set<SoftwareTypes.CheckType> checksToSkip;
            public Builder setChecksToSkip(Set<SoftwareTypes.CheckType> checksToSkip) {
                this.checksToSkip = checksToSkip;
                return this;
            }
            public CheckSpec build() {
                CheckSpec __result = new CheckSpec();
                __result.setChecksToSkip(this.checksToSkip);
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            fields.put("checks_to_skip", new OptionalType(new SetType(new EnumType("com.vmware.esx.settings.clusters.enablement.software.check_type", SoftwareTypes.CheckType.class))));
            fieldNameDetails = new StructType.FieldNameDetails("checks_to_skip", "checksToSkip", "getChecksToSkip", "setChecksToSkip");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            return new StructType("com.vmware.esx.settings.clusters.enablement.software.check_spec", fields, CheckSpec.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    public static final class CheckResult implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        private Map<SoftwareTypes.CheckType, com.vmware.esx.settings.Notifications> notifications;
        protected StructValue __dynamicStructureFields;
        public CheckResult() {
        }
        protected CheckResult(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public Map<SoftwareTypes.CheckType, com.vmware.esx.settings.Notifications> getNotifications() {
            return this.notifications;
        }
        public void setNotifications(Map<SoftwareTypes.CheckType, com.vmware.esx.settings.Notifications> notifications) {
            this.notifications = notifications;
        }
        public StructType _getType() {
            return SoftwareDefinitions.checkResult;
        }
        public StructValue _getDataValue() {
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        protected void _updateDataValue(StructValue __dataValue) {
            __dataValue.setField("notifications", BindingsUtil.toDataValue(this.notifications, _getType().getField("notifications"), TypeConverterImpl.getZonedDateTimeInstance()));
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
            return SoftwareDefinitions.checkResult;
        }
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return SoftwareDefinitions.checkResult.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        public static CheckResult _newInstance(StructValue dataValue) {
            return new CheckResult(dataValue);
        }
        public static CheckResult _newInstance2(StructValue dataValue) {
            return new CheckResult(dataValue);
        }
        public static final class Builder {
            private Map<SoftwareTypes.CheckType, com.vmware.esx.settings.Notifications> notifications;
            public Builder setNotifications(Map<SoftwareTypes.CheckType, com.vmware.esx.settings.Notifications> notifications) {
                this.notifications = notifications;
                return this;
            }
            public CheckResult build() {
                CheckResult __result = new CheckResult();
                __result.setNotifications(this.notifications);
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            fields.put("notifications", new OptionalType(new MapType(new EnumType("com.vmware.esx.settings.clusters.enablement.software.check_type", SoftwareTypes.CheckType.class), new TypeReference<StructType>() {
                    @Override public StructType resolve() { return com.vmware.esx.settings.StructDefinitions.notifications; }
                })));
            fieldNameDetails = new StructType.FieldNameDetails("notifications", "notifications", "getNotifications", "setNotifications");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            return new StructType("com.vmware.esx.settings.clusters.enablement.software.check_result", fields, CheckResult.class, validators, false, null, fieldNameMapping, null, null);
        }
    }
}
