package com.vmware.esx.settings.clusters.policies;

import com.vmware.vapi.bindings.ApiEnumeration;
import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.OptionalType;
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
 * Constants and data types of the service {@code com.vmware.esx.settings.clusters.policies.apply}.
 */
public interface ApplyTypes {
    /**
     * Same string as the interface identifier in ApplyStub.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.esx.settings.clusters.policies.apply";

    /**
     * Settings for handling failures. All three fields are optional, so null means not set.
     */
    public static final class FailureAction implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        public static final class Action extends ApiEnumeration<Action> {
            private static final long serialVersionUID = 1L;
            /**
             * Predefined constants. valueOf returns these same objects for their names.
             */
            public static final Action FAIL = new Action("FAIL");
            public static final Action RETRY = new Action("RETRY");
            /**
             * values() and the name map both come from this array. A new constant must be added
             * here as well as to Values.
             */
            private static final Action[] $VALUES = {FAIL, RETRY};
            private static final Map<String, Action> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap($VALUES);
            /**
             * The private no-argument constructor names the instance _UNKNOWN.
             */
            private Action() {
                super(Values._UNKNOWN.name());
            }
            private Action(String name) {
                super(name);
            }
            /**
             * Returns a copy, so callers cannot change the shared array.
             */
            public static Action[] values() {
                return $VALUES.clone();
            }
            /**
             * Null throws NullPointerException. An unknown name does not fail but yields a new
             * object each time, so only predefined names can be compared by identity.
             */
            public static Action valueOf(String name) {
                if (name == null) {
                    throw new NullPointerException();
                }
                Action predefined = $NAME_TO_VALUE_MAP.get(name);
                if (predefined != null) {
                    return predefined;
                }
                return new Action(name);
            }
            public boolean isUnknown() {
                return getEnumValue() == Values._UNKNOWN;
            }
            /**
             * Names outside Values map to _UNKNOWN instead of throwing.
             */
            public Values getEnumValue() {
                try {
                    return Values.valueOf(name());
                } catch (IllegalArgumentException ex) {
                    return Values._UNKNOWN;
                }
            }
            /**
             * Swaps a deserialized copy of FAIL or RETRY for the shared constant.
             */
            private Object readResolve() {
                return valueOf(name());
            }
            public enum Values {
                FAIL,
                RETRY,
                _UNKNOWN;
            }
        }
        private FailureAction.Action action;
        /**
         * Wire name retry_delay. IntegerType values are held as Long, and null leaves the field
         * unset.
         */
        private Long retryDelay;
        private Long retryCount;
        /**
         * Holds extra fields outside the declared type. It is null until one is set or the
         * instance comes from a data value.
         */
        protected StructValue __dynamicStructureFields;
        public FailureAction() {
        }
        protected FailureAction(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public FailureAction.Action getAction() {
            return this.action;
        }
        public void setAction(FailureAction.Action action) {
            this.action = action;
        }
        public Long getRetryDelay() {
            return this.retryDelay;
        }
        public void setRetryDelay(Long retryDelay) {
            this.retryDelay = retryDelay;
        }
        public Long getRetryCount() {
            return this.retryCount;
        }
        public void setRetryCount(Long retryCount) {
            this.retryCount = retryCount;
        }
        public StructType _getType() {
            return ApplyDefinitions.failureAction;
        }
        public StructValue _getDataValue() {
            // Starts from a copy, so editing the returned value leaves this object unchanged.
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        protected void _updateDataValue(StructValue __dataValue) {
            // All three fields are written, even when null. Each one replaces any same-named entry
            // carried in the dynamic fields.
            __dataValue.setField("action", BindingsUtil.toDataValue(this.action, _getType().getField("action"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("retry_delay", BindingsUtil.toDataValue(this.retryDelay, _getType().getField("retry_delay"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("retry_count", BindingsUtil.toDataValue(this.retryCount, _getType().getField("retry_count"), TypeConverterImpl.getZonedDateTimeInstance()));
        }
        public void _validate() {
            // Checks the combined static and dynamic values against the struct type.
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
            // action, retry_delay and retry_count are refused here; they go through the setters.
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            // Created lazily, so an instance without extra fields carries no value.
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name, value);
        }
        public DataValue _getDynamicField(String name) {
            if (this.__dynamicStructureFields != null && this.__dynamicStructureFields.getFieldNames().contains(name)) {
                return this.__dynamicStructureFields.getField(name);
            }
            // A missing name throws instead of returning null.
            throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
        }
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }
        public static StructType _getClassType() {
            return ApplyDefinitions.failureAction;
        }
        public String _getCanonicalName() {
            // An instance built from a data value reports that value's name.
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return ApplyDefinitions.failureAction.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        /**
         * Keeps the value only as dynamic fields, without a copy. action, retryDelay and
         * retryCount stay null until set.
         */
        public static FailureAction _newInstance(StructValue dataValue) {
            return new FailureAction(dataValue);
        }
        /**
         * Same behaviour as _newInstance.
         */
        public static FailureAction _newInstance2(StructValue dataValue) {
            return new FailureAction(dataValue);
        }
        public static final class Builder {
            private FailureAction.Action action;
            private Long retryDelay;
            private Long retryCount;
            public Builder setAction(FailureAction.Action action) {
                this.action = action;
                return this;
            }
            public Builder setRetryDelay(Long retryDelay) {
                this.retryDelay = retryDelay;
                return this;
            }
            public Builder setRetryCount(Long retryCount) {
                this.retryCount = retryCount;
                return this;
            }
            /**
             * Each build makes a new instance. Unset fields stay null, which the optional types
             * allow.
             */
            public FailureAction build() {
                FailureAction __result = new FailureAction();
                __result.setAction(this.action);
                __result.setRetryDelay(this.retryDelay);
                __result.setRetryCount(this.retryCount);
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            // Insertion order here sets the field order of the type. Keys must match the names
            // used in _updateDataValue.
            fields.put("action", new OptionalType(new EnumType("com.vmware.esx.settings.clusters.policies.apply.failure_action.action", ApplyTypes.FailureAction.Action.class)));
            // Links the wire name to the Java property and its accessors. The mapping is keyed by
            // the wire name.
            fieldNameDetails = new StructType.FieldNameDetails("action", "action", "getAction", "setAction");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("retry_delay", new OptionalType(new IntegerType()));
            fieldNameDetails = new StructType.FieldNameDetails("retry_delay", "retryDelay", "getRetryDelay", "setRetryDelay");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("retry_count", new OptionalType(new IntegerType()));
            fieldNameDetails = new StructType.FieldNameDetails("retry_count", "retryCount", "getRetryCount", "setRetryCount");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            return new StructType("com.vmware.esx.settings.clusters.policies.apply.failure_action", fields, FailureAction.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    /**
     * Both fields are optional; null means not set.
     */
    public static final class ParallelRemediationAction implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        private Boolean enabled;
        /**
         * Wire name max_hosts, held as Long. This type sets no bounds on it.
         */
        private Long maxHosts;
        protected StructValue __dynamicStructureFields;
        public ParallelRemediationAction() {
        }
        protected ParallelRemediationAction(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public Boolean getEnabled() {
            return this.enabled;
        }
        public void setEnabled(Boolean enabled) {
            this.enabled = enabled;
        }
        public Long getMaxHosts() {
            return this.maxHosts;
        }
        public void setMaxHosts(Long maxHosts) {
            this.maxHosts = maxHosts;
        }
        public StructType _getType() {
            return ApplyDefinitions.parallelRemediationAction;
        }
        public StructValue _getDataValue() {
            // Starts from a copy, so changes to the result stay out of this object.
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        protected void _updateDataValue(StructValue __dataValue) {
            // Both fields are written, null included. They replace any same-named dynamic entries.
            __dataValue.setField("enabled", BindingsUtil.toDataValue(this.enabled, _getType().getField("enabled"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("max_hosts", BindingsUtil.toDataValue(this.maxHosts, _getType().getField("max_hosts"), TypeConverterImpl.getZonedDateTimeInstance()));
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
            // enabled and max_hosts are refused here; use the setters.
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            // Created only when a dynamic field is first added.
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name, value);
        }
        public DataValue _getDynamicField(String name) {
            if (this.__dynamicStructureFields != null && this.__dynamicStructureFields.getFieldNames().contains(name)) {
                return this.__dynamicStructureFields.getField(name);
            }
            // Absent names throw rather than yielding null.
            throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
        }
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }
        public static StructType _getClassType() {
            return ApplyDefinitions.parallelRemediationAction;
        }
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return ApplyDefinitions.parallelRemediationAction.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        /**
         * Stores the value as dynamic fields, uncopied. enabled and maxHosts stay null until set.
         */
        public static ParallelRemediationAction _newInstance(StructValue dataValue) {
            return new ParallelRemediationAction(dataValue);
        }
        public static ParallelRemediationAction _newInstance2(StructValue dataValue) {
            return new ParallelRemediationAction(dataValue);
        }
        public static final class Builder {
            private Boolean enabled;
            private Long maxHosts;
            public Builder setEnabled(Boolean enabled) {
                this.enabled = enabled;
                return this;
            }
            public Builder setMaxHosts(Long maxHosts) {
                this.maxHosts = maxHosts;
                return this;
            }
            /**
             * Each call returns a new instance. Unset fields stay null.
             */
            public ParallelRemediationAction build() {
                ParallelRemediationAction __result = new ParallelRemediationAction();
                __result.setEnabled(this.enabled);
                __result.setMaxHosts(this.maxHosts);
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
            // Plain IntegerType with no constraint, so any Long value passes type validation.
            fields.put("max_hosts", new OptionalType(new IntegerType()));
            fieldNameDetails = new StructType.FieldNameDetails("max_hosts", "maxHosts", "getMaxHosts", "setMaxHosts");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            return new StructType("com.vmware.esx.settings.clusters.policies.apply.parallel_remediation_action", fields, ParallelRemediationAction.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    /**
     * Policy read by get and written by set of the apply service. Every field is optional.
     */
    public static final class ConfiguredPolicySpec implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        public static final class PreRemediationPowerAction extends ApiEnumeration<PreRemediationPowerAction> {
            private static final long serialVersionUID = 1L;
            /**
             * Predefined constants. valueOf returns these objects for their names.
             */
            public static final PreRemediationPowerAction POWER_OFF_VMS = new PreRemediationPowerAction("POWER_OFF_VMS");
            public static final PreRemediationPowerAction SUSPEND_VMS = new PreRemediationPowerAction("SUSPEND_VMS");
            public static final PreRemediationPowerAction DO_NOT_CHANGE_VMS_POWER_STATE = new PreRemediationPowerAction("DO_NOT_CHANGE_VMS_POWER_STATE");
            public static final PreRemediationPowerAction SUSPEND_VMS_TO_MEMORY = new PreRemediationPowerAction("SUSPEND_VMS_TO_MEMORY");
            /**
             * values() and the name map come from this array. New constants belong here and in
             * Values.
             */
            private static final PreRemediationPowerAction[] $VALUES = {POWER_OFF_VMS, SUSPEND_VMS, DO_NOT_CHANGE_VMS_POWER_STATE, SUSPEND_VMS_TO_MEMORY};
            private static final Map<String, PreRemediationPowerAction> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap($VALUES);
            private PreRemediationPowerAction() {
                super(Values._UNKNOWN.name());
            }
            private PreRemediationPowerAction(String name) {
                super(name);
            }
            /**
             * Returns a copy, so the shared array cannot be altered.
             */
            public static PreRemediationPowerAction[] values() {
                return $VALUES.clone();
            }
            /**
             * Null throws. An unrecognised name yields a new object per call instead of failing.
             */
            public static PreRemediationPowerAction valueOf(String name) {
                if (name == null) {
                    throw new NullPointerException();
                }
                PreRemediationPowerAction predefined = $NAME_TO_VALUE_MAP.get(name);
                if (predefined != null) {
                    return predefined;
                }
                return new PreRemediationPowerAction(name);
            }
            public boolean isUnknown() {
                return getEnumValue() == Values._UNKNOWN;
            }
            /**
             * Any name not listed in Values maps to _UNKNOWN.
             */
            public Values getEnumValue() {
                try {
                    return Values.valueOf(name());
                } catch (IllegalArgumentException ex) {
                    return Values._UNKNOWN;
                }
            }
            /**
             * Restores the shared constant after deserialization.
             */
            private Object readResolve() {
                return valueOf(name());
            }
            public enum Values {
                POWER_OFF_VMS,
                SUSPEND_VMS,
                DO_NOT_CHANGE_VMS_POWER_STATE,
                SUSPEND_VMS_TO_MEMORY,
                _UNKNOWN;
            }
        }
        /**
         * Nested structure held by reference. Changes made to it after setFailureAction appear in
         * later data values.
         */
        private ApplyTypes.FailureAction failureAction;
        private ConfiguredPolicySpec.PreRemediationPowerAction preRemediationPowerAction;
        private Boolean enableQuickBoot;
        private Boolean disableDpm;
        private Boolean disableHac;
        private Boolean evacuateOfflineVms;
        private Boolean enforceHclValidation;
        private ApplyTypes.ParallelRemediationAction parallelRemediationAction;
        private Boolean enforceQuickPatch;
        /**
         * Defined in another package. Its descriptor comes from
         * com.vmware.esx.settings.StructDefinitions.
         */
        private com.vmware.esx.settings.ClusterSoftwarePolicySpec softwarePolicySpec;
        protected StructValue __dynamicStructureFields;
        public ConfiguredPolicySpec() {
        }
        protected ConfiguredPolicySpec(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public ApplyTypes.FailureAction getFailureAction() {
            return this.failureAction;
        }
        public void setFailureAction(ApplyTypes.FailureAction failureAction) {
            this.failureAction = failureAction;
        }
        public ConfiguredPolicySpec.PreRemediationPowerAction getPreRemediationPowerAction() {
            return this.preRemediationPowerAction;
        }
        public void setPreRemediationPowerAction(ConfiguredPolicySpec.PreRemediationPowerAction preRemediationPowerAction) {
            this.preRemediationPowerAction = preRemediationPowerAction;
        }
        public Boolean getEnableQuickBoot() {
            return this.enableQuickBoot;
        }
        public void setEnableQuickBoot(Boolean enableQuickBoot) {
            this.enableQuickBoot = enableQuickBoot;
        }
        public Boolean getDisableDpm() {
            return this.disableDpm;
        }
        public void setDisableDpm(Boolean disableDpm) {
            this.disableDpm = disableDpm;
        }
        public Boolean getDisableHac() {
            return this.disableHac;
        }
        public void setDisableHac(Boolean disableHac) {
            this.disableHac = disableHac;
        }
        public Boolean getEvacuateOfflineVms() {
            return this.evacuateOfflineVms;
        }
        public void setEvacuateOfflineVms(Boolean evacuateOfflineVms) {
            this.evacuateOfflineVms = evacuateOfflineVms;
        }
        public Boolean getEnforceHclValidation() {
            return this.enforceHclValidation;
        }
        public void setEnforceHclValidation(Boolean enforceHclValidation) {
            this.enforceHclValidation = enforceHclValidation;
        }
        public ApplyTypes.ParallelRemediationAction getParallelRemediationAction() {
            return this.parallelRemediationAction;
        }
        public void setParallelRemediationAction(ApplyTypes.ParallelRemediationAction parallelRemediationAction) {
            this.parallelRemediationAction = parallelRemediationAction;
        }
        public Boolean getEnforceQuickPatch() {
            return this.enforceQuickPatch;
        }
        public void setEnforceQuickPatch(Boolean enforceQuickPatch) {
            this.enforceQuickPatch = enforceQuickPatch;
        }
        public com.vmware.esx.settings.ClusterSoftwarePolicySpec getSoftwarePolicySpec() {
            return this.softwarePolicySpec;
        }
        public void setSoftwarePolicySpec(com.vmware.esx.settings.ClusterSoftwarePolicySpec softwarePolicySpec) {
            this.softwarePolicySpec = softwarePolicySpec;
        }
        public StructType _getType() {
            return ApplyDefinitions.configuredPolicySpec;
        }
        public StructValue _getDataValue() {
            // Starts from a copy of the dynamic fields, so edits to the result do not reach this
            // object.
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        /**
         * Nested structures are converted at call time, so edits made to them after set are
         * reflected in the next data value.
         */
        protected void _updateDataValue(StructValue __dataValue) {
            // All ten fields are written, null included. Each replaces any same-named entry from
            // the dynamic fields.
            __dataValue.setField("failure_action", BindingsUtil.toDataValue(this.failureAction, _getType().getField("failure_action"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("pre_remediation_power_action", BindingsUtil.toDataValue(this.preRemediationPowerAction, _getType().getField("pre_remediation_power_action"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("enable_quick_boot", BindingsUtil.toDataValue(this.enableQuickBoot, _getType().getField("enable_quick_boot"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("disable_dpm", BindingsUtil.toDataValue(this.disableDpm, _getType().getField("disable_dpm"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("disable_hac", BindingsUtil.toDataValue(this.disableHac, _getType().getField("disable_hac"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("evacuate_offline_vms", BindingsUtil.toDataValue(this.evacuateOfflineVms, _getType().getField("evacuate_offline_vms"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("enforce_hcl_validation", BindingsUtil.toDataValue(this.enforceHclValidation, _getType().getField("enforce_hcl_validation"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("parallel_remediation_action", BindingsUtil.toDataValue(this.parallelRemediationAction, _getType().getField("parallel_remediation_action"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("enforce_quick_patch", BindingsUtil.toDataValue(this.enforceQuickPatch, _getType().getField("enforce_quick_patch"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("software_policy_spec", BindingsUtil.toDataValue(this.softwarePolicySpec, _getType().getField("software_policy_spec"), TypeConverterImpl.getZonedDateTimeInstance()));
        }
        public void _validate() {
            // Validates the combined static and dynamic values, including nested structures
            // through their references.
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
            // The ten declared wire names are refused here; use the setters.
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            // Created on first use only.
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name, value);
        }
        public DataValue _getDynamicField(String name) {
            if (this.__dynamicStructureFields != null && this.__dynamicStructureFields.getFieldNames().contains(name)) {
                return this.__dynamicStructureFields.getField(name);
            }
            // A missing name throws instead of returning null.
            throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
        }
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }
        public static StructType _getClassType() {
            return ApplyDefinitions.configuredPolicySpec;
        }
        public String _getCanonicalName() {
            // An instance built from a data value reports that value's name, not necessarily this
            // type's.
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return ApplyDefinitions.configuredPolicySpec.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        /**
         * Keeps the value as dynamic fields without a copy. All ten typed fields stay null until
         * set.
         */
        public static ConfiguredPolicySpec _newInstance(StructValue dataValue) {
            return new ConfiguredPolicySpec(dataValue);
        }
        /**
         * Same behaviour as _newInstance.
         */
        public static ConfiguredPolicySpec _newInstance2(StructValue dataValue) {
            return new ConfiguredPolicySpec(dataValue);
        }
        public static final class Builder {
            private ApplyTypes.FailureAction failureAction;
            private ConfiguredPolicySpec.PreRemediationPowerAction preRemediationPowerAction;
            private Boolean enableQuickBoot;
            private Boolean disableDpm;
            private Boolean disableHac;
            private Boolean evacuateOfflineVms;
            private Boolean enforceHclValidation;
            private ApplyTypes.ParallelRemediationAction parallelRemediationAction;
            private Boolean enforceQuickPatch;
            private com.vmware.esx.settings.ClusterSoftwarePolicySpec softwarePolicySpec;
            public Builder setFailureAction(ApplyTypes.FailureAction failureAction) {
                this.failureAction = failureAction;
                return this;
            }
            public Builder setPreRemediationPowerAction(ConfiguredPolicySpec.PreRemediationPowerAction preRemediationPowerAction) {
                this.preRemediationPowerAction = preRemediationPowerAction;
                return this;
            }
            public Builder setEnableQuickBoot(Boolean enableQuickBoot) {
                this.enableQuickBoot = enableQuickBoot;
                return this;
            }
            public Builder setDisableDpm(Boolean disableDpm) {
                this.disableDpm = disableDpm;
                return this;
            }
            public Builder setDisableHac(Boolean disableHac) {
                this.disableHac = disableHac;
                return this;
            }
            public Builder setEvacuateOfflineVms(Boolean evacuateOfflineVms) {
                this.evacuateOfflineVms = evacuateOfflineVms;
                return this;
            }
            public Builder setEnforceHclValidation(Boolean enforceHclValidation) {
                this.enforceHclValidation = enforceHclValidation;
                return this;
            }
            public Builder setParallelRemediationAction(ApplyTypes.ParallelRemediationAction parallelRemediationAction) {
                this.parallelRemediationAction = parallelRemediationAction;
                return this;
            }
            public Builder setEnforceQuickPatch(Boolean enforceQuickPatch) {
                this.enforceQuickPatch = enforceQuickPatch;
                return this;
            }
            public Builder setSoftwarePolicySpec(com.vmware.esx.settings.ClusterSoftwarePolicySpec softwarePolicySpec) {
                this.softwarePolicySpec = softwarePolicySpec;
                return this;
            }
            /**
             * Each build gives a new instance. Nested FailureAction, ParallelRemediationAction and
             * software policy objects are passed by reference, not copied.
             */
            public ConfiguredPolicySpec build() {
                ConfiguredPolicySpec __result = new ConfiguredPolicySpec();
                __result.setFailureAction(this.failureAction);
                __result.setPreRemediationPowerAction(this.preRemediationPowerAction);
                __result.setEnableQuickBoot(this.enableQuickBoot);
                __result.setDisableDpm(this.disableDpm);
                __result.setDisableHac(this.disableHac);
                __result.setEvacuateOfflineVms(this.evacuateOfflineVms);
                __result.setEnforceHclValidation(this.enforceHclValidation);
                __result.setParallelRemediationAction(this.parallelRemediationAction);
                __result.setEnforceQuickPatch(this.enforceQuickPatch);
                __result.setSoftwarePolicySpec(this.softwarePolicySpec);
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            // Resolved only when used, so this type does not depend on the initialisation order in
            // ApplyDefinitions.
            fields.put("failure_action", new OptionalType(new TypeReference<StructType>() {
                    @Override public StructType resolve() { return ApplyDefinitions.failureAction; }
                }));
            fieldNameDetails = new StructType.FieldNameDetails("failure_action", "failureAction", "getFailureAction", "setFailureAction");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // Name of the enumeration type as sent on the wire, bound to
            // PreRemediationPowerAction.
            fields.put("pre_remediation_power_action", new OptionalType(new EnumType("com.vmware.esx.settings.clusters.policies.apply.configured_policy_spec.pre_remediation_power_action", ApplyTypes.ConfiguredPolicySpec.PreRemediationPowerAction.class)));
            fieldNameDetails = new StructType.FieldNameDetails("pre_remediation_power_action", "preRemediationPowerAction", "getPreRemediationPowerAction", "setPreRemediationPowerAction");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("enable_quick_boot", new OptionalType(new BooleanType()));
            fieldNameDetails = new StructType.FieldNameDetails("enable_quick_boot", "enableQuickBoot", "getEnableQuickBoot", "setEnableQuickBoot");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("disable_dpm", new OptionalType(new BooleanType()));
            fieldNameDetails = new StructType.FieldNameDetails("disable_dpm", "disableDpm", "getDisableDpm", "setDisableDpm");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("disable_hac", new OptionalType(new BooleanType()));
            fieldNameDetails = new StructType.FieldNameDetails("disable_hac", "disableHac", "getDisableHac", "setDisableHac");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("evacuate_offline_vms", new OptionalType(new BooleanType()));
            fieldNameDetails = new StructType.FieldNameDetails("evacuate_offline_vms", "evacuateOfflineVms", "getEvacuateOfflineVms", "setEvacuateOfflineVms");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("enforce_hcl_validation", new OptionalType(new BooleanType()));
            fieldNameDetails = new StructType.FieldNameDetails("enforce_hcl_validation", "enforceHclValidation", "getEnforceHclValidation", "setEnforceHclValidation");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // Also resolved on use, like failure_action.
            fields.put("parallel_remediation_action", new OptionalType(new TypeReference<StructType>() {
                    @Override public StructType resolve() { return ApplyDefinitions.parallelRemediationAction; }
                }));
            fieldNameDetails = new StructType.FieldNameDetails("parallel_remediation_action", "parallelRemediationAction", "getParallelRemediationAction", "setParallelRemediationAction");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("enforce_quick_patch", new OptionalType(new BooleanType()));
            fieldNameDetails = new StructType.FieldNameDetails("enforce_quick_patch", "enforceQuickPatch", "getEnforceQuickPatch", "setEnforceQuickPatch");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // Resolved from the other package's definitions at use time, so that class need not be
            // loaded when this type is built.
            fields.put("software_policy_spec", new OptionalType(new TypeReference<StructType>() {
                    @Override public StructType resolve() { return com.vmware.esx.settings.StructDefinitions.clusterSoftwarePolicySpec; }
                }));
            fieldNameDetails = new StructType.FieldNameDetails("software_policy_spec", "softwarePolicySpec", "getSoftwarePolicySpec", "setSoftwarePolicySpec");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // validators is null, so only per-field types are checked and no rule links fields to
            // one another.
            return new StructType("com.vmware.esx.settings.clusters.policies.apply.configured_policy_spec", fields, ConfiguredPolicySpec.class, validators, false, null, fieldNameMapping, null, null);
        }
    }
}
