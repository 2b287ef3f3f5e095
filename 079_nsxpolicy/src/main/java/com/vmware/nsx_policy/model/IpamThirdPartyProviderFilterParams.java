package com.vmware.nsx_policy.model;

import java.io.Serializable;

/**
 * Represents all supported filter parameters for filter query parameters of
 * Ipam Third Party Provider.
 */
public final class IpamThirdPartyProviderFilterParams implements
        Serializable, com.vmware.vapi.bindings.StaticStructure {

    /**
     * Serial version UID.
     */
    private static final long serialVersionUID = 1L;

    // The Java class attributes.
    private String cidr;

    // Optional dynamic fields of this structure.
    protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

    /**
     * Default constructor.
     */
    public IpamThirdPartyProviderFilterParams() {
    }

    /**
     * Constructor with dynamic structure fields.
     * 
     * @param dynamicFields Dynamic fields.
     * @exclude
     */
    protected IpamThirdPartyProviderFilterParams(
            com.vmware.vapi.data.StructValue dynamicFields) {
        // The given value becomes the dynamic fields only, and cidr stays null until setCidr is
        // called.
        this.__dynamicStructureFields = dynamicFields;
    }

    /**
     * Filter on the IP Block using a CIDR format Ex:/16 or
     * 203.0.113.0/24.
     */
    public String getCidr() {
        return this.cidr;
    }
    /**
     * Filter on the IP Block using a CIDR format Ex:/16 or
     * 203.0.113.0/24.
     */
    public void setCidr(String cidr) {
        // The value is stored as given. The type registers cidr as a plain optional string with no
        // validators, so _validate does not check CIDR syntax.
        this.cidr = cidr;
    }

    /**
     * {@inheritDoc}
     */
    public com.vmware.vapi.bindings.type.StructType _getType() {
        return StructDefinitions.ipamThirdPartyProviderFilterParams;
    }

    /**
     * {@inheritDoc}
     */
    public com.vmware.vapi.data.StructValue _getDataValue() {
        com.vmware.vapi.data.StructValue dataValue;
        if (__dynamicStructureFields != null) {
            // The copy keeps the static cidr entry out of the stored dynamic fields.
            dataValue = __dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }
        // Static fields are applied last, so cidr wins over any dynamic entry of the same name.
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
        // The key must equal the name used in __initStructType, or getField finds no type for it.
        dataValue.setField("cidr",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.cidr, _getType().getField("cidr"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
    }

    /**
     * {@inheritDoc}
     */
    public void _validate() {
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
            // Dynamic names may not shadow cidr, because _getDataValue would overwrite such an
            // entry.
            throw new com.vmware.vapi.client.exception.BindingsException(
                "The structure contains static field with name " + name);
        }
        if (__dynamicStructureFields == null) {
            // The dynamic StructValue exists only after the first dynamic field is set.
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(name, value);
    }

    /**
     * {@inheritDoc}
     */
    public com.vmware.vapi.data.DataValue _getDynamicField(String name) {
        if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(name)) {
            // An unknown name throws rather than returning null.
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
        return StructDefinitions.ipamThirdPartyProviderFilterParams;
    }

    /**
     * {@inheritDoc}
     */
    public String _getCanonicalName() {
        if (__dynamicStructureFields != null) {
            // This is the name of the value passed to _newInstance, if any. Otherwise it is the
            // static struct name.
            return __dynamicStructureFields.getName();
        }
        return StructDefinitions.ipamThirdPartyProviderFilterParams.getName();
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
    public static IpamThirdPartyProviderFilterParams _newInstance(
            com.vmware.vapi.data.StructValue dataValue) {
        return new IpamThirdPartyProviderFilterParams(dataValue);
    }

    /**
     * Create new instance.
     *
     * @param dataValue StructValue instance
     * @return Instance of the class.
     * @exclude
     */
    public static IpamThirdPartyProviderFilterParams _newInstance2(com.vmware.vapi.data.StructValue dataValue) {
        return new IpamThirdPartyProviderFilterParams(dataValue);
    }

    /**
     * {@link Builder} class to build instances of {@link IpamThirdPartyProviderFilterParams}.
     */
    public final static class Builder {
        private String cidr;

        /**
         * Filter on the IP Block using a CIDR format Ex:/16 or
         * 203.0.113.0/24.
         *
         * @param cidr Value for cidr to be set in the built {@link IpamThirdPartyProviderFilterParams} instance.
         * @return this Builder instance.
         */
        public Builder setCidr(String cidr) {
            this.cidr = cidr;
            return this;
        }

        /**
         * Build an instance of {@link IpamThirdPartyProviderFilterParams}.
         *
         * @return {@link IpamThirdPartyProviderFilterParams} instance.
         */
        public IpamThirdPartyProviderFilterParams build() {
            IpamThirdPartyProviderFilterParams _result = new IpamThirdPartyProviderFilterParams();
            // An unset cidr is built as null, which the optional type allows.
            _result.setCidr(cidr);
            return _result;
        }
    }

    /**
     * StructType for IpamThirdPartyProviderFilterParams.
     *
     * @return Initialized StructType instance.
     * @exclude
     */
    static com.vmware.vapi.bindings.type.StructType __initStructType() {
        com.vmware.vapi.bindings.type.StructType.FieldNameDetails fnd = null;
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators =
            null;
        // A LinkedHashMap keeps the fields in the order they are registered below.
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> _fields =
            new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
        java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> _fieldNameDetails =
            new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();

        // Build the field map.
        _fields.put("cidr",
            new com.vmware.vapi.bindings.type.OptionalType(
            new com.vmware.vapi.bindings.type.StringType()));
        // Build the nameMap.
        fnd = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
            "cidr",
            "cidr",
            "getCidr",
            "setCidr");
        // The wire name and the Java name are both cidr here. Only the accessor names differ.
        _fieldNameDetails.put(fnd.getCanonicalName(),fnd);


        // No validators are attached, so only the optional string type constrains cidr.
        return new com.vmware.vapi.bindings.type.StructType(
            "com.vmware.nsx_policy.model.ipam_third_party_provider_filter_params", _fields,
            IpamThirdPartyProviderFilterParams.class, validators, false, null, _fieldNameDetails,
            null, null);
    }
}
