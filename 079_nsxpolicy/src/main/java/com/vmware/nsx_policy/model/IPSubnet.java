/*
 * Holds an IP subnet as a list of address strings plus a prefix length, and converts it to and
 * from the vAPI StructValue form. The typed fields are set through the setters or the nested
 * Builder, while names outside the static type go into a separate dynamic StructValue.
 * _getDataValue merges the two: it starts from the dynamic struct or an empty one, then writes
 * both typed fields over it. Validation, type checks and conversion all run on that merged value,
 * and __initStructType describes the two wire fields, both optional.
 */
package com.vmware.nsx_policy.model;

public final class IPSubnet implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {
    
    private static final long serialVersionUID = 1L;

    /**
     * The setter and the Builder store the caller's list reference, so later changes to that list
     * show up in the next _getDataValue.
     */
    private java.util.List<String> ipAddresses;

    private Long prefixLength;

    /**
     * Extra wire fields that the static type does not declare. It stays null until
     * _setDynamicField or the StructValue constructor supplies one, so every reader checks for
     * null first.
     */
    protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

    public IPSubnet() {
    }

    /**
     * Keeps the given struct only as dynamic fields; ipAddresses and prefixLength stay null until
     * their setters run.
     */
    protected IPSubnet(com.vmware.vapi.data.StructValue __dynamicStructureFields) {
        this.__dynamicStructureFields = __dynamicStructureFields;
    }

    public java.util.List<String> getIpAddresses() {
        return ipAddresses;
    }

    public void setIpAddresses(java.util.List<String> ipAddresses) {
        this.ipAddresses = ipAddresses;
    }

    public Long getPrefixLength() {
        return prefixLength;
    }

    public void setPrefixLength(Long prefixLength) {
        this.prefixLength = prefixLength;
    }

    @Override
    public com.vmware.vapi.bindings.type.StructType _getType() {
        return com.vmware.nsx_policy.model.StructDefinitions.IPSubnet_2;
    }

    @Override
    public com.vmware.vapi.data.StructValue _getDataValue() {
        com.vmware.vapi.data.StructValue dataValue;
        // Starting from the dynamic struct keeps unknown fields in the output. Writing into what
        // copy() returns, rather than into the held struct, leaves __dynamicStructureFields
        // untouched by the typed writes below.
        if (__dynamicStructureFields != null) {
            dataValue = __dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }
        // This runs after the base is chosen, so the typed fields win: a dynamic entry named
        // prefix_length is replaced by the converted prefixLength.
        _updateDataValue(dataValue);
        return dataValue;
    }

    protected void _updateDataValue(com.vmware.vapi.data.StructValue structValue) {
        // Each value is converted against the field type looked up by its wire name, so these
        // names must match the ones registered in __initStructType.
        structValue.setField("ip_addresses", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(ipAddresses, _getType().getField("ip_addresses"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("prefix_length", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(prefixLength, _getType().getField("prefix_length"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
    }

    @Override
    public void _validate() {
        // Builds the full merged value first, so the value checked includes the dynamic fields as
        // well as the typed ones.
        _getType().validate(_getDataValue());
    }

    @Override
    public boolean equals(Object obj) {
        // equals and hashCode delegate to the same helper class and must change together, so that
        // equal objects keep equal hashes.
        return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, obj);
    }

    @Override
    public int hashCode() {
        return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
    }

    @Override
    public String toString() {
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
        // Names the static type already declares must go through the typed setters. For example,
        // _setDynamicField("prefix_length", v) throws, while an undeclared name such as "note" is
        // stored.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + fieldName);
        }
        if (__dynamicStructureFields == null) {
            // Created lazily with this type's canonical name, so the first dynamic field has a
            // struct to live in.
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(fieldName, fieldValue);
    }

    @Override
    public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
        // Throws rather than returning null when no dynamic struct exists or the name is absent,
        // so callers can check _getDynamicFieldNames first.
        if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
            return __dynamicStructureFields.getField(fieldName);
        }
        throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
    }

    @Override
    public java.util.Set<String> _getDynamicFieldNames() {
        if (__dynamicStructureFields == null) {
            // Returns an immutable empty set when nothing dynamic was ever set; otherwise it
            // returns the held struct's own name set.
            return java.util.Collections.emptySet();
        }
        return __dynamicStructureFields.getFieldNames();
    }

    public static com.vmware.vapi.bindings.type.StructType _getClassType() {
        return com.vmware.nsx_policy.model.StructDefinitions.IPSubnet_2;
    }

    public String _getCanonicalName() {
        // A struct supplied through _newInstance carries its own name, which is reported in
        // preference to the static type's name.
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        }
        return com.vmware.nsx_policy.model.StructDefinitions.IPSubnet_2.getName();
    }

    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
        return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
    }

    /**
     * Both factories wrap the struct through the protected constructor without reading any typed
     * field out of it.
     */
    public static IPSubnet _newInstance(com.vmware.vapi.data.StructValue structValue) {
        return new IPSubnet(structValue);
    }

    public static IPSubnet _newInstance2(com.vmware.vapi.data.StructValue structValue) {
        return new IPSubnet(structValue);
    }

    /**
     * Collects values and copies them into a fresh IPSubnet in build(). The result has no dynamic
     * fields, and repeated build() calls give separate objects that share the same list reference.
     */
    public static final class Builder {
        
        private java.util.List<String> ipAddresses;

        private Long prefixLength;

        public Builder() {
        }

        public Builder setIpAddresses(java.util.List<String> ipAddresses) {
            this.ipAddresses = ipAddresses;
            return this;
        }

        public Builder setPrefixLength(Long prefixLength) {
            this.prefixLength = prefixLength;
            return this;
        }

        public IPSubnet build() {
            IPSubnet result = new IPSubnet();
            result.setIpAddresses(this.ipAddresses);
            result.setPrefixLength(this.prefixLength);
            return result;
        }

    }

    static com.vmware.vapi.bindings.type.StructType __initStructType() {
        com.vmware.vapi.bindings.type.StructType.FieldNameDetails details = null;
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        // The LinkedHashMap keeps fields in insertion order, while the details map is only looked
        // up by canonical name. Each field is wrapped in OptionalType so that either one may be
        // missing.
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
        java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetails = new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
        // Collect field information
        fields.put("ip_addresses", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.StringType())));
        // Ties the wire name to the Java property and accessor names, so these strings must match
        // the getters and setters above.
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("ip_addresses", "ipAddresses", "getIpAddresses", "setIpAddresses");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("prefix_length", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("prefix_length", "prefixLength", "getPrefixLength", "setPrefixLength");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // validators stays null, so this type is built with no struct-level constraint list.
        return new com.vmware.vapi.bindings.type.StructType("com.vmware.nsx_policy.model.IP_subnet", fields, IPSubnet.class, validators, false, null, fieldNameDetails, null, null);
    }

}
