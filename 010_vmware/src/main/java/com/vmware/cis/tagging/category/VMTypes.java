/*
 * Defines a serializable data structure with three string fields (a category identifier, a name
 * and a description) that converts itself to the binding layer's StructValue form. Getters and
 * setters hold the static fields. Fields that the type does not declare live in a separate
 * StructValue, __dynamicStructureFields, which is created lazily on first write. _getDataValue
 * merges both parts into one StructValue, and validation, type-name checks and string form all
 * start from that merged value or the dynamic part. __initStructType describes the three fields
 * with their canonical and accessor names, and the interface constants carry the service and
 * resource identifiers.
 */
package com.vmware.cis.tagging.category;

public interface VMTypes {


    public final static class Summary
        implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {

        private static final long serialVersionUID = 1L;

        /**
         * Holds an identifier that __initStructType types as an IdType of the same resource type
         * as RESOURCE_TYPE, though it is kept here as a plain string.
         */
        private String category;
        private String name;
        private String description;

        //Structure with dynamic fields(support for 'open' object type)
        protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

        public Summary() {
        }

        /**
         * Wraps an existing StructValue as the dynamic part and leaves all three static fields
         * null; the _newInstance factories are the shown callers.
         */
        protected Summary(com.vmware.vapi.data.StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        public String getCategory() {
            return category;
        }
        public void setCategory(String category) {
            this.category = category;
        }

        public String getName() {
            return name;
        }
        public void setName(String name) {
            this.name = name;
        }

        public String getDescription() {
            return description;
        }
        public void setDescription(String description) {
            this.description = description;
        }

        @Override
        public com.vmware.vapi.bindings.type.StructType _getType() {
            return VMDefinitions.summary;
        }

        @Override
        public com.vmware.vapi.data.StructValue _getDataValue() {
            com.vmware.vapi.data.StructValue dataValue;
            // Starts from a copy of the dynamic fields when any exist, or else from an empty
            // struct named after the class type, so the result always carries a struct name.
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            // Writes the static fields after the dynamic part is in place, so category, name and
            // description from the getters' current state are set last on the same struct.
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(com.vmware.vapi.data.StructValue structValue) {
            // Converts each field with the type recorded for it in _getType() and the zoned
            // date-time converter; a new static field needs its own setField line here as well as
            // entries in __initStructType.
            structValue.setField("category", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.category,
                            _getType().getField("category"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("name", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.name,
                            _getType().getField("name"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("description", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.description,
                            _getType().getField("description"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        }

        @Override
        public void _validate() {
            // Validates the merged value, so dynamic fields are checked together with the static
            // ones.
            _getType().validate(_getDataValue());
        }

        @Override
        public boolean equals(Object obj) {
            // Equality and hashing both delegate to BindingsUtil, so they stay consistent only
            // while both are left as they are.
            return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, obj);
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
        public boolean _hasTypeNameOf( Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
            // Builds the full merged data value on every call before comparing type names.
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        @Override
        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz, com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance());
        }

        @Override
        public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
            // Refuses any name declared in the struct type, so this method can never add a dynamic
            // entry that shadows a static field; for example, _setDynamicField("name", v) throws
            // BindingsException.
            if (_getType().getFieldNames().contains(fieldName)){
                throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + fieldName);
            }
            // Creates the dynamic struct only on first use, using the class type's canonical name.
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        @Override
        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
            // Throws both when no dynamic fields exist yet and when the name is absent, rather
            // than returning null.
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            } else {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
        }

        @Override
        public java.util.Set<String> _getDynamicFieldNames() {
            // Returns an empty set instead of null when no dynamic field was ever set.
            if (__dynamicStructureFields == null) {
                return java.util.Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        static public com.vmware.vapi.bindings.type.StructType _getClassType() {
            return VMDefinitions.summary;
        }

        @Override
        public String _getCanonicalName() {
            // An instance that wraps a StructValue reports that value's name, which can differ
            // from the class type's name; otherwise the name comes from VMDefinitions.summary.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return VMDefinitions.summary.getName();
        }

        static public String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
        }

        /**
         * Both factories wrap the given value as the dynamic part only, and the static fields stay
         * null until they are set.
         */
        public static Summary _newInstance(com.vmware.vapi.data.StructValue structValue) {
            return new Summary(structValue);
        }

        public static Summary _newInstance2(com.vmware.vapi.data.StructValue structValue) {
            return new Summary(structValue);
        }

        /**
         * Takes all three values up front; each build() call returns a new Summary with those
         * values and no dynamic fields.
         */
        public final static class Builder {
            private String category;
            private String name;
            private String description;

            public Builder(String category, String name, String description) {
                this.category = category;
                this.name = name;
                this.description = description;
            }
            public Summary build() {
                Summary result = new Summary();
                result.setCategory(category);
                result.setName(name);
                result.setDescription(description);
                return result;
            }
        }

        /**
         * Builds the struct type description. structFields is a LinkedHashMap, so the fields keep
         * the order category, name, description. __fieldNameEntries maps each canonical name to
         * its Java name and its getter and setter names, and these must match the accessors above.
         */
        static com.vmware.vapi.bindings.type.StructType __initStructType() {
            com.vmware.vapi.bindings.type.StructType.FieldNameDetails fieldEntry = null;
            java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> constraintList = null;

            java.util.Map<String, com.vmware.vapi.bindings.type.Type> structFields = new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> __fieldNameEntries = new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();

            // Types the category field as an identifier of the resource type that RESOURCE_TYPE
            // also holds.
            structFields.put("category", new com.vmware.vapi.bindings.type.IdType("com.vmware.cis.tagging.Category:VirtualMachine"));
            fieldEntry  = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("category", "category", "getCategory", "setCategory");
            __fieldNameEntries.put(fieldEntry.getCanonicalName(), fieldEntry);
            structFields.put("name", new com.vmware.vapi.bindings.type.StringType());
            fieldEntry  = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("name", "name", "getName", "setName");
            __fieldNameEntries.put(fieldEntry.getCanonicalName(), fieldEntry);
            structFields.put("description", new com.vmware.vapi.bindings.type.StringType());
            fieldEntry  = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("description", "description", "getDescription", "setDescription");
            __fieldNameEntries.put(fieldEntry.getCanonicalName(), fieldEntry);

            return new com.vmware.vapi.bindings.type.StructType("com.vmware.cis.tagging.category.VM.summary",
                                       structFields, Summary.class, constraintList, false, null,
                                       __fieldNameEntries, null, null);
        }
    }


    static public final String _VAPI_SERVICE_ID = "com.vmware.cis.tagging.category.VM";
    static public final String RESOURCE_TYPE = "com.vmware.cis.tagging.Category:VirtualMachine";
}
