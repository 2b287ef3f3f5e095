package com.vmware.vcenter.vdcs;

import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.data.StructValue;

import java.util.Map;

/**
 * Extra settings for Virtual Machine
 */
public final class VmExtraSettingsModel implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {

    /**
     * Fixed at 1. Changing it breaks deserialization of instances serialized before.
     */
    private static final long serialVersionUID = 1L;

    /**
     * build() passes the stored map reference to the new instance, so later changes to that map
     * are seen by the model.
     */
    public final static class Builder {

        private String id;
        private Map<String,String> extraConfig;

        /**
         * @param id 
         * @return this builder
         */
        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        /**
         * @param extraConfig 
         * @return this builder
         */
        public Builder setExtraConfig(Map<String,String> extraConfig) {
            this.extraConfig = extraConfig;
            return this;
        }

        /**
         * @return a new instance of the enclosing class.
         */
        public VmExtraSettingsModel build() {
            // Each build() creates a new instance with its own empty dynamic struct.
            VmExtraSettingsModel result = new VmExtraSettingsModel();
            result.setId(id);
            result.setExtraConfig(extraConfig);

            return result;
        }
    }

    /**
     * ID of a virtual machine.
     */
    private String id;
    /**
     * Extra configuration information
     */
    private Map<String,String> extraConfig;
    /**
     * Holds only fields outside the static definition. id and extraConfig live in Java fields and
     * are merged into a StructValue only by _getDataValue.
     */
    protected final com.vmware.vapi.data.StructValue __dynamicStructureFields;

    public VmExtraSettingsModel() {
        this(createEmptyStructValue());
    }

    protected VmExtraSettingsModel(com.vmware.vapi.data.StructValue __dataStructureFields) {
        // Rejects null so every instance has a dynamic store to read from and copy.
        org.apache.commons.lang.Validate.notNull(__dataStructureFields);
        __dynamicStructureFields = __dataStructureFields;
    }

    /**
     * Get the member "id".
     * 
     * @return id The value stored in the member or null. See {@link #setId} 
     */
    public String getId() {
        return id;
    }

    /**
     * Set the member "id".
     * 
     * @param The value to be stored in the member. See {@link #getId} 
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * Get the member "extra_config".
     * 
     * @return extraConfig The value stored in the member or null. See {@link #setExtraConfig} 
     */
    public Map<String,String> getExtraConfig() {
        return extraConfig;
    }

    /**
     * Set the member "extra_config".
     * 
     * @param The value to be stored in the member. See {@link #getExtraConfig} 
     */
    public void setExtraConfig(Map<String,String> extraConfig) {
        this.extraConfig = extraConfig;
    }

    /**
     * Get a {@link StructType} for this structure.
     * 
     * @return {@link StructType}
     */
    public com.vmware.vapi.bindings.type.StructType _getType() {
        return StructDefinitions.vmExtraSettingsModel;
    }

    /**
     * Convert this structure into {@link StructValue}
     * 
     * return {@link StructValue}
     */
    public com.vmware.vapi.data.StructValue _getDataValue() {
        // Static fields are written into the result of copy(), not into __dynamicStructureFields
        // itself. This keeps the dynamic store free of static names.
        com.vmware.vapi.data.StructValue dataValue = __dynamicStructureFields.copy();
        _updateDataValue(dataValue);
        return dataValue;
    }

    protected void _updateDataValue(com.vmware.vapi.data.StructValue structValue) {
        // "id" and "extra_config" are the wire names and must match
        // StructDefinitions.vmExtraSettingsModel.
        structValue.setField("id", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(id, _getType().getField("id")));
        structValue.setField("extra_config", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(extraConfig, _getType().getField("extra_config")));
    }

    /**
     * Validate the structure.
     * 
     * @throws IllegalStateException If the structure or any member structures
     *      dont have valid state.
     */
    public void _validate() {
        // Validates the merged value, so dynamic fields are checked along with static ones.
        _getType().validate(_getDataValue());
    }

    /**
     * Compare this structure with another object for equality.
     * @return true if both represent equal structures
     */
    @Override
    public boolean equals(java.lang.Object obj) {
        return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, obj);
    }

    /**
     * @return A hash code value for this object.
     */
    @Override
    public int hashCode() {
        return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
    }

    /**
     * Return a string representation of this object.
     * <p>
     * The exact format of the string returned by this method is subject
     * to change, and should not be relied upon by clients.
     * @return A string representation of this object.
     */
    @Override
    public String toString() {
        return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
        return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(__dynamicStructureFields, clazz);
    }

    public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
        return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz);
    }

    public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
        // Static names are refused because _updateDataValue would overwrite them in every
        // converted value.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name "
                    + fieldName);
        }
        __dynamicStructureFields.setField(fieldName, fieldValue);
    }

    public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
        // An absent name throws instead of returning null.
        if (!__dynamicStructureFields.getFieldNames().contains(fieldName)) {
            throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field"
                    + " with name " + fieldName);
        }
        return __dynamicStructureFields.getField(fieldName);
    }

    public java.util.Set<String> _getDynamicFieldNames() {
        return __dynamicStructureFields.getFieldNames();
    }

    /**
     * @return The bindings class type of this instance.
     */
    public static com.vmware.vapi.bindings.type.StructType _getClassType() {
        return StructDefinitions.vmExtraSettingsModel;
    }

    /**
     * @return The canonical string representation of the structure.
     */
    public String _getCanonicalName() {
        // Read from the wrapped StructValue. It differs from _getCanonicalTypeName only when
        // _newInstance was given a value with another name.
        return __dynamicStructureFields.getName();
    }

    /**
     * @return The canonical string representation of the bindings type.
     */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    /**
     * @return A new instance of this class with the fields
     * populated from dataValue.
     * 
     * @param dataValue Source value for the static fields of the structure.
     */
    public static VmExtraSettingsModel _newInstance(com.vmware.vapi.data.StructValue dataValue){
        // Wraps dataValue as the dynamic store. The Java fields id and extraConfig stay null after
        // this constructor.
        return new VmExtraSettingsModel(dataValue);
        }

    /**
     * @return A new instance of structure populated with default
     * types.
     * 
     */
    private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
        // An empty struct named after the type, so _getCanonicalName matches _getCanonicalTypeName
        // by default.
        return new com.vmware.vapi.data.StructValue(StructDefinitions.vmExtraSettingsModel.getName());
    }
}
