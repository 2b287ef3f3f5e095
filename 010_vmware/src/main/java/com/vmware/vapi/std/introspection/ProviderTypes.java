package com.vmware.vapi.std.introspection;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.data.StructValue;

import java.io.Serializable;
import java.util.Map;

/**
 * This class defines data objects for the provider package.
 */
public interface ProviderTypes {

    /**
     * ProviderStub builds its interface identifier from this value.
     */
    String _VAPI_SERVICE_ID = "com.vmware.vapi.std.introspection.provider";


    /**
     * This class provides  basic information about a provider.
     */
    
    public final static class Info implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        // Declaration of the attributes
        
        
        
        /**
         * unique identifier representing the provider.
         *         
         *         
         *         Name starting with a letter, underscore or colon and containing
         * letters, digits,
         *             hyphen, underscore, period or colon
         *         
         * 
         * 
         */
        private String id;
    
        
        
        /**
         * a checksum used to detect changes to the data of the provider. This
         * identifier may not be used
         *             across the different providers and different releases of the
         * same provider. It must only be
         *             used to detect changes between metadata obtained from the same
         * provider.
         *         
         * 
         * 
         */
        private String checksum;
    
    
        
        /**
         *  The Structure maintains a data value corresponding to envelope structure if its one
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Fully-parameterized constructor for {@link Info}.
         * 
         * @param id unique identifier representing the provider.
         *         Name starting with a letter, underscore or colon and containing
         * letters, digits,
         *             hyphen, underscore, period or colon
         *         
         * @param checksum a checksum used to detect changes to the data of the provider. This
         * identifier may not be used
         *             across the different providers and different releases of the
         * same provider. It must only be
         *             used to detect changes between metadata obtained from the same
         * provider.
         */
        public Info(String id,String checksum) {
            // The default constructor does nothing, so the dynamic-field store stays null.
            this();
            this.id = id;
            this.checksum = checksum;
        }

        /**
         * Default constructor for {@link Info}.
         * 
         */
        public Info() {
            
        }

        /**
         * Keeps the wrapped value only as the dynamic-field store and leaves id and checksum null.
         * _getDataValue then overwrites any id or checksum in that value with the null fields
         * until the setters are called.
         */
        protected Info(StructValue value) {
            __dynamicStructureFields = value;
        }

        /**
         * Getter for id.
         * unique identifier representing the provider.
         *         
         *         
         *         Name starting with a letter, underscore or colon and containing
         * letters, digits,
         *             hyphen, underscore, period or colon
         *         
         * 
         * 
         * @return the id.
         */
        public String getId() {
            return this.id;
        }

        /**
         * Setter for {@code id}.
         * unique identifier representing the provider.
         *         
         *         
         *         Name starting with a letter, underscore or colon and containing
         * letters, digits,
         *             hyphen, underscore, period or colon
         *         
         * 
         * 
         * @param id the id to set.
         */
        public void setId(String id) {
            this.id = id;
        }
    
        /**
         * Getter for checksum.
         * a checksum used to detect changes to the data of the provider. This
         * identifier may not be used
         *             across the different providers and different releases of the
         * same provider. It must only be
         *             used to detect changes between metadata obtained from the same
         * provider.
         *         
         * 
         * 
         * @return the checksum.
         */
        public String getChecksum() {
            return this.checksum;
        }

        /**
         * Setter for {@code checksum}.
         * a checksum used to detect changes to the data of the provider. This
         * identifier may not be used
         *             across the different providers and different releases of the
         * same provider. It must only be
         *             used to detect changes between metadata obtained from the same
         * provider.
         *         
         * 
         * 
         * @param checksum the checksum to set.
         */
        public void setChecksum(String checksum) {
            this.checksum = checksum;
        }
    
        @Override
        public com.vmware.vapi.bindings.type.StructType _getType() {
            return ProviderDefinitions.info;
        }

        /**
         * The result starts from copy() of the dynamic-field store, so dynamic fields show up
         * alongside the static ones. Each call builds a new StructValue.
         */
        @Override
        public com.vmware.vapi.data.StructValue _getDataValue() {
            com.vmware.vapi.data.StructValue dataValue = null;
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }

            // Static fields must be written after the copy or the empty struct is chosen, so the
            // bound getters and setters win over same-named entries in the store.
            _updateDataValue(dataValue);

            return dataValue;
        }

        /**
         * Updates the specified structure value by setting the fields based on the bindings fields provided by the user.
         * @param structValue Structure Value
         */
        protected void _updateDataValue(com.vmware.vapi.data.StructValue structValue) {
            // Each value is converted with its declared field type: an IdType for id and a
            // StringType for checksum.
            structValue.setField("id", com.vmware.vapi.internal.bindings.BindingsUtil
                .toDataValue(this.id, _getType().getField("id"), 
                             com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("checksum", com.vmware.vapi.internal.bindings.BindingsUtil
                .toDataValue(this.checksum, _getType().getField("checksum"), 
                             com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        }

        @Override
        public void _validate() {
            // Validation runs on a newly built data value, so it sees dynamic fields as well as
            // the static ones.
            _getType().validate(_getDataValue());
        }

        @Override
        public boolean equals(Object o) {
            // Equality and hashing both go through BindingsUtil. Change them together so equal
            // objects keep equal hash codes.
            return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, o);
        }

        @Override
        public int hashCode() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            // The output includes the dynamic fields as well as the static ones.
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }

        @Override
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil
                .hasTypeNameOf(this._getDataValue(), clazz);
        }

        @Override
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil
                .convertTo(this, clazz, com.vmware.vapi.internal.bindings
                           .TypeConverterImpl.getZonedDateTimeInstance());
        }

        @Override
        public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
            // Static field names are rejected here. _updateDataValue writes "id" and "checksum"
            // last, so a dynamic entry under either name would be overwritten every time. For
            // example, _setDynamicField("id", v) throws.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException(
                    "The structure contains static field with name " + fieldName);
            }
            // The store is created lazily and named with this type's canonical name.
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        @Override
        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
            // An absent name throws rather than returning null. This includes the case where no
            // dynamic field was ever set.
            if (__dynamicStructureFields != null
                    && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            } else {
                throw new com.vmware.vapi.client.exception.BindingsException(
                    "The structure doesn't contain dynamic field with name " + fieldName);
            }
        }

        @Override
        public java.util.Set<String> _getDynamicFieldNames() {
            // Returns an empty set when the store was never created.
            if (__dynamicStructureFields == null) {
                return java.util.Collections.emptySet();
            } else {
                return __dynamicStructureFields.getFieldNames();
            }
        }

        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return ProviderDefinitions.info;
        }

        /**
         * When a wrapped value exists, its own name is returned. That name may differ from the
         * static type name.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return ProviderDefinitions.info.getName();
            }
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
        }

        /**
         * Both factories wrap the value the same way.
         */
        public static Info _newInstance(com.vmware.vapi.data.StructValue structValue) {
            return new Info(structValue);
        }

        public static Info _newInstance2(com.vmware.vapi.data.StructValue structValue) {
            return new Info(structValue);
        }

        /**
         * Builder class for creating instances of Info
         */
        public static final class Builder {

            private String id;
            private String checksum;

            /**
             * Constructor with parameters
             * 
             * @param id unique identifier representing the provider.
         *         
         *         
         *         Name starting with a letter, underscore or colon and containing
         * letters, digits,
         *             hyphen, underscore, period or colon
         *         
             * @param checksum a checksum used to detect changes to the data of the provider. This
         * identifier may not be used
         *             across the different providers and different releases of the
         * same provider. It must only be
         *             used to detect changes between metadata obtained from the same
         * provider.
             */
            public Builder(String id,String checksum) {
                this.id = id;
                this.checksum = checksum;
            }

            /**
             * Create a new instance of the Info.
             *
             * @return Newly created Info
             */
            public Info build() {
                // build goes through the setters. Each call returns a new Info with the builder's
                // current values.
                Info result = new Info();
                result.setId(id);
                result.setChecksum(checksum);
                return result;
            }
        }

        /**
         * The field names, getter names and setter names here must match the strings in
         * _updateDataValue. Those strings are looked up through _getType().getField. The
         * LinkedHashMap keeps the field order as id, then checksum.
         */
        static com.vmware.vapi.bindings.type.StructType __initStructType() {
            com.vmware.vapi.bindings.type.StructType.FieldNameDetails details = null;
            java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
            Map<String, com.vmware.vapi.bindings.type.Type> fields =
                new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetails =
                new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
            
            fields.put("id", new com.vmware.vapi.bindings.type.IdType("com.vmware.vapi.provider"));
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "id",
                "id",
                "getId",
                "setId");
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("checksum", new com.vmware.vapi.bindings.type.StringType());
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "checksum",
                "checksum",
                "getChecksum",
                "setChecksum");
            fieldNameDetails.put(details.getCanonicalName(), details);
            return new com.vmware.vapi.bindings.type.StructType(
                "com.vmware.vapi.std.introspection.provider.info", fields, Info.class, validators,false,null,fieldNameDetails,null,null);
        }
    }
}
