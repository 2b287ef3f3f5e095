package com.vmware.esx.settings.clusters.policies.apply;

import com.vmware.esx.settings.ClusterSoftwarePolicySpecResetInfo;
import com.vmware.esx.settings.clusters.policies.ConfigManagerPolicySpecResetInfo;
import com.vmware.vapi.internal.data.UnionValidator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Type information for apply reset info.
 */
public interface ResetInfoTypes {

    /**
     * Every struct and enum type name in this file begins with this identifier.
     */
    public final static String _VAPI_SERVICE_ID = "com.vmware.esx.settings.clusters.policies.apply.reset_info";

    /**
     * Power action applied to the VMs on a host before remediation.
     */
    public final static class PreRemediationPowerAction extends com.vmware.vapi.bindings.ApiEnumeration<PreRemediationPowerAction> {

        /**
        * One of the allowed values.
        */
        public static enum Values {
            /**
            * Power off all powered on VMs on the host.
            */
            POWER_OFF_VMS,
            /**
            * Suspend all powered on VMs on the host.
            */
            SUSPEND_VMS,
            /**
            * Do not change the power state of VMs on the host.
            */
            DO_NOT_CHANGE_VMS_POWER_STATE,
            /**
            * Suspend all powered on VMs on the host to memory.
            */
            SUSPEND_VMS_TO_MEMORY,
            /**
             * Pre remediation power action set to something unknown.
             */
            _UNKNOWN
        };

        /**
         * Power off all powered on VMs on the host.
         */
        public static final PreRemediationPowerAction POWER_OFF_VMS = new PreRemediationPowerAction("POWER_OFF_VMS");

        /**
         * Suspend all powered on VMs on the host.
         */
        public static final PreRemediationPowerAction SUSPEND_VMS = new PreRemediationPowerAction("SUSPEND_VMS");

        /**
         * Do not change the power state of VMs on the host.
         */
        public static final PreRemediationPowerAction DO_NOT_CHANGE_VMS_POWER_STATE = new PreRemediationPowerAction("DO_NOT_CHANGE_VMS_POWER_STATE");

        /**
         * Suspend all powered on VMs on the host to memory.
         */
        public static final PreRemediationPowerAction SUSPEND_VMS_TO_MEMORY = new PreRemediationPowerAction("SUSPEND_VMS_TO_MEMORY");

        /**
         * @param name String value for the constant being created
         */
        private PreRemediationPowerAction(String name) {
            // The name is stored verbatim. Only the four constants and valueOf call this
            // constructor.
            super(name);
        }

        /**
         * Default constructor creates a new instance whose value is set to _UNKNOWN constant.
         */
        private PreRemediationPowerAction() {
            // This constructor makes an instance whose name is "_UNKNOWN", for which isUnknown()
            // returns true.
            super(Values._UNKNOWN.name());
        }

        /**
         * Changing this value makes previously serialized instances of this enumeration
         * unreadable.
         */
        private static final long serialVersionUID = 1L;

        /**
         * This array must stay below the four constants. Static initializers run in textual order,
         * so if it were moved above them it would fill with nulls. _UNKNOWN has no constant and is
         * deliberately absent.
         */
        private static final PreRemediationPowerAction[] $VALUES = {POWER_OFF_VMS, SUSPEND_VMS,
                DO_NOT_CHANGE_VMS_POWER_STATE, SUSPEND_VMS_TO_MEMORY};

        /**
         * The map is built from $VALUES, so it must come after that array for the same reason.
         * Only the four predefined names are keys.
         */
        private static final Map<String, PreRemediationPowerAction> $NAME_TO_VALUE_MAP =
                com.vmware.vapi.bindings.ApiEnumeration.buildNameMap($VALUES);

        /**
         * Returns the predefined constants.
         *
         * @return copy of the predefined constants
         */
        public static PreRemediationPowerAction[] values() {
            // The array is cloned so callers cannot reorder or overwrite the shared array that the
            // name map was built from.
            return $VALUES.clone();
        }

        /**
         * Returns the predefined constant with the given name, or a new instance holding that name.
         *
         * @param name name of the constant
         * @return matching instance
         */
        public static PreRemediationPowerAction valueOf(String name) {
            // A null name is refused up front rather than being stored as a value.
            if (name == null) {
                throw new NullPointerException();
            }
            // The lookup is exact and case-sensitive. A hit returns the shared constant, so ==
            // against POWER_OFF_VMS and the others holds for parsed values.
            PreRemediationPowerAction predefined = $NAME_TO_VALUE_MAP.get(name);
            if (predefined != null) {
                return predefined;
            }
            // A name outside the list is kept, not rejected, so it survives being read and written
            // back unchanged. Each such call makes a fresh instance, which is never == to a
            // constant, and isUnknown() returns true for it.
            return new PreRemediationPowerAction(name);
        }

        /**
         * Check whether this instance holds an unknown value.
         *
         * @return true if the value is unknown
         */
        public boolean isUnknown() {
            return getEnumValue() == Values._UNKNOWN;
        }

        /**
         * Get the enumeration value of this instance
         *
         * @return enumeration value
         */
        public Values getEnumValue() {
            try {
                // Values.valueOf throws IllegalArgumentException for a name it does not know. The
                // catch turns that into _UNKNOWN so callers never see the exception. The literal
                // name "_UNKNOWN" maps to _UNKNOWN directly.
                return Values.valueOf(this.name());
            } catch (java.lang.IllegalArgumentException e) {
                return Values._UNKNOWN;
            }
        }

        /**
         * Resolves the deserialized enumeration to the corresponding constant in the JVM.
         */
        private Object readResolve() {
            // Java serialization calls this after reading an instance. Going through valueOf swaps
            // a predefined name for its shared constant, so == keeps working after
            // deserialization. An unknown name comes back as a new instance.
            return PreRemediationPowerAction.valueOf(this.name());
        }

    } // PreRemediationPowerAction

    /**
     * Failure action on this host.
     *
     * <p>
     * Action to take when remediation fails, with optional retry settings.
     */
    public final static class FailureAction implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {

        /**
         * This is a plain mutable holder. Nothing in the setters or the Builder ties the retry
         * fields to the action; that rule is only checked by _validate().
         */
        private static final long serialVersionUID = 1L;

        /**
         * Kind of failure action.
         */
        public static final class Action extends com.vmware.vapi.bindings.ApiEnumeration<Action> {

            /**
            * One of the allowed values.
            */
            public static enum Values {
                /**
                * Fail the remediation on this host.
                */
                FAIL,
                /**
                * retry failed operations.
                */
                RETRY,
                /**
                 * Failure action set to something unknown.
                 */
                _UNKNOWN
            };

            /**
             * Fail the remediation on this host.
             */
            public static final Action FAIL = new Action("FAIL");

            /**
             * retry failed operations.
             */
            public static final Action RETRY = new Action("RETRY");

            /**
             * @param name String value for the constant being created
             */
            private Action(String name) {
                // The name is stored verbatim. FAIL, RETRY and valueOf are the only callers here.
                super(name);
            }

            /**
             * Default constructor creates a new instance whose value is set to _UNKNOWN constant.
             */
            private Action() {
                // This gives an instance named "_UNKNOWN". getEnumValue() maps it to
                // Values._UNKNOWN.
                super(Values._UNKNOWN.name());
            }

            /**
             * Changing this value breaks reading of instances serialized with the current one.
             */
            private static final long serialVersionUID = 1L;

            /**
             * This array must stay below FAIL and RETRY. Static initializers run top to bottom, so
             * if it were moved above them it would hold nulls. _UNKNOWN is not listed.
             */
            private static final Action[] $VALUES = {FAIL, RETRY};

            /**
             * The map is built from $VALUES and has to follow it. FAIL and RETRY are its only
             * keys.
             */
            private static final Map<String, Action> $NAME_TO_VALUE_MAP =
                    com.vmware.vapi.bindings.ApiEnumeration.buildNameMap($VALUES);

            /**
             * Returns the predefined constants.
             *
             * @return copy of the predefined constants
             */
            public static Action[] values() {
                // The clone keeps callers from changing the shared array.
                return $VALUES.clone();
            }

            /**
             * Returns the predefined constant with the given name, or a new instance holding that name.
             *
             * @param name name of the constant
             * @return matching instance
             */
            public static Action valueOf(String name) {
                // A null name is refused up front rather than being stored as a value.
                if (name == null) {
                    throw new NullPointerException();
                }
                // A hit returns the shared FAIL or RETRY constant, so identity comparison works
                // for those two names.
                Action predefined = $NAME_TO_VALUE_MAP.get(name);
                if (predefined != null) {
                    return predefined;
                }
                // Any other name becomes a new instance that keeps the name as given. isUnknown()
                // reports true for it, and two calls with the same name give two distinct objects.
                return new Action(name);
            }

            /**
             * Check whether this instance holds an unknown value.
             *
             * @return true if the value is unknown
             */
            public boolean isUnknown() {
                return getEnumValue() == Values._UNKNOWN;
            }

            /**
             * Get the enumeration value of this instance
             *
             * @return enumeration value
             */
            public Values getEnumValue() {
                try {
                    // For a name it does not know, Values.valueOf throws IllegalArgumentException,
                    // which is mapped to _UNKNOWN here. FAIL and RETRY map to themselves.
                    return Values.valueOf(this.name());
                } catch (java.lang.IllegalArgumentException e) {
                    return Values._UNKNOWN;
                }
            }

            /**
             * Resolves the deserialized enumeration to the corresponding constant in the JVM.
             */
            private Object readResolve() {
                // Deserialized FAIL and RETRY are replaced by the shared constants so identity
                // checks still hold. Other names stay separate instances.
                return Action.valueOf(this.name());
            }

        } // Action

        /**
         * action is declared in __initStructType without OptionalType, unlike the two retry
         * fields. The setter still accepts null.
         */
        private Action action;
        /**
         * The value is boxed so null can stand for an unset optional value. No range is checked
         * here.
         */
        private Long retryDelay;
        /**
         * The value is boxed so null means unset. Any Long, including zero or a negative count,
         * passes the setter.
         */
        private Long retryCount;
        /**
         * This holds fields outside the static schema and is the starting point for _getDataValue.
         * It stays null until a dynamic field is set or the instance is made from a StructValue.
         */
        protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

        /**
         * Default constructor
         */
        public FailureAction() {
        }

        /**
         * @param dynamicStructure structure holding the dynamic fields
         */
        protected FailureAction(com.vmware.vapi.data.StructValue dynamicStructure) {
            // The given StructValue is kept as is. Its name becomes what _getCanonicalName()
            // returns.
            __dynamicStructureFields = dynamicStructure;
        }

        /**
         * Get failure action.
         * @return failure action.
         */
        public Action getAction() {
            return action;
        }

        /**
         * Set failure action.
         * @param action failure action.
         */
        public void setAction(Action action) {
            this.action = action;
        }

        /**
         * Get delay between attempts to retry the failed operation.
         * @return delay between attempts to retry the failed operation.
         */
        public Long getRetryDelay() {
            return retryDelay;
        }

        /**
         * Set delay between attempts to retry the failed operation.
         * @param retryDelay delay between attempts to retry the failed operation.
         */
        public void setRetryDelay(Long retryDelay) {
            this.retryDelay = retryDelay;
        }

        /**
         * Get Number of attempts for retrying a failed operation.
         * @return Number of attempts for retrying a failed operation.
         */
        public Long getRetryCount() {
            return retryCount;
        }

        /**
         * Set Number of attempts for retrying a failed operation.
         * @param retryCount Number of attempts for retrying a failed operation.
         */
        public void setRetryCount(Long retryCount) {
            this.retryCount = retryCount;
        }

        @Override
        public com.vmware.vapi.bindings.type.StructType _getType() {
            return ResetInfoDefinitions.failureAction;
        }

        @Override
        public com.vmware.vapi.data.StructValue _getDataValue() {
            com.vmware.vapi.data.StructValue dataValue;
            // When dynamic fields exist, the data value starts from them so they travel with the
            // static fields. Otherwise it starts from an empty value carrying this type's name.
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            // Static fields are written last. A same-named entry that arrived with a StructValue
            // through _newInstance is overwritten here.
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(com.vmware.vapi.data.StructValue dataValue) {
            // Each name must match a key in __initStructType, because getField uses it to pick the
            // conversion. The struct has no date-time field; the converter argument is the one
            // every conversion in this file passes.
            dataValue.setField("action",
                               com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(action, _getType().getField("action"),
                                      com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("retry_delay",
                               com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(retryDelay, _getType().getField("retry_delay"),
                                      com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("retry_count",
                               com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(retryCount, _getType().getField("retry_count"),
                                      com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        }

        @Override
        public void _validate() {
            // Validation runs against a freshly built data value, not the Java fields. This is
            // where the union rule on action is applied.
            _getType().validate(_getDataValue());
        }

        @Override
        public boolean equals(Object obj) {
            // Equality and the hash code both go through BindingsUtil, which keeps them
            // consistent. Override both or neither.
            return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, obj);
        }

        @Override
        public int hashCode() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            // The dynamic fields are included in the text as well.
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        @Override
        public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> type) {
            // A full data value is built on every call.
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(_getDataValue(), type);
        }

        @Override
        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> type) {
            // The conversion goes through the data value, so dynamic fields take part in it.
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, type, com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance());
        }

        @Override
        public void _setDynamicField(String name, com.vmware.vapi.data.DataValue value) {
            // A dynamic field may not reuse a static name. If it did, _getDataValue would silently
            // overwrite it.
            if (_getType().getFieldNames().contains(name)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + name);
            }
            // The structure is created lazily with this type's canonical name. The first dynamic
            // field set on a default-built instance does not change that name.
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(name, value);
        }

        @Override
        public com.vmware.vapi.data.DataValue _getDynamicField(java.lang.String name) {
            // A missing name throws instead of returning null. That includes the case where no
            // dynamic field was ever set.
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(name)) {
                return __dynamicStructureFields.getField(name);
            }
            throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + name);
        }

        @Override
        public java.util.Set<java.lang.String> _getDynamicFieldNames() {
            // With no dynamic fields, an empty immutable set is returned. Otherwise the
            // StructValue's own name set is returned.
            if (__dynamicStructureFields == null) {
                return java.util.Collections.<java.lang.String>emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * Return the type of the described data entity.
         *
         * @return type of the described data entity.
         */
        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return ResetInfoDefinitions.failureAction;
        }

        /**
         * Return the canonical name of the described data entity instance.
         *
         * @return canonical name of the described data entity instance.
         */
        public String _getCanonicalName() {
            // A StructValue given to the constructor brings its own name, which can differ from
            // the static type name below.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return ResetInfoDefinitions.failureAction.getName();
        }

        /**
         * @return the canonical type name for the structure or value type.
         */
        public static String _getCanonicalTypeName() {
            return FailureAction._getClassType().getName();
        }

        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            // This builds an empty value named after this type. It serves both as the base in
            // _getDataValue and as the holder for the first dynamic field.
            return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
        }

        /**
         * Create instance based on a dynamic structure.
         *
         * @return instance based on a dynamic structure.
         */
        public static FailureAction _newInstance(com.vmware.vapi.data.StructValue dynamicStructure) {
            // This wraps the given StructValue without validating it.
            return new FailureAction(dynamicStructure);
        }

        /**
         * Create instance based on a dynamic structure.
         * @return instance based on a dynamic structure.
         */
        public static FailureAction _newInstance2(com.vmware.vapi.data.StructValue dynamicStructure) {
            // This behaves like _newInstance: it wraps the StructValue with no check.
            return new FailureAction(dynamicStructure);
        }

        /**
         * Builder class for {@link FailureAction} instances.
         */
        public static final class Builder {

            private Action action;
            private Long retryDelay;
            private Long retryCount;

            /**
             * Builder constructor for {@link FailureAction} class.
             *
             * @param action failure action.
             */
            public Builder(Action action) {
                // action is the only value the Builder takes up front. The retry values stay null
                // unless set.
                this.action = action;
            }

            /**
             * Set retryDelay parameter
             *
             * @param retryDelay Parameter value for this instance builder.
             */
            public Builder setRetryDelay(Long retryDelay) {
                this.retryDelay = retryDelay;
                return this;
            }

            /**
             * Set retryCount parameter
             *
             * @param retryCount Parameter value for this instance builder.
             */
            public Builder setRetryCount(Long retryCount) {
                this.retryCount = retryCount;
                return this;
            }

            /**
             * Build {@link FailureAction} instance with the data provided to this instance builder.
             */
            public FailureAction build() {
                // build() does not validate. Each call returns a new instance filled with the
                // Builder's current values.
                FailureAction structValue = new FailureAction();
                structValue.setAction(action);
                structValue.setRetryDelay(retryDelay);
                structValue.setRetryCount(retryCount);
                return structValue;
            }

        }

        /**
         * This describes the wire form of the struct. Field order follows the LinkedHashMap, and
         * fieldInfoMap ties each wire name to its Java property and accessors.
         */
        static com.vmware.vapi.bindings.type.StructType __initStructType() {
            com.vmware.vapi.bindings.type.StructType.FieldNameDetails fieldNameDetails = null;
            List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
            // A LinkedHashMap keeps the fields in the order they are put.
            Map<String, com.vmware.vapi.bindings.type.Type> structFields = new LinkedHashMap<>();
            Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldInfoMap =
                new HashMap<>();
            //
            // com.vmware.esx.settings.clusters.policies.apply.reset_info.failure_action.action
            //

            structFields.put("action",
                       new com.vmware.vapi.bindings.type.EnumType("com.vmware.esx.settings.clusters.policies.apply.reset_info.failure_action.action", Action.class)
                       );

            // The arguments are the wire name, the Java property name, the getter and the setter.
            // They must match the members declared above.
            fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("action", "action", "getAction", "setAction");
            fieldInfoMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

            //
            // com.vmware.esx.settings.clusters.policies.apply.reset_info.failure_action.retry_delay
            //

            structFields.put("retry_delay",
                       new com.vmware.vapi.bindings.type.OptionalType(
                           new com.vmware.vapi.bindings.type.IntegerType())
                       );

            // retry_delay is an OptionalType, so null is an allowed value for it; action is not
            // optional.
            fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("retry_delay", "retryDelay", "getRetryDelay", "setRetryDelay");
            fieldInfoMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

            //
            // com.vmware.esx.settings.clusters.policies.apply.reset_info.failure_action.retry_count
            //

            structFields.put("retry_count",
                       new com.vmware.vapi.bindings.type.OptionalType(
                           new com.vmware.vapi.bindings.type.IntegerType())
                       );

            // retry_count is optional in the same way. The union rule lists both retry fields
            // under RETRY.
            fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("retry_count", "retryCount", "getRetryCount", "setRetryCount");
            fieldInfoMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);


            //
            // Union validator on "action": the retry fields belong to the RETRY case only.
            //

            validators = new ArrayList<>(1);
            // The case map is keyed by Action names spelled as strings. The validator compares
            // these keys with the value of the action field, so each key must match an
            // Action.Values name exactly, including case.
            Map<String, List<UnionValidator.FieldData>> caseFields = null;
            caseFields = new HashMap<>();
            // Under RETRY, both retry_delay and retry_count are listed as fields that belong to
            // that case. The boolean is the per-field setting this validator takes for that case.
            caseFields.put("RETRY", Arrays.asList(

                    new UnionValidator.FieldData("retry_delay", false),

                    new UnionValidator.FieldData("retry_count", false)
                )
            );
            // FAIL gets an empty list rather than being left out of the map. That keeps FAIL a
            // known case with no fields tied to it. A new Action name has no entry in this map
            // unless one is added here.
            caseFields.put("FAIL", Arrays.asList(new UnionValidator.FieldData[0]));
            // This is the only cross-field rule in the file. It runs only through _validate(). The
            // setters and the Builder never apply it, so an instance with action FAIL and a retry
            // count set can be built without error.
            validators.add(new UnionValidator("action", caseFields));
            return new com.vmware.vapi.bindings.type.StructType(
                "com.vmware.esx.settings.clusters.policies.apply.reset_info.failure_action", structFields, FailureAction.class, validators, false, null, fieldInfoMap, null, null);
        }

    } // FailureAction

    /**
     * Parallel remediation information.
     *
     * <p>
     * This structure provides description about the option that
     * ESX Lifecycle should use when running parallel remediations.
     */
    public final static class ParallelRemediationAction implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {

        /**
         * enabled is a primitive and is always written out; maxHosts is optional and null when
         * unset.
         */
        private static final long serialVersionUID = 1L;
        /**
         * This is a primitive, so it reads false until it is set.
         */
        private boolean enabled;
        /**
         * Neither the setter nor the Builder checks a range. Null means unset.
         */
        private Long maxHosts;
        protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

        /**
         * Default constructor
         */
        public ParallelRemediationAction() {
        }

        /**
         * @param dynamicStructure structure holding the dynamic fields
         */
        protected ParallelRemediationAction(com.vmware.vapi.data.StructValue dynamicStructure) {
            // The given StructValue is kept as is. Its name becomes this instance's canonical
            // name.
            __dynamicStructureFields = dynamicStructure;
        }

        /**
         * Get Flag to enable(true) or disable(false) parallel remediation.
         * @return Flag to enable(true) or disable(false) parallel remediation.
         */
        public boolean getEnabled() {
            return enabled;
        }

        /**
         * Set Flag to enable(true) or disable(false) parallel remediation.
         * @param enabled Flag to enable(true) or disable(false) parallel remediation.
         */
        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        /**
         * Get The maximum number of hosts that will be remediated in parallel.
         * @return The maximum number of hosts that will be remediated in parallel.
         */
        public Long getMaxHosts() {
            return maxHosts;
        }

        /**
         * Set The maximum number of hosts that will be remediated in parallel.
         * @param maxHosts The maximum number of hosts that will be remediated in parallel.
         */
        public void setMaxHosts(Long maxHosts) {
            this.maxHosts = maxHosts;
        }

        @Override
        public com.vmware.vapi.bindings.type.StructType _getType() {
            return ResetInfoDefinitions.parallelRemediationAction;
        }

        @Override
        public com.vmware.vapi.data.StructValue _getDataValue() {
            com.vmware.vapi.data.StructValue dataValue;
            // The data value starts from the dynamic fields when there are any, then
            // _updateDataValue writes enabled and max_hosts over them.
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            // Static fields are written last, so they win over dynamic entries of the same name.
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(com.vmware.vapi.data.StructValue dataValue) {
            // The names must match the keys in __initStructType. enabled is always written because
            // a primitive has no unset state.
            dataValue.setField("enabled",
                               com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(enabled, _getType().getField("enabled"),
                                      com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("max_hosts",
                               com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(maxHosts, _getType().getField("max_hosts"),
                                      com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        }

        @Override
        public void _validate() {
            // Validation checks a freshly built data value against the struct type. No cross-field
            // validator is registered for this type.
            _getType().validate(_getDataValue());
        }

        @Override
        public boolean equals(Object obj) {
            // Equality and the hash code are computed by the same utility and stay consistent.
            return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, obj);
        }

        @Override
        public int hashCode() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        @Override
        public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> type) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(_getDataValue(), type);
        }

        @Override
        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> type) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, type, com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance());
        }

        @Override
        public void _setDynamicField(String name, com.vmware.vapi.data.DataValue value) {
            // A dynamic field may not shadow enabled or max_hosts, which _getDataValue would
            // overwrite.
            if (_getType().getFieldNames().contains(name)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + name);
            }
            // The structure is created on first use with this type's name.
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(name, value);
        }

        @Override
        public com.vmware.vapi.data.DataValue _getDynamicField(java.lang.String name) {
            // An absent name throws rather than returning null.
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(name)) {
                return __dynamicStructureFields.getField(name);
            }
            throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + name);
        }

        @Override
        public java.util.Set<java.lang.String> _getDynamicFieldNames() {
            // With no dynamic fields, an empty immutable set is returned.
            if (__dynamicStructureFields == null) {
                return java.util.Collections.<java.lang.String>emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * Return the type of the described data entity.
         *
         * @return type of the described data entity.
         */
        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return ResetInfoDefinitions.parallelRemediationAction;
        }

        /**
         * Return the canonical name of the described data entity instance.
         *
         * @return canonical name of the described data entity instance.
         */
        public String _getCanonicalName() {
            // A StructValue passed to the constructor supplies its own name.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return ResetInfoDefinitions.parallelRemediationAction.getName();
        }

        /**
         * @return the canonical type name for the structure or value type.
         */
        public static String _getCanonicalTypeName() {
            return ParallelRemediationAction._getClassType().getName();
        }

        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
        }

        /**
         * Create instance based on a dynamic structure.
         *
         * @return instance based on a dynamic structure.
         */
        public static ParallelRemediationAction _newInstance(com.vmware.vapi.data.StructValue dynamicStructure) {
            // This wraps the StructValue unvalidated.
            return new ParallelRemediationAction(dynamicStructure);
        }

        /**
         * Create instance based on a dynamic structure.
         * @return instance based on a dynamic structure.
         */
        public static ParallelRemediationAction _newInstance2(com.vmware.vapi.data.StructValue dynamicStructure) {
            // This is identical to _newInstance.
            return new ParallelRemediationAction(dynamicStructure);
        }

        /**
         * Builder class for {@link ParallelRemediationAction} instances.
         */
        public static final class Builder {

            private boolean enabled;
            private Long maxHosts;

            /**
             * Builder constructor for {@link ParallelRemediationAction} class.
             *
             * @param enabled Flag to enable(true) or disable(false) parallel remediation.
             */
            public Builder(boolean enabled) {
                // enabled is a constructor argument, so a Builder cannot leave it unset. maxHosts
                // stays null until setMaxHosts is called.
                this.enabled = enabled;
            }

            /**
             * Set maxHosts parameter
             *
             * @param maxHosts Parameter value for this instance builder.
             */
            public Builder setMaxHosts(Long maxHosts) {
                this.maxHosts = maxHosts;
                return this;
            }

            /**
             * Build {@link ParallelRemediationAction} instance with the data provided to this instance builder.
             */
            public ParallelRemediationAction build() {
                // build() does not validate and returns a new instance on each call.
                ParallelRemediationAction structValue = new ParallelRemediationAction();
                structValue.setEnabled(enabled);
                structValue.setMaxHosts(maxHosts);
                return structValue;
            }

        }

        static com.vmware.vapi.bindings.type.StructType __initStructType() {
            com.vmware.vapi.bindings.type.StructType.FieldNameDetails fieldNameDetails = null;
            // validators stays null here because this type has no cross-field rule.
            List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
            Map<String, com.vmware.vapi.bindings.type.Type> structFields = new LinkedHashMap<>();
            Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldInfoMap =
                new HashMap<>();
            //
            // com.vmware.esx.settings.clusters.policies.apply.reset_info.parallel_remediation_action.enabled
            //

            structFields.put("enabled",
                       new com.vmware.vapi.bindings.type.BooleanType()
                       );

            fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("enabled", "enabled", "getEnabled", "setEnabled");
            fieldInfoMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

            //
            // com.vmware.esx.settings.clusters.policies.apply.reset_info.parallel_remediation_action.max_hosts
            //

            structFields.put("max_hosts",
                       new com.vmware.vapi.bindings.type.OptionalType(
                           new com.vmware.vapi.bindings.type.IntegerType())
                       );

            // max_hosts is OptionalType over IntegerType, so null is allowed while enabled is not
            // optional.
            fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("max_hosts", "maxHosts", "getMaxHosts", "setMaxHosts");
            fieldInfoMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

            return new com.vmware.vapi.bindings.type.StructType(
                "com.vmware.esx.settings.clusters.policies.apply.reset_info.parallel_remediation_action", structFields, ParallelRemediationAction.class, validators, false, null, fieldInfoMap, null, null);
        }

    } // ParallelRemediationAction

    /**
     * Parallel remediation difference before and after apply reset operation.
     *
     * <p>
     * This structure provides description of the configuration before and after apply reset operation
     * for parallel remediation actions.
     */
    public final static class ParallelRemediationActionResetInfo implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {

        /**
         * This pairs two ParallelRemediationAction values: the state before the reset and the
         * state the reset set.
         */
        private static final long serialVersionUID = 1L;
        /**
         * from is not wrapped in OptionalType in __initStructType. The setter still accepts null.
         */
        private ParallelRemediationAction from;
        private ParallelRemediationAction to;
        protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

        /**
         * Default constructor
         */
        public ParallelRemediationActionResetInfo() {
        }

        /**
         * @param dynamicStructure structure holding the dynamic fields
         */
        protected ParallelRemediationActionResetInfo(com.vmware.vapi.data.StructValue dynamicStructure) {
            // The given StructValue is kept as is and names this instance.
            __dynamicStructureFields = dynamicStructure;
        }

        /**
         * Get Parallel remediation before running reset compliance.
         * @return Parallel remediation before running reset compliance.
         */
        public ParallelRemediationAction getFrom() {
            return from;
        }

        /**
         * Set Parallel remediation before running reset compliance.
         * @param from Parallel remediation before running reset compliance.
         */
        public void setFrom(ParallelRemediationAction from) {
            this.from = from;
        }

        /**
         * Get Parallel remediation after running reset compliance.
         * @return Parallel remediation after running reset compliance.
         */
        public ParallelRemediationAction getTo() {
            return to;
        }

        /**
         * Set Parallel remediation after running reset compliance.
         * @param to Parallel remediation after running reset compliance.
         */
        public void setTo(ParallelRemediationAction to) {
            this.to = to;
        }

        @Override
        public com.vmware.vapi.bindings.type.StructType _getType() {
            return ResetInfoDefinitions.parallelRemediationActionResetInfo;
        }

        @Override
        public com.vmware.vapi.data.StructValue _getDataValue() {
            com.vmware.vapi.data.StructValue dataValue;
            // The base is the dynamic fields when present; from and to are written over them
            // afterwards.
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(com.vmware.vapi.data.StructValue dataValue) {
            // Nested structs are converted through the type returned by getField. That type
            // resolves to the ParallelRemediationAction definition.
            dataValue.setField("from",
                               com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(from, _getType().getField("from"),
                                      com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("to",
                               com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(to, _getType().getField("to"),
                                      com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        }

        @Override
        public void _validate() {
            // Validation covers the nested from and to structs through their resolved types.
            _getType().validate(_getDataValue());
        }

        @Override
        public boolean equals(Object obj) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, obj);
        }

        @Override
        public int hashCode() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        @Override
        public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> type) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(_getDataValue(), type);
        }

        @Override
        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> type) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, type, com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance());
        }

        @Override
        public void _setDynamicField(String name, com.vmware.vapi.data.DataValue value) {
            // Dynamic names may not collide with from or to.
            if (_getType().getFieldNames().contains(name)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + name);
            }
            // The structure is created lazily with this type's canonical name.
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(name, value);
        }

        @Override
        public com.vmware.vapi.data.DataValue _getDynamicField(java.lang.String name) {
            // A missing name throws instead of returning null.
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(name)) {
                return __dynamicStructureFields.getField(name);
            }
            throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + name);
        }

        @Override
        public java.util.Set<java.lang.String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return java.util.Collections.<java.lang.String>emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * Return the type of the described data entity.
         *
         * @return type of the described data entity.
         */
        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return ResetInfoDefinitions.parallelRemediationActionResetInfo;
        }

        /**
         * Return the canonical name of the described data entity instance.
         *
         * @return canonical name of the described data entity instance.
         */
        public String _getCanonicalName() {
            // A StructValue from the constructor supplies its own name.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return ResetInfoDefinitions.parallelRemediationActionResetInfo.getName();
        }

        /**
         * @return the canonical type name for the structure or value type.
         */
        public static String _getCanonicalTypeName() {
            return ParallelRemediationActionResetInfo._getClassType().getName();
        }

        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
        }

        /**
         * Create instance based on a dynamic structure.
         *
         * @return instance based on a dynamic structure.
         */
        public static ParallelRemediationActionResetInfo _newInstance(com.vmware.vapi.data.StructValue dynamicStructure) {
            // This wraps the StructValue unvalidated.
            return new ParallelRemediationActionResetInfo(dynamicStructure);
        }

        /**
         * Create instance based on a dynamic structure.
         * @return instance based on a dynamic structure.
         */
        public static ParallelRemediationActionResetInfo _newInstance2(com.vmware.vapi.data.StructValue dynamicStructure) {
            // This is identical to _newInstance.
            return new ParallelRemediationActionResetInfo(dynamicStructure);
        }

        /**
         * Builder class for {@link ParallelRemediationActionResetInfo} instances.
         */
        public static final class Builder {

            private ParallelRemediationAction from;
            private ParallelRemediationAction to;

            /**
             * Builder constructor for {@link ParallelRemediationActionResetInfo} class.
             *
             * @param from Parallel remediation before running reset compliance.
             * @param to Parallel remediation after running reset compliance.
             */
            public Builder(ParallelRemediationAction from,
            ParallelRemediationAction to) {
                // The Builder takes both ends together. Nothing here rejects null for either.
                this.from = from;
                this.to = to;
            }

            /**
             * Build {@link ParallelRemediationActionResetInfo} instance with the data provided to this instance builder.
             */
            public ParallelRemediationActionResetInfo build() {
                // build() does not validate.
                ParallelRemediationActionResetInfo structValue = new ParallelRemediationActionResetInfo();
                structValue.setFrom(from);
                structValue.setTo(to);
                return structValue;
            }

        }

        static com.vmware.vapi.bindings.type.StructType __initStructType() {
            com.vmware.vapi.bindings.type.StructType.FieldNameDetails fieldNameDetails = null;
            List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
            Map<String, com.vmware.vapi.bindings.type.Type> structFields = new LinkedHashMap<>();
            Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldInfoMap =
                new HashMap<>();
            //
            // com.vmware.esx.settings.clusters.policies.apply.reset_info.parallel_remediation_action_reset_info.from
            //

            structFields.put("from",
                       new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                           // The nested type is resolved lazily through TypeReference.
                           // ResetInfoDefinitions.parallelRemediationAction therefore need not
                           // exist yet when this type is being built.
                           @Override
                           public com.vmware.vapi.bindings.type.StructType resolve() {
                               return ResetInfoDefinitions.parallelRemediationAction;
                           }
                       });

            // Neither from nor to is wrapped in OptionalType, so both are expected to be set when
            // the instance is validated.
            fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("from", "from", "getFrom", "setFrom");
            fieldInfoMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

            //
            // com.vmware.esx.settings.clusters.policies.apply.reset_info.parallel_remediation_action_reset_info.to
            //

            structFields.put("to",
                       new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                           // This is the same lazy resolution as for from; both ends share one
                           // definition.
                           @Override
                           public com.vmware.vapi.bindings.type.StructType resolve() {
                               return ResetInfoDefinitions.parallelRemediationAction;
                           }
                       });

            fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("to", "to", "getTo", "setTo");
            fieldInfoMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

            // validators is still null because the type has no cross-field rule.
            return new com.vmware.vapi.bindings.type.StructType(
                "com.vmware.esx.settings.clusters.policies.apply.reset_info.parallel_remediation_action_reset_info", structFields, ParallelRemediationActionResetInfo.class, validators, false, null, fieldInfoMap, null, null);
        }

    } // ParallelRemediationActionResetInfo

    /**
     * Failure action difference before and after apply reset operation.
     *
     * <p>
     * This structure provides description of the configuration before and after apply reset operation
     * for failure actions.
     */
    public final static class FailureActionResetInfo implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {

        /**
         * This pairs the failure action before the reset with the one the reset request set. Each
         * end carries its own union rule on action.
         */
        private static final long serialVersionUID = 1L;
        /**
         * from is not optional in __initStructType. The setter accepts null all the same.
         */
        private FailureAction from;
        private FailureAction to;
        protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

        /**
         * Default constructor
         */
        public FailureActionResetInfo() {
        }

        /**
         * @param dynamicStructure structure holding the dynamic fields
         */
        protected FailureActionResetInfo(com.vmware.vapi.data.StructValue dynamicStructure) {
            // The given StructValue is kept as is and names this instance.
            __dynamicStructureFields = dynamicStructure;
        }

        /**
         * Get Failure action before running reset compliance.
         * @return Failure action before running reset compliance.
         */
        public FailureAction getFrom() {
            return from;
        }

        /**
         * Set Failure action before running reset compliance.
         * @param from Failure action before running reset compliance.
         */
        public void setFrom(FailureAction from) {
            this.from = from;
        }

        /**
         * Get Failure action as set by the reset request.
         * @return Failure action as set by the reset request.
         */
        public FailureAction getTo() {
            return to;
        }

        /**
         * Set Failure action as set by the reset request.
         * @param to Failure action as set by the reset request.
         */
        public void setTo(FailureAction to) {
            this.to = to;
        }

        @Override
        public com.vmware.vapi.bindings.type.StructType _getType() {
            return ResetInfoDefinitions.failureActionResetInfo;
        }

        @Override
        public com.vmware.vapi.data.StructValue _getDataValue() {
            com.vmware.vapi.data.StructValue dataValue;
            // The base is the dynamic fields when present; from and to are written over them.
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(com.vmware.vapi.data.StructValue dataValue) {
            // Each nested FailureAction is converted with the failureAction definition, union
            // validator included.
            dataValue.setField("from",
                               com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(from, _getType().getField("from"),
                                      com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("to",
                               com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(to, _getType().getField("to"),
                                      com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        }

        @Override
        public void _validate() {
            // Validating this struct also runs the union validator of both nested FailureAction
            // values.
            _getType().validate(_getDataValue());
        }

        @Override
        public boolean equals(Object obj) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, obj);
        }

        @Override
        public int hashCode() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        @Override
        public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> type) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(_getDataValue(), type);
        }

        @Override
        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> type) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, type, com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance());
        }

        @Override
        public void _setDynamicField(String name, com.vmware.vapi.data.DataValue value) {
            // Dynamic names may not collide with from or to.
            if (_getType().getFieldNames().contains(name)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + name);
            }
            // The structure is created on first use.
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(name, value);
        }

        @Override
        public com.vmware.vapi.data.DataValue _getDynamicField(java.lang.String name) {
            // A missing name throws rather than returning null.
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(name)) {
                return __dynamicStructureFields.getField(name);
            }
            throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + name);
        }

        @Override
        public java.util.Set<java.lang.String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return java.util.Collections.<java.lang.String>emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * Return the type of the described data entity.
         *
         * @return type of the described data entity.
         */
        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return ResetInfoDefinitions.failureActionResetInfo;
        }

        /**
         * Return the canonical name of the described data entity instance.
         *
         * @return canonical name of the described data entity instance.
         */
        public String _getCanonicalName() {
            // A StructValue from the constructor supplies its own name.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return ResetInfoDefinitions.failureActionResetInfo.getName();
        }

        /**
         * @return the canonical type name for the structure or value type.
         */
        public static String _getCanonicalTypeName() {
            return FailureActionResetInfo._getClassType().getName();
        }

        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
        }

        /**
         * Create instance based on a dynamic structure.
         *
         * @return instance based on a dynamic structure.
         */
        public static FailureActionResetInfo _newInstance(com.vmware.vapi.data.StructValue dynamicStructure) {
            // This wraps the StructValue unvalidated.
            return new FailureActionResetInfo(dynamicStructure);
        }

        /**
         * Create instance based on a dynamic structure.
         * @return instance based on a dynamic structure.
         */
        public static FailureActionResetInfo _newInstance2(com.vmware.vapi.data.StructValue dynamicStructure) {
            // This is identical to _newInstance.
            return new FailureActionResetInfo(dynamicStructure);
        }

        /**
         * Builder class for {@link FailureActionResetInfo} instances.
         */
        public static final class Builder {

            private FailureAction from;
            private FailureAction to;

            /**
             * Builder constructor for {@link FailureActionResetInfo} class.
             *
             * @param from Failure action before running reset compliance.
             * @param to Failure action as set by the reset request.
             */
            public Builder(FailureAction from,
            FailureAction to) {
                // Both ends are taken together. Nothing here rejects null or checks the nested
                // union rule.
                this.from = from;
                this.to = to;
            }

            /**
             * Build {@link FailureActionResetInfo} instance with the data provided to this instance builder.
             */
            public FailureActionResetInfo build() {
                // build() does not validate.
                FailureActionResetInfo structValue = new FailureActionResetInfo();
                structValue.setFrom(from);
                structValue.setTo(to);
                return structValue;
            }

        }

        static com.vmware.vapi.bindings.type.StructType __initStructType() {
            com.vmware.vapi.bindings.type.StructType.FieldNameDetails fieldNameDetails = null;
            List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
            Map<String, com.vmware.vapi.bindings.type.Type> structFields = new LinkedHashMap<>();
            Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldInfoMap =
                new HashMap<>();
            //
            // com.vmware.esx.settings.clusters.policies.apply.reset_info.failure_action_reset_info.from
            //

            structFields.put("from",
                       new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                           // This is resolved lazily, so ResetInfoDefinitions.failureAction need
                           // not be built before this type.
                           @Override
                           public com.vmware.vapi.bindings.type.StructType resolve() {
                               return ResetInfoDefinitions.failureAction;
                           }
                       });

            // from and to are both plain struct references, not optional.
            fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("from", "from", "getFrom", "setFrom");
            fieldInfoMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

            //
            // com.vmware.esx.settings.clusters.policies.apply.reset_info.failure_action_reset_info.to
            //

            structFields.put("to",
                       new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                           @Override
                           public com.vmware.vapi.bindings.type.StructType resolve() {
                               // to resolves to the same failureAction definition as from.
                               return ResetInfoDefinitions.failureAction;
                           }
                       });

            fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("to", "to", "getTo", "setTo");
            fieldInfoMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

            return new com.vmware.vapi.bindings.type.StructType(
                "com.vmware.esx.settings.clusters.policies.apply.reset_info.failure_action_reset_info", structFields, FailureActionResetInfo.class, validators, false, null, fieldInfoMap, null, null);
        }

    } // FailureActionResetInfo

    /**
     * Pre-remediation power action difference before and after apply reset operation.
     *
     * <p>
     * This structure provides description of the configuration before and after apply reset operation
     * for pre-remediation power actions.
     */
    public final static class PreRemediationPowerActionResetInfo implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {

        /**
         * This pairs two PreRemediationPowerAction values, before and after the reset.
         */
        private static final long serialVersionUID = 1L;
        /**
         * The value may be a predefined constant or an instance that valueOf made for an unknown
         * name. When the name may be unknown, compare through getEnumValue() rather than with ==.
         */
        private PreRemediationPowerAction from;
        private PreRemediationPowerAction to;
        protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

        /**
         * Default constructor
         */
        public PreRemediationPowerActionResetInfo() {
        }

        /**
         * @param dynamicStructure structure holding the dynamic fields
         */
        protected PreRemediationPowerActionResetInfo(com.vmware.vapi.data.StructValue dynamicStructure) {
            // The given StructValue is kept as is and names this instance.
            __dynamicStructureFields = dynamicStructure;
        }

        /**
         * Get Pre remediation power action before running reset compliance.
         * @return Pre remediation power action before running reset compliance.
         */
        public PreRemediationPowerAction getFrom() {
            return from;
        }

        /**
         * Set Pre remediation power action before running reset compliance.
         * @param from Pre remediation power action before running reset compliance.
         */
        public void setFrom(PreRemediationPowerAction from) {
            this.from = from;
        }

        /**
         * Get Pre remediation power action as set by the reset request.
         * @return Pre remediation power action as set by the reset request.
         */
        public PreRemediationPowerAction getTo() {
            return to;
        }

        /**
         * Set Pre remediation power action as set by the reset request.
         * @param to Pre remediation power action as set by the reset request.
         */
        public void setTo(PreRemediationPowerAction to) {
            this.to = to;
        }

        @Override
        public com.vmware.vapi.bindings.type.StructType _getType() {
            return ResetInfoDefinitions.preRemediationPowerActionResetInfo;
        }

        @Override
        public com.vmware.vapi.data.StructValue _getDataValue() {
            com.vmware.vapi.data.StructValue dataValue;
            // The base is the dynamic fields when present; from and to are written over them.
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(com.vmware.vapi.data.StructValue dataValue) {
            // Enum values are converted by name through the EnumType registered for from.
            dataValue.setField("from",
                               com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(from, _getType().getField("from"),
                                      com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("to",
                               com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(to, _getType().getField("to"),
                                      com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        }

        @Override
        public void _validate() {
            // Validation checks the two enum fields against their declared type.
            _getType().validate(_getDataValue());
        }

        @Override
        public boolean equals(Object obj) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, obj);
        }

        @Override
        public int hashCode() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        @Override
        public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> type) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(_getDataValue(), type);
        }

        @Override
        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> type) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, type, com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance());
        }

        @Override
        public void _setDynamicField(String name, com.vmware.vapi.data.DataValue value) {
            // Dynamic names may not collide with from or to.
            if (_getType().getFieldNames().contains(name)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + name);
            }
            // The structure is created on first use.
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(name, value);
        }

        @Override
        public com.vmware.vapi.data.DataValue _getDynamicField(java.lang.String name) {
            // A missing name throws rather than returning null.
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(name)) {
                return __dynamicStructureFields.getField(name);
            }
            throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + name);
        }

        @Override
        public java.util.Set<java.lang.String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return java.util.Collections.<java.lang.String>emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * Return the type of the described data entity.
         *
         * @return type of the described data entity.
         */
        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return ResetInfoDefinitions.preRemediationPowerActionResetInfo;
        }

        /**
         * Return the canonical name of the described data entity instance.
         *
         * @return canonical name of the described data entity instance.
         */
        public String _getCanonicalName() {
            // A StructValue from the constructor supplies its own name.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return ResetInfoDefinitions.preRemediationPowerActionResetInfo.getName();
        }

        /**
         * @return the canonical type name for the structure or value type.
         */
        public static String _getCanonicalTypeName() {
            return PreRemediationPowerActionResetInfo._getClassType().getName();
        }

        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
        }

        /**
         * Create instance based on a dynamic structure.
         *
         * @return instance based on a dynamic structure.
         */
        public static PreRemediationPowerActionResetInfo _newInstance(com.vmware.vapi.data.StructValue dynamicStructure) {
            // This wraps the StructValue unvalidated.
            return new PreRemediationPowerActionResetInfo(dynamicStructure);
        }

        /**
         * Create instance based on a dynamic structure.
         * @return instance based on a dynamic structure.
         */
        public static PreRemediationPowerActionResetInfo _newInstance2(com.vmware.vapi.data.StructValue dynamicStructure) {
            // This is identical to _newInstance.
            return new PreRemediationPowerActionResetInfo(dynamicStructure);
        }

        /**
         * Builder class for {@link PreRemediationPowerActionResetInfo} instances.
         */
        public static final class Builder {

            private PreRemediationPowerAction from;
            private PreRemediationPowerAction to;

            /**
             * Builder constructor for {@link PreRemediationPowerActionResetInfo} class.
             *
             * @param from Pre remediation power action before running reset compliance.
             * @param to Pre remediation power action as set by the reset request.
             */
            public Builder(PreRemediationPowerAction from,
            PreRemediationPowerAction to) {
                // Both ends are taken together. Nothing here rejects null.
                this.from = from;
                this.to = to;
            }

            /**
             * Build {@link PreRemediationPowerActionResetInfo} instance with the data provided to this instance builder.
             */
            public PreRemediationPowerActionResetInfo build() {
                // build() does not validate.
                PreRemediationPowerActionResetInfo structValue = new PreRemediationPowerActionResetInfo();
                structValue.setFrom(from);
                structValue.setTo(to);
                return structValue;
            }

        }

        static com.vmware.vapi.bindings.type.StructType __initStructType() {
            com.vmware.vapi.bindings.type.StructType.FieldNameDetails fieldNameDetails = null;
            List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
            Map<String, com.vmware.vapi.bindings.type.Type> structFields = new LinkedHashMap<>();
            Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldInfoMap =
                new HashMap<>();
            //
            // com.vmware.esx.settings.clusters.policies.apply.reset_info.pre_remediation_power_action_reset_info.from
            //

            structFields.put("from",
                       new com.vmware.vapi.bindings.type.EnumType("com.vmware.esx.settings.clusters.policies.apply.reset_info.pre_remediation_power_action", PreRemediationPowerAction.class)
                       );

            // from and to use the same enum type id, so they share one set of allowed names.
            // Neither is wrapped in OptionalType.
            fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("from", "from", "getFrom", "setFrom");
            fieldInfoMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

            //
            // com.vmware.esx.settings.clusters.policies.apply.reset_info.pre_remediation_power_action_reset_info.to
            //

            structFields.put("to",
                       new com.vmware.vapi.bindings.type.EnumType("com.vmware.esx.settings.clusters.policies.apply.reset_info.pre_remediation_power_action", PreRemediationPowerAction.class)
                       );

            // to is registered with the same EnumType id and class as from.
            fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("to", "to", "getTo", "setTo");
            fieldInfoMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

            return new com.vmware.vapi.bindings.type.StructType(
                "com.vmware.esx.settings.clusters.policies.apply.reset_info.pre_remediation_power_action_reset_info", structFields, PreRemediationPowerActionResetInfo.class, validators, false, null, fieldInfoMap, null, null);
        }

    } // PreRemediationPowerActionResetInfo

    /**
     * Enable quick boot information.
     *
     * <p>
     * This structure provides description of how the reset operation changed
     * quick boot option.
     */
    public final static class EnableQuickBootResetInfo implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {

        /**
         * This records quick boot before the reset and as the reset request set it.
         */
        private static final long serialVersionUID = 1L;
        /**
         * from and to are primitive booleans that default to false and are always written out, so
         * an unset value cannot be told from false.
         */
        private boolean from;
        private boolean to;
        protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

        /**
         * Default constructor
         */
        public EnableQuickBootResetInfo() {
        }

        /**
         * @param dynamicStructure structure holding the dynamic fields
         */
        protected EnableQuickBootResetInfo(com.vmware.vapi.data.StructValue dynamicStructure) {
            // The given StructValue is kept as is and names this instance.
            __dynamicStructureFields = dynamicStructure;
        }

        /**
         * Get Enable quick boot before running reset compliance.
         * @return Enable quick boot before running reset compliance.
         */
        public boolean getFrom() {
            return from;
        }

        /**
         * Set Enable quick boot before running reset compliance.
         * @param from Enable quick boot before running reset compliance.
         */
        public void setFrom(boolean from) {
            this.from = from;
        }

        /**
         * Get Enable quick boot as set by the reset request.
         * @return Enable quick boot as set by the reset request.
         */
        public boolean getTo() {
            return to;
        }

        /**
         * Set Enable quick boot as set by the reset request.
         * @param to Enable quick boot as set by the reset request.
         */
        public void setTo(boolean to) {
            this.to = to;
        }

        @Override
        public com.vmware.vapi.bindings.type.StructType _getType() {
            return ResetInfoDefinitions.enableQuickBootResetInfo;
        }

        @Override
        public com.vmware.vapi.data.StructValue _getDataValue() {
            com.vmware.vapi.data.StructValue dataValue;
            // The base is the dynamic fields when present; both booleans are written over them.
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(com.vmware.vapi.data.StructValue dataValue) {
            dataValue.setField("from",
                               com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(from, _getType().getField("from"),
                                      com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("to",
                               com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(to, _getType().getField("to"),
                                      com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        }

        @Override
        public void _validate() {
            _getType().validate(_getDataValue());
        }

        @Override
        public boolean equals(Object obj) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, obj);
        }

        @Override
        public int hashCode() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        @Override
        public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> type) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(_getDataValue(), type);
        }

        @Override
        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> type) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, type, com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance());
        }

        @Override
        public void _setDynamicField(String name, com.vmware.vapi.data.DataValue value) {
            // Dynamic names may not collide with from or to.
            if (_getType().getFieldNames().contains(name)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + name);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(name, value);
        }

        @Override
        public com.vmware.vapi.data.DataValue _getDynamicField(java.lang.String name) {
            // A missing name throws rather than returning null.
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(name)) {
                return __dynamicStructureFields.getField(name);
            }
            throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + name);
        }

        @Override
        public java.util.Set<java.lang.String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return java.util.Collections.<java.lang.String>emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * Return the type of the described data entity.
         *
         * @return type of the described data entity.
         */
        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return ResetInfoDefinitions.enableQuickBootResetInfo;
        }

        /**
         * Return the canonical name of the described data entity instance.
         *
         * @return canonical name of the described data entity instance.
         */
        public String _getCanonicalName() {
            // A StructValue from the constructor supplies its own name.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return ResetInfoDefinitions.enableQuickBootResetInfo.getName();
        }

        /**
         * @return the canonical type name for the structure or value type.
         */
        public static String _getCanonicalTypeName() {
            return EnableQuickBootResetInfo._getClassType().getName();
        }

        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
        }

        /**
         * Create instance based on a dynamic structure.
         *
         * @return instance based on a dynamic structure.
         */
        public static EnableQuickBootResetInfo _newInstance(com.vmware.vapi.data.StructValue dynamicStructure) {
            // This wraps the StructValue unvalidated.
            return new EnableQuickBootResetInfo(dynamicStructure);
        }

        /**
         * Create instance based on a dynamic structure.
         * @return instance based on a dynamic structure.
         */
        public static EnableQuickBootResetInfo _newInstance2(com.vmware.vapi.data.StructValue dynamicStructure) {
            return new EnableQuickBootResetInfo(dynamicStructure);
        }

        /**
         * Builder class for {@link EnableQuickBootResetInfo} instances.
         */
        public static final class Builder {

            private boolean from;
            private boolean to;

            /**
             * Builder constructor for {@link EnableQuickBootResetInfo} class.
             *
             * @param from Enable quick boot before running reset compliance.
             * @param to Enable quick boot as set by the reset request.
             */
            public Builder(boolean from, boolean to) {
                // Both values are constructor arguments, so a Builder always sets them.
                this.from = from;
                this.to = to;
            }

            /**
             * Build {@link EnableQuickBootResetInfo} instance with the data provided to this instance builder.
             */
            public EnableQuickBootResetInfo build() {
                EnableQuickBootResetInfo structValue = new EnableQuickBootResetInfo();
                structValue.setFrom(from);
                structValue.setTo(to);
                return structValue;
            }

        }

        static com.vmware.vapi.bindings.type.StructType __initStructType() {
            com.vmware.vapi.bindings.type.StructType.FieldNameDetails fieldNameDetails = null;
            List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
            Map<String, com.vmware.vapi.bindings.type.Type> structFields = new LinkedHashMap<>();
            Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldInfoMap =
                new HashMap<>();
            //
            // com.vmware.esx.settings.clusters.policies.apply.reset_info.enable_quick_boot_reset_info.from
            //

            structFields.put("from",
                       new com.vmware.vapi.bindings.type.BooleanType()
                       );

            fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("from", "from", "getFrom", "setFrom");
            fieldInfoMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

            //
            // com.vmware.esx.settings.clusters.policies.apply.reset_info.enable_quick_boot_reset_info.to
            //

            structFields.put("to",
                       new com.vmware.vapi.bindings.type.BooleanType()
                       );

            fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("to", "to", "getTo", "setTo");
            fieldInfoMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

            // validators is null because this type has no cross-field rule.
            return new com.vmware.vapi.bindings.type.StructType(
                "com.vmware.esx.settings.clusters.policies.apply.reset_info.enable_quick_boot_reset_info", structFields, EnableQuickBootResetInfo.class, validators, false, null, fieldInfoMap, null, null);
        }

    } // EnableQuickBootResetInfo

    /**
     * Disable DPM information
     *
     * <p>
     * This structure provides description of how the reset operation changed
     * the option to disable DPM.
     */
    public final static class DisableDpmResetInfo implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {

        /**
         * This records the option to disable DPM, before the reset and as requested.
         */
        private static final long serialVersionUID = 1L;
        /**
         * These are primitive booleans that default to false and are always written out, so false
         * and unset look the same.
         */
        private boolean from;
        private boolean to;
        protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

        /**
         * Default constructor
         */
        public DisableDpmResetInfo() {
        }

        /**
         * @param dynamicStructure structure holding the dynamic fields
         */
        protected DisableDpmResetInfo(com.vmware.vapi.data.StructValue dynamicStructure) {
            // The given StructValue is kept as is and names this instance.
            __dynamicStructureFields = dynamicStructure;
        }

        /**
         * Get Disable DPM before running reset compliance.
         * @return Disable DPM before running reset compliance.
         */
        public boolean getFrom() {
            return from;
        }

        /**
         * Set Disable DPM before running reset compliance.
         * @param from Disable DPM before running reset compliance.
         */
        public void setFrom(boolean from) {
            this.from = from;
        }

        /**
         * Get Disable DPM as set by the reset request.
         * @return Disable DPM as set by the reset request.
         */
        public boolean getTo() {
            return to;
        }

        /**
         * Set Disable DPM as set by the reset request.
         * @param to Disable DPM as set by the reset request.
         */
        public void setTo(boolean to) {
            this.to = to;
        }

        @Override
        public com.vmware.vapi.bindings.type.StructType _getType() {
            return ResetInfoDefinitions.disableDpmResetInfo;
        }

        @Override
        public com.vmware.vapi.data.StructValue _getDataValue() {
            com.vmware.vapi.data.StructValue dataValue;
            // The base is the dynamic fields when present; both booleans are written over them.
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(com.vmware.vapi.data.StructValue dataValue) {
            dataValue.setField("from",
                               com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(from, _getType().getField("from"),
                                      com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("to",
                               com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(to, _getType().getField("to"),
                                      com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        }

        @Override
        public void _validate() {
            _getType().validate(_getDataValue());
        }

        @Override
        public boolean equals(Object obj) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, obj);
        }

        @Override
        public int hashCode() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        @Override
        public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> type) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(_getDataValue(), type);
        }

        @Override
        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> type) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, type, com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance());
        }

        @Override
        public void _setDynamicField(String name, com.vmware.vapi.data.DataValue value) {
            // Dynamic names may not collide with from or to.
            if (_getType().getFieldNames().contains(name)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + name);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(name, value);
        }

        @Override
        public com.vmware.vapi.data.DataValue _getDynamicField(java.lang.String name) {
            // A missing name throws rather than returning null.
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(name)) {
                return __dynamicStructureFields.getField(name);
            }
            throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + name);
        }

        @Override
        public java.util.Set<java.lang.String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return java.util.Collections.<java.lang.String>emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * Return the type of the described data entity.
         *
         * @return type of the described data entity.
         */
        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return ResetInfoDefinitions.disableDpmResetInfo;
        }

        /**
         * Return the canonical name of the described data entity instance.
         *
         * @return canonical name of the described data entity instance.
         */
        public String _getCanonicalName() {
            // A StructValue from the constructor supplies its own name.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return ResetInfoDefinitions.disableDpmResetInfo.getName();
        }

        /**
         * @return the canonical type name for the structure or value type.
         */
        public static String _getCanonicalTypeName() {
            return DisableDpmResetInfo._getClassType().getName();
        }

        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
        }

        /**
         * Create instance based on a dynamic structure.
         *
         * @return instance based on a dynamic structure.
         */
        public static DisableDpmResetInfo _newInstance(com.vmware.vapi.data.StructValue dynamicStructure) {
            // This wraps the StructValue unvalidated.
            return new DisableDpmResetInfo(dynamicStructure);
        }

        /**
         * Create instance based on a dynamic structure.
         * @return instance based on a dynamic structure.
         */
        public static DisableDpmResetInfo _newInstance2(com.vmware.vapi.data.StructValue dynamicStructure) {
            return new DisableDpmResetInfo(dynamicStructure);
        }

        /**
         * Builder class for {@link DisableDpmResetInfo} instances.
         */
        public static final class Builder {

            private boolean from;
            private boolean to;

            /**
             * Builder constructor for {@link DisableDpmResetInfo} class.
             *
             * @param from Disable DPM before running reset compliance.
             * @param to Disable DPM as set by the reset request.
             */
            public Builder(boolean from, boolean to) {
                // Both values come through the constructor, so neither is left at a default by the
                // Builder.
                this.from = from;
                this.to = to;
            }

            /**
             * Build {@link DisableDpmResetInfo} instance with the data provided to this instance builder.
             */
            public DisableDpmResetInfo build() {
                DisableDpmResetInfo structValue = new DisableDpmResetInfo();
                structValue.setFrom(from);
                structValue.setTo(to);
                return structValue;
            }

        }

        static com.vmware.vapi.bindings.type.StructType __initStructType() {
            com.vmware.vapi.bindings.type.StructType.FieldNameDetails fieldNameDetails = null;
            List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
            Map<String, com.vmware.vapi.bindings.type.Type> structFields = new LinkedHashMap<>();
            Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldInfoMap =
                new HashMap<>();
            //
            // com.vmware.esx.settings.clusters.policies.apply.reset_info.disable_dpm_reset_info.from
            //

            structFields.put("from",
                       new com.vmware.vapi.bindings.type.BooleanType()
                       );

            fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("from", "from", "getFrom", "setFrom");
            fieldInfoMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

            //
            // com.vmware.esx.settings.clusters.policies.apply.reset_info.disable_dpm_reset_info.to
            //

            structFields.put("to",
                       new com.vmware.vapi.bindings.type.BooleanType()
                       );

            fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("to", "to", "getTo", "setTo");
            fieldInfoMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

            return new com.vmware.vapi.bindings.type.StructType(
                "com.vmware.esx.settings.clusters.policies.apply.reset_info.disable_dpm_reset_info", structFields, DisableDpmResetInfo.class, validators, false, null, fieldInfoMap, null, null);
        }

    } // DisableDpmResetInfo

    /**
     * Disable HAC information
     *
     * <p>
     * This structure provides description of how the reset operation changed
     * the option to disable HA admission control.
     */
    public final static class DisableHacResetInfo implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {

        /**
         * This records the option to disable HA admission control, before the reset and as
         * requested.
         */
        private static final long serialVersionUID = 1L;
        /**
         * These are primitive booleans that default to false and are always written out, so false
         * and unset look the same.
         */
        private boolean from;
        private boolean to;
        protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

        /**
         * Default constructor
         */
        public DisableHacResetInfo() {
        }

        /**
         * @param dynamicStructure structure holding the dynamic fields
         */
        protected DisableHacResetInfo(com.vmware.vapi.data.StructValue dynamicStructure) {
            // The given StructValue is kept as is and names this instance.
            __dynamicStructureFields = dynamicStructure;
        }

        /**
         * Get Disable HA admission control before running reset compliance.
         * @return Disable HA admission control before running reset compliance.
         */
        public boolean getFrom() {
            return from;
        }

        /**
         * Set Disable HA admission control before running reset compliance.
         * @param from Disable HA admission control before running reset compliance.
         */
        public void setFrom(boolean from) {
            this.from = from;
        }

        /**
         * Get Disable HA admission control as set by the reset request.
         * @return Disable HA admission control as set by the reset request.
         */
        public boolean getTo() {
            return to;
        }

        /**
         * Set Disable HA admission control as set by the reset request.
         * @param to Disable HA admission control as set by the reset request.
         */
        public void setTo(boolean to) {
            this.to = to;
        }

        @Override
        public com.vmware.vapi.bindings.type.StructType _getType() {
            return ResetInfoDefinitions.disableHacResetInfo;
        }

        @Override
        public com.vmware.vapi.data.StructValue _getDataValue() {
            com.vmware.vapi.data.StructValue dataValue;
            // The base is the dynamic fields when present; both booleans are written over them.
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(com.vmware.vapi.data.StructValue dataValue) {
            dataValue.setField("from",
                               com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(from, _getType().getField("from"),
                                      com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("to",
                               com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(to, _getType().getField("to"),
                                      com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        }

        @Override
        public void _validate() {
            _getType().validate(_getDataValue());
        }

        @Override
        public boolean equals(Object obj) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, obj);
        }

        @Override
        public int hashCode() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        @Override
        public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> type) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(_getDataValue(), type);
        }

        @Override
        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> type) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, type, com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance());
        }

        @Override
        public void _setDynamicField(String name, com.vmware.vapi.data.DataValue value) {
            // Dynamic names may not collide with from or to.
            if (_getType().getFieldNames().contains(name)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + name);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(name, value);
        }

        @Override
        public com.vmware.vapi.data.DataValue _getDynamicField(java.lang.String name) {
            // A missing name throws rather than returning null.
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(name)) {
                return __dynamicStructureFields.getField(name);
            }
            throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + name);
        }

        @Override
        public java.util.Set<java.lang.String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return java.util.Collections.<java.lang.String>emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * Return the type of the described data entity.
         *
         * @return type of the described data entity.
         */
        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return ResetInfoDefinitions.disableHacResetInfo;
        }

        /**
         * Return the canonical name of the described data entity instance.
         *
         * @return canonical name of the described data entity instance.
         */
        public String _getCanonicalName() {
            // A StructValue from the constructor supplies its own name.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return ResetInfoDefinitions.disableHacResetInfo.getName();
        }

        /**
         * @return the canonical type name for the structure or value type.
         */
        public static String _getCanonicalTypeName() {
            return DisableHacResetInfo._getClassType().getName();
        }

        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
        }

        /**
         * Create instance based on a dynamic structure.
         *
         * @return instance based on a dynamic structure.
         */
        public static DisableHacResetInfo _newInstance(com.vmware.vapi.data.StructValue dynamicStructure) {
            // This wraps the StructValue unvalidated.
            return new DisableHacResetInfo(dynamicStructure);
        }

        /**
         * Create instance based on a dynamic structure.
         * @return instance based on a dynamic structure.
         */
        public static DisableHacResetInfo _newInstance2(com.vmware.vapi.data.StructValue dynamicStructure) {
            return new DisableHacResetInfo(dynamicStructure);
        }

        /**
         * Builder class for {@link DisableHacResetInfo} instances.
         */
        public static final class Builder {

            private boolean from;
            private boolean to;

            /**
             * Builder constructor for {@link DisableHacResetInfo} class.
             *
             * @param from Disable HA admission control before running reset compliance.
             * @param to Disable HA admission control as set by the reset request.
             */
            public Builder(boolean from, boolean to) {
                // Both values come through the constructor.
                this.from = from;
                this.to = to;
            }

            /**
             * Build {@link DisableHacResetInfo} instance with the data provided to this instance builder.
             */
            public DisableHacResetInfo build() {
                DisableHacResetInfo structValue = new DisableHacResetInfo();
                structValue.setFrom(from);
                structValue.setTo(to);
                return structValue;
            }

        }

        static com.vmware.vapi.bindings.type.StructType __initStructType() {
            com.vmware.vapi.bindings.type.StructType.FieldNameDetails fieldNameDetails = null;
            List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
            Map<String, com.vmware.vapi.bindings.type.Type> structFields = new LinkedHashMap<>();
            Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldInfoMap =
                new HashMap<>();
            //
            // com.vmware.esx.settings.clusters.policies.apply.reset_info.disable_hac_reset_info.from
            //

            structFields.put("from",
                       new com.vmware.vapi.bindings.type.BooleanType()
                       );

            fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("from", "from", "getFrom", "setFrom");
            fieldInfoMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

            //
            // com.vmware.esx.settings.clusters.policies.apply.reset_info.disable_hac_reset_info.to
            //

            structFields.put("to",
                       new com.vmware.vapi.bindings.type.BooleanType()
                       );

            fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("to", "to", "getTo", "setTo");
            fieldInfoMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

            return new com.vmware.vapi.bindings.type.StructType(
                "com.vmware.esx.settings.clusters.policies.apply.reset_info.disable_hac_reset_info", structFields, DisableHacResetInfo.class, validators, false, null, fieldInfoMap, null, null);
        }

    } // DisableHacResetInfo

    /**
     * Evacuate offline VMs information
     *
     * <p>
     * This structure provides description of how the reset operation changed
     * the option to evacuate offline VMs.
     */
    public final static class EvacuateOfflineVmsResetInfo implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {

        /**
         * This records the option to evacuate offline VMs, before the reset and as requested.
         */
        private static final long serialVersionUID = 1L;
        /**
         * These are primitive booleans that default to false and are always written out, so false
         * and unset look the same.
         */
        private boolean from;
        private boolean to;
        protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

        /**
         * Default constructor
         */
        public EvacuateOfflineVmsResetInfo() {
        }

        /**
         * @param dynamicStructure structure holding the dynamic fields
         */
        protected EvacuateOfflineVmsResetInfo(com.vmware.vapi.data.StructValue dynamicStructure) {
            // The given StructValue is kept as is and names this instance.
            __dynamicStructureFields = dynamicStructure;
        }

        /**
         * Get Evacuate offline VMs before running reset compliance.
         * @return Evacuate offline VMs before running reset compliance.
         */
        public boolean getFrom() {
            return from;
        }

        /**
         * Set Evacuate offline VMs before running reset compliance.
         * @param from Evacuate offline VMs before running reset compliance.
         */
        public void setFrom(boolean from) {
            this.from = from;
        }

        /**
         * Get Evacuate offline VMs  as set by the reset request.
         * @return Evacuate offline VMs  as set by the reset request.
         */
        public boolean getTo() {
            return to;
        }

        /**
         * Set Evacuate offline VMs  as set by the reset request.
         * @param to Evacuate offline VMs  as set by the reset request.
         */
        public void setTo(boolean to) {
            this.to = to;
        }

        @Override
        public com.vmware.vapi.bindings.type.StructType _getType() {
            return ResetInfoDefinitions.evacuateOfflineVmsResetInfo;
        }

        @Override
        public com.vmware.vapi.data.StructValue _getDataValue() {
            com.vmware.vapi.data.StructValue dataValue;
            // The base is the dynamic fields when present; both booleans are written over them.
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(com.vmware.vapi.data.StructValue dataValue) {
            dataValue.setField("from",
                               com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(from, _getType().getField("from"),
                                      com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("to",
                               com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(to, _getType().getField("to"),
                                      com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        }

        @Override
        public void _validate() {
            _getType().validate(_getDataValue());
        }

        @Override
        public boolean equals(Object obj) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, obj);
        }

        @Override
        public int hashCode() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        @Override
        public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> type) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(_getDataValue(), type);
        }

        @Override
        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> type) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, type, com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance());
        }

        @Override
        public void _setDynamicField(String name, com.vmware.vapi.data.DataValue value) {
            // Dynamic names may not collide with from or to.
            if (_getType().getFieldNames().contains(name)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + name);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(name, value);
        }

        @Override
        public com.vmware.vapi.data.DataValue _getDynamicField(java.lang.String name) {
            // A missing name throws rather than returning null.
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(name)) {
                return __dynamicStructureFields.getField(name);
            }
            throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + name);
        }

        @Override
        public java.util.Set<java.lang.String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return java.util.Collections.<java.lang.String>emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * Return the type of the described data entity.
         *
         * @return type of the described data entity.
         */
        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return ResetInfoDefinitions.evacuateOfflineVmsResetInfo;
        }

        /**
         * Return the canonical name of the described data entity instance.
         *
         * @return canonical name of the described data entity instance.
         */
        public String _getCanonicalName() {
            // A StructValue from the constructor supplies its own name.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return ResetInfoDefinitions.evacuateOfflineVmsResetInfo.getName();
        }

        /**
         * @return the canonical type name for the structure or value type.
         */
        public static String _getCanonicalTypeName() {
            return EvacuateOfflineVmsResetInfo._getClassType().getName();
        }

        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
        }

        /**
         * Create instance based on a dynamic structure.
         *
         * @return instance based on a dynamic structure.
         */
        public static EvacuateOfflineVmsResetInfo _newInstance(com.vmware.vapi.data.StructValue dynamicStructure) {
            // This wraps the StructValue unvalidated.
            return new EvacuateOfflineVmsResetInfo(dynamicStructure);
        }

        /**
         * Create instance based on a dynamic structure.
         * @return instance based on a dynamic structure.
         */
        public static EvacuateOfflineVmsResetInfo _newInstance2(com.vmware.vapi.data.StructValue dynamicStructure) {
            return new EvacuateOfflineVmsResetInfo(dynamicStructure);
        }

        /**
         * Builder class for {@link EvacuateOfflineVmsResetInfo} instances.
         */
        public static final class Builder {

            private boolean from;
            private boolean to;

            /**
             * Builder constructor for {@link EvacuateOfflineVmsResetInfo} class.
             *
             * @param from Evacuate offline VMs before running reset compliance.
             * @param to Evacuate offline VMs  as set by the reset request.
             */
            public Builder(boolean from, boolean to) {
                // Both values come through the constructor.
                this.from = from;
                this.to = to;
            }

            /**
             * Build {@link EvacuateOfflineVmsResetInfo} instance with the data provided to this instance builder.
             */
            public EvacuateOfflineVmsResetInfo build() {
                EvacuateOfflineVmsResetInfo structValue = new EvacuateOfflineVmsResetInfo();
                structValue.setFrom(from);
                structValue.setTo(to);
                return structValue;
            }

        }

        static com.vmware.vapi.bindings.type.StructType __initStructType() {
            com.vmware.vapi.bindings.type.StructType.FieldNameDetails fieldNameDetails = null;
            List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
            Map<String, com.vmware.vapi.bindings.type.Type> structFields = new LinkedHashMap<>();
            Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldInfoMap =
                new HashMap<>();
            //
            // com.vmware.esx.settings.clusters.policies.apply.reset_info.evacuate_offline_vms_reset_info.from
            //

            structFields.put("from",
                       new com.vmware.vapi.bindings.type.BooleanType()
                       );

            fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("from", "from", "getFrom", "setFrom");
            fieldInfoMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

            //
            // com.vmware.esx.settings.clusters.policies.apply.reset_info.evacuate_offline_vms_reset_info.to
            //

            structFields.put("to",
                       new com.vmware.vapi.bindings.type.BooleanType()
                       );

            fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("to", "to", "getTo", "setTo");
            fieldInfoMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

            return new com.vmware.vapi.bindings.type.StructType(
                "com.vmware.esx.settings.clusters.policies.apply.reset_info.evacuate_offline_vms_reset_info", structFields, EvacuateOfflineVmsResetInfo.class, validators, false, null, fieldInfoMap, null, null);
        }

    } // EvacuateOfflineVmsResetInfo

    /**
     * Enforce hardware compatibility information
     *
     * <p>
     * This structure provides description of how the reset operation changed
     * the option to enforce hardware compatibility.
     */
    public final static class EnforceHclValidationResetInfo implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {

        /**
         * This records the option to enforce hardware compatibility, before the reset and as
         * requested.
         */
        private static final long serialVersionUID = 1L;
        /**
         * These are primitive booleans that default to false and are always written out, so false
         * and unset look the same.
         */
        private boolean from;
        private boolean to;
        protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

        /**
         * Default constructor
         */
        public EnforceHclValidationResetInfo() {
        }

        /**
         * @param dynamicStructure structure holding the dynamic fields
         */
        protected EnforceHclValidationResetInfo(com.vmware.vapi.data.StructValue dynamicStructure) {
            // The given StructValue is kept as is and names this instance.
            __dynamicStructureFields = dynamicStructure;
        }

        /**
         * Get Enforce hardware compatibility before running reset compliance.
         * @return Enforce hardware compatibility before running reset compliance.
         */
        public boolean getFrom() {
            return from;
        }

        /**
         * Set Enforce hardware compatibility before running reset compliance.
         * @param from Enforce hardware compatibility before running reset compliance.
         */
        public void setFrom(boolean from) {
            this.from = from;
        }

        /**
         * Get Enforce hardware compatibility as set by the reset request.
         * @return Enforce hardware compatibility as set by the reset request.
         */
        public boolean getTo() {
            return to;
        }

        /**
         * Set Enforce hardware compatibility as set by the reset request.
         * @param to Enforce hardware compatibility as set by the reset request.
         */
        public void setTo(boolean to) {
            this.to = to;
        }

        @Override
        public com.vmware.vapi.bindings.type.StructType _getType() {
            return ResetInfoDefinitions.enforceHclValidationResetInfo;
        }

        @Override
        public com.vmware.vapi.data.StructValue _getDataValue() {
            com.vmware.vapi.data.StructValue dataValue;
            // The base is the dynamic fields when present; both booleans are written over them.
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(com.vmware.vapi.data.StructValue dataValue) {
            dataValue.setField("from",
                               com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(from, _getType().getField("from"),
                                      com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("to",
                               com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(to, _getType().getField("to"),
                                      com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        }

        @Override
        public void _validate() {
            _getType().validate(_getDataValue());
        }

        @Override
        public boolean equals(Object obj) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, obj);
        }

        @Override
        public int hashCode() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        @Override
        public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> type) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(_getDataValue(), type);
        }

        @Override
        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> type) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, type, com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance());
        }

        @Override
        public void _setDynamicField(String name, com.vmware.vapi.data.DataValue value) {
            // Dynamic names may not collide with from or to.
            if (_getType().getFieldNames().contains(name)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + name);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(name, value);
        }

        @Override
        public com.vmware.vapi.data.DataValue _getDynamicField(java.lang.String name) {
            // A missing name throws rather than returning null.
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(name)) {
                return __dynamicStructureFields.getField(name);
            }
            throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + name);
        }

        @Override
        public java.util.Set<java.lang.String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return java.util.Collections.<java.lang.String>emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * Return the type of the described data entity.
         *
         * @return type of the described data entity.
         */
        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return ResetInfoDefinitions.enforceHclValidationResetInfo;
        }

        /**
         * Return the canonical name of the described data entity instance.
         *
         * @return canonical name of the described data entity instance.
         */
        public String _getCanonicalName() {
            // A StructValue from the constructor supplies its own name.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return ResetInfoDefinitions.enforceHclValidationResetInfo.getName();
        }

        /**
         * @return the canonical type name for the structure or value type.
         */
        public static String _getCanonicalTypeName() {
            return EnforceHclValidationResetInfo._getClassType().getName();
        }

        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
        }

        /**
         * Create instance based on a dynamic structure.
         *
         * @return instance based on a dynamic structure.
         */
        public static EnforceHclValidationResetInfo _newInstance(com.vmware.vapi.data.StructValue dynamicStructure) {
            // This wraps the StructValue unvalidated.
            return new EnforceHclValidationResetInfo(dynamicStructure);
        }

        /**
         * Create instance based on a dynamic structure.
         * @return instance based on a dynamic structure.
         */
        public static EnforceHclValidationResetInfo _newInstance2(com.vmware.vapi.data.StructValue dynamicStructure) {
            return new EnforceHclValidationResetInfo(dynamicStructure);
        }

        /**
         * Builder class for {@link EnforceHclValidationResetInfo} instances.
         */
        public static final class Builder {

            private boolean from;
            private boolean to;

            /**
             * Builder constructor for {@link EnforceHclValidationResetInfo} class.
             *
             * @param from Enforce hardware compatibility before running reset compliance.
             * @param to Enforce hardware compatibility as set by the reset request.
             */
            public Builder(boolean from, boolean to) {
                // Both values come through the constructor.
                this.from = from;
                this.to = to;
            }

            /**
             * Build {@link EnforceHclValidationResetInfo} instance with the data provided to this instance builder.
             */
            public EnforceHclValidationResetInfo build() {
                EnforceHclValidationResetInfo structValue = new EnforceHclValidationResetInfo();
                structValue.setFrom(from);
                structValue.setTo(to);
                return structValue;
            }

        }

        static com.vmware.vapi.bindings.type.StructType __initStructType() {
            com.vmware.vapi.bindings.type.StructType.FieldNameDetails fieldNameDetails = null;
            List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
            Map<String, com.vmware.vapi.bindings.type.Type> structFields = new LinkedHashMap<>();
            Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldInfoMap =
                new HashMap<>();
            //
            // com.vmware.esx.settings.clusters.policies.apply.reset_info.enforce_hcl_validation_reset_info.from
            //

            structFields.put("from",
                       new com.vmware.vapi.bindings.type.BooleanType()
                       );

            fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("from", "from", "getFrom", "setFrom");
            fieldInfoMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

            //
            // com.vmware.esx.settings.clusters.policies.apply.reset_info.enforce_hcl_validation_reset_info.to
            //

            structFields.put("to",
                       new com.vmware.vapi.bindings.type.BooleanType()
                       );

            fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("to", "to", "getTo", "setTo");
            fieldInfoMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

            return new com.vmware.vapi.bindings.type.StructType(
                "com.vmware.esx.settings.clusters.policies.apply.reset_info.enforce_hcl_validation_reset_info", structFields, EnforceHclValidationResetInfo.class, validators, false, null, fieldInfoMap, null, null);
        }

    } // EnforceHclValidationResetInfo

    /**
     * Enforce quick patch information
     *
     * <p>
     * This structure provides description of how the reset operation changed
     * the option to enforce quick patch.
     */
    public final static class EnforceQuickPatchResetInfo implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {

        /**
         * This records the option to enforce quick patch, before the reset and as requested.
         */
        private static final long serialVersionUID = 1L;
        /**
         * These are primitive booleans that default to false and are always written out, so false
         * and unset look the same.
         */
        private boolean from;
        private boolean to;
        protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

        /**
         * Default constructor
         */
        public EnforceQuickPatchResetInfo() {
        }

        /**
         * @param dynamicStructure structure holding the dynamic fields
         */
        protected EnforceQuickPatchResetInfo(com.vmware.vapi.data.StructValue dynamicStructure) {
            // The given StructValue is kept as is and names this instance.
            __dynamicStructureFields = dynamicStructure;
        }

        /**
         * Get Enforce quick patch before running reset compliance.
         * @return Enforce quick patch before running reset compliance.
         */
        public boolean getFrom() {
            return from;
        }

        /**
         * Set Enforce quick patch before running reset compliance.
         * @param from Enforce quick patch before running reset compliance.
         */
        public void setFrom(boolean from) {
            this.from = from;
        }

        /**
         * Get Enforce quick patch as set by the reset request.
         * @return Enforce quick patch as set by the reset request.
         */
        public boolean getTo() {
            return to;
        }

        /**
         * Set Enforce quick patch as set by the reset request.
         * @param to Enforce quick patch as set by the reset request.
         */
        public void setTo(boolean to) {
            this.to = to;
        }

        @Override
        public com.vmware.vapi.bindings.type.StructType _getType() {
            return ResetInfoDefinitions.enforceQuickPatchResetInfo;
        }

        @Override
        public com.vmware.vapi.data.StructValue _getDataValue() {
            com.vmware.vapi.data.StructValue dataValue;
            // The base is the dynamic fields when present; both booleans are written over them.
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(com.vmware.vapi.data.StructValue dataValue) {
            dataValue.setField("from",
                               com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(from, _getType().getField("from"),
                                      com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("to",
                               com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(to, _getType().getField("to"),
                                      com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        }

        @Override
        public void _validate() {
            _getType().validate(_getDataValue());
        }

        @Override
        public boolean equals(Object obj) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, obj);
        }

        @Override
        public int hashCode() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        @Override
        public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> type) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(_getDataValue(), type);
        }

        @Override
        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> type) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, type, com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance());
        }

        @Override
        public void _setDynamicField(String name, com.vmware.vapi.data.DataValue value) {
            // Dynamic names may not collide with from or to.
            if (_getType().getFieldNames().contains(name)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + name);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(name, value);
        }

        @Override
        public com.vmware.vapi.data.DataValue _getDynamicField(java.lang.String name) {
            // A missing name throws rather than returning null.
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(name)) {
                return __dynamicStructureFields.getField(name);
            }
            throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + name);
        }

        @Override
        public java.util.Set<java.lang.String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return java.util.Collections.<java.lang.String>emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * Return the type of the described data entity.
         *
         * @return type of the described data entity.
         */
        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return ResetInfoDefinitions.enforceQuickPatchResetInfo;
        }

        /**
         * Return the canonical name of the described data entity instance.
         *
         * @return canonical name of the described data entity instance.
         */
        public String _getCanonicalName() {
            // A StructValue from the constructor supplies its own name.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return ResetInfoDefinitions.enforceQuickPatchResetInfo.getName();
        }

        /**
         * @return the canonical type name for the structure or value type.
         */
        public static String _getCanonicalTypeName() {
            return EnforceQuickPatchResetInfo._getClassType().getName();
        }

        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
        }

        /**
         * Create instance based on a dynamic structure.
         *
         * @return instance based on a dynamic structure.
         */
        public static EnforceQuickPatchResetInfo _newInstance(com.vmware.vapi.data.StructValue dynamicStructure) {
            // This wraps the StructValue unvalidated.
            return new EnforceQuickPatchResetInfo(dynamicStructure);
        }

        /**
         * Create instance based on a dynamic structure.
         * @return instance based on a dynamic structure.
         */
        public static EnforceQuickPatchResetInfo _newInstance2(com.vmware.vapi.data.StructValue dynamicStructure) {
            return new EnforceQuickPatchResetInfo(dynamicStructure);
        }

        /**
         * Builder class for {@link EnforceQuickPatchResetInfo} instances.
         */
        public static final class Builder {

            private boolean from;
            private boolean to;

            /**
             * Builder constructor for {@link EnforceQuickPatchResetInfo} class.
             *
             * @param from Enforce quick patch before running reset compliance.
             * @param to Enforce quick patch as set by the reset request.
             */
            public Builder(boolean from, boolean to) {
                // Both values come through the constructor.
                this.from = from;
                this.to = to;
            }

            /**
             * Build {@link EnforceQuickPatchResetInfo} instance with the data provided to this instance builder.
             */
            public EnforceQuickPatchResetInfo build() {
                EnforceQuickPatchResetInfo structValue = new EnforceQuickPatchResetInfo();
                structValue.setFrom(from);
                structValue.setTo(to);
                return structValue;
            }

        }

        static com.vmware.vapi.bindings.type.StructType __initStructType() {
            com.vmware.vapi.bindings.type.StructType.FieldNameDetails fieldNameDetails = null;
            List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
            Map<String, com.vmware.vapi.bindings.type.Type> structFields = new LinkedHashMap<>();
            Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldInfoMap =
                new HashMap<>();
            //
            // com.vmware.esx.settings.clusters.policies.apply.reset_info.enforce_quick_patch_reset_info.from
            //

            structFields.put("from",
                       new com.vmware.vapi.bindings.type.BooleanType()
                       );

            fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("from", "from", "getFrom", "setFrom");
            fieldInfoMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

            //
            // com.vmware.esx.settings.clusters.policies.apply.reset_info.enforce_quick_patch_reset_info.to
            //

            structFields.put("to",
                       new com.vmware.vapi.bindings.type.BooleanType()
                       );

            fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("to", "to", "getTo", "setTo");
            fieldInfoMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

            return new com.vmware.vapi.bindings.type.StructType(
                "com.vmware.esx.settings.clusters.policies.apply.reset_info.enforce_quick_patch_reset_info", structFields, EnforceQuickPatchResetInfo.class, validators, false, null, fieldInfoMap, null, null);
        }

    } // EnforceQuickPatchResetInfo

    /**
     * Information for configured policy specification.
     *
     * <p>
     * Differences of the configured policy settings before and after the reset operation,
     * including the software and configuration manager policy specifications.
     */
    public final static class ConfiguredPolicyResetInfo implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {

        /**
         * Every field of this struct is declared as OptionalType, so null is an allowed value for
         * each of the eleven.
         */
        private static final long serialVersionUID = 1L;
        private FailureActionResetInfo failureAction;
        private PreRemediationPowerActionResetInfo preRemediationPowerAction;
        private EnableQuickBootResetInfo enableQuickBoot;
        private DisableDpmResetInfo disableDpm;
        private DisableHacResetInfo disableHac;
        private EvacuateOfflineVmsResetInfo evacuateOfflineVms;
        private EnforceHclValidationResetInfo enforceHclValidation;
        private ParallelRemediationActionResetInfo parallelRemediationAction;
        private EnforceQuickPatchResetInfo enforceQuickPatch;
        /**
         * This field's type comes from another package. Its struct definition is reached through
         * that package's StructDefinitions, not ResetInfoDefinitions.
         */
        private ClusterSoftwarePolicySpecResetInfo softwarePolicySpec;
        /**
         * This is likewise defined outside this file, under the policies package's
         * StructDefinitions.
         */
        private ConfigManagerPolicySpecResetInfo configManagerPolicySpec;
        /**
         * This holds fields outside the static schema and stays null until one is set or the
         * instance is made from a StructValue.
         */
        protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

        /**
         * Default constructor
         */
        public ConfiguredPolicyResetInfo() {
        }

        /**
         * @param dynamicStructure structure holding the dynamic fields
         */
        protected ConfiguredPolicyResetInfo(com.vmware.vapi.data.StructValue dynamicStructure) {
            // The given StructValue is kept as is and names this instance.
            __dynamicStructureFields = dynamicStructure;
        }

        /**
         * Get Failure action difference before and after reset operation.
         * @return Failure action difference before and after reset operation.
         */
        public FailureActionResetInfo getFailureAction() {
            return failureAction;
        }

        /**
         * Set Failure action difference before and after reset operation.
         * @param failureAction Failure action difference before and after reset operation.
         */
        public void setFailureAction(FailureActionResetInfo failureAction) {
            this.failureAction = failureAction;
        }

        /**
         * Get Pre-remediation power action difference before and after reset operation.
         * @return Pre-remediation power action difference before and after reset operation.
         */
        public PreRemediationPowerActionResetInfo getPreRemediationPowerAction() {
            return preRemediationPowerAction;
        }

        /**
         * Set Pre-remediation power action difference before and after reset operation.
         * @param preRemediationPowerAction Pre-remediation power action difference before and after reset operation.
         */
        public void setPreRemediationPowerAction(PreRemediationPowerActionResetInfo preRemediationPowerAction) {
            this.preRemediationPowerAction = preRemediationPowerAction;
        }

        /**
         * Get Enable quick boot difference before and after reset operation.
         * @return Enable quick boot difference before and after reset operation.
         */
        public EnableQuickBootResetInfo getEnableQuickBoot() {
            return enableQuickBoot;
        }

        /**
         * Set Enable quick boot difference before and after reset operation.
         * @param enableQuickBoot Enable quick boot difference before and after reset operation.
         */
        public void setEnableQuickBoot(EnableQuickBootResetInfo enableQuickBoot) {
            this.enableQuickBoot = enableQuickBoot;
        }

        /**
         * Get Disable DPM difference before and after reset operation.
         * @return Disable DPM difference before and after reset operation.
         */
        public DisableDpmResetInfo getDisableDpm() {
            return disableDpm;
        }

        /**
         * Set Disable DPM difference before and after reset operation.
         * @param disableDpm Disable DPM difference before and after reset operation.
         */
        public void setDisableDpm(DisableDpmResetInfo disableDpm) {
            this.disableDpm = disableDpm;
        }

        /**
         * Get Disable HA admission control difference before and after reset operation.
         * @return Disable HA admission control difference before and after reset operation.
         */
        public DisableHacResetInfo getDisableHac() {
            return disableHac;
        }

        /**
         * Set Disable HA admission control difference before and after reset operation.
         * @param disableHac Disable HA admission control difference before and after reset operation.
         */
        public void setDisableHac(DisableHacResetInfo disableHac) {
            this.disableHac = disableHac;
        }

        /**
         * Get Evacuate offline VMs difference before and after reset operation.
         * @return Evacuate offline VMs difference before and after reset operation.
         */
        public EvacuateOfflineVmsResetInfo getEvacuateOfflineVms() {
            return evacuateOfflineVms;
        }

        /**
         * Set Evacuate offline VMs difference before and after reset operation.
         * @param evacuateOfflineVms Evacuate offline VMs difference before and after reset operation.
         */
        public void setEvacuateOfflineVms(EvacuateOfflineVmsResetInfo evacuateOfflineVms) {
            this.evacuateOfflineVms = evacuateOfflineVms;
        }

        /**
         * Get Enforce HCL validation difference before and after reset operation.
         * @return Enforce HCL validation difference before and after reset operation.
         */
        public EnforceHclValidationResetInfo getEnforceHclValidation() {
            return enforceHclValidation;
        }

        /**
         * Set Enforce HCL validation difference before and after reset operation.
         * @param enforceHclValidation Enforce HCL validation difference before and after reset operation.
         */
        public void setEnforceHclValidation(EnforceHclValidationResetInfo enforceHclValidation) {
            this.enforceHclValidation = enforceHclValidation;
        }

        /**
         * Get Parallel remediation information difference before and after reset operation.
         * @return Parallel remediation information difference before and after reset operation.
         */
        public ParallelRemediationActionResetInfo getParallelRemediationAction() {
            return parallelRemediationAction;
        }

        /**
         * Set Parallel remediation information difference before and after reset operation.
         * @param parallelRemediationAction Parallel remediation information difference before and after reset operation.
         */
        public void setParallelRemediationAction(ParallelRemediationActionResetInfo parallelRemediationAction) {
            this.parallelRemediationAction = parallelRemediationAction;
        }

        /**
         * Get Quick patch difference before and after reset operation.
         * @return Quick patch difference before and after reset operation.
         */
        public EnforceQuickPatchResetInfo getEnforceQuickPatch() {
            return enforceQuickPatch;
        }

        /**
         * Set Quick patch difference before and after reset operation.
         * @param enforceQuickPatch Quick patch difference before and after reset operation.
         */
        public void setEnforceQuickPatch(EnforceQuickPatchResetInfo enforceQuickPatch) {
            this.enforceQuickPatch = enforceQuickPatch;
        }

        /**
         * Get policy specification difference before and after reset operation.
         * @return policy specification difference before and after reset operation.
         */
        public ClusterSoftwarePolicySpecResetInfo getSoftwarePolicySpec() {
            return softwarePolicySpec;
        }

        /**
         * Set policy specification difference before and after reset operation.
         * @param softwarePolicySpec policy specification difference before and after reset operation.
         */
        public void setSoftwarePolicySpec(ClusterSoftwarePolicySpecResetInfo softwarePolicySpec) {
            this.softwarePolicySpec = softwarePolicySpec;
        }

        /**
         * Get Configuration policy specification difference before and after reset operation.
         * @return Configuration policy specification difference before and after reset operation.
         */
        public ConfigManagerPolicySpecResetInfo getConfigManagerPolicySpec() {
            return configManagerPolicySpec;
        }

        /**
         * Set Configuration policy specification difference before and after reset operation.
         * @param configManagerPolicySpec Configuration policy specification difference before and after reset operation.
         */
        public void setConfigManagerPolicySpec(ConfigManagerPolicySpecResetInfo configManagerPolicySpec) {
            this.configManagerPolicySpec = configManagerPolicySpec;
        }

        @Override
        public com.vmware.vapi.bindings.type.StructType _getType() {
            return ResetInfoDefinitions.configuredPolicyResetInfo;
        }

        @Override
        public com.vmware.vapi.data.StructValue _getDataValue() {
            com.vmware.vapi.data.StructValue dataValue;
            // The base is the dynamic fields when present; all eleven static fields are written
            // over them.
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            // Static fields are written last, so they replace any same-named dynamic entry.
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(com.vmware.vapi.data.StructValue dataValue) {
            // There are eleven fields. Each name must match a key in __initStructType, and a
            // nested struct is converted through its resolved type.
            dataValue.setField("failure_action",
                               com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(failureAction, _getType().getField("failure_action"),
                                      com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("pre_remediation_power_action",
                               com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(preRemediationPowerAction, _getType().getField("pre_remediation_power_action"),
                                      com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("enable_quick_boot",
                               com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(enableQuickBoot, _getType().getField("enable_quick_boot"),
                                      com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("disable_dpm",
                               com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(disableDpm, _getType().getField("disable_dpm"),
                                      com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("disable_hac",
                               com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(disableHac, _getType().getField("disable_hac"),
                                      com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("evacuate_offline_vms",
                               com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(evacuateOfflineVms, _getType().getField("evacuate_offline_vms"),
                                      com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("enforce_hcl_validation",
                               com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(enforceHclValidation, _getType().getField("enforce_hcl_validation"),
                                      com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("parallel_remediation_action",
                               com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(parallelRemediationAction, _getType().getField("parallel_remediation_action"),
                                      com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("enforce_quick_patch",
                               com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(enforceQuickPatch, _getType().getField("enforce_quick_patch"),
                                      com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("software_policy_spec",
                               com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(softwarePolicySpec, _getType().getField("software_policy_spec"),
                                      com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("config_manager_policy_spec",
                               com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(configManagerPolicySpec, _getType().getField("config_manager_policy_spec"),
                                      com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        }

        @Override
        public void _validate() {
            // Validating this struct runs the checks of every nested value that is set, including
            // the FailureAction union rule.
            _getType().validate(_getDataValue());
        }

        @Override
        public boolean equals(Object obj) {
            // Equality and the hash code both go through BindingsUtil and stay consistent.
            return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, obj);
        }

        @Override
        public int hashCode() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        @Override
        public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> type) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(_getDataValue(), type);
        }

        @Override
        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> type) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, type, com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance());
        }

        @Override
        public void _setDynamicField(String name, com.vmware.vapi.data.DataValue value) {
            // Dynamic names may not reuse any of the eleven static names.
            if (_getType().getFieldNames().contains(name)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + name);
            }
            // The structure is created on first use with this type's canonical name.
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(name, value);
        }

        @Override
        public com.vmware.vapi.data.DataValue _getDynamicField(java.lang.String name) {
            // A missing name throws rather than returning null.
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(name)) {
                return __dynamicStructureFields.getField(name);
            }
            throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + name);
        }

        @Override
        public java.util.Set<java.lang.String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return java.util.Collections.<java.lang.String>emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * Return the type of the described data entity.
         *
         * @return type of the described data entity.
         */
        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return ResetInfoDefinitions.configuredPolicyResetInfo;
        }

        /**
         * Return the canonical name of the described data entity instance.
         *
         * @return canonical name of the described data entity instance.
         */
        public String _getCanonicalName() {
            // A StructValue from the constructor supplies its own name.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return ResetInfoDefinitions.configuredPolicyResetInfo.getName();
        }

        /**
         * @return the canonical type name for the structure or value type.
         */
        public static String _getCanonicalTypeName() {
            return ConfiguredPolicyResetInfo._getClassType().getName();
        }

        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
        }

        /**
         * Create instance based on a dynamic structure.
         *
         * @return instance based on a dynamic structure.
         */
        public static ConfiguredPolicyResetInfo _newInstance(com.vmware.vapi.data.StructValue dynamicStructure) {
            // This wraps the StructValue unvalidated.
            return new ConfiguredPolicyResetInfo(dynamicStructure);
        }

        /**
         * Create instance based on a dynamic structure.
         * @return instance based on a dynamic structure.
         */
        public static ConfiguredPolicyResetInfo _newInstance2(com.vmware.vapi.data.StructValue dynamicStructure) {
            // This is identical to _newInstance.
            return new ConfiguredPolicyResetInfo(dynamicStructure);
        }

        /**
         * Builder class for {@link ConfiguredPolicyResetInfo} instances.
         */
        public static final class Builder {

            /**
             * There is no constructor argument: every field is optional, so an empty Builder
             * yields an instance with all fields null.
             */
            private FailureActionResetInfo failureAction;
            private PreRemediationPowerActionResetInfo preRemediationPowerAction;
            private EnableQuickBootResetInfo enableQuickBoot;
            private DisableDpmResetInfo disableDpm;
            private DisableHacResetInfo disableHac;
            private EvacuateOfflineVmsResetInfo evacuateOfflineVms;
            private EnforceHclValidationResetInfo enforceHclValidation;
            private ParallelRemediationActionResetInfo parallelRemediationAction;
            private EnforceQuickPatchResetInfo enforceQuickPatch;
            private ClusterSoftwarePolicySpecResetInfo softwarePolicySpec;
            private ConfigManagerPolicySpecResetInfo configManagerPolicySpec;

            /**
             * Set failureAction parameter
             *
             * @param failureAction Parameter value for this instance builder.
             */
            public Builder setFailureAction(FailureActionResetInfo failureAction) {
                this.failureAction = failureAction;
                return this;
            }

            /**
             * Set preRemediationPowerAction parameter
             *
             * @param preRemediationPowerAction Parameter value for this instance builder.
             */
            public Builder setPreRemediationPowerAction(PreRemediationPowerActionResetInfo preRemediationPowerAction) {
                this.preRemediationPowerAction = preRemediationPowerAction;
                return this;
            }

            /**
             * Set enableQuickBoot parameter
             *
             * @param enableQuickBoot Parameter value for this instance builder.
             */
            public Builder setEnableQuickBoot(EnableQuickBootResetInfo enableQuickBoot) {
                this.enableQuickBoot = enableQuickBoot;
                return this;
            }

            /**
             * Set disableDpm parameter
             *
             * @param disableDpm Parameter value for this instance builder.
             */
            public Builder setDisableDpm(DisableDpmResetInfo disableDpm) {
                this.disableDpm = disableDpm;
                return this;
            }

            /**
             * Set disableHac parameter
             *
             * @param disableHac Parameter value for this instance builder.
             */
            public Builder setDisableHac(DisableHacResetInfo disableHac) {
                this.disableHac = disableHac;
                return this;
            }

            /**
             * Set evacuateOfflineVms parameter
             *
             * @param evacuateOfflineVms Parameter value for this instance builder.
             */
            public Builder setEvacuateOfflineVms(EvacuateOfflineVmsResetInfo evacuateOfflineVms) {
                this.evacuateOfflineVms = evacuateOfflineVms;
                return this;
            }

            /**
             * Set enforceHclValidation parameter
             *
             * @param enforceHclValidation Parameter value for this instance builder.
             */
            public Builder setEnforceHclValidation(EnforceHclValidationResetInfo enforceHclValidation) {
                this.enforceHclValidation = enforceHclValidation;
                return this;
            }

            /**
             * Set parallelRemediationAction parameter
             *
             * @param parallelRemediationAction Parameter value for this instance builder.
             */
            public Builder setParallelRemediationAction(ParallelRemediationActionResetInfo parallelRemediationAction) {
                this.parallelRemediationAction = parallelRemediationAction;
                return this;
            }

            /**
             * Set enforceQuickPatch parameter
             *
             * @param enforceQuickPatch Parameter value for this instance builder.
             */
            public Builder setEnforceQuickPatch(EnforceQuickPatchResetInfo enforceQuickPatch) {
                this.enforceQuickPatch = enforceQuickPatch;
                return this;
            }

            /**
             * Set softwarePolicySpec parameter
             *
             * @param softwarePolicySpec Parameter value for this instance builder.
             */
            public Builder setSoftwarePolicySpec(ClusterSoftwarePolicySpecResetInfo softwarePolicySpec) {
                this.softwarePolicySpec = softwarePolicySpec;
                return this;
            }

            /**
             * Set configManagerPolicySpec parameter
             *
             * @param configManagerPolicySpec Parameter value for this instance builder.
             */
            public Builder setConfigManagerPolicySpec(ConfigManagerPolicySpecResetInfo configManagerPolicySpec) {
                this.configManagerPolicySpec = configManagerPolicySpec;
                return this;
            }

            /**
             * Build {@link ConfiguredPolicyResetInfo} instance with the data provided to this instance builder.
             */
            public ConfiguredPolicyResetInfo build() {
                // Setter order has no effect, since each setter writes only its own field. build()
                // does not validate.
                ConfiguredPolicyResetInfo structValue = new ConfiguredPolicyResetInfo();
                structValue.setFailureAction(failureAction);
                structValue.setPreRemediationPowerAction(preRemediationPowerAction);
                structValue.setEnableQuickBoot(enableQuickBoot);
                structValue.setDisableDpm(disableDpm);
                structValue.setDisableHac(disableHac);
                structValue.setEvacuateOfflineVms(evacuateOfflineVms);
                structValue.setEnforceHclValidation(enforceHclValidation);
                structValue.setParallelRemediationAction(parallelRemediationAction);
                structValue.setEnforceQuickPatch(enforceQuickPatch);
                structValue.setSoftwarePolicySpec(softwarePolicySpec);
                structValue.setConfigManagerPolicySpec(configManagerPolicySpec);
                return structValue;
            }

        }

        /**
         * All eleven entries are OptionalType over a lazily resolved struct reference. This type
         * therefore does not depend on the order in which the definitions are created.
         */
        static com.vmware.vapi.bindings.type.StructType __initStructType() {
            com.vmware.vapi.bindings.type.StructType.FieldNameDetails fieldNameDetails = null;
            List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
            Map<String, com.vmware.vapi.bindings.type.Type> structFields = new LinkedHashMap<>();
            Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldInfoMap =
                new HashMap<>();
            //
            // com.vmware.esx.settings.clusters.policies.apply.reset_info.configured_policy_reset_info.failure_action
            //

            structFields.put("failure_action",
                       new com.vmware.vapi.bindings.type.OptionalType(
                           new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                               // Resolution is deferred until the type is used, so
                               // failureActionResetInfo need not be built before this one.
                               @Override
                               public com.vmware.vapi.bindings.type.StructType resolve() {
                                   return ResetInfoDefinitions.failureActionResetInfo;
                               }
                           })
                       );

            fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("failure_action", "failureAction", "getFailureAction", "setFailureAction");
            fieldInfoMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

            //
            // com.vmware.esx.settings.clusters.policies.apply.reset_info.configured_policy_reset_info.pre_remediation_power_action
            //

            structFields.put("pre_remediation_power_action",
                       new com.vmware.vapi.bindings.type.OptionalType(
                           new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                               @Override
                               public com.vmware.vapi.bindings.type.StructType resolve() {
                                   return ResetInfoDefinitions.preRemediationPowerActionResetInfo;
                               }
                           })
                       );

            fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("pre_remediation_power_action", "preRemediationPowerAction", "getPreRemediationPowerAction", "setPreRemediationPowerAction");
            fieldInfoMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

            //
            // com.vmware.esx.settings.clusters.policies.apply.reset_info.configured_policy_reset_info.enable_quick_boot
            //

            structFields.put("enable_quick_boot",
                       new com.vmware.vapi.bindings.type.OptionalType(
                           new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                               @Override
                               public com.vmware.vapi.bindings.type.StructType resolve() {
                                   return ResetInfoDefinitions.enableQuickBootResetInfo;
                               }
                           })
                       );

            fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("enable_quick_boot", "enableQuickBoot", "getEnableQuickBoot", "setEnableQuickBoot");
            fieldInfoMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

            //
            // com.vmware.esx.settings.clusters.policies.apply.reset_info.configured_policy_reset_info.disable_dpm
            //

            structFields.put("disable_dpm",
                       new com.vmware.vapi.bindings.type.OptionalType(
                           new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                               @Override
                               public com.vmware.vapi.bindings.type.StructType resolve() {
                                   return ResetInfoDefinitions.disableDpmResetInfo;
                               }
                           })
                       );

            fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("disable_dpm", "disableDpm", "getDisableDpm", "setDisableDpm");
            fieldInfoMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

            //
            // com.vmware.esx.settings.clusters.policies.apply.reset_info.configured_policy_reset_info.disable_hac
            //

            structFields.put("disable_hac",
                       new com.vmware.vapi.bindings.type.OptionalType(
                           new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                               @Override
                               public com.vmware.vapi.bindings.type.StructType resolve() {
                                   return ResetInfoDefinitions.disableHacResetInfo;
                               }
                           })
                       );

            fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("disable_hac", "disableHac", "getDisableHac", "setDisableHac");
            fieldInfoMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

            //
            // com.vmware.esx.settings.clusters.policies.apply.reset_info.configured_policy_reset_info.evacuate_offline_vms
            //

            structFields.put("evacuate_offline_vms",
                       new com.vmware.vapi.bindings.type.OptionalType(
                           new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                               @Override
                               public com.vmware.vapi.bindings.type.StructType resolve() {
                                   return ResetInfoDefinitions.evacuateOfflineVmsResetInfo;
                               }
                           })
                       );

            fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("evacuate_offline_vms", "evacuateOfflineVms", "getEvacuateOfflineVms", "setEvacuateOfflineVms");
            fieldInfoMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

            //
            // com.vmware.esx.settings.clusters.policies.apply.reset_info.configured_policy_reset_info.enforce_hcl_validation
            //

            structFields.put("enforce_hcl_validation",
                       new com.vmware.vapi.bindings.type.OptionalType(
                           new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                               @Override
                               public com.vmware.vapi.bindings.type.StructType resolve() {
                                   return ResetInfoDefinitions.enforceHclValidationResetInfo;
                               }
                           })
                       );

            fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("enforce_hcl_validation", "enforceHclValidation", "getEnforceHclValidation", "setEnforceHclValidation");
            fieldInfoMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

            //
            // com.vmware.esx.settings.clusters.policies.apply.reset_info.configured_policy_reset_info.parallel_remediation_action
            //

            structFields.put("parallel_remediation_action",
                       new com.vmware.vapi.bindings.type.OptionalType(
                           new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                               @Override
                               public com.vmware.vapi.bindings.type.StructType resolve() {
                                   return ResetInfoDefinitions.parallelRemediationActionResetInfo;
                               }
                           })
                       );

            fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("parallel_remediation_action", "parallelRemediationAction", "getParallelRemediationAction", "setParallelRemediationAction");
            fieldInfoMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

            //
            // com.vmware.esx.settings.clusters.policies.apply.reset_info.configured_policy_reset_info.enforce_quick_patch
            //

            structFields.put("enforce_quick_patch",
                       new com.vmware.vapi.bindings.type.OptionalType(
                           new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                               @Override
                               public com.vmware.vapi.bindings.type.StructType resolve() {
                                   return ResetInfoDefinitions.enforceQuickPatchResetInfo;
                               }
                           })
                       );

            fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("enforce_quick_patch", "enforceQuickPatch", "getEnforceQuickPatch", "setEnforceQuickPatch");
            fieldInfoMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

            //
            // com.vmware.esx.settings.clusters.policies.apply.reset_info.configured_policy_reset_info.software_policy_spec
            //

            structFields.put("software_policy_spec",
                       new com.vmware.vapi.bindings.type.OptionalType(
                           new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                               @Override
                               public com.vmware.vapi.bindings.type.StructType resolve() {
                                   // This resolves into another package's definitions holder at
                                   // use time rather than while this type is constructed.
                                   return com.vmware.esx.settings.StructDefinitions.clusterSoftwarePolicySpecResetInfo;
                               }
                           })
                       );

            fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("software_policy_spec", "softwarePolicySpec", "getSoftwarePolicySpec", "setSoftwarePolicySpec");
            fieldInfoMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

            //
            // com.vmware.esx.settings.clusters.policies.apply.reset_info.configured_policy_reset_info.config_manager_policy_spec
            //

            structFields.put("config_manager_policy_spec",
                       new com.vmware.vapi.bindings.type.OptionalType(
                           new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                               @Override
                               public com.vmware.vapi.bindings.type.StructType resolve() {
                                   // This is also resolved lazily, from the policies package's
                                   // definitions.
                                   return com.vmware.esx.settings.clusters.policies.StructDefinitions.configManagerPolicySpecResetInfo;
                               }
                           })
                       );

            fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("config_manager_policy_spec", "configManagerPolicySpec", "getConfigManagerPolicySpec", "setConfigManagerPolicySpec");
            fieldInfoMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

            // validators is null: no rule links these fields to one another.
            return new com.vmware.vapi.bindings.type.StructType(
                "com.vmware.esx.settings.clusters.policies.apply.reset_info.configured_policy_reset_info", structFields, ConfiguredPolicyResetInfo.class, validators, false, null, fieldInfoMap, null, null);
        }

    } // ConfiguredPolicyResetInfo

} // ResetInfoTypes
