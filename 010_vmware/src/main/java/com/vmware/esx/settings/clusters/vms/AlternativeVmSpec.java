/*
 * Data binding for a struct with a required selection criteria and an optional devices value,
 * converted to and from the vAPI StructValue form. _getDataValue starts from a copy of any dynamic
 * fields, or from an empty value named after the canonical type, and then overwrites the two
 * static fields; validation and type-name checks work on that value. Fields outside the static
 * type live in __dynamicStructureFields, filled either by _newInstance from received data or by
 * _setDynamicField. __initStructType describes both fields and maps each canonical name to its
 * Java property and accessors.
 */
package com.vmware.esx.settings.clusters.vms;

public final class AlternativeVmSpec
    implements
    java.io.Serializable,
    com.vmware.vapi.bindings.StaticStructure {

    private static final long serialVersionUID = 1L;

    /**
     * Required by the type: it is declared without OptionalType in __initStructType and is taken
     * by the Builder constructor.
     */
    private VmSelectionSpec selectionCriteria;
    /**
     * Held as a generic Structure because the type declares it as an optional dynamic struct; it
     * may be left null.
     */
    private com.vmware.vapi.bindings.Structure devices;

    /**
     * Extra fields not in the static type; null until received data or a dynamic field is set.
     */
    protected com.vmware.vapi.data.StructValue __dynamicStructureFields;



    public AlternativeVmSpec() {
    }

    /**
     * Keeps the given StructValue itself rather than a copy, so later _setDynamicField calls write
     * into that same object.
     */
    protected AlternativeVmSpec(com.vmware.vapi.data.StructValue dynamicStructureFields) {
        this.__dynamicStructureFields = dynamicStructureFields;
    }


    public VmSelectionSpec getSelectionCriteria() {
        return this.selectionCriteria;
    }

    public void setSelectionCriteria(VmSelectionSpec selectionCriteria) {
        this.selectionCriteria = selectionCriteria;
    }

    public com.vmware.vapi.bindings.Structure getDevices() {
        return this.devices;
    }

    public void setDevices(com.vmware.vapi.bindings.Structure devices) {
        this.devices = devices;
    }


    public com.vmware.vapi.bindings.type.StructType _getType() {
        return StructDefinitions.alternativeVmSpec;
    }

    public com.vmware.vapi.data.StructValue _getDataValue() {
        com.vmware.vapi.data.StructValue dataValue;
        if (this.__dynamicStructureFields != null) {
            // Copies first so that writing the static fields below never changes the stored
            // dynamic fields.
            dataValue = __dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }
        // Static fields are written after the copy, so a same-named entry in received data, such
        // as devices, is replaced by the current Java value.
        _updateDataValue(dataValue);
        return dataValue;
    }

    protected void _updateDataValue(com.vmware.vapi.data.StructValue dataValue) {
        // Each field is encoded using its declared type from _getType(), so a change in
        // __initStructType changes how the field is converted.
        dataValue.setField("selection_criteria",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                this.selectionCriteria, _getType().getField("selection_criteria"),
                com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("devices",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                this.devices, _getType().getField("devices"),
                com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
    }

    public void _validate() {
        // Validation runs on the freshly built data value rather than on the Java fields; the
        // setters themselves do no checks.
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
    public String toString() {
        return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(
            this, this.__dynamicStructureFields);
    }

    public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
        return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
    }

    public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
        return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(
            this, clazz, com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance());
    }

    public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
        // Names declared by the static type are refused; for example, passing devices throws a
        // BindingsException.
        if (this._getType().getFieldNames().contains(fieldName)) {
            throw new com.vmware.vapi.client.exception.BindingsException(
                "The structure contains static field with name " + fieldName);
        }
        // Creates the holder on first use, named after this type's canonical name.
        if (this.__dynamicStructureFields == null) {
            this.__dynamicStructureFields = createEmptyStructValue();
        }
        this.__dynamicStructureFields.setField(fieldName, fieldValue);
    }

    public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
        // Throws rather than returning null when the field is absent or no dynamic fields exist.
        if (this.__dynamicStructureFields != null && this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
            return this.__dynamicStructureFields.getField(fieldName);
        } else {
            throw new com.vmware.vapi.client.exception.BindingsException(
                "The structure doesn't contain dynamic field with name " + fieldName);
        }
    }

    public java.util.Set<String> _getDynamicFieldNames() {
        if (this.__dynamicStructureFields == null) {
            return java.util.Collections.emptySet();
        }
        return this.__dynamicStructureFields.getFieldNames();
    }

    public static com.vmware.vapi.bindings.type.StructType _getClassType() {
        return StructDefinitions.alternativeVmSpec;
    }

    public String _getCanonicalName() {
        // The name carried by received data takes precedence over the static type name.
        if (this.__dynamicStructureFields != null) {
            return this.__dynamicStructureFields.getName();
        }
        return StructDefinitions.alternativeVmSpec.getName();
    }

    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
        return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
    }

    /**
     * Both factories wrap the given value without copying it.
     */
    public static AlternativeVmSpec _newInstance(com.vmware.vapi.data.StructValue dataValue) {
        return new AlternativeVmSpec(dataValue);
    }

    public static AlternativeVmSpec _newInstance2(com.vmware.vapi.data.StructValue dataValue) {
        return new AlternativeVmSpec(dataValue);
    }

    /**
     * Requires the selection criteria up front and leaves devices optional; build sets both fields
     * on a new instance without validating them.
     */
    public static final class Builder {

        private VmSelectionSpec selectionCriteria;
        private com.vmware.vapi.bindings.Structure devices;

        public Builder(VmSelectionSpec selectionCriteria) {
            this.selectionCriteria = selectionCriteria;
        }

        public Builder setDevices(com.vmware.vapi.bindings.Structure devices) {
            this.devices = devices;
            return this;
        }

        public AlternativeVmSpec build() {
            AlternativeVmSpec newStruct = new AlternativeVmSpec();
            newStruct.setSelectionCriteria(this.selectionCriteria);
            newStruct.setDevices(this.devices);
            return newStruct;
        }
    }

    static com.vmware.vapi.bindings.type.StructType __initStructType() {
        com.vmware.vapi.bindings.type.StructType.FieldNameDetails __details = null;
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> __validators = null;
        // A LinkedHashMap keeps the fields in declaration order, selection_criteria first and then
        // devices.
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> __fields = new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
        java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> __fieldNameDetailsMap =
            new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
        __fields.put(
            "selection_criteria",
            new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                @Override
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return StructDefinitions.vmSelectionSpec;
                }
            });
        // Links the canonical name selection_criteria to the Java property selectionCriteria and
        // its getter and setter, keyed by canonical name in the details map.
        __details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
            "selection_criteria",
            "selectionCriteria",
            "getSelectionCriteria",
            "setSelectionCriteria");
        __fieldNameDetailsMap.put(__details.getCanonicalName(), __details);
        // OptionalType around DynamicStructType lets devices be absent or hold a struct of any
        // shape.
        __fields.put(
            "devices",
            new com.vmware.vapi.bindings.type.OptionalType(
                new com.vmware.vapi.bindings.type.DynamicStructType()));
        __details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
            "devices",
            "devices",
            "getDevices",
            "setDevices");
        __fieldNameDetailsMap.put(__details.getCanonicalName(), __details);
        // Built with the type's canonical name, this class as the binding class and the field-name
        // details; the validator list stays null.
        return new com.vmware.vapi.bindings.type.StructType(
            "com.vmware.esx.settings.clusters.vms.alternative_vm_spec",
            __fields,
            AlternativeVmSpec.class,
            __validators,
            false,
            null,
            __fieldNameDetailsMap,
            null,
            null);
    }

}
