/*
 * Carries one page of a paged result: navigation links, the schema name and self link, an opaque
 * cursor for the next page, the result count, the sort settings and a list of string results, and
 * converts them to and from the vAPI data model. _getDataValue starts from any dynamic fields and
 * then writes the eight static fields under their wire names, three of which carry a leading
 * underscore (_links, _schema, _self). Nested link values are typed through TypeReference objects
 * that resolve to StructDefinitions entries, and Builder assembles instances through the public
 * setters.
 */
package com.vmware.nsx_policy.model;

import java.util.List;

/**
 * Contains the Container information.
 */
public final class IdsContainerList
    implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {

    /**
     * Class Ver
     */
    private static final long serialVersionUID = 1L;


    /**
     * Url links for next page of records and self Url
     */
    private List<ResourceLink> links;

    /**
     * The schema identifier for this class of resources.
     */
    private String schema;

    /**
     * URL link for resource
     */
    private SelfResourceLink self;

    /**
     * Opaque cursor to be used for getting next page of records (supplied
     * by current result page)
     */
    private String cursor;

    /**
     * Count of results in paged response
     */
    private Long resultCount;

    /**
     * Indicates sort order for paged response
     */
    private Boolean sortAscending;

    /**
     * Specifies sort column name for paged response
     */
    private String sortBy;

    /**
     * List of resources
     */
    private List<String> results;

    /**
     * Dynamic structure
     */
    protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

    /**
     * Creates an object with all eight fields null and no dynamic fields; Builder.build starts
     * from this constructor.
     */
    public IdsContainerList() {
    }

    /**
     * Holds the given StructValue only as dynamic fields; cursor, results and the other static
     * fields stay null, and _getDataValue later writes those converted nulls over any same-named
     * entries in the copy.
     */
    protected IdsContainerList(com.vmware.vapi.data.StructValue __dynamicStructureFields) {
        this.__dynamicStructureFields = __dynamicStructureFields;

    }

    /**
     * @return the value of links
     *
     */
    public List<ResourceLink> getLinks() {
        // Returns the stored list reference itself, so changes a caller makes to that list show up
        // in later data values and comparisons.
        return links;
    }

    /**
     * @param links the links to set
     */
    public void setLinks(List<ResourceLink> links) {
        // Stores the caller's list reference as is; nothing here makes a copy or checks the
        // elements.
        this.links = links;
    }

    /**
     * @return the value of schema
     *
     */
    public String getSchema() {
        return schema;
    }

    /**
     * @param schema the schema to set
     */
    public void setSchema(String schema) {
        this.schema = schema;
    }

    /**
     * @return the value of self
     *
     */
    public SelfResourceLink getSelf() {
        return self;
    }

    /**
     * @param self the self to set
     */
    public void setSelf(SelfResourceLink self) {
        this.self = self;
    }

    /**
     * @return the value of cursor
     *
     */
    public String getCursor() {
        return cursor;
    }

    /**
     * @param cursor the cursor to set
     */
    public void setCursor(String cursor) {
        // The cursor is carried as an opaque string; nothing in this class reads, parses or checks
        // it.
        this.cursor = cursor;
    }

    /**
     * @return the value of resultCount
     *
     */
    public Long getResultCount() {
        return resultCount;
    }

    /**
     * @param resultCount the resultCount to set
     */
    public void setResultCount(Long resultCount) {
        // resultCount is held as a Long but declared with IntegerType in __initStructType; null
        // leaves the count unset.
        this.resultCount = resultCount;
    }

    /**
     * @return the value of sortAscending
     *
     */
    public Boolean getSortAscending() {
        return sortAscending;
    }

    /**
     * @param sortAscending the sortAscending to set
     */
    public void setSortAscending(Boolean sortAscending) {
        // sortAscending is a Boolean object, so null means no sort order was given rather than
        // false.
        this.sortAscending = sortAscending;
    }

    /**
     * @return the value of sortBy
     *
     */
    public String getSortBy() {
        return sortBy;
    }

    /**
     * @param sortBy the sortBy to set
     */
    public void setSortBy(String sortBy) {
        this.sortBy = sortBy;
    }

    /**
     * @return the value of results
     *
     */
    public List<String> getResults() {
        return results;
    }

    /**
     * @param results the results to set
     */
    public void setResults(List<String> results) {
        // Stores the caller's list of result strings without copying it; null and an empty list
        // are both accepted here.
        this.results = results;
    }


    @Override
    public com.vmware.vapi.bindings.type.StructType _getType() {
        // Returns the shared StructType from StructDefinitions; field types for conversion and the
        // list of declared names for _setDynamicField are both read from it.
        return StructDefinitions.idsContainerList;
    }

    @Override
    public com.vmware.vapi.data.StructValue _getDataValue() {
        com.vmware.vapi.data.StructValue dataValue;
        // Starts from a copy of the dynamic fields when present so that extra fields appear in the
        // output; otherwise it starts from an empty StructValue named with the canonical type
        // name.
        if (__dynamicStructureFields != null) {
            dataValue = __dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }
        // Static fields are written after the base is chosen, so every declared wire name takes
        // the object's current value even if the dynamic part had an entry under that name.
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * Wire names differ from Java names: links goes to _links, schema to _schema, self to _self,
     * resultCount to result_count and sortAscending to sort_ascending. Nested ResourceLink and
     * SelfResourceLink values are converted by BindingsUtil.toDataValue using the nested struct
     * types declared in __initStructType.
     */
    protected void _updateDataValue(com.vmware.vapi.data.StructValue structValue) {
        structValue.setField("_links",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.links, _getType().getField("_links"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("_schema",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.schema, _getType().getField("_schema"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("_self",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.self, _getType().getField("_self"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("cursor",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.cursor, _getType().getField("cursor"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("result_count",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.resultCount, _getType().getField("result_count"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("sort_ascending",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.sortAscending, _getType().getField("sort_ascending"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("sort_by",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.sortBy, _getType().getField("sort_by"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("results",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.results, _getType().getField("results"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
    }

    @Override
    public void _validate() {
        // Builds the full data value first, so nested links, dynamic fields and static fields are
        // all validated in one call to the StructType's validate.
        _getType().validate(_getDataValue());
    }

    @Override
    public boolean equals(Object obj) {
        // Equality is decided by BindingsUtil; hashCode delegates the same way, and both must stay
        // paired for equal objects to share a hash.
        return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, obj);
    }

    @Override
    public int hashCode() {
        return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
    }

    @Override
    public String toString() {
        // Passes the dynamic fields so that BindingsUtil can include them in the text alongside
        // the static values.
        return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    @Override
    public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
        // Builds a complete data value on each call, including nested link structures, before
        // BindingsUtil compares its type name with clazz.
        return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
    }

    @Override
    public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
        return (T) com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz, com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance());
    }

    /**
     * Refuses any declared wire name such as cursor or _links with BindingsException, so extra
     * fields cannot shadow static ones; the dynamic StructValue is created on first use.
     */
    public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new com.vmware.vapi.client.exception.BindingsException(
                "The structure contains static field with name " + fieldName);
        }
        if (this.__dynamicStructureFields == null) {
            this.__dynamicStructureFields = createEmptyStructValue();
        }
        this.__dynamicStructureFields.setField(fieldName, fieldValue);
    }

    public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
        // Throws BindingsException both when no dynamic fields exist and when the name is absent,
        // instead of returning null.
        if (this.__dynamicStructureFields == null || !this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
            throw new com.vmware.vapi.client.exception.BindingsException(
                "The structure doesn't contain dynamic field with name " + fieldName);
        }
        return this.__dynamicStructureFields.getField(fieldName);
    }


    public java.util.Set<String> _getDynamicFieldNames() {
        // Returns an empty set while no dynamic field has been set locally or received through
        // _newInstance.
        if (this.__dynamicStructureFields == null) {
            return java.util.Collections.emptySet();
        }
        return this.__dynamicStructureFields.getFieldNames();
    }

    public static com.vmware.vapi.bindings.type.StructType _getClassType() {
        return StructDefinitions.idsContainerList;
    }

    @Override
    public String _getCanonicalName() {
        // A wrapped StructValue reports its own name; the declared name from StructDefinitions is
        // used only when there are no dynamic fields.
        if (this.__dynamicStructureFields != null) {
            return this.__dynamicStructureFields.getName();
        }
        return StructDefinitions.idsContainerList.getName();
    }

    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
        // Names the new StructValue with the canonical type name, so locally created dynamic
        // fields report that name from _getCanonicalName.
        return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
    }

    /**
     * Wraps structValue as the dynamic part; links, results and the other static fields are not
     * filled from it.
     */
    public static IdsContainerList _newInstance(com.vmware.vapi.data.StructValue structValue) {
        return new IdsContainerList(structValue);
    }

    /**
     * Performs the same construction as _newInstance, leaving every static field null.
     */
    public static IdsContainerList _newInstance2(com.vmware.vapi.data.StructValue structValue) {
        return new IdsContainerList(structValue);
    }

    /**
     * Builder class for IdsContainerList instances.
     */
    public static final class Builder {

        /**
         * Each builder field mirrors the class field of the same name and stays null unless its
         * setter is called; list values are kept by reference.
         */
        private List<ResourceLink> links;

        private String schema;

        private SelfResourceLink self;

        private String cursor;

        private Long resultCount;

        private Boolean sortAscending;

        private String sortBy;

        private List<String> results;

        public Builder() {
        }

        /**
         * Builder setters store their value and return this for chaining; a repeated call keeps
         * the last value.
         */
        public Builder setLinks(List<ResourceLink> links) {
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

        public Builder setResults(List<String> results) {
            this.results = results;
            return this;
        }

        /**
         * Passes every builder value through the public setters into a new instance with no
         * dynamic fields; the builder is not reset, so the two lists end up shared by every
         * instance built from it.
         */
        public IdsContainerList build() {
            IdsContainerList result = new IdsContainerList();
            result.setLinks(links);
            result.setSchema(schema);
            result.setSelf(self);
            result.setCursor(cursor);
            result.setResultCount(resultCount);
            result.setSortAscending(sortAscending);
            result.setSortBy(sortBy);
            result.setResults(results);
            return result;
        }
    }

    /**
     * Declares the eight fields in a LinkedHashMap so they keep the insertion order below, each
     * wrapped in OptionalType; validators stays null, so no extra constraint validators are
     * attached here.
     */
    static com.vmware.vapi.bindings.type.StructType __initStructType() {
        com.vmware.vapi.bindings.type.StructType.FieldNameDetails details =
                    null;
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators =
                    null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields =
                    new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
        java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetails =
                    new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
        // _links is an optional list whose element type comes from an anonymous TypeReference; its
        // resolve() returns StructDefinitions.resourceLink only when it is called, not while this
        // map is being filled.
        fields.put("_links",
                new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return StructDefinitions.resourceLink;
                        }
                    })));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "_links",
                "links",
                "getLinks",
                "setLinks");
        fieldNameDetails.put(details.getCanonicalName(), details);

        fields.put("_schema",
                new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "_schema",
                "schema",
                "getSchema",
                "setSchema");
        fieldNameDetails.put(details.getCanonicalName(), details);

        // _self is an optional single nested struct, resolved through its own TypeReference to
        // StructDefinitions.selfResourceLink rather than held as a direct type.
        fields.put("_self",
                new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return StructDefinitions.selfResourceLink;
                        }
                    }));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "_self",
                "self",
                "getSelf",
                "setSelf");
        fieldNameDetails.put(details.getCanonicalName(), details);

        fields.put("cursor",
                new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "cursor",
                "cursor",
                "getCursor",
                "setCursor");
        fieldNameDetails.put(details.getCanonicalName(), details);

        // IntegerType is declared for result_count, while the Java side stores the value as a
        // Long.
        fields.put("result_count",
                new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "result_count",
                "resultCount",
                "getResultCount",
                "setResultCount");
        fieldNameDetails.put(details.getCanonicalName(), details);

        fields.put("sort_ascending",
                new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.BooleanType()));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "sort_ascending",
                "sortAscending",
                "getSortAscending",
                "setSortAscending");
        fieldNameDetails.put(details.getCanonicalName(), details);

        fields.put("sort_by",
                new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "sort_by",
                "sortBy",
                "getSortBy",
                "setSortBy");
        fieldNameDetails.put(details.getCanonicalName(), details);

        // results is an optional list of plain strings with no nested struct type, matching the
        // List<String> field.
        fields.put("results",
                new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.StringType())));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "results",
                "results",
                "getResults",
                "setResults");
        fieldNameDetails.put(details.getCanonicalName(), details);

        // Builds the StructType under the dotted type name, bound to IdsContainerList with the
        // field map and name details above; the validators list is null and the other arguments
        // are false or null.
        return new com.vmware.vapi.bindings.type.StructType(
            "com.vmware.nsx_policy.model.ids_container_list", fields, IdsContainerList.class, validators, false, null, fieldNameDetails, null, null);
    }

}
