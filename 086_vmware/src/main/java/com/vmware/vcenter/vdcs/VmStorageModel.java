package com.vmware.vcenter.vdcs;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.data.StructValue;

import java.io.Serializable;
import java.util.Map;

/**
 * The class {@link VmStorageModel} defines the Vm Storage document
 * 
 * @see com.vmware.vcenter.vdcs.VmStorageModel.Builder Builder class for VmStorageModel
 */
public final class VmStorageModel implements Serializable, StaticStructure {

    /**
     * {@link VmStorageModel.Builder} class provides static nested class to construct a <code>VmStorageModel</code> class instance.
     * By creating a new instance: <br/>
     * <code>Builder vmStorageModelBuilder = new Builder();</code> <br/>
     * After calling appropriate set methods, the final object can be constructed by calling: <br/>
     * <code>VmStorageModel vmStorageModel = builder.build();</code>
     */
    public static final class Builder {

        /**
         * Unset builder fields stay null, and build() passes them on unchanged.
         */
        private String id;
        private String storageProfileId;
        private String datastoreId;
        /**
         * The maps are kept by reference, here and in the model. Changes the caller makes to a map
         * after setting it show up in the built model.
         */
        private Map<String, DiskControllerModel> diskControllers;
        private Map<String, DiskModel> disks;

        /**
         * Set method for VirtualMachine ID.
         * 
         * @param id - <code>String (VirtualMachine)</code>.
         * @return The builder class instance.
         */
        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        /**
         * Set method for Storage Profile ID.
         * 
         * @param storageProfileId - <code>String (StorageProfile)</code>.
         * @return The builder class instance.
         */
        public Builder setStorageProfileId(String storageProfileId) {
            this.storageProfileId = storageProfileId;
            return this;
        }

        /**
         * Set method for Datastore ID.
         * 
         * @param datastoreId - <code>String (Datastore)</code>.
         * @return The builder class instance.
         */
        public Builder setDatastoreId(String datastoreId) {
            this.datastoreId = datastoreId;
            return this;
        }

        /**
         * Set method for Disk Controllers.
         * 
         * @param diskControllers - <code>com.vmware.vcenter.vdcs.vm.storage.model.DiskControllerModel</code>.
         * @return The builder class instance.
         */
        public Builder setDiskControllers(Map<String, DiskControllerModel> diskControllers) {
            this.diskControllers = diskControllers;
            return this;
        }

        /**
         * Set method for VM disks configuration.
         * 
         * @param disks - <code>com.vmware.vcenter.vdcs.vm.storage.model.DiskModel</code>.
         * @return The builder class instance.
         */
        public Builder setDisks(Map<String, DiskModel> disks) {
            this.disks = disks;
            return this;
        }

        /**
         * Construct a real {@link VmStorageModel} class instance with the supplied argument(s).
         * @return A real {@link VmStorageModel} class instance.
         */
        public VmStorageModel build() {
            // Each call creates a new model with its own empty dynamic-field struct. Maps are
            // still shared with the builder.
            VmStorageModel result = new VmStorageModel();
            result.setId(this.id);
            result.setStorageProfileId(this.storageProfileId);
            result.setDatastoreId(this.datastoreId);
            result.setDiskControllers(this.diskControllers);
            result.setDisks(this.disks);
            return result;
        }

    }

    /**
     * Changing this number makes instances serialized earlier fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Document ID and Virtual machine ID.
     */
    private String id;

    /**
     * Storage policy associated with this VM.
     */
    private String storageProfileId;

    /**
     * Datastore on which the vm resides.
     */
    private String datastoreId;

    /**
     * VM disk controllers configuration to be used for disks connected to those controllers.
     */
    private Map<String, DiskControllerModel> diskControllers;

    /**
     * VM disks configuration that includes disk data file location path and storage profile ID, as per
     * {@link DiskModel}.
     */
    private Map<String, DiskModel> disks;
    /**
     * This holds fields beyond the declared ones. It is never null, because both constructors go
     * through the validating constructor.
     */
    protected final StructValue __dynamicStructureFields;

    /**
     * Default constructor used by Builder.
     */
    public VmStorageModel() {
        // The empty struct carries this type's name, so _getCanonicalName() returns the type name
        // and there are no dynamic fields.
        this(createEmptyStructValue());
    }

    /**
     * Preserves dynamic structure fields.
     */
    protected VmStorageModel(StructValue __dynamicStructureFields) {
        // Null is rejected up front because _getDataValue, toString and the dynamic-field methods
        // all dereference this struct.
        org.apache.commons.lang.Validate.notNull(__dynamicStructureFields);
        this.__dynamicStructureFields = __dynamicStructureFields;
    }

    /**
     * Gets a {@link String} instance containing Value of the ID field of the document.
     * 
     * @return String instance.
     */
    public String getId() {
        return id;
    }

    /**
     * Sets a {@link String} instance containing Value of the ID field of the document.
     * 
     * @param id {@link String} instance.
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * Gets a {@link String} instance containing Storage policy associated with this VM.
     * 
     * @return String instance.
     */
    public String getStorageProfileId() {
        return storageProfileId;
    }

    /**
     * Sets a {@link String} instance containing Storage policy associated with this VM.
     * 
     * @param storageProfileId {@link String} instance.
     */
    public void setStorageProfileId(String storageProfileId) {
        this.storageProfileId = storageProfileId;
    }

    /**
     * Gets a {@link String} instance containing Datastore on which the vm resides.
     * 
     * @return String instance.
     */
    public String getDatastoreId() {
        return datastoreId;
    }

    /**
     * Sets a {@link String} instance containing Datastore on which the vm resides.
     * 
     * @param datastoreId {@link String} instance.
     */
    public void setDatastoreId(String datastoreId) {
        this.datastoreId = datastoreId;
    }

    /**
     * Gets a {@link Map} instance containing VM disk controllers configuration to be used for disks connected to those controllers.
     * 
     * @return Map<String, DiskControllerModel> instance.
     */
    public Map<String, DiskControllerModel> getDiskControllers() {
        // This returns the stored map itself, so changing it through this reference changes the
        // model.
        return diskControllers;
    }

    /**
     * Sets a {@link Map} instance containing VM disk controllers configuration to be used for disks connected to those controllers.
     * 
     * @param diskControllers {@link Map<String, DiskControllerModel>} instance.
     */
    public void setDiskControllers(Map<String, DiskControllerModel> diskControllers) {
        this.diskControllers = diskControllers;
    }

    /**
     * Gets a {@link Map} instance containing VM disks configuration that includes disk data file location path and storage profile ID.
     * 
     * @return Map<String, DiskModel> instance.
     */
    public Map<String, DiskModel> getDisks() {
        return disks;
    }

    /**
     * Sets a {@link Map} instance containing VM disks configuration that includes disk data file location path and storage profile ID.
     * 
     * @param disks {@link Map<String, DiskModel>} instance.
     */
    public void setDisks(Map<String, DiskModel> disks) {
        this.disks = disks;
    }

    /*
     * Binding support *public* methods
     */
    @Override
    public com.vmware.vapi.bindings.type.StructType _getType() {
        return com.vmware.vcenter.vdcs.StructDefinitions.vmStorageModel;
    }

    @Override
    public com.vmware.vapi.data.StructValue _getDataValue() {
        // The copy leaves the stored struct untouched. The declared fields are written afterwards,
        // so they override any dynamic field with the same name.
        final com.vmware.vapi.data.StructValue dataValue = __dynamicStructureFields.copy();
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * Update an existing DataValue instance with the most recent content found in this class.
     * This will modify the existing DataValue in order to synchronize it with any changes that
     * have been made to the contents of this class after construction.
     */
    protected void _updateDataValue(com.vmware.vapi.data.StructValue dataValue) {
        // The keys are the wire names (for example "storage_profile_id"), not the Java field
        // names. They must match the field names in the struct definition.
        dataValue.setField("id", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.id, _getType().getField("id")));
        dataValue.setField("storage_profile_id", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.storageProfileId, _getType().getField("storage_profile_id")));
        dataValue.setField("datastore_id", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.datastoreId, _getType().getField("datastore_id")));
        dataValue.setField("disk_controllers", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.diskControllers, _getType().getField("disk_controllers")));
        dataValue.setField("disks", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.disks, _getType().getField("disks")));
    }

    @Override
    public void _validate() {
        // This validates a fresh snapshot, so values set through the setters after construction
        // are the ones checked.
        _getType().validate(_getDataValue());
    }

    /*
     * Base class *implementation* methods
     */
    @Override
    public boolean equals(Object obj) {
        return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, obj);
    }

    @Override
    public int hashCode() {
        return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
    }

    @Override
    public String toString() {
        return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, this.__dynamicStructureFields);
    }

    @Override
    public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
        return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(this.__dynamicStructureFields, clazz);
    }

    @Override
    public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
        return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz);
    }

    /*
     * Dynamic field support
     */
    @Override
    public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
        // Declared field names are refused so that a dynamic field can never shadow a declared
        // one.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + fieldName);
        }
        this.__dynamicStructureFields.setField(fieldName, fieldValue);
    }

    @Override
    public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
        // An absent name throws instead of returning null, so callers should check
        // _getDynamicFieldNames() first.
        if (this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
            return this.__dynamicStructureFields.getField(fieldName);
        }
        throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
    }

    @Override
    public java.util.Set<String> _getDynamicFieldNames() {
        return this.__dynamicStructureFields.getFieldNames();
    }

    /*
     * Static support infrastructure methods (not part of the public API)
     */
    public static com.vmware.vapi.bindings.type.StructType _getClassType() {
        return com.vmware.vcenter.vdcs.StructDefinitions.vmStorageModel;
    }

    /**
     * Returns the canonical name of the runtime type of the instance. Instances
     * of types derived from this type may be returned.
     * 
     * @return Type name.
     */
    @Override
    public String _getCanonicalName() {
        // For an instance made by _newInstance this is the name of the struct passed in, which can
        // be a derived type's name. _getCanonicalTypeName() always gives this type's own name.
        return this.__dynamicStructureFields.getName();
    }

    /**
     * @return The canonical name of the <code>VmStorageModel</code> type.
     */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    /**
     * Creates an instance of the binding class from an instance of the dynamic type representation.
     *
     * @param dataValue Instance of <code>com.vmware.vapi.data.StructValue</code>. Must be of the corresponding type.
     */
    public static VmStorageModel _newInstance(com.vmware.vapi.data.StructValue dataValue) {
        // The struct is stored as given, not copied. This call fills none of the declared fields
        // from it, so their getters return null until they are set.
        return new VmStorageModel(dataValue);
    }

    /**
     * @return An empty {@link com.vmware.vapi.data.StructValue} of the <code>VmStorageModel</code> type.
     */
    private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
        return new com.vmware.vapi.data.StructValue(com.vmware.vcenter.vdcs.StructDefinitions.vmStorageModel.getName());
    }

}
