package com.vmware.esx.settings.hosts.policies.apply;

import com.vmware.esx.settings.HostSoftwarePolicySpecResetInfo;
import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;
import com.vmware.vapi.internal.data.ConstraintValidator;
import com.vmware.vapi.internal.data.UnionValidator;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The interface that describes all the types contained in the subpackage and
 * their corresponding behavior.
 */
public interface ResetInfoTypes {

    /**
     * Defines the values for pre-remediation action.
     * 
     * <p>If additional values are added in future, code written against earlier
     * version of this type will still function. The original class instance will
     * be returned when trying to get one of the newly added enumerated types.
     */
    public static final class PreRemediationPowerAction extends com.vmware.vapi.bindings.ApiEnumeration<PreRemediationPowerAction> {
        /**
         * Enumerated values for the supported pre-remediation actions.
         */
        public enum Values {
        
        
            /**
             * All the VMs on host will be powered off.
             */
            POWER_OFF_VMS,
        
        
            /**
             * All the VMs on host will be suspended.
             */
            SUSPEND_VMS,
        
        
            /**
             * Pre-remediation power state of the VMs will not be changed.
             */
            DO_NOT_CHANGE_VMS_POWER_STATE,
        
        
            /**
             * The constant name is the string exchanged with the server, so renaming it turns that
             * server value into _UNKNOWN on this side.
             */
            SUSPEND_VMS_TO_MEMORY,
            
            /**
             * Represents an unknown Values value which was returned for an enumeration
             * type from server. This may occur when a new feature is introduced in server
             * but the client SDK is using an old version that doesn't yet recognize the
             * new type. This value is present to ensure that the SDK is forward
             * compatible and is not expected to be used by the developers.
             */
            _UNKNOWN
        }
    
        /**
         * All the VMs on host will be powered off.
         */
        public static final PreRemediationPowerAction POWER_OFF_VMS = new PreRemediationPowerAction(Values.POWER_OFF_VMS.name());
    
        /**
         * All the VMs on host will be suspended.
         */
        public static final PreRemediationPowerAction SUSPEND_VMS = new PreRemediationPowerAction(Values.SUSPEND_VMS.name());
    
        /**
         * Pre-remediation power state of the VMs will not be changed.
         */
        public static final PreRemediationPowerAction DO_NOT_CHANGE_VMS_POWER_STATE = new PreRemediationPowerAction(Values.DO_NOT_CHANGE_VMS_POWER_STATE.name());
    
        /**
         * Keep this in step with the SUSPEND_VMS_TO_MEMORY entry in Values and with $VALUES below.
         * Otherwise valueOf stops returning this shared instance.
         */
        public static final PreRemediationPowerAction SUSPEND_VMS_TO_MEMORY = new PreRemediationPowerAction(Values.SUSPEND_VMS_TO_MEMORY.name());
    
    
        private static final long serialVersionUID = 1L;
        
        /**
         * Static fields are initialized in textual order, so this array has to come after the four
         * constants. If it came earlier it would hold nulls. _UNKNOWN is left out on purpose:
         * values() and the name map cover only real values.
         */
        private static final PreRemediationPowerAction[] $VALUES = {
            POWER_OFF_VMS,
            SUSPEND_VMS,
            DO_NOT_CHANGE_VMS_POWER_STATE,
            SUSPEND_VMS_TO_MEMORY
        };
    
        /**
         * The map is built from $VALUES, so it must be declared after it. A constant that is added
         * to Values but not to $VALUES is still accepted by valueOf, but each call then returns a
         * new instance instead of the shared one.
         */
        private static final java.util.Map<String, PreRemediationPowerAction> $NAME_TO_VALUE_MAP =
            com.vmware.vapi.bindings.ApiEnumeration.buildNameMap($VALUES);
    
        
        /**
         * Builds an instance whose name is the literal "_UNKNOWN", so getEnumValue and isUnknown
         * report it as unknown.
         */
        private PreRemediationPowerAction() {
            super(Values._UNKNOWN.name());
        }
        
        private PreRemediationPowerAction(String name) {
            super(name);
        }
    
        
        /**
         * Returns Value array containing all enumerated values defined in this ApiEnumeration type.
         */
        public static PreRemediationPowerAction[] values() {
            // The array is cloned so a caller that writes into the result cannot change what later
            // calls to values() return.
            return $VALUES.clone();
        }
    
        /**
         * Returns the predefined instance with the given name, or a new instance
         * if the name is not one of the predefined values.
         *
         * @param name Name as string of the Value enumeration value
         * @throws NullPointerException If name is null
         */
        public static PreRemediationPowerAction valueOf(String name) {
            // A null name is rejected before the map lookup, so no instance can carry a null name.
            // Calls to name() elsewhere in this class rely on that.
            if (name == null) {
                throw new NullPointerException();
            }
            PreRemediationPowerAction predefined = $NAME_TO_VALUE_MAP.get(name);
            if (predefined != null) {
                return predefined;
            }
            // A name outside the map, such as a value this client does not know or a name in
            // different case like "power_off_vms", yields a new instance on every call. Two such
            // results are never the same object, so compare them with equals, not ==.
            return new PreRemediationPowerAction(name);
        }
    
        /**
         * @return true if the name of this instance is not one of the values
         *     known to this class
         */
        public boolean isUnknown() {
            // This is true both for names the server sent that this class lacks and for an
            // instance whose name is literally "_UNKNOWN".
            return getEnumValue() == Values._UNKNOWN;
        }
        
        /**
         * Returns the Value enumeration value associated with this instance.
         */
        public Values getEnumValue() {
            try {
                // Java enum valueOf is exact and case-sensitive, and it throws
                // IllegalArgumentException for any name outside Values. That exception is turned
                // into _UNKNOWN here, so this method never throws for a non-null name.
                return Values.valueOf(name());
            } catch (IllegalArgumentException ex) {
                return Values._UNKNOWN;
            }
        }
        
        /**
         * Deserialization passes the stored name back through valueOf, so a known name resolves to
         * the shared constant and identity checks such as == POWER_OFF_VMS still hold after a
         * round trip. An unknown name comes back as a fresh instance.
         */
        private Object readResolve() {
            return valueOf(name());
        }
    }
    
    /**
     * Currently two failure actions are supported
     * 
     * <ul>
     * <li>FAIL - remediation fails.</li>
     * <li>RETRY - retry remediation.</li>
     * </ul>
     */
    public static final class FailureAction implements Serializable, StaticStructure {

        /**
         * Property to determine the failure action.
         * 
         * <p>If additional values are added in future, code written against earlier
         * version of this type will still function. The original class instance will
         * be returned when trying to get one of the newly added enumerated types.
         */
        public static final class Action extends com.vmware.vapi.bindings.ApiEnumeration<Action> {
            /**
             * Enumerated values for failure action.
             */
            public enum Values {
            
            
                /**
                 * Failure action set to fail remediation.
                 */
                FAIL,
            
            
                /**
                 * Failure action set to retry remediation.
                 */
                RETRY,
                
                /**
                 * Represents an unknown Values value which was returned for an enumeration
                 * type from server. This may occur when a new feature is introduced in server
                 * but the client SDK is using an old version that doesn't yet recognize the
                 * new type. This value is present to ensure that the SDK is forward
                 * compatible and is not expected to be used by the developers.
                 */
                _UNKNOWN
            }
        
            /**
             * Failure action set to fail remediation.
             */
            public static final Action FAIL = new Action(Values.FAIL.name());
        
            /**
             * Failure action set to retry remediation.
             */
            public static final Action RETRY = new Action(Values.RETRY.name());
        
        
            private static final long serialVersionUID = 1L;
            
            /**
             * Must follow FAIL and RETRY in the source, since static initializers run top to
             * bottom. _UNKNOWN has no entry.
             */
            private static final Action[] $VALUES = {
                FAIL,
                RETRY
            };
        
            /**
             * The map is built from $VALUES and depends on that array already being filled.
             */
            private static final java.util.Map<String, Action> $NAME_TO_VALUE_MAP =
                com.vmware.vapi.bindings.ApiEnumeration.buildNameMap($VALUES);
        
            
            /**
             * Builds an instance named "_UNKNOWN", which isUnknown reports as true.
             */
            private Action() {
                super(Values._UNKNOWN.name());
            }
            
            private Action(String name) {
                super(name);
            }
        
            
            /**
             * Returns Value array containing all enumerated values defined in this ApiEnumeration type.
             */
            public static Action[] values() {
                // A clone is returned so callers cannot overwrite the shared array.
                return $VALUES.clone();
            }
        
            /**
             * Returns the predefined instance with the given name, or a new instance
             * if the name is not one of the predefined values.
             *
             * @param name Name as string of the Value enumeration value
             * @throws NullPointerException If name is null
             */
            public static Action valueOf(String name) {
                // A null name is rejected up front, so every Action has a non-null name.
                if (name == null) {
                    throw new NullPointerException();
                }
                Action predefined = $NAME_TO_VALUE_MAP.get(name);
                if (predefined != null) {
                    return predefined;
                }
                // An unknown name, including "_UNKNOWN" itself, yields a new Action on every call
                // rather than a shared constant.
                return new Action(name);
            }
        
            /**
             * @return true if the name of this instance is not one of the values
             *     known to this class
             */
            public boolean isUnknown() {
                return getEnumValue() == Values._UNKNOWN;
            }
            
            /**
             * Returns the Value enumeration value associated with this instance.
             */
            public Values getEnumValue() {
                try {
                    // Any name that does not match exactly maps to _UNKNOWN through the catch
                    // below, instead of throwing.
                    return Values.valueOf(name());
                } catch (IllegalArgumentException ex) {
                    return Values._UNKNOWN;
                }
            }
            
            /**
             * Deserialization passes the stored name back through valueOf, so FAIL and RETRY come
             * back as the shared constants and == comparisons keep working after a round trip.
             */
            private Object readResolve() {
                return valueOf(name());
            }
        }
    
        private static final long serialVersionUID = 1L;
        
        private Action action;
    
        /**
         * The time delay between the various attempts to retry remediation.
         */
        private Long retryDelay;
    
        /**
         * Number of attempts to retry remediation
         */
        private Long retryCount;
    
        /**
         * Holds fields not declared on this type. When set, it also provides the struct name that
         * _getCanonicalName and _getDataValue report.
         */
        protected StructValue __dynamicStructureFields;
        
        /**
         * Constructor to create an empty instance.
         */
        public FailureAction() {
        }
    
        /**
         * Constructor to create an instance which may contain dynamic structure fields.
         *
         * @param __dynamicStructureFields StructValue which contains dynamic structure fields.
         */
        protected FailureAction(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
    
        public Action getAction() { return action; }
        public void setAction(Action action) { this.action = action; }
     
        public Long getRetryDelay() { return retryDelay; }
        public void setRetryDelay(Long retryDelay) { this.retryDelay = retryDelay; }
     
        public Long getRetryCount() { return retryCount; }
        public void setRetryCount(Long retryCount) { this.retryCount = retryCount; }
     
        /**
         * @return The type definition associated with this instance.
         */
        public StructType _getType() {
            return ResetInfoDefinitions.failureAction;
        }
    
        /**
         * @return The {@link com.vmware.vapi.data.StructValue} representation associated with this instance.
         */
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
               // When dynamic fields exist, the result starts from their copy() and keeps their
               // struct name rather than this type's name.
               dataValue = __dynamicStructureFields.copy();
            } else {
               dataValue = createEmptyStructValue();
            }
            // Typed fields are written last, so they replace any entry of the same name that came
            // in through the dynamic store. A typed field left null is converted and written as
            // well.
            _updateDataValue(dataValue);
            return dataValue;
        }
    
        protected void _updateDataValue(StructValue dataValue) {
            dataValue.setField("action", BindingsUtil.toDataValue(action, _getType().getField("action"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("retry_delay", BindingsUtil.toDataValue(retryDelay, _getType().getField("retry_delay"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("retry_count", BindingsUtil.toDataValue(retryCount, _getType().getField("retry_count"), TypeConverterImpl.getZonedDateTimeInstance()));
        }
    
        /**
         * Validates this instance.
         */
        @Override
        public void _validate() {
            // Validation runs on the full data value, including dynamic fields. The union
            // validator above is therefore checked against the current action each time this is
            // called.
            _getType().validate(_getDataValue());
        }
    
        @Override
        public boolean equals(Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }
    
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }
    
        @Override
        public String toString() {
            // The dynamic fields are passed along so they show up in the string form.
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }
    
        /**
         * @return Returns True if the current instance is of the type represented by the given class
         */
        @Override
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            // A complete data value is built on every call, so this costs the same as
            // _getDataValue.
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }
    
        /**
         * @return The class instance which corresponds to this instance
         */
        @SuppressWarnings("unchecked")
        @Override
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return (T)BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }
        
        /**
         * Sets a dynamic structure field to the specified value.
         *
         * @throws com.vmware.vapi.client.exception.BindingsException If the structure contains static field with the specified name.
         */
        @Override
        public void _setDynamicField(String fieldName, DataValue value) {
            // Static field names are reserved, so dynamic fields can never shadow action,
            // retry_delay or retry_count through this method.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + fieldName);
            }
    
            // The store is created on first use and carries this type's canonical name.
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(fieldName, value);
        }
    
        /**
         * Retrieves a dynamic structure field.
         *
         * @return {@link DataValue} associated with the specified dynamic field.
         * @throws com.vmware.vapi.client.exception.BindingsException If the structure doesn't contain dynamic field with the specified name.
         */
        @Override
        public DataValue _getDynamicField(String fieldName) {
            // This fails both when no dynamic field was ever set and when the name is absent.
            if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
    
            return __dynamicStructureFields.getField(fieldName);
        }
    
        /**
         * Returns set containing the names of all the dynamic fields.
         */
        @Override
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                // With no store, an empty immutable set is returned, so callers cannot add names
                // through it.
                return java.util.Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }
    
        /**
         * @return {@link StructType} representing this structure.
         */
        public static StructType _getClassType() {
            return ResetInfoDefinitions.failureAction;
        }
    
        /**
         * @return {@link String} which represents the canonical structure name.
         */
        public String _getCanonicalName() {
            // A store received through _newInstance decides the reported name, which can differ
            // from the static type name.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return ResetInfoDefinitions.failureAction.getName();
        }
    
        /**
         * @return {@link String} which represents the canonical structure name.
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        
        /**
         * New data values are named with this type's canonical name. The same name is used when
         * the dynamic store is first created.
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        
        /**
         * @return  New instance of {@link FailureAction} created from the given {@link StructValue}
         */
        public static FailureAction _newInstance(StructValue value) {
            // The given value is stored as the dynamic-field store, and the typed fields stay
            // null. getAction() and the retry getters therefore return null until they are set,
            // even if the value holds entries with those names.
            return new FailureAction(value);
        }
    
        /**
         * @return  New instance of {@link FailureAction} created from the given {@link StructValue}
         */
        public static FailureAction _newInstance2(StructValue value) {
            // Behaves exactly like _newInstance: the value becomes the dynamic store, and the
            // typed fields start out null.
            return new FailureAction(value);
        }
    
        /**
         * Builder class to create an instance of {@link FailureAction}.
         */
        public static final class Builder {
    
            private Action action;
    
            private Long retryDelay;
    
            private Long retryCount;
    
            /**
             * action is the only constructor argument. The retry values are optional and only
             * meaningful for RETRY, according to the validator in __initStructType.
             */
            public Builder(Action action) {
                this.action = action;
            }
    
    	    /**
    	     * The time delay between the various attempts to retry remediation.
    	     */
            public Builder setRetryDelay(Long retryDelay) {
                this.retryDelay = retryDelay;
                return this; 
            }
    
    	    /**
    	     * Number of attempts to retry remediation
    	     */
            public Builder setRetryCount(Long retryCount) {
                this.retryCount = retryCount;
                return this; 
            }
    
            /**
             * Each call returns a new, independent FailureAction, so one Builder can produce
             * several instances. No validation happens here; call _validate() for that.
             */
            public FailureAction build() {
                FailureAction newFailureAction = new FailureAction();
                newFailureAction.setAction(action);
                newFailureAction.setRetryDelay(retryDelay);
                newFailureAction.setRetryCount(retryCount);
                return newFailureAction;
            }
        }
    
        static StructType __initStructType() {
            // LinkedHashMap keeps the fields in insertion order, so the type lists them in the
            // order they are put here. The name-details map is only looked up by key, so a HashMap
            // is enough there.
            Map<String, Type> __fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> __fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
            StructType.FieldNameDetails __fieldNameDetail;
            List<ConstraintValidator> __validators = null;
            
            // Create fields
            __fields.put("action", new EnumType("com.vmware.esx.settings.hosts.policies.apply.reset_info.failure_action.action", ResetInfoTypes.FailureAction.Action.class));
            // The canonical name, Java property name and accessor names here are plain strings.
            // They must stay in step with the field and the getAction/setAction methods above.
            __fieldNameDetail = new StructType.FieldNameDetails("action", "action", "getAction", "setAction");
            __fieldNameDetails.put(__fieldNameDetail.getCanonicalName(), __fieldNameDetail);
            // retry_delay and retry_count are optional and may be null. action is not wrapped in
            // OptionalType, so it counts as a required field of the type.
            __fields.put("retry_delay", new OptionalType (new IntegerType()));
            __fieldNameDetail = new StructType.FieldNameDetails("retry_delay", "retryDelay", "getRetryDelay", "setRetryDelay");
            __fieldNameDetails.put(__fieldNameDetail.getCanonicalName(), __fieldNameDetail);
            __fields.put("retry_count", new OptionalType (new IntegerType()));
            __fieldNameDetail = new StructType.FieldNameDetails("retry_count", "retryCount", "getRetryCount", "setRetryCount");
            __fieldNameDetails.put(__fieldNameDetail.getCanonicalName(), __fieldNameDetail);
    
            // Create field validators: retry_delay and retry_count belong to the RETRY case
         	__validators =  new ArrayList<ConstraintValidator>(1);
            Map<String, List<UnionValidator.FieldData>> actionCaseFields = new HashMap<String, List<UnionValidator.FieldData>>();
            // The case keys are matched against the action string, so they must spell the
            // Action.Values names exactly. A renamed value would silently lose its case.
            actionCaseFields.put("RETRY", java.util.Arrays.asList(
                 new UnionValidator.FieldData("retry_delay", false),
                new UnionValidator.FieldData("retry_count", false)
            ));
            // FAIL has an empty list on purpose: no optional field belongs to that case.
            actionCaseFields.put("FAIL", java.util.Arrays.asList(
            ));
            // "action" is the discriminator and must match the field name registered above.
            __validators.add(new UnionValidator("action", actionCaseFields));
            
            // This canonical name is the one createEmptyStructValue stamps on new data values, and
            // the one _getCanonicalName falls back to.
            return new StructType("com.vmware.esx.settings.hosts.policies.apply.reset_info.failure_action", __fields, FailureAction.class, __validators, false, null, __fieldNameDetails, null, null);
        }
    }
    /**
     * Pairs the failure action before the reset (from) with the one after it (to). Both are typed
     * as required FailureAction structures.
     */
    public static final class FailureActionResetInfo implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;
        
        private FailureAction from;
    
        private FailureAction to;
    
        /**
         * Holds extra fields beyond from and to. When present, its name overrides this type's
         * canonical name.
         */
        protected StructValue __dynamicStructureFields;
        
        /**
         * Constructor to create an empty instance.
         */
        public FailureActionResetInfo() {
        }
    
        /**
         * Constructor to create an instance which may contain dynamic structure fields.
         *
         * @param __dynamicStructureFields StructValue which contains dynamic structure fields.
         */
        protected FailureActionResetInfo(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
    
        public FailureAction getFrom() { return from; }
        public void setFrom(FailureAction from) { this.from = from; }
     
        public FailureAction getTo() { return to; }
        public void setTo(FailureAction to) { this.to = to; }
     
        /**
         * @return The type definition associated with this instance.
         */
        public StructType _getType() {
            return ResetInfoDefinitions.failureActionResetInfo;
        }
    
        /**
         * @return The {@link com.vmware.vapi.data.StructValue} representation associated with this instance.
         */
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
               // When dynamic fields exist, the result starts from their copy() and keeps their
               // struct name.
               dataValue = __dynamicStructureFields.copy();
            } else {
               dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }
    
        protected void _updateDataValue(StructValue dataValue) {
            dataValue.setField("from", BindingsUtil.toDataValue(from, _getType().getField("from"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("to", BindingsUtil.toDataValue(to, _getType().getField("to"), TypeConverterImpl.getZonedDateTimeInstance()));
        }
    
        /**
         * Validates this instance.
         */
        @Override
        public void _validate() {
            _getType().validate(_getDataValue());
        }
    
        @Override
        public boolean equals(Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }
    
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }
    
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }
    
        /**
         * @return Returns True if the current instance is of the type represented by the given class
         */
        @Override
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }
    
        /**
         * @return The class instance which corresponds to this instance
         */
        @SuppressWarnings("unchecked")
        @Override
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return (T)BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }
        
        /**
         * Sets a dynamic structure field to the specified value.
         *
         * @throws com.vmware.vapi.client.exception.BindingsException If the structure contains static field with the specified name.
         */
        @Override
        public void _setDynamicField(String fieldName, DataValue value) {
            // from and to are reserved names and cannot be set as dynamic fields.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + fieldName);
            }
    
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(fieldName, value);
        }
    
        /**
         * Retrieves a dynamic structure field.
         *
         * @return {@link DataValue} associated with the specified dynamic field.
         * @throws com.vmware.vapi.client.exception.BindingsException If the structure doesn't contain dynamic field with the specified name.
         */
        @Override
        public DataValue _getDynamicField(String fieldName) {
            if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
    
            return __dynamicStructureFields.getField(fieldName);
        }
    
        /**
         * Returns set containing the names of all the dynamic fields.
         */
        @Override
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return java.util.Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }
    
        /**
         * @return {@link StructType} representing this structure.
         */
        public static StructType _getClassType() {
            return ResetInfoDefinitions.failureActionResetInfo;
        }
    
        /**
         * @return {@link String} which represents the canonical structure name.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return ResetInfoDefinitions.failureActionResetInfo.getName();
        }
    
        /**
         * @return {@link String} which represents the canonical structure name.
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        
        /**
         * @return  New instance of {@link FailureActionResetInfo} created from the given {@link StructValue}
         */
        public static FailureActionResetInfo _newInstance(StructValue value) {
            // The given value becomes the dynamic store, and from and to stay null until they are
            // set.
            return new FailureActionResetInfo(value);
        }
    
        /**
         * @return  New instance of {@link FailureActionResetInfo} created from the given {@link StructValue}
         */
        public static FailureActionResetInfo _newInstance2(StructValue value) {
            return new FailureActionResetInfo(value);
        }
    
        /**
         * Builder class to create an instance of {@link FailureActionResetInfo}.
         */
        public static final class Builder {
    
            private FailureAction from;
    
            private FailureAction to;
    
            /**
             * Both ends are required. Nulls are stored as given and only caught by _validate().
             */
            public Builder(FailureAction from, FailureAction to) {
                this.from = from;
                this.to = to;
            }
    
            /**
             * No validation runs here. Each call builds a fresh instance.
             */
            public FailureActionResetInfo build() {
                FailureActionResetInfo newFailureActionResetInfo = new FailureActionResetInfo();
                newFailureActionResetInfo.setFrom(from);
                newFailureActionResetInfo.setTo(to);
                return newFailureActionResetInfo;
            }
        }
    
        static StructType __initStructType() {
            Map<String, Type> __fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> __fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
            StructType.FieldNameDetails __fieldNameDetail;
            List<ConstraintValidator> __validators = null;
            
            // Create fields
            __fields.put("from", new com.vmware.vapi.bindings.type.TypeReference<StructType>() {public StructType resolve() { return ResetInfoDefinitions.failureAction; } });
            __fieldNameDetail = new StructType.FieldNameDetails("from", "from", "getFrom", "setFrom");
            __fieldNameDetails.put(__fieldNameDetail.getCanonicalName(), __fieldNameDetail);
            // "to" resolves to the same failureAction definition as "from", so both sides are
            // checked by the same union validator.
            __fields.put("to", new com.vmware.vapi.bindings.type.TypeReference<StructType>() {public StructType resolve() { return ResetInfoDefinitions.failureAction; } });
            __fieldNameDetail = new StructType.FieldNameDetails("to", "to", "getTo", "setTo");
            __fieldNameDetails.put(__fieldNameDetail.getCanonicalName(), __fieldNameDetail);
    
            // __validators is still null here because this type has no cross-field rule.
            return new StructType("com.vmware.esx.settings.hosts.policies.apply.reset_info.failure_action_reset_info", __fields, FailureActionResetInfo.class, __validators, false, null, __fieldNameDetails, null, null);
        }
    }
    /**
     * Pairs the pre-remediation power action before and after the reset. Both fields are required
     * enums of the same type.
     */
    public static final class PreRemediationPowerActionResetInfo implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;
        
        private PreRemediationPowerAction from;
    
        private PreRemediationPowerAction to;
    
        protected StructValue __dynamicStructureFields;
        
        /**
         * Constructor to create an empty instance.
         */
        public PreRemediationPowerActionResetInfo() {
        }
    
        /**
         * Constructor to create an instance which may contain dynamic structure fields.
         *
         * @param __dynamicStructureFields StructValue which contains dynamic structure fields.
         */
        protected PreRemediationPowerActionResetInfo(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
    
        public PreRemediationPowerAction getFrom() { return from; }
        public void setFrom(PreRemediationPowerAction from) { this.from = from; }
     
        public PreRemediationPowerAction getTo() { return to; }
        public void setTo(PreRemediationPowerAction to) { this.to = to; }
     
        /**
         * @return The type definition associated with this instance.
         */
        public StructType _getType() {
            return ResetInfoDefinitions.preRemediationPowerActionResetInfo;
        }
    
        /**
         * @return The {@link com.vmware.vapi.data.StructValue} representation associated with this instance.
         */
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
               dataValue = __dynamicStructureFields.copy();
            } else {
               dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }
    
        protected void _updateDataValue(StructValue dataValue) {
            dataValue.setField("from", BindingsUtil.toDataValue(from, _getType().getField("from"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("to", BindingsUtil.toDataValue(to, _getType().getField("to"), TypeConverterImpl.getZonedDateTimeInstance()));
        }
    
        /**
         * Validates this instance.
         */
        @Override
        public void _validate() {
            _getType().validate(_getDataValue());
        }
    
        @Override
        public boolean equals(Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }
    
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }
    
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }
    
        /**
         * @return Returns True if the current instance is of the type represented by the given class
         */
        @Override
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }
    
        /**
         * @return The class instance which corresponds to this instance
         */
        @SuppressWarnings("unchecked")
        @Override
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return (T)BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }
        
        /**
         * Sets a dynamic structure field to the specified value.
         *
         * @throws com.vmware.vapi.client.exception.BindingsException If the structure contains static field with the specified name.
         */
        @Override
        public void _setDynamicField(String fieldName, DataValue value) {
            // from and to are reserved names and cannot be set as dynamic fields.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + fieldName);
            }
    
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(fieldName, value);
        }
    
        /**
         * Retrieves a dynamic structure field.
         *
         * @return {@link DataValue} associated with the specified dynamic field.
         * @throws com.vmware.vapi.client.exception.BindingsException If the structure doesn't contain dynamic field with the specified name.
         */
        @Override
        public DataValue _getDynamicField(String fieldName) {
            if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
    
            return __dynamicStructureFields.getField(fieldName);
        }
    
        /**
         * Returns set containing the names of all the dynamic fields.
         */
        @Override
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return java.util.Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }
    
        /**
         * @return {@link StructType} representing this structure.
         */
        public static StructType _getClassType() {
            return ResetInfoDefinitions.preRemediationPowerActionResetInfo;
        }
    
        /**
         * @return {@link String} which represents the canonical structure name.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return ResetInfoDefinitions.preRemediationPowerActionResetInfo.getName();
        }
    
        /**
         * @return {@link String} which represents the canonical structure name.
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        
        /**
         * @return  New instance of {@link PreRemediationPowerActionResetInfo} created from the given {@link StructValue}
         */
        public static PreRemediationPowerActionResetInfo _newInstance(StructValue value) {
            // The given value becomes the dynamic store, and from and to stay null until they are
            // set.
            return new PreRemediationPowerActionResetInfo(value);
        }
    
        /**
         * @return  New instance of {@link PreRemediationPowerActionResetInfo} created from the given {@link StructValue}
         */
        public static PreRemediationPowerActionResetInfo _newInstance2(StructValue value) {
            return new PreRemediationPowerActionResetInfo(value);
        }
    
        /**
         * Builder class to create an instance of {@link
         * PreRemediationPowerActionResetInfo}.
         */
        public static final class Builder {
    
            private PreRemediationPowerAction from;
    
            private PreRemediationPowerAction to;
    
            /**
             * Both ends are required. A null is only rejected when _validate() runs.
             */
            public Builder(PreRemediationPowerAction from, PreRemediationPowerAction to) {
                this.from = from;
                this.to = to;
            }
    
            public PreRemediationPowerActionResetInfo build() {
                PreRemediationPowerActionResetInfo newPreRemediationPowerActionResetInfo = new PreRemediationPowerActionResetInfo();
                newPreRemediationPowerActionResetInfo.setFrom(from);
                newPreRemediationPowerActionResetInfo.setTo(to);
                return newPreRemediationPowerActionResetInfo;
            }
        }
    
        static StructType __initStructType() {
            Map<String, Type> __fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> __fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
            StructType.FieldNameDetails __fieldNameDetail;
            List<ConstraintValidator> __validators = null;
            
            // Create fields
            __fields.put("from", new EnumType("com.vmware.esx.settings.hosts.policies.apply.reset_info.pre_remediation_power_action", ResetInfoTypes.PreRemediationPowerAction.class));
            __fieldNameDetail = new StructType.FieldNameDetails("from", "from", "getFrom", "setFrom");
            __fieldNameDetails.put(__fieldNameDetail.getCanonicalName(), __fieldNameDetail);
            __fields.put("to", new EnumType("com.vmware.esx.settings.hosts.policies.apply.reset_info.pre_remediation_power_action", ResetInfoTypes.PreRemediationPowerAction.class));
            __fieldNameDetail = new StructType.FieldNameDetails("to", "to", "getTo", "setTo");
            __fieldNameDetails.put(__fieldNameDetail.getCanonicalName(), __fieldNameDetail);
    
            return new StructType("com.vmware.esx.settings.hosts.policies.apply.reset_info.pre_remediation_power_action_reset_info", __fields, PreRemediationPowerActionResetInfo.class, __validators, false, null, __fieldNameDetails, null, null);
        }
    }
    /**
     * The quick-boot setting before and after the reset. Both sides are primitive booleans.
     */
    public static final class EnableQuickBootResetInfo implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;
        
        /**
         * As a primitive, this can never be null. An instance built without setting it, or built
         * through _newInstance, reports false.
         */
        private boolean from;
    
        private boolean to;
    
        /**
         * Holds extra fields beyond from and to. The typed booleans are always written over any
         * entries of the same names.
         */
        protected StructValue __dynamicStructureFields;
        
        /**
         * Constructor to create an empty instance.
         */
        public EnableQuickBootResetInfo() {
        }
    
        /**
         * Constructor to create an instance which may contain dynamic structure fields.
         *
         * @param __dynamicStructureFields StructValue which contains dynamic structure fields.
         */
        protected EnableQuickBootResetInfo(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
    
        /**
         * The getter is named getFrom rather than isFrom, and the FieldNameDetails below must keep
         * naming it that way.
         */
        public boolean getFrom() { return from; }
        public void setFrom(boolean from) { this.from = from; }
     
        public boolean getTo() { return to; }
        public void setTo(boolean to) { this.to = to; }
     
        /**
         * @return The type definition associated with this instance.
         */
        public StructType _getType() {
            return ResetInfoDefinitions.enableQuickBootResetInfo;
        }
    
        /**
         * @return The {@link com.vmware.vapi.data.StructValue} representation associated with this instance.
         */
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
               dataValue = __dynamicStructureFields.copy();
            } else {
               dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }
    
        protected void _updateDataValue(StructValue dataValue) {
            dataValue.setField("from", BindingsUtil.toDataValue(from, _getType().getField("from"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("to", BindingsUtil.toDataValue(to, _getType().getField("to"), TypeConverterImpl.getZonedDateTimeInstance()));
        }
    
        /**
         * Validates this instance.
         */
        @Override
        public void _validate() {
            _getType().validate(_getDataValue());
        }
    
        @Override
        public boolean equals(Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }
    
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }
    
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }
    
        /**
         * @return Returns True if the current instance is of the type represented by the given class
         */
        @Override
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }
    
        /**
         * @return The class instance which corresponds to this instance
         */
        @SuppressWarnings("unchecked")
        @Override
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return (T)BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }
        
        /**
         * Sets a dynamic structure field to the specified value.
         *
         * @throws com.vmware.vapi.client.exception.BindingsException If the structure contains static field with the specified name.
         */
        @Override
        public void _setDynamicField(String fieldName, DataValue value) {
            // from and to are reserved names and cannot be set as dynamic fields.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + fieldName);
            }
    
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(fieldName, value);
        }
    
        /**
         * Retrieves a dynamic structure field.
         *
         * @return {@link DataValue} associated with the specified dynamic field.
         * @throws com.vmware.vapi.client.exception.BindingsException If the structure doesn't contain dynamic field with the specified name.
         */
        @Override
        public DataValue _getDynamicField(String fieldName) {
            if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
    
            return __dynamicStructureFields.getField(fieldName);
        }
    
        /**
         * Returns set containing the names of all the dynamic fields.
         */
        @Override
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return java.util.Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }
    
        /**
         * @return {@link StructType} representing this structure.
         */
        public static StructType _getClassType() {
            return ResetInfoDefinitions.enableQuickBootResetInfo;
        }
    
        /**
         * @return {@link String} which represents the canonical structure name.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return ResetInfoDefinitions.enableQuickBootResetInfo.getName();
        }
    
        /**
         * @return {@link String} which represents the canonical structure name.
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        
        /**
         * @return  New instance of {@link EnableQuickBootResetInfo} created from the given {@link StructValue}
         */
        public static EnableQuickBootResetInfo _newInstance(StructValue value) {
            // The given value becomes the dynamic store, and from and to read as false until they
            // are set.
            return new EnableQuickBootResetInfo(value);
        }
    
        /**
         * @return  New instance of {@link EnableQuickBootResetInfo} created from the given {@link StructValue}
         */
        public static EnableQuickBootResetInfo _newInstance2(StructValue value) {
            return new EnableQuickBootResetInfo(value);
        }
    
        /**
         * Builder class to create an instance of {@link EnableQuickBootResetInfo}.
         */
        public static final class Builder {
    
            private boolean from;
    
            private boolean to;
    
            /**
             * Primitive arguments mean both ends must be given explicitly. Neither can be left
             * unset.
             */
            public Builder(boolean from, boolean to) {
                this.from = from;
                this.to = to;
            }
    
            public EnableQuickBootResetInfo build() {
                EnableQuickBootResetInfo newEnableQuickBootResetInfo = new EnableQuickBootResetInfo();
                newEnableQuickBootResetInfo.setFrom(from);
                newEnableQuickBootResetInfo.setTo(to);
                return newEnableQuickBootResetInfo;
            }
        }
    
        static StructType __initStructType() {
            Map<String, Type> __fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> __fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
            StructType.FieldNameDetails __fieldNameDetail;
            List<ConstraintValidator> __validators = null;
            
            // Create fields
            __fields.put("from", new BooleanType());
            __fieldNameDetail = new StructType.FieldNameDetails("from", "from", "getFrom", "setFrom");
            __fieldNameDetails.put(__fieldNameDetail.getCanonicalName(), __fieldNameDetail);
            __fields.put("to", new BooleanType());
            __fieldNameDetail = new StructType.FieldNameDetails("to", "to", "getTo", "setTo");
            __fieldNameDetails.put(__fieldNameDetail.getCanonicalName(), __fieldNameDetail);
    
            return new StructType("com.vmware.esx.settings.hosts.policies.apply.reset_info.enable_quick_boot_reset_info", __fields, EnableQuickBootResetInfo.class, __validators, false, null, __fieldNameDetails, null, null);
        }
    }
    /**
     * Groups the reset info for each policy. All four members are optional, so any of them may be
     * null in a valid instance.
     */
    public static final class ConfiguredPolicyResetInfo implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;
        
        private FailureActionResetInfo failureAction;
    
        private PreRemediationPowerActionResetInfo preRemediationPowerAction;
    
        private EnableQuickBootResetInfo enableQuickBoot;
    
        /**
         * Old configuration for the software policy.
         */
        private HostSoftwarePolicySpecResetInfo softwarePolicySpec;
    
        /**
         * Holds extra fields. _setDynamicField keeps the four static names out of it, but
         * _newInstance stores whatever value it is given.
         */
        protected StructValue __dynamicStructureFields;
        
        /**
         * Constructor to create an empty instance.
         */
        public ConfiguredPolicyResetInfo() {
        }
    
        /**
         * Constructor to create an instance which may contain dynamic structure fields.
         *
         * @param __dynamicStructureFields StructValue which contains dynamic structure fields.
         */
        protected ConfiguredPolicyResetInfo(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
    
        public FailureActionResetInfo getFailureAction() { return failureAction; }
        public void setFailureAction(FailureActionResetInfo failureAction) { this.failureAction = failureAction; }
     
        public PreRemediationPowerActionResetInfo getPreRemediationPowerAction() { return preRemediationPowerAction; }
        public void setPreRemediationPowerAction(PreRemediationPowerActionResetInfo preRemediationPowerAction) { this.preRemediationPowerAction = preRemediationPowerAction; }
     
        public EnableQuickBootResetInfo getEnableQuickBoot() { return enableQuickBoot; }
        public void setEnableQuickBoot(EnableQuickBootResetInfo enableQuickBoot) { this.enableQuickBoot = enableQuickBoot; }
     
        public HostSoftwarePolicySpecResetInfo getSoftwarePolicySpec() { return softwarePolicySpec; }
        public void setSoftwarePolicySpec(HostSoftwarePolicySpecResetInfo softwarePolicySpec) { this.softwarePolicySpec = softwarePolicySpec; }
     
        /**
         * @return The type definition associated with this instance.
         */
        public StructType _getType() {
            return ResetInfoDefinitions.configuredPolicyResetInfo;
        }
    
        /**
         * @return The {@link com.vmware.vapi.data.StructValue} representation associated with this instance.
         */
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
               dataValue = __dynamicStructureFields.copy();
            } else {
               dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }
    
        /**
         * Every typed field is written, including null ones, and the written value overrides any
         * dynamic entry with the same name.
         */
        protected void _updateDataValue(StructValue dataValue) {
            dataValue.setField("failure_action", BindingsUtil.toDataValue(failureAction, _getType().getField("failure_action"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("pre_remediation_power_action", BindingsUtil.toDataValue(preRemediationPowerAction, _getType().getField("pre_remediation_power_action"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("enable_quick_boot", BindingsUtil.toDataValue(enableQuickBoot, _getType().getField("enable_quick_boot"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("software_policy_spec", BindingsUtil.toDataValue(softwarePolicySpec, _getType().getField("software_policy_spec"), TypeConverterImpl.getZonedDateTimeInstance()));
        }
    
        /**
         * Validates this instance.
         */
        @Override
        public void _validate() {
            _getType().validate(_getDataValue());
        }
    
        @Override
        public boolean equals(Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }
    
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }
    
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }
    
        /**
         * @return Returns True if the current instance is of the type represented by the given class
         */
        @Override
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }
    
        /**
         * @return The class instance which corresponds to this instance
         */
        @SuppressWarnings("unchecked")
        @Override
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return (T)BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }
        
        /**
         * Sets a dynamic structure field to the specified value.
         *
         * @throws com.vmware.vapi.client.exception.BindingsException If the structure contains static field with the specified name.
         */
        @Override
        public void _setDynamicField(String fieldName, DataValue value) {
            // The four policy field names are reserved and cannot be set as dynamic fields.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + fieldName);
            }
    
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(fieldName, value);
        }
    
        /**
         * Retrieves a dynamic structure field.
         *
         * @return {@link DataValue} associated with the specified dynamic field.
         * @throws com.vmware.vapi.client.exception.BindingsException If the structure doesn't contain dynamic field with the specified name.
         */
        @Override
        public DataValue _getDynamicField(String fieldName) {
            if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
    
            return __dynamicStructureFields.getField(fieldName);
        }
    
        /**
         * Returns set containing the names of all the dynamic fields.
         */
        @Override
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return java.util.Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }
    
        /**
         * @return {@link StructType} representing this structure.
         */
        public static StructType _getClassType() {
            return ResetInfoDefinitions.configuredPolicyResetInfo;
        }
    
        /**
         * @return {@link String} which represents the canonical structure name.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return ResetInfoDefinitions.configuredPolicyResetInfo.getName();
        }
    
        /**
         * @return {@link String} which represents the canonical structure name.
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        
        /**
         * @return  New instance of {@link ConfiguredPolicyResetInfo} created from the given {@link StructValue}
         */
        public static ConfiguredPolicyResetInfo _newInstance(StructValue value) {
            // The given value becomes the dynamic store, and all four typed fields stay null until
            // they are set.
            return new ConfiguredPolicyResetInfo(value);
        }
    
        /**
         * @return  New instance of {@link ConfiguredPolicyResetInfo} created from the given {@link StructValue}
         */
        public static ConfiguredPolicyResetInfo _newInstance2(StructValue value) {
            return new ConfiguredPolicyResetInfo(value);
        }
    
        /**
         * Builder class to create an instance of {@link ConfiguredPolicyResetInfo}.
         */
        public static final class Builder {
    
            private FailureActionResetInfo failureAction;
    
            private PreRemediationPowerActionResetInfo preRemediationPowerAction;
    
            private EnableQuickBootResetInfo enableQuickBoot;
    
            private HostSoftwarePolicySpecResetInfo softwarePolicySpec;
    
            /**
             * No argument is required, because every field of this structure is optional.
             */
            public Builder() { }
    
            public Builder setFailureAction(FailureActionResetInfo failureAction) {
                this.failureAction = failureAction;
                return this; 
            }
    
            public Builder setPreRemediationPowerAction(PreRemediationPowerActionResetInfo preRemediationPowerAction) {
                this.preRemediationPowerAction = preRemediationPowerAction;
                return this; 
            }
    
            public Builder setEnableQuickBoot(EnableQuickBootResetInfo enableQuickBoot) {
                this.enableQuickBoot = enableQuickBoot;
                return this; 
            }
    
            public Builder setSoftwarePolicySpec(HostSoftwarePolicySpecResetInfo softwarePolicySpec) {
                this.softwarePolicySpec = softwarePolicySpec;
                return this; 
            }
    
            /**
             * Setters that were never called leave their fields null, which the optional field
             * types allow.
             */
            public ConfiguredPolicyResetInfo build() {
                ConfiguredPolicyResetInfo newConfiguredPolicyResetInfo = new ConfiguredPolicyResetInfo();
                newConfiguredPolicyResetInfo.setFailureAction(failureAction);
                newConfiguredPolicyResetInfo.setPreRemediationPowerAction(preRemediationPowerAction);
                newConfiguredPolicyResetInfo.setEnableQuickBoot(enableQuickBoot);
                newConfiguredPolicyResetInfo.setSoftwarePolicySpec(softwarePolicySpec);
                return newConfiguredPolicyResetInfo;
            }
        }
    
        static StructType __initStructType() {
            Map<String, Type> __fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> __fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
            StructType.FieldNameDetails __fieldNameDetail;
            List<ConstraintValidator> __validators = null;
            
            // Create fields
            __fields.put("failure_action", new OptionalType (new com.vmware.vapi.bindings.type.TypeReference<StructType>() {public StructType resolve() { return ResetInfoDefinitions.failureActionResetInfo; } }));
            __fieldNameDetail = new StructType.FieldNameDetails("failure_action", "failureAction", "getFailureAction", "setFailureAction");
            __fieldNameDetails.put(__fieldNameDetail.getCanonicalName(), __fieldNameDetail);
            __fields.put("pre_remediation_power_action", new OptionalType (new com.vmware.vapi.bindings.type.TypeReference<StructType>() {public StructType resolve() { return ResetInfoDefinitions.preRemediationPowerActionResetInfo; } }));
            __fieldNameDetail = new StructType.FieldNameDetails("pre_remediation_power_action", "preRemediationPowerAction", "getPreRemediationPowerAction", "setPreRemediationPowerAction");
            __fieldNameDetails.put(__fieldNameDetail.getCanonicalName(), __fieldNameDetail);
            __fields.put("enable_quick_boot", new OptionalType (new com.vmware.vapi.bindings.type.TypeReference<StructType>() {public StructType resolve() { return ResetInfoDefinitions.enableQuickBootResetInfo; } }));
            __fieldNameDetail = new StructType.FieldNameDetails("enable_quick_boot", "enableQuickBoot", "getEnableQuickBoot", "setEnableQuickBoot");
            __fieldNameDetails.put(__fieldNameDetail.getCanonicalName(), __fieldNameDetail);
            // Unlike the other fields, this one resolves against
            // com.vmware.esx.settings.StructDefinitions.
            __fields.put("software_policy_spec", new OptionalType (new com.vmware.vapi.bindings.type.TypeReference<StructType>() {public StructType resolve() { return com.vmware.esx.settings.StructDefinitions.hostSoftwarePolicySpecResetInfo; } }));
            __fieldNameDetail = new StructType.FieldNameDetails("software_policy_spec", "softwarePolicySpec", "getSoftwarePolicySpec", "setSoftwarePolicySpec");
            __fieldNameDetails.put(__fieldNameDetail.getCanonicalName(), __fieldNameDetail);
    
            // __validators stays null. No rule links the four optional members to one another.
            return new StructType("com.vmware.esx.settings.hosts.policies.apply.reset_info.configured_policy_reset_info", __fields, ConfiguredPolicyResetInfo.class, __validators, false, null, __fieldNameDetails, null, null);
        }
    }

    /**
     * The service id is the common prefix of every structure name in this interface, such as
     * "...reset_info.failure_action".
     */
    static final String _VAPI_SERVICE_ID = "com.vmware.esx.settings.hosts.policies.apply.reset_info";
}
