package com.vmware.contentinternal.library;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;

import java.io.Serializable;
import java.net.URI;

/**
 * The ``Storage`` class describes the URI for a new content library item file.
 */
public final class Storage implements Serializable, StaticStructure {
    
    
    /**
     * URI for a new content library item file.
     */
    private URI storageUri;
    
    /**
     * Kept at 1L. Changing it makes previously serialized Storage objects unreadable.
     */
    private static final long serialVersionUID = 1L;
    
    
    public Storage() {
    }
    
    
    /**
     * URI for a new content library item file.
     * 
     * @return URI
     */
    public URI getStorageUri() {
        return storageUri;
    }
    
    
    /**
     * 
     * @param storageUri URI
     */
    public void setStorageUri(URI storageUri) {
        this.storageUri = storageUri;
    }
    
    /**
     * Return the IDL type associated with this structure.
     * 
     * @return Type that corresponds to the structure.
     */
    public com.vmware.vapi.bindings.type.StructType _getType() {
        // StructDefinitions.storage is built by __initStructType below. That field list is what
        // _validate and _updateDataValue work against.
        return com.vmware.contentinternal.library.StructDefinitions.storage;
    }
    
    /**
     * {@link com.vmware.vapi.data.DataValue comprising} the structure data.
     */
    protected com.vmware.vapi.data.StructValue __dynamicStructureFields;
    
    /**
     * Return the {@link com.vmware.vapi.data.StructValue} corresponding to the
     * structure.
     * 
     * @return {@link com.vmware.vapi.data.StructValue} corresponding to the
     *         structure.
     * @see com.vmware.vapi.bindings.Structure#_getDataValue
     */
    @Override
    public com.vmware.vapi.data.StructValue _getDataValue() {
        com.vmware.vapi.data.StructValue dataValue;
        if (__dynamicStructureFields != null) {
            // Works on a copy so that writing storage_uri below never alters the held dynamic
            // fields.
            dataValue = __dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }
        // Runs after the copy, so storageUri overwrites any storage_uri entry already present in
        // the held value.
        _updateDataValue(dataValue);
        return dataValue;
    }
    
    /**
     * Update the corresponding {@link com.vmware.vapi.data.StructValue} with the
     * {@link Storage} data.
     * 
     * @param structValue StructValue instance that should be updated.
     */
    protected void _updateDataValue(com.vmware.vapi.data.StructValue structValue) {
        // The wire name storage_uri differs from the Java name storageUri. The FieldNameDetails in
        // __initStructType record this mapping, and both must change together.
        structValue.setField("storage_uri", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(storageUri, _getType().getField("storage_uri")));
    }
    
    /**
     * Validate the corresponding {@link com.vmware.vapi.data.StructValue} of
     * the structure. It should be valid to the definition.
     * 
     */
    @Override
    public void _validate() {
        // storage_uri is a UriType not wrapped in OptionalType, so storageUri is expected to be
        // set before validating. The check runs on a freshly built data value that includes
        // dynamic fields.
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
     * @return <code>true</code> if the canonical name of structure type of this
     *         class matches the canonical name of the structure type of subclass,
     *         else <code>false</code>.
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
     * Set the dynamic field with the given name to the given value. This allows
     * to set the values of fields that are not defined in this structure's IDL
     * definition and hence are unknown to this Java class.
     * 
     * @param fieldName Name of the field to be set
     * @param fieldValue {@link com.vmware.vapi.data.DataValue} to be set for the field
     */
    @Override
    public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
        // "storage_uri" is refused, so a dynamic entry can never shadow the Java field that
        // _getDataValue would overwrite anyway.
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
     * Get the value of the dynamic field with the given name. This allows to
     * get the values of fields that are not defined in this structure's IDL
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
        // Collections.emptySet() is immutable, so callers must not add to the returned set.
        if (__dynamicStructureFields == null) {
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
        return com.vmware.contentinternal.library.StructDefinitions.storage;
    }
    
    /**
     * Return the canonical name corresponding to the structure.
     * 
     */
    @Override
    public String _getCanonicalName() {
        // With no held value, the name is "com.vmware.contentinternal.library.storage", as given
        // in __initStructType. A held value reports its own name, which can differ.
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        }
        return com.vmware.contentinternal.library.StructDefinitions.storage.getName();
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
    public static Storage _newInstance(com.vmware.vapi.data.StructValue structValue) {
        // Behaves exactly like _newInstance2. Both keep the given value rather than a copy.
        return new Storage(structValue);
    }
    
    /**
     * Instantiate the corresponding subclass from the given
     * {@link com.vmware.vapi.data.StructValue StructValue}.
     * 
     * @param structValue StructValue corresponding to the instance.
     * @return subclass instance for the given DataValue.
     */
    public static Storage _newInstance2(com.vmware.vapi.data.StructValue structValue) {
        return new Storage(structValue);
    }
    
    /**
     * Stores the caller's StructValue itself, so later _setDynamicField calls modify it. This
     * constructor does not fill storageUri.
     */
    protected Storage(com.vmware.vapi.data.StructValue dataValue) {
        this.__dynamicStructureFields = dataValue;
    }
    
    
    /**
     * Builder class for {@link com.vmware.contentinternal.library.Storage}.
     */
    public static final class Builder {
        
        private URI storageUri;
        
        /**
         * Set the value of storageUri. {@link URI}
         * 
         */
        public Builder(
                                                              URI storageUri
                                                                                                                                                                                                                                            ) {
            // Nothing here rejects a null URI.
            this.storageUri = storageUri;
        }
        
        /**
         * Return the {@link Storage} instance for the
         * {@link com.vmware.contentinternal.library.Storage.Builder}.
         * 
         * @return Storage instance
         */
        public Storage build() {
            // Goes through the public constructor, so a built Storage carries no dynamic fields.
            // Each call returns a new instance.
            Storage result = new Storage();
            result.setStorageUri(storageUri);
            return result;
        }
    }
    
    static com.vmware.vapi.bindings.type.StructType __initStructType() {
        com.vmware.vapi.bindings.type.StructType.FieldNameDetails details = null;
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        // LinkedHashMap keeps the fields in declaration order.
        java.util.Map<String, com.vmware.vapi.bindings.type.Type>  fields =
        ( new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>());
        
        java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>  fieldNameDetails =
        ( new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>());
        // UriType without an OptionalType wrapper, so storage_uri is not optional.
        fields.put("storage_uri", new com.vmware.vapi.bindings.type.UriType());
        // The arguments are the wire name, the Java property, the getter and the setter. They must
        // match getStorageUri and setStorageUri.
        details =
        new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("storage_uri", "storageUri", "getStorageUri", "setStorageUri");
        fieldNameDetails.put(details.getCanonicalName(), details);
        
        return new com.vmware.vapi.bindings.type.StructType("com.vmware.contentinternal.library.storage", fields, Storage.class, validators, false, null, fieldNameDetails, null, null);
        
    }
    
}
