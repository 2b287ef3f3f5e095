package com.vmware.vcenter.inventory;

/**
 * Data structures of the datastore inventory service.
 */
public interface DatastoreTypes {

    /**
     * DatastoreStub and the skeletons build their interface identifier from this value.
     */
    String _VAPI_SERVICE_ID = "com.vmware.vcenter.inventory.datastore";

    /**
     * What the service knows about one datastore: the type of its managed object.
     */
    public final static class Info implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {

        private static final long serialVersionUID = 1L;

        private String type;

        /**
         * Holds fields not declared in the struct type. It stays null until a dynamic field is set
         * or the instance is built from a StructValue.
         */
        protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

        public Info() {
        }

        /**
         * Only the dynamic-field holder is set from structValue. The static type field is not read
         * from it and stays null.
         */
        protected Info(com.vmware.vapi.data.StructValue structValue) {
            this.__dynamicStructureFields = structValue;
        }

        public String getType() {
            return this.type;
        }

        public void setType(String type) {
            this.type = type;
        }

        @Override
        public com.vmware.vapi.bindings.type.StructType _getType() {
            return DatastoreDefinitions.info;
        }

        @Override
        public com.vmware.vapi.data.StructValue _getDataValue() {
            // Works on a copy, so writing the static field below never changes the held dynamic
            // fields.
            com.vmware.vapi.data.StructValue dataValue = __dynamicStructureFields == null
                    ? createEmptyStructValue() : __dynamicStructureFields.copy();
            // The static field is written after the copy, so it replaces any entry of the same
            // name in the result.
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(com.vmware.vapi.data.StructValue structValue) {
            structValue.setField("type", com.vmware.vapi.internal.bindings.BindingsUtil
                .toDataValue(this.type, _getType().getField("type"),
                             com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        }

        @Override
        public void _validate() {
            // Checks a freshly built data value, so the result reflects the current field values
            // and dynamic fields.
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
            // Builds a full data value on every call.
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        @Override
        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz);
        }

        @Override
        public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
            // Names declared in the struct type are refused, so a dynamic field can never stand in
            // for type.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException(
                    "The structure contains static field with name " + fieldName);
            }
            // The holder is created on the first dynamic field, named by the canonical type name.
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        @Override
        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
            // Throws instead of returning null when the holder is absent or lacks the name.
            if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException(
                    "The structure doesn't contain dynamic field with name " + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }

        @Override
        public java.util.Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return java.util.Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return DatastoreDefinitions.info;
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            // The empty value is named "com.vmware.vcenter.inventory.datastore.info", taken from
            // the struct type.
            return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
        }

        public static Info _newInstance(com.vmware.vapi.data.StructValue structValue) {
            return new Info(structValue);
        }

        /**
         * Called once, to initialise DatastoreDefinitions.info. fieldNameDetails links the
         * canonical name type to the Java name and to getType and setType.
         */
        static com.vmware.vapi.bindings.type.StructType __initStructType() {
            java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields =
                new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetails =
                new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
            fields.put("type", new com.vmware.vapi.bindings.type.StringType());
            fieldNameDetails.put("type", new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "type", "type", "getType", "setType"));
            // This name is the canonical type name returned by _getCanonicalTypeName. No
            // validators are attached.
            return new com.vmware.vapi.bindings.type.StructType("com.vmware.vcenter.inventory.datastore.info",
                fields, Info.class, null, false, null, fieldNameDetails, null, null);
        }
    }
}
