package com.vmware.contentinternal.library;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;

import java.io.Serializable;

/**
 * The ``Metadata`` interface provides methods to manipulate content metadata
 * for a library.
 */
public interface MetadataTypes {

    /**
     * The unique identifier of the service represented by this binding.
     * This is the fully qualified name of the service.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.contentinternal.library.metadata";

    /**
     * The ``MetadataTypes.Info`` class represents a metadata to be updated.
     */
    public final static class Info implements Serializable, StaticStructure {


        /**
         * In the type built by __initStructType, key is a plain string and value is wrapped in
         * OptionalType. Only value may therefore be absent.
         */
        private String key;
        private String value;

        /**
         * Kept at 1L. Changing it makes previously serialized Info objects unreadable.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Leaves __dynamicStructureFields null, so the instance has no dynamic fields until
         * _setDynamicField is called.
         */
        public Info() {
        }

        /**
         *
         * @return String
         */
        public String getKey() {
                return key;
        }

        /**
         *
         * @param key String
         */
        public void setKey(String key) {
                this.key = key;
        }

        /**
         *
         * @return String
         */
        public String getValue() {
                return value;
        }

        /**
         *
         * @param value String
         */
        public void setValue(String value) {
                this.value = value;
        }

        /**
         * Return the IDL type associated with this structure.
         *
         * @return Type that corresponds to the structure.
         */
        public com.vmware.vapi.bindings.type.StructType _getType() {
            return com.vmware.contentinternal.library.MetadataDefinitions.info;
        }

        /**
         * {@link com.vmware.vapi.data.DataValue comprising} the structure data.
         */
        protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

        /**
         * Return the {@link com.vmware.vapi.data.StructValue} corresponding to the structure.
         *
         * @return {@link com.vmware.vapi.data.StructValue} corresponding to the structure.
         * @see com.vmware.vapi.bindings.Structure#_getDataValue
         */
        @Override
        public com.vmware.vapi.data.StructValue _getDataValue() {
            com.vmware.vapi.data.StructValue dataValue;
            if (__dynamicStructureFields != null) {
                // Works on a copy so that writing key and value below never alters the held
                // dynamic fields.
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            // Runs after the copy, so the Java fields overwrite any "key" or "value" entry the
            // held struct value already had.
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Update the corresponding {@link com.vmware.vapi.data.StructValue} with the
         * {@link Info} data.
         *
         * @param structValue StructValue instance that should be updated.
         */
        protected void _updateDataValue(com.vmware.vapi.data.StructValue structValue) {
            // "key" and "value" are both the wire names and the lookup for each field's type. They
            // must match the names in the struct type.
            structValue.setField("key", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(key, _getType().getField("key")));
            structValue.setField("value", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(value, _getType().getField("value")));
        }

        /**
         * Validate the corresponding {@link com.vmware.vapi.data.StructValue} of the structure.
         * It should be valid to the definition.
         *
         */
        @Override
        public void _validate() {
            // Validates a freshly built data value, so any dynamic fields are checked together
            // with key and value.
            _getType().validate(_getDataValue());
        }

        /**
         * Checks for {@link Object#equals(Object) equality} of two structures. The
         * check ensures that base types have same types and their string
         * representations are equal.
         *
         * @param obj The object to be compared with <code>this</code>.
         * @return true or false depending on whether obj is equal to
         *         <code>this</code> or not.
         */
        @Override
        public boolean equals(Object obj) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, obj);
        }

        /**
         * Returns the {@link Object#hashCode()} of this structure.
         *
         * @return hash code for this structure.
         */
        @Override
        public int hashCode() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
        }

        /**
         * Returns the {@link Object#toString()} of this structure.
         *
         * @return String representation for this structure.
         */
        @Override
        public String toString() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        /**
         * Check if the underlying binding type of this class matches the binding type
         * of the given subclass.
         *
         * @param clazz class of one of the subclasses.
         * @return <code>true</code> if the canonical name of structure type of
         *     this class matches the canonical name of the structure type of
         *     subclass, else <code>false</code>.
         * @see com.vmware.vapi.bindings.Structure#_hasTypeNameOf
         */
        @Override
        public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        /**
        * Convert this structure object to structure object of the given subclass.
        *
        * @param clazz class of one of the subclasses.
        * @return {@link Structure} object for the corresponding subclass.
        * @see com.vmware.vapi.bindings.Structure#_convertTo
        */
        @Override
        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz);
        }

        /**
         * Set the dynamic field with the given name to the given value. This allows to
         * set the values of fields that are not defined in this structure's IDL
         * definition and hence are unknown to this Java class.
         *
         * @param fieldName Name of the field to be set
         * @param fieldValue {@link com.vmware.vapi.data.DataValue} to be
         * set for the field
         */
        @Override
        public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
            // Static names ("key", "value") are refused, so a dynamic entry can never shadow a
            // Java field that _getDataValue would overwrite anyway.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + fieldName);
            }
            // Created on first use and named after the class type, so _getCanonicalName keeps
            // reporting that type name.
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * Get the value of the dynamic field with the given name. This allows to get
         * the values of fields that are not defined in this structure's IDL
         * definition and hence are unknown to this Java class.
         *
         * @param fieldName Name of the field to be retrieved
         * @return The {@link com.vmware.vapi.data.DataValue} for the field
         */
        @Override
        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
            // Throws rather than returning null. This happens both for an unknown name and when no
            // dynamic field was ever set.
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            }
            throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }

        /**
         * Get the names of all dynamic fields.
         *
         * @return Names of the dynamic fields.
         * @see com.vmware.vapi.bindings.StaticStructure#_getDynamicFieldNames
         */
        @Override
        public java.util.Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                // Collections.emptySet() is immutable, so callers must not add to the returned
                // set.
                return java.util.Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * Return the IDL type associated with this structure.
         *
         * @return Type that corresponds to the structure.
         */
        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return com.vmware.contentinternal.library.MetadataDefinitions.info;
        }

        /**
         * Return the canonical name corresponding to the structure.
         *
         */
        @Override
        public String _getCanonicalName() {
            // With a held struct value, such as one passed to _newInstance, that value's own name
            // is reported. This name can differ from the class type name.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return com.vmware.contentinternal.library.MetadataDefinitions.info.getName();
        }

        /**
         * Return the canonical name corresponding to the structure.
         *
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
        }

        /**
         * Instantiate the corresponding subclass from the given
         * {@link com.vmware.vapi.data.StructValue StructValue}. Subclass instance
         * may hold additional fields which are not defined in the
         * {@link Structure Structure}'s idl definition.
         *
         * @param structValue StructValue corresponding to the instance.
         * @return subclass instance for the given DataValue.
         * @see com.vmware.vapi.bindings.StaticStructure#_newInstance
         */
        public static Info _newInstance(com.vmware.vapi.data.StructValue structValue) {
            // Behaves exactly like _newInstance2. Both keep the given value rather than a copy.
            return new Info(structValue);
        }

        /**
         * Instantiate the corresponding subclass from the given
         * {@link com.vmware.vapi.data.StructValue StructValue}.
         *
         * @param structValue StructValue corresponding to the instance.
         * @return subclass instance for the given DataValue.
         */
        public static Info _newInstance2(com.vmware.vapi.data.StructValue structValue) {
            return new Info(structValue);
        }

        /**
         * Stores the caller's StructValue itself, so later _setDynamicField calls modify it. This
         * constructor does not fill the key or value fields.
         */
        protected Info(com.vmware.vapi.data.StructValue dataValue) {
            this.__dynamicStructureFields = dataValue;
        }

        /**
         * Builder class for {@link com.vmware.contentinternal.library.MetadataTypes.Info}.
         */
        public static final class Builder {

            private String key;
            private String value;

            /**
             * Set the value of key. {@link String}
             */
            public Builder(String key) {
                // key must be passed when the builder is created. value can be left unset and then
                // stays null.
                this.key = key;
            }

            /**
             * Set the value of value. {@link String}
             */
            public Builder setValue(String value) {
                this.value = value;
                return this;
            }

            /**
             * Return the {@link Info} instance for the
             * {@link com.vmware.contentinternal.library.MetadataTypes.Info.Builder}.
             *
             * @return Info instance
             */
            public MetadataTypes.Info build() {
                // Goes through the public constructor, so a built Info carries no dynamic fields.
                // Each call returns a new instance.
                MetadataTypes.Info result = new MetadataTypes.Info();
                result.setKey(key);
                result.setValue(value);
                return result;
            }
        }

        static com.vmware.vapi.bindings.type.StructType __initStructType() {
            com.vmware.vapi.bindings.type.StructType.FieldNameDetails details = null;
            java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
            // LinkedHashMap keeps the fields in declaration order: key first, then value.
            java.util.Map<String, com.vmware.vapi.bindings.type.Type>  fields =
                    new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();

            java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>  fieldNameDetails =
                    new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
            // Plain StringType, not wrapped in OptionalType.
            fields.put("key", new com.vmware.vapi.bindings.type.StringType());

            // Links the wire name to the Java property and its accessors. The getter and setter
            // names must match getKey and setKey.
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("key", "key", "getKey", "setKey");
            fieldNameDetails.put(details.getCanonicalName(), details);

            // Wrapped in OptionalType, so value may be absent.
            fields.put("value", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));

            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("value", "value", "getValue", "setValue");
            fieldNameDetails.put(details.getCanonicalName(), details);

            return new com.vmware.vapi.bindings.type.StructType("com.vmware.contentinternal.library.metadata.info", fields,
                    Info.class,
                    validators, false, null, fieldNameDetails, null, null);
        }

    }
}
