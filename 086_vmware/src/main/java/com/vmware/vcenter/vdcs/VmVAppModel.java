/*
 * Data structure pairing a VM identifier with the identifier of a vApp that contains it, in the
 * same two-part form as the other vdcs structures. The two static values live in Java fields,
 * while a StructValue holds the structure name and any dynamic fields. _getDataValue merges the
 * two parts, and validation, equality, hashing and toString are all delegated to the struct type
 * or BindingsUtil. Instances come from the constructors, _newInstance, or the nested Builder.
 */
package com.vmware.vcenter.vdcs;

import org.apache.commons.lang.Validate;

public final class VmVAppModel implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {

    /**
     * ID of the vm that is part of vapp.
     */
    private String id;
    /**
     * ID of the vapp that the vm is part of.
     */
    private String VApp;


    private static final long serialVersionUID = 1L;
    /**
     * Non-null store for the structure name and extra fields that are not id or V_app.
     */
    protected final com.vmware.vapi.data.StructValue __dynamicStructureFields;

    public VmVAppModel() {
        this(createEmptyStructValue());
    }

    protected VmVAppModel(com.vmware.vapi.data.StructValue __dynamicStructureFields) {
        Validate.notNull(__dynamicStructureFields);
        this.__dynamicStructureFields = __dynamicStructureFields;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getVApp() {
        return VApp;
    }

    public void setVApp(String VApp) {
        this.VApp = VApp;
    }

    public com.vmware.vapi.bindings.type.StructType _getType()
    {
        return com.vmware.vcenter.vdcs.StructDefinitions.vmVAppModel;
    }

    public com.vmware.vapi.data.StructValue _getDataValue()
    {
      com.vmware.vapi.data.StructValue dataValue = __dynamicStructureFields.copy();
        _updateDataValue(dataValue);
        return dataValue;
    }

    protected void _updateDataValue(com.vmware.vapi.data.StructValue structValue)
    {
        structValue.setField("id", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(id,_getType().getField("id")));
        // The Java field VApp is exchanged under the wire name "V_app"; the two spellings must
        // stay paired here and in the struct type definition.
        structValue.setField("V_app", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(VApp,_getType().getField("V_app")));
}

    public void _validate()
    {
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
        // "id" and "V_app" cannot be set as dynamic fields; any other name is stored in the
        // StructValue.
        if(_getType().getFieldNames().contains(fieldName))
        {
            throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + fieldName);
        }
        __dynamicStructureFields.setField(fieldName, fieldValue);
    }

    public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName)
    {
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
        return com.vmware.vcenter.vdcs.StructDefinitions.vmVAppModel;
    }
    public String _getCanonicalName()
    {
        // Reflects the name of the StructValue held by this instance, which after _newInstance may
        // differ from _getCanonicalTypeName().
        return __dynamicStructureFields.getName();
    }

    public static String _getCanonicalTypeName()
    {
        return _getClassType().getName();
    }
    public static VmVAppModel _newInstance(com.vmware.vapi.data.StructValue structValue) {
        // id and VApp remain null after this call because only the StructValue is stored; they
        // have to be set through the setters.
        return new VmVAppModel(structValue);
    }

    private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
        return new com.vmware.vapi.data.StructValue(com.vmware.vcenter.vdcs.StructDefinitions.vmVAppModel.getName());
    }

    /**
     * Builder class for a {@link VmVAppModel} instance.
     */
    public static final class Builder {

        private String id;
        private String VApp;

        public Builder setId(String id) {
            this.id = id;
            return this;
        }
        public Builder setVApp(String VApp) {
            this.VApp = VApp;
            return this;
        }

        public VmVAppModel build() {
            // Any builder field left unset stays null on the built instance, and nothing is
            // validated here; _validate must be called separately.
            VmVAppModel result = new VmVAppModel();
            result.setId(this.id);
            result.setVApp(this.VApp);
            return result;
        }
    }
}
