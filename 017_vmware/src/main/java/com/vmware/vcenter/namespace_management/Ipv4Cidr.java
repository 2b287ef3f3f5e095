package com.vmware.vcenter.namespace_management;

/**
 * An IPv4 address range (fields travel as dynamic fields, as in its sibling of the nsx package).
 */
public final class Ipv4Cidr implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {

    private static final long serialVersionUID = 1L;


    /**
     * Holds every field value of this structure, since its type declares no static fields. It
     * stays null until a value is set or one is passed in.
     */
    protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

    public Ipv4Cidr() {
    }

    /**
     * Takes the given struct as is, without checking its name. Null leaves the instance empty.
     */
    protected Ipv4Cidr(com.vmware.vapi.data.StructValue structValue) {
        this.__dynamicStructureFields = structValue;
    }

    @Override
    public com.vmware.vapi.bindings.type.StructType _getType() {
        return StructDefinitions.ipv4Cidr;
    }

    @Override
    public com.vmware.vapi.data.StructValue _getDataValue() {
        // With nothing held, an empty struct named after the canonical type is returned, so the
        // result always carries the type name.
        com.vmware.vapi.data.StructValue dataValue = __dynamicStructureFields == null
                ? createEmptyStructValue() : __dynamicStructureFields.copy();
        // There are no static fields to add, so this hook leaves the value unchanged.
        _updateDataValue(dataValue);
        return dataValue;
    }

    protected void _updateDataValue(com.vmware.vapi.data.StructValue structValue) {
    }

    @Override
    public void _validate() {
        // Validation runs on the full data value, dynamic fields included.
        _getType().validate(_getDataValue());
    }

    @Override
    public boolean equals(Object o) {
        return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, o);
    }

    @Override
    public int hashCode() {
        return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
    }

    @Override
    public String toString() {
        // The dynamic fields are passed along so that they appear in the text.
        return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    @Override
    public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
        return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
    }

    @Override
    public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
        return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz);
    }

    @Override
    public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
        // A name declared as static in the type is refused, so a dynamic value can never shadow a
        // static field.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new com.vmware.vapi.client.exception.BindingsException(
                "The structure contains static field with name " + fieldName);
        }
        // The holder is created only on the first set, named after the canonical type.
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(fieldName, fieldValue);
    }

    @Override
    public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
        // Absent names throw instead of returning null. Callers can check _getDynamicFieldNames
        // first.
        if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
            throw new com.vmware.vapi.client.exception.BindingsException(
                "The structure doesn't contain dynamic field with name " + fieldName);
        }
        return __dynamicStructureFields.getField(fieldName);
    }

    @Override
    public java.util.Set<String> _getDynamicFieldNames() {
        // Nothing set yet reads as an empty set.
        if (__dynamicStructureFields == null) {
            return java.util.Collections.emptySet();
        }
        return __dynamicStructureFields.getFieldNames();
    }

    public static com.vmware.vapi.bindings.type.StructType _getClassType() {
        return StructDefinitions.ipv4Cidr;
    }

    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
        return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
    }

    public static Ipv4Cidr _newInstance(com.vmware.vapi.data.StructValue structValue) {
        return new Ipv4Cidr(structValue);
    }

    static com.vmware.vapi.bindings.type.StructType __initStructType() {
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields =
            new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
        java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetails =
            new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
        // No fields are declared, so the field map and the name details stay empty and all data
        // goes through the dynamic fields.
        return new com.vmware.vapi.bindings.type.StructType("com.vmware.vcenter.namespace_management.ipv4_cidr",
            fields, Ipv4Cidr.class, null, false, null, fieldNameDetails, null, null);
    }
}
