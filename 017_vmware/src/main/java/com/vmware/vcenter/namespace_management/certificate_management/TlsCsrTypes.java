package com.vmware.vcenter.namespace_management.certificate_management;

/**
 * Structures and enumerations of the com.vmware.vcenter.namespace_management.certificate_management.tls_csr service.
 */
public interface TlsCsrTypes {
    /**
     * Same string as the interface identifier the stub binds to.
     */
    String _VAPI_SERVICE_ID = "com.vmware.vcenter.namespace_management.certificate_management.tls_csr";

    /**
     * Subject of the signing request (fields travel as dynamic fields).
     */
    public final static class Spec implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {

        private static final long serialVersionUID = 1L;


        /**
         * Holds every field of this structure, because its type declares no static fields. It
         * stays null until the first dynamic field is set or a value is passed in.
         */
        protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

        public Spec() {
        }

        /**
         * Keeps the given value itself, not a copy, so later changes to that value show through
         * this instance.
         */
        protected Spec(com.vmware.vapi.data.StructValue structValue) {
            this.__dynamicStructureFields = structValue;
        }

        @Override
        public com.vmware.vapi.bindings.type.StructType _getType() {
            return TlsCsrDefinitions.spec;
        }

        @Override
        public com.vmware.vapi.data.StructValue _getDataValue() {
            // Returns a copy, so changing the result leaves this object untouched. With nothing
            // set it returns an empty struct named after the canonical type.
            com.vmware.vapi.data.StructValue dataValue = __dynamicStructureFields == null
                    ? createEmptyStructValue() : __dynamicStructureFields.copy();
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Hook for writing static fields into the value; empty because the type declares none.
         */
        protected void _updateDataValue(com.vmware.vapi.data.StructValue structValue) {
        }

        @Override
        public void _validate() {
            _getType().validate(_getDataValue());
        }

        @Override
        public boolean equals(Object o) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, o);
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
        public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        @Override
        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz);
        }

        @Override
        public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
            // A name declared as a static field is rejected. The field map built in
            // __initStructType is empty, so while it stays empty no name is rejected here.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException(
                    "The structure contains static field with name " + fieldName);
            }
            // Created on first write, so an instance that was never set stays null.
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            // Setting an existing name replaces its value.
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        @Override
        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
            // An unknown name throws rather than returning null, also when no field was ever set.
            if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException(
                    "The structure doesn't contain dynamic field with name " + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }

        @Override
        public java.util.Set<String> _getDynamicFieldNames() {
            // Never returns null: with no fields set the result is an empty, immutable set.
            if (__dynamicStructureFields == null) {
                return java.util.Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return TlsCsrDefinitions.spec;
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            // The empty value carries the canonical type name, so an unset instance still reports
            // this type's name.
            return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
        }

        public static Spec _newInstance(com.vmware.vapi.data.StructValue structValue) {
            return new Spec(structValue);
        }

        /**
         * Declares no static fields, so every field of Spec travels as a dynamic field.
         */
        static com.vmware.vapi.bindings.type.StructType __initStructType() {
            java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields =
                new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetails =
                new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
            return new com.vmware.vapi.bindings.type.StructType("com.vmware.vcenter.namespace_management.certificate_management.tls_csr.spec",
                fields, Spec.class, null, false, null, fieldNameDetails, null, null);
        }
    }
}
