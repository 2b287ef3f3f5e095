package com.vmware.nsx.model;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.StructType.FieldNameDetails;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Zone list result.
 */
public final class ZoneListResult implements Serializable, StaticStructure {

    /**
     * Fixed serialization version; changing it makes previously serialized instances fail to
     * deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Hyperlinks to related resources
     * 
     */
    private List<ResourceLink> links;

    /**
     * URL for REST API to GET the schema associated with the resource
     * 
     */
    private String schema;

    /**
     * Hyperlink with entry <tt>rel="self"</tt> to the resource itself
     * 
     */
    private SelfResourceLink self;

    /**
     * Opaque cursor to be used for getting next page of records
     * 
     */
    private String cursor;

    /**
     * Count of results found (across all pages)
     * 
     */
    private Long resultCount;

    /**
     * Sort order (ascending or descending)
     * 
     */
    private Boolean sortAscending;

    /**
     * Sort column used
     * 
     */
    private String sortBy;

    /**
     * Zones
     * 
     */
    private List<Zone> results;

    /**
     * Handler for values which were encountered during deserialization that
     * were not statically known.
     */
    protected StructValue __dynamicStructureFields;

    /**
     * Initialize ZoneListResult.
     */
    public ZoneListResult() {
    }

    /**
     * Only stores the given value; every typed field stays null. _getDataValue then starts from a
     * copy of this value and writes the typed fields over it.
     */
    protected ZoneListResult(StructValue __dynamicStructureFields) {
        this.__dynamicStructureFields = __dynamicStructureFields;
    }

    /**
     * Hyperlinks to related resources
     * 
     * @return List of {@link ResourceLink}
     */
    public List<ResourceLink> getLinks() {
        // Returns the stored list itself, so changes to it are seen by this instance and by the
        // next _getDataValue call.
        return this.links;
    }

    /**
     * Hyperlinks to related resources
     * 
     * @param links
     *            List of {@link ResourceLink}
     */
    public void setLinks(final List<ResourceLink> links) {
        this.links = links;
    }

    /**
     * URL for REST API to GET the schema associated with the resource
     * 
     * @return <tt>string</tt>
     */
    public String getSchema() {
        return this.schema;
    }

    /**
     * URL for REST API to GET the schema associated with the resource
     * 
     * @param schema
     *            <tt>string</tt>
     */
    public void setSchema(final String schema) {
        this.schema = schema;
    }

    /**
     * Hyperlink with entry <tt>rel="self"</tt> to the resource itself
     * 
     * @return {@link SelfResourceLink}
     */
    public SelfResourceLink getSelf() {
        return this.self;
    }

    /**
     * Hyperlink with entry <tt>rel="self"</tt> to the resource itself
     * 
     * @param self
     *            {@link SelfResourceLink}
     */
    public void setSelf(final SelfResourceLink self) {
        this.self = self;
    }

    /**
     * Opaque cursor to be used for getting next page of records
     * 
     * @return <tt>string</tt>
     */
    public String getCursor() {
        return this.cursor;
    }

    /**
     * Opaque cursor to be used for getting next page of records
     * 
     * @param cursor
     *            <tt>string</tt>
     */
    public void setCursor(final String cursor) {
        this.cursor = cursor;
    }

    /**
     * Count of results found (across all pages)
     * 
     * @return <tt>long</tt>
     */
    public Long getResultCount() {
        return this.resultCount;
    }

    /**
     * Count of results found (across all pages)
     * 
     * @param resultCount
     *            <tt>long</tt>
     */
    public void setResultCount(final Long resultCount) {
        this.resultCount = resultCount;
    }

    /**
     * Sort order (ascending or descending)
     * 
     * @return <tt>boolean</tt>
     */
    public Boolean getSortAscending() {
        return this.sortAscending;
    }

    /**
     * Sort order (ascending or descending)
     * 
     * @param sortAscending
     *            <tt>boolean</tt>
     */
    public void setSortAscending(final Boolean sortAscending) {
        this.sortAscending = sortAscending;
    }

    /**
     * Sort column used
     * 
     * @return <tt>string</tt>
     */
    public String getSortBy() {
        return this.sortBy;
    }

    /**
     * Sort column used
     * 
     * @param sortBy
     *            <tt>string</tt>
     */
    public void setSortBy(final String sortBy) {
        this.sortBy = sortBy;
    }

    /**
     * Zones
     * 
     * @return List of {@link Zone}
     */
    public List<Zone> getResults() {
        return this.results;
    }

    /**
     * Zones
     * 
     * @param results
     *            List of {@link Zone}
     */
    public void setResults(final List<Zone> results) {
        this.results = results;
    }

    /**
     * Return the {@link StructType structure type} of this structure.
     *
     * @return {@link StructType} representing the structure type in vAPI
     *         runtime.
     */
    @Override
    public StructType _getType() {
        return StructDefinitions.zoneListResult;
    }

    /**
     * Return the {@link StructValue structure value} of this structure.
     *
     * @return {@link StructValue} representing this structure.
     */
    @Override
    public StructValue _getDataValue() {
        // Writes go to the result of copy() or to a new empty value, never to the stored dynamic
        // value directly.
        StructValue dataValue;
        if (__dynamicStructureFields != null) {
            dataValue = __dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }
        // Typed fields are written after the dynamic ones, so a typed field wins over a dynamic
        // entry with the same name.
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * Update the provided {@link StructValue} with this structure's fields.
     *
     * @param dataValue {@link StructValue} to update.
     */
    protected void _updateDataValue(StructValue dataValue) {
        // Each key must match a key registered in __initStructType. A null field is still written,
        // since every field type there is an OptionalType.
        dataValue.setField("_links", BindingsUtil.toDataValue(links, _getType().getField("_links"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("_schema", BindingsUtil.toDataValue(schema, _getType().getField("_schema"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("_self", BindingsUtil.toDataValue(self, _getType().getField("_self"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("cursor", BindingsUtil.toDataValue(cursor, _getType().getField("cursor"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("result_count", BindingsUtil.toDataValue(resultCount, _getType().getField("result_count"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("sort_ascending", BindingsUtil.toDataValue(sortAscending, _getType().getField("sort_ascending"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("sort_by", BindingsUtil.toDataValue(sortBy, _getType().getField("sort_by"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("results", BindingsUtil.toDataValue(results, _getType().getField("results"), TypeConverterImpl.getZonedDateTimeInstance()));
    }

    @Override
    public void _validate() {
        // Validates the full value, including dynamic fields, so it builds a fresh data value on
        // every call.
        _getType().validate(_getDataValue());
    }

    @Override
    public boolean equals(Object o) {
        // Equality goes through BindingsUtil, as does hashCode below; change both together or
        // neither.
        return BindingsUtil.areEqual(this, o);
    }

    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    @Override
    public String toString() {
        // Passes the dynamic fields too, so they appear in the text along with the typed fields.
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    /**
     * Return whether the underlying {@link StructValue} has the typename of
     * the {@link Structure structure} passed in the parameter.
     *
     * @return <code>true</code> if the {@link StructValue} has the typename of
     *         the {@link Structure} parameter, <code>false</code> otherwise.
     */
    @Override
    public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
        // Builds a full data value on each call, dynamic fields included.
        return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
    }

    /**
     * Converts the {@link StructValue} to an object of the provided class.
     *
     * @return object of the provided class created from the {@link StructValue}.
     */
    @Override
    public <T extends Structure> T _convertTo(final Class<T> clazz) {
        return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
    }

    @Override
    public void _setDynamicField(String fieldName, DataValue fieldValue) {
        // A typed field name is refused here because _getDataValue would overwrite that entry with
        // the typed value anyway.
        if (_getType().getFieldNames().contains(fieldName)) {
           throw new BindingsException("The structure contains static field " +
              "with name " + fieldName);
        }
        // Created on the first dynamic write, named with this type's canonical name.
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(fieldName, fieldValue);
    }

    @Override
    public DataValue _getDynamicField(String fieldName) {
        // A missing store and a missing name both throw; this method never returns null.
        if (__dynamicStructureFields != null && 
                __dynamicStructureFields.getFieldNames().contains(fieldName)) {
           return __dynamicStructureFields.getField(fieldName);
        }
        throw new BindingsException("The structure doesn't contain dynamic " +
                "field with name " + fieldName);
    }

    @Override
    public Set<String> _getDynamicFieldNames() {
        if (__dynamicStructureFields == null) {
            // Returns an empty set rather than null when no dynamic value exists.
            return Collections.emptySet();
        } else {
            return __dynamicStructureFields.getFieldNames();
        }
    }

    /**
     * Return the {@link StructType} of this {@link ZoneListResult} class.
     *
     * @return {@link StructType} representing this {@link ZoneListResult} class.
     */
    public static StructType _getClassType() {
        return StructDefinitions.zoneListResult;
    }

    /**
     * Returns canonical name of the {@link StructValue} representing this
     * structure.
     *
     * @return name of the {@link StructValue} representing this structure
     *         type.
     */
    @Override
    public String _getCanonicalName() {
        // An instance made from a StructValue reports that value's name, which can differ from the
        // static type name.
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        }
        return StructDefinitions.zoneListResult.getName();
    }

    /**
     * Returns canonical name of the {@link StructValue} representing this
     * structure.
     *
     * @return name of the {@link StructValue} representing this structure
     *         type.
     */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    /**
     * The empty value carries this type's canonical name, for example
     * "com.vmware.nsx.model.zone_list_result".
     */
    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }

    /**
     * Returns a bindings class instance of this structure from the provided
     * {@link StructValue}.
     *
     * @return bindings class instance of this structure.
     */
    public static ZoneListResult _newInstance(final StructValue structValue) {
        // Keeps the given value as is, so later _setDynamicField calls write into the caller's
        // StructValue.
        return new ZoneListResult(structValue);
    }

    /**
     * Returns a bindings class instance of this structure from the provided
     * {@link StructValue}. 
     *
     * @return bindings class instance of this structure.
     */
    public static ZoneListResult _newInstance2(final StructValue structValue) {
        // Behaves exactly like _newInstance.
        return new ZoneListResult(structValue);
    }

    /**
     * Builder class to create instance of {@link ZoneListResult}.
     */
    public static final class Builder {

        private List<ResourceLink> links;
        private String schema;
        private SelfResourceLink self;
        private String cursor;
        private Long resultCount;
        private Boolean sortAscending;
        private String sortBy;
        private List<Zone> results;

        public Builder() { }

        /**
         * Hyperlinks to related resources
         * 
         * @param links
         *            List of {@link ResourceLink}
         */
        public Builder setLinks(final List<ResourceLink> links) {
            this.links = links;
            return this;
        }

        /**
         * URL for REST API to GET the schema associated with the resource
         * 
         * @param schema
         *            <tt>string</tt>
         */
        public Builder setSchema(final String schema) {
            this.schema = schema;
            return this;
        }

        /**
         * Hyperlink with entry <tt>rel="self"</tt> to the resource itself
         * 
         * @param self
         *            {@link SelfResourceLink}
         */
        public Builder setSelf(final SelfResourceLink self) {
            this.self = self;
            return this;
        }

        /**
         * Opaque cursor to be used for getting next page of records
         * 
         * @param cursor
         *            <tt>string</tt>
         */
        public Builder setCursor(final String cursor) {
            this.cursor = cursor;
            return this;
        }

        /**
         * Count of results found (across all pages)
         * 
         * @param resultCount
         *            <tt>long</tt>
         */
        public Builder setResultCount(final Long resultCount) {
            this.resultCount = resultCount;
            return this;
        }

        /**
         * Sort order (ascending or descending)
         * 
         * @param sortAscending
         *            <tt>boolean</tt>
         */
        public Builder setSortAscending(final Boolean sortAscending) {
            this.sortAscending = sortAscending;
            return this;
        }

        /**
         * Sort column used
         * 
         * @param sortBy
         *            <tt>string</tt>
         */
        public Builder setSortBy(final String sortBy) {
            this.sortBy = sortBy;
            return this;
        }

        /**
         * Zones
         * 
         * @param results
         *            List of {@link Zone}
         */
        public Builder setResults(final List<Zone> results) {
            this.results = results;
            return this;
        }

        /**
         * Build an instance of {@link ZoneListResult} with the attributes set
         * on this {@link Builder} instance.
         * @return An instance of {@link ZoneListResult} built with the attributes set on this builder.
         */
        public ZoneListResult build() {
            // Lists are handed over by reference, so two builds from one builder share the same
            // list objects.
            ZoneListResult newInstance = new ZoneListResult();
            newInstance.setLinks(this.links);
            newInstance.setSchema(this.schema);
            newInstance.setSelf(this.self);
            newInstance.setCursor(this.cursor);
            newInstance.setResultCount(this.resultCount);
            newInstance.setSortAscending(this.sortAscending);
            newInstance.setSortBy(this.sortBy);
            newInstance.setResults(this.results);
            return newInstance;
        }

    }

    /**
     * The LinkedHashMap keeps fields in the order they are put. Each TypeReference looks up its
     * struct only when resolve() is called, not while this map is built.
     */
    static StructType __initStructType() {
        StructType.FieldNameDetails fieldNameDetails = null;
        List<ConstraintValidator> validators = null;
        Map<String, Type> fieldsMap = new LinkedHashMap<String, Type>();
        Map<String, FieldNameDetails> fieldNameDetailsMap = new HashMap<String, FieldNameDetails>();
        fieldsMap.put("_links", new OptionalType(new ListType(new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return StructDefinitions.resourceLink;
            }
        })));
        // Ties the wire name "_links" to the Java field, getter and setter; the map is keyed by
        // the wire name.
        fieldNameDetails = new FieldNameDetails("_links", "links", "getLinks", "setLinks");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fieldsMap.put("_schema", new OptionalType(new StringType()));
        fieldNameDetails = new FieldNameDetails("_schema", "schema", "getSchema", "setSchema");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fieldsMap.put("_self", new OptionalType(new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return StructDefinitions.selfResourceLink;
            }
        }));
        fieldNameDetails = new FieldNameDetails("_self", "self", "getSelf", "setSelf");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fieldsMap.put("cursor", new OptionalType(new StringType()));
        fieldNameDetails = new FieldNameDetails("cursor", "cursor", "getCursor", "setCursor");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // IntegerType on the wire maps to the Long field resultCount.
        fieldsMap.put("result_count", new OptionalType(new IntegerType()));
        fieldNameDetails = new FieldNameDetails("result_count", "resultCount", "getResultCount", "setResultCount");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fieldsMap.put("sort_ascending", new OptionalType(new BooleanType()));
        fieldNameDetails = new FieldNameDetails("sort_ascending", "sortAscending", "getSortAscending", "setSortAscending");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fieldsMap.put("sort_by", new OptionalType(new StringType()));
        fieldNameDetails = new FieldNameDetails("sort_by", "sortBy", "getSortBy", "setSortBy");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fieldsMap.put("results", new OptionalType(new ListType(new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return StructDefinitions.zone;
            }
        })));
        fieldNameDetails = new FieldNameDetails("results", "results", "getResults", "setResults");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // This name is what _getCanonicalTypeName returns and what new empty values are named
        // with; changing it changes both.
        return new StructType("com.vmware.nsx.model.zone_list_result", fieldsMap, ZoneListResult.class, 
            validators, false, null, fieldNameDetailsMap, null, null);
    }

}
