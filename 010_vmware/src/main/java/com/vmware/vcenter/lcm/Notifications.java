package com.vmware.vcenter.lcm;

/**
 * Class representing notifications grouped into information, warning and
 * error lists.
 */
public final class Notifications implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {

    private static final long serialVersionUID = 1L;

    /**
     * Each list may be null, because the type marks all three as optional. Setters store the
     * caller's list reference, so later changes to that list show through the getters.
     */
    private java.util.List<Notification> info;
    private java.util.List<Notification> warnings;
    private java.util.List<Notification> errors;

    /**
     * This field is set when the structure value is populated on the client side
     * using a generic structure value type or when the value contains unknown fields.
     * The value can be null if the type contains only well-known fields and the client
     * is receiving only values for those fields.
     */
    protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

    /**
     * Default constructor for Notifications
     * 
     */
    public Notifications() {}

    /**
     * Used by both _newInstance methods. It keeps the whole incoming value as the dynamic fields
     * and does not fill info, warnings or errors, so those getters return null until a setter is
     * called.
     */
    protected Notifications(com.vmware.vapi.data.StructValue __dynamicStructureFields) {
        this.__dynamicStructureFields = __dynamicStructureFields;
    }

    /**
     * Notifications of information type.
     * 
     */
    public java.util.List<Notification> getInfo() {
        return info;
    }

    /**
     * @see #getInfo()
     */
    public void setInfo(final java.util.List<Notification> info) {
        this.info = info;
    }

    /**
     * Notifications of warning type.
     * 
     */
    public java.util.List<Notification> getWarnings() {
        return warnings;
    }

    /**
     * @see #getWarnings()
     */
    public void setWarnings(final java.util.List<Notification> warnings) {
        this.warnings = warnings;
    }

    /**
     * Notifications of error type.
     * 
     */
    public java.util.List<Notification> getErrors() {
        return errors;
    }

    /**
     * @see #getErrors()
     */
    public void setErrors(final java.util.List<Notification> errors) {
        this.errors = errors;
    }

    /**
     * Returns the VAPI data definition of this structure class.
     * 
     * @return structure definition.
     */
    public com.vmware.vapi.bindings.type.StructType _getType() {
        return StructDefinitions.notifications;
    }

    /**
     * Returns the VAPI data value of this structure class.
     * 
     * @return structure value.
     */
    public com.vmware.vapi.data.StructValue _getDataValue() {
        final com.vmware.vapi.data.StructValue dataValue;
        if (__dynamicStructureFields != null) {
            // The dynamic struct is copied, so writing the three static fields below never changes
            // the value this instance holds.
            dataValue = __dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }
        // The static fields are written after the copy, so they replace any entries named info,
        // warnings or errors that came from the dynamic value.
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * Updates the given data value to set all the fields of this structure class.
     * 
     * @param dataValue structure data value to be updated
     */
    protected void _updateDataValue(com.vmware.vapi.data.StructValue dataValue) {
        dataValue.setField(
            "info",
            com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                this.info,
                this._getType().getField("info"),
                com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField(
            "warnings",
            com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                this.warnings,
                this._getType().getField("warnings"),
                com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField(
            "errors",
            com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                this.errors,
                this._getType().getField("errors"),
                com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
    }

    /**
     * Validates this structure data value.
     * 
     */
    public void _validate() {
        // A full data value, including dynamic fields, is rebuilt on every call, so validation
        // covers what would actually be sent.
        this._getType().validate(this._getDataValue());
    }

    /**
     * Compares two Notifications instances. The result is true if and only if the argument is not null and both arguments represent the same VAPI structure value.
     * 
     */
    @Override
    public boolean equals(Object obj) {
        // Equality compares the VAPI structure values, not object identity.
        return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, obj);
    }

    /**
     * Computes the hash code of this object according to the VAPI hash code definition.
     * 
     */
    @Override
    public int hashCode() {
        return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
    }

    /**
     * Returns the string representation of this object.
     * 
     */
    @Override
    public String toString() {
        return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
    }


    /**
     * Checks if the TypeName of the value matches the argument using the same semantics as below: <code>
     * return typeClass.getName().equals(this._getType().getName());
     * </code>
     * 
     * @category internal
     * @exclude
     * @param cls structure class
     * @return True if TypeName of the value matches, false otherwise
     */
    public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> cls) {
        // A new data value is built on each call, just to read its type name.
        return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(this._getDataValue(), cls);
    }

    /**
     * Converts to a base structure.
     * 
     * This method is for internal use. Applications shouldn't normally use it.
     * 
     * @category internal
     * @exclude
     * @param <T> structure type
     * @param cls structure class
     * @return Structure of specified type
     */
    public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> cls) {
        return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, cls, com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance());
    }

    /**
     * Sets the dynamic field for this structure
     * 
     * @param fieldName name for the dynamic field
     * @param fieldValue data value for the dynamic field
     * @category internal
     * @exclude
     */
    public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
        // Static names are refused, because _getDataValue would overwrite a dynamic entry with the
        // same name anyway.
        if (this._getType().getFieldNames().contains(fieldName)) {
            throw new com.vmware.vapi.client.exception.BindingsException(
                "The structure contains static field with name " + fieldName);
        }
        // Created on first use and named with the canonical type name, so an instance with no
        // dynamic fields still produces a correctly named value.
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(fieldName, fieldValue);
    }
    /**
     * Gets the dynamic field for this structure
     * 
     * @param fieldName name for the dynamic field
     * @return fieldValue data value for the dynamic field
     * @category internal
     * @exclude
     */
    public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
        // Throws rather than returning null when the name is absent, and also when no dynamic
        // fields exist at all.
        if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
            return __dynamicStructureFields.getField(fieldName);
        }
        throw new com.vmware.vapi.client.exception.BindingsException(
            "The structure doesn't contain dynamic field with name " + fieldName);
    }

    /**
     * Gets the dynamic fields for this structure
     * 
     * @category internal
     * @exclude
     */
    public java.util.Set<String> _getDynamicFieldNames() {
        if (__dynamicStructureFields == null) {
            return java.util.Collections.emptySet();
        }
        return __dynamicStructureFields.getFieldNames();
    }

    /**
     * Returns the VAPI data definition of this structure class.
     * 
     * @return structure definition.
     * @category internal
     */
    public static com.vmware.vapi.bindings.type.StructType _getClassType() {
        return StructDefinitions.notifications;
    }

    /**
     * Returns the canonical name of this structure class.
     * 
     * @return canonical name.
     */
    public String _getCanonicalName() {
        // An instance built from a generic value reports that value's own name, which can differ
        // from the static definition's name.
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        }
        return StructDefinitions.notifications.getName();
    }

    /**
     * Returns the canonical name of this structure class.
     * 
     * @return canonical name.
     * @category internal
     */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    /**
     * Creates an instance of StructValue with name as canonical name
     * 
     * @return Empty StructValue with the canonical name
     */
    private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
        return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
    }

    /**
     * Returns an instance of this structure class based on the given data value.
     * 
     * @param dataValue structure value
     * @return structure class instance.
     * @category internal
     */
    public static Notifications _newInstance(com.vmware.vapi.data.StructValue dataValue) {
        return new Notifications(dataValue);
    }

    /**
     * Returns an instance of this structure class based on the given data value.
     * 
     * @param dataValue structure value
     * @return structure class instance.
     * @category internal
     */
    public static Notifications _newInstance2(com.vmware.vapi.data.StructValue dataValue) {
        // Identical in effect to _newInstance.
        return new Notifications(dataValue);
    }

    /**
     * Performs no validation. Lists that are not set stay null, and lists that are set are passed
     * on by reference.
     */
    public static final class Builder {

        private java.util.List<Notification> info;
        private java.util.List<Notification> warnings;
        private java.util.List<Notification> errors;

        public Builder() {
        }

        /**
         * <p>Notifications of information type.</p>
         * @param info Information notifications.
         *
         * @return this class instance
         */
        public Builder setInfo(final java.util.List<Notification> info) {
            this.info = info;
            return this;
        }

        /**
         * <p>Notifications of warning type.</p>
         * @param warnings Warning notifications.
         *
         * @return this class instance
         */
        public Builder setWarnings(final java.util.List<Notification> warnings) {
            this.warnings = warnings;
            return this;
        }

        /**
         * <p>Notifications of error type.</p>
         * @param errors Error notifications.
         *
         * @return this class instance
         */
        public Builder setErrors(final java.util.List<Notification> errors) {
            this.errors = errors;
            return this;
        }

        /**
         * Builds and returns an instance of {@link com.vmware.vcenter.lcm.Notifications Notifications} using the attributes
         * set on this {@link com.vmware.vcenter.lcm.Notifications.Builder Builder} instance.
         */
        public Notifications build() {
            // A built instance has no dynamic fields, so _getCanonicalName returns the static
            // definition's name.
            final com.vmware.vcenter.lcm.Notifications newInstance = new com.vmware.vcenter.lcm.Notifications();
            newInstance.setInfo(this.info);
            newInstance.setWarnings(this.warnings);
            newInstance.setErrors(this.errors);
            return newInstance;
        }
    }

    /**
     * Builds the type definition used by StructDefinitions.notifications. The LinkedHashMap keeps
     * the fields in the order info, warnings, errors.
     */
    static com.vmware.vapi.bindings.type.StructType __initStructType() {
        com.vmware.vapi.bindings.type.StructType.FieldNameDetails detailsObject = null;
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validatorList = null;
        // Create map of field types
        final java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = 
                new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
        // Maps each canonical field name to its Java name, getter and setter. The strings must
        // match the accessor methods of this class.
        final java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetails = 
                new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
        // The element type is resolved through a TypeReference, so StructDefinitions.notification
        // is only read when resolve() is called, not while this method runs.
        fields.put("info", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override public com.vmware.vapi.bindings.type.StructType resolve() { return StructDefinitions.notification; } } )));
        detailsObject = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("info", "info", "getInfo", "setInfo");
        fieldNameDetails.put(detailsObject.getCanonicalName(), detailsObject);
        fields.put("warnings", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override public com.vmware.vapi.bindings.type.StructType resolve() { return StructDefinitions.notification; } } )));
        detailsObject = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("warnings", "warnings", "getWarnings", "setWarnings");
        fieldNameDetails.put(detailsObject.getCanonicalName(), detailsObject);
        fields.put("errors", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override public com.vmware.vapi.bindings.type.StructType resolve() { return StructDefinitions.notification; } } )));
        detailsObject = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("errors", "errors", "getErrors", "setErrors");
        fieldNameDetails.put(detailsObject.getCanonicalName(), detailsObject);
        // This canonical name must equal the wire type name, because _getCanonicalTypeName and
        // createEmptyStructValue rely on it.
        return new com.vmware.vapi.bindings.type.StructType(
            "com.vmware.vcenter.lcm.notifications", fields, Notifications.class,
            validatorList, false, null, fieldNameDetails, null, null);
    }

}
