package com.vmware.nsx_policy.model;

/**
 * Binding for the {@code com.vmware.nsx_policy.model.vpc_deployment_scope} structure.
 */
public final class VpcDeploymentScope implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {

    /**
     * Fixed at 1. Changing it stops instances serialized under the old value from being read back.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Span references
     */
    private java.util.List<SpanReference> spanReferences;

    /**
     * List of zone external IDs
     */
    private java.util.List<String> zoneExternalIds;

    /**
     * Holds the StructValue given to the protected constructor plus any entries added through
     * _setDynamicField. It stays null until one of those happens.
     */
    protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

    /**
     * Default constructor
     */
    public VpcDeploymentScope() {
    }

    /**
     * Special constructor to create an instance from a {@link com.vmware.vapi.data.StructValue}
     * 
     * @param __dataValue value used to construct the instance
     * @see #_getDataValue()
     */
    protected VpcDeploymentScope(com.vmware.vapi.data.StructValue __dataValue) {
        // Only the struct value is kept. spanReferences and zoneExternalIds are not read from it
        // here, so their getters return null until they are set.
        this.__dynamicStructureFields = __dataValue;
    }

    /**
     * @return the value of {@link #spanReferences}
     */
    public java.util.List<SpanReference> getSpanReferences() {
        // Returns the stored list itself, so changes the caller makes to it show up in this
        // instance.
        return spanReferences;
    }

    /**
     * @param spanReferences new value for the property {@link #spanReferences}
     */
    public void setSpanReferences(java.util.List<SpanReference> spanReferences) {
        // Keeps the caller's list by reference. Null is accepted, matching the optional field type
        // declared in __initStructType.
        this.spanReferences = spanReferences;
    }

    /**
     * @return the value of {@link #zoneExternalIds}
     */
    public java.util.List<String> getZoneExternalIds() {
        return zoneExternalIds;
    }

    /**
     * @param zoneExternalIds new value for the property {@link #zoneExternalIds}
     */
    public void setZoneExternalIds(java.util.List<String> zoneExternalIds) {
        this.zoneExternalIds = zoneExternalIds;
    }

    /**
     * Returns type definition for this structure.
     * 
     * @return Type definition of the class
     */
    @Override
    public com.vmware.vapi.bindings.type.StructType _getType() {
        return StructDefinitions.vpcDeploymentScope;
    }

    /**
     * Converts this instance to a {@link com.vmware.vapi.data.StructValue}.
     * 
     * @return StructValue representing this structure instance
     * @see #VpcDeploymentScope(com.vmware.vapi.data.StructValue)
     */
    @Override
    public com.vmware.vapi.data.StructValue _getDataValue() {
        // The stored struct value is copied so that writing the typed fields never alters
        // __dynamicStructureFields. With no stored value, a new struct named after this type is
        // used instead.
        com.vmware.vapi.data.StructValue dataValue = null;
        if (__dynamicStructureFields != null) {
            dataValue = __dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }
        // Runs after the copy, so the typed values overwrite any same-named entries carried in the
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
        // These field names must match the keys put into members by __initStructType, or getField
        // finds no type for them.
        _dataValue.setField("span_references", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(spanReferences, _getType().getField("span_references"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        _dataValue.setField("zone_external_ids", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(zoneExternalIds, _getType().getField("zone_external_ids"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
    }

    /**
     * Validates this object's internal structure
     */
    @Override
    public void _validate() {
        // Validates a freshly built value, so both the dynamic entries and the current typed
        // fields are checked.
        _getType().validate(_getDataValue());
    }

    /**
     * Equality and the hash code both go through BindingsUtil, which keeps the two consistent with
     * each other.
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
        // The stored struct value is passed along so dynamic entries appear in the output as well.
        return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    @Override
    public boolean _hasTypeNameOf(java.lang.Class<? extends com.vmware.vapi.bindings.Structure> structClass) {
        // Builds a full data value on every call. When a struct value is stored, the name checked
        // is that struct's name.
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
        // Static field names are refused so a dynamic entry can never shadow span_references or
        // zone_external_ids.
        if (_getType().getFieldNames().contains(name)) {
            throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + name);
        }
        // The struct is created on first use. A name that is already present is overwritten by
        // setField.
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
        return StructDefinitions.vpcDeploymentScope;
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
        return StructDefinitions.vpcDeploymentScope.getName();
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
        // Named after the static type, so values built here agree with _getCanonicalName when no
        // struct value is stored.
        return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
    }

    /**
     * Helper method that creates an instance of {@link VpcDeploymentScope}. It accepts a {@link com.vmware.vapi.data.StructValue}
     * and returns an instance of {@link VpcDeploymentScope}.
     * 
     * @param _dataValue StructValue instance 
     * @return instance of {@link VpcDeploymentScope}.
     */
    public static VpcDeploymentScope _newInstance(com.vmware.vapi.data.StructValue _dataValue) {
        return new VpcDeploymentScope(_dataValue);
    }

    /**
     * Helper method that creates an instance of {@link VpcDeploymentScope}. It accepts a {@link com.vmware.vapi.data.StructValue}
     * and returns an instance of {@link VpcDeploymentScope}.
     * 
     * @param _dataValue StructValue instance 
     * @return instance of {@link VpcDeploymentScope}.
     */
    public static VpcDeploymentScope _newInstance2(com.vmware.vapi.data.StructValue _dataValue) {
        // Behaves the same as _newInstance.
        return new VpcDeploymentScope(_dataValue);
    }

    /**
     * Builder class to create entity {@link VpcDeploymentScope}.
     */
    public static final class Builder {
        private java.util.List<SpanReference> spanReferences;
        private java.util.List<String> zoneExternalIds;

        /**
         * @param spanReferences span references
         * @return Builder instance
         */
        public Builder setSpanReferences(java.util.List<SpanReference> spanReferences) {
            this.spanReferences = spanReferences;
            return this;
        }

        /**
         * @param zoneExternalIds List of zone external IDs
         * @return Builder instance
         */
        public Builder setZoneExternalIds(java.util.List<String> zoneExternalIds) {
            this.zoneExternalIds = zoneExternalIds;
            return this;
        }

        /**
         * @return Instance of {@link VpcDeploymentScope}
         */
        public VpcDeploymentScope build() {
            // Each call returns a new instance. The lists are handed over by reference, not
            // copied, so later changes to them reach every built instance.
            VpcDeploymentScope instance = new VpcDeploymentScope();
            instance.setSpanReferences(spanReferences);
            instance.setZoneExternalIds(zoneExternalIds);
            return instance;
        }
    }

    /**
     * Initialize VpcDeploymentScope fields for the {@link com.vmware.vapi.bindings.Structure Structure} class 
     */
    static com.vmware.vapi.bindings.type.StructType __initStructType() {
        com.vmware.vapi.bindings.type.StructType.FieldNameDetails details = null;

        // Null means no constraint validators apply to this structure.
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        // LinkedHashMap keeps the fields in declaration order.
        java.util.Map<java.lang.String, com.vmware.vapi.bindings.type.Type> members = new java.util.LinkedHashMap<>();
        java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNamesMap = new java.util.HashMap<>();
        // OptionalType lets the list be null. The element type is looked up only when resolve() is
        // called, not while this method builds the type.
        members.put(
            "span_references",
            new com.vmware.vapi.bindings.type.OptionalType (
                new com.vmware.vapi.bindings.type.ListType (
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return StructDefinitions.spanReference;
                        }
                    }
                )
            
            ));
        // Links the canonical field name to its Java property, getter and setter names. These
        // strings must match the key above and the accessors of this class.
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
            "span_references", "spanReferences", "getSpanReferences", "setSpanReferences");
        fieldNamesMap.put(details.getCanonicalName(), details);
        members.put(
            "zone_external_ids",
            new com.vmware.vapi.bindings.type.OptionalType (
                new com.vmware.vapi.bindings.type.ListType (
                    new com.vmware.vapi.bindings.type.StringType() 
                )
            
            ));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
            "zone_external_ids", "zoneExternalIds", "getZoneExternalIds", "setZoneExternalIds");
        fieldNamesMap.put(details.getCanonicalName(), details);
        return new com.vmware.vapi.bindings.type.StructType(
            "com.vmware.nsx_policy.model.vpc_deployment_scope",
            members, VpcDeploymentScope.class, validators, false, null, fieldNamesMap, null, null); 
    }
 }
