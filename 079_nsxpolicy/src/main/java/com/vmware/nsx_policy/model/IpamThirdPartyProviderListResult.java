package com.vmware.nsx_policy.model;

import java.io.Serializable;

/**
 * List of Ipam Third Party Provider.
 */
public final class IpamThirdPartyProviderListResult implements
        Serializable, com.vmware.vapi.bindings.StaticStructure {

    /**
     * Serial version UID.
     */
    private static final long serialVersionUID = 1L;

    // The Java class attributes.
    private java.util.List<ResourceLink> links;
    /**
     * On the wire this field is named _schema. links and self likewise map to _links and _self
     * through the FieldNameDetails in __initStructType.
     */
    private String schema;
    private SelfResourceLink self;
    private String cursor;
    /**
     * A Long held here is registered as IntegerType under the wire name result_count.
     */
    private Long resultCount;
    private Boolean sortAscending;
    private String sortBy;
    /**
     * The elements are typed as Structure because the field is registered as a list of dynamic
     * structures. Each element is validated against the fields of IpamThirdPartyProvider, not
     * bound to one class.
     */
    private java.util.List<com.vmware.vapi.bindings.Structure> results;

    // Optional dynamic fields of this structure.
    protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

    /**
     * Default constructor.
     */
    public IpamThirdPartyProviderListResult() {
    }

    /**
     * Constructor with dynamic structure fields.
     * 
     * @param dynamicFields Dynamic fields.
     * @exclude
     */
    protected IpamThirdPartyProviderListResult(
            com.vmware.vapi.data.StructValue dynamicFields) {
        // Only the dynamic fields are taken from the value, and every static field stays null
        // until set.
        this.__dynamicStructureFields = dynamicFields;
    }

    /**
     * Links to retrieve the result set.
     * Indicates the link for obtaining the present result set and
     * links for retrieving previous/next result set(if applicable).
     */
    public java.util.List<ResourceLink> getLinks() {
        // The stored list itself is returned, so changes made through it show up in this result.
        return this.links;
    }
    /**
     * Links to retrieve the result set.
     * Indicates the link for obtaining the present result set and
     * links for retrieving previous/next result set(if applicable).
     */
    public void setLinks(java.util.List<ResourceLink> links) {
        // The reference is kept as given. Later changes to the caller's list show up here and in
        // _getDataValue.
        this.links = links;
    }

    /**
     * Schema of this resource.
     */
    public String getSchema() {
        return this.schema;
    }
    /**
     * Schema of this resource.
     */
    public void setSchema(String schema) {
        this.schema = schema;
    }

    /**
     * Link to this resource.
     */
    public SelfResourceLink getSelf() {
        return this.self;
    }
    /**
     * Link to this resource.
     */
    public void setSelf(SelfResourceLink self) {
        this.self = self;
    }

    /**
     * Opaque cursor to be used for getting next page of records (supplied
     * by current result page).
     */
    public String getCursor() {
        return this.cursor;
    }
    /**
     * Opaque cursor to be used for getting next page of records (supplied
     * by current result page).
     */
    public void setCursor(String cursor) {
        this.cursor = cursor;
    }

    /**
     * Count of results found (across all pages).
     */
    public Long getResultCount() {
        // This counts matches across all pages, so it can exceed the size of results.
        return this.resultCount;
    }
    /**
     * Count of results found (across all pages).
     */
    public void setResultCount(Long resultCount) {
        this.resultCount = resultCount;
    }

    /**
     * If true, the results are sorted in ascending order.
     */
    public Boolean getSortAscending() {
        return this.sortAscending;
    }
    /**
     * If true, the results are sorted in ascending order.
     */
    public void setSortAscending(Boolean sortAscending) {
        this.sortAscending = sortAscending;
    }

    /**
     * Field by which results are sorted.
     */
    public String getSortBy() {
        return this.sortBy;
    }
    /**
     * Field by which results are sorted.
     */
    public void setSortBy(String sortBy) {
        this.sortBy = sortBy;
    }

    /**
     * Result set.
     */
    public java.util.List<com.vmware.vapi.bindings.Structure> getResults() {
        return this.results;
    }
    /**
     * Result set.
     */
    public void setResults(java.util.List<com.vmware.vapi.bindings.Structure> results) {
        this.results = results;
    }

    /**
     * {@inheritDoc}
     */
    public com.vmware.vapi.bindings.type.StructType _getType() {
        return StructDefinitions.ipamThirdPartyProviderListResult;
    }

    /**
     * {@inheritDoc}
     */
    public com.vmware.vapi.data.StructValue _getDataValue() {
        com.vmware.vapi.data.StructValue dataValue;
        if (__dynamicStructureFields != null) {
            // Working on a copy keeps the static entries out of the stored dynamic fields.
            dataValue = __dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }
        // Static fields are applied last and override dynamic entries of the same name.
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
        // The underscore-prefixed keys are the wire names. They must match __initStructType
        // exactly, or getField finds no type.
        dataValue.setField("_links",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.links, _getType().getField("_links"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("_schema",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.schema, _getType().getField("_schema"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("_self",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.self, _getType().getField("_self"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("cursor",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.cursor, _getType().getField("cursor"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("result_count",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.resultCount, _getType().getField("result_count"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("sort_ascending",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.sortAscending, _getType().getField("sort_ascending"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("sort_by",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.sortBy, _getType().getField("sort_by"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        // Each element is converted using the dynamic structure type registered for results.
        dataValue.setField("results",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.results, _getType().getField("results"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
    }

    /**
     * {@inheritDoc}
     */
    public void _validate() {
        // Validation runs on the combined value, so every element of results is checked against
        // the IpamThirdPartyProvider fields.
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
        // A full data value, including every result, is built on each call.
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
            // Names such as _links or results are refused, because _getDataValue would overwrite
            // them.
            throw new com.vmware.vapi.client.exception.BindingsException(
                "The structure contains static field with name " + name);
        }
        if (__dynamicStructureFields == null) {
            // The dynamic StructValue is created only when the first dynamic field is added.
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(name, value);
    }

    /**
     * {@inheritDoc}
     */
    public com.vmware.vapi.data.DataValue _getDynamicField(String name) {
        if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(name)) {
            // An absent name throws rather than returning null.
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
            // With no dynamic fields, an immutable empty set is returned.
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
        return StructDefinitions.ipamThirdPartyProviderListResult;
    }

    /**
     * {@inheritDoc}
     */
    public String _getCanonicalName() {
        if (__dynamicStructureFields != null) {
            // An instance made by _newInstance reports the name of the value it wraps, which may
            // differ from this struct's name.
            return __dynamicStructureFields.getName();
        }
        return StructDefinitions.ipamThirdPartyProviderListResult.getName();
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
    public static IpamThirdPartyProviderListResult _newInstance(
            com.vmware.vapi.data.StructValue dataValue) {
        // This behaves the same as _newInstance2, and neither fills the static fields from
        // dataValue.
        return new IpamThirdPartyProviderListResult(dataValue);
    }

    /**
     * Create new instance.
     *
     * @param dataValue StructValue instance
     * @return Instance of the class.
     * @exclude
     */
    public static IpamThirdPartyProviderListResult _newInstance2(com.vmware.vapi.data.StructValue dataValue) {
        return new IpamThirdPartyProviderListResult(dataValue);
    }

    /**
     * {@link Builder} class to build instances of {@link IpamThirdPartyProviderListResult}.
     */
    public final static class Builder {
        private java.util.List<ResourceLink> links;
        private String schema;
        private SelfResourceLink self;
        private String cursor;
        private Long resultCount;
        private Boolean sortAscending;
        private String sortBy;
        private java.util.List<com.vmware.vapi.bindings.Structure> results;

        /**
         * Links to retrieve the result set.
         * Indicates the link for obtaining the present result set and
         * links for retrieving previous/next result set(if applicable).
         *
         * @param links Value for links to be set in the built {@link IpamThirdPartyProviderListResult} instance.
         * @return this Builder instance.
         */
        public Builder setLinks(java.util.List<ResourceLink> links) {
            this.links = links;
            return this;
        }

        /**
         * Schema of this resource.
         *
         * @param schema Value for schema to be set in the built {@link IpamThirdPartyProviderListResult} instance.
         * @return this Builder instance.
         */
        public Builder setSchema(String schema) {
            this.schema = schema;
            return this;
        }

        /**
         * Link to this resource.
         *
         * @param self Value for self to be set in the built {@link IpamThirdPartyProviderListResult} instance.
         * @return this Builder instance.
         */
        public Builder setSelf(SelfResourceLink self) {
            this.self = self;
            return this;
        }

        /**
         * Opaque cursor to be used for getting next page of records (supplied
         * by current result page).
         *
         * @param cursor Value for cursor to be set in the built {@link IpamThirdPartyProviderListResult} instance.
         * @return this Builder instance.
         */
        public Builder setCursor(String cursor) {
            this.cursor = cursor;
            return this;
        }

        /**
         * Count of results found (across all pages).
         *
         * @param resultCount Value for resultCount to be set in the built {@link IpamThirdPartyProviderListResult} instance.
         * @return this Builder instance.
         */
        public Builder setResultCount(Long resultCount) {
            this.resultCount = resultCount;
            return this;
        }

        /**
         * If true, the results are sorted in ascending order.
         *
         * @param sortAscending Value for sortAscending to be set in the built {@link IpamThirdPartyProviderListResult} instance.
         * @return this Builder instance.
         */
        public Builder setSortAscending(Boolean sortAscending) {
            this.sortAscending = sortAscending;
            return this;
        }

        /**
         * Field by which results are sorted.
         *
         * @param sortBy Value for sortBy to be set in the built {@link IpamThirdPartyProviderListResult} instance.
         * @return this Builder instance.
         */
        public Builder setSortBy(String sortBy) {
            this.sortBy = sortBy;
            return this;
        }

        /**
         * Result set.
         *
         * @param results Value for results to be set in the built {@link IpamThirdPartyProviderListResult} instance.
         * @return this Builder instance.
         */
        public Builder setResults(java.util.List<com.vmware.vapi.bindings.Structure> results) {
            this.results = results;
            return this;
        }

        /**
         * Build an instance of {@link IpamThirdPartyProviderListResult}.
         *
         * @return {@link IpamThirdPartyProviderListResult} instance.
         */
        public IpamThirdPartyProviderListResult build() {
            // Every builder value is passed through as is, so unset ones are null. Lists are
            // shared with the builder rather than copied.
            IpamThirdPartyProviderListResult _result = new IpamThirdPartyProviderListResult();
            _result.setLinks(links);
            _result.setSchema(schema);
            _result.setSelf(self);
            _result.setCursor(cursor);
            _result.setResultCount(resultCount);
            _result.setSortAscending(sortAscending);
            _result.setSortBy(sortBy);
            _result.setResults(results);
            return _result;
        }
    }

    /**
     * StructType for IpamThirdPartyProviderListResult.
     *
     * @return Initialized StructType instance.
     * @exclude
     */
    static com.vmware.vapi.bindings.type.StructType __initStructType() {
        com.vmware.vapi.bindings.type.StructType.FieldNameDetails fnd = null;
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators =
            null;
        // Insertion order here is the field order of the struct type.
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> _fields =
            new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
        java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> _fieldNameDetails =
            new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();

        // Build the field map.
        _fields.put("_links",
            new com.vmware.vapi.bindings.type.OptionalType(
            new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                // The lookup is deferred, so ResourceLink need not be built in StructDefinitions
                // before this type.
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return StructDefinitions.resourceLink;
                }}
            )));
        // Build the nameMap.
        fnd = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
            "_links",
            "links",
            "getLinks",
            "setLinks");
        // This maps the wire name _links to the Java property links and its accessors. _schema and
        // _self below follow the same pattern.
        _fieldNameDetails.put(fnd.getCanonicalName(),fnd);

        // Build the field map.
        _fields.put("_schema",
            new com.vmware.vapi.bindings.type.OptionalType(
            new com.vmware.vapi.bindings.type.StringType()));
        // Build the nameMap.
        fnd = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
            "_schema",
            "schema",
            "getSchema",
            "setSchema");
        _fieldNameDetails.put(fnd.getCanonicalName(),fnd);

        // Build the field map.
        _fields.put("_self",
            new com.vmware.vapi.bindings.type.OptionalType(
            new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return StructDefinitions.selfResourceLink;
                }
            }));
        // Build the nameMap.
        fnd = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
            "_self",
            "self",
            "getSelf",
            "setSelf");
        _fieldNameDetails.put(fnd.getCanonicalName(),fnd);

        // Build the field map.
        _fields.put("cursor",
            new com.vmware.vapi.bindings.type.OptionalType(
            new com.vmware.vapi.bindings.type.StringType()));
        // Build the nameMap.
        fnd = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
            "cursor",
            "cursor",
            "getCursor",
            "setCursor");
        _fieldNameDetails.put(fnd.getCanonicalName(),fnd);

        // Build the field map.
        _fields.put("result_count",
            new com.vmware.vapi.bindings.type.OptionalType(
            new com.vmware.vapi.bindings.type.IntegerType()));
        // Build the nameMap.
        fnd = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
            "result_count",
            "resultCount",
            "getResultCount",
            "setResultCount");
        _fieldNameDetails.put(fnd.getCanonicalName(),fnd);

        // Build the field map.
        _fields.put("sort_ascending",
            new com.vmware.vapi.bindings.type.OptionalType(
            new com.vmware.vapi.bindings.type.BooleanType()));
        // Build the nameMap.
        fnd = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
            "sort_ascending",
            "sortAscending",
            "getSortAscending",
            "setSortAscending");
        _fieldNameDetails.put(fnd.getCanonicalName(),fnd);

        // Build the field map.
        _fields.put("sort_by",
            new com.vmware.vapi.bindings.type.OptionalType(
            new com.vmware.vapi.bindings.type.StringType()));
        // Build the nameMap.
        fnd = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
            "sort_by",
            "sortBy",
            "getSortBy",
            "setSortBy");
        _fieldNameDetails.put(fnd.getCanonicalName(),fnd);

        // Build the field map.
        _fields.put("results",
            new com.vmware.vapi.bindings.type.OptionalType(
            new com.vmware.vapi.bindings.type.ListType(
            new com.vmware.vapi.bindings.type.DynamicStructType(java.util.Arrays.<com.vmware.vapi.internal.data.ConstraintValidator>asList(new com.vmware.vapi.internal.bindings.HasFieldsOfValidator(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                // Elements may be any structure. The HasFieldsOfValidator checks each one against
                // IpamThirdPartyProvider, which is resolved lazily here.
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return StructDefinitions.ipamThirdPartyProvider;
                }}
            ))))));
        // Build the nameMap.
        fnd = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
            "results",
            "results",
            "getResults",
            "setResults");
        _fieldNameDetails.put(fnd.getCanonicalName(),fnd);


        // validators is null, so only the per-field types constrain this result.
        return new com.vmware.vapi.bindings.type.StructType(
            "com.vmware.nsx_policy.model.ipam_third_party_provider_list_result", _fields,
            IpamThirdPartyProviderListResult.class, validators, false, null, _fieldNameDetails,
            null, null);
    }
}
