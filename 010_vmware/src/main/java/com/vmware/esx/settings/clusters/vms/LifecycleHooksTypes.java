package com.vmware.esx.settings.clusters.vms;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.StructType.FieldNameDetails;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Structures used by the VM lifecycle hooks service.
 */
public interface LifecycleHooksTypes {

    final static String _VAPI_SERVICE_ID = "com.vmware.esx.settings.clusters.vms.lifecycle_hooks";

    /**
     * Contains the result for processing a hook specification: the VM, its
     * {@link com.vmware.esx.settings.clusters.vms.LifecycleState} and whether
     * the specification was processed successfully.
     */
    public final static class ProcessedHookSpec implements Serializable, StaticStructure
 {

        private static final long serialVersionUID = 1L;

        /**
         * VM associated with the hook spec result.
         */
        private String vm;

        /**
         * Lifecycle state associated with the hook spec.
         */
        private LifecycleState lifecycleState;

        /**
         * Flag indicating if the hook spec was processed successfully or not.
         */
        private boolean processedSuccessfully;

        protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

        public ProcessedHookSpec() {

        }

        /**
         * Used when a StructValue arrives from the wire: unknown fields are kept here so they
         * survive a round trip through _getDataValue. The static fields are not read from it and
         * stay at their defaults until set.
         */
        protected ProcessedHookSpec(com.vmware.vapi.data.StructValue __dynamicStructureFields) {

            this.__dynamicStructureFields = __dynamicStructureFields;

        }

        /**
         * Getter method for vm attribute.
         * 
         * @return value of vm
         */
        public String getVm() {

            return vm;
        }

        /**
         * Setter method for vm attribute.
         * 
         * @param vm
         */
        public void setVm(String vm) {

            this.vm = vm;
        }

        /**
         * Getter method for lifecycleState attribute.
         * 
         * @return value of lifecycleState
         */
        public LifecycleState getLifecycleState() {

            return lifecycleState;
        }

        /**
         * Setter method for lifecycleState attribute.
         * 
         * @param lifecycleState
         */
        public void setLifecycleState(LifecycleState lifecycleState) {

            this.lifecycleState = lifecycleState;
        }

        /**
         * Getter method for processedSuccessfully attribute.
         * 
         * @return value of processedSuccessfully
         */
        public boolean getProcessedSuccessfully() {

            return processedSuccessfully;
        }

        /**
         * Setter method for processedSuccessfully attribute.
         * 
         * @param processedSuccessfully
         */
        public void setProcessedSuccessfully(boolean processedSuccessfully) {

            this.processedSuccessfully = processedSuccessfully;
        }

        /**
         * @return The {@link StructType} representing this structure
         */
        public StructType _getType() {
            return LifecycleHooksDefinitions.processedHookSpec;
        }

        /**
         * @return The {@link StructValue} representing this structure
         */
        public com.vmware.vapi.data.StructValue _getDataValue() {
            final com.vmware.vapi.data.StructValue dataValue;
            if (__dynamicStructureFields != null) {
                // Copying keeps the stored dynamic fields unchanged when the static fields are
                // written over them below, so repeated calls never leak state into
                // __dynamicStructureFields.
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            // Static fields are written last, so they overwrite any dynamic entry with the same
            // name; _setDynamicField refuses such names, so that only happens through a
            // StructValue passed to the protected constructor.
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Serializes all the properties of this binding into given
         * {@link com.vmware.vapi.data.StructValue}
         * 
         * @param structValue
         */
        protected void _updateDataValue(com.vmware.vapi.data.StructValue structValue) {
            // Field names here must match the canonical names registered in __initStructType;
            // getField returns the type used to convert each value.
            structValue.setField("vm", BindingsUtil.toDataValue(this.vm, _getType().getField("vm"),
                    com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField(
                    "lifecycle_state",
                    BindingsUtil.toDataValue(this.lifecycleState, _getType().getField("lifecycle_state"),
                            com.vmware.vapi.internal.bindings.TypeConverterImpl
                                    .getZonedDateTimeInstance()));
            structValue.setField(
                    "processed_successfully",
                    BindingsUtil.toDataValue(this.processedSuccessfully,
                            _getType().getField("processed_successfully"),
                            com.vmware.vapi.internal.bindings.TypeConverterImpl
                                    .getZonedDateTimeInstance()));
        }

        /**
         * Validates this structure's data value all the fields.
         * 
         * @throws RuntimeException
         *             If any of the field details doesn't match it's data type
         *             or fails other validity checks.
         */
        public void _validate() {
            // Validation runs on a fresh data value, so it checks the current field values merged
            // with any dynamic fields, not a cached copy.
            _getType().validate(_getDataValue());
        }

        /**
         * Compares the specified object with this instance for equality and
         * returns true if they are equal.
         */
        @Override
        public boolean equals(Object obj) {
            boolean ret = true;
            // Equality is delegated to BindingsUtil so that all three struct classes compare the
            // same way; hashCode below uses the matching helper to keep the equals/hashCode
            // contract.
            ret = BindingsUtil.areEqual(this, obj);
            return ret;
        }

        /**
         * Returns the hash code value for this object.
         * 
         * @return A hash code value for this object.
         * @see Object#equals(Object)
         */

        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * Returns the string representation of this object. The precise format
         * of string produced is not defined.
         * 
         * @return String representation of this object.
         */

        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        /**
         * Indicates if the data object represented by this object has a type
         * name equivalent as that of the given class.
         * 
         * @return Whether the type represented in the data object has the given
         *         type name
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            // Builds a full data value on every call, so it costs as much as _getDataValue.
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), clazz);
        }

        /**
         * Converts the base structure instance to the specified sub structure
         * type.
         * 
         * @param clazz
         *            class of the sub structure type.
         * @return Object of structure type clazz constructed from the base
         *         structure the method was invoked on.
         */
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz,
                    com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * Set the value of a dynamic field of the structure.
         * 
         * @param fieldName
         *            Name of the dynamic field whose value has top be set
         * @param fieldValue
         *            {@link DataValue} that represents the dynamic field value
         * @throws BindingsException
         *             If a field of this name exists in the static structure
         */
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // A dynamic field may never shadow a static one, otherwise _updateDataValue would
            // silently overwrite it when serializing.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name "
                        + fieldName);
            }

            // Created lazily; a structure built with the public constructor has no dynamic fields
            // until the first call here.
            if (__dynamicStructureFields == null) {
                // During initialization of the structure
                __dynamicStructureFields = createEmptyStructValue();
            }

            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * Get the value of a dynamic field of the structure.
         * 
         * @param fieldName
         *            name of the dynamic field whose value has top be
         *            retrieved.
         * @return {@link DataValue} that represents the value of the given
         *         field
         */
        public DataValue _getDynamicField(String fieldName) {
            // A missing map and a missing name are both reported as the same BindingsException,
            // never as null.
            if (__dynamicStructureFields == null
                    || !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new BindingsException(
                        "The structure doesn't contain dynamic field with name " + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }

        /**
         * Gets the list of available dynamic fields from the structure.
         * 
         * @return a Set<String> representing the all the available Dynamic
         *         Fields in the Structure
         */
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                // Returns an immutable empty set when no dynamic fields were ever stored;
                // otherwise the set comes from the StructValue itself.
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType() {
            return LifecycleHooksDefinitions.processedHookSpec;
        }

        public String _getCanonicalName() {
            // The name of a StructValue received from the wire takes precedence, so a subtype name
            // carried in the data is reported instead of this class's type name.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return LifecycleHooksDefinitions.processedHookSpec.getName();
            }
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
        }

        /**
         * _newInstance and _newInstance2 behave identically here; both only wrap the given value
         * as dynamic fields.
         */
        public static ProcessedHookSpec _newInstance(
                com.vmware.vapi.data.StructValue structValue) {

            return new ProcessedHookSpec(structValue);

        }

        public static ProcessedHookSpec _newInstance2(
                com.vmware.vapi.data.StructValue structValue) {

            return new ProcessedHookSpec(structValue);

        }

        public static final class Builder {

            private String vm;

            private LifecycleState lifecycleState;

            private boolean processedSuccessfully;

            /**
             * All three fields are required, so they are constructor arguments; the builder has no
             * setters.
             */
            public Builder(String vm, LifecycleState lifecycleState, boolean processedSuccessfully) {

                this.vm = vm;

                this.lifecycleState = lifecycleState;

                this.processedSuccessfully = processedSuccessfully;

            }

            /**
             * Each build returns a new instance without dynamic fields.
             */
            public ProcessedHookSpec build() {
                ProcessedHookSpec result = new ProcessedHookSpec();

                result.setVm(this.vm);

                result.setLifecycleState(this.lifecycleState);

                result.setProcessedSuccessfully(this.processedSuccessfully);

                return result;
            }

        }

        /**
         * Called to build the shared StructType that LifecycleHooksDefinitions exposes; the field
         * order in the LinkedHashMap fixes the field order of the struct type.
         */
        static StructType __initStructType() {
            com.vmware.vapi.bindings.type.StructType.FieldNameDetails details = null;
            final List<ConstraintValidator> validators = null;

            final Map<String, Type> fields = new LinkedHashMap<String, Type>();

            final Map<String, FieldNameDetails> fieldNameDetails =
                    new HashMap<String, FieldNameDetails>();

            // The vm field is an identifier of resource type VirtualMachine and travels as a
            // string.
            fields.put("vm", new IdType("VirtualMachine"));
            details = new FieldNameDetails("vm", "vm", "getVm", "setVm");
            fieldNameDetails.put(details.getCanonicalName(), details);

            // The enum type resolves wire strings through LifecycleState, so names that are not
            // listed there still produce a value, which reports itself as unknown.
            fields.put("lifecycle_state", new EnumType(
                    "com.vmware.esx.settings.clusters.vms.lifecycle_state", LifecycleState.class));
            details =
                    new FieldNameDetails("lifecycle_state", "lifecycleState", "getLifecycleState",
                            "setLifecycleState");
            fieldNameDetails.put(details.getCanonicalName(), details);

            fields.put("processed_successfully", new BooleanType());
            details =
                    new FieldNameDetails("processed_successfully", "processedSuccessfully",
                            "getProcessedSuccessfully", "setProcessedSuccessfully");
            fieldNameDetails.put(details.getCanonicalName(), details);

            // The fully qualified name here must stay identical to the service's struct name,
            // because _getCanonicalTypeName and createEmptyStructValue take it from this type.
            return new StructType(
                    "com.vmware.esx.settings.clusters.vms.lifecycle_hooks.processed_hook_spec",
                    fields, ProcessedHookSpec.class, validators, false, null,
                    fieldNameDetails, null, null);
        }
    }

    /**
     * The {@code DynamicUpdateSpec} names a VM, the solution to apply on it
     * and the lifecycle state of the VM, with an optional alternative VM
     * specification.
     */
    public final static class DynamicUpdateSpec implements Serializable, StaticStructure
 {

        private static final long serialVersionUID = 1L;

        /**
         * The VM to be dynamically updated.
         */
        private String vm;

        /**
         * The ID of the {@link com.vmware.esx.settings.vms.SystemVmSolution}
         * to be applied on the VM.
         */
        private String solution;

        /**
         * The latest known
         * {@link com.vmware.esx.settings.clusters.vms.LifecycleState} of the
         * VM's content.
         */
        private LifecycleState lifecycleState;

        /**
         * Optional alternative VM configuration.
         */
        private AlternativeVmSpec alternativeVmSpec;

        protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

        public DynamicUpdateSpec() {

        }

        protected DynamicUpdateSpec(com.vmware.vapi.data.StructValue __dynamicStructureFields) {

            this.__dynamicStructureFields = __dynamicStructureFields;

        }

        /**
         * Getter method for vm attribute.
         * 
         * @return value of vm
         */
        public String getVm() {

            return vm;
        }

        /**
         * Setter method for vm attribute.
         * 
         * @param vm
         */
        public void setVm(String vm) {

            this.vm = vm;
        }

        /**
         * Getter method for solution attribute.
         * 
         * @return value of solution
         */
        public String getSolution() {

            return solution;
        }

        /**
         * Setter method for solution attribute.
         * 
         * @param solution
         */
        public void setSolution(String solution) {

            this.solution = solution;
        }

        /**
         * Getter method for lifecycleState attribute.
         * 
         * @return value of lifecycleState
         */
        public LifecycleState getLifecycleState() {

            return lifecycleState;
        }

        /**
         * Setter method for lifecycleState attribute.
         * 
         * @param lifecycleState
         */
        public void setLifecycleState(LifecycleState lifecycleState) {

            this.lifecycleState = lifecycleState;
        }

        /**
         * Getter method for alternativeVmSpec attribute.
         * 
         * @return value of alternativeVmSpec
         */
        public AlternativeVmSpec getAlternativeVmSpec() {

            return alternativeVmSpec;
        }

        /**
         * Setter method for alternativeVmSpec attribute.
         * 
         * @param alternativeVmSpec
         */
        public void setAlternativeVmSpec(AlternativeVmSpec alternativeVmSpec) {

            this.alternativeVmSpec = alternativeVmSpec;
        }

        /**
         * @return The {@link StructType} representing this structure
         */
        public StructType _getType() {
            return LifecycleHooksDefinitions.dynamicUpdateSpec;
        }

        /**
         * @return The {@link StructValue} representing this structure
         */
        public com.vmware.vapi.data.StructValue _getDataValue() {
            final com.vmware.vapi.data.StructValue dataValue;
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Serializes all the properties of this binding into given
         * {@link com.vmware.vapi.data.StructValue}
         * 
         * @param structValue
         */
        protected void _updateDataValue(com.vmware.vapi.data.StructValue structValue) {
            structValue.setField("vm", BindingsUtil.toDataValue(this.vm, _getType().getField("vm"),
                    com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField(
                    "solution",
                    BindingsUtil.toDataValue(this.solution, _getType().getField("solution"),
                            com.vmware.vapi.internal.bindings.TypeConverterImpl
                                    .getZonedDateTimeInstance()));
            structValue.setField(
                    "lifecycle_state",
                    BindingsUtil.toDataValue(this.lifecycleState, _getType().getField("lifecycle_state"),
                            com.vmware.vapi.internal.bindings.TypeConverterImpl
                                    .getZonedDateTimeInstance()));
            structValue.setField(
                    "alternative_vm_spec",
                    BindingsUtil.toDataValue(this.alternativeVmSpec,
                            _getType().getField("alternative_vm_spec"),
                            com.vmware.vapi.internal.bindings.TypeConverterImpl
                                    .getZonedDateTimeInstance()));
        }

        /**
         * Validates this structure's data value all the fields.
         * 
         * @throws RuntimeException
         *             If any of the field details doesn't match it's data type
         *             or fails other validity checks.
         */
        public void _validate() {
            _getType().validate(_getDataValue());
        }

        /**
         * Compares the specified object with this instance for equality and
         * returns true if they are equal.
         */
        @Override
        public boolean equals(Object obj) {
            boolean ret = true;
            ret = BindingsUtil.areEqual(this, obj);
            return ret;
        }

        /**
         * Returns the hash code value for this object.
         * 
         * @return A hash code value for this object.
         * @see Object#equals(Object)
         */

        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * Returns the string representation of this object. The precise format
         * of string produced is not defined.
         * 
         * @return String representation of this object.
         */

        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        /**
         * Indicates if the data object represented by this object has a type
         * name equivalent as that of the given class.
         * 
         * @return Whether the type represented in the data object has the given
         *         type name
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), clazz);
        }

        /**
         * Converts the base structure instance to the specified sub structure
         * type.
         * 
         * @param clazz
         *            class of the sub structure type.
         * @return Object of structure type clazz constructed from the base
         *         structure the method was invoked on.
         */
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz,
                    com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * Set the value of a dynamic field of the structure.
         * 
         * @param fieldName
         *            Name of the dynamic field whose value has top be set
         * @param fieldValue
         *            {@link DataValue} that represents the dynamic field value
         * @throws BindingsException
         *             If a field of this name exists in the static structure
         */
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name "
                        + fieldName);
            }

            if (__dynamicStructureFields == null) {
                // During initialization of the structure
                __dynamicStructureFields = createEmptyStructValue();
            }

            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * Get the value of a dynamic field of the structure.
         * 
         * @param fieldName
         *            name of the dynamic field whose value has top be
         *            retrieved.
         * @return {@link DataValue} that represents the value of the given
         *         field
         */
        public DataValue _getDynamicField(String fieldName) {
            if (__dynamicStructureFields == null
                    || !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new BindingsException(
                        "The structure doesn't contain dynamic field with name " + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }

        /**
         * Gets the list of available dynamic fields from the structure.
         * 
         * @return a Set<String> representing the all the available Dynamic
         *         Fields in the Structure
         */
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType() {
            return LifecycleHooksDefinitions.dynamicUpdateSpec;
        }

        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return LifecycleHooksDefinitions.dynamicUpdateSpec.getName();
            }
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
        }

        public static DynamicUpdateSpec _newInstance(
                com.vmware.vapi.data.StructValue structValue) {

            return new DynamicUpdateSpec(structValue);

        }

        public static DynamicUpdateSpec _newInstance2(
                com.vmware.vapi.data.StructValue structValue) {

            return new DynamicUpdateSpec(structValue);

        }

        public static final class Builder {

            private String vm;

            private String solution;

            private LifecycleState lifecycleState;

            private AlternativeVmSpec alternativeVmSpec;

            /**
             * vm, solution and lifecycleState are required; alternativeVmSpec is optional and is
             * set through the chained setter.
             */
            public Builder(String vm, String solution, LifecycleState lifecycleState) {

                this.vm = vm;

                this.solution = solution;

                this.lifecycleState = lifecycleState;

            }

            public Builder setAlternativeVmSpec(AlternativeVmSpec alternativeVmSpec) {

                this.alternativeVmSpec = alternativeVmSpec;

                return this;
            }

            public DynamicUpdateSpec build() {
                DynamicUpdateSpec result = new DynamicUpdateSpec();

                result.setVm(this.vm);

                result.setSolution(this.solution);

                result.setLifecycleState(this.lifecycleState);

                result.setAlternativeVmSpec(this.alternativeVmSpec);

                return result;
            }

        }

        static StructType __initStructType() {
            com.vmware.vapi.bindings.type.StructType.FieldNameDetails details = null;
            final List<ConstraintValidator> validators = null;

            final Map<String, Type> fields = new LinkedHashMap<String, Type>();

            final Map<String, FieldNameDetails> fieldNameDetails =
                    new HashMap<String, FieldNameDetails>();

            fields.put("vm", new IdType("VirtualMachine"));
            details = new FieldNameDetails("vm", "vm", "getVm", "setVm");
            fieldNameDetails.put(details.getCanonicalName(), details);

            fields.put("solution", new IdType("com.vmware.esx.settings.vms.SystemVmSolution"));
            details = new FieldNameDetails("solution", "solution", "getSolution", "setSolution");
            fieldNameDetails.put(details.getCanonicalName(), details);

            fields.put("lifecycle_state", new EnumType(
                    "com.vmware.esx.settings.clusters.vms.lifecycle_state", LifecycleState.class));
            details =
                    new FieldNameDetails("lifecycle_state", "lifecycleState", "getLifecycleState",
                            "setLifecycleState");
            fieldNameDetails.put(details.getCanonicalName(), details);

            // Declared optional, so a null alternativeVmSpec is valid. The TypeReference defers
            // the lookup in StructDefinitions until first use, which avoids depending on static
            // initialization order between the definition classes.
            fields.put("alternative_vm_spec", new OptionalType(
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return StructDefinitions.alternativeVmSpec;
                        }
                    }));
            details =
                    new FieldNameDetails("alternative_vm_spec", "alternativeVmSpec",
                            "getAlternativeVmSpec", "setAlternativeVmSpec");
            fieldNameDetails.put(details.getCanonicalName(), details);

            return new StructType(
                    "com.vmware.esx.settings.clusters.vms.lifecycle_hooks.dynamic_update_spec",
                    fields, DynamicUpdateSpec.class, validators, false, null, fieldNameDetails,
                    null, null);
        }
    }

    /**
     * The {@code ListResult} class holds the looked up lifecycle hooks.
     */
    public final static class ListResult implements Serializable, StaticStructure
 {

        private static final long serialVersionUID = 1L;

        /**
         * The list of hooks.
         */
        private List<LifecycleHookInfo> hooks;

        protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

        public ListResult() {

        }

        protected ListResult(com.vmware.vapi.data.StructValue __dynamicStructureFields) {

            this.__dynamicStructureFields = __dynamicStructureFields;

        }

        /**
         * Getter method for hooks attribute.
         * 
         * @return value of hooks
         */
        public List<LifecycleHookInfo> getHooks() {

            return hooks;
        }

        /**
         * Setter method for hooks attribute.
         * 
         * @param hooks
         */
        public void setHooks(List<LifecycleHookInfo> hooks) {

            this.hooks = hooks;
        }

        /**
         * @return The {@link StructType} representing this structure
         */
        public StructType _getType() {
            return LifecycleHooksDefinitions.listResult;
        }

        /**
         * @return The {@link StructValue} representing this structure
         */
        public com.vmware.vapi.data.StructValue _getDataValue() {
            final com.vmware.vapi.data.StructValue dataValue;
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Serializes all the properties of this binding into given
         * {@link com.vmware.vapi.data.StructValue}
         * 
         * @param structValue
         */
        protected void _updateDataValue(com.vmware.vapi.data.StructValue structValue) {
            structValue.setField("hooks", BindingsUtil.toDataValue(this.hooks,
                    _getType().getField("hooks"),
                    com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Validates this structure's data value all the fields.
         * 
         * @throws RuntimeException
         *             If any of the field details doesn't match it's data type
         *             or fails other validity checks.
         */
        public void _validate() {
            _getType().validate(_getDataValue());
        }

        /**
         * Compares the specified object with this instance for equality and
         * returns true if they are equal.
         */
        @Override
        public boolean equals(Object obj) {
            boolean ret = true;
            ret = BindingsUtil.areEqual(this, obj);
            return ret;
        }

        /**
         * Returns the hash code value for this object.
         * 
         * @return A hash code value for this object.
         * @see Object#equals(Object)
         */

        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * Returns the string representation of this object. The precise format
         * of string produced is not defined.
         * 
         * @return String representation of this object.
         */

        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        /**
         * Indicates if the data object represented by this object has a type
         * name equivalent as that of the given class.
         * 
         * @return Whether the type represented in the data object has the given
         *         type name
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), clazz);
        }

        /**
         * Converts the base structure instance to the specified sub structure
         * type.
         * 
         * @param clazz
         *            class of the sub structure type.
         * @return Object of structure type clazz constructed from the base
         *         structure the method was invoked on.
         */
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz,
                    com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * Set the value of a dynamic field of the structure.
         * 
         * @param fieldName
         *            Name of the dynamic field whose value has top be set
         * @param fieldValue
         *            {@link DataValue} that represents the dynamic field value
         * @throws BindingsException
         *             If a field of this name exists in the static structure
         */
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name "
                        + fieldName);
            }

            if (__dynamicStructureFields == null) {
                // During initialization of the structure
                __dynamicStructureFields = createEmptyStructValue();
            }

            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * Get the value of a dynamic field of the structure.
         * 
         * @param fieldName
         *            name of the dynamic field whose value has top be
         *            retrieved.
         * @return {@link DataValue} that represents the value of the given
         *         field
         */
        public DataValue _getDynamicField(String fieldName) {
            if (__dynamicStructureFields == null
                    || !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new BindingsException(
                        "The structure doesn't contain dynamic field with name " + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }

        /**
         * Gets the list of available dynamic fields from the structure.
         * 
         * @return a Set<String> representing the all the available Dynamic
         *         Fields in the Structure
         */
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType() {
            return LifecycleHooksDefinitions.listResult;
        }

        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return LifecycleHooksDefinitions.listResult.getName();
            }
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
        }

        public static ListResult _newInstance(
                com.vmware.vapi.data.StructValue structValue) {

            return new ListResult(structValue);

        }

        public static ListResult _newInstance2(
                com.vmware.vapi.data.StructValue structValue) {

            return new ListResult(structValue);

        }

        public static final class Builder {

            private List<LifecycleHookInfo> hooks;

            /**
             * The list is stored as passed and is not copied, so later changes to it by the caller
             * are visible in the built result.
             */
            public Builder(List<LifecycleHookInfo> hooks) {

                this.hooks = hooks;

            }

            public ListResult build() {
                ListResult result = new ListResult();

                result.setHooks(this.hooks);

                return result;
            }

        }

        static StructType __initStructType() {
            com.vmware.vapi.bindings.type.StructType.FieldNameDetails details = null;
            final List<ConstraintValidator> validators = null;

            final Map<String, Type> fields = new LinkedHashMap<String, Type>();

            final Map<String, FieldNameDetails> fieldNameDetails =
                    new HashMap<String, FieldNameDetails>();

            // The element type is resolved lazily through a TypeReference for the same
            // initialization-order reason; list entries are LifecycleHookInfo structures.
            fields.put(
                    "hooks",
                    new ListType(
                            new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return StructDefinitions.lifecycleHookInfo;
                                }
                            }));
            details = new FieldNameDetails("hooks", "hooks", "getHooks", "setHooks");
            fieldNameDetails.put(details.getCanonicalName(), details);

            return new StructType(
                    "com.vmware.esx.settings.clusters.vms.lifecycle_hooks.list_result", fields,
                    ListResult.class, validators, false, null, fieldNameDetails, null, null);
        }
    }

}
