package com.vmware.vcenter.multivc_aggregator.upstream;

import com.vmware.vapi.data.StructValue;

import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * _VAPI_SERVICE_ID must equal the InterfaceIdentifier string used in SessionStub, or the type and
 * its stub would name different services.
 */
public interface SessionTypes {

    /**
     * The com.vmware.vcenter.multivc_aggregator.upstream.session interface
     * provides methods to create an authenticated session against the
     * vCenter.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.vcenter.multivc_aggregator.upstream.session";


    /**
     * The CreateSpec class defines the specification used to create
     * an authenticated session.
     */
    public final static class CreateSpec  implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {

        /**
         * Has no setters because CreateSpec defines no static fields. build() always yields a spec
         * with no dynamic fields.
         */
        public static final class Builder {

            public Builder() {
            }

            /**
             * Return an instance of the structure built with the defined fields.
             */
            public CreateSpec build() {
                CreateSpec result = new CreateSpec(
                    );
                return result;
            }
        }

        /**
         * Default constructor of CreateSpec class.
         */
        public CreateSpec() {
        }

        /**
         * Fixed at 1. Changing it makes previously serialized instances fail to deserialize.
         */
        private final static long serialVersionUID = 1L;

        /**
         * Stays null until a dynamic field is set or the instance is built from a StructValue.
         * Every reader checks for null before using it.
         */
        protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

        /**
         * Copies the static fields into the given value; this structure has none.
         */
        protected void _updateDataValue(final com.vmware.vapi.data.StructValue structValue) {
        }

        /**
         * Keeps the given StructValue reference directly, so changes the caller makes to it later
         * are seen here.
         */
        protected CreateSpec(com.vmware.vapi.data.StructValue dynamicStructureFields) {
            this.__dynamicStructureFields = dynamicStructureFields;
        }

        /**
         * Returns the vAPI type for CreateSpec.
         * @return StructType representing the CreateSpec.
         */
        @Override
        public com.vmware.vapi.bindings.type.StructType _getType() {
            return SessionDefinitions.createSpec;
        }

        /**
         * Returns the dynamic structure represented by this class. If a
         * structure is not an instance of dynamic structure, an empty one is
         * returned.
         * @return Structure representation of CreateSpec data.
         */
        @Override
        public com.vmware.vapi.data.StructValue _getDataValue() {
            final com.vmware.vapi.data.StructValue dataValue;
            if (this.__dynamicStructureFields != null) {
                // Works on copy() of the backing value, so _updateDataValue and callers change the
                // returned value, not the stored fields.
                dataValue = this.__dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }

            // Static fields are written after the dynamic ones; with this struct there are none,
            // so nothing is written.
            _updateDataValue(dataValue);

            return dataValue;
        }

        /**
         * Validates the data structure against its vAPI type.
         */
        @Override
        public void _validate() {
            // Validates the merged static and dynamic value, not only the declared fields.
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
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }

        /**
         * Checks whether this struct has the typeName present in its typeNames list.
         * @return boolean
         */
        @Override
        public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(this._getDataValue(), clz);
        }

        /**
         * Converts to the class representing this Structure.
         * @param clz of type Structure
         * @return Structure
         */
        @Override
        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clz) {
            return (T) com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clz,
                    com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance());
        }

        // Add new field will override the old field, if it is
        // already added.
        @Override
        public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
            // Refuses a dynamic field that shares a static field's name, so dynamic entries can
            // never shadow declared ones. The field set is empty for this type, so any name is
            // currently allowed.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + fieldName);
            }
            // Creates the backing value on first write, named after the canonical type name.
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(fieldName, fieldValue);
        }

        @Override
        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
            // Both a missing field and a missing backing value throw instead of returning null.
            if (this.__dynamicStructureFields != null && this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return this.__dynamicStructureFields.getField(fieldName);
            }
            throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }

        @Override
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                return Collections.<String>emptySet();
            } else {
                return this.__dynamicStructureFields.getFieldNames();
            }
        }
        /**
         * @return the vAPI type of the structure
         */
        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return SessionDefinitions.createSpec;
        }

        /**
         * @return the canonical name of the structure
         */
        @Override
        public String _getCanonicalName() {
            // When a backing value exists, its name wins even if it differs from the type's name,
            // as with a value of another struct passed to _newInstance.
            if ((this.__dynamicStructureFields != null)) {
                return this.__dynamicStructureFields.getName();
            }
            return SessionDefinitions.createSpec.getName();
        }

        /**
         * @return the canonical name of the structure type
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Returns a StructValue which has the same name as that of the
         * StructType
         */
        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
        }

        /**
         * Creates an instance backed by the given StructValue.
         * @return the class instance of the structure
         */
        public static CreateSpec _newInstance(StructValue value) {
            return new CreateSpec(value);
        }

        /**
         * Creates an instance backed by the given StructValue.
         * @return the class instance of the structure
         */
        public static CreateSpec _newInstance2(StructValue value) {
            // Same behaviour as _newInstance; both wrap the value without copying it.
            return new CreateSpec(value);
        }

    /**
     * Builds the type with no fields and no mandatory-field validators. The LinkedHashMap keeps
     * fields in insertion order if any are added.
     */
    static com.vmware.vapi.bindings.type.StructType __initStructType() {
        List<com.vmware.vapi.internal.data.ConstraintValidator> _mandatoryFieldsValidators = null;

        // Initialize field definitions
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> _fieldDefinitions = new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();

        java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> _fieldNameDetails = new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();

        return new com.vmware.vapi.bindings.type.StructType(
            "com.vmware.vcenter.multivc_aggregator.upstream.session.create_spec",
            _fieldDefinitions,
            CreateSpec.class,
            _mandatoryFieldsValidators,
            false,
            null,
            _fieldNameDetails,
            null,
            null);
    }

    }

}
