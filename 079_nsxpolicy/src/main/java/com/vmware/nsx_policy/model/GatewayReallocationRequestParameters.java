/*
 * Holds three optional request values (a gateway path, an edge-node count and a list of preferred
 * edge paths) and converts them to and from the vAPI StructValue form. _getDataValue builds that
 * form from the dynamic-field struct or a new empty one, then writes the three Java fields into it
 * through _updateDataValue; _validate, _hasTypeNameOf and the type checks all start from that
 * result. Values with names outside the static type are kept in __dynamicStructureFields, which is
 * created lazily on the first _setDynamicField. __initStructType describes the three static fields
 * and the Java accessors bound to each one.
 */
package com.vmware.nsx_policy.model;

public final class GatewayReallocationRequestParameters implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {

    private static final long serialVersionUID = 1L;

    private String gatewayPath;
    private Long numberOfEdgeNodes;
    /**
     * The setter keeps the caller's list reference as it is, so later changes to that list are
     * also seen through this object and in the next _getDataValue call.
     */
    private java.util.List<String> preferredEdgePaths;
    /**
     * Null until a struct is passed to the protected constructor or _setDynamicField first runs;
     * every dynamic-field method checks for null before using it.
     */
    protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

    public GatewayReallocationRequestParameters() {

    }

    /**
     * The Java fields stay null here; the whole struct passed in is kept as the dynamic-field
     * struct, so its entries and its name appear again in _getDataValue and _getCanonicalName.
     */
    protected GatewayReallocationRequestParameters(com.vmware.vapi.data.StructValue __dynamicStructureFields) {
        this.__dynamicStructureFields = __dynamicStructureFields;
    }

    /**
     * 
     * {@link String}
     * 
     * <p> @return returns {@link String } 
     * <p> Note: If not set it will return <b>null</b>.
     *
     */
    public String getGatewayPath() {
        return gatewayPath;
    }

    /**
     * 
     * {@link String}
     * 
     * <p> @param gatewayPath {@link String } to be set
     */
    public void setGatewayPath(String gatewayPath) {
        this.gatewayPath = gatewayPath;
    }

    /**
     * 
     * {@link Long}
     * 
     * <p> @return returns {@link Long } 
     * <p> Note: If not set it will return <b>null</b>.
     *
     */
    public Long getNumberOfEdgeNodes() {
        return numberOfEdgeNodes;
    }

    /**
     * 
     * {@link Long}
     * 
     * <p> @param numberOfEdgeNodes {@link Long } to be set
     */
    public void setNumberOfEdgeNodes(Long numberOfEdgeNodes) {
        this.numberOfEdgeNodes = numberOfEdgeNodes;
    }

    /**
     * 
     * {@link java.util.List<String>}
     * 
     * <p> @return returns {@link java.util.List<String>} 
     * <p> Note: If not set it will return <b>null</b>.
     *
     */
    public java.util.List<String> getPreferredEdgePaths() {
        return preferredEdgePaths;
    }

    /**
     * 
     * {@link java.util.List<String>}
     * 
     * <p> @param preferredEdgePaths {@link java.util.List<String>} to be set
     */
    public void setPreferredEdgePaths(java.util.List<String> preferredEdgePaths) {
        this.preferredEdgePaths = preferredEdgePaths;
    }

    /**
     * Gets the struct type
     *
     */
    public com.vmware.vapi.bindings.type.StructType _getType() {
        // Returns the shared StructDefinitions entry, not a new type, and _updateDataValue looks
        // up each field's type there.
        return StructDefinitions.gatewayReallocationRequestParameters;
    }

    /**
     * Returns the corresponding {@link com.vmware.vapi.data.DataValue value}.
     *
     */
    public com.vmware.vapi.data.StructValue _getDataValue() {
        com.vmware.vapi.data.StructValue dataValue;
        // Works on the value returned by copy() rather than the stored struct, so writing the
        // static fields below does not write into __dynamicStructureFields.
        if (__dynamicStructureFields != null) {
            dataValue = __dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }
        // Static fields are written after the dynamic ones, so the result holds them under
        // "gateway_path", "number_of_edge_nodes" and "preferred_edge_paths"; for example
        // gatewayPath "gw" plus a dynamic field "extra" gives a struct with "extra" and those
        // three names.
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * Updates the corresponding {@link com.vmware.vapi.data.DataValue value}
     *
     */
    protected void _updateDataValue(com.vmware.vapi.data.StructValue structValue) {
        // Each Java value is converted using the declared type of its field, so a null field goes
        // through the same call as a set one.
        structValue.setField("gateway_path", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.gatewayPath, _getType().getField("gateway_path"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("number_of_edge_nodes", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.numberOfEdgeNodes, _getType().getField("number_of_edge_nodes"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("preferred_edge_paths", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.preferredEdgePaths, _getType().getField("preferred_edge_paths"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
    }

    public void _validate() {
        // Validation runs on a freshly built data value, so it reflects the current Java fields
        // and any dynamic fields.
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
        // Dynamic fields are passed along with the object, so they show up in the text next to the
        // static values.
        return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, this.__dynamicStructureFields);
    }

    public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
        // Builds a full data value on every call and checks its type name against the given class.
        return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(this._getDataValue(),
                                                     clazz);
    }

    public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
        // The result of convertTo is cast to T without a check, so a class that does not match the
        // data fails only where the caller uses the result.
        return (T) com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz,
                                       com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance());
    }

    public void _setDynamicField(String name, com.vmware.vapi.data.DataValue value) {
        // Names of static fields are refused: "gateway_path" throws, while a name such as "extra"
        // is stored as a dynamic field.
        if (_getType().getFieldNames().contains(name)) {
            throw new com.vmware.vapi.client.exception.BindingsException("The structure contains " +
                                  "static field with name " + name);
        }

        // The struct is created lazily with the canonical type name, so an object with no dynamic
        // fields never holds one.
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(name, value);
    }

    public com.vmware.vapi.data.DataValue _getDynamicField(String name) {
        // Throws both when no dynamic fields exist and when the name is missing, so callers cannot
        // tell the two cases apart from the exception type.
        if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(name)) {
            throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain " +
                                  "dynamic field with name " + name);
        }

        return __dynamicStructureFields.getField(name);
    }

    public java.util.Set<String> _getDynamicFieldNames() {
        // Returns an empty set instead of null when no dynamic fields were ever set.
        if (__dynamicStructureFields == null) {
            return java.util.Collections.emptySet();
        }

        return __dynamicStructureFields.getFieldNames();
    }

    public static com.vmware.vapi.bindings.type.StructType _getClassType() {
        return StructDefinitions.gatewayReallocationRequestParameters;
    }

    public String _getCanonicalName() {
        // An object made from a StructValue reports that struct's name; otherwise it reports the
        // name of the static type.
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        }

        return StructDefinitions.gatewayReallocationRequestParameters.getName();
    }

    public static String _getCanonicalTypeName() {
        return GatewayReallocationRequestParameters._getClassType().getName();
    }

    private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
        // Empty structs created here carry the canonical type name, so a lazily created
        // dynamic-field struct has the same name as the static type.
        return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
    }

    /**
     * The given struct becomes the dynamic-field struct and the Java fields stay null.
     */
    public static GatewayReallocationRequestParameters _newInstance(com.vmware.vapi.data.StructValue structValue) {
        return new GatewayReallocationRequestParameters(structValue);
    }

    /**
     * Does the same as _newInstance.
     */
    public static GatewayReallocationRequestParameters _newInstance2(com.vmware.vapi.data.StructValue structValue) {
        return new GatewayReallocationRequestParameters(structValue);
    }

    /**
     * {@link GatewayReallocationRequestParameters} builder static class.
     */
    public static final class Builder {

        private String gatewayPath;
        private Long numberOfEdgeNodes;
        private java.util.List<String> preferredEdgePaths;

        /** 
         * Method for setting the property {@link #getGatewayPath}.
         *
         * {@link String}
         * 
         * @param gatewayPath {@link String} to be set
         * @return this builder
         */
        public Builder setGatewayPath(String gatewayPath) {
            this.gatewayPath = gatewayPath;

            return this;
        }

        /** 
         * Method for setting the property {@link #getNumberOfEdgeNodes}.
         *
         * {@link Long}
         * 
         * @param numberOfEdgeNodes {@link Long} to be set
         * @return this builder
         */
        public Builder setNumberOfEdgeNodes(Long numberOfEdgeNodes) {
            this.numberOfEdgeNodes = numberOfEdgeNodes;

            return this;
        }

        /** 
         * Method for setting the property {@link #getPreferredEdgePaths}.
         *
         * {@link java.util.List<String>}
         * 
         * @param preferredEdgePaths {@link java.util.List<String>} to be set
         * @return this builder
         */
        public Builder setPreferredEdgePaths(java.util.List<String> preferredEdgePaths) {
            this.preferredEdgePaths = preferredEdgePaths;

            return this;
        }

        /**
         * Builds the {@link GatewayReallocationRequestParameters} instance. 
         *
         * @return the built instance
         */
        public GatewayReallocationRequestParameters build() {
            // Each build makes a new instance with no dynamic fields; builder values never set are
            // passed on as null.
            GatewayReallocationRequestParameters result = new GatewayReallocationRequestParameters();

            result.setGatewayPath(this.gatewayPath);
            result.setNumberOfEdgeNodes(this.numberOfEdgeNodes);
            // The builder's list reference is handed over directly, so instances built from the
            // same builder share one list.
            result.setPreferredEdgePaths(this.preferredEdgePaths);

            return result;
        }
    }

    static com.vmware.vapi.bindings.type.StructType __initStructType() {
        com.vmware.vapi.bindings.type.StructType.FieldNameDetails details = null;
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;

        // A LinkedHashMap keeps the fields in the order they are added here, while the name
        // details need no order and use a plain HashMap.
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = 
            new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
        java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetails = 
            new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();

        // Every field is wrapped in OptionalType, so each of the three may be left unset.
        fields.put("gateway_path", 
                new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
            "gateway_path",
            "gatewayPath", "getGatewayPath", "setGatewayPath");
        fieldNameDetails.put(details.getCanonicalName(), details);

        // The Long Java field is declared with IntegerType in the vAPI type.
        fields.put("number_of_edge_nodes", 
                new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
            "number_of_edge_nodes",
            "numberOfEdgeNodes", "getNumberOfEdgeNodes", "setNumberOfEdgeNodes");
        fieldNameDetails.put(details.getCanonicalName(), details);

        fields.put("preferred_edge_paths", 
                new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.StringType())));
        // Links the canonical field name to the Java field, getter and setter names.
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
            "preferred_edge_paths",
            "preferredEdgePaths", "getPreferredEdgePaths", "setPreferredEdgePaths");
        fieldNameDetails.put(details.getCanonicalName(), details);

        // The validators list stays null, so no extra constraint validators are passed to this
        // type.
        return new com.vmware.vapi.bindings.type.StructType("com.vmware.nsx_policy.model.gateway_reallocation_request_parameters",
                                             fields, GatewayReallocationRequestParameters.class, validators, 
                                             false, null, fieldNameDetails, null, null);
    }

}
