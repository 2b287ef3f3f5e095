package com.vmware.vcenter.ovf;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;
import com.vmware.vapi.internal.data.ConstraintValidator;
import com.vmware.vapi.std.LocalizableMessage;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * vAPI types for the import_flag service.
 */
public interface ImportFlagTypes {

    /**
     * vAPI service ID for the service.
     */
    public final static String _VAPI_SERVICE_ID = "com.vmware.vcenter.ovf.import_flag";

    /**
     * ImportFlag.Info structure represents the information about the import
     * flag.
     */
    public final static class Info implements Serializable, StaticStructure {

        /**
         * Serial version unique identifier used to assert serialization structure
         * compatibility.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Import flag option.
         */

        private String option;
        /**
         * Flag option description.
         */

        private LocalizableMessage description;

        // Dynamic Structure field is used for preserving unknown fields during
        // serialization/deserialization. It is null unless set through the
        // StructValue constructor or _setDynamicField.
        protected StructValue __dynamicStructureFields;

        /**
         * Initialize {@link com.vmware.vcenter.ovf.ImportFlagTypes.Info} Structure
         * with default values. Note that this may not result in a valid object for
         * this Structure.
         */
        public Info() {
            // Leaves option and description null. Both are required by the type, so _validate
            // flags an instance built this way until they are set.
            super();
        }

        /**
         * Constructor used in the bindings internal implementation to
         * allow dynamic Structure instances to be passed as Structure instances
         * to service calls.
         *
         * @param __dynamicFields
         *     StructValue containing the dynamic fields passed over the wire to the
         *     Structure instance.
         */
        protected Info(final StructValue __dynamicFields) {
            super();
            // The reference is stored, not copied. A later _setDynamicField writes into the
            // caller's StructValue, and the static fields are not read from it.
            this.__dynamicStructureFields = __dynamicFields;
        }

        /**
         * Import flag option.
         *
         * @return Value of the field or {@code null} when the field is not set.
         */
        public String getOption() {
            // Returns null until setOption runs or the builder sets it.
            return this.option;
        }

        /**
         * Import flag option.
         *
         * @param option
         *     Value of the field.
         */
        public void setOption(final String option) {
            this.option = option;
        }


        /**
         * Flag option description.
         *
         * @return Value of the field or {@code null} when the field is not set.
         */
        public LocalizableMessage getDescription() {
            return this.description;
        }

        /**
         * Flag option description.
         *
         * @param description
         *     Value of the field.
         */
        public void setDescription(final LocalizableMessage description) {
            // Stores the reference without copying.
            this.description = description;
        }


        @Override
        public StructType _getType() {
            // This is the shared type built once in ImportFlagDefinitions.
            return ImportFlagDefinitions.info;
        }

        @Override
        public StructValue _getDataValue() {
            final StructValue dataValue;
            if (__dynamicStructureFields != null) {
                // Copying first keeps the stored dynamic value unchanged while the static fields
                // are written.
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            // This runs after the copy, so option and description overwrite any same-named entries
            // from the wire.
            _updateDataValue(dataValue);
            return dataValue;
        }
        /**
         * Updates a Structure data value with the data from this Structure instance.
         *
         * @param structValue
         *     StructValue instance to be update with Structure data.
         */
        protected void _updateDataValue(final StructValue structValue) {
            // The names here must match the keys in __initStructType.
            structValue.setField("option", BindingsUtil.toDataValue(
                    this.option,
                    _getType().getField("option"),
                    TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("description", BindingsUtil.toDataValue(
                    this.description,
                    _getType().getField("description"),
                    TypeConverterImpl.getZonedDateTimeInstance()));
        }

        @Override
        public void _validate() {
            // Validates a freshly built value that includes dynamic fields. Since neither field is
            // optional, a null in either should fail here.
            this._getType().validate(this._getDataValue());
        }

        /**
         * Check for equality of {@link com.vmware.vcenter.ovf.ImportFlagTypes.Info}
         * and the provided object.
         *
         * @param obj
         *     Object instance to check for equality.
         * @return boolean true when the two {@link com.vmware.vcenter.ovf.ImportFlagTypes.Info} are equal or the provided object is also {@link com.vmware.vcenter.ovf.ImportFlagTypes.Info} and its fields
         * are bound to values that are equal to the values of this
         * object's fields.
         */
        @Override
        public boolean equals(final Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }

        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }


        /**
         * Return the String representation of this Structure instance.
         *
         * @return String representation of this Structure instance.
         */
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }

        @Override
        public boolean _hasTypeNameOf(final Class<? extends Structure> clazz) {
            // Builds a complete data value on every call.
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        @Override
        @SuppressWarnings("unchecked")
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return (T) BindingsUtil.convertTo(
                    this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        @Override
        public void _setDynamicField(final String fieldName, final DataValue fieldValue) {
            // Static names are rejected before any lazy creation, so a rejected call changes
            // nothing.
            if (this._getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException(
                        "The structure contains static field with name " + fieldName);
            }
            if (this.__dynamicStructureFields == null) {
                // Created only on the first dynamic field, named with the canonical type name.
                this.__dynamicStructureFields = createEmptyStructValue();
            }

            this.__dynamicStructureFields.setField(fieldName, fieldValue);
        }

        @Override
        public DataValue _getDynamicField(final String fieldName) {
            // An unknown name throws instead of returning null.
            if (this.__dynamicStructureFields != null && this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                 return this.__dynamicStructureFields.getField(fieldName);
            }
            throw new BindingsException(
                    "The structure doesn't contain dynamic field with name " + fieldName);
        }

        @Override
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                // An empty immutable set is returned when there are no dynamic fields.
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType() {
            return ImportFlagDefinitions.info;
        }

        @Override
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                // The dynamic value's own name takes priority over the static type name.
                return __dynamicStructureFields.getName();
            }
            return ImportFlagDefinitions.info.getName();
        }

        /**
         * Returns canonical type name of this API Element.
         *
         * @return Canonical type name
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        // Internal helper methods

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Create a new instance of
         * {@link com.vmware.vcenter.ovf.ImportFlagTypes.Info} with the data provided
         * in the underlying {@link StructValue}.
         *
         * @param structValue
         *     StructValue containing the data to be represented by the returned
         *     instance of {@link com.vmware.vcenter.ovf.ImportFlagTypes.Info}.
         * @return Structure instance initialized using the provided data.
         */
        public static Info _newInstance(final StructValue structValue) {
            // Identical to _newInstance2. The static fields stay null.
            return new Info(structValue);
        }

        /**
         * Create a new instance of
         * {@link com.vmware.vcenter.ovf.ImportFlagTypes.Info} with the property data
         * provided in the underlying {@link StructValue}.
         *
         * @param structValue
         *     StructValue containing the data to be represented by the returned
         *     instance of {@link com.vmware.vcenter.ovf.ImportFlagTypes.Info}.
         * @return Structure instance initialized using the provided data.
         */
        public static Info _newInstance2(final StructValue structValue) {
            return new Info(structValue);
        }


        /**
         * Builder class for {@link com.vmware.vcenter.ovf.ImportFlagTypes.Info} class.
         */
        public static final class Builder  {

            private String option;
            private LocalizableMessage description;

            /**
             * Builder class for {@link com.vmware.vcenter.ovf.ImportFlagTypes.Info}
             * class.
             *
             * @param option
             *     Import flag option.
             * @param description
             *     Flag option description.
             */
            public Builder(String option, LocalizableMessage description) {
                // Both fields are taken in the constructor because neither is optional in the
                // type. A null is still accepted here and caught only by _validate.
                this.option = option;
                this.description = description;

            }

            /**
             * Create a new {@link com.vmware.vcenter.ovf.ImportFlagTypes.Info}
             * instance.
             */
            public Info build() {
                // Each build yields a new instance that shares the description object with the
                // builder.
                Info result = new Info();

                result.setOption(option);
                result.setDescription(description);

                return result;
            }
        }

        /**
         * Builds the {@link StructType} describing the
         * {@link com.vmware.vcenter.ovf.ImportFlagTypes.Info} Structure; called from
         * {@link ImportFlagDefinitions}.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails __details = null;
            List<ConstraintValidator> __validators = null;
            // Insertion order is kept, so option is declared before description.
            Map<String, Type> __fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> __fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();


            __fields.put("option",
                    new StringType());
            __details = new StructType.FieldNameDetails(
                    "option", "option",
                    "getOption", "setOption");
            __fieldNameDetails.put(__details.getCanonicalName(), __details);

            __fields.put("description",
                    new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.StructDefinitions.localizableMessage;
                        }
                    });


            __details = new StructType.FieldNameDetails(
                    "description", "description",
                    "getDescription", "setDescription");
            __fieldNameDetails.put(__details.getCanonicalName(), __details);

            // The first argument is the canonical name. Its prefix is the service ID in
            // ImportFlagTypes.
            return new StructType(
                    "com.vmware.vcenter.ovf.import_flag.info",
                    __fields,
                    Info.class,
                    __validators,
                    false,
                    null,
                    __fieldNameDetails,
                    null, null);
        }
    }
}
