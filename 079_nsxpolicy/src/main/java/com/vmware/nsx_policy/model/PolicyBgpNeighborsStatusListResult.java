/*
 * Holds one page of BGP neighbor status records along with links, a schema reference, a paging
 * cursor, a total count and sort settings, and maps the page to and from a vAPI StructValue.
 * Values arrive through the setters or the Builder. _getDataValue copies any dynamic fields, or
 * starts from an empty struct named after the canonical type, and then writes all eight static
 * fields over it under their wire names, such as _links and result_count. Dynamic fields are
 * stored apart, created on the first _setDynamicField, and may not reuse a static name.
 * __initStructType declares every static field optional.
 */
package com.vmware.nsx_policy.model;

import com.vmware.vapi.bindings.type.StructType;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * List of BGP neighbors status
 * 
 */
public final class PolicyBgpNeighborsStatusListResult implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {

    private static final long serialVersionUID = 1L;

    /**
     * The wire name is "_links". Like schema and self below, the Java name drops the leading
     * underscore, and both _updateDataValue and __initStructType must use the underscored form.
     */
    private java.util.List<ResourceLink> links;
    private String schema;
    private SelfResourceLink self;
    /**
      * 
      *             Opaque cursor to be used for getting next page of records (supplied by current result page)
      * 
     **/
    private String cursor;
    /**
      * 
      *             Total number of results in this set
      * 
     **/
    private Long resultCount;
    /**
      * 
      *             If true, results are sorted in ascending order
      * 
     **/
    private Boolean sortAscending;
    /**
      * 
      *             Field by which results are sorted
      * 
     **/
    private String sortBy;
    /**
     * Holds the page of neighbor status entries. The setter stores the caller's list reference, so
     * changes made to that list before the next _getDataValue show up in its result.
     */
    private java.util.List<PolicyBgpNeighborStatus> results;
    /**
     * Holds fields outside the static type and stays null until _setDynamicField or the protected
     * constructor sets it.
     */
    protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

    /**
     * @return {@link #links}  
     */
    public java.util.List<ResourceLink> getLinks() {
        return links;
    }

    /**
     * @param links
     *            {@link #links}  
     */
    public void setLinks(java.util.List<ResourceLink> links) {
        // Stores the reference without copying, as every setter in this class does.
        this.links = links;
    }

    /**
     * @return {@link #schema}  
     */
    public String getSchema() {
        return schema;
    }

    /**
     * @param schema
     *            {@link #schema}  
     */
    public void setSchema(String schema) {
        this.schema = schema;
    }

    /**
     * @return {@link #self}  
     */
    public SelfResourceLink getSelf() {
        return self;
    }

    /**
     * @param self
     *            {@link #self}  
     */
    public void setSelf(SelfResourceLink self) {
        this.self = self;
    }

    /**
     * @return {@link #cursor}  
     */
    public String getCursor() {
        return cursor;
    }

    /**
     * @param cursor
     *            {@link #cursor}  
     */
    public void setCursor(String cursor) {
        this.cursor = cursor;
    }

    /**
     * @return {@link #resultCount}  
     */
    public Long getResultCount() {
        return resultCount;
    }

    /**
     * @param resultCount
     *            {@link #resultCount}  
     */
    public void setResultCount(Long resultCount) {
        this.resultCount = resultCount;
    }

    /**
     * @return {@link #sortAscending}  
     */
    public Boolean getSortAscending() {
        return sortAscending;
    }

    /**
     * @param sortAscending
     *            {@link #sortAscending}  
     */
    public void setSortAscending(Boolean sortAscending) {
        this.sortAscending = sortAscending;
    }

    /**
     * @return {@link #sortBy}  
     */
    public String getSortBy() {
        return sortBy;
    }

    /**
     * @param sortBy
     *            {@link #sortBy}  
     */
    public void setSortBy(String sortBy) {
        this.sortBy = sortBy;
    }

    /**
     * @return {@link #results}  
     */
    public java.util.List<PolicyBgpNeighborStatus> getResults() {
        return results;
    }

    /**
     * @param results
     *            {@link #results}  
     */
    public void setResults(java.util.List<PolicyBgpNeighborStatus> results) {
        this.results = results;
    }

    /**
     * Default constructor.
     */
    public PolicyBgpNeighborsStatusListResult() {
    }

     /**
      * Keeps the given struct as the dynamic-field store and leaves all eight static fields null;
      * _newInstance and _newInstance2 both reach this constructor.
      */
     protected PolicyBgpNeighborsStatusListResult(com.vmware.vapi.data.StructValue __dynamicStructureFields) {
        this.__dynamicStructureFields = __dynamicStructureFields;
    }


    public com.vmware.vapi.bindings.type.StructType _getType() {
        return StructDefinitions.policyBgpNeighborsStatusListResult;
    }

    /**
     * Example: after setCursor("c1") and setResultCount(3L) with no dynamic store, the result
     * carries cursor and result_count values, and the other six fields are converted from null.
     */
    public com.vmware.vapi.data.StructValue _getDataValue() {
        com.vmware.vapi.data.StructValue dataValue;
        if (__dynamicStructureFields == null) {
           dataValue = createEmptyStructValue();
        } else {
           // Works on a copy so that the setField calls in _updateDataValue leave the stored
           // dynamic struct unchanged.
           dataValue = __dynamicStructureFields.copy();
        }
        // The static fields are written last, so any same-named entry in a struct passed to the
        // protected constructor is replaced by the current Java value.
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * Each Java field is converted with the type registered under its wire name, so these keys
     * must match the ones put into the fields map in __initStructType.
     */
    protected void _updateDataValue(com.vmware.vapi.data.StructValue structValue) {
        structValue.setField("_links",
            com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(links,
                _getType().getField("_links"),
                com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("_schema",
            com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(schema,
                _getType().getField("_schema"),
                com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("_self",
            com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(self,
                _getType().getField("_self"),
                com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("cursor",
            com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(cursor,
                _getType().getField("cursor"),
                com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        // resultCount is a Long and is converted against the IntegerType declared for
        // result_count.
        structValue.setField("result_count",
            com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(resultCount,
                _getType().getField("result_count"),
                com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("sort_ascending",
            com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(sortAscending,
                _getType().getField("sort_ascending"),
                com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("sort_by",
            com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(sortBy,
                _getType().getField("sort_by"),
                com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("results",
            com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(results,
                _getType().getField("results"),
                com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
    }

    /**
     * Checks the merged data value, dynamic fields included, against the declared struct type.
     */
    public void _validate() {
        _getType().validate(_getDataValue());
    }

    /**
     * Equality and hashCode are both computed by BindingsUtil from this instance, so they should
     * keep delegating together.
     */
    @Override
    public boolean equals(Object obj) {
        return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, obj);
    }

    @Override
    public int hashCode() {
        return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
    }

    /**
     * Passes the dynamic store directly instead of the merged value from _getDataValue.
     */
    @Override
    public String toString() {
        return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
        return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
    }

    public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
        return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz,
                com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance());
    }

    /**
     * Refuses any of the eight static wire names, such as "cursor" or "_links", so
     * _updateDataValue never overwrites a dynamic entry. The store is created on first use.
     */
    public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + fieldName);
        }
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(fieldName, fieldValue);
    }

    /**
     * Throws BindingsException when the name is absent or no store exists, instead of returning
     * null.
     */
    public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
        if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
           return __dynamicStructureFields.getField(fieldName);
        } else {
            throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }
    }

    /**
     * Returns an empty set when no dynamic store exists; otherwise returns the store's own field
     * names.
     */
    public java.util.Set<String> _getDynamicFieldNames() {
        if (__dynamicStructureFields == null) {
           return java.util.Collections.emptySet();
        }
        return __dynamicStructureFields.getFieldNames();
    }

   public static com.vmware.vapi.bindings.type.StructType _getClassType() {
        return StructDefinitions.policyBgpNeighborsStatusListResult;
    }

    /**
     * Prefers the stored dynamic struct's name and falls back to the static type's name.
     */
    public String _getCanonicalName() {
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        }
        return StructDefinitions.policyBgpNeighborsStatusListResult.getName();
    }

    public static String _getCanonicalTypeName() {
        return PolicyBgpNeighborsStatusListResult._getClassType().getName();
    }

    /**
     * The same empty-struct factory serves both _getDataValue and the lazy creation of the dynamic
     * store.
     */
    private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
        return new com.vmware.vapi.data.StructValue(PolicyBgpNeighborsStatusListResult._getCanonicalTypeName());
    }

    /**
     * Both factories behave identically: the struct becomes the dynamic store and no static field
     * is set.
     */
    public static PolicyBgpNeighborsStatusListResult _newInstance(com.vmware.vapi.data.StructValue structValue) {
       return new PolicyBgpNeighborsStatusListResult(structValue);
    }

    public static PolicyBgpNeighborsStatusListResult _newInstance2(com.vmware.vapi.data.StructValue structValue) {
       return new PolicyBgpNeighborsStatusListResult(structValue);
    }

    /**
     * Used for creating instances of this class.
     */
    public static final class Builder {

        /**
         * initialize fields for the builder
         */
        private java.util.List<ResourceLink> links;
        /**
         * The Builder fields mirror the instance fields one to one, and nothing is checked until
         * _validate is called on the built object.
         */
        private String schema;
        private SelfResourceLink self;
        private String cursor;
        private Long resultCount;
        private Boolean sortAscending;
        private String sortBy;
        private java.util.List<PolicyBgpNeighborStatus> results;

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

        public Builder setResults(java.util.List<PolicyBgpNeighborStatus> results) {
            this.results = results;
            return this;
        }

        /**
         * @return a new instance with the builder's values.
         */
        public PolicyBgpNeighborsStatusListResult build() {
            // Copies each of the eight values through the setters. The Builder has no dynamic
            // fields, so the result has none.
            PolicyBgpNeighborsStatusListResult t = new PolicyBgpNeighborsStatusListResult();
            t.setLinks(this.links);
            t.setSchema(this.schema);
            t.setSelf(this.self);
            t.setCursor(this.cursor);
            t.setResultCount(this.resultCount);
            t.setSortAscending(this.sortAscending);
            t.setSortBy(this.sortBy);
            t.setResults(this.results);
            return t;
        }
    }

    /**
     *  Initialize the Structure object metadata.
     */
    static com.vmware.vapi.bindings.type.StructType __initStructType() {

        String _structName = "com.vmware.nsx_policy.model.policy_bgp_neighbors_status_list_result";

        // LinkedHashMap keeps the eight fields in the order they are put below, which is also the
        // order _updateDataValue writes them; the name details are looked up by canonical name and
        // need no order.
        Map<String, com.vmware.vapi.bindings.type.Type> fields = new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
        Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        // No custom validators are given, so constraints come only from the declared field types.
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> customValidators = null;

        StructType.FieldNameDetails fieldNameDetail;

        // _links is an optional list whose ResourceLink element type is resolved lazily through a
        // TypeReference.
        fields.put("_links", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
             public com.vmware.vapi.bindings.type.StructType resolve() {
                return StructDefinitions.resourceLink;
             }
        })));
        fieldNameDetail = new StructType.FieldNameDetails(
                 "_links", //_fieldName
                 "links", //_fieldNameForConstructor
                 "getLinks", //_fieldNameForGetter
                 "setLinks"); //_fieldNameForSetter
        fieldNameDetails.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);

        fields.put("_schema", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetail = new StructType.FieldNameDetails(
                 "_schema", //_fieldName
                 "schema", //_fieldNameForConstructor
                 "getSchema", //_fieldNameForGetter
                 "setSchema"); //_fieldNameForSetter
        fieldNameDetails.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);

        // _self is a single optional SelfResourceLink, not a list.
        fields.put("_self", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
             public com.vmware.vapi.bindings.type.StructType resolve() {
                return StructDefinitions.selfResourceLink;
             }
        }));
        fieldNameDetail = new StructType.FieldNameDetails(
                 "_self", //_fieldName
                 "self", //_fieldNameForConstructor
                 "getSelf", //_fieldNameForGetter
                 "setSelf"); //_fieldNameForSetter
        fieldNameDetails.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);

        fields.put("cursor", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetail = new StructType.FieldNameDetails(
                 "cursor", //_fieldName
                 "cursor", //_fieldNameForConstructor
                 "getCursor", //_fieldNameForGetter
                 "setCursor"); //_fieldNameForSetter
        fieldNameDetails.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);

        // The metadata declares result_count as IntegerType while the Java field is a Long.
        fields.put("result_count", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
        fieldNameDetail = new StructType.FieldNameDetails(
                 "result_count", //_fieldName
                 "resultCount", //_fieldNameForConstructor
                 "getResultCount", //_fieldNameForGetter
                 "setResultCount"); //_fieldNameForSetter
        fieldNameDetails.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);

        fields.put("sort_ascending", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.BooleanType()));
        fieldNameDetail = new StructType.FieldNameDetails(
                 "sort_ascending", //_fieldName
                 "sortAscending", //_fieldNameForConstructor
                 "getSortAscending", //_fieldNameForGetter
                 "setSortAscending"); //_fieldNameForSetter
        fieldNameDetails.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);

        fields.put("sort_by", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetail = new StructType.FieldNameDetails(
                 "sort_by", //_fieldName
                 "sortBy", //_fieldNameForConstructor
                 "getSortBy", //_fieldNameForGetter
                 "setSortBy"); //_fieldNameForSetter
        fieldNameDetails.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);

        // results is an optional list of PolicyBgpNeighborStatus structs, resolved lazily like
        // _links.
        fields.put("results", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
             public com.vmware.vapi.bindings.type.StructType resolve() {
                return StructDefinitions.policyBgpNeighborStatus;
             }
        })));
        fieldNameDetail = new StructType.FieldNameDetails(
                 "results", //_fieldName
                 "results", //_fieldNameForConstructor
                 "getResults", //_fieldNameForGetter
                 "setResults"); //_fieldNameForSetter
        fieldNameDetails.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);

        // The last two arguments are null, so no discriminating field name or value is given, and
        // the class has no resource_type field.
        com.vmware.vapi.bindings.type.StructType st = new com.vmware.vapi.bindings.type.StructType(_structName, fields, PolicyBgpNeighborsStatusListResult.class, customValidators, false, null, fieldNameDetails, null, null);
        return st;
    }
}
