package com.vmware.esx.settings.repository.software.alternative_images;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StructType;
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
 * Types used by the effective components service of alternative images.
 *
 *
 */
public interface EffectiveComponentsTypes {

    /**
     * Canonical id of the service.
     */
    public final static String _VAPI_SERVICE_ID = "com.vmware.esx.settings.repository.software.alternative_images.effective_components";


    /**
     * Filter to give optional information.
     *
     */
    public static final class FilterSpec
            implements Serializable, StaticStructure {

        /**
         * Equality and hash code are both delegated to BindingsUtil, so they stay consistent with
         * each other.
         */
        public boolean equals(Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }

        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        public String toString() {
            // The printed form also includes the dynamic fields.
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        /**
         * Whether removed components should be included in the result.
         *
         */
        private Boolean withRemovedComponents;
        /**
         * Instances are Serializable; changing this value makes earlier serialized forms
         * unreadable.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Holds fields outside the static type, or the struct value given to the protected
         * constructor; it stays null until one of these is set.
         */
        protected StructValue __dynamicStructureFields;


        public FilterSpec() {
            this.__dynamicStructureFields = null;
        }


        /**
         * Creates an instance backed by the given dynamic structure fields.
         *
         */
        protected FilterSpec(StructValue __dynamicStructureFields) {
            // withRemovedComponents is not read from the given value and stays null until set;
            // only the dynamic value is kept.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Whether removed components should be included in the result.
         *
         * @return The field corresponding to withRemovedComponents
         */
        public Boolean getWithRemovedComponents() {
            // null means the filter value is not set; the field is optional in the struct type.
            return withRemovedComponents;
        }

        /**
         * Whether removed components should be included in the result.
         *
         * @param withRemovedComponents New value for the field
         */
        public void setWithRemovedComponents(Boolean withRemovedComponents) {
            this.withRemovedComponents = withRemovedComponents;
        }

        public com.vmware.vapi.bindings.type.StructType _getType() {
            return EffectiveComponentsDefinitions.filterSpec;
        }

        public com.vmware.vapi.data.StructValue _getDataValue() {
            StructValue dataValue;
            // Starts from the dynamic fields when present, then writes the static field on top. A
            // static value therefore always wins over a dynamic field of the same name.
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(com.vmware.vapi.data.StructValue dataValue) {
            // Written on every call, including when the value is null.
            dataValue.setField("with_removed_components", BindingsUtil.toDataValue(withRemovedComponents, _getType().getField("with_removed_components"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        public void _validate() {
            // Validation checks the full data value, including the dynamic fields.
            _getType().validate(_getDataValue());
        }


        /**
         * Builder class for {@link FilterSpec}. A builder is used for
         * constructing instances of {@link FilterSpec}.
         */
        public static final class Builder {

            private Boolean withRemovedComponents;

            /**
             * Setter for the field withRemovedComponents.
             *
             * @param in Whether removed components should be included in the
             * result.
             * @return Reference to the builder.
             * @see EffectiveComponentsTypes.FilterSpec#getWithRemovedComponents()
             */
            public Builder setWithRemovedComponents(Boolean in) {
                this.withRemovedComponents = in;
                return this;
            }

            /**
             * Builds an instance of {@link FilterSpec} with the parameters
             * specified.
             *
             * @return The {@link FilterSpec} instance constructed.
             */
            public FilterSpec build() {
                // Each build makes a new FilterSpec, so one builder can produce several instances.
                FilterSpec result = new FilterSpec();
                result.setWithRemovedComponents(withRemovedComponents);
                return result;
            }
        }


        /**
         * Defines type of data of {@link FilterSpec} object.
         */
        static com.vmware.vapi.bindings.type.StructType __initStructType() {
            com.vmware.vapi.bindings.type.StructType.FieldNameDetails details = null;
            List<ConstraintValidator> validators = null;

            // LinkedHashMap keeps the fields in declaration order.
            Map<String, com.vmware.vapi.bindings.type.Type> fields =
                     new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetails =
                     new HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();

            fields.put("with_removed_components",
                       new OptionalType(
                               new com.vmware.vapi.bindings.type.BooleanType()
                       ));
            // Links the wire name with_removed_components to the Java property and accessor names;
            // these must match the getter and setter above.
            details = new StructType.FieldNameDetails("with_removed_components",
                    "withRemovedComponents", "getWithRemovedComponents",
                    "setWithRemovedComponents");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // This type name is also the name given to empty struct values made by
            // createEmptyStructValue.
            com.vmware.vapi.bindings.type.StructType structType =
                    new com.vmware.vapi.bindings.type.StructType(
                            "com.vmware.esx.settings.repository.software.alternative_images.effective_components.filter_spec", fields,
                             FilterSpec.class, validators, false, null,
                             fieldNameDetails, null, null);
            return structType;
        }

        public boolean _hasTypeNameOf(
                Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
            // Checks the data value that includes the dynamic fields.
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(
                Class<T> clazz) {
            return (T) BindingsUtil.convertTo(
                    this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        public void _setDynamicField(String fieldName, DataValue value) {
            // Static field names are rejected; a dynamic field with such a name would be
            // overwritten by _updateDataValue anyway.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException(
                        "The structure contains static field with name "
                        + fieldName);
            }
            // The dynamic field container is created on the first write.
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, value);
        }

        public DataValue _getDynamicField(String fieldName) {
            // An absent field raises an exception rather than returning null.
            if (__dynamicStructureFields != null &&
                    __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            }
            throw new BindingsException(
                    "The structure doesn't contain dynamic field with name "
                    + fieldName);
        }

        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                // With no dynamic fields, an empty immutable set is returned.
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * Get the struct type of {@link FilterSpec}.
         *
         * @return {@link StructType} of this class
         */
        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return EffectiveComponentsDefinitions.filterSpec;
        }

        /**
         * Get canonical name for {@link EffectiveComponentsTypes.FilterSpec}.
         *
         * @return Canonical name of the dynamic fields if present, otherwise of the struct type.
         */
        public String _getCanonicalName() {
            // When backed by a struct value, that value's name is returned, which can differ from
            // the static type name.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return EffectiveComponentsDefinitions.filterSpec.getName();
            }
        }

        /**
         * Get canonical type name of java type {@link StructType} for
         * {@link EffectiveComponentsTypes.FilterSpec}.
         *
         * @return Canonical type name {@link String} of java type
         */
        public static String _getCanonicalTypeName() {
           return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            // New empty values carry the static type's canonical name.
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Create an instance of {@link FilterSpec} backed by the given
         * structure value.
         *
         * @param data Template instance.
         * @return new instance of {@link EffectiveComponentsTypes.FilterSpec}
         */
        public static EffectiveComponentsTypes.FilterSpec _newInstance(
                StructValue data) {
            return new FilterSpec(data);
        }

        /**
         * Create an instance of {@link FilterSpec} backed by the given
         * structure value.
         *
         * @param data Template instance.
         * @return new instance of {@link EffectiveComponentsTypes.FilterSpec}
         */
        public static EffectiveComponentsTypes.FilterSpec _newInstance2(
                StructValue data) {
            // Behaves exactly like _newInstance.
            return new FilterSpec(data);
        }

    }

}
