package com.vmware.vcenter.ovf;

/**
 * The interface defines the Capability service types.
 */
public interface CapabilityTypes {


    /**
     * <p>The result of the <code>get</code> operation of the capability service.</p> 
     */
    final class CapabilityInfo
            implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {

        private static final long serialVersionUID = 1L;

        /**
         * True if this server supports importing OVFs and false if it does not.
         */
        private boolean importOva;

        /**
         * True if this server supports exporting OVFs and false if it does not.
         */
        private boolean exportOva;

        /**
         * The {@link com.vmware.vapi.data.StructValue} representation of all of the dynamic fields of this structure. 
         * The {@link com.vmware.vapi.data.StructValue} representation of <em>this</em> structure 
         * can be obtained using {@link com.vmware.vapi.bindings.Structure#_getDataValue()}.
         */
        protected final com.vmware.vapi.data.StructValue __dynamicStructureFields;


        /**
         * <p>The default constructor will create a {@link CapabilityInfo} 
         * instance with all fields initialized to their respective default (zero) values.</p>
         */
        public CapabilityInfo() {
            // The backing is an empty struct value named after
            // CapabilityDefinitions.capabilityInfo, so a new instance has no dynamic fields and
            // both flags are false.
            this(createEmptyStructValue());
        }


        /**
         * <p>Constructor that takes the struct value that will back this instance. 
         * This is an internal API for the vAPI runtime infrastructure to construct 
         * structures with appropriate dynamic fields backings.</p>
         *
         * @param __dynamicStructureFields The dynamic fields backing for this instance. 
         * Cannot be null.
         * Internal API for the vAPI runtime infrastructure use only.
         */
        protected CapabilityInfo(com.vmware.vapi.data.StructValue __dynamicStructureFields) {
            // A null backing fails with IllegalArgumentException.
            org.apache.commons.lang.Validate.notNull(__dynamicStructureFields);
            this.__dynamicStructureFields = __dynamicStructureFields;
            //Primitive fields have no assigned default value
        }

        /**
         * True if this server supports importing OVFs and false if it does not.
         *
         * @return 
         */
        public boolean getImportOva() {
            return importOva;
        }

        /**
         * True if this server supports importing OVFs and false if it does not.
         * 
         * @param importOva The new value for the <code>importOva</code> field.
         */
        public void setImportOva(boolean importOva) {
            this.importOva = importOva;
        }

        /**
         * True if this server supports exporting OVFs and false if it does not.
         *
         * @return 
         */
        public boolean getExportOva() {
            return exportOva;
        }

        /**
         * True if this server supports exporting OVFs and false if it does not.
         * 
         * @param exportOva The new value for the <code>exportOva</code> field.
         */
        public void setExportOva(boolean exportOva) {
            this.exportOva = exportOva;
        }

        /**
         * {@inheritDoc}
         */
        public com.vmware.vapi.bindings.type.StructType _getType() {
            return CapabilityDefinitions.capabilityInfo;   
        }

        /**
         * {@inheritDoc}
         */
        public com.vmware.vapi.data.StructValue _getDataValue() {
            //Work on a copy so the dynamic field backing stays unchanged
            com.vmware.vapi.data.StructValue dataValue = __dynamicStructureFields.copy();
            // Static fields are written onto the copy, so the dynamic backing never receives
            // import_ova or export_ova.
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Updates the provided {@link com.vmware.vapi.data.StructValue} 
         * with the values of the static properties of this instance.
         * <p>The properties will be added to any properties already set in the provided {@link com.vmware.vapi.data.StructValue}, 
         * meaning that if the caller is interested in a complete {@link com.vmware.vapi.data.StructValue} 
         * representation of this object the struct value provided to this method MUST have already been 
         * updated with the dynamic fields of this struct.</p> 
         *
         * @param structValue The {@link com.vmware.vapi.data.StructValue} to update with the values of the static parameters in this instance. 
         * Cannot be null. The dynamic fields provided in the {@link com.vmware.vapi.data.StructValue} shall remain unchanged.
         */
        protected void _updateDataValue(com.vmware.vapi.data.StructValue structValue) {
            // These names must match the canonical names in CapabilityDefinitions.capabilityInfo,
            // because each one is also used to look up the field type for conversion.
            structValue.setField("import_ova", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(importOva, _getType().getField("import_ova")));
            structValue.setField("export_ova", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(exportOva, _getType().getField("export_ova")));
        }

        /**
         * {@inheritDoc}
         */
        public void _validate() {
            // Validates a fresh snapshot that contains both the static fields and the dynamic
            // fields.
            _getType().validate(_getDataValue());

        }

        /**
         * Checks whether a {@link Object} instance is equal to this CapabilityInfo instance  
         * 
         * <p>If <code>object</code> is not a CapabilityInfo instance, this function 
         * returns <code>false</code>. Otherwise, a field-by-field comparison of 
         * the two CapabilityInfo instances is performed and <code>true</code>
         * is returned if all fields are equal, <code>false</code> otherwise.</p>
         * 
         * @param object The {@link Object} instance to compare with this CapabilityInfo instance. 
         * @return <code>true</code> if <code>object</code> is a {@link CapabilityInfo} instance and all props are equal to the corresponding properties in this instance. <code>false</code> otherwise.
         */
        @Override
        public boolean equals(Object object) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, object);
        }

        /**
         * Computes the hash code of this {@link CapabilityInfo} instance.
         * <p>For every two CapabilityInfo objects for which {@link CapabilityInfo#equals} returns <code>true</code>, 
         * this method will return the same value</p>.
         */
        @Override
        public int hashCode() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);        
        }

        /**
         * Returns a string representation of this {@link CapabilityInfo} instance,
         * including its dynamic fields.
         */
        @Override
        public String toString() {
            // Passes the dynamic backing so that dynamic fields also appear in the string.
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);    
        }

        /**
         * {@inheritDoc}
         */
        public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> structureClass) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(__dynamicStructureFields, structureClass);
        }

        /**
         * {@inheritDoc} 
         */
        @SuppressWarnings("unchecked")
        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> structureClass) {
            return (T)com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, structureClass);
        }

        /**
         * {@inheritDoc}
         */
        public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue value) {
            // Static names such as import_ova are refused. Without this check, _getDataValue would
            // overwrite the stored value anyway.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException(
                    "The structure contains static field with name " + fieldName);
            }
            __dynamicStructureFields.setField(fieldName, value);
        }

        /**
         * {@inheritDoc}
         */
        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
            // An unknown name throws; it does not return null.
            if (!__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException(
                    "The structure doesn't contain dynamic field with name " + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }

        /**
         * {@inheritDoc}
         */
        public java.util.Set<String> _getDynamicFieldNames() {
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * {@inheritDoc}
         */
        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return CapabilityDefinitions.capabilityInfo;
        }

        /**
         * {@inheritDoc}
         */
        public String _getCanonicalName() {
            // Taken from the backing value, so an instance from _newInstance reports that value's
            // name. _getCanonicalTypeName always reports the static type's name.
            return __dynamicStructureFields.getName();
        }

        /**
         * {@inheritDoc}
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Instantiate a new {@link CapabilityInfo} instance from a {@link com.vmware.vapi.data.StructValue}.
         * 
         * @param structValue The {@link com.vmware.vapi.data.StructValue} from which to create the new {@link CapabilityInfo} instance
         * Internal API for use by the vAPI runtime infrastructure.
         */
        public static CapabilityInfo _newInstance(com.vmware.vapi.data.StructValue structValue) {
            // The given struct value becomes the dynamic backing as is. This constructor does not
            // read import_ova or export_ova from it, so both flags start false.
            return new CapabilityInfo(structValue);
        }

        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.StructValue(CapabilityDefinitions.capabilityInfo.getName());
        }

        /**
         * <p>Builder for {@link CapabilityInfo}.</p>
         */
        public final static class Builder {
            private boolean importOva;
            private boolean exportOva;


            /**
             * Both flags are required up front because boolean fields have no unset state.
             */
            public Builder(boolean importOva, boolean exportOva) {
                this.importOva = importOva;
                this.exportOva = exportOva;
            }

            /**
             * Use this method to build the actual CapabilityInfo instance
             * 
             * @return the new {@link CapabilityInfo} instance.
             */
            public CapabilityInfo build() {
                // Each call builds a new instance, so the builder can be reused.
                final CapabilityInfo instance = new CapabilityInfo();
                instance.setImportOva(importOva);
                instance.setExportOva(exportOva);
                return instance;
            }

        }

    }


}
