package com.vmware.vcenter.ovf;

/**
 * Binding for a disk group with six static fields plus dynamic fields. All static fields are
 * reference types and can be null.
 */
public final class DatastoreDiskGroup
         implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {

    private final static long serialVersionUID = 1L;

    /**
     * Identifier of the datastore target for this disk group.
     */
    private String id;

    /**
     * Name of the disk group.
     */
    private String name;

    /**
     * Description of the disk group.
     */
    private String description;

    /**
     * Profile for the virtual disks which need to be created on the target datastore.
     */
    private String targetProfile;

    /**
     * Path to the datastore target for this disk group
     */
    private String targetDatastore;

    /**
     * Provisioning type to be used for the disks.
     */
    private DiskProvisioningType targetProvisioningType;

    /**
     * The {@link com.vmware.vapi.data.StructValue} representation of all of the dynamic fields of this structure. 
     * The {@link com.vmware.vapi.data.StructValue} representation of <em>this</em> structure 
     * can be obtained using {@link com.vmware.vapi.bindings.Structure#_getDataValue()}.
     */
    protected final com.vmware.vapi.data.StructValue __dynamicStructureFields;


    /**
     * The backing is an empty struct value named after StructDefinitions.datastoreDiskGroup, so
     * every static field starts null and there are no dynamic fields.
     */
    public DatastoreDiskGroup() {
        this(createEmptyStructValue());
    }


    /**
     * Constructor that takes the struct value that will back this instance. 
     * This is an internal API for the vAPI runtime infrastructure to construct 
     * structures with appropriate dynamic fields backings.
     *
     * @param __dynamicStructureFields The dynamic fields backing for this instance. 
     * Cannot be null.
     * Internal API for the vAPI runtime infrastructure use only.
     */
    protected DatastoreDiskGroup(com.vmware.vapi.data.StructValue __dynamicStructureFields) {
        // A null backing fails with IllegalArgumentException.
        org.apache.commons.lang.Validate.notNull(__dynamicStructureFields);
        this.__dynamicStructureFields = __dynamicStructureFields;
    }

    /**
     * Identifier of the datastore target for this disk group.
     *
     * @return 
     */
    public String getId() {
        return id;
    }

    /**
     * Identifier of the datastore target for this disk group.
     * 
     * @param id The new value for the <code>id</code> field.
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * Name of the disk group.
     *
     * @return 
     */
    public String getName() {
        return name;
    }

    /**
     * Name of the disk group.
     * 
     * @param name The new value for the <code>name</code> field.
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Description of the disk group.
     *
     * @return 
     */
    public String getDescription() {
        return description;
    }

    /**
     * Description of the disk group.
     * 
     * @param description The new value for the <code>description</code> field.
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Profile for the virtual disks which need to be created on the target datastore.
     *
     * @return 
     */
    public String getTargetProfile() {
        return targetProfile;
    }

    /**
     * Profile for the virtual disks which need to be created on the target datastore.
     * 
     * @param targetProfile The new value for the <code>targetProfile</code> field.
     */
    public void setTargetProfile(String targetProfile) {
        this.targetProfile = targetProfile;
    }

    /**
     * Path to the datastore target for this disk group
     *
     * @return 
     */
    public String getTargetDatastore() {
        return targetDatastore;
    }

    /**
     * Path to the datastore target for this disk group
     * 
     * @param targetDatastore The new value for the <code>targetDatastore</code> field.
     */
    public void setTargetDatastore(String targetDatastore) {
        this.targetDatastore = targetDatastore;
    }

    /**
     * Provisioning type to be used for the disks.
     *
     * @return 
     */
    public DiskProvisioningType getTargetProvisioningType() {
        return targetProvisioningType;
    }

    /**
     * Provisioning type to be used for the disks.
     * 
     * @param targetProvisioningType The new value for the <code>targetProvisioningType</code> field.
     */
    public void setTargetProvisioningType(DiskProvisioningType targetProvisioningType) {
        this.targetProvisioningType = targetProvisioningType;
    }

    /**
     * {@inheritDoc}
     */
    public com.vmware.vapi.bindings.type.StructType _getType() {
        return StructDefinitions.datastoreDiskGroup;   
    }

    /**
     * {@inheritDoc}
     */
    public com.vmware.vapi.data.StructValue _getDataValue() {
        //Work on a copy so the dynamic field backing stays unchanged
        com.vmware.vapi.data.StructValue dataValue = __dynamicStructureFields.copy();
        // Static fields are written onto the copy, so the dynamic backing never receives them.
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
        // These names must match the canonical names in StructDefinitions.datastoreDiskGroup,
        // because each one is also used to look up the field type. Null fields are passed through
        // to the converter as they are.
        structValue.setField("id", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(id, _getType().getField("id")));
        structValue.setField("name", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(name, _getType().getField("name")));
        structValue.setField("description", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(description, _getType().getField("description")));
        structValue.setField("target_profile", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(targetProfile, _getType().getField("target_profile")));
        structValue.setField("target_datastore", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(targetDatastore, _getType().getField("target_datastore")));
        // The enum is converted using the type declared for target_provisioning_type.
        structValue.setField("target_provisioning_type", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(targetProvisioningType, _getType().getField("target_provisioning_type")));
    }

    /**
     * {@inheritDoc}
     */
    public void _validate() {
        // The setters do no checking. A mismatch with the type definition surfaces only here,
        // against a snapshot that includes the dynamic fields.
        _getType().validate(_getDataValue());

    }

    /**
     * Checks whether a {@link Object} instance is equal to this DatastoreDiskGroup instance  
     * 
     * <p>If <code>object</code> is not a DatastoreDiskGroup instance, this function 
     * returns <code>false</code>. Otherwise, a field-by-field comparison of 
     * the two DatastoreDiskGroup instances is performed and <code>true</code>
     * is returned if all fields are equal, <code>false</code> otherwise.</p>
     * 
     * @param object The {@link Object} instance to compare with this DatastoreDiskGroup instance. 
     * @return <code>true</code> if <code>object</code> is a {@link DatastoreDiskGroup} instance and all props are equal to the corresponding properties in this instance. <code>false</code> otherwise.
     */
    @Override
    public boolean equals(Object object) {
        return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, object);
    }

    /**
     * Computes the hash code of this {@link DatastoreDiskGroup} instance.
     * <p>For every two DatastoreDiskGroup objects for which {@link DatastoreDiskGroup#equals} returns <code>true</code>, 
     * this method will return the same value</p>.
     */
    @Override
    public int hashCode() {
        return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);        
    }

    /**
     * Returns a string representation of this {@link DatastoreDiskGroup} instance,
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
        // Static names such as target_datastore are refused. Without this check, _getDataValue
        // would overwrite the stored value anyway.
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
        return StructDefinitions.datastoreDiskGroup;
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
     * Instantiate a new {@link DatastoreDiskGroup} instance from a {@link com.vmware.vapi.data.StructValue}.
     * 
     * @param structValue The {@link com.vmware.vapi.data.StructValue} from which to create the new {@link DatastoreDiskGroup} instance
     * Internal API for use by the vAPI runtime infrastructure.
     */
    public static DatastoreDiskGroup _newInstance(com.vmware.vapi.data.StructValue structValue) {
        // The given struct value becomes the dynamic backing as is. This constructor reads none of
        // the six static fields from it, so all of them start null.
        return new DatastoreDiskGroup(structValue);
    }

    private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
        return new com.vmware.vapi.data.StructValue(StructDefinitions.datastoreDiskGroup.getName());
    }

    /**
     * <p>Builder for {@link DatastoreDiskGroup}.</p>
     */
    public final static class Builder {
        /**
         * Fields that are never set stay null and are copied as null into the built instance.
         */
        private String id;
        private String name;
        private String description;
        private String targetProfile;
        private String targetDatastore;
        private DiskProvisioningType targetProvisioningType;


        /**
         * Identifier of the datastore target for this disk group.
         * @param idValue The value of the <code>id</code> field.
         */
        public Builder setId(String idValue) {
            // No validation is done here; the setter returns the builder for chaining.
            this.id = idValue;
            return this;
        }

        /**
         * Name of the disk group.
         * @param nameValue The value of the <code>name</code> field.
         */
        public Builder setName(String nameValue) {
            this.name = nameValue;
            return this;
        }

        /**
         * Description of the disk group.
         * @param descriptionValue The value of the <code>description</code> field.
         */
        public Builder setDescription(String descriptionValue) {
            this.description = descriptionValue;
            return this;
        }

        /**
         * Profile for the virtual disks which need to be created on the target
         * datastore.
         * @param targetProfileValue The value of the <code>targetProfile</code> field.
         */
        public Builder setTargetProfile(String targetProfileValue) {
            this.targetProfile = targetProfileValue;
            return this;
        }

        /**
         * Path to the datastore target for this disk group
         * @param targetDatastoreValue The value of the <code>targetDatastore</code> field.
         */
        public Builder setTargetDatastore(String targetDatastoreValue) {
            this.targetDatastore = targetDatastoreValue;
            return this;
        }

        /**
         * Provisioning type to be used for the disks.
         * @param targetProvisioningTypeValue The value of the
         * <code>targetProvisioningType</code> field.
         */
        public Builder setTargetProvisioningType(DiskProvisioningType targetProvisioningTypeValue) {
            this.targetProvisioningType = targetProvisioningTypeValue;
            return this;
        }

        /**
         * Use this method to build the actual DatastoreDiskGroup instance
         * 
         * @return the new {@link DatastoreDiskGroup} instance.
         */
        public DatastoreDiskGroup build() {
            // Each call builds a new instance from the current builder values, so later setter
            // calls do not affect instances already built.
            final DatastoreDiskGroup instance = new DatastoreDiskGroup();
            instance.setId(id);
            instance.setName(name);
            instance.setDescription(description);
            instance.setTargetProfile(targetProfile);
            instance.setTargetDatastore(targetDatastore);
            instance.setTargetProvisioningType(targetProvisioningType);
            return instance;
        }

    }
}
