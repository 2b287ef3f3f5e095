/*
 * Holds IPv4 discovery settings: a nested ArpSnoopingConfig plus two Boolean switches for DHCP
 * snooping and VM tools. It converts them to and from the vAPI StructValue form. Typed values come
 * from the setters or the Builder, while a StructValue handed to _newInstance is kept only as
 * dynamic fields. _getDataValue starts from that dynamic struct or an empty one and writes the
 * three typed fields over it; validation, type checks and the type-name test use that result.
 * __initStructType declares all three as optional, with the nested struct type looked up through a
 * TypeReference.
 */
package com.vmware.nsx_policy.model;

public final class IPv4DiscoveryOptions implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {
    
    private static final long serialVersionUID = 1L;

    /**
     * Kept by reference; it is turned into a nested StructValue only when _getDataValue runs,
     * using the type resolved for arp_snooping_config.
     */
    private ArpSnoopingConfig arpSnoopingConfig;

    /**
     * Boolean rather than boolean, so null (unset) is distinct from false and matches the optional
     * wire field.
     */
    private Boolean dhcpSnoopingEnabled;

    private Boolean vmtoolsEnabled;

    /**
     * Undeclared wire fields. This is null until the first dynamic write or a _newInstance call,
     * and every reader guards against that null.
     */
    protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

    public IPv4DiscoveryOptions() {
    }

    /**
     * Stores the struct as dynamic fields only; the three typed fields remain null.
     */
    protected IPv4DiscoveryOptions(com.vmware.vapi.data.StructValue __dynamicStructureFields) {
        this.__dynamicStructureFields = __dynamicStructureFields;
    }

    public ArpSnoopingConfig getArpSnoopingConfig() {
        return arpSnoopingConfig;
    }

    public void setArpSnoopingConfig(ArpSnoopingConfig arpSnoopingConfig) {
        this.arpSnoopingConfig = arpSnoopingConfig;
    }

    public Boolean getDhcpSnoopingEnabled() {
        return dhcpSnoopingEnabled;
    }

    public void setDhcpSnoopingEnabled(Boolean dhcpSnoopingEnabled) {
        this.dhcpSnoopingEnabled = dhcpSnoopingEnabled;
    }

    public Boolean getVmtoolsEnabled() {
        return vmtoolsEnabled;
    }

    public void setVmtoolsEnabled(Boolean vmtoolsEnabled) {
        this.vmtoolsEnabled = vmtoolsEnabled;
    }

    @Override
    public com.vmware.vapi.bindings.type.StructType _getType() {
        return com.vmware.nsx_policy.model.StructDefinitions.IPv4DiscoveryOptions_2;
    }

    @Override
    public com.vmware.vapi.data.StructValue _getDataValue() {
        com.vmware.vapi.data.StructValue dataValue;
        // The copy becomes the output base, so the typed writes that follow do not touch the held
        // dynamic struct.
        if (__dynamicStructureFields != null) {
            dataValue = __dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }
        // Called after the base is chosen, so the typed values replace any same-named entries
        // coming from the dynamic struct.
        _updateDataValue(dataValue);
        return dataValue;
    }

    protected void _updateDataValue(com.vmware.vapi.data.StructValue structValue) {
        // The nested config is converted against its declared field type; a mismatch in the wire
        // name here would break the getField lookup.
        structValue.setField("arp_snooping_config", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(arpSnoopingConfig, _getType().getField("arp_snooping_config"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("dhcp_snooping_enabled", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(dhcpSnoopingEnabled, _getType().getField("dhcp_snooping_enabled"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("vmtools_enabled", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(vmtoolsEnabled, _getType().getField("vmtools_enabled"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
    }

    @Override
    public void _validate() {
        // Validates the merged value, so a nested config and any dynamic fields are checked along
        // with the flags.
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
        // Passes the dynamic struct separately so its fields also appear in the text.
        return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    @Override
    public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
        return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
    }

    @Override
    public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
        return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz, com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance());
    }

    @Override
    public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
        // Declared names like "vmtools_enabled" throw BindingsException; such values must go
        // through their typed setters.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + fieldName);
        }
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(fieldName, fieldValue);
    }

    @Override
    public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
        // Throws BindingsException rather than returning null when the struct or the name is
        // absent.
        if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
            return __dynamicStructureFields.getField(fieldName);
        }
        throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
    }

    @Override
    public java.util.Set<String> _getDynamicFieldNames() {
        // The empty set stands in for a never-created dynamic struct.
        if (__dynamicStructureFields == null) {
            return java.util.Collections.emptySet();
        }
        return __dynamicStructureFields.getFieldNames();
    }

    public static com.vmware.vapi.bindings.type.StructType _getClassType() {
        return com.vmware.nsx_policy.model.StructDefinitions.IPv4DiscoveryOptions_2;
    }

    public String _getCanonicalName() {
        // Prefers the name carried by a wrapped struct over the static definition's name.
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        }
        return com.vmware.nsx_policy.model.StructDefinitions.IPv4DiscoveryOptions_2.getName();
    }

    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
        return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
    }

    /**
     * Neither factory reads the typed fields out of the struct.
     */
    public static IPv4DiscoveryOptions _newInstance(com.vmware.vapi.data.StructValue structValue) {
        return new IPv4DiscoveryOptions(structValue);
    }

    public static IPv4DiscoveryOptions _newInstance2(com.vmware.vapi.data.StructValue structValue) {
        return new IPv4DiscoveryOptions(structValue);
    }

    /**
     * Chained setters fill the values, and build() copies them into a new instance; the nested
     * config object is shared, not copied.
     */
    public static final class Builder {
        
        private ArpSnoopingConfig arpSnoopingConfig;

        private Boolean dhcpSnoopingEnabled;

        private Boolean vmtoolsEnabled;

        public Builder() {
        }

        public Builder setArpSnoopingConfig(ArpSnoopingConfig arpSnoopingConfig) {
            this.arpSnoopingConfig = arpSnoopingConfig;
            return this;
        }

        public Builder setDhcpSnoopingEnabled(Boolean dhcpSnoopingEnabled) {
            this.dhcpSnoopingEnabled = dhcpSnoopingEnabled;
            return this;
        }

        public Builder setVmtoolsEnabled(Boolean vmtoolsEnabled) {
            this.vmtoolsEnabled = vmtoolsEnabled;
            return this;
        }

        /**
         * Passes all three values through the public setters, so any left unset stay null in the
         * result.
         */
        public IPv4DiscoveryOptions build() {
            IPv4DiscoveryOptions result = new IPv4DiscoveryOptions();
            result.setArpSnoopingConfig(this.arpSnoopingConfig);
            result.setDhcpSnoopingEnabled(this.dhcpSnoopingEnabled);
            result.setVmtoolsEnabled(this.vmtoolsEnabled);
            return result;
        }

    }

    static com.vmware.vapi.bindings.type.StructType __initStructType() {
        com.vmware.vapi.bindings.type.StructType.FieldNameDetails details = null;
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        // The LinkedHashMap preserves declaration order for the type, while name details are
        // looked up by wire name.
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
        java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetails = new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
        // Collect field information
        fields.put("arp_snooping_config", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        // resolve() reads StructDefinitions.arpSnoopingConfig each time it is
                        // called, not when this map is built.
                        public com.vmware.vapi.bindings.type.StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.arpSnoopingConfig;
                }
            }));
        // Maps the wire name to the property and accessor names used by the bindings; these must
        // match the methods above.
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("arp_snooping_config", "arpSnoopingConfig", "getArpSnoopingConfig", "setArpSnoopingConfig");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // Both flags are optional booleans, so leaving either unset is a valid value.
        fields.put("dhcp_snooping_enabled", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.BooleanType()));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("dhcp_snooping_enabled", "dhcpSnoopingEnabled", "getDhcpSnoopingEnabled", "setDhcpSnoopingEnabled");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("vmtools_enabled", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.BooleanType()));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("vmtools_enabled", "vmtoolsEnabled", "getVmtoolsEnabled", "setVmtoolsEnabled");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // validators is null, so no struct-level constraint list is attached to this type.
        return new com.vmware.vapi.bindings.type.StructType("com.vmware.nsx_policy.model.I_pv4_discovery_options", fields, IPv4DiscoveryOptions.class, validators, false, null, fieldNameDetails, null, null);
    }

}
