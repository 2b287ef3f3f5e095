/*
 * Holds one page of monitor status results: links, schema and self-link metadata, a paging cursor,
 * a result count, sort settings, and the list of ShaMonitorStatus entries, all optional. Fields
 * not declared here live in a separate vAPI StructValue, which is set through the protected
 * constructor or _setDynamicField. _getDataValue merges the two, taking the dynamic fields first
 * and writing the static ones on top. Validation and type-name checks run on that merged value.
 * __initStructType maps each wire name to its Java property and declared type, including the
 * underscore-prefixed _links, _schema and _self.
 */
package com.vmware.nsx_policy.model;

import java.io.Serializable;

/**
 * Monitor status list result</p>
 */
public final class ShaMonitorStatusListResult implements Serializable, com.vmware.vapi.bindings.StaticStructure {
    private final static long serialVersionUID = 1L;


    /**
     * Sent under the wire name "_links"; the Java name drops the underscore. The two names are
     * tied together only by the FieldNameDetails entry built in __initStructType.
     */
    private java.util.List<ResourceLink> links;
    private String schema;
    private SelfResourceLink self;
    /**
     * Kept as an opaque string; nothing in this class parses or checks it.
     */
    private String cursor;
    /**
     * Held as a Long here but declared as IntegerType in __initStructType;
     * BindingsUtil.toDataValue converts it against that declared type when the data value is
     * built.
     */
    private Long resultCount;
    /**
     * Boxed so that null can stand for unset, which the OptionalType declaration allows; the same
     * holds for resultCount.
     */
    private Boolean sortAscending;
    private String sortBy;
    /**
     * The page entries; setters and the Builder store the caller's list reference as given, so
     * later changes to that list show through here.
     */
    private java.util.List<ShaMonitorStatus> results;
    /**
     * Struct value holding the dynamic fields of this structure. It is set
     * when the instance is created from a struct value or when a dynamic
     * field is added; otherwise it is null.
     */
    protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

    public ShaMonitorStatusListResult() {

    }

    /**
     * Keeps the passed struct only as the dynamic-field store; all eight static fields stay null
     * after this constructor.
     */
    protected ShaMonitorStatusListResult(com.vmware.vapi.data.StructValue dynamicStructureValue) {
        __dynamicStructureFields = dynamicStructureValue;
    }

    public java.util.List<ResourceLink> getLinks() {
        return this.links;
    }

    public void setLinks(java.util.List<ResourceLink> links) {
        this.links = links;
    }

    public String getSchema() {
        return this.schema;
    }

    public void setSchema(String schema) {
        this.schema = schema;
    }

    public SelfResourceLink getSelf() {
        return this.self;
    }

    public void setSelf(SelfResourceLink self) {
        this.self = self;
    }

    public String getCursor() {
        return this.cursor;
    }

    public void setCursor(String cursor) {
        this.cursor = cursor;
    }

    public Long getResultCount() {
        return this.resultCount;
    }

    public void setResultCount(Long resultCount) {
        this.resultCount = resultCount;
    }

    public Boolean getSortAscending() {
        return this.sortAscending;
    }

    public void setSortAscending(Boolean sortAscending) {
        this.sortAscending = sortAscending;
    }

    public String getSortBy() {
        return this.sortBy;
    }

    public void setSortBy(String sortBy) {
        this.sortBy = sortBy;
    }

    public java.util.List<ShaMonitorStatus> getResults() {
        return this.results;
    }

    public void setResults(java.util.List<ShaMonitorStatus> results) {
        this.results = results;
    }


    @Override
    public com.vmware.vapi.bindings.type.StructType _getType() {
         return StructDefinitions.shaMonitorStatusListResult;
    }

    @Override
    public com.vmware.vapi.data.StructValue _getDataValue() {
        final com.vmware.vapi.data.StructValue dataValue;
        // Starts from copy() of the stored dynamic struct so the static writes below leave
        // __dynamicStructureFields as it was. For example, a store holding only "extra" yields a
        // value with "extra" plus the eight static fields; with no store, a fresh struct named
        // with the canonical type name is used.
        if (__dynamicStructureFields != null) {
            dataValue = __dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }
        // Static fields go in last, so they replace any same-named entry that arrived through the
        // constructor's struct.
        this._updateDataValue(dataValue);
        return dataValue;
    } 

    /**
     * Writes all eight fields in the same order they are registered in __initStructType, null ones
     * included. Each wire name is also the key used to fetch that field's declared type, so a
     * rename must be made in both places.
     */
    protected void _updateDataValue(com.vmware.vapi.data.StructValue dataValue) {
        dataValue.setField(
            "_links",
            com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                links, _getType().getField("_links"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField(
            "_schema",
            com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                schema, _getType().getField("_schema"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField(
            "_self",
            com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                self, _getType().getField("_self"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField(
            "cursor",
            com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                cursor, _getType().getField("cursor"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField(
            "result_count",
            com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                resultCount, _getType().getField("result_count"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField(
            "sort_ascending",
            com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                sortAscending, _getType().getField("sort_ascending"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField(
            "sort_by",
            com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                sortBy, _getType().getField("sort_by"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField(
            "results",
            com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                results, _getType().getField("results"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
    }

    @Override
    public void _validate() {
        // Builds the merged struct and checks it against the type, so dynamic fields and the
        // nested list elements are part of what gets validated.
        this._getType().validate(this._getDataValue());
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
        return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this,
                this.__dynamicStructureFields);
    }

    @Override
    public boolean _hasTypeNameOf(
            Class<? extends com.vmware.vapi.bindings.Structure> entityType) {
        // Works on the merged struct from _getDataValue, which carries any dynamic fields, rather
        // than on this class alone.
        return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(
                this._getDataValue(), entityType);
    }

    @Override
    public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(
            Class<T> entityType) {
        return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(
                this, entityType, com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance());
    }

    /**
     * Sets a dynamic field of this structure.
     *
     * @param fieldName key corresponding to dynamic field to set
     * @param fieldValue value to be set to dynamic field.
     * @throws com.vmware.vapi.client.exception.BindingsException if a static
     *         field has the same name
     */
    @Override
    public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
        // Static wire names are refused, including the underscore ones: "_links" or "results"
        // throws, while a name such as "next_page" is stored. This keeps dynamic names apart from
        // what _updateDataValue writes.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + fieldName);
        }
        // The store is created only on the first dynamic field, named with the canonical type name
        // like a fresh data value.
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(fieldName, fieldValue);
    }

    /**
     * Return the value of a dynamic field whose name matches {@code fieldName}
     * <p>
     *
     * @param fieldName name corresponding to dynamic field
     * @return the dynamic field data value
     * @throws com.vmware.vapi.client.exception.BindingsException if there is
     *         no such dynamic field
     */
    public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
        // Both a missing store and a missing name lead to the same exception; null is never
        // returned for an absent field.
        if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
            return __dynamicStructureFields.getField(fieldName);
        }
        throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
    }

    @Override
    public java.util.Set<String> _getDynamicFieldNames() {
        // With no store, an immutable empty set is returned instead of null.
        if (__dynamicStructureFields == null) {
            return java.util.Collections.emptySet();
        }
        // Otherwise the store's own name set is returned as it is.
        return __dynamicStructureFields.getFieldNames();
    }

    /**
     * Return the {@link com.vmware.vapi.bindings.type.StructType} instance
     * describing this structure definition.
     */
    public static com.vmware.vapi.bindings.type.StructType _getClassType() {
         return StructDefinitions.shaMonitorStatusListResult;
    }

    /**
     * Return the canonical name for this structure definition.
     */
    public String _getCanonicalName() {
        // An instance wrapping an incoming struct reports that struct's name; without one it falls
        // back to the registered type name.
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        }
        else {
            return StructDefinitions.shaMonitorStatusListResult.getName();
        }
    }

    /**
     * Return the canonical type name for this structure definition.
     *
     * @return the canonical name of the structure definition
     */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    /**
     * Create an empty {@link com.vmware.vapi.data.StructValue}.
     *
     * @return empty {@link com.vmware.vapi.data.StructValue}
     */
    private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
        return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
    }

    public static ShaMonitorStatusListResult _newInstance(com.vmware.vapi.data.StructValue dataValue) {
        return new ShaMonitorStatusListResult(dataValue);
    }

    /**
     * Identical to _newInstance: both wrap the given struct as dynamic fields and leave the static
     * fields null.
     */
    public static ShaMonitorStatusListResult _newInstance2(com.vmware.vapi.data.StructValue dataValue) {
        return new ShaMonitorStatusListResult(dataValue);
    }

    /**
     * {@link ShaMonitorStatusListResult} Builder for
     * ShaMonitorStatusListResult
     */
    public final static class Builder {
        private java.util.List<ResourceLink> links;
        private String schema;
        private SelfResourceLink self;
        private String cursor;
        private Long resultCount;
        private Boolean sortAscending;
        private String sortBy;
        private java.util.List<ShaMonitorStatus> results;

        public Builder setLinks(java.util.List<ResourceLink> links) {
            this.links = links;
            return this;
        }

        public Builder setSchema(String schema) {
            this.schema = schema;
            return this;
        }

        public Builder setSelf(SelfResourceLink self) {
            this.self = self;
            return this;
        }

        public Builder setCursor(String cursor) {
            this.cursor = cursor;
            return this;
        }

        public Builder setResultCount(Long resultCount) {
            this.resultCount = resultCount;
            return this;
        }

        public Builder setSortAscending(Boolean sortAscending) {
            this.sortAscending = sortAscending;
            return this;
        }

        public Builder setSortBy(String sortBy) {
            this.sortBy = sortBy;
            return this;
        }

        public Builder setResults(java.util.List<ShaMonitorStatus> results) {
            this.results = results;
            return this;
        }

        public ShaMonitorStatusListResult build() {
            // Every Builder field is passed on, so one left unset arrives as null; the built
            // object has no dynamic fields.
            ShaMonitorStatusListResult obj = new ShaMonitorStatusListResult();
            obj.setLinks(links);
            obj.setSchema(schema);
            obj.setSelf(self);
            obj.setCursor(cursor);
            obj.setResultCount(resultCount);
            obj.setSortAscending(sortAscending);
            obj.setSortBy(sortBy);
            obj.setResults(results);
            return obj;
        }
    }


    /**
     * Builds the StructType for this class: the eight fields in wire order, each wrapped in
     * OptionalType, and a FieldNameDetails map from each wire name to its Java property, getter
     * and setter.
     */
    static com.vmware.vapi.bindings.type.StructType __initStructType() {
        com.vmware.vapi.bindings.type.StructType.FieldNameDetails fieldNameDetails = null;
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> fieldValidators = null;
        // LinkedHashMap keeps the fields in insertion order, which matches the order
        // _updateDataValue writes them.
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields =
                new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
        java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetailMap =
                new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
        // The list element type is a TypeReference, so the resource-link definition is looked up
        // only when resolve() runs.
        fields.put("_links", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return StructDefinitions.resourceLink;
                    }}
        )));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("_links", "links", "getLinks", "setLinks");
        fieldNameDetailMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("_schema", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("_schema", "schema", "getSchema", "setSchema");
        fieldNameDetailMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // Unlike _links, _self is a single nested struct rather than a list; its definition is
        // also resolved lazily through a TypeReference.
        fields.put("_self", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return StructDefinitions.selfResourceLink;
                    }}
        ));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("_self", "self", "getSelf", "setSelf");
        fieldNameDetailMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("cursor", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("cursor", "cursor", "getCursor", "setCursor");
        fieldNameDetailMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // IntegerType is the declared wire type for the Long resultCount field.
        fields.put("result_count", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("result_count", "resultCount", "getResultCount", "setResultCount");
        fieldNameDetailMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("sort_ascending", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.BooleanType()));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("sort_ascending", "sortAscending", "getSortAscending", "setSortAscending");
        fieldNameDetailMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("sort_by", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("sort_by", "sortBy", "getSortBy", "setSortBy");
        fieldNameDetailMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // Each element of results resolves lazily to the monitor-status definition, and validation
        // of the merged struct reaches into these elements through this reference.
        fields.put("results", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return StructDefinitions.shaMonitorStatus;
                    }}
        )));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("results", "results", "getResults", "setResults");
        fieldNameDetailMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // The name passed here is the one that createEmptyStructValue and _getCanonicalName report
        // when no dynamic struct is present.
        return new com.vmware.vapi.bindings.type.StructType(
                "com.vmware.nsx_policy.model.sha_monitor_status_list_result", fields, ShaMonitorStatusListResult.class,
                fieldValidators, false, null, fieldNameDetailMap, null, null);
    }
}
