package com.vmware.vcenter.content.registries;

/**
 * Structures and enumerations of the com.vmware.vcenter.content.registries.harbor service.
 */
public interface HarborTypes {
    String _VAPI_SERVICE_ID = "com.vmware.vcenter.content.registries.harbor";

    /**
     * Settings of a registry to create (fields travel as dynamic fields).
     */
    public final static class CreateSpec implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {

        private static final long serialVersionUID = 1L;


        /**
         * Null until a dynamic field is set or a value is given to the protected constructor.
         */
        protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

        public CreateSpec() {
        }

        protected CreateSpec(com.vmware.vapi.data.StructValue structValue) {
            this.__dynamicStructureFields = structValue;
        }

        @Override
        public com.vmware.vapi.bindings.type.StructType _getType() {
            return HarborDefinitions.createSpec;
        }

        @Override
        public com.vmware.vapi.data.StructValue _getDataValue() {
            // Built from copy() of the stored fields rather than the stored value. With nothing
            // set, the result is an empty struct named after the canonical type name.
            com.vmware.vapi.data.StructValue dataValue = __dynamicStructureFields == null
                    ? createEmptyStructValue() : __dynamicStructureFields.copy();
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Adds nothing, because the type declares no static fields.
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
            // Unlike the structures in ProjectsTypes and LastCheckResultTypes, no ZonedDateTime
            // converter is passed here.
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz);
        }

        @Override
        public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
            // Names declared in the static type are refused. The field map built in
            // __initStructType is empty, so every name passes this check.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException(
                    "The structure contains static field with name " + fieldName);
            }
            // Created lazily, on the first dynamic field that is set.
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        @Override
        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
            // Throws when nothing was set or the name is absent; it never returns null.
            if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException(
                    "The structure doesn't contain dynamic field with name " + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }

        @Override
        public java.util.Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                // An immutable empty set, so callers cannot add names through it.
                return java.util.Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return HarborDefinitions.createSpec;
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
        }

        /**
         * Wraps the given value as it is, without checking its name. Unlike ProjectsTypes, this
         * class has neither _newInstance2 nor _getCanonicalName.
         */
        public static CreateSpec _newInstance(com.vmware.vapi.data.StructValue structValue) {
            return new CreateSpec(structValue);
        }

        /**
         * Called by HarborDefinitions.createSpec. It declares no fields and no validators.
         */
        static com.vmware.vapi.bindings.type.StructType __initStructType() {
            java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields =
                new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetails =
                new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
            return new com.vmware.vapi.bindings.type.StructType("com.vmware.vcenter.content.registries.harbor.create_spec",
                fields, CreateSpec.class, null, false, null, fieldNameDetails, null, null);
        }
    }
}
