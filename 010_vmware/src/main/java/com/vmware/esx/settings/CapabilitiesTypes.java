package com.vmware.esx.settings;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.BooleanType;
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
 * Constants and data types of the service {@code com.vmware.esx.settings.capabilities}.
 */
public interface CapabilitiesTypes {
    public static final String _VAPI_SERVICE_ID = "com.vmware.esx.settings.capabilities";

    /**
     * Capability flags of the service. Every flag is an optional boolean, so null means the flag
     * was absent, not false.
     */
    public static final class Info implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        private Boolean supportsSoftwareRepository;
        private Boolean supportsReservedVibsSkipping;
        private Boolean supportsVUMOperations;
        private Boolean supportsHeterogeneousCluster;
        private Boolean supportsLivePatchMode;
        private Boolean supportsRemediationFailureTolerance;
        private Boolean supportsClusterConfigManagerRemediateSddcmAddedHosts;
        /**
         * Fields outside the static ones. It stays null until a dynamic field is set or the
         * instance wraps a received value.
         */
        protected StructValue __dynamicStructureFields;
        public Info() {
        }
        /**
         * Keeps the whole received value; no static field is copied into the typed fields here, so
         * their getters return null.
         */
        protected Info(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public Boolean getSupportsSoftwareRepository() {
            return this.supportsSoftwareRepository;
        }
        public void setSupportsSoftwareRepository(Boolean supportsSoftwareRepository) {
            this.supportsSoftwareRepository = supportsSoftwareRepository;
        }
        public Boolean getSupportsReservedVibsSkipping() {
            return this.supportsReservedVibsSkipping;
        }
        public void setSupportsReservedVibsSkipping(Boolean supportsReservedVibsSkipping) {
            this.supportsReservedVibsSkipping = supportsReservedVibsSkipping;
        }
        public Boolean getSupportsVUMOperations() {
            return this.supportsVUMOperations;
        }
        public void setSupportsVUMOperations(Boolean supportsVUMOperations) {
            this.supportsVUMOperations = supportsVUMOperations;
        }
        public Boolean getSupportsHeterogeneousCluster() {
            return this.supportsHeterogeneousCluster;
        }
        public void setSupportsHeterogeneousCluster(Boolean supportsHeterogeneousCluster) {
            this.supportsHeterogeneousCluster = supportsHeterogeneousCluster;
        }
        public Boolean getSupportsLivePatchMode() {
            return this.supportsLivePatchMode;
        }
        public void setSupportsLivePatchMode(Boolean supportsLivePatchMode) {
            this.supportsLivePatchMode = supportsLivePatchMode;
        }
        public Boolean getSupportsRemediationFailureTolerance() {
            return this.supportsRemediationFailureTolerance;
        }
        public void setSupportsRemediationFailureTolerance(Boolean supportsRemediationFailureTolerance) {
            this.supportsRemediationFailureTolerance = supportsRemediationFailureTolerance;
        }
        public Boolean getSupportsClusterConfigManagerRemediateSddcmAddedHosts() {
            return this.supportsClusterConfigManagerRemediateSddcmAddedHosts;
        }
        public void setSupportsClusterConfigManagerRemediateSddcmAddedHosts(Boolean supportsClusterConfigManagerRemediateSddcmAddedHosts) {
            this.supportsClusterConfigManagerRemediateSddcmAddedHosts = supportsClusterConfigManagerRemediateSddcmAddedHosts;
        }
        public StructType _getType() {
            return CapabilitiesDefinitions.info;
        }
        public StructValue _getDataValue() {
            // Starts from a copy so the static fields written below do not land in the stored
            // dynamic value.
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            // Static fields are written after the copy, so they replace any same-named entry in
            // the dynamic value.
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        protected void _updateDataValue(StructValue __dataValue) {
            // Each key must match the name put in __initStructType exactly, including the
            // upper-case VUM, since getField looks it up by that name.
            __dataValue.setField("supports_software_repository", BindingsUtil.toDataValue(this.supportsSoftwareRepository, _getType().getField("supports_software_repository"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("supports_reserved_vibs_skipping", BindingsUtil.toDataValue(this.supportsReservedVibsSkipping, _getType().getField("supports_reserved_vibs_skipping"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("supports_VUM_operations", BindingsUtil.toDataValue(this.supportsVUMOperations, _getType().getField("supports_VUM_operations"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("supports_heterogeneous_cluster", BindingsUtil.toDataValue(this.supportsHeterogeneousCluster, _getType().getField("supports_heterogeneous_cluster"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("supports_live_patch_mode", BindingsUtil.toDataValue(this.supportsLivePatchMode, _getType().getField("supports_live_patch_mode"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("supports_remediation_failure_tolerance", BindingsUtil.toDataValue(this.supportsRemediationFailureTolerance, _getType().getField("supports_remediation_failure_tolerance"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("supports_cluster_config_manager_remediate_sddcm_added_hosts", BindingsUtil.toDataValue(this.supportsClusterConfigManagerRemediateSddcmAddedHosts, _getType().getField("supports_cluster_config_manager_remediate_sddcm_added_hosts"), TypeConverterImpl.getZonedDateTimeInstance()));
        }
        public void _validate() {
            // Validates the full data value, dynamic fields included, against the Info type.
            _getType().validate(_getDataValue());
        }
        @Override
        public boolean equals(Object that) {
            // Equality and the hash code both go through BindingsUtil; change them together or
            // equal objects may hash differently.
            return BindingsUtil.areEqual(this, that);
        }
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }
        @Override
        public String toString() {
            // The text includes the dynamic fields as well as the static ones.
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }
        public boolean _hasTypeNameOf(Class<? extends Structure> type) {
            // Checks the name of the full data value, which is the held value's name when one is
            // held.
            return BindingsUtil.hasTypeNameOf(_getDataValue(), type);
        }
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }
        public void _setDynamicField(String name, DataValue value) {
            // A static name is refused because _getDataValue would overwrite that entry with the
            // typed field.
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            if (this.__dynamicStructureFields == null) {
                // Created on first use, named with this type's canonical name.
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name, value);
        }
        public DataValue _getDynamicField(String name) {
            // Throws rather than returning null when the name is absent or nothing is held. A
            // wrapped received value holds its static fields too, so their names are found here.
            if (this.__dynamicStructureFields != null && this.__dynamicStructureFields.getFieldNames().contains(name)) {
                return this.__dynamicStructureFields.getField(name);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
        }
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                // The empty set is immutable; callers must not add to it.
                return Collections.emptySet();
            }
            // For a wrapped received value this includes the static field names as well.
            return this.__dynamicStructureFields.getFieldNames();
        }
        public static StructType _getClassType() {
            return CapabilitiesDefinitions.info;
        }
        public String _getCanonicalName() {
            // The held value's name takes precedence, so a value received under another type name
            // reports that name.
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return CapabilitiesDefinitions.info.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        public static Info _newInstance(StructValue dataValue) {
            // Both factories wrap the given value the same way; the typed flags stay null until
            // set.
            return new Info(dataValue);
        }
        public static Info _newInstance2(StructValue dataValue) {
            return new Info(dataValue);
        }
        /**
         * Flags never set stay null in the built Info, and the result holds no dynamic fields.
         */
        public static final class Builder {
            private Boolean supportsSoftwareRepository;
            private Boolean supportsReservedVibsSkipping;
            private Boolean supportsVUMOperations;
            private Boolean supportsHeterogeneousCluster;
            private Boolean supportsLivePatchMode;
            private Boolean supportsRemediationFailureTolerance;
            private Boolean supportsClusterConfigManagerRemediateSddcmAddedHosts;
            public Builder setSupportsSoftwareRepository(Boolean supportsSoftwareRepository) {
                this.supportsSoftwareRepository = supportsSoftwareRepository;
                return this;
            }
            public Builder setSupportsReservedVibsSkipping(Boolean supportsReservedVibsSkipping) {
                this.supportsReservedVibsSkipping = supportsReservedVibsSkipping;
                return this;
            }
            public Builder setSupportsVUMOperations(Boolean supportsVUMOperations) {
                this.supportsVUMOperations = supportsVUMOperations;
                return this;
            }
            public Builder setSupportsHeterogeneousCluster(Boolean supportsHeterogeneousCluster) {
                this.supportsHeterogeneousCluster = supportsHeterogeneousCluster;
                return this;
            }
            public Builder setSupportsLivePatchMode(Boolean supportsLivePatchMode) {
                this.supportsLivePatchMode = supportsLivePatchMode;
                return this;
            }
            public Builder setSupportsRemediationFailureTolerance(Boolean supportsRemediationFailureTolerance) {
                this.supportsRemediationFailureTolerance = supportsRemediationFailureTolerance;
                return this;
            }
            public Builder setSupportsClusterConfigManagerRemediateSddcmAddedHosts(Boolean supportsClusterConfigManagerRemediateSddcmAddedHosts) {
                this.supportsClusterConfigManagerRemediateSddcmAddedHosts = supportsClusterConfigManagerRemediateSddcmAddedHosts;
                return this;
            }
            public Info build() {
                Info __result = new Info();
                __result.setSupportsSoftwareRepository(this.supportsSoftwareRepository);
                __result.setSupportsReservedVibsSkipping(this.supportsReservedVibsSkipping);
                __result.setSupportsVUMOperations(this.supportsVUMOperations);
                __result.setSupportsHeterogeneousCluster(this.supportsHeterogeneousCluster);
                __result.setSupportsLivePatchMode(this.supportsLivePatchMode);
                __result.setSupportsRemediationFailureTolerance(this.supportsRemediationFailureTolerance);
                __result.setSupportsClusterConfigManagerRemediateSddcmAddedHosts(this.supportsClusterConfigManagerRemediateSddcmAddedHosts);
                return __result;
            }
        }
        /**
         * Insertion order of the LinkedHashMap fixes the field order of the type. Each canonical
         * name maps to its Java property, getter and setter names.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            fields.put("supports_software_repository", new OptionalType(new BooleanType()));
            fieldNameDetails = new StructType.FieldNameDetails("supports_software_repository", "supportsSoftwareRepository", "getSupportsSoftwareRepository", "setSupportsSoftwareRepository");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("supports_reserved_vibs_skipping", new OptionalType(new BooleanType()));
            fieldNameDetails = new StructType.FieldNameDetails("supports_reserved_vibs_skipping", "supportsReservedVibsSkipping", "getSupportsReservedVibsSkipping", "setSupportsReservedVibsSkipping");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("supports_VUM_operations", new OptionalType(new BooleanType()));
            fieldNameDetails = new StructType.FieldNameDetails("supports_VUM_operations", "supportsVUMOperations", "getSupportsVUMOperations", "setSupportsVUMOperations");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("supports_heterogeneous_cluster", new OptionalType(new BooleanType()));
            fieldNameDetails = new StructType.FieldNameDetails("supports_heterogeneous_cluster", "supportsHeterogeneousCluster", "getSupportsHeterogeneousCluster", "setSupportsHeterogeneousCluster");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("supports_live_patch_mode", new OptionalType(new BooleanType()));
            fieldNameDetails = new StructType.FieldNameDetails("supports_live_patch_mode", "supportsLivePatchMode", "getSupportsLivePatchMode", "setSupportsLivePatchMode");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("supports_remediation_failure_tolerance", new OptionalType(new BooleanType()));
            fieldNameDetails = new StructType.FieldNameDetails("supports_remediation_failure_tolerance", "supportsRemediationFailureTolerance", "getSupportsRemediationFailureTolerance", "setSupportsRemediationFailureTolerance");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("supports_cluster_config_manager_remediate_sddcm_added_hosts", new OptionalType(new BooleanType()));
            fieldNameDetails = new StructType.FieldNameDetails("supports_cluster_config_manager_remediate_sddcm_added_hosts", "supportsClusterConfigManagerRemediateSddcmAddedHosts", "getSupportsClusterConfigManagerRemediateSddcmAddedHosts", "setSupportsClusterConfigManagerRemediateSddcmAddedHosts");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // This name is the one every empty data value of Info carries.
            return new StructType("com.vmware.esx.settings.capabilities.info", fields, Info.class, validators, false, null, fieldNameMapping, null, null);
        }
    }
}
