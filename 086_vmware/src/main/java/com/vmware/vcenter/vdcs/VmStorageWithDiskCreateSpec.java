/*
 * Data structure for the vdcs storage create-and-update specification, holding disk
 * specifications, the VM identifier, a storage profile identifier, a datastore identifier, and
 * disk controllers and disks keyed by name. It keeps six static fields in plain Java members
 * alongside a StructValue that carries the structure name and any extra dynamic fields. Conversion
 * to the vAPI data form starts from a copy of that StructValue and writes the static fields on
 * top, and validation, equality, hashing and toString all go through that form or BindingsUtil.
 * Instances come from the no-argument constructor, from _newInstance, or from the nested Builder.
 */
package com.vmware.vcenter.vdcs;

import java.util.Map;

import org.apache.commons.lang.Validate;

/**
 * The {@link VmStorageWithDiskCreateSpec} class contains the datastore ID and storage
 * profile ID of a VM, together with the disk controllers and disks mapped by name.
 */
public final class VmStorageWithDiskCreateSpec implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {

    /**
     * Map of the disk name and disk specification associated with VM.
     */
    private Map<String, com.vmware.vapi.bindings.Structure> diskSpecs;
    /**
     * ID of the VM whose storage specification is to be updated.
     */
    private String id;
    /**
     * ID of the storage profile associated with VM.
     */
    private String storageProfileId;
    /**
     * ID of the default datastore to be associated with VM.
     */
    private String datastoreId;
    /**
     * Map of the disk controller name and disk controller specification associated with
     * VM
     */
    private Map<String, DiskControllerModel> diskControllers;
    /**
     * Map of the disk name and disk information associated with VM.
     */
    private Map<String, DiskModel> disks;


    private static final long serialVersionUID = 1L;
    /**
     * Holds the structure name and any dynamic fields beyond the six static ones. It is final and
     * non-null, but its contents change through _setDynamicField.
     */
    protected final com.vmware.vapi.data.StructValue __dynamicStructureFields;

    public VmStorageWithDiskCreateSpec() {
        // Starts from an empty StructValue named after the vmStorageWithDiskCreateSpec type, so a
        // default instance has no dynamic fields and all six static fields null.
        this(createEmptyStructValue());
    }

    protected VmStorageWithDiskCreateSpec(com.vmware.vapi.data.StructValue __dynamicStructureFields) {
        // A null StructValue is rejected up front, which lets every later method use
        // __dynamicStructureFields without a check.
        Validate.notNull(__dynamicStructureFields);
        this.__dynamicStructureFields = __dynamicStructureFields;
    }

    public Map<String, com.vmware.vapi.bindings.Structure> getDiskSpecs() {
        return diskSpecs;
    }

    public void setDiskSpecs(Map<String, com.vmware.vapi.bindings.Structure> diskSpecs) {
        this.diskSpecs = diskSpecs;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStorageProfileId() {
        return storageProfileId;
    }

    public void setStorageProfileId(String storageProfileId) {
        this.storageProfileId = storageProfileId;
    }

    public String getDatastoreId() {
        return datastoreId;
    }

    public void setDatastoreId(String datastoreId) {
        this.datastoreId = datastoreId;
    }

    public Map<String, DiskControllerModel> getDiskControllers() {
        return diskControllers;
    }

    public void setDiskControllers(Map<String, DiskControllerModel> diskControllers) {
        this.diskControllers = diskControllers;
    }

    public Map<String, DiskModel> getDisks() {
        return disks;
    }

    public void setDisks(Map<String, DiskModel> disks) {
        this.disks = disks;
    }

    public com.vmware.vapi.bindings.type.StructType _getType()
    {
        return com.vmware.vcenter.vdcs.StructDefinitions.vmStorageWithDiskCreateSpec;
    }

    public com.vmware.vapi.data.StructValue _getDataValue()
    {
      // The static fields are written into the result of copy() rather than into
      // __dynamicStructureFields itself. Dynamic fields appear in the output, and a static name
      // such as "id" carries the current Java value.
      com.vmware.vapi.data.StructValue dataValue = __dynamicStructureFields.copy();
        _updateDataValue(dataValue);
        return dataValue;
    }

    protected void _updateDataValue(com.vmware.vapi.data.StructValue structValue)
    {
        // Each key here is the wire name of a static field in the struct type (for example
        // "storage_profile_id" for storageProfileId). The same name is used to look up that
        // field's type for the conversion.
        structValue.setField("disk_specs", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(diskSpecs,_getType().getField("disk_specs")));
        structValue.setField("id", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(id,_getType().getField("id")));
        structValue.setField("storage_profile_id", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(storageProfileId,_getType().getField("storage_profile_id")));
        structValue.setField("datastore_id", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(datastoreId,_getType().getField("datastore_id")));
        structValue.setField("disk_controllers", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(diskControllers,_getType().getField("disk_controllers")));
        structValue.setField("disks", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(disks,_getType().getField("disks")));
}

    public void _validate()
    {
        // Validation checks the combined data value, including dynamic fields, against the struct
        // type and not just the Java members.
        _getType().validate(_getDataValue());
    }


    @Override
    public boolean equals(Object obj) {
        return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, obj);
    }

    @Override
    public int hashCode() {
        return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
    }

    @Override
    public String toString()
    {
        // Passes the dynamic fields along so they are included in the text, not only the six
        // static members.
        return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
    }


    public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz)
    {
        return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(__dynamicStructureFields, clazz);
    }

    public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz)
    {
        return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this ,clazz);
    }

    public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue)
    {
        // Blocks names that belong to the static type: a dynamic "id" or "disks" throws
        // BindingsException, while a name outside the type's field list is stored.
        if(_getType().getFieldNames().contains(fieldName))
        {
            throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + fieldName);
        }
        __dynamicStructureFields.setField(fieldName, fieldValue);
    }

    public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName)
    {
        // Only names present in the dynamic StructValue are readable here. Asking for "id" on a
        // default instance throws even when setId was called, because static values live in the
        // Java members.
        if(!__dynamicStructureFields.getFieldNames().contains(fieldName))
        {
            throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }
        return __dynamicStructureFields.getField(fieldName);
    }

    public java.util.Set<String> _getDynamicFieldNames()
    {
        return __dynamicStructureFields.getFieldNames();
    }

    public static com.vmware.vapi.bindings.type.StructType _getClassType()
    {
        return com.vmware.vcenter.vdcs.StructDefinitions.vmStorageWithDiskCreateSpec;
    }
    public String _getCanonicalName()
    {
        // Returns the name carried by the stored StructValue. This equals _getCanonicalTypeName()
        // for a default instance but follows whatever name a StructValue given to _newInstance
        // has.
        return __dynamicStructureFields.getName();
    }

    public static String _getCanonicalTypeName()
    {
        return _getClassType().getName();
    }
    public static VmStorageWithDiskCreateSpec _newInstance(com.vmware.vapi.data.StructValue structValue) {
        // Wraps the given StructValue as the dynamic fields without reading static fields from it,
        // so all six Java members start null here.
        return new VmStorageWithDiskCreateSpec(structValue);
    }

    private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
        return new com.vmware.vapi.data.StructValue(com.vmware.vcenter.vdcs.StructDefinitions.vmStorageWithDiskCreateSpec.getName());
    }

    /**
     * Builder class for a {@link VmStorageWithDiskCreateSpec} instance.
     */
    public static final class Builder {

        private Map<String, com.vmware.vapi.bindings.Structure> diskSpecs;
        private String id;
        private String storageProfileId;
        private String datastoreId;
        private Map<String, DiskControllerModel> diskControllers;
        private Map<String, DiskModel> disks;

        public Builder setDiskSpecs(Map<String, com.vmware.vapi.bindings.Structure> diskSpecs) {
            this.diskSpecs = diskSpecs;
            return this;
        }
        public Builder setId(String id) {
            this.id = id;
            return this;
        }
        public Builder setStorageProfileId(String storageProfileId) {
            this.storageProfileId = storageProfileId;
            return this;
        }
        public Builder setDatastoreId(String datastoreId) {
            this.datastoreId = datastoreId;
            return this;
        }
        public Builder setDiskControllers(Map<String, DiskControllerModel> diskControllers) {
            this.diskControllers = diskControllers;
            return this;
        }
        public Builder setDisks(Map<String, DiskModel> disks) {
            this.disks = disks;
            return this;
        }

        public VmStorageWithDiskCreateSpec build() {
            // Starts from a default instance and copies each builder value through the setters.
            // Unset builder fields stay null, and the maps are handed over as the same references.
            VmStorageWithDiskCreateSpec result = new VmStorageWithDiskCreateSpec();
            result.setDiskSpecs(this.diskSpecs);
            result.setId(this.id);
            result.setStorageProfileId(this.storageProfileId);
            result.setDatastoreId(this.datastoreId);
            result.setDiskControllers(this.diskControllers);
            result.setDisks(this.disks);
            return result;
        }
    }
}
