package com.vmware.nsx_policy.model;

import java.io.Serializable;

/**
 * Parameter Info for filter, sort and pagination of Ipam Third Party Provider.
 */
public final class IpamThirdPartyProviderCommonParams implements
        Serializable, com.vmware.vapi.bindings.StaticStructure {

    /**
     * Serial version UID.
     */
    private static final long serialVersionUID = 1L;

    // The Java class attributes.
    private IpamThirdPartyProviderFilterParams filterParams;
    /**
     * Both parameters are registered as optional in __initStructType, so either may stay null and
     * _validate still accepts the structure.
     */
    private IpamThirdPartyProviderPaginationParams paginationParams;

    // Optional dynamic fields of this structure.
    protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

    /**
     * Default constructor.
     */
    public IpamThirdPartyProviderCommonParams() {
    }

    /**
     * Constructor with dynamic structure fields.
     * 
     * @param dynamicFields Dynamic fields.
     * @exclude
     */
    protected IpamThirdPartyProviderCommonParams(
            com.vmware.vapi.data.StructValue dynamicFields) {
        // Only the dynamic fields come from the given value. filterParams and paginationParams
        // stay null until a setter assigns them.
        this.__dynamicStructureFields = dynamicFields;
    }

    /**
     * Provide the filter parameters.
     */
    public IpamThirdPartyProviderFilterParams getFilterParams() {
        return this.filterParams;
    }
    /**
     * Provide the filter parameters.
     */
    public void setFilterParams(IpamThirdPartyProviderFilterParams filterParams) {
        this.filterParams = filterParams;
    }

    /**
     * Provide the pagination parameters.
     */
    public IpamThirdPartyProviderPaginationParams getPaginationParams() {
        return this.paginationParams;
    }
    /**
     * Provide the pagination parameters.
     */
    public void setPaginationParams(IpamThirdPartyProviderPaginationParams paginationParams) {
        this.paginationParams = paginationParams;
    }

    /**
     * {@inheritDoc}
     */
    public com.vmware.vapi.bindings.type.StructType _getType() {
        return StructDefinitions.ipamThirdPartyProviderCommonParams;
    }

    /**
     * {@inheritDoc}
     */
    public com.vmware.vapi.data.StructValue _getDataValue() {
        com.vmware.vapi.data.StructValue dataValue;
        if (__dynamicStructureFields != null) {
            // The static fields are written into a copy, so building a data value never adds them
            // to the stored dynamic fields.
            dataValue = __dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }
        // This runs after the dynamic fields are in place, so a static field always overwrites a
        // dynamic entry of the same name.
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * Set the values for the static fields.
     *
     * @param dataValue StructValue where data would be set.
     * @exclude
     */
    protected void _updateDataValue(com.vmware.vapi.data.StructValue dataValue) {
        // These keys must match the names registered in __initStructType, because getField looks
        // the field type up by that exact name.
        dataValue.setField("filter_params",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.filterParams, _getType().getField("filter_params"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("pagination_params",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.paginationParams, _getType().getField("pagination_params"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
    }

    /**
     * {@inheritDoc}
     */
    public void _validate() {
        // Validation runs on the full data value, so dynamic fields are checked along with the
        // static ones.
        _getType().validate(_getDataValue());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(Object obj) {
        return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, obj);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
    }

    /**
     * Get the string representation of this.
     * 
     * @return String representation of this.
     */
    @Override
    public String toString() {
        return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    /**
     * {@inheritDoc}
     */
    public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> structClass) {
        // A complete data value is built on every call, including the copy of the dynamic fields.
        return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf( _getDataValue(), structClass);
    }

    /**
     * {@inheritDoc}
     */
    public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> structClass) {
        return (T) com.vmware.vapi.internal.bindings.BindingsUtil.convertTo( this, structClass, com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance());
    }

    /**
     * {@inheritDoc}
     */
    public void _setDynamicField(String name, com.vmware.vapi.data.DataValue value) {
        // Validate the input.
        if (_getType().getFieldNames().contains(name)) {
            // Static names are refused because _getDataValue would overwrite such an entry with
            // the static value anyway.
            throw new com.vmware.vapi.client.exception.BindingsException(
                "The structure contains static field with name " + name);
        }
        if (__dynamicStructureFields == null) {
            // Created lazily on the first dynamic field, under this struct's canonical type name.
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(name, value);
    }

    /**
     * {@inheritDoc}
     */
    public com.vmware.vapi.data.DataValue _getDynamicField(String name) {
        if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(name)) {
            // A missing name throws instead of returning null. This also happens when no dynamic
            // field was ever set.
            throw new com.vmware.vapi.client.exception.BindingsException(
                "The structure doesn't contain dynamic field with name " + name);
        }
        return __dynamicStructureFields.getField(name);
    }

    /**
     * {@inheritDoc}
     */
    public java.util.Set<String> _getDynamicFieldNames() {
        if (__dynamicStructureFields == null) {
            // When no dynamic fields exist, the returned set is immutable.
            return java.util.Collections.emptySet();
        }
        return __dynamicStructureFields.getFieldNames();
    }

    /**
     * Get the canonical class type of this structure.
     *
     * @return Canonical class type.
     */
    public static com.vmware.vapi.bindings.type.StructType _getClassType() {
        return StructDefinitions.ipamThirdPartyProviderCommonParams;
    }

    /**
     * {@inheritDoc}
     */
    public String _getCanonicalName() {
        if (__dynamicStructureFields != null) {
            // An instance made by _newInstance reports the name of the value it was given, and
            // that name need not be this struct's own.
            return __dynamicStructureFields.getName();
        }
        return StructDefinitions.ipamThirdPartyProviderCommonParams.getName();
    }

    /**
     * Get the canonical class type name of this structure.
     *
     * @return Canonical type name of the class
     */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    /**
     * Create an empty structure for the java class type.
     *
     * @return StructValue corresponding to the java class type.
     * @exclude
     */
    private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
        return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
    }

    /**
     * Create new instance.
     *
     * @param dataValue StructValue instance
     * @return Instance of the class.
     * @exclude
     */
    public static IpamThirdPartyProviderCommonParams _newInstance(
            com.vmware.vapi.data.StructValue dataValue) {
        // This behaves the same as _newInstance2. Both keep the value only as dynamic fields.
        return new IpamThirdPartyProviderCommonParams(dataValue);
    }

    /**
     * Create new instance.
     *
     * @param dataValue StructValue instance
     * @return Instance of the class.
     * @exclude
     */
    public static IpamThirdPartyProviderCommonParams _newInstance2(com.vmware.vapi.data.StructValue dataValue) {
        return new IpamThirdPartyProviderCommonParams(dataValue);
    }

    /**
     * {@link Builder} class to build instances of {@link IpamThirdPartyProviderCommonParams}.
     */
    public final static class Builder {
        private IpamThirdPartyProviderFilterParams filterParams;
        private IpamThirdPartyProviderPaginationParams paginationParams;

        /**
         * Provide the filter parameters.
         *
         * @param filterParams Value for filterParams to be set in the built {@link IpamThirdPartyProviderCommonParams} instance.
         * @return this Builder instance.
         */
        public Builder setFilterParams(IpamThirdPartyProviderFilterParams filterParams) {
            this.filterParams = filterParams;
            return this;
        }

        /**
         * Provide the pagination parameters.
         *
         * @param paginationParams Value for paginationParams to be set in the built {@link IpamThirdPartyProviderCommonParams} instance.
         * @return this Builder instance.
         */
        public Builder setPaginationParams(IpamThirdPartyProviderPaginationParams paginationParams) {
            this.paginationParams = paginationParams;
            return this;
        }

        /**
         * Build an instance of {@link IpamThirdPartyProviderCommonParams}.
         *
         * @return {@link IpamThirdPartyProviderCommonParams} instance.
         */
        public IpamThirdPartyProviderCommonParams build() {
            // Builder values that were never set pass through as null. Each call returns a new
            // instance that holds the same parameter references.
            IpamThirdPartyProviderCommonParams _result = new IpamThirdPartyProviderCommonParams();
            _result.setFilterParams(filterParams);
            _result.setPaginationParams(paginationParams);
            return _result;
        }
    }

    /**
     * StructType for IpamThirdPartyProviderCommonParams.
     *
     * @return Initialized StructType instance.
     * @exclude
     */
    static com.vmware.vapi.bindings.type.StructType __initStructType() {
        com.vmware.vapi.bindings.type.StructType.FieldNameDetails fnd = null;
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators =
            null;
        // Insertion order in this map fixes the field order of the struct type.
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> _fields =
            new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
        java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> _fieldNameDetails =
            new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();

        // Build the field map.
        _fields.put("filter_params",
            new com.vmware.vapi.bindings.type.OptionalType(
            new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                // The lookup is deferred to resolve(), so building this type does not depend on
                // StructDefinitions having built the referenced type yet.
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return StructDefinitions.ipamThirdPartyProviderFilterParams;
                }
            }));
        // Build the nameMap.
        fnd = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
            "filter_params",
            "filterParams",
            "getFilterParams",
            "setFilterParams");
        // This maps the wire name filter_params to the Java property name and its accessor names.
        _fieldNameDetails.put(fnd.getCanonicalName(),fnd);

        // Build the field map.
        _fields.put("pagination_params",
            new com.vmware.vapi.bindings.type.OptionalType(
            new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return StructDefinitions.ipamThirdPartyProviderPaginationParams;
                }
            }));
        // Build the nameMap.
        fnd = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
            "pagination_params",
            "paginationParams",
            "getPaginationParams",
            "setPaginationParams");
        _fieldNameDetails.put(fnd.getCanonicalName(),fnd);


        // validators is null, so no constraint beyond the field types is attached to this struct.
        return new com.vmware.vapi.bindings.type.StructType(
            "com.vmware.nsx_policy.model.ipam_third_party_provider_common_params", _fields,
            IpamThirdPartyProviderCommonParams.class, validators, false, null, _fieldNameDetails,
            null, null);
    }
}
