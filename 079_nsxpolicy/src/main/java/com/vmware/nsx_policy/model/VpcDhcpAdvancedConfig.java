package com.vmware.nsx_policy.model;

/**
 * Binding for the {@code com.vmware.nsx_policy.model.vpc_dhcp_advanced_config} structure.
 */
public final class VpcDhcpAdvancedConfig implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {

    /**
     * Fixed at 1. Changing it stops instances serialized under the old value from being read back.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Flag to enable distributed DHCP config.
     */
    private Boolean isDistributedDhcp;

    /**
     * Holds the StructValue given to the protected constructor plus any entries added through
     * _setDynamicField. It stays null until one of those happens.
     */
    protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

    /**
     * Default constructor
     */
    public VpcDhcpAdvancedConfig() {
    }

    /**
     * Special constructor to create an instance from a {@link com.vmware.vapi.data.StructValue}
     * 
     * @param __dataValue value used to construct the instance
     * @see #_getDataValue()
     */
    protected VpcDhcpAdvancedConfig(com.vmware.vapi.data.StructValue __dataValue) {
        // Only the struct value is kept. isDistributedDhcp is not read from it, so its getter
        // returns null until the flag is set.
        this.__dynamicStructureFields = __dataValue;
    }

    /**
     * @return the value of {@link #isDistributedDhcp}
     */
    public Boolean getIsDistributedDhcp() {
        // Boolean rather than boolean, so null can stand for an unset flag, as the optional field
        // type allows.
        return isDistributedDhcp;
    }

    /**
     * @param isDistributedDhcp new value for the property {@link #isDistributedDhcp}
     */
    public void setIsDistributedDhcp(Boolean isDistributedDhcp) {
        this.isDistributedDhcp = isDistributedDhcp;
    }

    /**
     * Returns type definition for this structure.
     * 
     * @return Type definition of the class
     */
    @Override
    public com.vmware.vapi.bindings.type.StructType _getType() {
        return StructDefinitions.vpcDhcpAdvancedConfig;
    }

    /**
     * Converts this instance to a {@link com.vmware.vapi.data.StructValue}.
     * 
     * @return StructValue representing this structure instance
     * @see #VpcDhcpAdvancedConfig(com.vmware.vapi.data.StructValue)
     */
    @Override
    public com.vmware.vapi.data.StructValue _getDataValue() {
        // The stored struct value is copied so that writing the typed field never alters
        // __dynamicStructureFields. With no stored value, a new struct named after this type is
        // used.
        com.vmware.vapi.data.StructValue dataValue = null;
        if (__dynamicStructureFields != null) {
            dataValue = __dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }
        // Runs after the copy, so the typed flag overwrites any same-named entry carried in the
        // stored struct value.
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * Updates {@link com.vmware.vapi.data.StructValue StructValue} with
     * native values contained in this {@link com.vmware.vapi.bindings.Structure}.
     * 
     * @param _dataValue StructValue representing this structure
     */
    protected void _updateDataValue(com.vmware.vapi.data.StructValue _dataValue) {
        // The key must match "is_distributed_dhcp" in __initStructType, or getField finds no type
        // for it.
        _dataValue.setField("is_distributed_dhcp", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(isDistributedDhcp, _getType().getField("is_distributed_dhcp"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
    }

    /**
     * Validates this object's internal structure
     */
    @Override
    public void _validate() {
        // Validates a freshly built value, so both the dynamic entries and the current flag are
        // checked.
        _getType().validate(_getDataValue());
    }

    /**
     * Equality and the hash code both go through BindingsUtil, which keeps the two consistent.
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
        // The stored struct value is passed along so dynamic entries appear in the output.
        return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    @Override
    public boolean _hasTypeNameOf(java.lang.Class<? extends com.vmware.vapi.bindings.Structure> structClass) {
        return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(_getDataValue(), structClass);
    }

    @Override
    public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(java.lang.Class<T> structClass) {
        return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, structClass, com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance());
    }

    /**
     * {@inheritDoc}
     * 
     * @throws com.vmware.vapi.client.exception.BindingsException if there is a static field with the given name
     */
    @Override
    public void _setDynamicField(String name, com.vmware.vapi.data.DataValue value) {
        // Static field names are refused so a dynamic entry can never shadow is_distributed_dhcp.
        if (_getType().getFieldNames().contains(name)) {
            throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + name);
        }
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(name, value);
    }

    /**
     * {@inheritDoc}
     * 
     * @throws com.vmware.vapi.client.exception.BindingsException if there is no dynamic field with the given name
     */
    @Override
    public com.vmware.vapi.data.DataValue _getDynamicField(String name) {
        // Throws instead of returning null, both when no dynamic entries exist and when the name
        // is absent.
        if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(name)) {
            throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + name);
        }
        return __dynamicStructureFields.getField(name);
    }

    /**
     * Returns the set of the dynamic field names.
     * 
     * @return the set of the dynamic field names.
     */
    public java.util.Set<String> _getDynamicFieldNames() {
        if (__dynamicStructureFields == null) {
            // Returns an empty set rather than null when nothing has been stored.
            return java.util.Collections.emptySet();
        }
        return __dynamicStructureFields.getFieldNames();
    }

    /**
     * Return the {@link com.vmware.vapi.bindings.type.StructType StructType}
     * instance defining the {@link com.vmware.vapi.bindings.Structure Structure}
     * subclass.
     * 
     * @return StructType representing this Structure subclass
     */
    public static com.vmware.vapi.bindings.type.StructType _getClassType() {
        return StructDefinitions.vpcDhcpAdvancedConfig;
    }

    /**
     * Returns the structure name.
     * 
     * @return the structure name.
     */
    public String _getCanonicalName() {
        // A stored struct value carries its own name, which takes precedence over the static type
        // name.
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        }
        return StructDefinitions.vpcDhcpAdvancedConfig.getName();
    }

    /**
     * Return the {@link com.vmware.vapi.bindings.type.StructType StructType}
     * canonical name associated with the {@link com.vmware.vapi.bindings.Structure Structure}
     * subclass.
     * 
     * @return the canonical name of the associated StructType
     */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    /**
     * Helper method that creates empty StructValue of the same type as this
     * structure.
     * 
     * @return StructValue instance that can be used to construct instance of
     * this type.
     */
    private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
        return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
    }

    /**
     * Helper method that creates an instance of {@link VpcDhcpAdvancedConfig}. It accepts a {@link com.vmware.vapi.data.StructValue}
     * and returns an instance of {@link VpcDhcpAdvancedConfig}.
     * 
     * @param _dataValue StructValue instance 
     * @return instance of {@link VpcDhcpAdvancedConfig}.
     */
    public static VpcDhcpAdvancedConfig _newInstance(com.vmware.vapi.data.StructValue _dataValue) {
        return new VpcDhcpAdvancedConfig(_dataValue);
    }

    /**
     * Helper method that creates an instance of {@link VpcDhcpAdvancedConfig}. It accepts a {@link com.vmware.vapi.data.StructValue}
     * and returns an instance of {@link VpcDhcpAdvancedConfig}.
     * 
     * @param _dataValue StructValue instance 
     * @return instance of {@link VpcDhcpAdvancedConfig}.
     */
    public static VpcDhcpAdvancedConfig _newInstance2(com.vmware.vapi.data.StructValue _dataValue) {
        // Behaves the same as _newInstance.
        return new VpcDhcpAdvancedConfig(_dataValue);
    }

    /**
     * Builder class to create entity {@link VpcDhcpAdvancedConfig}.
     */
    public static final class Builder {
        private Boolean isDistributedDhcp;

        /**
         * @param isDistributedDhcp Flag to enable distributed DHCP config.
         * @return Builder instance
         */
        public Builder setIsDistributedDhcp(Boolean isDistributedDhcp) {
            this.isDistributedDhcp = isDistributedDhcp;
            return this;
        }

        /**
         * @return Instance of {@link VpcDhcpAdvancedConfig}
         */
        public VpcDhcpAdvancedConfig build() {
            // Each call returns a new instance with the flag as last set on the builder.
            VpcDhcpAdvancedConfig instance = new VpcDhcpAdvancedConfig();
            instance.setIsDistributedDhcp(isDistributedDhcp);
            return instance;
        }
    }

    /**
     * Initialize VpcDhcpAdvancedConfig fields for the {@link com.vmware.vapi.bindings.Structure Structure} class 
     */
    static com.vmware.vapi.bindings.type.StructType __initStructType() {
        com.vmware.vapi.bindings.type.StructType.FieldNameDetails details = null;

        // Null means no constraint validators apply to this structure.
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        java.util.Map<java.lang.String, com.vmware.vapi.bindings.type.Type> members = new java.util.LinkedHashMap<>();
        java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNamesMap = new java.util.HashMap<>();
        // OptionalType around BooleanType accepts an unset flag as well as true and false.
        members.put(
            "is_distributed_dhcp",
            new com.vmware.vapi.bindings.type.OptionalType (
                new com.vmware.vapi.bindings.type.BooleanType() 
            
            ));
        // Links the canonical field name to its Java property, getter and setter names. These
        // strings must match the key above.
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
            "is_distributed_dhcp", "isDistributedDhcp", "getIsDistributedDhcp", "setIsDistributedDhcp");
        fieldNamesMap.put(details.getCanonicalName(), details);
        return new com.vmware.vapi.bindings.type.StructType(
            "com.vmware.nsx_policy.model.vpc_dhcp_advanced_config",
            members, VpcDhcpAdvancedConfig.class, validators, false, null, fieldNamesMap, null, null); 
    }
 }
