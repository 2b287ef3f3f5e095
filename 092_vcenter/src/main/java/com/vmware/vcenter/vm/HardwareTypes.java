package com.vmware.vcenter.vm;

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
 * Constants and data types of the service {@code None}.
 */
public interface HardwareTypes {


    /**
     * Hardware info structure with one optional version field. It also keeps any dynamic fields
     * carried by a wrapped StructValue, which travel with it through _getDataValue and toString.
     */
    public static final class Info implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        private HardwareTypes.Version version;
        /**
         * Holds fields outside the static type. It stays null until a dynamic field is set or an
         * instance is built from a StructValue through the protected constructor or _newInstance.
         */
        protected StructValue __dynamicStructureFields;
        public Info() {
        }
        protected Info(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public HardwareTypes.Version getVersion() {
            return this.version;
        }
        public void setVersion(HardwareTypes.Version version) {
            this.version = version;
        }
        public StructType _getType() {
            return HardwareDefinitions.info;
        }
        public StructValue _getDataValue() {
            // The static fields are written after the dynamic ones are taken in. A static value
            // therefore replaces a same-named entry that a wrapped struct may carry.
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        protected void _updateDataValue(StructValue __dataValue) {
            // A null version is passed through as is. The field type is optional, so null means
            // the version is not set.
            __dataValue.setField("version", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.version, _getType().getField("version"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        }
        public void _validate() {
            // A fresh data value is built on every call, so validation covers both the current
            // static values and any dynamic fields.
            _getType().validate(_getDataValue());
        }
        @Override
        public boolean equals(Object that) {
            // Equality and hash code both come from BindingsUtil over the structure, not from
            // identity. Change them together or hashed collections break.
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
            // This builds the full data value, so the name checked is the one a wrapped struct
            // carries, if there is one.
            return BindingsUtil.hasTypeNameOf(_getDataValue(), type);
        }
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }
        public void _setDynamicField(String name, DataValue value) {
            // Static field names are refused, so a dynamic entry added here can never shadow a
            // static field.
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            // The struct is created lazily under this type's canonical name, the first time a
            // dynamic field is set.
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name, value);
        }
        public DataValue _getDynamicField(String name) {
            // A missing name throws instead of returning null. That includes an instance that has
            // no dynamic fields at all.
            if (this.__dynamicStructureFields != null && this.__dynamicStructureFields.getFieldNames().contains(name)) {
                return this.__dynamicStructureFields.getField(name);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
        }
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                // Without dynamic fields this returns an empty set, never null.
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }
        public static StructType _getClassType() {
            return HardwareDefinitions.info;
        }
        public String _getCanonicalName() {
            // A wrapped struct's own name takes precedence. For instances from _newInstance this
            // can differ from _getCanonicalTypeName().
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return HardwareDefinitions.info.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        /**
         * The struct is wrapped as given. The static version field stays null until set.
         */
        public static Info _newInstance(StructValue dataValue) {
            return new Info(dataValue);
        }
        public static Info _newInstance2(StructValue dataValue) {
            return new Info(dataValue);
        }
        /**
         * Each build() returns a new Info. Fields never set stay null, and no dynamic fields are
         * carried over.
         */
        public static final class Builder {
            private HardwareTypes.Version version;
            public Builder setVersion(HardwareTypes.Version version) {
                this.version = version;
                return this;
            }
            public Info build() {
                Info __result = new Info();
                __result.setVersion(this.version);
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            // A LinkedHashMap keeps the fields in declaration order.
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            // The optional wrapper allows a null version. Values map through Version, which also
            // accepts names outside its listed constants.
            fields.put("version", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.EnumType("com.vmware.vcenter.vm.hardware.version", HardwareTypes.Version.class)));
            // Links the wire name to the Java property and accessor names. The mapping is keyed by
            // the canonical (wire) name.
            fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("version", "version", "getVersion", "setVersion");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // Validators are null, so no constraints beyond the field types are checked.
            return new StructType("com.vmware.vcenter.vm.hardware.info", fields, Info.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    /**
     * Update request holding two optional fields. A null field means it is not set.
     */
    public static final class UpdateSpec implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        private UpgradePolicy upgradePolicy;
        private Version upgradeVersion;
        protected StructValue __dynamicStructureFields;
        public UpdateSpec() {
        }
        protected UpdateSpec(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public UpgradePolicy getUpgradePolicy() {
            return this.upgradePolicy;
        }
        public void setUpgradePolicy(UpgradePolicy upgradePolicy) {
            this.upgradePolicy = upgradePolicy;
        }
        public Version getUpgradeVersion() {
            return this.upgradeVersion;
        }
        public void setUpgradeVersion(Version upgradeVersion) {
            this.upgradeVersion = upgradeVersion;
        }
        public StructType _getType() {
            return HardwareDefinitions.updateSpec;
        }
        public StructValue _getDataValue() {
            // As in Info, the static fields written below override same-named entries from a
            // wrapped struct.
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        protected void _updateDataValue(StructValue __dataValue) {
            // The wire names use underscores while the Java fields use camel case. The field
            // descriptors in __initStructType tie the two together.
            __dataValue.setField("upgrade_policy", BindingsUtil.toDataValue(this.upgradePolicy, _getType().getField("upgrade_policy"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("upgrade_version", BindingsUtil.toDataValue(this.upgradeVersion, _getType().getField("upgrade_version"), TypeConverterImpl.getZonedDateTimeInstance()));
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
            // Only names other than upgrade_policy and upgrade_version are accepted here.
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
            return HardwareDefinitions.updateSpec;
        }
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return HardwareDefinitions.updateSpec.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        public static UpdateSpec _newInstance(StructValue dataValue) {
            return new UpdateSpec(dataValue);
        }
        public static UpdateSpec _newInstance2(StructValue dataValue) {
            return new UpdateSpec(dataValue);
        }
        public static final class Builder {
            private UpgradePolicy upgradePolicy;
            private Version upgradeVersion;
            public Builder setUpgradePolicy(UpgradePolicy upgradePolicy) {
                this.upgradePolicy = upgradePolicy;
                return this;
            }
            public Builder setUpgradeVersion(Version upgradeVersion) {
                this.upgradeVersion = upgradeVersion;
                return this;
            }
            public UpdateSpec build() {
                UpdateSpec __result = new UpdateSpec();
                __result.setUpgradePolicy(this.upgradePolicy);
                __result.setUpgradeVersion(this.upgradeVersion);
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            // Both fields are optional enum types, so each may be null independently of the other.
            fields.put("upgrade_policy", new OptionalType(new EnumType("com.vmware.vcenter.vm.hardware.upgrade_policy", com.vmware.vcenter.vm.HardwareTypes.UpgradePolicy.class)));
            fieldNameDetails = new StructType.FieldNameDetails("upgrade_policy", "upgradePolicy", "getUpgradePolicy", "setUpgradePolicy");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("upgrade_version", new OptionalType(new EnumType("com.vmware.vcenter.vm.hardware.version", com.vmware.vcenter.vm.HardwareTypes.Version.class)));
            fieldNameDetails = new StructType.FieldNameDetails("upgrade_version", "upgradeVersion", "getUpgradeVersion", "setUpgradeVersion");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            return new StructType("com.vmware.vcenter.vm.hardware.update_spec", fields, UpdateSpec.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    /**
     * Open enumeration. Besides AFTER_CLEAN_SHUTDOWN it can hold any other name, so values outside
     * this client's list survive a round trip.
     */
    public static final class UpgradePolicy extends ApiEnumeration<UpgradePolicy> {
        private static final long serialVersionUID = 1L;
        public static final UpgradePolicy AFTER_CLEAN_SHUTDOWN = new UpgradePolicy("AFTER_CLEAN_SHUTDOWN");
        /**
         * Only the predefined constants are listed. valueOf looks names up in the map built from
         * this array.
         */
        private static final UpgradePolicy[] $VALUES = {AFTER_CLEAN_SHUTDOWN};
        private static final Map<String, UpgradePolicy> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap($VALUES);
        private UpgradePolicy() {
            // A value built this way is named _UNKNOWN, so isUnknown() returns true for it.
            super(Values._UNKNOWN.name());
        }
        private UpgradePolicy(String name) {
            super(name);
        }
        public static UpgradePolicy[] values() {
            // A clone is returned so callers cannot alter the shared array. Names that are not
            // predefined never appear here.
            return $VALUES.clone();
        }
        public static UpgradePolicy valueOf(String name) {
            // A null name is rejected explicitly before the map lookup.
            if (name == null) {
                throw new NullPointerException();
            }
            UpgradePolicy predefined = $NAME_TO_VALUE_MAP.get(name);
            if (predefined != null) {
                return predefined;
            }
            // Each unknown name gets a new instance on every call. Only predefined constants can
            // be compared by identity.
            return new UpgradePolicy(name);
        }
        public boolean isUnknown() {
            // For example, valueOf("X").isUnknown() is true. A value literally named "_UNKNOWN"
            // also counts as unknown.
            return getEnumValue() == Values._UNKNOWN;
        }
        public Values getEnumValue() {
            try {
                // Values.valueOf throws IllegalArgumentException for any name not in the enum.
                // That case maps to _UNKNOWN instead of failing.
                return Values.valueOf(name());
            } catch (IllegalArgumentException ex) {
                return Values._UNKNOWN;
            }
        }
        private Object readResolve() {
            // A deserialized value goes back through valueOf, so predefined names resolve to the
            // shared constants again.
            return valueOf(name());
        }
        /**
         * Switch-friendly view of the value. _UNKNOWN stands for every name not listed.
         */
        public enum Values {
            AFTER_CLEAN_SHUTDOWN,
            _UNKNOWN;
        }
    }

    /**
     * Open enumeration of hardware versions, following the same rules as UpgradePolicy. Unknown
     * names give fresh instances with isUnknown() true, and readResolve restores the shared
     * constant for VMX_FUTURE.
     */
    public static final class Version extends ApiEnumeration<Version> {
        private static final long serialVersionUID = 1L;
        public static final Version VMX_FUTURE = new Version("VMX_FUTURE");
        private static final Version[] $VALUES = {VMX_FUTURE};
        private static final Map<String, Version> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap($VALUES);
        private Version() {
            super(Values._UNKNOWN.name());
        }
        private Version(String name) {
            super(name);
        }
        public static Version[] values() {
            return $VALUES.clone();
        }
        /**
         * A null name throws NullPointerException. Any other name not listed produces a new
         * instance rather than an error.
         */
        public static Version valueOf(String name) {
            if (name == null) {
                throw new NullPointerException();
            }
            Version predefined = $NAME_TO_VALUE_MAP.get(name);
            if (predefined != null) {
                return predefined;
            }
            return new Version(name);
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
            VMX_FUTURE,
            _UNKNOWN;
        }
    }
}
