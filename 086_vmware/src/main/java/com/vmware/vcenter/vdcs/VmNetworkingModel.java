package com.vmware.vcenter.vdcs;

import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.data.StructValue;

import java.util.Map;

/**
 * Networking settings for Virtual Machine
 */
public final class VmNetworkingModel implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {

    /**
     * Fixed at 1. Changing it breaks deserialization of instances serialized before.
     */
    private static final long serialVersionUID = 1L;

    /**
     * build() stores the given nics map by reference, so edits made to it afterwards show through
     * the model.
     */
    public final static class Builder {

        private String id;
        private Map<String,NicModel> nics;

        /**
         * @param id 
         * @return this builder
         */
        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        /**
         * @param nics 
         * @return this builder
         */
        public Builder setNics(Map<String,NicModel> nics) {
            this.nics = nics;
            return this;
        }

        /**
         * @return a new instance of the enclosing class.
         */
        public VmNetworkingModel build() {
            // Every build() starts from a fresh instance with an empty dynamic struct.
            VmNetworkingModel result = new VmNetworkingModel();
            result.setId(id);
            result.setNics(nics);

            return result;
        }
    }

    /**
     * ID of a virtual machine.
     */
    private String id;
    /**
     * Network interfaces of the virtual machine
     */
    private Map<String,NicModel> nics;
    /**
     * Holds only fields outside the static definition. id and nics are kept in Java fields and
     * merged in by _getDataValue.
     */
    protected final com.vmware.vapi.data.StructValue __dynamicStructureFields;

    public VmNetworkingModel() {
        this(createEmptyStructValue());
    }

    protected VmNetworkingModel(com.vmware.vapi.data.StructValue __dataStructureFields) {
        // Null is rejected because _getDataValue and the dynamic-field accessors read this value
        // without checks.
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
     * Get the member "nics".
     * 
     * @return nics The value stored in the member or null. See {@link #setNics} 
     */
    public Map<String,NicModel> getNics() {
        return nics;
    }

    /**
     * Set the member "nics".
     * 
     * @param The value to be stored in the member. See {@link #getNics} 
     */
    public void setNics(Map<String,NicModel> nics) {
        this.nics = nics;
    }

    /**
     * Get a {@link StructType} for this structure.
     * 
     * @return {@link StructType}
     */
    public com.vmware.vapi.bindings.type.StructType _getType() {
        return StructDefinitions.vmNetworkingModel;
    }

    /**
     * Convert this structure into {@link StructValue}
     * 
     * return {@link StructValue}
     */
    public com.vmware.vapi.data.StructValue _getDataValue() {
        // Static fields go into the result of copy(), not into the dynamic store, so that store
        // keeps only non-static fields.
        com.vmware.vapi.data.StructValue dataValue = __dynamicStructureFields.copy();
        _updateDataValue(dataValue);
        return dataValue;
    }

    protected void _updateDataValue(com.vmware.vapi.data.StructValue structValue) {
        // "id" and "nics" must match the field names in StructDefinitions.vmNetworkingModel.
        structValue.setField("id", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(id, _getType().getField("id")));
        structValue.setField("nics", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(nics, _getType().getField("nics")));
    }

    /**
     * Validate the structure.
     * 
     * @throws IllegalStateException If the structure or any member structures
     *      dont have valid state.
     */
    public void _validate() {
        // Validation runs on the merged value, including any dynamic fields.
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
        // Static names are refused; _updateDataValue would overwrite such a field on every
        // conversion.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name "
                    + fieldName);
        }
        __dynamicStructureFields.setField(fieldName, fieldValue);
    }

    public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
        // An unknown name throws rather than returning null.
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
        return StructDefinitions.vmNetworkingModel;
    }

    /**
     * @return The canonical string representation of the structure.
     */
    public String _getCanonicalName() {
        // Taken from the wrapped StructValue. It can differ from the type name only for instances
        // built by _newInstance.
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
    public static VmNetworkingModel _newInstance(com.vmware.vapi.data.StructValue dataValue){
        // dataValue becomes the dynamic store directly. The Java fields id and nics remain null
        // after this constructor.
        return new VmNetworkingModel(dataValue);
        }

    /**
     * @return A new instance of structure populated with default
     * types.
     * 
     */
    private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
        // An empty struct carrying the type's name, so a new instance reports the same canonical
        // name as its type.
        return new com.vmware.vapi.data.StructValue(StructDefinitions.vmNetworkingModel.getName());
    }
}
