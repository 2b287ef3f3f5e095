/*
 * Carries three optional settings (a flag for failing over a linked tier-1 gateway, a tier-0
 * gateway path and a path to a primary site) and maps them to and from a vAPI StructValue.
 * _getDataValue starts from a copy of any dynamic-field struct, or from a new empty struct, and
 * _updateDataValue writes the three Java fields into it; _validate, _hasTypeNameOf and conversion
 * build on that result. Extra named values outside the static type go into
 * __dynamicStructureFields, which is created the first time _setDynamicField needs it.
 * __initStructType declares the three optional static fields and binds each canonical name to its
 * Java field, getter and setter.
 */
package com.vmware.nsx_policy.model;

public final class GatewayRecoverySiteConfig implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {

    private static final long serialVersionUID = 1L;

    /**
     * A Boolean rather than a boolean, so "not set" stays distinct from false and the getter
     * returns null until a value is set.
     */
    private Boolean failoverLinkedTier1Gateway;
    private String tier0GatewayPath;
    private String toPrimarySitePath;
    /**
     * Null until the protected constructor receives a struct or the first _setDynamicField call
     * creates one; each dynamic-field method tests it for null first.
     */
    protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

    public GatewayRecoverySiteConfig() {

    }

    /**
     * Leaves the three Java fields null and keeps the supplied struct as the dynamic-field struct,
     * which later supplies both extra entries and the canonical name.
     */
    protected GatewayRecoverySiteConfig(com.vmware.vapi.data.StructValue __dynamicStructureFields) {
        this.__dynamicStructureFields = __dynamicStructureFields;
    }

    /**
     * 
     * {@link Boolean}
     * 
     * <p> @return returns {@link Boolean } 
     * <p> Note: If not set it will return <b>null</b>.
     *
     */
    public Boolean getFailoverLinkedTier1Gateway() {
        return failoverLinkedTier1Gateway;
    }

    /**
     * 
     * {@link Boolean}
     * 
     * <p> @param failoverLinkedTier1Gateway {@link Boolean } to be set
     */
    public void setFailoverLinkedTier1Gateway(Boolean failoverLinkedTier1Gateway) {
        this.failoverLinkedTier1Gateway = failoverLinkedTier1Gateway;
    }

    /**
     * 
     * {@link String}
     * 
     * <p> @return returns {@link String } 
     * <p> Note: If not set it will return <b>null</b>.
     *
     */
    public String getTier0GatewayPath() {
        return tier0GatewayPath;
    }

    /**
     * 
     * {@link String}
     * 
     * <p> @param tier0GatewayPath {@link String } to be set
     */
    public void setTier0GatewayPath(String tier0GatewayPath) {
        this.tier0GatewayPath = tier0GatewayPath;
    }

    /**
     * 
     * {@link String}
     * 
     * <p> @return returns {@link String } 
     * <p> Note: If not set it will return <b>null</b>.
     *
     */
    public String getToPrimarySitePath() {
        return toPrimarySitePath;
    }

    /**
     * 
     * {@link String}
     * 
     * <p> @param toPrimarySitePath {@link String } to be set
     */
    public void setToPrimarySitePath(String toPrimarySitePath) {
        this.toPrimarySitePath = toPrimarySitePath;
    }

    /**
     * Gets the struct type
     *
     */
    public com.vmware.vapi.bindings.type.StructType _getType() {
        // Gives back the shared StructDefinitions entry, which _updateDataValue uses to look up
        // each field's declared type.
        return StructDefinitions.gatewayRecoverySiteConfig;
    }

    /**
     * Returns the corresponding {@link com.vmware.vapi.data.DataValue value}.
     *
     */
    public com.vmware.vapi.data.StructValue _getDataValue() {
        com.vmware.vapi.data.StructValue dataValue;
        // Builds on the value returned by copy() instead of the stored struct, so adding the
        // static fields does not write into __dynamicStructureFields.
        if (__dynamicStructureFields != null) {
            dataValue = __dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }
        // The static fields are written last, so the result holds them under
        // "failover_linked_tier1_gateway", "tier0_gateway_path" and "to_primary_site_path"; with
        // tier0GatewayPath "t0" and a dynamic field "extra", the result holds "extra" and all
        // three names.
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * Updates the corresponding {@link com.vmware.vapi.data.DataValue value}
     *
     */
    protected void _updateDataValue(com.vmware.vapi.data.StructValue structValue) {
        // Each value is converted with its field's declared type, so null, true or false all go
        // through the same call.
        structValue.setField("failover_linked_tier1_gateway", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.failoverLinkedTier1Gateway, _getType().getField("failover_linked_tier1_gateway"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("tier0_gateway_path", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.tier0GatewayPath, _getType().getField("tier0_gateway_path"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("to_primary_site_path", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.toPrimarySitePath, _getType().getField("to_primary_site_path"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
    }

    public void _validate() {
        // Checks a freshly built value, so what is validated is the current state, dynamic fields
        // included.
        com.vmware.vapi.data.StructValue dataValue = _getDataValue();
        _getType().validate(dataValue);
    }

    /**
     * @return true if the given {@link Object} is equal to this instance
     */
    @Override
    public boolean equals(Object obj) {
        return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, obj);
    }

    /**
     * @return the computed hash code
     */
    @Override
    public int hashCode() {
        return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
    }

    /**
     * @return the string representation of this object
     */
    @Override
    public String toString() {
        // The dynamic-field struct is passed in too, so extra entries appear in the text.
        return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, this.__dynamicStructureFields);
    }

    public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
        // A new data value is built for each call before its type name is compared with the class.
        return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(this._getDataValue(),
                                                     clazz);
    }

    public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
        // The cast to T is unchecked, so a wrong target class shows up only where the result is
        // used.
        return (T) com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz,
                                       com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance());
    }

    public void _setDynamicField(String name, com.vmware.vapi.data.DataValue value) {
        // Refuses names that belong to the static type: "tier0_gateway_path" throws, whereas
        // "extra" becomes a dynamic field.
        if (_getType().getFieldNames().contains(name)) {
            throw new com.vmware.vapi.client.exception.BindingsException("The structure contains " +
                                  "static field with name " + name);
        }

        // Creates the struct only on first need, named with the canonical type name.
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(name, value);
    }

    public com.vmware.vapi.data.DataValue _getDynamicField(String name) {
        // One exception covers both a missing dynamic-field struct and a missing name.
        if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(name)) {
            throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain " +
                                  "dynamic field with name " + name);
        }

        return __dynamicStructureFields.getField(name);
    }

    public java.util.Set<String> _getDynamicFieldNames() {
        // No dynamic-field struct means an empty set is returned rather than null.
        if (__dynamicStructureFields == null) {
            return java.util.Collections.emptySet();
        }

        return __dynamicStructureFields.getFieldNames();
    }

    public static com.vmware.vapi.bindings.type.StructType _getClassType() {
        return StructDefinitions.gatewayRecoverySiteConfig;
    }

    public String _getCanonicalName() {
        // Reports the supplied struct's name for objects made from a StructValue, and the static
        // type's name otherwise.
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        }

        return StructDefinitions.gatewayRecoverySiteConfig.getName();
    }

    public static String _getCanonicalTypeName() {
        return GatewayRecoverySiteConfig._getClassType().getName();
    }

    private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
        // New empty structs get the canonical type name, so a lazily made dynamic-field struct
        // matches the static type's name.
        return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
    }

    /**
     * Wraps the given struct as dynamic fields; the Java fields remain null.
     */
    public static GatewayRecoverySiteConfig _newInstance(com.vmware.vapi.data.StructValue structValue) {
        return new GatewayRecoverySiteConfig(structValue);
    }

    /**
     * Behaves the same as _newInstance.
     */
    public static GatewayRecoverySiteConfig _newInstance2(com.vmware.vapi.data.StructValue structValue) {
        return new GatewayRecoverySiteConfig(structValue);
    }

    /**
     * {@link GatewayRecoverySiteConfig} builder static class.
     */
    public static final class Builder {

        private Boolean failoverLinkedTier1Gateway;
        private String tier0GatewayPath;
        private String toPrimarySitePath;

        /** 
         * Method for setting the property {@link #getFailoverLinkedTier1Gateway}.
         *
         * {@link Boolean}
         * 
         * @param failoverLinkedTier1Gateway {@link Boolean} to be set
         * @return this builder
         */
        public Builder setFailoverLinkedTier1Gateway(Boolean failoverLinkedTier1Gateway) {
            this.failoverLinkedTier1Gateway = failoverLinkedTier1Gateway;

            return this;
        }

        /** 
         * Method for setting the property {@link #getTier0GatewayPath}.
         *
         * {@link String}
         * 
         * @param tier0GatewayPath {@link String} to be set
         * @return this builder
         */
        public Builder setTier0GatewayPath(String tier0GatewayPath) {
            this.tier0GatewayPath = tier0GatewayPath;

            return this;
        }

        /** 
         * Method for setting the property {@link #getToPrimarySitePath}.
         *
         * {@link String}
         * 
         * @param toPrimarySitePath {@link String} to be set
         * @return this builder
         */
        public Builder setToPrimarySitePath(String toPrimarySitePath) {
            this.toPrimarySitePath = toPrimarySitePath;

            return this;
        }

        /**
         * Builds the {@link GatewayRecoverySiteConfig} instance. 
         *
         * @return the built instance
         */
        public GatewayRecoverySiteConfig build() {
            // Each call returns a new instance without dynamic fields; any builder value never set
            // is passed through as null.
            GatewayRecoverySiteConfig result = new GatewayRecoverySiteConfig();

            result.setFailoverLinkedTier1Gateway(this.failoverLinkedTier1Gateway);
            result.setTier0GatewayPath(this.tier0GatewayPath);
            result.setToPrimarySitePath(this.toPrimarySitePath);

            return result;
        }
    }

    /**
     * Produces the type description with no constraint validators, since the validators list is
     * left null.
     */
    static com.vmware.vapi.bindings.type.StructType __initStructType() {
        com.vmware.vapi.bindings.type.StructType.FieldNameDetails details = null;
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;

        // Insertion order is kept for the fields through a LinkedHashMap; the name details map is
        // looked up by name only.
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = 
            new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
        java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetails = 
            new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();

        // All three fields are wrapped in OptionalType, so none of them has to be set.
        fields.put("failover_linked_tier1_gateway", 
                new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.BooleanType()));
        // Ties the canonical name to the Java field, getter and setter that handle it.
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
            "failover_linked_tier1_gateway",
            "failoverLinkedTier1Gateway", "getFailoverLinkedTier1Gateway", "setFailoverLinkedTier1Gateway");
        fieldNameDetails.put(details.getCanonicalName(), details);

        fields.put("tier0_gateway_path", 
                new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
            "tier0_gateway_path",
            "tier0GatewayPath", "getTier0GatewayPath", "setTier0GatewayPath");
        fieldNameDetails.put(details.getCanonicalName(), details);

        fields.put("to_primary_site_path", 
                new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
            "to_primary_site_path",
            "toPrimarySitePath", "getToPrimarySitePath", "setToPrimarySitePath");
        fieldNameDetails.put(details.getCanonicalName(), details);

        return new com.vmware.vapi.bindings.type.StructType("com.vmware.nsx_policy.model.gateway_recovery_site_config",
                                             fields, GatewayRecoverySiteConfig.class, validators, 
                                             false, null, fieldNameDetails, null, null);
    }

}
