package com.vmware.esx.settings.defaults.clusters.policies.apply;

import com.vmware.esx.settings.ClusterSoftwarePolicySpecResetInfo;
import com.vmware.esx.settings.clusters.policies.ConfigManagerPolicySpecResetInfo;
import com.vmware.vapi.bindings.ApiEnumeration;
import com.vmware.vapi.bindings.StaticStructure;

import java.io.Serializable;

/**
 * 
 * The {@code ResetInfoTypes} module contains defined classes
 * (enumerations and structures) that are used for representation of reset
 * information in cluster defaults policies apply.
 * 
 */
public interface ResetInfoTypes {

    /**
     * Identifier of the service.
     */
    String _VAPI_SERVICE_ID = "com.vmware.esx.settings.defaults.clusters.policies.apply.reset_info";

    /**
     * Pre-remediation power action.
     */
    public static final class PreRemediationPowerAction extends ApiEnumeration<PreRemediationPowerAction> {

        /**
         * Each name here must match, letter for letter, the string given to a constant below.
         * getEnumValue maps an instance to this enum through Values.valueOf(name()), so a constant
         * with no matching entry here would report _UNKNOWN even though it is predefined. _UNKNOWN
         * is the fallback for every name this enum does not list.
         */
        public static enum Values {
            /**
             * Power off all VMs.
             * 
             */
            POWER_OFF_VMS,
            /**
             * Suspend all VMs.
             * 
             */
            SUSPEND_VMS,
            /**
             * Do not change the power state of VMs.
             * 
             */
            DO_NOT_CHANGE_VMS_POWER_STATE,
            /**
             * Suspend all VMs to memory.
             * 
             */
            SUSPEND_VMS_TO_MEMORY,
        
            /**
             * {@link PreRemediationPowerAction} instances that are either created by client code or 
             * are instances of enumerated constants in a different version of the client bindings.
             */
            _UNKNOWN;
        }

        /**
         * Power off all VMs.
         * 
         */
        public static final PreRemediationPowerAction POWER_OFF_VMS = new PreRemediationPowerAction("POWER_OFF_VMS");
        /**
         * Suspend all VMs.
         * 
         */
        public static final PreRemediationPowerAction SUSPEND_VMS = new PreRemediationPowerAction("SUSPEND_VMS");
        /**
         * Do not change the power state of VMs.
         * 
         */
        public static final PreRemediationPowerAction DO_NOT_CHANGE_VMS_POWER_STATE = new PreRemediationPowerAction("DO_NOT_CHANGE_VMS_POWER_STATE");
        /**
         * Suspend all VMs to memory.
         * 
         */
        public static final PreRemediationPowerAction SUSPEND_VMS_TO_MEMORY = new PreRemediationPowerAction("SUSPEND_VMS_TO_MEMORY");

        /**
         * Changing this value makes instances serialized under the old value fail to deserialize
         * with InvalidClassException.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Java runs static initializers in textual order, so this array must stay below the four
         * constants. Placed above them, it would be filled with nulls. It is the source for
         * values() and for the lookup map below. A constant added above but left out of this array
         * would still exist as a field, but valueOf would return a fresh instance for its name
         * instead of the shared one.
         */
        private static final PreRemediationPowerAction[] $VALUES = {
            POWER_OFF_VMS,
            SUSPEND_VMS,
            DO_NOT_CHANGE_VMS_POWER_STATE,
            SUSPEND_VMS_TO_MEMORY};
        /**
         * This map is built from $VALUES alone, so it must also come after that array. valueOf
         * consults it before creating a new instance.
         */
        private static final java.util.Map<String,PreRemediationPowerAction> $NAME_TO_VALUE_MAP = buildNameMap($VALUES);

        /**
         * Creates an instance whose name is the string "_UNKNOWN", so both getEnumValue and
         * isUnknown treat it as not statically defined.
         */
        private PreRemediationPowerAction() {
            super(Values._UNKNOWN.name());
        }

        /**
         * Private, so other code obtains instances only through the constants and valueOf. That is
         * what keeps the predefined names mapped to a single shared object each.
         */
        private PreRemediationPowerAction(String name) {
            super(name);
        }

        /**
         * Returns the enum constants of this type.
         *
         * @return array containing the enum constants
         */
        public static PreRemediationPowerAction[] values() {
            // Returns a copy, so a caller writing into the returned array cannot change $VALUES or
            // what later calls return.
            return $VALUES.clone();
        }

        /**
         * Returns the enum constant with the specified name, or a new instance
         * for a name that is not predefined.
         *
         * @param  name of the enum constant
         * @return {@link PreRemediationPowerAction} with {@link PreRemediationPowerAction#name()}
         *         matching the name parameter
         */
        public static PreRemediationPowerAction valueOf(String name) {
            // A null name is rejected here with NullPointerException, before the map lookup, so no
            // instance is ever created with a null name through this method.
            if (name == null) {
                throw new NullPointerException();
            }
            // Predefined names resolve to the shared constant, so for them valueOf returns the
            // same object on every call. The lookup is an exact, case-sensitive string match, so
            // "power_off_vms" is not found and becomes an unknown instance.
            final PreRemediationPowerAction predefined = $NAME_TO_VALUE_MAP.get(name); 
            if (predefined != null)  {
                return predefined;
            } else {
                // Names that are not predefined are kept with their exact spelling rather than
                // rejected, so a name from a different version of the bindings survives. Each call
                // creates a separate object, so two calls with the same unknown name return
                // different references.
                return new PreRemediationPowerAction(name);
            }
        }

        /**
         * Indicates whether this instance represents a constant that is not
         * statically defined in the bindings.
         *
         * @return true if the constant is not statically defined in the bindings
         */
        public boolean isUnknown() {
            // This is true for any name created through valueOf that Values does not list. It is
            // also true for the literal name "_UNKNOWN" and for an instance made by the
            // no-argument constructor.
            return getEnumValue() == Values._UNKNOWN;
        }

        /**
         * Returns the Enum constant represented by this instance.
         *
         * @return the Enum constant represented by this instance; Values._UNKNOWN if this instance
         *         represents a constant that is not statically defined in the bindings
         */
        public Values getEnumValue() {
            try {
                // Values.valueOf throws IllegalArgumentException for any name it does not list,
                // and the catch below turns that into _UNKNOWN. As a result, getEnumValue never
                // throws for a name outside the enum. Example: "HIBERNATE" gives _UNKNOWN.
                return Values.valueOf(name());
            } catch (IllegalArgumentException e) {
                return Values._UNKNOWN;
            }
        }

        /**
         * This is the serialization hook. A deserialized copy of a predefined constant is replaced
         * by the shared static instance, so it is again identical to POWER_OFF_VMS and the other
         * constants. An unknown name goes through valueOf and comes back as a fresh instance.
         */
        private Object readResolve() {
            return PreRemediationPowerAction.valueOf(name());
        }
    };
    /**
     * Structure describing the FailureAction with retry settings
     */
    public static final class FailureAction implements Serializable, StaticStructure {
        /**
         * FailureAction is a tagged union keyed on action. The two retry fields belong to the
         * RETRY case, and the FAIL case lists no fields; see __initStructType. Neither the setters
         * nor the Builder enforce this pairing. Only _validate runs the union check, because it is
         * the one place the validator list is applied.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Action follows the same open-enum pattern as PreRemediationPowerAction. valueOf keeps
         * names it does not know, getEnumValue maps them to _UNKNOWN, and readResolve restores the
         * shared constants after deserialization.
         */
        public static final class Action extends ApiEnumeration<Action> {
        
            /**
             * These names must match the constant strings below and also the case keys "RETRY" and
             * "FAIL" in FailureAction.__initStructType. If they drift, the union check and
             * getEnumValue stop agreeing with the constants.
             */
            public static enum Values {
                /**
                 * Fail the remediation operation.
                 * 
                 */
                FAIL,
                /**
                 * Retry the remediation operation.
                 * 
                 */
                RETRY,
            
                /**
                 * {@link Action} instances that are either created by client code or 
                 * are instances of enumerated constants in a different version of the client bindings.
                 */
                _UNKNOWN;
            }
        
            /**
             * Fail the remediation operation.
             * 
             */
            public static final Action FAIL = new Action("FAIL");
            /**
             * Retry the remediation operation.
             * 
             */
            public static final Action RETRY = new Action("RETRY");
        
            /**
             * Changing this breaks deserialization of Action instances written with the old value.
             */
            private static final long serialVersionUID = 1L;
            /**
             * This array must stay below FAIL and RETRY. Java fills static fields in textual
             * order, so moving it up would store two nulls.
             */
            private static final Action[] $VALUES = {
                FAIL,
                RETRY};
            /**
             * Built from $VALUES, so it comes after that array. valueOf looks here first and only
             * creates a new Action for names missing from this map.
             */
            private static final java.util.Map<String,Action> $NAME_TO_VALUE_MAP = buildNameMap($VALUES);
        
            /**
             * Creates an Action named "_UNKNOWN", which isUnknown reports as true.
             */
            private Action() {
                super(Values._UNKNOWN.name());
            }
        
            /**
             * Private, so Action instances come only from FAIL, RETRY and valueOf.
             */
            private Action(String name) {
                super(name);
            }
        
            /**
             * Returns the enum constants of this type.
             *
             * @return array containing the enum constants
             */
            public static Action[] values() {
                // Returns a copy, so callers cannot alter $VALUES through the array they receive.
                return $VALUES.clone();
            }
        
            /**
             * Returns the enum constant with the specified name, or a new instance
             * for a name that is not predefined.
             *
             * @param  name of the enum constant
             * @return {@link Action} with {@link Action#name()}
             *         matching the name parameter
             */
            public static Action valueOf(String name) {
                // A null name fails here with NullPointerException, before the lookup.
                if (name == null) {
                    throw new NullPointerException();
                }
                // "FAIL" and "RETRY" resolve to the shared constants. The match is exact and
                // case-sensitive, so "retry" does not.
                final Action predefined = $NAME_TO_VALUE_MAP.get(name); 
                if (predefined != null)  {
                    return predefined;
                } else {
                    // An unrecognised name becomes a new Action carrying that name, rather than an
                    // error. Each call returns a distinct object.
                    return new Action(name);
                }
            }
        
            /**
             * Indicates whether this instance represents a constant that is not
             * statically defined in the bindings.
             *
             * @return true if the constant is not statically defined in the bindings
             */
            public boolean isUnknown() {
                // True for every name outside Values, including the literal "_UNKNOWN".
                return getEnumValue() == Values._UNKNOWN;
            }
        
            /**
             * Returns the Enum constant represented by this instance.
             *
             * @return the Enum constant represented by this instance; Values._UNKNOWN if this instance
             *         represents a constant that is not statically defined in the bindings
             */
            public Values getEnumValue() {
                try {
                    // An unlisted name makes Values.valueOf throw IllegalArgumentException. The
                    // catch turns that into _UNKNOWN, so this method does not throw for unknown
                    // names.
                    return Values.valueOf(name());
                } catch (IllegalArgumentException e) {
                    return Values._UNKNOWN;
                }
            }
        
            /**
             * After deserialization, "FAIL" and "RETRY" are swapped back to the shared constants.
             * Other names stay as new instances.
             */
            private Object readResolve() {
                return Action.valueOf(name());
            }
        };
        /**
         * Action the remediation operation takes on failure.
         * 
         */
        private Action action;
        /**
         * Delay before retry.
         * 
         */
        private Long retryDelay;
        /**
         * Number of retries.
         * 
         */
        private Long retryCount;

        /**
         * Leaves all three fields null. action is the field not declared optional in
         * __initStructType, so an instance built this way has nothing for the required field until
         * setAction is called.
         */
        public FailureAction() {
        }

        /**
         * @param _dynamicMembers used to deserialize unknown dynamic fields of the object.
         */
        protected FailureAction(com.vmware.vapi.data.StructValue _dynamicMembers) {
            if (_dynamicMembers != null) {
                // Stores the given StructValue itself, not a copy. Later _setDynamicField calls
                // write into that same object, so the caller sees those additions. A null argument
                // leaves the instance with no dynamic fields.
                this.__dynamicStructureFields = _dynamicMembers;
            }
        }

        /*
         * The following getters and setters are used to access the properties of the object 
         */

        /**
         * Action the remediation operation takes on failure.
         * 
         * @return 
         * @see FailureAction.Action
         */
        public Action getAction() {
            return this.action;
        }
        /**
         * Action the remediation operation takes on failure.
         * 
         * @param action 
         * @see FailureAction.Action
         */
        public void setAction(Action action) {
            // There is no check that the new action agrees with retryDelay or retryCount already
            // set. That pairing is checked only by _validate.
            this.action = action;
        }

        /**
         * Delay before retry.
         * 
         * @return 
         */
        public Long getRetryDelay() {
            return this.retryDelay;
        }
        /**
         * Delay before retry.
         * 
         * @param retryDelay 
         */
        public void setRetryDelay(Long retryDelay) {
            // null marks the delay as not set. The field is OptionalType in the definition.
            this.retryDelay = retryDelay;
        }

        /**
         * Number of retries.
         * 
         * @return 
         */
        public Long getRetryCount() {
            return this.retryCount;
        }
        /**
         * Number of retries.
         * 
         * @param retryCount 
         */
        public void setRetryCount(Long retryCount) {
            // null marks the count as not set, as the OptionalType in the definition allows.
            this.retryCount = retryCount;
        }

        /*
         * The following methods provide the metadata for the structure.
         */

        public com.vmware.vapi.bindings.type.StructType _getType() {
            // Returns the shared definition held in ResetInfoDefinitions, the same field
            // _getClassType reads. It is not rebuilt on each call.
            return ResetInfoDefinitions.failureAction;
        }

        public com.vmware.vapi.data.StructValue _getDataValue() {
            com.vmware.vapi.data.StructValue dataValue;
            if (__dynamicStructureFields != null) {
                // Starting from the dynamic fields keeps extra fields that came with this object
                // in the result. copy() is used so that _updateDataValue writes into what copy()
                // returns rather than into __dynamicStructureFields.
                dataValue = __dynamicStructureFields.copy();
            } else {
                // With no dynamic fields, the result starts as an empty value named after this
                // structure.
                dataValue = createEmptyStructValue();
            }
            // Static fields are written last. If the dynamic base already holds "action",
            // "retry_delay" or "retry_count", which the protected constructor does not prevent,
            // the value from this object's field replaces it.
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(com.vmware.vapi.data.StructValue dataValue) {
            // The wire names used here must match the __fields keys in __initStructType, because
            // the field type passed to toDataValue is looked up by that name. The same
            // ZonedDateTime converter is passed for every field in this file, whether or not the
            // field holds a date.
            dataValue.setField("action", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(action, 
                    _getType().getField("action"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("retry_delay", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(retryDelay, 
                    _getType().getField("retry_delay"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("retry_count", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(retryCount, 
                    _getType().getField("retry_count"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Validate this structure instance.
         */
        public void _validate() {
            // Each call builds a fresh data value from the current fields, so the check reflects
            // any setter calls made since the last one. This includes the union rule on action.
            _getType().validate(_getDataValue());
        }

        /**
         * Check whether two instances of this class are equal.
         */
        @Override
        public boolean equals(Object other) {
             // Equality and hashCode both delegate to BindingsUtil. Keep them paired, or two
             // instances that compare equal could land in different hash buckets.
             return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this,other);
        }

        /**
         * Return hash code of this instance.
         */
        @Override
        public int hashCode() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
        }

        /**
         * Return string representation of this instance.
         */
        @Override
        public String toString() {
            // The dynamic fields are passed separately so they appear in the string along with
            // action and the retry fields.
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> cls) {
            // Builds a full data value on every call just to read its type name.
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(_getDataValue(), cls);
        }

        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> cls) {
            // The cast to T is unchecked. If convertTo returns a Structure of another class, no
            // exception occurs here; it surfaces where the caller uses the result as T.
            return (T) com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, cls, com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * Set a dynamic field with the given name and value.
         *
         * The structure must not contain a field defined in the static vmodl.
         *
         * @param fieldName the name of the dynamic field
         * @param fieldValue the new value for the field as raw {@link com.vmware.vapi.data.DataValue}
         * @throws com.vmware.vapi.client.exception.BindingsException if the object contains field defined in the static schema
         */
        public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
            // Wire names from the static definition are refused, so a dynamic entry cannot shadow
            // action, retry_delay or retry_count. The check is an exact string match, so
            // "retryDelay" passes as a dynamic name.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException(
                    "The structure contains static field with name " + fieldName);
            }
            // The container is created only on first use. An instance that never received dynamic
            // fields keeps null here.
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * Get the raw value of the dynamic field with the given name. The structure must
         * not contain a field defined in the static vmodl.
         *
         * @param fieldName the name of the field whose value should be retrieved
         * @throws com.vmware.vapi.client.exception.BindingsException if the object does not contain dynamic field with this name
         */
        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
            // A missing name throws BindingsException rather than returning null, including when
            // no dynamic field was ever set. Callers that only want to probe should check
            // _getDynamicFieldNames first.
            if (__dynamicStructureFields == null ||
                !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException(
                    "The structure doesn't contain dynamic field with name " + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }

        /**
         * Get names of all dynamic fields present in this object.
         */
        public java.util.Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                // Collections.emptySet() is immutable, so callers must not add to the set returned
                // when there are no dynamic fields.
                return java.util.Collections.emptySet();
            } else {
                return __dynamicStructureFields.getFieldNames();
            }
        }

        /**
         * Get the struct type of this class.
         */
        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return ResetInfoDefinitions.failureAction;
        }

        /**
         * Get the canonical name of this instance.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                // For an instance built from a received StructValue, the name comes from that
                // value and can differ from _getCanonicalTypeName. Otherwise the definition's name
                // is returned.
                return __dynamicStructureFields.getName();
            }
            return ResetInfoDefinitions.failureAction.getName();
        }

        /**
         * Get the canonical name of the class.
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Dynamic fields of the object that are not part of the static type.
         *
         * @see _setDynamicField
         * @see _getDynamicField
         * @see _getDynamicFieldNames
         */
        protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            // The empty value carries this structure's canonical name, so data values built from
            // scratch are tagged as this type.
            return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
        }

        /**
         * @param _dynamicMembers used to deserialize unknown dynamic fields of the object.
         */
        public static FailureAction _newInstance(com.vmware.vapi.data.StructValue _dynamicMembers) {
            // Factory used with a received StructValue. A null argument yields no dynamic fields,
            // and a non-null one is kept by reference.
            return new FailureAction(_dynamicMembers);
        }      

        /**
         * Behaves exactly like _newInstance; both call the same protected constructor.
         */
        public static FailureAction _newInstance2(com.vmware.vapi.data.StructValue _dynamicMembers) {
            return new FailureAction(_dynamicMembers);
        }      

        /**
         * A builder class.
         * 
         */
        public static final class Builder {
            private Action action;
            private Long retryDelay;
            private Long retryCount;

            /**
             * A builder constructor.
             * 
             * @param action Action the remediation operation takes on failure. This
             * parameter is required.
             * 
             * @see FailureAction.Action
             */
            public Builder(Action action) {
                // Documented as required, but there is no null check here. A null action reaches
                // the built object and is left for _validate.
                this.action = action;
            }

            /**
             * Set the optional parameter {@link FailureAction.retryDelay}
             * 
             * @param retryDelay Delay before retry.
             * 
             */
            public Builder setRetryDelay(Long retryDelay) {
                // Returns this so calls can be chained. Passing null clears a value set earlier.
                this.retryDelay = retryDelay;
                return this;
            }

            /**
             * Set the optional parameter {@link FailureAction.retryCount}
             * 
             * @param retryCount Number of retries.
             * 
             */
            public Builder setRetryCount(Long retryCount) {
                // Returns this for chaining. A later call overwrites an earlier one.
                this.retryCount = retryCount;
                return this;
            }

            /**
             * Build a FailureAction.
             * 
             * @return FailureAction
             */
            public FailureAction build() {
                // Each call creates a new FailureAction from the builder's current values. Setter
                // calls made on the builder afterwards do not affect objects already built.
                FailureAction newFailureAction = new FailureAction();
                newFailureAction.setAction(action);
                newFailureAction.setRetryDelay(retryDelay);
                newFailureAction.setRetryCount(retryCount);
                return newFailureAction;
            }
        }

        /**
         * StructType definition for com.vmware.esx.settings.defaults.clusters.policies.apply.reset_info.failure_action class 
         * 
         * @return StructType
         */
        static com.vmware.vapi.bindings.type.StructType __initStructType() {
            com.vmware.vapi.bindings.type.StructType.FieldNameDetails __fieldNameDetails;
            // This list starts null. FailureAction is the one structure in this file that replaces
            // it with a real list, and it does so to carry the union validator on action.
            java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> __validateList = null;
            java.util.Map<String, java.util.List<com.vmware.vapi.internal.data.UnionValidator.FieldData>> __caseFields;

            // A LinkedHashMap keeps insertion order, so the definition lists action, retry_delay
            // and retry_count in that order.
            java.util.Map<String, com.vmware.vapi.bindings.type.Type> __fields = 
                new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            // Keyed by the wire name returned from getCanonicalName. Lookup order does not matter
            // here, so a plain HashMap is enough.
            java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> __fieldNameMap = 
                new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
            // action is a bare EnumType, not wrapped in OptionalType like the two retry fields, so
            // it is the one field this definition treats as required.
            __fields.put("action", new com.vmware.vapi.bindings.type.EnumType("com.vmware.esx.settings.defaults.clusters.policies.apply.reset_info.failure_action.action", FailureAction.Action.class));
            // Arguments are the wire name, the Java field name, the getter and the setter. The
            // last two are plain strings, so renaming getAction or setAction without updating them
            // breaks the link.
            __fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("action", "action", "getAction", "setAction");
            __fieldNameMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            // Both retry fields are OptionalType over IntegerType. This matches the boxed Long
            // fields, where null means the value is not set.
            __fields.put("retry_delay", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
            __fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("retry_delay", "retryDelay", "getRetryDelay", "setRetryDelay");
            __fieldNameMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("retry_count", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
            __fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("retry_count", "retryCount", "getRetryCount", "setRetryCount");
            __fieldNameMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            // Initial capacity 1 fits the single UnionValidator added below.
            __validateList = new java.util.ArrayList<com.vmware.vapi.internal.data.ConstraintValidator>(1);
            __caseFields = new java.util.HashMap<String, java.util.List<com.vmware.vapi.internal.data.UnionValidator.FieldData>>();
            // The case keys are the action values as strings and must equal Action's constant
            // names exactly. Under RETRY, retry_delay and retry_count are listed as belonging to
            // the case.
            __caseFields.put("RETRY", java.util.Arrays.asList(new com.vmware.vapi.internal.data.UnionValidator.FieldData[] {
                new com.vmware.vapi.internal.data.UnionValidator.FieldData("retry_delay", false),
                new com.vmware.vapi.internal.data.UnionValidator.FieldData("retry_count", false),
            }));
            // FAIL lists no fields, so neither retry field is tied to the FAIL case.
            __caseFields.put("FAIL", java.util.Arrays.asList(new com.vmware.vapi.internal.data.UnionValidator.FieldData[] {
            }));
            // The validator names its discriminator by the wire name "action". Renaming that field
            // requires changing this string and the __fields key together.
            __validateList.add(new com.vmware.vapi.internal.data.UnionValidator("action", __caseFields));

            // __validateList is handed to the StructType here, and this is what makes _validate
            // apply the union rule.
            return new com.vmware.vapi.bindings.type.StructType("com.vmware.esx.settings.defaults.clusters.policies.apply.reset_info.failure_action", __fields, FailureAction.class, 
                __validateList, false, null, __fieldNameMap, null, null);
        }
    };
    /**
     * Structure describing the Parallel Remediation Action
     */
    public static final class ParallelRemediationAction implements Serializable, StaticStructure {
        /**
         * enabled is a primitive boolean, so it can never be absent and defaults to false.
         * maxHosts is a boxed Long, and null means it is not set.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Indicate whether parallel remediation is enabled.
         * 
         */
        private boolean enabled;
        /**
         * Maximum number of hosts to remediate in parallel.
         * 
         */
        private Long maxHosts;

        /**
         * Gives enabled false and maxHosts null. The definition declares only max_hosts optional,
         * and enabled always has a value.
         */
        public ParallelRemediationAction() {
        }

        /**
         * @param _dynamicMembers used to deserialize unknown dynamic fields of the object.
         */
        protected ParallelRemediationAction(com.vmware.vapi.data.StructValue _dynamicMembers) {
            if (_dynamicMembers != null) {
                // Keeps the passed StructValue by reference. _setDynamicField later writes into
                // that same object. A null argument means no dynamic fields.
                this.__dynamicStructureFields = _dynamicMembers;
            }
        }

        /*
         * The following getters and setters are used to access the properties of the object 
         */

        /**
         * Indicate whether parallel remediation is enabled.
         * 
         * @return 
         */
        public boolean getEnabled() {
            return this.enabled;
        }
        /**
         * Indicate whether parallel remediation is enabled.
         * 
         * @param enabled 
         */
        public void setEnabled(boolean enabled) {
            // No rule ties maxHosts to enabled. This definition has no validator list, so any
            // combination passes the setters and _validate alike.
            this.enabled = enabled;
        }

        /**
         * Maximum number of hosts to remediate in parallel.
         * 
         * @return 
         */
        public Long getMaxHosts() {
            return this.maxHosts;
        }
        /**
         * Maximum number of hosts to remediate in parallel.
         * 
         * @param maxHosts 
         */
        public void setMaxHosts(Long maxHosts) {
            // null marks the limit as not set. The definition wraps max_hosts in OptionalType.
            this.maxHosts = maxHosts;
        }

        /*
         * The following methods provide the metadata for the structure.
         */

        public com.vmware.vapi.bindings.type.StructType _getType() {
            // Same shared definition that _getClassType returns.
            return ResetInfoDefinitions.parallelRemediationAction;
        }

        public com.vmware.vapi.data.StructValue _getDataValue() {
            com.vmware.vapi.data.StructValue dataValue;
            if (__dynamicStructureFields != null) {
                // Extra fields received with this object are kept by starting from them. Static
                // fields are written into what copy() returns, not into __dynamicStructureFields.
                dataValue = __dynamicStructureFields.copy();
            } else {
                // With no dynamic fields, the result starts empty under this structure's canonical
                // name.
                dataValue = createEmptyStructValue();
            }
            // Written after the dynamic base, so "enabled" or "max_hosts" arriving in that base
            // through the protected constructor is replaced by this object's values.
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(com.vmware.vapi.data.StructValue dataValue) {
            // The wire names "enabled" and "max_hosts" must match the __fields keys, because the
            // conversion type is looked up by name.
            dataValue.setField("enabled", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(enabled, 
                    _getType().getField("enabled"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("max_hosts", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(maxHosts, 
                    _getType().getField("max_hosts"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Validate this structure instance.
         */
        public void _validate() {
            // Only field types are checked. __initStructType registers no constraint validators
            // for this structure.
            _getType().validate(_getDataValue());
        }

        /**
         * Check whether two instances of this class are equal.
         */
        @Override
        public boolean equals(Object other) {
             // Paired with hashCode through BindingsUtil. Change both together.
             return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this,other);
        }

        /**
         * Return hash code of this instance.
         */
        @Override
        public int hashCode() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
        }

        /**
         * Return string representation of this instance.
         */
        @Override
        public String toString() {
            // Dynamic fields are included in the output.
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> cls) {
            // Converts the whole object to a data value on each call.
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(_getDataValue(), cls);
        }

        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> cls) {
            // Unchecked cast. A mismatch appears at the caller's use of the result, not here.
            return (T) com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, cls, com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * Set a dynamic field with the given name and value.
         *
         * The structure must not contain a field defined in the static vmodl.
         *
         * @param fieldName the name of the dynamic field
         * @param fieldValue the new value for the field as raw {@link com.vmware.vapi.data.DataValue}
         * @throws com.vmware.vapi.client.exception.BindingsException if the object contains field defined in the static schema
         */
        public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
            // "enabled" and "max_hosts" are refused as dynamic names. "maxHosts" is not, since the
            // match is against wire names only.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException(
                    "The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                // Created lazily, so instances without dynamic fields keep this null.
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * Get the raw value of the dynamic field with the given name. The structure must
         * not contain a field defined in the static vmodl.
         *
         * @param fieldName the name of the field whose value should be retrieved
         * @throws com.vmware.vapi.client.exception.BindingsException if the object does not contain dynamic field with this name
         */
        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
            // Throws BindingsException for an unknown name, or when no dynamic fields exist at
            // all.
            if (__dynamicStructureFields == null ||
                !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException(
                    "The structure doesn't contain dynamic field with name " + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }

        /**
         * Get names of all dynamic fields present in this object.
         */
        public java.util.Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                // The empty set returned here is immutable.
                return java.util.Collections.emptySet();
            } else {
                return __dynamicStructureFields.getFieldNames();
            }
        }

        /**
         * Get the struct type of this class.
         */
        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return ResetInfoDefinitions.parallelRemediationAction;
        }

        /**
         * Get the canonical name of this instance.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                // The received value's own name takes precedence over the static definition's
                // name.
                return __dynamicStructureFields.getName();
            }
            return ResetInfoDefinitions.parallelRemediationAction.getName();
        }

        /**
         * Get the canonical name of the class.
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Dynamic fields of the object that are not part of the static type.
         *
         * @see _setDynamicField
         * @see _getDynamicField
         * @see _getDynamicFieldNames
         */
        protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            // Tags a new empty value with this structure's canonical name.
            return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
        }

        /**
         * @param _dynamicMembers used to deserialize unknown dynamic fields of the object.
         */
        public static ParallelRemediationAction _newInstance(com.vmware.vapi.data.StructValue _dynamicMembers) {
            // A null argument gives an instance with no dynamic fields.
            return new ParallelRemediationAction(_dynamicMembers);
        }      

        public static ParallelRemediationAction _newInstance2(com.vmware.vapi.data.StructValue _dynamicMembers) {
            // Identical in effect to _newInstance.
            return new ParallelRemediationAction(_dynamicMembers);
        }      

        /**
         * A builder class.
         * 
         */
        public static final class Builder {
            private boolean enabled;
            private Long maxHosts;

            /**
             * A builder constructor.
             * 
             * @param enabled Indicate whether parallel remediation is enabled. This
             * parameter is required.
             * 
             */
            public Builder(boolean enabled) {
                // enabled is required by the constructor, matching its non-optional BooleanType in
                // the definition.
                this.enabled = enabled;
            }

            /**
             * Set the optional parameter {@link ParallelRemediationAction.maxHosts}
             * 
             * @param maxHosts Maximum number of hosts to remediate in parallel.
             * 
             */
            public Builder setMaxHosts(Long maxHosts) {
                // null leaves max_hosts unset. Returns this for chaining.
                this.maxHosts = maxHosts;
                return this;
            }

            /**
             * Build a ParallelRemediationAction.
             * 
             * @return ParallelRemediationAction
             */
            public ParallelRemediationAction build() {
                // Builds a new instance on each call from the builder's current values.
                ParallelRemediationAction newParallelRemediationAction = new ParallelRemediationAction();
                newParallelRemediationAction.setEnabled(enabled);
                newParallelRemediationAction.setMaxHosts(maxHosts);
                return newParallelRemediationAction;
            }
        }

        /**
         * StructType definition for com.vmware.esx.settings.defaults.clusters.policies.apply.reset_info.parallel_remediation_action class 
         * 
         * @return StructType
         */
        static com.vmware.vapi.bindings.type.StructType __initStructType() {
            com.vmware.vapi.bindings.type.StructType.FieldNameDetails __fieldNameDetails;
            // Stays null: there is no cross-field rule between enabled and max_hosts.
            java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> __validateList = null;
            // Insertion order gives the field order enabled, max_hosts.
            java.util.Map<String, com.vmware.vapi.bindings.type.Type> __fields = 
                new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> __fieldNameMap = 
                new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
            // Plain BooleanType, not OptionalType, so enabled is always present.
            __fields.put("enabled", new com.vmware.vapi.bindings.type.BooleanType());
            // The getter and setter names are strings and must follow any rename of getEnabled or
            // setEnabled.
            __fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("enabled", "enabled", "getEnabled", "setEnabled");
            __fieldNameMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            // Optional integer, matching the nullable Long field.
            __fields.put("max_hosts", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
            __fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("max_hosts", "maxHosts", "getMaxHosts", "setMaxHosts");
            __fieldNameMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);

            return new com.vmware.vapi.bindings.type.StructType("com.vmware.esx.settings.defaults.clusters.policies.apply.reset_info.parallel_remediation_action", __fields, ParallelRemediationAction.class, 
                __validateList, false, null, __fieldNameMap, null, null);
        }
    };
    /**
     * Reset information for parallel remediation action configuration change.
     */
    public static final class ParallelRemediationActionResetInfo implements Serializable, StaticStructure {
        /**
         * Holds the old and new ParallelRemediationAction. Both fields are declared without
         * OptionalType, so each is expected to be present, but nothing here rejects null.
         */
        private static final long serialVersionUID = 1L;
        /**
         * @link ParallelRemediationAction 
         */
        private ParallelRemediationAction from;
        /**
         * @link ParallelRemediationAction 
         */
        private ParallelRemediationAction to;

        /**
         * Both from and to start null.
         */
        public ParallelRemediationActionResetInfo() {
        }

        /**
         * @param _dynamicMembers used to deserialize unknown dynamic fields of the object.
         */
        protected ParallelRemediationActionResetInfo(com.vmware.vapi.data.StructValue _dynamicMembers) {
            if (_dynamicMembers != null) {
                // The StructValue is kept by reference, so dynamic fields set later are written
                // into the caller's object.
                this.__dynamicStructureFields = _dynamicMembers;
            }
        }

        /*
         * The following getters and setters are used to access the properties of the object 
         */

        /**
         * @link ParallelRemediationAction 
         * 
         * @return {@link ParallelRemediationAction}
         */
        public ParallelRemediationAction getFrom() {
            return this.from;
        }
        /**
         * @link ParallelRemediationAction 
         * 
         * @param from @link ParallelRemediationAction }
         */
        public void setFrom(ParallelRemediationAction from) {
            // Stores the reference. Later changes to the passed ParallelRemediationAction show
            // through this object.
            this.from = from;
        }

        /**
         * @link ParallelRemediationAction 
         * 
         * @return {@link ParallelRemediationAction}
         */
        public ParallelRemediationAction getTo() {
            return this.to;
        }
        /**
         * @link ParallelRemediationAction 
         * 
         * @param to @link ParallelRemediationAction }
         */
        public void setTo(ParallelRemediationAction to) {
            // Stores the reference, as setFrom does, so the two objects stay linked.
            this.to = to;
        }

        /*
         * The following methods provide the metadata for the structure.
         */

        public com.vmware.vapi.bindings.type.StructType _getType() {
            // Shared definition from ResetInfoDefinitions, also returned by _getClassType.
            return ResetInfoDefinitions.parallelRemediationActionResetInfo;
        }

        public com.vmware.vapi.data.StructValue _getDataValue() {
            com.vmware.vapi.data.StructValue dataValue;
            if (__dynamicStructureFields != null) {
                // Starts from the received extra fields. The static ones are written into what
                // copy() returns.
                dataValue = __dynamicStructureFields.copy();
            } else {
                // Without dynamic fields, the result starts as an empty value of this type.
                dataValue = createEmptyStructValue();
            }
            // from and to are written after the dynamic base and win over any same-named entries
            // in it.
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(com.vmware.vapi.data.StructValue dataValue) {
            // Each nested ParallelRemediationAction is converted using the field type looked up by
            // the wire name "from" or "to". These names must match __initStructType.
            dataValue.setField("from", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(from, 
                    _getType().getField("from"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("to", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(to, 
                    _getType().getField("to"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Validate this structure instance.
         */
        public void _validate() {
            // Built afresh each call, so it reflects the current from and to.
            _getType().validate(_getDataValue());
        }

        /**
         * Check whether two instances of this class are equal.
         */
        @Override
        public boolean equals(Object other) {
             // Delegates to BindingsUtil, as hashCode does. Keep the two in step.
             return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this,other);
        }

        /**
         * Return hash code of this instance.
         */
        @Override
        public int hashCode() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
        }

        /**
         * Return string representation of this instance.
         */
        @Override
        public String toString() {
            // Dynamic fields are included in the text.
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> cls) {
            // Builds a full data value per call.
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(_getDataValue(), cls);
        }

        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> cls) {
            // Unchecked cast. A wrong cls fails at the caller's use of the result.
            return (T) com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, cls, com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * Set a dynamic field with the given name and value.
         *
         * The structure must not contain a field defined in the static vmodl.
         *
         * @param fieldName the name of the dynamic field
         * @param fieldValue the new value for the field as raw {@link com.vmware.vapi.data.DataValue}
         * @throws com.vmware.vapi.client.exception.BindingsException if the object contains field defined in the static schema
         */
        public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
            // "from" and "to" cannot be set as dynamic fields; any other name can.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException(
                    "The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                // Created on first use only.
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * Get the raw value of the dynamic field with the given name. The structure must
         * not contain a field defined in the static vmodl.
         *
         * @param fieldName the name of the field whose value should be retrieved
         * @throws com.vmware.vapi.client.exception.BindingsException if the object does not contain dynamic field with this name
         */
        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
            // Throws BindingsException when the name is absent or no dynamic fields exist.
            if (__dynamicStructureFields == null ||
                !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException(
                    "The structure doesn't contain dynamic field with name " + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }

        /**
         * Get names of all dynamic fields present in this object.
         */
        public java.util.Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                // Immutable empty set when nothing was set.
                return java.util.Collections.emptySet();
            } else {
                return __dynamicStructureFields.getFieldNames();
            }
        }

        /**
         * Get the struct type of this class.
         */
        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return ResetInfoDefinitions.parallelRemediationActionResetInfo;
        }

        /**
         * Get the canonical name of this instance.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                // A name carried by a received StructValue overrides the definition's name.
                return __dynamicStructureFields.getName();
            }
            return ResetInfoDefinitions.parallelRemediationActionResetInfo.getName();
        }

        /**
         * Get the canonical name of the class.
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Dynamic fields of the object that are not part of the static type.
         *
         * @see _setDynamicField
         * @see _getDynamicField
         * @see _getDynamicFieldNames
         */
        protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            // New empty values carry this type's canonical name.
            return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
        }

        /**
         * @param _dynamicMembers used to deserialize unknown dynamic fields of the object.
         */
        public static ParallelRemediationActionResetInfo _newInstance(com.vmware.vapi.data.StructValue _dynamicMembers) {
            // A null argument gives no dynamic fields.
            return new ParallelRemediationActionResetInfo(_dynamicMembers);
        }      

        public static ParallelRemediationActionResetInfo _newInstance2(com.vmware.vapi.data.StructValue _dynamicMembers) {
            // Same as _newInstance.
            return new ParallelRemediationActionResetInfo(_dynamicMembers);
        }      

        /**
         * A builder class.
         * 
         */
        public static final class Builder {
            private ParallelRemediationAction from;
            private ParallelRemediationAction to;

            /**
             * A builder constructor.
             * 
             * @param from @link ParallelRemediationAction } This parameter is required.
             * @param to @link ParallelRemediationAction } This parameter is required.
             * 
             */
            public Builder(ParallelRemediationAction from, ParallelRemediationAction to) {
                // from and to are documented as required, but neither is null-checked here.
                this.from = from;
                this.to = to;
            }

            /**
             * Build a ParallelRemediationActionResetInfo.
             * 
             * @return ParallelRemediationActionResetInfo
             */
            public ParallelRemediationActionResetInfo build() {
                // The built object holds the same from and to references as the builder, not
                // copies.
                ParallelRemediationActionResetInfo newParallelRemediationActionResetInfo = new ParallelRemediationActionResetInfo();
                newParallelRemediationActionResetInfo.setFrom(from);
                newParallelRemediationActionResetInfo.setTo(to);
                return newParallelRemediationActionResetInfo;
            }
        }

        /**
         * StructType definition for com.vmware.esx.settings.defaults.clusters.policies.apply.reset_info.parallel_remediation_action_reset_info class 
         * 
         * @return StructType
         */
        static com.vmware.vapi.bindings.type.StructType __initStructType() {
            com.vmware.vapi.bindings.type.StructType.FieldNameDetails __fieldNameDetails;
            // No constraint validators: from and to are not compared to each other.
            java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> __validateList = null;
            java.util.Map<String, com.vmware.vapi.bindings.type.Type> __fields = 
                new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> __fieldNameMap = 
                new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
            // The TypeReference defers reading ResetInfoDefinitions.parallelRemediationAction
            // until resolve() is called, so this method works even if that field is not yet
            // assigned while the definitions are being set up.
            __fields.put("from", new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                @Override 
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    // from and to resolve to the same nested definition.
                    return ResetInfoDefinitions.parallelRemediationAction;
                }
            });
            __fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("from", "from", "getFrom", "setFrom");
            __fieldNameMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("to", new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                @Override 
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    // Same lazy lookup as for "from".
                    return ResetInfoDefinitions.parallelRemediationAction;
                }
            });
            __fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("to", "to", "getTo", "setTo");
            __fieldNameMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);

            // The null validator list means from and to are checked only as field types.
            return new com.vmware.vapi.bindings.type.StructType("com.vmware.esx.settings.defaults.clusters.policies.apply.reset_info.parallel_remediation_action_reset_info", __fields, ParallelRemediationActionResetInfo.class, 
                __validateList, false, null, __fieldNameMap, null, null);
        }
    };
    /**
     * Reset information for Failure Action with retry and retryCount.
     */
    public static final class FailureActionResetInfo implements Serializable, StaticStructure {
        /**
         * Old and new FailureAction. Each nested value carries its own union rule on action, and
         * this wrapper adds no rule of its own.
         */
        private static final long serialVersionUID = 1L;
        /**
         * @link FailureAction 
         */
        private FailureAction from;
        /**
         * @link FailureAction 
         */
        private FailureAction to;

        /**
         * from and to start null.
         */
        public FailureActionResetInfo() {
        }

        /**
         * @param _dynamicMembers used to deserialize unknown dynamic fields of the object.
         */
        protected FailureActionResetInfo(com.vmware.vapi.data.StructValue _dynamicMembers) {
            if (_dynamicMembers != null) {
                // The passed StructValue is kept by reference and later receives any dynamic
                // fields set on this object.
                this.__dynamicStructureFields = _dynamicMembers;
            }
        }

        /*
         * The following getters and setters are used to access the properties of the object 
         */

        /**
         * @link FailureAction 
         * 
         * @return {@link FailureAction}
         */
        public FailureAction getFrom() {
            return this.from;
        }
        /**
         * @link FailureAction 
         * 
         * @param from @link FailureAction }
         */
        public void setFrom(FailureAction from) {
            // Stores the reference. Later edits to that FailureAction are visible here.
            this.from = from;
        }

        /**
         * @link FailureAction 
         * 
         * @return {@link FailureAction}
         */
        public FailureAction getTo() {
            return this.to;
        }
        /**
         * @link FailureAction 
         * 
         * @param to @link FailureAction }
         */
        public void setTo(FailureAction to) {
            // Stores the reference, as setFrom does.
            this.to = to;
        }

        /*
         * The following methods provide the metadata for the structure.
         */

        public com.vmware.vapi.bindings.type.StructType _getType() {
            // Shared definition, the same one _getClassType returns.
            return ResetInfoDefinitions.failureActionResetInfo;
        }

        public com.vmware.vapi.data.StructValue _getDataValue() {
            com.vmware.vapi.data.StructValue dataValue;
            if (__dynamicStructureFields != null) {
                // Extra received fields are carried into the result; the static ones are written
                // into what copy() returns.
                dataValue = __dynamicStructureFields.copy();
            } else {
                // Starts empty when no dynamic fields exist.
                dataValue = createEmptyStructValue();
            }
            // Written last, so from and to replace same-named dynamic entries.
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(com.vmware.vapi.data.StructValue dataValue) {
            // Wire names must match the keys in __initStructType, where the field type is found.
            dataValue.setField("from", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(from, 
                    _getType().getField("from"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("to", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(to, 
                    _getType().getField("to"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Validate this structure instance.
         */
        public void _validate() {
            // Rebuilds the data value each call before checking it against the definition.
            _getType().validate(_getDataValue());
        }

        /**
         * Check whether two instances of this class are equal.
         */
        @Override
        public boolean equals(Object other) {
             // Kept consistent with hashCode through BindingsUtil.
             return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this,other);
        }

        /**
         * Return hash code of this instance.
         */
        @Override
        public int hashCode() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
        }

        /**
         * Return string representation of this instance.
         */
        @Override
        public String toString() {
            // Output includes dynamic fields.
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> cls) {
            // Full conversion per call.
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(_getDataValue(), cls);
        }

        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> cls) {
            // Unchecked cast. A mismatch surfaces at the caller.
            return (T) com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, cls, com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * Set a dynamic field with the given name and value.
         *
         * The structure must not contain a field defined in the static vmodl.
         *
         * @param fieldName the name of the dynamic field
         * @param fieldValue the new value for the field as raw {@link com.vmware.vapi.data.DataValue}
         * @throws com.vmware.vapi.client.exception.BindingsException if the object contains field defined in the static schema
         */
        public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
            // "from" and "to" are reserved; other names are stored as dynamic fields.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException(
                    "The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                // Lazily created container.
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * Get the raw value of the dynamic field with the given name. The structure must
         * not contain a field defined in the static vmodl.
         *
         * @param fieldName the name of the field whose value should be retrieved
         * @throws com.vmware.vapi.client.exception.BindingsException if the object does not contain dynamic field with this name
         */
        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
            // A missing name throws BindingsException rather than returning null.
            if (__dynamicStructureFields == null ||
                !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException(
                    "The structure doesn't contain dynamic field with name " + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }

        /**
         * Get names of all dynamic fields present in this object.
         */
        public java.util.Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                // Immutable empty set when nothing was set.
                return java.util.Collections.emptySet();
            } else {
                return __dynamicStructureFields.getFieldNames();
            }
        }

        /**
         * Get the struct type of this class.
         */
        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return ResetInfoDefinitions.failureActionResetInfo;
        }

        /**
         * Get the canonical name of this instance.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                // A received StructValue's name wins over the static definition's name.
                return __dynamicStructureFields.getName();
            }
            return ResetInfoDefinitions.failureActionResetInfo.getName();
        }

        /**
         * Get the canonical name of the class.
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Dynamic fields of the object that are not part of the static type.
         *
         * @see _setDynamicField
         * @see _getDynamicField
         * @see _getDynamicFieldNames
         */
        protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            // Empty values are tagged with this type's name.
            return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
        }

        /**
         * @param _dynamicMembers used to deserialize unknown dynamic fields of the object.
         */
        public static FailureActionResetInfo _newInstance(com.vmware.vapi.data.StructValue _dynamicMembers) {
            // A null argument means no dynamic fields; otherwise the value is kept by reference.
            return new FailureActionResetInfo(_dynamicMembers);
        }      

        public static FailureActionResetInfo _newInstance2(com.vmware.vapi.data.StructValue _dynamicMembers) {
            // Same effect as _newInstance.
            return new FailureActionResetInfo(_dynamicMembers);
        }      

        /**
         * A builder class.
         * 
         */
        public static final class Builder {
            private FailureAction from;
            private FailureAction to;

            /**
             * A builder constructor.
             * 
             * @param from @link FailureAction } This parameter is required.
             * @param to @link FailureAction } This parameter is required.
             * 
             */
            public Builder(FailureAction from, FailureAction to) {
                // Both are documented as required, but neither is null-checked.
                this.from = from;
                this.to = to;
            }

            /**
             * Build a FailureActionResetInfo.
             * 
             * @return FailureActionResetInfo
             */
            public FailureActionResetInfo build() {
                // The new object shares the builder's FailureAction references.
                FailureActionResetInfo newFailureActionResetInfo = new FailureActionResetInfo();
                newFailureActionResetInfo.setFrom(from);
                newFailureActionResetInfo.setTo(to);
                return newFailureActionResetInfo;
            }
        }

        /**
         * StructType definition for com.vmware.esx.settings.defaults.clusters.policies.apply.reset_info.failure_action_reset_info class 
         * 
         * @return StructType
         */
        static com.vmware.vapi.bindings.type.StructType __initStructType() {
            com.vmware.vapi.bindings.type.StructType.FieldNameDetails __fieldNameDetails;
            java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> __validateList = null;
            java.util.Map<String, com.vmware.vapi.bindings.type.Type> __fields = 
                new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> __fieldNameMap = 
                new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
            // Lazily resolves ResetInfoDefinitions.failureAction on first use rather than while
            // this method runs.
            __fields.put("from", new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                @Override 
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return ResetInfoDefinitions.failureAction;
                }
            });
            __fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("from", "from", "getFrom", "setFrom");
            __fieldNameMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            // Same definition as "from", resolved the same way.
            __fields.put("to", new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                @Override 
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return ResetInfoDefinitions.failureAction;
                }
            });
            __fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("to", "to", "getTo", "setTo");
            __fieldNameMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);

            // No validators of its own; any union check comes from the nested FailureAction
            // definition.
            return new com.vmware.vapi.bindings.type.StructType("com.vmware.esx.settings.defaults.clusters.policies.apply.reset_info.failure_action_reset_info", __fields, FailureActionResetInfo.class, 
                __validateList, false, null, __fieldNameMap, null, null);
        }
    };
    /**
     * Reset information for pre-remediation power action configuration change.
     */
    public static final class PreRemediationPowerActionResetInfo implements Serializable, StaticStructure {
        /**
         * Old and new pre-remediation power action as enum values. Names unknown to this binding
         * are allowed, because PreRemediationPowerAction.valueOf keeps them.
         */
        private static final long serialVersionUID = 1L;
        /**
         * @link PreRemediationPowerAction 
         */
        private PreRemediationPowerAction from;
        /**
         * @link PreRemediationPowerAction 
         */
        private PreRemediationPowerAction to;

        /**
         * from and to start null.
         */
        public PreRemediationPowerActionResetInfo() {
        }

        /**
         * @param _dynamicMembers used to deserialize unknown dynamic fields of the object.
         */
        protected PreRemediationPowerActionResetInfo(com.vmware.vapi.data.StructValue _dynamicMembers) {
            if (_dynamicMembers != null) {
                // Kept by reference; later dynamic fields go into the caller's StructValue.
                this.__dynamicStructureFields = _dynamicMembers;
            }
        }

        /*
         * The following getters and setters are used to access the properties of the object 
         */

        /**
         * @link PreRemediationPowerAction 
         * 
         * @return {@link PreRemediationPowerAction}
         */
        public PreRemediationPowerAction getFrom() {
            return this.from;
        }
        /**
         * @link PreRemediationPowerAction 
         * 
         * @param from @link PreRemediationPowerAction }
         */
        public void setFrom(PreRemediationPowerAction from) {
            // Holding a PreRemediationPowerAction reference is harmless to share, since the class
            // has no setters.
            this.from = from;
        }

        /**
         * @link PreRemediationPowerAction 
         * 
         * @return {@link PreRemediationPowerAction}
         */
        public PreRemediationPowerAction getTo() {
            return this.to;
        }
        /**
         * @link PreRemediationPowerAction 
         * 
         * @param to @link PreRemediationPowerAction }
         */
        public void setTo(PreRemediationPowerAction to) {
            // Same as setFrom: the reference is stored as given.
            this.to = to;
        }

        /*
         * The following methods provide the metadata for the structure.
         */

        public com.vmware.vapi.bindings.type.StructType _getType() {
            // Shared definition, also returned by _getClassType.
            return ResetInfoDefinitions.preRemediationPowerActionResetInfo;
        }

        public com.vmware.vapi.data.StructValue _getDataValue() {
            com.vmware.vapi.data.StructValue dataValue;
            if (__dynamicStructureFields != null) {
                // Starts from the received extra fields; the static ones are written into what
                // copy() returns.
                dataValue = __dynamicStructureFields.copy();
            } else {
                // Empty start when no dynamic fields exist.
                dataValue = createEmptyStructValue();
            }
            // from and to overwrite same-named dynamic entries.
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(com.vmware.vapi.data.StructValue dataValue) {
            // Wire names must match __initStructType, because the enum type for conversion is
            // looked up there.
            dataValue.setField("from", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(from, 
                    _getType().getField("from"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("to", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(to, 
                    _getType().getField("to"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Validate this structure instance.
         */
        public void _validate() {
            // Re-reads from and to on every call.
            _getType().validate(_getDataValue());
        }

        /**
         * Check whether two instances of this class are equal.
         */
        @Override
        public boolean equals(Object other) {
             // Paired with hashCode via BindingsUtil.
             return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this,other);
        }

        /**
         * Return hash code of this instance.
         */
        @Override
        public int hashCode() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
        }

        /**
         * Return string representation of this instance.
         */
        @Override
        public String toString() {
            // Dynamic fields appear in the text.
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> cls) {
            // Converts the whole object each call.
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(_getDataValue(), cls);
        }

        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> cls) {
            // Unchecked cast. A wrong cls fails at the caller.
            return (T) com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, cls, com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * Set a dynamic field with the given name and value.
         *
         * The structure must not contain a field defined in the static vmodl.
         *
         * @param fieldName the name of the dynamic field
         * @param fieldValue the new value for the field as raw {@link com.vmware.vapi.data.DataValue}
         * @throws com.vmware.vapi.client.exception.BindingsException if the object contains field defined in the static schema
         */
        public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
            // Only "from" and "to" are refused as dynamic names.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException(
                    "The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                // Created on first use.
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * Get the raw value of the dynamic field with the given name. The structure must
         * not contain a field defined in the static vmodl.
         *
         * @param fieldName the name of the field whose value should be retrieved
         * @throws com.vmware.vapi.client.exception.BindingsException if the object does not contain dynamic field with this name
         */
        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
            // Throws BindingsException for a missing name.
            if (__dynamicStructureFields == null ||
                !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException(
                    "The structure doesn't contain dynamic field with name " + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }

        /**
         * Get names of all dynamic fields present in this object.
         */
        public java.util.Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                // Immutable empty set.
                return java.util.Collections.emptySet();
            } else {
                return __dynamicStructureFields.getFieldNames();
            }
        }

        /**
         * Get the struct type of this class.
         */
        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return ResetInfoDefinitions.preRemediationPowerActionResetInfo;
        }

        /**
         * Get the canonical name of this instance.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                // The received name takes precedence over the static one.
                return __dynamicStructureFields.getName();
            }
            return ResetInfoDefinitions.preRemediationPowerActionResetInfo.getName();
        }

        /**
         * Get the canonical name of the class.
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Dynamic fields of the object that are not part of the static type.
         *
         * @see _setDynamicField
         * @see _getDynamicField
         * @see _getDynamicFieldNames
         */
        protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            // Tags empty values with this type's name.
            return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
        }

        /**
         * @param _dynamicMembers used to deserialize unknown dynamic fields of the object.
         */
        public static PreRemediationPowerActionResetInfo _newInstance(com.vmware.vapi.data.StructValue _dynamicMembers) {
            // A null argument means no dynamic fields.
            return new PreRemediationPowerActionResetInfo(_dynamicMembers);
        }      

        public static PreRemediationPowerActionResetInfo _newInstance2(com.vmware.vapi.data.StructValue _dynamicMembers) {
            // Same as _newInstance.
            return new PreRemediationPowerActionResetInfo(_dynamicMembers);
        }      

        /**
         * A builder class.
         * 
         */
        public static final class Builder {
            private PreRemediationPowerAction from;
            private PreRemediationPowerAction to;

            /**
             * A builder constructor.
             * 
             * @param from @link PreRemediationPowerAction } This parameter is required.
             * @param to @link PreRemediationPowerAction } This parameter is required.
             * 
             */
            public Builder(PreRemediationPowerAction from, PreRemediationPowerAction to) {
                // Not null-checked, though documented as required.
                this.from = from;
                this.to = to;
            }

            /**
             * Build a PreRemediationPowerActionResetInfo.
             * 
             * @return PreRemediationPowerActionResetInfo
             */
            public PreRemediationPowerActionResetInfo build() {
                // Each build makes a new object holding the builder's enum references.
                PreRemediationPowerActionResetInfo newPreRemediationPowerActionResetInfo = new PreRemediationPowerActionResetInfo();
                newPreRemediationPowerActionResetInfo.setFrom(from);
                newPreRemediationPowerActionResetInfo.setTo(to);
                return newPreRemediationPowerActionResetInfo;
            }
        }

        /**
         * StructType definition for com.vmware.esx.settings.defaults.clusters.policies.apply.reset_info.pre_remediation_power_action_reset_info class 
         * 
         * @return StructType
         */
        static com.vmware.vapi.bindings.type.StructType __initStructType() {
            com.vmware.vapi.bindings.type.StructType.FieldNameDetails __fieldNameDetails;
            java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> __validateList = null;
            java.util.Map<String, com.vmware.vapi.bindings.type.Type> __fields = 
                new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> __fieldNameMap = 
                new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
            // The enum is used directly as an EnumType, with no TypeReference, because no struct
            // definition is involved. The type name given here must be the same for from and to.
            __fields.put("from", new com.vmware.vapi.bindings.type.EnumType("com.vmware.esx.settings.defaults.clusters.policies.apply.reset_info.pre_remediation_power_action", PreRemediationPowerAction.class));
            __fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("from", "from", "getFrom", "setFrom");
            __fieldNameMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            // Same enum type as "from".
            __fields.put("to", new com.vmware.vapi.bindings.type.EnumType("com.vmware.esx.settings.defaults.clusters.policies.apply.reset_info.pre_remediation_power_action", PreRemediationPowerAction.class));
            __fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("to", "to", "getTo", "setTo");
            __fieldNameMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);

            // No validators; from and to are checked only as enum fields.
            return new com.vmware.vapi.bindings.type.StructType("com.vmware.esx.settings.defaults.clusters.policies.apply.reset_info.pre_remediation_power_action_reset_info", __fields, PreRemediationPowerActionResetInfo.class, 
                __validateList, false, null, __fieldNameMap, null, null);
        }
    };
    /**
     * Reset information for enable quick boot configuration change.
     */
    public static final class EnableQuickBootResetInfo implements Serializable, StaticStructure {
        /**
         * Primitive booleans, so from and to always hold a value and default to false. Absence
         * cannot be expressed, unlike the optional fields in ConfiguredPolicyResetInfo.
         */
        private static final long serialVersionUID = 1L;
        /**
         * True if quick boot setting is enabled.
         * 
         */
        private boolean from;
        /**
         * True if quick boot setting is enabled.
         * 
         */
        private boolean to;

        /**
         * Both flags start false.
         */
        public EnableQuickBootResetInfo() {
        }

        /**
         * @param _dynamicMembers used to deserialize unknown dynamic fields of the object.
         */
        protected EnableQuickBootResetInfo(com.vmware.vapi.data.StructValue _dynamicMembers) {
            if (_dynamicMembers != null) {
                // The StructValue is kept by reference and receives later dynamic fields.
                this.__dynamicStructureFields = _dynamicMembers;
            }
        }

        /*
         * The following getters and setters are used to access the properties of the object 
         */

        /**
         * True if quick boot setting is enabled.
         * 
         * @return 
         */
        public boolean getFrom() {
            return this.from;
        }
        /**
         * True if quick boot setting is enabled.
         * 
         * @param from 
         */
        public void setFrom(boolean from) {
            this.from = from;
        }

        /**
         * True if quick boot setting is enabled.
         * 
         * @return 
         */
        public boolean getTo() {
            return this.to;
        }
        /**
         * True if quick boot setting is enabled.
         * 
         * @param to 
         */
        public void setTo(boolean to) {
            this.to = to;
        }

        /*
         * The following methods provide the metadata for the structure.
         */

        public com.vmware.vapi.bindings.type.StructType _getType() {
            // Shared definition, also returned by _getClassType.
            return ResetInfoDefinitions.enableQuickBootResetInfo;
        }

        public com.vmware.vapi.data.StructValue _getDataValue() {
            com.vmware.vapi.data.StructValue dataValue;
            if (__dynamicStructureFields != null) {
                // Starts from the extra received fields; from and to are written into what copy()
                // returns.
                dataValue = __dynamicStructureFields.copy();
            } else {
                // Empty start without dynamic fields.
                dataValue = createEmptyStructValue();
            }
            // Static values are written last and win over same-named dynamic entries.
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(com.vmware.vapi.data.StructValue dataValue) {
            // Wire names must match __initStructType.
            dataValue.setField("from", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(from, 
                    _getType().getField("from"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("to", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(to, 
                    _getType().getField("to"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Validate this structure instance.
         */
        public void _validate() {
            // Checks only field types; this structure registers no validators.
            _getType().validate(_getDataValue());
        }

        /**
         * Check whether two instances of this class are equal.
         */
        @Override
        public boolean equals(Object other) {
             // Paired with hashCode.
             return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this,other);
        }

        /**
         * Return hash code of this instance.
         */
        @Override
        public int hashCode() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
        }

        /**
         * Return string representation of this instance.
         */
        @Override
        public String toString() {
            // Includes dynamic fields.
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> cls) {
            // Builds a data value per call.
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(_getDataValue(), cls);
        }

        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> cls) {
            // Unchecked cast.
            return (T) com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, cls, com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * Set a dynamic field with the given name and value.
         *
         * The structure must not contain a field defined in the static vmodl.
         *
         * @param fieldName the name of the dynamic field
         * @param fieldValue the new value for the field as raw {@link com.vmware.vapi.data.DataValue}
         * @throws com.vmware.vapi.client.exception.BindingsException if the object contains field defined in the static schema
         */
        public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
            // "from" and "to" are reserved.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException(
                    "The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                // Lazily created.
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * Get the raw value of the dynamic field with the given name. The structure must
         * not contain a field defined in the static vmodl.
         *
         * @param fieldName the name of the field whose value should be retrieved
         * @throws com.vmware.vapi.client.exception.BindingsException if the object does not contain dynamic field with this name
         */
        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
            // Throws for an absent name.
            if (__dynamicStructureFields == null ||
                !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException(
                    "The structure doesn't contain dynamic field with name " + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }

        /**
         * Get names of all dynamic fields present in this object.
         */
        public java.util.Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                // Immutable empty set.
                return java.util.Collections.emptySet();
            } else {
                return __dynamicStructureFields.getFieldNames();
            }
        }

        /**
         * Get the struct type of this class.
         */
        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return ResetInfoDefinitions.enableQuickBootResetInfo;
        }

        /**
         * Get the canonical name of this instance.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                // A received name overrides the static one.
                return __dynamicStructureFields.getName();
            }
            return ResetInfoDefinitions.enableQuickBootResetInfo.getName();
        }

        /**
         * Get the canonical name of the class.
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Dynamic fields of the object that are not part of the static type.
         *
         * @see _setDynamicField
         * @see _getDynamicField
         * @see _getDynamicFieldNames
         */
        protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            // Tags empty values with this type's name.
            return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
        }

        /**
         * @param _dynamicMembers used to deserialize unknown dynamic fields of the object.
         */
        public static EnableQuickBootResetInfo _newInstance(com.vmware.vapi.data.StructValue _dynamicMembers) {
            // A null argument gives no dynamic fields.
            return new EnableQuickBootResetInfo(_dynamicMembers);
        }      

        public static EnableQuickBootResetInfo _newInstance2(com.vmware.vapi.data.StructValue _dynamicMembers) {
            // Same as _newInstance.
            return new EnableQuickBootResetInfo(_dynamicMembers);
        }      

        /**
         * A builder class.
         * 
         */
        public static final class Builder {
            private boolean from;
            private boolean to;

            /**
             * A builder constructor.
             * 
             * @param from True if quick boot setting is enabled.
             * @param to True if quick boot setting is enabled.
             * 
             */
            public Builder(boolean from, boolean to) {
                // Both flags are required positionally; there is no default constructor on this
                // builder.
                this.from = from;
                this.to = to;
            }

            /**
             * Build a EnableQuickBootResetInfo.
             * 
             * @return EnableQuickBootResetInfo
             */
            public EnableQuickBootResetInfo build() {
                // A new object on every call.
                EnableQuickBootResetInfo newEnableQuickBootResetInfo = new EnableQuickBootResetInfo();
                newEnableQuickBootResetInfo.setFrom(from);
                newEnableQuickBootResetInfo.setTo(to);
                return newEnableQuickBootResetInfo;
            }
        }

        /**
         * StructType definition for com.vmware.esx.settings.defaults.clusters.policies.apply.reset_info.enable_quick_boot_reset_info class 
         * 
         * @return StructType
         */
        static com.vmware.vapi.bindings.type.StructType __initStructType() {
            com.vmware.vapi.bindings.type.StructType.FieldNameDetails __fieldNameDetails;
            java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> __validateList = null;
            java.util.Map<String, com.vmware.vapi.bindings.type.Type> __fields = 
                new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> __fieldNameMap = 
                new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
            // Plain BooleanType, so the field is always present.
            __fields.put("from", new com.vmware.vapi.bindings.type.BooleanType());
            __fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("from", "from", "getFrom", "setFrom");
            __fieldNameMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("to", new com.vmware.vapi.bindings.type.BooleanType());
            __fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("to", "to", "getTo", "setTo");
            __fieldNameMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);

            return new com.vmware.vapi.bindings.type.StructType("com.vmware.esx.settings.defaults.clusters.policies.apply.reset_info.enable_quick_boot_reset_info", __fields, EnableQuickBootResetInfo.class, 
                __validateList, false, null, __fieldNameMap, null, null);
        }
    };
    /**
     * Reset information for disable DPM configuration change.
     */
    public static final class DisableDpmResetInfo implements Serializable, StaticStructure {
        /**
         * from and to are primitive booleans, default false. Per the field docs, true means DPM is
         * disabled, which is the opposite sense of EnableQuickBootResetInfo, where true means
         * enabled.
         */
        private static final long serialVersionUID = 1L;
        /**
         * True if Distributed Power Management (DPM) is disabled.
         * 
         */
        private boolean from;
        /**
         * True if Distributed Power Management (DPM) is disabled.
         * 
         */
        private boolean to;

        /**
         * Both start false, which under this structure's sense means DPM not disabled.
         */
        public DisableDpmResetInfo() {
        }

        /**
         * @param _dynamicMembers used to deserialize unknown dynamic fields of the object.
         */
        protected DisableDpmResetInfo(com.vmware.vapi.data.StructValue _dynamicMembers) {
            if (_dynamicMembers != null) {
                // Kept by reference; later dynamic fields are written into it.
                this.__dynamicStructureFields = _dynamicMembers;
            }
        }

        /*
         * The following getters and setters are used to access the properties of the object 
         */

        /**
         * True if Distributed Power Management (DPM) is disabled.
         * 
         * @return 
         */
        public boolean getFrom() {
            return this.from;
        }
        /**
         * True if Distributed Power Management (DPM) is disabled.
         * 
         * @param from 
         */
        public void setFrom(boolean from) {
            this.from = from;
        }

        /**
         * True if Distributed Power Management (DPM) is disabled.
         * 
         * @return 
         */
        public boolean getTo() {
            return this.to;
        }
        /**
         * True if Distributed Power Management (DPM) is disabled.
         * 
         * @param to 
         */
        public void setTo(boolean to) {
            this.to = to;
        }

        /*
         * The following methods provide the metadata for the structure.
         */

        public com.vmware.vapi.bindings.type.StructType _getType() {
            // Shared definition, same as _getClassType.
            return ResetInfoDefinitions.disableDpmResetInfo;
        }

        public com.vmware.vapi.data.StructValue _getDataValue() {
            com.vmware.vapi.data.StructValue dataValue;
            if (__dynamicStructureFields != null) {
                // Extra received fields are kept; from and to are written into what copy()
                // returns.
                dataValue = __dynamicStructureFields.copy();
            } else {
                // Empty start without dynamic fields.
                dataValue = createEmptyStructValue();
            }
            // Static values overwrite same-named dynamic entries.
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(com.vmware.vapi.data.StructValue dataValue) {
            // Wire names must match __initStructType.
            dataValue.setField("from", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(from, 
                    _getType().getField("from"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("to", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(to, 
                    _getType().getField("to"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Validate this structure instance.
         */
        public void _validate() {
            // Checks field types only.
            _getType().validate(_getDataValue());
        }

        /**
         * Check whether two instances of this class are equal.
         */
        @Override
        public boolean equals(Object other) {
             // Paired with hashCode.
             return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this,other);
        }

        /**
         * Return hash code of this instance.
         */
        @Override
        public int hashCode() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
        }

        /**
         * Return string representation of this instance.
         */
        @Override
        public String toString() {
            // Includes dynamic fields.
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> cls) {
            // Full conversion per call.
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(_getDataValue(), cls);
        }

        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> cls) {
            // Unchecked cast.
            return (T) com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, cls, com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * Set a dynamic field with the given name and value.
         *
         * The structure must not contain a field defined in the static vmodl.
         *
         * @param fieldName the name of the dynamic field
         * @param fieldValue the new value for the field as raw {@link com.vmware.vapi.data.DataValue}
         * @throws com.vmware.vapi.client.exception.BindingsException if the object contains field defined in the static schema
         */
        public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
            // "from" and "to" are reserved.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException(
                    "The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                // Lazily created.
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * Get the raw value of the dynamic field with the given name. The structure must
         * not contain a field defined in the static vmodl.
         *
         * @param fieldName the name of the field whose value should be retrieved
         * @throws com.vmware.vapi.client.exception.BindingsException if the object does not contain dynamic field with this name
         */
        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
            // Throws BindingsException for an absent name.
            if (__dynamicStructureFields == null ||
                !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException(
                    "The structure doesn't contain dynamic field with name " + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }

        /**
         * Get names of all dynamic fields present in this object.
         */
        public java.util.Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                // Immutable empty set.
                return java.util.Collections.emptySet();
            } else {
                return __dynamicStructureFields.getFieldNames();
            }
        }

        /**
         * Get the struct type of this class.
         */
        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return ResetInfoDefinitions.disableDpmResetInfo;
        }

        /**
         * Get the canonical name of this instance.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                // A received name wins.
                return __dynamicStructureFields.getName();
            }
            return ResetInfoDefinitions.disableDpmResetInfo.getName();
        }

        /**
         * Get the canonical name of the class.
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Dynamic fields of the object that are not part of the static type.
         *
         * @see _setDynamicField
         * @see _getDynamicField
         * @see _getDynamicFieldNames
         */
        protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            // Tags with this type's name.
            return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
        }

        /**
         * @param _dynamicMembers used to deserialize unknown dynamic fields of the object.
         */
        public static DisableDpmResetInfo _newInstance(com.vmware.vapi.data.StructValue _dynamicMembers) {
            // A null argument means no dynamic fields.
            return new DisableDpmResetInfo(_dynamicMembers);
        }      

        public static DisableDpmResetInfo _newInstance2(com.vmware.vapi.data.StructValue _dynamicMembers) {
            // Same as _newInstance.
            return new DisableDpmResetInfo(_dynamicMembers);
        }      

        /**
         * A builder class.
         * 
         */
        public static final class Builder {
            private boolean from;
            private boolean to;

            /**
             * A builder constructor.
             * 
             * @param from True if Distributed Power Management (DPM) is disabled.
             * @param to True if Distributed Power Management (DPM) is disabled.
             * 
             */
            public Builder(boolean from, boolean to) {
                // Positional booleans. Swapping from and to compiles without complaint, so
                // argument order matters.
                this.from = from;
                this.to = to;
            }

            /**
             * Build a DisableDpmResetInfo.
             * 
             * @return DisableDpmResetInfo
             */
            public DisableDpmResetInfo build() {
                // A new object per call.
                DisableDpmResetInfo newDisableDpmResetInfo = new DisableDpmResetInfo();
                newDisableDpmResetInfo.setFrom(from);
                newDisableDpmResetInfo.setTo(to);
                return newDisableDpmResetInfo;
            }
        }

        /**
         * StructType definition for com.vmware.esx.settings.defaults.clusters.policies.apply.reset_info.disable_dpm_reset_info class 
         * 
         * @return StructType
         */
        static com.vmware.vapi.bindings.type.StructType __initStructType() {
            com.vmware.vapi.bindings.type.StructType.FieldNameDetails __fieldNameDetails;
            java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> __validateList = null;
            java.util.Map<String, com.vmware.vapi.bindings.type.Type> __fields = 
                new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> __fieldNameMap = 
                new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
            // Non-optional BooleanType.
            __fields.put("from", new com.vmware.vapi.bindings.type.BooleanType());
            __fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("from", "from", "getFrom", "setFrom");
            __fieldNameMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("to", new com.vmware.vapi.bindings.type.BooleanType());
            __fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("to", "to", "getTo", "setTo");
            __fieldNameMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);

            return new com.vmware.vapi.bindings.type.StructType("com.vmware.esx.settings.defaults.clusters.policies.apply.reset_info.disable_dpm_reset_info", __fields, DisableDpmResetInfo.class, 
                __validateList, false, null, __fieldNameMap, null, null);
        }
    };
    /**
     * Reset information for disable HAC configuration change.
     */
    public static final class DisableHacResetInfo implements Serializable, StaticStructure {
        /**
         * Primitive booleans defaulting to false. As with DisableDpmResetInfo, true means the
         * feature is disabled.
         */
        private static final long serialVersionUID = 1L;
        /**
         * True if High availability cluster(HAC)/High availability is disabled.
         * 
         */
        private boolean from;
        /**
         * True if High availability cluster(HAC)/High availability is disabled.
         * 
         */
        private boolean to;

        /**
         * Both start false, meaning not disabled.
         */
        public DisableHacResetInfo() {
        }

        /**
         * @param _dynamicMembers used to deserialize unknown dynamic fields of the object.
         */
        protected DisableHacResetInfo(com.vmware.vapi.data.StructValue _dynamicMembers) {
            if (_dynamicMembers != null) {
                // Kept by reference.
                this.__dynamicStructureFields = _dynamicMembers;
            }
        }

        /*
         * The following getters and setters are used to access the properties of the object 
         */

        /**
         * True if High availability cluster(HAC)/High availability is disabled.
         * 
         * @return 
         */
        public boolean getFrom() {
            return this.from;
        }
        /**
         * True if High availability cluster(HAC)/High availability is disabled.
         * 
         * @param from 
         */
        public void setFrom(boolean from) {
            this.from = from;
        }

        /**
         * True if High availability cluster(HAC)/High availability is disabled.
         * 
         * @return 
         */
        public boolean getTo() {
            return this.to;
        }
        /**
         * True if High availability cluster(HAC)/High availability is disabled.
         * 
         * @param to 
         */
        public void setTo(boolean to) {
            this.to = to;
        }

        /*
         * The following methods provide the metadata for the structure.
         */

        public com.vmware.vapi.bindings.type.StructType _getType() {
            // Shared definition.
            return ResetInfoDefinitions.disableHacResetInfo;
        }

        public com.vmware.vapi.data.StructValue _getDataValue() {
            com.vmware.vapi.data.StructValue dataValue;
            if (__dynamicStructureFields != null) {
                // Extra received fields are kept; static ones are written into what copy()
                // returns.
                dataValue = __dynamicStructureFields.copy();
            } else {
                // Empty start without dynamic fields.
                dataValue = createEmptyStructValue();
            }
            // Static values overwrite same-named dynamic entries.
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(com.vmware.vapi.data.StructValue dataValue) {
            // Wire names must match __initStructType.
            dataValue.setField("from", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(from, 
                    _getType().getField("from"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("to", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(to, 
                    _getType().getField("to"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Validate this structure instance.
         */
        public void _validate() {
            // Field types only; no validators.
            _getType().validate(_getDataValue());
        }

        /**
         * Check whether two instances of this class are equal.
         */
        @Override
        public boolean equals(Object other) {
             // Paired with hashCode.
             return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this,other);
        }

        /**
         * Return hash code of this instance.
         */
        @Override
        public int hashCode() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
        }

        /**
         * Return string representation of this instance.
         */
        @Override
        public String toString() {
            // Includes dynamic fields.
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> cls) {
            // Full conversion per call.
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(_getDataValue(), cls);
        }

        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> cls) {
            // Unchecked cast.
            return (T) com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, cls, com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * Set a dynamic field with the given name and value.
         *
         * The structure must not contain a field defined in the static vmodl.
         *
         * @param fieldName the name of the dynamic field
         * @param fieldValue the new value for the field as raw {@link com.vmware.vapi.data.DataValue}
         * @throws com.vmware.vapi.client.exception.BindingsException if the object contains field defined in the static schema
         */
        public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
            // "from" and "to" are reserved.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException(
                    "The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                // Lazily created.
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * Get the raw value of the dynamic field with the given name. The structure must
         * not contain a field defined in the static vmodl.
         *
         * @param fieldName the name of the field whose value should be retrieved
         * @throws com.vmware.vapi.client.exception.BindingsException if the object does not contain dynamic field with this name
         */
        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
            // Throws for an absent name.
            if (__dynamicStructureFields == null ||
                !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException(
                    "The structure doesn't contain dynamic field with name " + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }

        /**
         * Get names of all dynamic fields present in this object.
         */
        public java.util.Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                // Immutable empty set.
                return java.util.Collections.emptySet();
            } else {
                return __dynamicStructureFields.getFieldNames();
            }
        }

        /**
         * Get the struct type of this class.
         */
        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return ResetInfoDefinitions.disableHacResetInfo;
        }

        /**
         * Get the canonical name of this instance.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                // A received name wins.
                return __dynamicStructureFields.getName();
            }
            return ResetInfoDefinitions.disableHacResetInfo.getName();
        }

        /**
         * Get the canonical name of the class.
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Dynamic fields of the object that are not part of the static type.
         *
         * @see _setDynamicField
         * @see _getDynamicField
         * @see _getDynamicFieldNames
         */
        protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            // Tags with this type's name.
            return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
        }

        /**
         * @param _dynamicMembers used to deserialize unknown dynamic fields of the object.
         */
        public static DisableHacResetInfo _newInstance(com.vmware.vapi.data.StructValue _dynamicMembers) {
            // A null argument means no dynamic fields.
            return new DisableHacResetInfo(_dynamicMembers);
        }      

        public static DisableHacResetInfo _newInstance2(com.vmware.vapi.data.StructValue _dynamicMembers) {
            // Same as _newInstance.
            return new DisableHacResetInfo(_dynamicMembers);
        }      

        /**
         * A builder class.
         * 
         */
        public static final class Builder {
            private boolean from;
            private boolean to;

            /**
             * A builder constructor.
             * 
             * @param from True if High availability cluster(HAC)/High availability is
             * disabled.
             * @param to True if High availability cluster(HAC)/High availability is
             * disabled.
             * 
             */
            public Builder(boolean from, boolean to) {
                // Positional booleans; keep from before to.
                this.from = from;
                this.to = to;
            }

            /**
             * Build a DisableHacResetInfo.
             * 
             * @return DisableHacResetInfo
             */
            public DisableHacResetInfo build() {
                // A new object per call.
                DisableHacResetInfo newDisableHacResetInfo = new DisableHacResetInfo();
                newDisableHacResetInfo.setFrom(from);
                newDisableHacResetInfo.setTo(to);
                return newDisableHacResetInfo;
            }
        }

        /**
         * StructType definition for com.vmware.esx.settings.defaults.clusters.policies.apply.reset_info.disable_hac_reset_info class 
         * 
         * @return StructType
         */
        static com.vmware.vapi.bindings.type.StructType __initStructType() {
            com.vmware.vapi.bindings.type.StructType.FieldNameDetails __fieldNameDetails;
            java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> __validateList = null;
            java.util.Map<String, com.vmware.vapi.bindings.type.Type> __fields = 
                new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> __fieldNameMap = 
                new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
            // Non-optional BooleanType.
            __fields.put("from", new com.vmware.vapi.bindings.type.BooleanType());
            __fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("from", "from", "getFrom", "setFrom");
            __fieldNameMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("to", new com.vmware.vapi.bindings.type.BooleanType());
            __fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("to", "to", "getTo", "setTo");
            __fieldNameMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);

            return new com.vmware.vapi.bindings.type.StructType("com.vmware.esx.settings.defaults.clusters.policies.apply.reset_info.disable_hac_reset_info", __fields, DisableHacResetInfo.class, 
                __validateList, false, null, __fieldNameMap, null, null);
        }
    };
    /**
     * Reset information for evacuate offline VMs configuration change.
     */
    public static final class EvacuateOfflineVmsResetInfo implements Serializable, StaticStructure {
        /**
         * Primitive booleans defaulting to false; true means offline VMs are also evacuated.
         */
        private static final long serialVersionUID = 1L;
        /**
         * True if offline VMs are also evacuated.
         * 
         */
        private boolean from;
        /**
         * True if offline VMs are also evacuated.
         * 
         */
        private boolean to;

        /**
         * Both start false.
         */
        public EvacuateOfflineVmsResetInfo() {
        }

        /**
         * @param _dynamicMembers used to deserialize unknown dynamic fields of the object.
         */
        protected EvacuateOfflineVmsResetInfo(com.vmware.vapi.data.StructValue _dynamicMembers) {
            if (_dynamicMembers != null) {
                // Kept by reference.
                this.__dynamicStructureFields = _dynamicMembers;
            }
        }

        /*
         * The following getters and setters are used to access the properties of the object 
         */

        /**
         * True if offline VMs are also evacuated.
         * 
         * @return 
         */
        public boolean getFrom() {
            return this.from;
        }
        /**
         * True if offline VMs are also evacuated.
         * 
         * @param from 
         */
        public void setFrom(boolean from) {
            this.from = from;
        }

        /**
         * True if offline VMs are also evacuated.
         * 
         * @return 
         */
        public boolean getTo() {
            return this.to;
        }
        /**
         * True if offline VMs are also evacuated.
         * 
         * @param to 
         */
        public void setTo(boolean to) {
            this.to = to;
        }

        /*
         * The following methods provide the metadata for the structure.
         */

        public com.vmware.vapi.bindings.type.StructType _getType() {
            // Shared definition.
            return ResetInfoDefinitions.evacuateOfflineVmsResetInfo;
        }

        public com.vmware.vapi.data.StructValue _getDataValue() {
            com.vmware.vapi.data.StructValue dataValue;
            if (__dynamicStructureFields != null) {
                // Extra received fields are kept; static ones are written into what copy()
                // returns.
                dataValue = __dynamicStructureFields.copy();
            } else {
                // Empty start without dynamic fields.
                dataValue = createEmptyStructValue();
            }
            // Static values overwrite same-named dynamic entries.
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(com.vmware.vapi.data.StructValue dataValue) {
            // Wire names must match __initStructType.
            dataValue.setField("from", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(from, 
                    _getType().getField("from"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("to", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(to, 
                    _getType().getField("to"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Validate this structure instance.
         */
        public void _validate() {
            // Field types only.
            _getType().validate(_getDataValue());
        }

        /**
         * Check whether two instances of this class are equal.
         */
        @Override
        public boolean equals(Object other) {
             // Paired with hashCode.
             return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this,other);
        }

        /**
         * Return hash code of this instance.
         */
        @Override
        public int hashCode() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
        }

        /**
         * Return string representation of this instance.
         */
        @Override
        public String toString() {
            // Includes dynamic fields.
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> cls) {
            // Full conversion per call.
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(_getDataValue(), cls);
        }

        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> cls) {
            // Unchecked cast.
            return (T) com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, cls, com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * Set a dynamic field with the given name and value.
         *
         * The structure must not contain a field defined in the static vmodl.
         *
         * @param fieldName the name of the dynamic field
         * @param fieldValue the new value for the field as raw {@link com.vmware.vapi.data.DataValue}
         * @throws com.vmware.vapi.client.exception.BindingsException if the object contains field defined in the static schema
         */
        public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
            // "from" and "to" are reserved.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException(
                    "The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                // Lazily created.
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * Get the raw value of the dynamic field with the given name. The structure must
         * not contain a field defined in the static vmodl.
         *
         * @param fieldName the name of the field whose value should be retrieved
         * @throws com.vmware.vapi.client.exception.BindingsException if the object does not contain dynamic field with this name
         */
        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
            // Throws for an absent name.
            if (__dynamicStructureFields == null ||
                !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException(
                    "The structure doesn't contain dynamic field with name " + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }

        /**
         * Get names of all dynamic fields present in this object.
         */
        public java.util.Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                // Immutable empty set.
                return java.util.Collections.emptySet();
            } else {
                return __dynamicStructureFields.getFieldNames();
            }
        }

        /**
         * Get the struct type of this class.
         */
        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return ResetInfoDefinitions.evacuateOfflineVmsResetInfo;
        }

        /**
         * Get the canonical name of this instance.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                // A received name wins.
                return __dynamicStructureFields.getName();
            }
            return ResetInfoDefinitions.evacuateOfflineVmsResetInfo.getName();
        }

        /**
         * Get the canonical name of the class.
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Dynamic fields of the object that are not part of the static type.
         *
         * @see _setDynamicField
         * @see _getDynamicField
         * @see _getDynamicFieldNames
         */
        protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            // Tags with this type's name.
            return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
        }

        /**
         * @param _dynamicMembers used to deserialize unknown dynamic fields of the object.
         */
        public static EvacuateOfflineVmsResetInfo _newInstance(com.vmware.vapi.data.StructValue _dynamicMembers) {
            // A null argument means no dynamic fields.
            return new EvacuateOfflineVmsResetInfo(_dynamicMembers);
        }      

        public static EvacuateOfflineVmsResetInfo _newInstance2(com.vmware.vapi.data.StructValue _dynamicMembers) {
            // Same as _newInstance.
            return new EvacuateOfflineVmsResetInfo(_dynamicMembers);
        }      

        /**
         * A builder class.
         * 
         */
        public static final class Builder {
            private boolean from;
            private boolean to;

            /**
             * A builder constructor.
             * 
             * @param from True if offline VMs are also evacuated.
             * @param to True if offline VMs are also evacuated.
             * 
             */
            public Builder(boolean from, boolean to) {
                // Positional booleans; order matters.
                this.from = from;
                this.to = to;
            }

            /**
             * Build a EvacuateOfflineVmsResetInfo.
             * 
             * @return EvacuateOfflineVmsResetInfo
             */
            public EvacuateOfflineVmsResetInfo build() {
                // A new object per call.
                EvacuateOfflineVmsResetInfo newEvacuateOfflineVmsResetInfo = new EvacuateOfflineVmsResetInfo();
                newEvacuateOfflineVmsResetInfo.setFrom(from);
                newEvacuateOfflineVmsResetInfo.setTo(to);
                return newEvacuateOfflineVmsResetInfo;
            }
        }

        /**
         * StructType definition for com.vmware.esx.settings.defaults.clusters.policies.apply.reset_info.evacuate_offline_vms_reset_info class 
         * 
         * @return StructType
         */
        static com.vmware.vapi.bindings.type.StructType __initStructType() {
            com.vmware.vapi.bindings.type.StructType.FieldNameDetails __fieldNameDetails;
            java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> __validateList = null;
            java.util.Map<String, com.vmware.vapi.bindings.type.Type> __fields = 
                new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> __fieldNameMap = 
                new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
            // Non-optional BooleanType.
            __fields.put("from", new com.vmware.vapi.bindings.type.BooleanType());
            __fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("from", "from", "getFrom", "setFrom");
            __fieldNameMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("to", new com.vmware.vapi.bindings.type.BooleanType());
            __fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("to", "to", "getTo", "setTo");
            __fieldNameMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);

            return new com.vmware.vapi.bindings.type.StructType("com.vmware.esx.settings.defaults.clusters.policies.apply.reset_info.evacuate_offline_vms_reset_info", __fields, EvacuateOfflineVmsResetInfo.class, 
                __validateList, false, null, __fieldNameMap, null, null);
        }
    };
    /**
     * Reset information for enforce hcl validation configuration change.
     */
    public static final class EnforceHclValidationResetInfo implements Serializable, StaticStructure {
        /**
         * Primitive booleans defaulting to false for the hcl enforcement flag.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Specification on enforcement of hcl validation on cluster.
         * 
         */
        private boolean from;
        /**
         * Specification on enforcement of hcl validation on cluster.
         * 
         */
        private boolean to;

        /**
         * Both start false.
         */
        public EnforceHclValidationResetInfo() {
        }

        /**
         * @param _dynamicMembers used to deserialize unknown dynamic fields of the object.
         */
        protected EnforceHclValidationResetInfo(com.vmware.vapi.data.StructValue _dynamicMembers) {
            if (_dynamicMembers != null) {
                // Kept by reference.
                this.__dynamicStructureFields = _dynamicMembers;
            }
        }

        /*
         * The following getters and setters are used to access the properties of the object 
         */

        /**
         * Specification on enforcement of hcl validation on cluster.
         * 
         * @return 
         */
        public boolean getFrom() {
            return this.from;
        }
        /**
         * Specification on enforcement of hcl validation on cluster.
         * 
         * @param from 
         */
        public void setFrom(boolean from) {
            this.from = from;
        }

        /**
         * Specification on enforcement of hcl validation on cluster.
         * 
         * @return 
         */
        public boolean getTo() {
            return this.to;
        }
        /**
         * Specification on enforcement of hcl validation on cluster.
         * 
         * @param to 
         */
        public void setTo(boolean to) {
            this.to = to;
        }

        /*
         * The following methods provide the metadata for the structure.
         */

        public com.vmware.vapi.bindings.type.StructType _getType() {
            // Shared definition.
            return ResetInfoDefinitions.enforceHclValidationResetInfo;
        }

        public com.vmware.vapi.data.StructValue _getDataValue() {
            com.vmware.vapi.data.StructValue dataValue;
            if (__dynamicStructureFields != null) {
                // Extra received fields are kept; static ones are written into what copy()
                // returns.
                dataValue = __dynamicStructureFields.copy();
            } else {
                // Empty start without dynamic fields.
                dataValue = createEmptyStructValue();
            }
            // Static values overwrite same-named dynamic entries.
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(com.vmware.vapi.data.StructValue dataValue) {
            // Wire names must match __initStructType.
            dataValue.setField("from", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(from, 
                    _getType().getField("from"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("to", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(to, 
                    _getType().getField("to"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Validate this structure instance.
         */
        public void _validate() {
            // Field types only.
            _getType().validate(_getDataValue());
        }

        /**
         * Check whether two instances of this class are equal.
         */
        @Override
        public boolean equals(Object other) {
             // Paired with hashCode.
             return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this,other);
        }

        /**
         * Return hash code of this instance.
         */
        @Override
        public int hashCode() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
        }

        /**
         * Return string representation of this instance.
         */
        @Override
        public String toString() {
            // Includes dynamic fields.
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> cls) {
            // Full conversion per call.
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(_getDataValue(), cls);
        }

        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> cls) {
            // Unchecked cast.
            return (T) com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, cls, com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * Set a dynamic field with the given name and value.
         *
         * The structure must not contain a field defined in the static vmodl.
         *
         * @param fieldName the name of the dynamic field
         * @param fieldValue the new value for the field as raw {@link com.vmware.vapi.data.DataValue}
         * @throws com.vmware.vapi.client.exception.BindingsException if the object contains field defined in the static schema
         */
        public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
            // "from" and "to" are reserved.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException(
                    "The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                // Lazily created.
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * Get the raw value of the dynamic field with the given name. The structure must
         * not contain a field defined in the static vmodl.
         *
         * @param fieldName the name of the field whose value should be retrieved
         * @throws com.vmware.vapi.client.exception.BindingsException if the object does not contain dynamic field with this name
         */
        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
            // Throws for an absent name.
            if (__dynamicStructureFields == null ||
                !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException(
                    "The structure doesn't contain dynamic field with name " + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }

        /**
         * Get names of all dynamic fields present in this object.
         */
        public java.util.Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                // Immutable empty set.
                return java.util.Collections.emptySet();
            } else {
                return __dynamicStructureFields.getFieldNames();
            }
        }

        /**
         * Get the struct type of this class.
         */
        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return ResetInfoDefinitions.enforceHclValidationResetInfo;
        }

        /**
         * Get the canonical name of this instance.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                // A received name wins.
                return __dynamicStructureFields.getName();
            }
            return ResetInfoDefinitions.enforceHclValidationResetInfo.getName();
        }

        /**
         * Get the canonical name of the class.
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Dynamic fields of the object that are not part of the static type.
         *
         * @see _setDynamicField
         * @see _getDynamicField
         * @see _getDynamicFieldNames
         */
        protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            // Tags with this type's name.
            return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
        }

        /**
         * @param _dynamicMembers used to deserialize unknown dynamic fields of the object.
         */
        public static EnforceHclValidationResetInfo _newInstance(com.vmware.vapi.data.StructValue _dynamicMembers) {
            // A null argument means no dynamic fields.
            return new EnforceHclValidationResetInfo(_dynamicMembers);
        }      

        public static EnforceHclValidationResetInfo _newInstance2(com.vmware.vapi.data.StructValue _dynamicMembers) {
            // Same as _newInstance.
            return new EnforceHclValidationResetInfo(_dynamicMembers);
        }      

        /**
         * A builder class.
         * 
         */
        public static final class Builder {
            private boolean from;
            private boolean to;

            /**
             * A builder constructor.
             * 
             * @param from Specification on enforcement of hcl validation on cluster.
             * @param to Specification on enforcement of hcl validation on cluster.
             * 
             */
            public Builder(boolean from, boolean to) {
                // Positional booleans; order matters.
                this.from = from;
                this.to = to;
            }

            /**
             * Build a EnforceHclValidationResetInfo.
             * 
             * @return EnforceHclValidationResetInfo
             */
            public EnforceHclValidationResetInfo build() {
                // A new object per call.
                EnforceHclValidationResetInfo newEnforceHclValidationResetInfo = new EnforceHclValidationResetInfo();
                newEnforceHclValidationResetInfo.setFrom(from);
                newEnforceHclValidationResetInfo.setTo(to);
                return newEnforceHclValidationResetInfo;
            }
        }

        /**
         * StructType definition for com.vmware.esx.settings.defaults.clusters.policies.apply.reset_info.enforce_hcl_validation_reset_info class 
         * 
         * @return StructType
         */
        static com.vmware.vapi.bindings.type.StructType __initStructType() {
            com.vmware.vapi.bindings.type.StructType.FieldNameDetails __fieldNameDetails;
            java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> __validateList = null;
            java.util.Map<String, com.vmware.vapi.bindings.type.Type> __fields = 
                new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> __fieldNameMap = 
                new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
            // Non-optional BooleanType.
            __fields.put("from", new com.vmware.vapi.bindings.type.BooleanType());
            __fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("from", "from", "getFrom", "setFrom");
            __fieldNameMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("to", new com.vmware.vapi.bindings.type.BooleanType());
            __fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("to", "to", "getTo", "setTo");
            __fieldNameMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);

            return new com.vmware.vapi.bindings.type.StructType("com.vmware.esx.settings.defaults.clusters.policies.apply.reset_info.enforce_hcl_validation_reset_info", __fields, EnforceHclValidationResetInfo.class, 
                __validateList, false, null, __fieldNameMap, null, null);
        }
    };
    /**
     * Reset information for enforce quick patch configuration change.
     */
    public static final class EnforceQuickPatchResetInfo implements Serializable, StaticStructure {
        /**
         * Primitive booleans defaulting to false for the quick patch enforcement flag.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Specification on enforcement of quick patch on cluster.
         * 
         */
        private boolean from;
        /**
         * Specification on enforcement of quick patch on cluster.
         * 
         */
        private boolean to;

        /**
         * Both start false.
         */
        public EnforceQuickPatchResetInfo() {
        }

        /**
         * @param _dynamicMembers used to deserialize unknown dynamic fields of the object.
         */
        protected EnforceQuickPatchResetInfo(com.vmware.vapi.data.StructValue _dynamicMembers) {
            if (_dynamicMembers != null) {
                // Kept by reference.
                this.__dynamicStructureFields = _dynamicMembers;
            }
        }

        /*
         * The following getters and setters are used to access the properties of the object 
         */

        /**
         * Specification on enforcement of quick patch on cluster.
         * 
         * @return 
         */
        public boolean getFrom() {
            return this.from;
        }
        /**
         * Specification on enforcement of quick patch on cluster.
         * 
         * @param from 
         */
        public void setFrom(boolean from) {
            this.from = from;
        }

        /**
         * Specification on enforcement of quick patch on cluster.
         * 
         * @return 
         */
        public boolean getTo() {
            return this.to;
        }
        /**
         * Specification on enforcement of quick patch on cluster.
         * 
         * @param to 
         */
        public void setTo(boolean to) {
            this.to = to;
        }

        /*
         * The following methods provide the metadata for the structure.
         */

        public com.vmware.vapi.bindings.type.StructType _getType() {
            // Shared definition.
            return ResetInfoDefinitions.enforceQuickPatchResetInfo;
        }

        public com.vmware.vapi.data.StructValue _getDataValue() {
            com.vmware.vapi.data.StructValue dataValue;
            if (__dynamicStructureFields != null) {
                // Extra received fields are kept; static ones are written into what copy()
                // returns.
                dataValue = __dynamicStructureFields.copy();
            } else {
                // Empty start without dynamic fields.
                dataValue = createEmptyStructValue();
            }
            // Static values overwrite same-named dynamic entries.
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(com.vmware.vapi.data.StructValue dataValue) {
            // Wire names must match __initStructType.
            dataValue.setField("from", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(from, 
                    _getType().getField("from"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("to", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(to, 
                    _getType().getField("to"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Validate this structure instance.
         */
        public void _validate() {
            // Field types only.
            _getType().validate(_getDataValue());
        }

        /**
         * Check whether two instances of this class are equal.
         */
        @Override
        public boolean equals(Object other) {
             // Paired with hashCode.
             return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this,other);
        }

        /**
         * Return hash code of this instance.
         */
        @Override
        public int hashCode() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
        }

        /**
         * Return string representation of this instance.
         */
        @Override
        public String toString() {
            // Includes dynamic fields.
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> cls) {
            // Full conversion per call.
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(_getDataValue(), cls);
        }

        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> cls) {
            // Unchecked cast.
            return (T) com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, cls, com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * Set a dynamic field with the given name and value.
         *
         * The structure must not contain a field defined in the static vmodl.
         *
         * @param fieldName the name of the dynamic field
         * @param fieldValue the new value for the field as raw {@link com.vmware.vapi.data.DataValue}
         * @throws com.vmware.vapi.client.exception.BindingsException if the object contains field defined in the static schema
         */
        public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
            // "from" and "to" are reserved.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException(
                    "The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                // Lazily created.
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * Get the raw value of the dynamic field with the given name. The structure must
         * not contain a field defined in the static vmodl.
         *
         * @param fieldName the name of the field whose value should be retrieved
         * @throws com.vmware.vapi.client.exception.BindingsException if the object does not contain dynamic field with this name
         */
        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
            // Throws for an absent name.
            if (__dynamicStructureFields == null ||
                !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException(
                    "The structure doesn't contain dynamic field with name " + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }

        /**
         * Get names of all dynamic fields present in this object.
         */
        public java.util.Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                // Immutable empty set.
                return java.util.Collections.emptySet();
            } else {
                return __dynamicStructureFields.getFieldNames();
            }
        }

        /**
         * Get the struct type of this class.
         */
        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return ResetInfoDefinitions.enforceQuickPatchResetInfo;
        }

        /**
         * Get the canonical name of this instance.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                // A received name wins.
                return __dynamicStructureFields.getName();
            }
            return ResetInfoDefinitions.enforceQuickPatchResetInfo.getName();
        }

        /**
         * Get the canonical name of the class.
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Dynamic fields of the object that are not part of the static type.
         *
         * @see _setDynamicField
         * @see _getDynamicField
         * @see _getDynamicFieldNames
         */
        protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            // Tags with this type's name.
            return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
        }

        /**
         * @param _dynamicMembers used to deserialize unknown dynamic fields of the object.
         */
        public static EnforceQuickPatchResetInfo _newInstance(com.vmware.vapi.data.StructValue _dynamicMembers) {
            // A null argument means no dynamic fields.
            return new EnforceQuickPatchResetInfo(_dynamicMembers);
        }      

        public static EnforceQuickPatchResetInfo _newInstance2(com.vmware.vapi.data.StructValue _dynamicMembers) {
            // Same as _newInstance.
            return new EnforceQuickPatchResetInfo(_dynamicMembers);
        }      

        /**
         * A builder class.
         * 
         */
        public static final class Builder {
            private boolean from;
            private boolean to;

            /**
             * A builder constructor.
             * 
             * @param from Specification on enforcement of quick patch on cluster.
             * @param to Specification on enforcement of quick patch on cluster.
             * 
             */
            public Builder(boolean from, boolean to) {
                // Positional booleans; order matters.
                this.from = from;
                this.to = to;
            }

            /**
             * Build a EnforceQuickPatchResetInfo.
             * 
             * @return EnforceQuickPatchResetInfo
             */
            public EnforceQuickPatchResetInfo build() {
                // A new object per call.
                EnforceQuickPatchResetInfo newEnforceQuickPatchResetInfo = new EnforceQuickPatchResetInfo();
                newEnforceQuickPatchResetInfo.setFrom(from);
                newEnforceQuickPatchResetInfo.setTo(to);
                return newEnforceQuickPatchResetInfo;
            }
        }

        /**
         * StructType definition for com.vmware.esx.settings.defaults.clusters.policies.apply.reset_info.enforce_quick_patch_reset_info class 
         * 
         * @return StructType
         */
        static com.vmware.vapi.bindings.type.StructType __initStructType() {
            com.vmware.vapi.bindings.type.StructType.FieldNameDetails __fieldNameDetails;
            java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> __validateList = null;
            java.util.Map<String, com.vmware.vapi.bindings.type.Type> __fields = 
                new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> __fieldNameMap = 
                new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
            // Non-optional BooleanType.
            __fields.put("from", new com.vmware.vapi.bindings.type.BooleanType());
            __fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("from", "from", "getFrom", "setFrom");
            __fieldNameMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("to", new com.vmware.vapi.bindings.type.BooleanType());
            __fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("to", "to", "getTo", "setTo");
            __fieldNameMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);

            return new com.vmware.vapi.bindings.type.StructType("com.vmware.esx.settings.defaults.clusters.policies.apply.reset_info.enforce_quick_patch_reset_info", __fields, EnforceQuickPatchResetInfo.class, 
                __validateList, false, null, __fieldNameMap, null, null);
        }
    };
    /**
     * Reset information for configured policies.
     */
    public static final class ConfiguredPolicyResetInfo implements Serializable, StaticStructure {
        /**
         * Gathers one reset entry per policy. All eleven fields are OptionalType in the
         * definition, so null simply means no reset information for that policy. The last two
         * types come from other packages, not from this file.
         */
        private static final long serialVersionUID = 1L;
        /**
         * @link FailureActionResetInfo 
         */
        private FailureActionResetInfo failureAction;
        /**
         * @link PreRemediationPowerActionResetInfo 
         */
        private PreRemediationPowerActionResetInfo preRemediationPowerAction;
        /**
         * @link EnableQuickBootResetInfo 
         */
        private EnableQuickBootResetInfo enableQuickBoot;
        /**
         * @link DisableDpmResetInfo 
         */
        private DisableDpmResetInfo disableDpm;
        /**
         * @link DisableHacResetInfo 
         */
        private DisableHacResetInfo disableHac;
        /**
         * @link EvacuateOfflineVmsResetInfo 
         */
        private EvacuateOfflineVmsResetInfo evacuateOfflineVms;
        /**
         * @link EnforceHclValidationResetInfo 
         */
        private EnforceHclValidationResetInfo enforceHclValidation;
        /**
         * @link ParallelRemediationActionResetInfo 
         */
        private ParallelRemediationActionResetInfo parallelRemediationAction;
        /**
         * @link EnforceQuickPatchResetInfo 
         */
        private EnforceQuickPatchResetInfo enforceQuickPatch;
        /**
         * @link ClusterSoftwarePolicySpecResetInfo 
         */
        private ClusterSoftwarePolicySpecResetInfo softwarePolicySpec;
        /**
         * @link ConfigManagerPolicySpecResetInfo 
         */
        private ConfigManagerPolicySpecResetInfo configManagerPolicySpec;

        /**
         * Every field starts null. Since all are optional, nothing required is left unset.
         */
        public ConfiguredPolicyResetInfo() {
        }

        /**
         * @param _dynamicMembers used to deserialize unknown dynamic fields of the object.
         */
        protected ConfiguredPolicyResetInfo(com.vmware.vapi.data.StructValue _dynamicMembers) {
            if (_dynamicMembers != null) {
                // The StructValue is kept by reference, and later dynamic fields go into it.
                this.__dynamicStructureFields = _dynamicMembers;
            }
        }

        /*
         * The following getters and setters are used to access the properties of the object 
         */

        /**
         * @link FailureActionResetInfo 
         * 
         * @return {@link FailureActionResetInfo}
         */
        public FailureActionResetInfo getFailureAction() {
            return this.failureAction;
        }
        /**
         * @link FailureActionResetInfo 
         * 
         * @param failureAction @link FailureActionResetInfo }
         */
        public void setFailureAction(FailureActionResetInfo failureAction) {
            // Stores the reference; changes to the passed object show through here. The same holds
            // for every setter in this class.
            this.failureAction = failureAction;
        }

        /**
         * @link PreRemediationPowerActionResetInfo 
         * 
         * @return {@link PreRemediationPowerActionResetInfo}
         */
        public PreRemediationPowerActionResetInfo getPreRemediationPowerAction() {
            return this.preRemediationPowerAction;
        }
        /**
         * @link PreRemediationPowerActionResetInfo 
         * 
         * @param preRemediationPowerAction @link PreRemediationPowerActionResetInfo }
         */
        public void setPreRemediationPowerAction(PreRemediationPowerActionResetInfo preRemediationPowerAction) {
            this.preRemediationPowerAction = preRemediationPowerAction;
        }

        /**
         * @link EnableQuickBootResetInfo 
         * 
         * @return {@link EnableQuickBootResetInfo}
         */
        public EnableQuickBootResetInfo getEnableQuickBoot() {
            return this.enableQuickBoot;
        }
        /**
         * @link EnableQuickBootResetInfo 
         * 
         * @param enableQuickBoot @link EnableQuickBootResetInfo }
         */
        public void setEnableQuickBoot(EnableQuickBootResetInfo enableQuickBoot) {
            this.enableQuickBoot = enableQuickBoot;
        }

        /**
         * @link DisableDpmResetInfo 
         * 
         * @return {@link DisableDpmResetInfo}
         */
        public DisableDpmResetInfo getDisableDpm() {
            return this.disableDpm;
        }
        /**
         * @link DisableDpmResetInfo 
         * 
         * @param disableDpm @link DisableDpmResetInfo }
         */
        public void setDisableDpm(DisableDpmResetInfo disableDpm) {
            this.disableDpm = disableDpm;
        }

        /**
         * @link DisableHacResetInfo 
         * 
         * @return {@link DisableHacResetInfo}
         */
        public DisableHacResetInfo getDisableHac() {
            return this.disableHac;
        }
        /**
         * @link DisableHacResetInfo 
         * 
         * @param disableHac @link DisableHacResetInfo }
         */
        public void setDisableHac(DisableHacResetInfo disableHac) {
            this.disableHac = disableHac;
        }

        /**
         * @link EvacuateOfflineVmsResetInfo 
         * 
         * @return {@link EvacuateOfflineVmsResetInfo}
         */
        public EvacuateOfflineVmsResetInfo getEvacuateOfflineVms() {
            return this.evacuateOfflineVms;
        }
        /**
         * @link EvacuateOfflineVmsResetInfo 
         * 
         * @param evacuateOfflineVms @link EvacuateOfflineVmsResetInfo }
         */
        public void setEvacuateOfflineVms(EvacuateOfflineVmsResetInfo evacuateOfflineVms) {
            this.evacuateOfflineVms = evacuateOfflineVms;
        }

        /**
         * @link EnforceHclValidationResetInfo 
         * 
         * @return {@link EnforceHclValidationResetInfo}
         */
        public EnforceHclValidationResetInfo getEnforceHclValidation() {
            return this.enforceHclValidation;
        }
        /**
         * @link EnforceHclValidationResetInfo 
         * 
         * @param enforceHclValidation @link EnforceHclValidationResetInfo }
         */
        public void setEnforceHclValidation(EnforceHclValidationResetInfo enforceHclValidation) {
            this.enforceHclValidation = enforceHclValidation;
        }

        /**
         * @link ParallelRemediationActionResetInfo 
         * 
         * @return {@link ParallelRemediationActionResetInfo}
         */
        public ParallelRemediationActionResetInfo getParallelRemediationAction() {
            return this.parallelRemediationAction;
        }
        /**
         * @link ParallelRemediationActionResetInfo 
         * 
         * @param parallelRemediationAction @link ParallelRemediationActionResetInfo }
         */
        public void setParallelRemediationAction(ParallelRemediationActionResetInfo parallelRemediationAction) {
            this.parallelRemediationAction = parallelRemediationAction;
        }

        /**
         * @link EnforceQuickPatchResetInfo 
         * 
         * @return {@link EnforceQuickPatchResetInfo}
         */
        public EnforceQuickPatchResetInfo getEnforceQuickPatch() {
            return this.enforceQuickPatch;
        }
        /**
         * @link EnforceQuickPatchResetInfo 
         * 
         * @param enforceQuickPatch @link EnforceQuickPatchResetInfo }
         */
        public void setEnforceQuickPatch(EnforceQuickPatchResetInfo enforceQuickPatch) {
            this.enforceQuickPatch = enforceQuickPatch;
        }

        /**
         * @link ClusterSoftwarePolicySpecResetInfo 
         * 
         * @return {@link ClusterSoftwarePolicySpecResetInfo}
         */
        public ClusterSoftwarePolicySpecResetInfo getSoftwarePolicySpec() {
            return this.softwarePolicySpec;
        }
        /**
         * @link ClusterSoftwarePolicySpecResetInfo 
         * 
         * @param softwarePolicySpec @link ClusterSoftwarePolicySpecResetInfo }
         */
        public void setSoftwarePolicySpec(ClusterSoftwarePolicySpecResetInfo softwarePolicySpec) {
            // The type comes from com.vmware.esx.settings, outside this file.
            this.softwarePolicySpec = softwarePolicySpec;
        }

        /**
         * @link ConfigManagerPolicySpecResetInfo 
         * 
         * @return {@link ConfigManagerPolicySpecResetInfo}
         */
        public ConfigManagerPolicySpecResetInfo getConfigManagerPolicySpec() {
            return this.configManagerPolicySpec;
        }
        /**
         * @link ConfigManagerPolicySpecResetInfo 
         * 
         * @param configManagerPolicySpec @link ConfigManagerPolicySpecResetInfo }
         */
        public void setConfigManagerPolicySpec(ConfigManagerPolicySpecResetInfo configManagerPolicySpec) {
            // The type comes from com.vmware.esx.settings.clusters.policies, outside this file.
            this.configManagerPolicySpec = configManagerPolicySpec;
        }

        /*
         * The following methods provide the metadata for the structure.
         */

        public com.vmware.vapi.bindings.type.StructType _getType() {
            // Shared definition, also returned by _getClassType.
            return ResetInfoDefinitions.configuredPolicyResetInfo;
        }

        public com.vmware.vapi.data.StructValue _getDataValue() {
            com.vmware.vapi.data.StructValue dataValue;
            if (__dynamicStructureFields != null) {
                // Extra received fields are kept; the eleven static ones are written into what
                // copy() returns.
                dataValue = __dynamicStructureFields.copy();
            } else {
                // Empty start without dynamic fields.
                dataValue = createEmptyStructValue();
            }
            // Static fields are written last and replace any same-named dynamic entries.
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(com.vmware.vapi.data.StructValue dataValue) {
            // All eleven wire names below must match their keys in __initStructType, because each
            // field's type is looked up by name. Null fields are still passed through with their
            // OptionalType.
            dataValue.setField("failure_action", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(failureAction, 
                    _getType().getField("failure_action"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("pre_remediation_power_action", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(preRemediationPowerAction, 
                    _getType().getField("pre_remediation_power_action"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("enable_quick_boot", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(enableQuickBoot, 
                    _getType().getField("enable_quick_boot"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("disable_dpm", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(disableDpm, 
                    _getType().getField("disable_dpm"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("disable_hac", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(disableHac, 
                    _getType().getField("disable_hac"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("evacuate_offline_vms", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(evacuateOfflineVms, 
                    _getType().getField("evacuate_offline_vms"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("enforce_hcl_validation", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(enforceHclValidation, 
                    _getType().getField("enforce_hcl_validation"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("parallel_remediation_action", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(parallelRemediationAction, 
                    _getType().getField("parallel_remediation_action"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("enforce_quick_patch", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(enforceQuickPatch, 
                    _getType().getField("enforce_quick_patch"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            // The field type here resolves through com.vmware.esx.settings.StructDefinitions, not
            // ResetInfoDefinitions.
            dataValue.setField("software_policy_spec", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(softwarePolicySpec, 
                    _getType().getField("software_policy_spec"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("config_manager_policy_spec", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(configManagerPolicySpec, 
                    _getType().getField("config_manager_policy_spec"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Validate this structure instance.
         */
        public void _validate() {
            // Rebuilt on every call, so the check sees the current nested objects.
            _getType().validate(_getDataValue());
        }

        /**
         * Check whether two instances of this class are equal.
         */
        @Override
        public boolean equals(Object other) {
             // Paired with hashCode.
             return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this,other);
        }

        /**
         * Return hash code of this instance.
         */
        @Override
        public int hashCode() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
        }

        /**
         * Return string representation of this instance.
         */
        @Override
        public String toString() {
            // Includes dynamic fields.
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> cls) {
            // Converts all eleven fields per call.
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(_getDataValue(), cls);
        }

        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> cls) {
            // Unchecked cast. A wrong cls fails at the caller.
            return (T) com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, cls, com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * Set a dynamic field with the given name and value.
         *
         * The structure must not contain a field defined in the static vmodl.
         *
         * @param fieldName the name of the dynamic field
         * @param fieldValue the new value for the field as raw {@link com.vmware.vapi.data.DataValue}
         * @throws com.vmware.vapi.client.exception.BindingsException if the object contains field defined in the static schema
         */
        public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
            // Any of the eleven wire names, such as "disable_dpm", is refused; "disableDpm" is
            // not.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException(
                    "The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                // Created on first use.
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * Get the raw value of the dynamic field with the given name. The structure must
         * not contain a field defined in the static vmodl.
         *
         * @param fieldName the name of the field whose value should be retrieved
         * @throws com.vmware.vapi.client.exception.BindingsException if the object does not contain dynamic field with this name
         */
        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
            // Throws for an absent name.
            if (__dynamicStructureFields == null ||
                !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException(
                    "The structure doesn't contain dynamic field with name " + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }

        /**
         * Get names of all dynamic fields present in this object.
         */
        public java.util.Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                // Immutable empty set.
                return java.util.Collections.emptySet();
            } else {
                return __dynamicStructureFields.getFieldNames();
            }
        }

        /**
         * Get the struct type of this class.
         */
        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return ResetInfoDefinitions.configuredPolicyResetInfo;
        }

        /**
         * Get the canonical name of this instance.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                // A received name wins.
                return __dynamicStructureFields.getName();
            }
            return ResetInfoDefinitions.configuredPolicyResetInfo.getName();
        }

        /**
         * Get the canonical name of the class.
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Dynamic fields of the object that are not part of the static type.
         *
         * @see _setDynamicField
         * @see _getDynamicField
         * @see _getDynamicFieldNames
         */
        protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            // Tags with this type's name.
            return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
        }

        /**
         * @param _dynamicMembers used to deserialize unknown dynamic fields of the object.
         */
        public static ConfiguredPolicyResetInfo _newInstance(com.vmware.vapi.data.StructValue _dynamicMembers) {
            // A null argument means no dynamic fields.
            return new ConfiguredPolicyResetInfo(_dynamicMembers);
        }      

        public static ConfiguredPolicyResetInfo _newInstance2(com.vmware.vapi.data.StructValue _dynamicMembers) {
            // Same as _newInstance.
            return new ConfiguredPolicyResetInfo(_dynamicMembers);
        }      

        /**
         * A builder class.
         * 
         */
        public static final class Builder {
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
             * A builder constructor.
             * 
             * 
             */
            public Builder() {
            }

            /**
             * Set the optional parameter {@link ConfiguredPolicyResetInfo.failureAction}
             * 
             * @param failureAction @link FailureActionResetInfo }
             * 
             */
            public Builder setFailureAction(FailureActionResetInfo failureAction) {
                // Every setter in this builder is optional and chainable. Passing null clears an
                // earlier value.
                this.failureAction = failureAction;
                return this;
            }

            /**
             * Set the optional parameter
             * {@link ConfiguredPolicyResetInfo.preRemediationPowerAction}
             * 
             * @param preRemediationPowerAction @link PreRemediationPowerActionResetInfo }
             * 
             */
            public Builder setPreRemediationPowerAction(PreRemediationPowerActionResetInfo preRemediationPowerAction) {
                this.preRemediationPowerAction = preRemediationPowerAction;
                return this;
            }

            /**
             * Set the optional parameter {@link ConfiguredPolicyResetInfo.enableQuickBoot}
             * 
             * @param enableQuickBoot @link EnableQuickBootResetInfo }
             * 
             */
            public Builder setEnableQuickBoot(EnableQuickBootResetInfo enableQuickBoot) {
                this.enableQuickBoot = enableQuickBoot;
                return this;
            }

            /**
             * Set the optional parameter {@link ConfiguredPolicyResetInfo.disableDpm}
             * 
             * @param disableDpm @link DisableDpmResetInfo }
             * 
             */
            public Builder setDisableDpm(DisableDpmResetInfo disableDpm) {
                this.disableDpm = disableDpm;
                return this;
            }

            /**
             * Set the optional parameter {@link ConfiguredPolicyResetInfo.disableHac}
             * 
             * @param disableHac @link DisableHacResetInfo }
             * 
             */
            public Builder setDisableHac(DisableHacResetInfo disableHac) {
                this.disableHac = disableHac;
                return this;
            }

            /**
             * Set the optional parameter
             * {@link ConfiguredPolicyResetInfo.evacuateOfflineVms}
             * 
             * @param evacuateOfflineVms @link EvacuateOfflineVmsResetInfo }
             * 
             */
            public Builder setEvacuateOfflineVms(EvacuateOfflineVmsResetInfo evacuateOfflineVms) {
                this.evacuateOfflineVms = evacuateOfflineVms;
                return this;
            }

            /**
             * Set the optional parameter
             * {@link ConfiguredPolicyResetInfo.enforceHclValidation}
             * 
             * @param enforceHclValidation @link EnforceHclValidationResetInfo }
             * 
             */
            public Builder setEnforceHclValidation(EnforceHclValidationResetInfo enforceHclValidation) {
                this.enforceHclValidation = enforceHclValidation;
                return this;
            }

            /**
             * Set the optional parameter
             * {@link ConfiguredPolicyResetInfo.parallelRemediationAction}
             * 
             * @param parallelRemediationAction @link ParallelRemediationActionResetInfo }
             * 
             */
            public Builder setParallelRemediationAction(ParallelRemediationActionResetInfo parallelRemediationAction) {
                this.parallelRemediationAction = parallelRemediationAction;
                return this;
            }

            /**
             * Set the optional parameter
             * {@link ConfiguredPolicyResetInfo.enforceQuickPatch}
             * 
             * @param enforceQuickPatch @link EnforceQuickPatchResetInfo }
             * 
             */
            public Builder setEnforceQuickPatch(EnforceQuickPatchResetInfo enforceQuickPatch) {
                this.enforceQuickPatch = enforceQuickPatch;
                return this;
            }

            /**
             * Set the optional parameter
             * {@link ConfiguredPolicyResetInfo.softwarePolicySpec}
             * 
             * @param softwarePolicySpec @link ClusterSoftwarePolicySpecResetInfo }
             * 
             */
            public Builder setSoftwarePolicySpec(ClusterSoftwarePolicySpecResetInfo softwarePolicySpec) {
                this.softwarePolicySpec = softwarePolicySpec;
                return this;
            }

            /**
             * Set the optional parameter
             * {@link ConfiguredPolicyResetInfo.configManagerPolicySpec}
             * 
             * @param configManagerPolicySpec @link ConfigManagerPolicySpecResetInfo }
             * 
             */
            public Builder setConfigManagerPolicySpec(ConfigManagerPolicySpecResetInfo configManagerPolicySpec) {
                this.configManagerPolicySpec = configManagerPolicySpec;
                return this;
            }

            /**
             * Build a ConfiguredPolicyResetInfo.
             * 
             * @return ConfiguredPolicyResetInfo
             */
            public ConfiguredPolicyResetInfo build() {
                // Copies all eleven builder fields, nulls included, into a new object on each
                // call. Nested objects are shared by reference.
                ConfiguredPolicyResetInfo newConfiguredPolicyResetInfo = new ConfiguredPolicyResetInfo();
                newConfiguredPolicyResetInfo.setFailureAction(failureAction);
                newConfiguredPolicyResetInfo.setPreRemediationPowerAction(preRemediationPowerAction);
                newConfiguredPolicyResetInfo.setEnableQuickBoot(enableQuickBoot);
                newConfiguredPolicyResetInfo.setDisableDpm(disableDpm);
                newConfiguredPolicyResetInfo.setDisableHac(disableHac);
                newConfiguredPolicyResetInfo.setEvacuateOfflineVms(evacuateOfflineVms);
                newConfiguredPolicyResetInfo.setEnforceHclValidation(enforceHclValidation);
                newConfiguredPolicyResetInfo.setParallelRemediationAction(parallelRemediationAction);
                newConfiguredPolicyResetInfo.setEnforceQuickPatch(enforceQuickPatch);
                newConfiguredPolicyResetInfo.setSoftwarePolicySpec(softwarePolicySpec);
                newConfiguredPolicyResetInfo.setConfigManagerPolicySpec(configManagerPolicySpec);
                return newConfiguredPolicyResetInfo;
            }
        }

        /**
         * StructType definition for com.vmware.esx.settings.defaults.clusters.policies.apply.reset_info.configured_policy_reset_info class 
         * 
         * @return StructType
         */
        static com.vmware.vapi.bindings.type.StructType __initStructType() {
            com.vmware.vapi.bindings.type.StructType.FieldNameDetails __fieldNameDetails;
            // No constraint validators; the eleven entries are independent of each other.
            java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> __validateList = null;
            // Insertion order fixes the field order from failure_action through
            // config_manager_policy_spec.
            java.util.Map<String, com.vmware.vapi.bindings.type.Type> __fields = 
                new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> __fieldNameMap = 
                new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
            // Each field is OptionalType wrapped around a lazy TypeReference. The wrapper allows
            // null, and the reference delays reading ResetInfoDefinitions until resolve() is
            // called.
            __fields.put("failure_action", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                @Override 
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return ResetInfoDefinitions.failureActionResetInfo;
                }
            }));
            // The getter and setter strings must follow any rename of getFailureAction or
            // setFailureAction; the same holds for the entries below.
            __fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("failure_action", "failureAction", "getFailureAction", "setFailureAction");
            __fieldNameMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("pre_remediation_power_action", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                @Override 
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return ResetInfoDefinitions.preRemediationPowerActionResetInfo;
                }
            }));
            __fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("pre_remediation_power_action", "preRemediationPowerAction", "getPreRemediationPowerAction", "setPreRemediationPowerAction");
            __fieldNameMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("enable_quick_boot", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                @Override 
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return ResetInfoDefinitions.enableQuickBootResetInfo;
                }
            }));
            __fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("enable_quick_boot", "enableQuickBoot", "getEnableQuickBoot", "setEnableQuickBoot");
            __fieldNameMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("disable_dpm", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                @Override 
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return ResetInfoDefinitions.disableDpmResetInfo;
                }
            }));
            __fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("disable_dpm", "disableDpm", "getDisableDpm", "setDisableDpm");
            __fieldNameMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("disable_hac", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                @Override 
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return ResetInfoDefinitions.disableHacResetInfo;
                }
            }));
            __fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("disable_hac", "disableHac", "getDisableHac", "setDisableHac");
            __fieldNameMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("evacuate_offline_vms", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                @Override 
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return ResetInfoDefinitions.evacuateOfflineVmsResetInfo;
                }
            }));
            __fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("evacuate_offline_vms", "evacuateOfflineVms", "getEvacuateOfflineVms", "setEvacuateOfflineVms");
            __fieldNameMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("enforce_hcl_validation", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                @Override 
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return ResetInfoDefinitions.enforceHclValidationResetInfo;
                }
            }));
            __fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("enforce_hcl_validation", "enforceHclValidation", "getEnforceHclValidation", "setEnforceHclValidation");
            __fieldNameMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("parallel_remediation_action", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                @Override 
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return ResetInfoDefinitions.parallelRemediationActionResetInfo;
                }
            }));
            __fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("parallel_remediation_action", "parallelRemediationAction", "getParallelRemediationAction", "setParallelRemediationAction");
            __fieldNameMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("enforce_quick_patch", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                @Override 
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return ResetInfoDefinitions.enforceQuickPatchResetInfo;
                }
            }));
            __fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("enforce_quick_patch", "enforceQuickPatch", "getEnforceQuickPatch", "setEnforceQuickPatch");
            __fieldNameMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            // Resolves through com.vmware.esx.settings.StructDefinitions. Moving that class means
            // changing this lookup as well as the import.
            __fields.put("software_policy_spec", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                @Override 
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return com.vmware.esx.settings.StructDefinitions.clusterSoftwarePolicySpecResetInfo;
                }
            }));
            __fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("software_policy_spec", "softwarePolicySpec", "getSoftwarePolicySpec", "setSoftwarePolicySpec");
            __fieldNameMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            // Resolves through com.vmware.esx.settings.clusters.policies.StructDefinitions, the
            // package of the imported ConfigManagerPolicySpecResetInfo.
            __fields.put("config_manager_policy_spec", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                @Override 
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return com.vmware.esx.settings.clusters.policies.StructDefinitions.configManagerPolicySpecResetInfo;
                }
            }));
            __fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("config_manager_policy_spec", "configManagerPolicySpec", "getConfigManagerPolicySpec", "setConfigManagerPolicySpec");
            __fieldNameMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);

            // Passes the still-null validator list, so only field types are checked by _validate.
            return new com.vmware.vapi.bindings.type.StructType("com.vmware.esx.settings.defaults.clusters.policies.apply.reset_info.configured_policy_reset_info", __fields, ConfiguredPolicyResetInfo.class, 
                __validateList, false, null, __fieldNameMap, null, null);
        }
    };
}
