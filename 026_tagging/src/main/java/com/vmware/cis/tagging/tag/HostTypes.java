/*
 * Defines the Summary record returned by host tag listings and its conversion to and from the vAPI
 * StructValue form. Summary keeps four static string fields, exposed through getters and setters,
 * plus an optional StructValue that carries extra dynamic fields. _getDataValue merges both into
 * one StructValue keyed by the wire names, and validation and type checks run on that merged
 * value, while equality, hashing and printing delegate to BindingsUtil. __initStructType builds
 * the type description that HostDefinitions.summary stores and that _getType returns.
 */
package com.vmware.cis.tagging.tag;

public interface HostTypes {

    /**
     * Same string that HostStub passes as its interface identifier.
     */
    public final static String _VAPI_SERVICE_ID = "com.vmware.cis.tagging.tag.host";

    /**
     * The IdType of the tag field is declared with this same resource type string in
     * __initStructType.
     */
    public final static String RESOURCE_TYPE = "com.vmware.cis.tagging.Tag:HostSystem";

    public static final class Summary
            implements
                java.io.Serializable,
                com.vmware.vapi.bindings.StaticStructure
    {
        private static final long serialVersionUID = 1L;

        private String tag;
        private String name;
        private String description;
        private String categoryName;

        /**
         * Holds fields beyond the four static ones; it stays null until _setDynamicField runs or
         * an instance is created from a StructValue.
         */
        protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

        public Summary() {
        }

        /**
         * Keeps the given StructValue by reference, without a copy, so later _setDynamicField
         * calls write into the caller's object; the four Java fields stay null.
         */
        protected Summary(com.vmware.vapi.data.StructValue dynamicStructureFields) {
            __dynamicStructureFields = dynamicStructureFields;
        }

        public String getTag() {
            return this.tag;
        }
        public void setTag(String tag) {
            this.tag = tag;
        }
        public String getName() {
            return this.name;
        }
        public void setName(String name) {
            this.name = name;
        }
        public String getDescription() {
            return this.description;
        }
        public void setDescription(String description) {
            this.description = description;
        }
        public String getCategoryName() {
            return this.categoryName;
        }
        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }
        public com.vmware.vapi.bindings.type.StructType _getType() {
            return HostDefinitions.summary;
        }
        public com.vmware.vapi.data.StructValue _getDataValue() {
            final com.vmware.vapi.data.StructValue dataValue;
            // Copying keeps the static-field writes below from changing the stored dynamic struct;
            // without it, each call would add tag, name, description and category_name into
            // __dynamicStructureFields.
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                // With no dynamic fields, the result starts as an empty struct named by
                // _getCanonicalTypeName.
                dataValue = createEmptyStructValue();
            }
            // Static fields are written last, so for a key present in both, the Java field value
            // replaces the dynamic one; for example, a wrapped StructValue holding name is
            // overwritten by this.name.
            _updateDataValue(dataValue);
            return dataValue;
        }
        protected void _updateDataValue(com.vmware.vapi.data.StructValue dataValue) {
            // Each value is converted using the field type declared in the struct type, so tag is
            // encoded as an IdType and the others as strings.
            dataValue.setField("tag", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(tag, _getType().getField("tag")));
            dataValue.setField("name", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(name, _getType().getField("name")));
            dataValue.setField("description", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(description, _getType().getField("description")));
            // The wire key is category_name, matching the key registered in __initStructType;
            // using the Java name categoryName here would find no field type.
            dataValue.setField("category_name", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(categoryName, _getType().getField("category_name")));
        }
        public void _validate() {
            // Validation runs against a freshly merged StructValue, so it sees the dynamic fields
            // and the current Java field values together.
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
            // The dynamic fields are passed along with the object so that they also appear in the
            // printed form.
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(
                this, __dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
            // Builds a full merged copy on each call before checking the type name.
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }
        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(
                Class<T> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(
                    this, clazz);
        }
        public void _setDynamicField(String name, com.vmware.vapi.data.DataValue value) {
            // Rejects names of the static fields, so a dynamic entry can never shadow one; for
            // example, _setDynamicField("name", v) throws BindingsException.
            if (_getType().getFieldNames().contains(name)) {
                throw new com.vmware.vapi.client.exception.BindingsException(
                    "The structure contains static field with name " + name);
            }
            // Creates the dynamic struct lazily on first use, named by the canonical type name.
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(name, value);
        }
        public com.vmware.vapi.data.DataValue _getDynamicField(String name) {
            // Throws instead of returning null when the name is absent, including when no dynamic
            // field was ever set.
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(name)) {
                return __dynamicStructureFields.getField(name);
            } else {
                throw new com.vmware.vapi.client.exception.BindingsException(
                        "The structure doesn't contain dynamic field with name " + name);
            }
        }
        public java.util.Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                // With no dynamic struct, an immutable empty set is returned, so callers cannot
                // add names through it.
                return java.util.Collections.emptySet();
            } else {
                return __dynamicStructureFields.getFieldNames();
            }
        }
        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return HostDefinitions.summary;
        }
        public String _getCanonicalName() {
            // Prefers the name carried by the dynamic struct, so an instance wrapped around a
            // StructValue reports that value's name, which may differ from the static type name.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            // Otherwise falls back to com.vmware.cis.tagging.tag.host.summary, the name set in
            // __initStructType.
            return HostDefinitions.summary.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
        }

        /**
         * Both static factories do the same thing: they wrap the given StructValue through the
         * protected constructor.
         */
        public static Summary _newInstance(final com.vmware.vapi.data.StructValue dataValue) {
            return (new Summary(dataValue));
        }
        public static Summary _newInstance2(
                com.vmware.vapi.data.StructValue dataValue) {
            return (new Summary(dataValue));
        }

        /**
         * Takes all four values up front, and build copies them through the setters, so each build
         * call returns a new, independent Summary.
         */
        public static final class Builder {
            private String tag;
            private String name;
            private String description;
            private String categoryName;

            public Builder(String tag, String name, String description, String categoryName) {
                this.tag = tag;
                this.name = name;
                this.description = description;
                this.categoryName = categoryName;
            }

            public Summary build() {
                Summary result = new Summary();
                result.setTag(this.tag);
                result.setName(this.name);
                result.setDescription(this.description);
                result.setCategoryName(this.categoryName);
                return result;
            }
        }

        /**
         * Fields go into a LinkedHashMap, so their order stays tag, name, description,
         * category_name. fieldNameDetailMap links each wire name to its Java property and
         * accessors; for example, category_name maps to categoryName with getCategoryName and
         * setCategoryName.
         */
        static com.vmware.vapi.bindings.type.StructType __initStructType() {
            com.vmware.vapi.bindings.type.StructType.FieldNameDetails fieldNameDetails = null;
            java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
            java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields =
                new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetailMap =
                new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
            // The tag field is an IdType bound to the same resource type as RESOURCE_TYPE, not a
            // plain StringType.
            fields.put(
                    "tag",
                    new com.vmware.vapi.bindings.type.IdType(
                        "com.vmware.cis.tagging.Tag:HostSystem"));
            fieldNameDetails =
                new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                    "tag", "tag",
                    "getTag", "setTag");
            // Keyed by canonical name, so the keys of this map match those of the fields map.
            fieldNameDetailMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put(
                    "name",
                    new com.vmware.vapi.bindings.type.StringType());
            fieldNameDetails =
                new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                    "name", "name",
                    "getName", "setName");
            fieldNameDetailMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put(
                    "description",
                    new com.vmware.vapi.bindings.type.StringType());
            fieldNameDetails =
                new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                    "description", "description",
                    "getDescription", "setDescription");
            fieldNameDetailMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put(
                    "category_name",
                    new com.vmware.vapi.bindings.type.StringType());
            fieldNameDetails =
                new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                    "category_name", "categoryName",
                    "getCategoryName", "setCategoryName");
            fieldNameDetailMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // The struct name given here is the fallback used by _getCanonicalName, and
            // Summary.class ties the type to this binding class.
            return new com.vmware.vapi.bindings.type.StructType(
                "com.vmware.cis.tagging.tag.host.summary",
                fields,
                Summary.class,
                validators,
                false, null, fieldNameDetailMap, null, null);
        }

    }

}
