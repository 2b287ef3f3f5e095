package com.vmware.content;

/**
 * The interface defining the structures for the data models used in this
 * service.
 */
public interface CapabilitiesTypes {
    /**
     * Service identifier of {@link com.vmware.content.Capabilities}.
     */
    static final String _VAPI_SERVICE_ID = "com.vmware.content.capabilities";


    /**
     * Describes the capabilities that a content library can support.
     */
    public final static class Info implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {

        /**
         * Serial version UID 
         */
        private static final long serialVersionUID = 1L;
        


        /**
         * if true, you can modify the vSphere Lifecycle Manager or
         * vSphere Auto Deploy configuration for a content library with this
         * storage backing type.
         */
        private Boolean supportsConfigurationUpdate;

        /**
         * if true, you can convert between content library storage
         * types.
         */
        private Boolean supportsConversion;

        /**
         * if true, the storage backing supports usage tracking and
         * forced deletion.
         */
        private Boolean supportsUsageAndForceDeletion;

        /**
         * if true, content libraries are protected by storage
         * policies.
         */
        private Boolean supportsPolicyStorageBacking;
        

        /**
         * Stores the dynamic fields received by the binding client
         * implementation which are not defined in this class.
         */
        protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

        /**
         * All four fields start null. Null means the capability was not reported, since every
         * field is optional in __initStructType.
         */
        public Info() {
        }
        /**
         * This is only for use in codegen for processing vapi structure value returned 
         * by invocation results.
         *
         * @param dynamicStructureFields
         */
        protected Info(com.vmware.vapi.data.StructValue dynamicStructureFields) {
            // Keeps the given struct itself, not a copy. A later _setDynamicField writes into the
            // caller's StructValue.
            this.__dynamicStructureFields = dynamicStructureFields;
        }
        /**
         * Returns the if true, you can modify the vSphere Lifecycle
         * Manager or vSphere Auto Deploy configuration for a content library
         * with this storage backing type.
         *
         * @return java.lang.Boolean The supportsConfigurationUpdate field.
         */
        public Boolean getSupportsConfigurationUpdate() {
            // May return null. Unboxing straight into a boolean throws NullPointerException.
            return supportsConfigurationUpdate;
        }

        /**
         * Sets the if true, you can modify the vSphere Lifecycle Manager or
         * vSphere Auto Deploy configuration for a content library with this
         * storage backing type.
         *
         * @param supportsConfigurationUpdate
         */
        public void setSupportsConfigurationUpdate(final Boolean supportsConfigurationUpdate) {
            this.supportsConfigurationUpdate = supportsConfigurationUpdate;
        }
        
        /**
         * Returns the if true, you can convert between content library
         * storage types.
         *
         * @return java.lang.Boolean The supportsConversion field.
         */
        public Boolean getSupportsConversion() {
            // May return null when the server did not report this field.
            return supportsConversion;
        }

        /**
         * Sets the if true, you can convert between content library storage
         * types.
         *
         * @param supportsConversion
         */
        public void setSupportsConversion(final Boolean supportsConversion) {
            this.supportsConversion = supportsConversion;
        }
        
        /**
         * Returns the if true, the storage backing supports usage
         * tracking and forced deletion.
         *
         * @return java.lang.Boolean The supportsUsageAndForceDeletion field.
         */
        public Boolean getSupportsUsageAndForceDeletion() {
            // May return null when the server did not report this field.
            return supportsUsageAndForceDeletion;
        }

        /**
         * Sets the if true, the storage backing supports usage tracking
         * and forced deletion.
         *
         * @param supportsUsageAndForceDeletion
         */
        public void setSupportsUsageAndForceDeletion(final Boolean supportsUsageAndForceDeletion) {
            this.supportsUsageAndForceDeletion = supportsUsageAndForceDeletion;
        }
        
        /**
         * Returns the if true, content libraries are protected by
         * storage policies.
         *
         * @return java.lang.Boolean The supportsPolicyStorageBacking field.
         */
        public Boolean getSupportsPolicyStorageBacking() {
            // May return null when the server did not report this field.
            return supportsPolicyStorageBacking;
        }

        /**
         * Sets the if true, content libraries are protected by storage
         * policies.
         *
         * @param supportsPolicyStorageBacking
         */
        public void setSupportsPolicyStorageBacking(final Boolean supportsPolicyStorageBacking) {
            this.supportsPolicyStorageBacking = supportsPolicyStorageBacking;
        }
        
        public com.vmware.vapi.bindings.type.StructType _getType() {
            // Always the same shared StructType, identical to _getClassType().
            return CapabilitiesDefinitions.info;
        }

        public com.vmware.vapi.data.StructValue _getDataValue() {
            com.vmware.vapi.data.StructValue dataValue;
            // Works on a copy, so writing the static fields below never adds them to
            // __dynamicStructureFields. Otherwise they would show up in _getDynamicFieldNames and
            // make _setDynamicField see a polluted set.
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                // Named "com.vmware.content.capabilities.info" through _getCanonicalTypeName().
                dataValue = createEmptyStructValue();
            }
            // The static fields are written last, so they override any dynamic field of the same
            // name in the copy.
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(com.vmware.vapi.data.StructValue structValue) {
            // Each value is converted with its declared field type. The names here must match the
            // keys in __initStructType. The date-time converter is passed uniformly, though none
            // of these fields is a date.
            structValue.setField("supports_configuration_update", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                    this.supportsConfigurationUpdate, _getType().getField("supports_configuration_update"), 
                    com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("supports_conversion", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                    this.supportsConversion, _getType().getField("supports_conversion"), 
                    com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("supports_usage_and_force_deletion", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                    this.supportsUsageAndForceDeletion, _getType().getField("supports_usage_and_force_deletion"), 
                    com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("supports_policy_storage_backing", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                    this.supportsPolicyStorageBacking, _getType().getField("supports_policy_storage_backing"), 
                    com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        }

        public void _validate() {
            // Validates the full wire form, dynamic fields included, not only the four typed
            // fields.
            com.vmware.vapi.data.StructValue dataValue = _getDataValue();
            _getType().validate(dataValue);
        }

        /**
         * Simplest implementation for {@link Object#equals}.
         * 
         * @param obj Object to compare with
         * @return true if object is instance of this class and contains the same values.
         */
        @Override
        public boolean equals(java.lang.Object obj) {
            // equals and hashCode both delegate to BindingsUtil. Change them together, or equal
            // objects may hash differently.
            return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, obj);
        }

        @Override
        public int hashCode() {
           return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            // Output includes any dynamic fields, so two equal-looking objects may print
            // differently.
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        /**
         * Used to check whether this structure is an instance of the structure identified by
         * the supplied class.
         * 
         * @param clazz this could be any class, but is intended for use with the 
         *     {@link com.vmware.vapi.bindings.Structure} class or one of its
         *     subclasses. In this context, this method would be used to check whether this
         *     structure is an instance of the structure class (which is a subclass of 
         *     {@link com.vmware.vapi.bindings.Structure}) identified by the 
         *     supplied class.
         * @return true when this structure's name matches the name of the specified type.
         */
        public boolean _hasTypeNameOf(java.lang.Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
            // Builds a full data value on every call. When dynamic fields exist, the name checked
            // is theirs.
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        /**
         * <p>
         * Used to obtain the structure representation of this instance that is an instance of 
         * the class produced by the supplied class. This is only required in the case where
         * this structure was returned as part of a response to a method invocation, and the
         * returned structure does not exactly match the expected structure for the method's 
         * return type.
         * <p>
         * For information about how the structure's fields are updated, refer to the JavaDoc 
         * for the {@link com.vmware.vapi.bindings.Structure} class.
         * 
         * @param clazz this could be any class, but is intended for use with the 
         *     {@link com.vmware.vapi.bindings.Structure} class or one of its
         *     subclasses. In this context, this method would be used to return
         *     a structure class (which is a subclass of {@link com.vmware.vapi.bindings.Structure})
         *     containing this instances' field values. The class must support 
         *     a public constructor taking a DataValue that corresponds to 
         *     <code>clazz._getType()</code>.
         * @return an instance of the structure that clazz represents.
         */
        @SuppressWarnings("unchecked")
        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(java.lang.Class<T> clazz) {
            return (T) com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz,
                    com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * Used to set a field identified by the supplied name on this structure. Note that
         * this method should only be used on dynamic structures.
         * 
         * @param fieldName the name of the field to be set.
         * @param fieldValue the value of the field to be set.
         */
        public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
            // Static names are refused so a value never lives both in a typed field and in the
            // dynamic struct.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + fieldName);
            } else {
                if (__dynamicStructureFields == null) {
                    // Created on first use, so an Info built through Builder carries no dynamic
                    // struct until a dynamic field is set.
                    __dynamicStructureFields = createEmptyStructValue();
                }
                __dynamicStructureFields.setField(fieldName, fieldValue);
            }
        }

        /**
         * Used to obtain a field identified by the supplied name from this structure. 
         * 
         * @param fieldName name of the field to be obtained.
         * @return The value of the field identified by fieldName.
         */
        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
            // An absent name throws instead of returning null, even when no dynamic fields exist
            // at all.
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            } else {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
        }

        /**
         * Returns a set of all the field names that can be set or obtained on this structure
         * using the _setDynamicField and _getDynamicField methods respectively.
         * 
         * @return a set of all the field names present in this structure that were not
         *     expected to be present, or an empty set if there are no such fields.
         */
        public java.util.Set<String> _getDynamicFieldNames() {
            // With no dynamic struct, this returns an immutable empty set.
            return (__dynamicStructureFields == null) ?
                java.util.Collections.<String>emptySet() : __dynamicStructureFields.getFieldNames();
        }

        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return CapabilitiesDefinitions.info;
        }

        public String _getCanonicalName() {
            // An instance wrapping a received struct reports that struct's name, which can differ
            // from "com.vmware.content.capabilities.info".
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return CapabilitiesDefinitions.info.getName();
            }
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            // Each call makes a new, unshared empty struct.
            return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
        }

        /**
         * Wraps the given struct without copying; null gives an Info with no dynamic fields.
         */
        public static Info _newInstance(
                com.vmware.vapi.data.StructValue dynamicStructureFields) {
            return new Info(dynamicStructureFields);
        }

        /**
         * Same behavior as _newInstance: wraps without copying.
         */
        public static Info _newInstance2(
                com.vmware.vapi.data.StructValue dynamicStructureFields) {
            return new Info(dynamicStructureFields);
        }

        /**
         * Builder class for
         * {@link Info}
         */
        public static final class Builder {

        
            /**
             * Any field left unset stays null in the built Info.
             */
            private  Boolean supportsConfigurationUpdate ;
        
            private  Boolean supportsConversion ;
        
            private  Boolean supportsUsageAndForceDeletion ;
        
            private  Boolean supportsPolicyStorageBacking ;
                          

            /**
             * Set the if true, you can modify the vSphere Lifecycle Manager or vSphere Auto Deploy configuration for a content library with this storage backing type.
             *
             * @param supportsConfigurationUpdate
             */
            public Builder setSupportsConfigurationUpdate(Boolean supportsConfigurationUpdate) {
                this.supportsConfigurationUpdate = supportsConfigurationUpdate;
                return this;
            }

            /**
             * Set the if true, you can convert between content library storage types.
             *
             * @param supportsConversion
             */
            public Builder setSupportsConversion(Boolean supportsConversion) {
                this.supportsConversion = supportsConversion;
                return this;
            }

            /**
             * Set the if true, the storage backing supports usage tracking and forced deletion.
             *
             * @param supportsUsageAndForceDeletion
             */
            public Builder setSupportsUsageAndForceDeletion(Boolean supportsUsageAndForceDeletion) {
                this.supportsUsageAndForceDeletion = supportsUsageAndForceDeletion;
                return this;
            }

            /**
             * Set the if true, content libraries are protected by storage policies.
             *
             * @param supportsPolicyStorageBacking
             */
            public Builder setSupportsPolicyStorageBacking(Boolean supportsPolicyStorageBacking) {
                this.supportsPolicyStorageBacking = supportsPolicyStorageBacking;
                return this;
            }


            /**
             * Builds a new instance of 
             * {@link Info}
             * object from the data fields
             * provided to the builder.
             *
             * @return an instance of Info.
             */
            public Info build() {
                // Each build returns a new Info, so the builder can be reused. The result never
                // has dynamic fields.
                Info result = new Info();
            
                result.setSupportsConfigurationUpdate(this.supportsConfigurationUpdate); 
            
                result.setSupportsConversion(this.supportsConversion); 
            
                result.setSupportsUsageAndForceDeletion(this.supportsUsageAndForceDeletion); 
            
                result.setSupportsPolicyStorageBacking(this.supportsPolicyStorageBacking); 
                            
                return result;
            }

        }
        
        static com.vmware.vapi.bindings.type.StructType __initStructType() {
            // Reused for each field; only the map entry keeps each instance.
            com.vmware.vapi.bindings.type.StructType.FieldNameDetails __fieldNameDetails = null;
            java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> __validators = null;

            // A LinkedHashMap keeps the declaration order of the fields, unlike the HashMap used
            // for operation inputs.
            java.util.Map<String, com.vmware.vapi.bindings.type.Type> __fields = new java.util.LinkedHashMap<String,  com.vmware.vapi.bindings.type.Type>();
            java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> __fieldNameDetailsMap = new java.util.HashMap<String, 
                    com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
            
            // OptionalType lets validation accept null for this field.
            __fields.put("supports_configuration_update", new com.vmware.vapi.bindings.type.OptionalType(
                    new com.vmware.vapi.bindings.type.BooleanType()));
            // The wire name, property, getter and setter strings must match the members declared
            // above exactly.
            __fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                    "supports_configuration_update", "supportsConfigurationUpdate", 
                    "getSupportsConfigurationUpdate", "setSupportsConfigurationUpdate");
            // Keyed by the wire name, e.g. "supports_configuration_update".
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            
            __fields.put("supports_conversion", new com.vmware.vapi.bindings.type.OptionalType(
                    new com.vmware.vapi.bindings.type.BooleanType()));
            __fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                    "supports_conversion", "supportsConversion", 
                    "getSupportsConversion", "setSupportsConversion");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            
            __fields.put("supports_usage_and_force_deletion", new com.vmware.vapi.bindings.type.OptionalType(
                    new com.vmware.vapi.bindings.type.BooleanType()));
            __fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                    "supports_usage_and_force_deletion", "supportsUsageAndForceDeletion", 
                    "getSupportsUsageAndForceDeletion", "setSupportsUsageAndForceDeletion");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            
            __fields.put("supports_policy_storage_backing", new com.vmware.vapi.bindings.type.OptionalType(
                    new com.vmware.vapi.bindings.type.BooleanType()));
            __fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                    "supports_policy_storage_backing", "supportsPolicyStorageBacking", 
                    "getSupportsPolicyStorageBacking", "setSupportsPolicyStorageBacking");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            
            // The struct name is the service id plus ".info", bound to Info.class.
            return new com.vmware.vapi.bindings.type.StructType(
                "com.vmware.content.capabilities.info", __fields, com.vmware.content.CapabilitiesTypes.Info.class, 
                __validators, false, null,
                __fieldNameDetailsMap, null, null);
            
        }
        
    }
    

}
