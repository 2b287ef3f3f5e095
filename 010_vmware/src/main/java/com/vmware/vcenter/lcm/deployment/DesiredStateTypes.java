/*
 * Data types for the desired-state service: UpdateSpec is the argument of update and Info is the
 * result of get. Each can produce a generic StructValue of itself, and validation, type-name
 * checks and conversion all go through that value. _getDataValue starts from a copy of any dynamic
 * fields, or from an empty struct named by the canonical type, and then writes the single static
 * field into it. Dynamic fields live in a StructValue that is created lazily, and _setDynamicField
 * refuses the name of a static field. __initStructType builds each structure's field layout; the
 * UpdateSpec field is optional and the Info field is required.
 */
package com.vmware.vcenter.lcm.deployment;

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

public interface DesiredStateTypes {

    /**
     * Same service name as the literal the stub passes for its interface identifier.
     */
    public final static String _VAPI_SERVICE_ID = "com.vmware.vcenter.lcm.deployment.desired_state";





    /**
     * Input of the desired state update operation.
     */
    public static final class UpdateSpec implements Serializable, StaticStructure
    {

        /**
         * Starts with no dynamic fields, so _getDataValue builds a fresh struct that holds only
         * the static field.
         */
        public UpdateSpec() {
            __dynamicStructureFields = null;
        }

        /**
         * Creates an instance backed by the given dynamic structure fields.
         *
         * @param dynamicStructureFields dynamic structure fields.
         */
        protected UpdateSpec(StructValue dynamicStructureFields) {
            __dynamicStructureFields = dynamicStructureFields;
        }

        private static final long serialVersionUID = 1L;

        /**
         * Whether resource optimised deployment should be enabled; may be unset.
         * @see #getHaResourceOptimisedDeploymentEnabled()
         */
        private Boolean haResourceOptimisedDeploymentEnabled;

        /**
         * Fields of this structure beyond its static ones.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Returns null when the value was never set, which the optional field type declared in
         * __initStructType allows.
         */
        public Boolean getHaResourceOptimisedDeploymentEnabled() {
            return this.haResourceOptimisedDeploymentEnabled ;
        }

        /**
         * Sets the value of {@link #getHaResourceOptimisedDeploymentEnabled}                 
         *  
         * @see #getHaResourceOptimisedDeploymentEnabled                                      
         * @param haResourceOptimisedDeploymentEnabled New value of the property.
         */
        public void setHaResourceOptimisedDeploymentEnabled(Boolean haResourceOptimisedDeploymentEnabled) {
            this.haResourceOptimisedDeploymentEnabled = haResourceOptimisedDeploymentEnabled;
        }

        @Override
        public StructType _getType() {
            return DesiredStateDefinitions.updateSpec;
        }

        @Override
        public StructValue _getDataValue() {
            StructValue dataValue;
            // Works on a copy so the stored dynamic fields are not changed when the static field
            // is written. For example, with one dynamic field "x" the result holds "x" plus
            // ha_resource_optimised_deployment_enabled.
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                // Without dynamic fields, the new struct is named by the static canonical type
                // name.
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;

        }

        /**
         * Contains the input values to update the desired state
         * {@link DesiredState.UpdateInvocation}                 
         *  
         * @param structValue
         *            Structure value to be updated
         */
        protected void _updateDataValue(StructValue structValue) {
            // The static field is written after the dynamic fields are copied, so it replaces any
            // entry of the same name. A null value is handed to toDataValue together with the
            // optional field type.
            structValue.setField("ha_resource_optimised_deployment_enabled", BindingsUtil.toDataValue(haResourceOptimisedDeploymentEnabled, _getType().getField("ha_resource_optimised_deployment_enabled"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        @Override
        public void _validate(){
            // Builds the full data value first, so validation sees the dynamic fields as well as
            // the static one.
            _getType().validate(_getDataValue());
        }

        @Override
        public boolean equals(Object o) {
            // Equality and hashCode are both delegated to BindingsUtil; change them together.
            return BindingsUtil.areEqual(this, o);
        }

        /**
         * Computes the hash code for this object.
         * <p>
         * This method overrides the superclass method to make it compatible with
         * the {@link UpdateSpec#equals(Object)} method.
         *
         * @return An integer which is the hash code value for this object.
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            // Hands the dynamic fields to the formatter separately from the object itself.
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }

        @Override
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            // Builds a whole data value on every call only to check its type name.
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        @Override
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            // Unchecked cast: the caller's class decides T, and the conversion uses the same zoned
            // date-time converter as _updateDataValue.
            return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        @Override
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // Static names are rejected, so a dynamic field set here cannot shadow
            // "ha_resource_optimised_deployment_enabled".
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            // Created on first use and named with this type's canonical name.
            if (__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        @Override
        public DataValue _getDynamicField(String fieldName) {
            // A missing struct and a missing name both raise the same exception; null is never
            // returned for an absent field.
            if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }

        @Override
        public Set<String> _getDynamicFieldNames(){
            // Returns an empty set rather than null when no dynamic field was ever set.
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType() {
            return DesiredStateDefinitions.updateSpec;
        }

        @Override
        public String _getCanonicalName(){
            // Once dynamic fields exist, their struct name takes precedence. An instance that
            // _newInstance wraps around a struct with another name reports that name, not
            // update_spec.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return DesiredStateDefinitions.updateSpec.getName();
        }

        public static String _getCanonicalTypeName(){
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Stores the given struct directly as this instance's dynamic fields, without copying it.
         */
        public static UpdateSpec _newInstance(StructValue value) {
            return new UpdateSpec(value);
        }

        /**
         * Does the same as _newInstance.
         */
        public static UpdateSpec _newInstance2(StructValue value) {
            return new UpdateSpec(value);
        }

        /**
         * Has no required arguments because the only field is optional; build leaves the field
         * null if its setter is never called.
         */
        public static final class Builder {

            private Boolean haResourceOptimisedDeploymentEnabled;

            public Builder() {
            }

            /**
             * @param haResourceOptimisedDeploymentEnabled New value for the property.
             * @return Builder instance
             */
            public Builder setHaResourceOptimisedDeploymentEnabled(Boolean haResourceOptimisedDeploymentEnabled) {
                this.haResourceOptimisedDeploymentEnabled = haResourceOptimisedDeploymentEnabled;
                return this;
            }

            /**
             * Build an instance of {@link UpdateSpec} based on the
             * properties set on this builder
             *
             * @return {@link UpdateSpec}
             */
            public UpdateSpec build() {
                UpdateSpec result = new UpdateSpec();

                result.setHaResourceOptimisedDeploymentEnabled(haResourceOptimisedDeploymentEnabled);

                return result;
            }
        };

        /**
         * Fields go into a LinkedHashMap so they keep the order in which they are put.
         * fieldNameDetails maps each wire name to its Java property, getter and setter names.
         */
        static StructType __initStructType() {


            StructType.FieldNameDetails lastDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fieldDefinitions = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();

            // The OptionalType wrapper is what allows null in UpdateSpec; Info declares the same
            // field name as a plain BooleanType.
            fieldDefinitions.put("ha_resource_optimised_deployment_enabled", new OptionalType(new BooleanType()));
            lastDetails = new StructType.FieldNameDetails("ha_resource_optimised_deployment_enabled", "haResourceOptimisedDeploymentEnabled", "getHaResourceOptimisedDeploymentEnabled", "setHaResourceOptimisedDeploymentEnabled");
            fieldNameDetails.put(lastDetails.getCanonicalName(), lastDetails);
            // The type name, field layout and Java class tie this definition to UpdateSpec, and no
            // constraint validators are passed.
            return new StructType("com.vmware.vcenter.lcm.deployment.desired_state.update_spec", fieldDefinitions, UpdateSpec.class, validators, false, null, fieldNameDetails, null, null);
        }
    };

    /**
     * Output of the desired state get operation.
     */
    public static final class Info implements Serializable, StaticStructure
    {

        public Info() {
            __dynamicStructureFields = null;
        }

        /**
         * Creates an instance backed by the given dynamic structure fields.
         *
         * @param dynamicStructureFields dynamic structure fields.
         */
        protected Info(StructValue dynamicStructureFields) {
            __dynamicStructureFields = dynamicStructureFields;
        }

        private static final long serialVersionUID = 1L;

        /**
         * Whether resource optimised deployment is enabled.
         * @see #getHaResourceOptimisedDeploymentEnabled()
         */
        private boolean haResourceOptimisedDeploymentEnabled;

        /**
         * Fields of this structure beyond its static ones.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * The field is a primitive boolean, so an Info whose value was never set reads false
         * rather than null.
         */
        public boolean getHaResourceOptimisedDeploymentEnabled() {
            return this.haResourceOptimisedDeploymentEnabled ;
        }

        /**
         * Sets the value of {@link #getHaResourceOptimisedDeploymentEnabled}                 
         *  
         * @see #getHaResourceOptimisedDeploymentEnabled                                      
         * @param haResourceOptimisedDeploymentEnabled New value of the property.
         */
        public void setHaResourceOptimisedDeploymentEnabled(boolean haResourceOptimisedDeploymentEnabled) {
            this.haResourceOptimisedDeploymentEnabled = haResourceOptimisedDeploymentEnabled;
        }

        @Override
        public StructType _getType() {
            return DesiredStateDefinitions.info;
        }

        @Override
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
         * Contains the output values when the {@link DesiredState.GetInvocation}
         * was                 invoked.
         *  
         * @param structValue
         *            Structure value to be updated
         */
        protected void _updateDataValue(StructValue structValue) {
            // The primitive is boxed when it is passed, so the value handed over is never null,
            // which matches the required BooleanType.
            structValue.setField("ha_resource_optimised_deployment_enabled", BindingsUtil.toDataValue(haResourceOptimisedDeploymentEnabled, _getType().getField("ha_resource_optimised_deployment_enabled"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        @Override
        public void _validate(){
            _getType().validate(_getDataValue());
        }

        @Override
        public boolean equals(Object o) {
            return BindingsUtil.areEqual(this, o);
        }

        /**
         * Computes the hash code for this object.
         * <p>
         * This method overrides the superclass method to make it compatible with
         * the {@link Info#equals(Object)} method.
         *
         * @return An integer which is the hash code value for this object.
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }

        @Override
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        @Override
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        @Override
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        @Override
        public DataValue _getDynamicField(String fieldName) {
            if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }

        @Override
        public Set<String> _getDynamicFieldNames(){
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType() {
            return DesiredStateDefinitions.info;
        }

        @Override
        public String _getCanonicalName(){
            // As in UpdateSpec, the name of the dynamic-field struct takes precedence over the
            // info type name once dynamic fields exist.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return DesiredStateDefinitions.info.getName();
        }

        public static String _getCanonicalTypeName(){
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Stores the given struct directly as the dynamic fields; _newInstance2 below does the
         * same.
         */
        public static Info _newInstance(StructValue value) {
            return new Info(value);
        }

        public static Info _newInstance2(StructValue value) {
            return new Info(value);
        }

        /**
         * Takes the value in its constructor and has no setter, because the field is required and
         * primitive.
         */
        public static final class Builder {

            private boolean haResourceOptimisedDeploymentEnabled;

            public Builder(boolean haResourceOptimisedDeploymentEnabled) {
                this.haResourceOptimisedDeploymentEnabled = haResourceOptimisedDeploymentEnabled;
            }

            /**
             * Build an instance of {@link Info} based on the
             * properties set on this builder
             *
             * @return {@link Info}
             */
            public Info build() {
                Info result = new Info();

                result.setHaResourceOptimisedDeploymentEnabled(haResourceOptimisedDeploymentEnabled);

                return result;
            }
        };

        static StructType __initStructType() {


            StructType.FieldNameDetails lastDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fieldDefinitions = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();

            // Required field: a plain BooleanType, unlike the OptionalType used in UpdateSpec.
            fieldDefinitions.put("ha_resource_optimised_deployment_enabled", new BooleanType());
            lastDetails = new StructType.FieldNameDetails("ha_resource_optimised_deployment_enabled", "haResourceOptimisedDeploymentEnabled", "getHaResourceOptimisedDeploymentEnabled", "setHaResourceOptimisedDeploymentEnabled");
            fieldNameDetails.put(lastDetails.getCanonicalName(), lastDetails);
            // Registers the canonical name that _getCanonicalName reports only when no dynamic
            // fields exist.
            return new StructType("com.vmware.vcenter.lcm.deployment.desired_state.info", fieldDefinitions, Info.class, validators, false, null, fieldNameDetails, null, null);
        }
    };

}
