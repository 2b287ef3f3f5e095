package com.vmware.vcenter.lcm;

/**
 * {@link com.vmware.vapi.bindings.StaticStructure} implementation for
 * com.vmware.vcenter.lcm.result structure.
 *
 */
public final class Result implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {
    private final static long serialVersionUID = 1L;

    /**
     * Informational notifications of the result.
     */
    private java.util.List<Notification> info;
    /**
     * Warning notifications of the result.
     */
    private java.util.List<Notification> warnings;
    /**
     * Error notifications of the result.
     */
    private java.util.List<Notification> errors;
    /**
     * Holds fields that are not among the static fields, whether received from the server or added
     * through _setDynamicField, so they survive a round trip.
     */
    protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

    public Result() {
    }

    /**
     * @param __dynamicStructureFields dynamic fields
     */
    protected Result(com.vmware.vapi.data.StructValue __dynamicStructureFields) {
        // The given StructValue is kept as it is, and _getDataValue later copies it before writing
        // into it.
        this.__dynamicStructureFields = __dynamicStructureFields;
    }

    public java.util.List<Notification> getInfo() {
        return this.info;
    }

    /**
     * @param info Updated value of the field
     */
    public void setInfo(java.util.List<Notification> info) {
        this.info = info;
    }

    public java.util.List<Notification> getWarnings() {
        return this.warnings;
    }

    /**
     * @param warnings Updated value of the field
     */
    public void setWarnings(java.util.List<Notification> warnings) {
        this.warnings = warnings;
    }

    public java.util.List<Notification> getErrors() {
        return this.errors;
    }

    /**
     * @param errors Updated value of the field
     */
    public void setErrors(java.util.List<Notification> errors) {
        this.errors = errors;
    }

    public com.vmware.vapi.bindings.type.StructType _getType() {
        return StructDefinitions.result;
    }

    /**
     * The dynamic fields are copied first and the static fields written over them, so a static
     * field always wins over a dynamic one with the same name.
     */
    public com.vmware.vapi.data.StructValue _getDataValue() {
        com.vmware.vapi.data.StructValue dataValue;
        if (__dynamicStructureFields != null) {
            // Working on a copy keeps repeated calls from changing the stored dynamic fields.
            dataValue = __dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * Writes this structure's field values into the given
     * {@link com.vmware.vapi.data.StructValue} instance.
     *
     * @param structValue the struct value to update
     */
    protected void _updateDataValue(com.vmware.vapi.data.StructValue structValue) {
        // Every static field is written even when null; toDataValue is handed the field type to
        // pick the encoding for each list.
        structValue.setField("info", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.info, _getType().getField("info")));
        structValue.setField("warnings", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.warnings, _getType().getField("warnings")));
        structValue.setField("errors", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.errors, _getType().getField("errors")));
    }

    public void _validate() {
        // Validation runs on a freshly built data value, so it sees the current static and dynamic
        // fields together.
        _getType().validate(this._getDataValue());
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
        // Dynamic fields are passed along so that they appear in the text as well.
        return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    /**
     * Returns true if {@link #_getDataValue()} has the type name of the
     * requested structure class.
     */
    public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
        // A new data value is built on every call, which costs as much as _getDataValue.
        return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
    }

    /**
     * Converts this structure to a new instance of the requested structure
     * class.
     */
    @SuppressWarnings("unchecked")
    public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
        return (T)com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz);
    }

    /**
     * Adds the field with name fieldName and value fieldValue to the set of
     * dynamic fields of this structure.
     * <p>
     * If the structure contains static field with name fieldName {@link
     * com.vmware.vapi.client.exception.BindingsException} will be thrown<p>
     */
    public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
        // Refusing static names keeps a dynamic value from being overwritten without notice by
        // _updateDataValue.
        if (this._getType().getFieldNames().contains(fieldName)) {
            throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + fieldName);
        }
        // The dynamic struct is created lazily so that instances without extra fields carry none.
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(fieldName, fieldValue);
    }

    /**
     * This method will return the value of the field with name equal to the
     * fieldName if it exists in the set of dynamic fields. If the
     * structure doesn't contain dynamic field with fieldName
     * BindingsException will be thrown.
     * <p>
     * @param fieldName name of the dynamic structure field.
     * @return value of the field with name fieldName.
     */
    public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
        // A field that was never set and a struct with no dynamic fields at all both end in the
        // same exception.
        if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
            return __dynamicStructureFields.getField(fieldName);
        }
        throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
    }

    /**
     * This method will return all dynamic field names
     * <p>
     * @return the names of dynamic fields.
     */
    public java.util.Set<String> _getDynamicFieldNames() {
        if (__dynamicStructureFields == null) {
            // An immutable empty set is returned when no dynamic fields exist; callers must not
            // try to add to it.
            return java.util.Collections.emptySet();
        }
        java.util.Set<String> dynamicFieldNames = new java.util.HashSet<String>(__dynamicStructureFields.getFieldNames());
        dynamicFieldNames.removeAll(_getType().getFieldNames());
        return dynamicFieldNames;
    }

    public static com.vmware.vapi.bindings.type.StructType _getClassType() {
        return StructDefinitions.result;
    }

    public String _getCanonicalName() {
        // When dynamic fields are held, their struct name is reported, and that name comes from
        // the server data or from createEmptyStructValue.
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        }
        return StructDefinitions.result.getName();
    }

    public static String _getCanonicalTypeName() {
      return _getClassType().getName();
    }

    private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
        return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
    }

    public static Result _newInstance(com.vmware.vapi.data.StructValue structValue) {
        return new Result(structValue);
    }

    /**
     * Identical to _newInstance; both wrap the given value as the dynamic fields without reading
     * the static ones from it.
     */
    public static Result _newInstance2(com.vmware.vapi.data.StructValue structValue) {
        return new Result(structValue);
    }

    /**
     * Class that creates instances of com.vmware.vcenter.lcm.Result.
     */
    public final static class Builder {
        private java.util.List<Notification> info;
        private java.util.List<Notification> warnings;
        private java.util.List<Notification> errors;

        /**
         * @param info New value of the property
         */
        public Builder setInfo(java.util.List<Notification> info) {
            this.info = info;
            return this;
        }

        /**
         * @param warnings New value of the property
         */
        public Builder setWarnings(java.util.List<Notification> warnings) {
            this.warnings = warnings;
            return this;
        }

        /**
         * @param errors New value of the property
         */
        public Builder setErrors(java.util.List<Notification> errors) {
            this.errors = errors;
            return this;
        }

        /**
         * The list references are handed over as they are, so changes made later to a list passed
         * to the builder show up in the built Result.
         */
        public Result build() {
            Result result = new Result();
            result.setInfo(this.info);
            result.setWarnings(this.warnings);
            result.setErrors(this.errors);
            return result;
        }
    }
}
