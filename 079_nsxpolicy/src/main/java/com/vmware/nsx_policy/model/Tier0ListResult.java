package com.vmware.nsx_policy.model;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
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
 * EntityList
 */
public final class Tier0ListResult implements Serializable, StaticStructure {
    /**
     * The wire names of links, schema and self carry a leading underscore ("_links", "_schema",
     * "_self"), while the Java names do not. The mapping is kept in __initStructType.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Links to paged result sets.
     */
    private List<ResourceLink> links;
    /**
     * Schema for this resource
     */
    private String schema;
    /**
     * Link to this resource
     */
    private SelfResourceLink self;
    /**
     * The cursor points to the page which better satisfies all the query parameters.
     */
    private String cursor;
    /**
     * Count of results found (across all pages)
     */
    private Long resultCount;
    /**
     * Sort order
     */
    private Boolean sortAscending;
    /**
     * Field by which records are sorted
     */
    private String sortBy;
    /**
     * Paginated list of all objects
     */
    private List<Tier0> results;

    /**
     * Holds wire fields not declared below, kept from deserialization or added through
     * _setDynamicField. It is null until then.
     */
    protected StructValue __dynamicStructureFields;

    /**
     * Default constructor of Tier0ListResult.
     */
    public Tier0ListResult() {
    }

    /**
     * Constructor of Tier0ListResult used for deserializing.
     * This constructor should not be used to initialize the object.
     *
     * @param __dynamicStructureFields Dynamic structure fields deserialized from the JSON
     */
    protected Tier0ListResult(StructValue __dynamicStructureFields) {
        // Only the dynamic struct is stored here. The typed fields, including the links and
        // results lists, stay null until the instance factory fills them.
        this.__dynamicStructureFields = __dynamicStructureFields;
    }

    /**
     * Return the value of field 'links'.
     *
     * @return Is the value associated with field 'links'.
     * @see #setLinks(List)
     */
    public List<ResourceLink> getLinks() {
        // The list is returned as the same reference that was stored, not a copy. Changing it
        // changes this object.
        return links;
    }

    /**
     * Set new value for field 'links'.
     *
     * @param links The new value to be assigned to field 'links'.
     * @see #getLinks()
     */
    public void setLinks(List<ResourceLink> links) {
        // The list reference is kept as given, so later changes by the caller show in
        // _getDataValue.
        this.links = links;
    }

    /**
     * Return the value of field 'schema'.
     *
     * @return Is the value associated with field 'schema'.
     * @see #setSchema(String)
     */
    public String getSchema() {
        return schema;
    }

    /**
     * Set new value for field 'schema'.
     *
     * @param schema The new value to be assigned to field 'schema'.
     * @see #getSchema()
     */
    public void setSchema(String schema) {
        this.schema = schema;
    }

    /**
     * Return the value of field 'self'.
     *
     * @return Is the value associated with field 'self'.
     * @see #setSelf(SelfResourceLink)
     */
    public SelfResourceLink getSelf() {
        return self;
    }

    /**
     * Set new value for field 'self'.
     *
     * @param self The new value to be assigned to field 'self'.
     * @see #getSelf()
     */
    public void setSelf(SelfResourceLink self) {
        this.self = self;
    }

    /**
     * Return the value of field 'cursor'.
     *
     * @return Is the value associated with field 'cursor'.
     * @see #setCursor(String)
     */
    public String getCursor() {
        return cursor;
    }

    /**
     * Set new value for field 'cursor'.
     *
     * @param cursor The new value to be assigned to field 'cursor'.
     * @see #getCursor()
     */
    public void setCursor(String cursor) {
        this.cursor = cursor;
    }

    /**
     * Return the value of field 'result_count'.
     *
     * @return Is the value associated with field 'result_count'.
     * @see #setResultCount(Long)
     */
    public Long getResultCount() {
        // This count covers all pages, so it can be larger than the size of results on the current
        // page.
        return resultCount;
    }

    /**
     * Set new value for field 'result_count'.
     *
     * @param resultCount The new value to be assigned to field 'result_count'.
     * @see #getResultCount()
     */
    public void setResultCount(Long resultCount) {
        this.resultCount = resultCount;
    }

    /**
     * Return the value of field 'sort_ascending'.
     *
     * @return Is the value associated with field 'sort_ascending'.
     * @see #setSortAscending(Boolean)
     */
    public Boolean getSortAscending() {
        return sortAscending;
    }

    /**
     * Set new value for field 'sort_ascending'.
     *
     * @param sortAscending The new value to be assigned to field 'sort_ascending'.
     * @see #getSortAscending()
     */
    public void setSortAscending(Boolean sortAscending) {
        this.sortAscending = sortAscending;
    }

    /**
     * Return the value of field 'sort_by'.
     *
     * @return Is the value associated with field 'sort_by'.
     * @see #setSortBy(String)
     */
    public String getSortBy() {
        return sortBy;
    }

    /**
     * Set new value for field 'sort_by'.
     *
     * @param sortBy The new value to be assigned to field 'sort_by'.
     * @see #getSortBy()
     */
    public void setSortBy(String sortBy) {
        this.sortBy = sortBy;
    }

    /**
     * Return the value of field 'results'.
     *
     * @return Is the value associated with field 'results'.
     * @see #setResults(List)
     */
    public List<Tier0> getResults() {
        return results;
    }

    /**
     * Set new value for field 'results'.
     *
     * @param results The new value to be assigned to field 'results'.
     * @see #getResults()
     */
    public void setResults(List<Tier0> results) {
        this.results = results;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public StructType _getType() {
        return StructDefinitions.tier0ListResult;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public StructValue _getDataValue() {
        StructValue dataValue;
        if (__dynamicStructureFields != null) {
            // The stored dynamic struct is copied, so writing static fields into the result leaves
            // it unchanged between calls.
            dataValue = __dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }
        // Typed fields are written after the dynamic ones and replace any entry with the same
        // name.
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * Updates data value with field content from the current instance
     */
    protected void _updateDataValue(StructValue structValue) {
        // Keys here must match the wire names in __initStructType, including the leading
        // underscores. A mismatch would make getField return no type for the conversion.
        structValue.setField("_links", BindingsUtil.toDataValue(links,
                _getType().getField("_links"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("_schema", BindingsUtil.toDataValue(schema,
                _getType().getField("_schema"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("_self", BindingsUtil.toDataValue(self,
                _getType().getField("_self"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("cursor", BindingsUtil.toDataValue(cursor,
                _getType().getField("cursor"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("result_count", BindingsUtil.toDataValue(resultCount,
                _getType().getField("result_count"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("sort_ascending", BindingsUtil.toDataValue(sortAscending,
                _getType().getField("sort_ascending"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("sort_by", BindingsUtil.toDataValue(sortBy,
                _getType().getField("sort_by"), TypeConverterImpl.getZonedDateTimeInstance()));
        // Each Tier0 in the list is converted through its own struct type, which is resolved
        // lazily from StructDefinitions.tier0.
        structValue.setField("results", BindingsUtil.toDataValue(results,
                _getType().getField("results"), TypeConverterImpl.getZonedDateTimeInstance()));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void _validate() {
        // This validates the full current data value, including any nested links, self and results
        // entries.
        _getType().validate(_getDataValue());
    }

    /**
     * @exclude
     */
    @Override
    public boolean equals(Object obj) {
        return BindingsUtil.areEqual(this, obj);
    }

    /**
     * @exclude
     */
    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    /**
     * @exclude
     */
    @Override
    public String toString() {
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
        // The full data value is built on every call just to read its type name.
        return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public <T extends Structure> T _convertTo(Class<T> clazz) {
        return BindingsUtil.<T>convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void _setDynamicField(String fieldName, DataValue fieldValue) {
        // Static names may not be set dynamically. These checks use the wire names, so "_links" is
        // rejected and "links" is not.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name " +   fieldName);
        }
        // The dynamic struct is created on first use, under this type's canonical name.
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(fieldName, fieldValue);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public DataValue _getDynamicField(String fieldName) {
        // A missing dynamic field throws rather than returning null.
        if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
            return __dynamicStructureFields.getField(fieldName);
        } else {
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Set<String> _getDynamicFieldNames() {
        if (__dynamicStructureFields == null) {
            // With no dynamic struct, an empty immutable set is returned.
            return Collections.emptySet();
        }
        return __dynamicStructureFields.getFieldNames();
    }

    /**
     * Return the {@link StructType} for Tier0ListResult instances.
     *
     * @return {@link StructType} for Tier0ListResult.
     */
    public static StructType _getClassType() {
        return StructDefinitions.tier0ListResult;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String _getCanonicalName() {
        // The name of a deserialized struct takes precedence over the static type name.
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        }
        return StructDefinitions.tier0ListResult.getName();
    }

    /**
     * Return the canonical name for Tier0ListResult.
     *
     * @return Canonical type name that can be used to identify Tier0ListResult
     */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    /**
     * Create an empty {@link StructValue} instance.
     * @return Empty {@link StructValue} instance.
     */
    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }

    /**
     * <b>Internal structure instantiators</b>
     */
    public static Tier0ListResult _newInstance(StructValue structValue) {
        return new Tier0ListResult(structValue);
    }
    /**
     * This is identical to _newInstance and stores only the dynamic struct.
     */
    public static Tier0ListResult _newInstance2(StructValue structValue) {
        return new Tier0ListResult(structValue);
    }

    /**
     * Builder class to allow using chained setters while constructing a new
     * {@link Tier0ListResult} object.
     * <p> Using this would help in defining the {@code Tier0ListResult} object in
     * single statement.
     */
    public static final class Builder {
        private List<ResourceLink> links;
        private String schema;
        private SelfResourceLink self;
        private String cursor;
        private Long resultCount;
        private Boolean sortAscending;
        private String sortBy;
        private List<Tier0> results;

        /**
         * Set the value to be assigned to the field '_links' of {@code Tier0ListResult} being constructed.
         * @param links The links to be set
         */
        public Builder setLinks(List<ResourceLink> links) {  this.links = links;
                         return this; }
        /**
         * Set the value to be assigned to the field '_schema' of {@code Tier0ListResult} being constructed.
         * @param schema The schema to be set
         */
        public Builder setSchema(String schema) {  this.schema = schema;
                         return this; }
        /**
         * Set the value to be assigned to the field '_self' of {@code Tier0ListResult} being constructed.
         * @param self The self to be set
         */
        public Builder setSelf(SelfResourceLink self) {  this.self = self;
                         return this; }
        /**
         * Set the value to be assigned to the field 'cursor' of {@code Tier0ListResult} being constructed.
         * @param cursor The cursor to be set
         */
        public Builder setCursor(String cursor) {  this.cursor = cursor;
                         return this; }
        /**
         * Set the value to be assigned to the field 'result_count' of {@code Tier0ListResult} being constructed.
         * @param resultCount The resultCount to be set
         */
        public Builder setResultCount(Long resultCount) {  this.resultCount = resultCount;
                         return this; }
        /**
         * Set the value to be assigned to the field 'sort_ascending' of {@code Tier0ListResult} being constructed.
         * @param sortAscending The sortAscending to be set
         */
        public Builder setSortAscending(Boolean sortAscending) {  this.sortAscending = sortAscending;
                         return this; }
        /**
         * Set the value to be assigned to the field 'sort_by' of {@code Tier0ListResult} being constructed.
         * @param sortBy The sortBy to be set
         */
        public Builder setSortBy(String sortBy) {  this.sortBy = sortBy;
                         return this; }
        /**
         * Set the value to be assigned to the field 'results' of {@code Tier0ListResult} being constructed.
         * @param results The results to be set
         */
        public Builder setResults(List<Tier0> results) {  this.results = results;
                         return this; }

        /**
         * Return a new {@link Tier0ListResult} instance after all the configured changes
         * have been applied on it.
         * <p> All the fields in the {@link Tier0ListResult} that are not modified using the
         * builder setters in this {@code Builder} class stay null.
         */
        public Tier0ListResult build() {
            // Unset builder fields stay null, and list references are passed through without
            // copying.
            Tier0ListResult result = new Tier0ListResult();
            result.setLinks(this.links);
            result.setSchema(this.schema);
            result.setSelf(this.self);
            result.setCursor(this.cursor);
            result.setResultCount(this.resultCount);
            result.setSortAscending(this.sortAscending);
            result.setSortBy(this.sortBy);
            result.setResults(this.results);
            return result;
        }
    }

    /**
     * The field map keeps declaration order, and fieldNameDetails maps wire names to Java
     * accessors. The result is built with a null validator list.
     */
    static StructType __initStructType() {
        StructType.FieldNameDetails details = null;
        List<ConstraintValidator> validators = null;
        // Fill in the field map
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        fields.put("_links", new OptionalType(
                 new ListType(
                 new TypeReference<StructType>() {
                    // The reference resolves lazily, so the StructDefinitions entry only needs to
                    // exist when the type is first used, not while this map is being built.
                    @Override public StructType resolve() {
                        return StructDefinitions.resourceLink;
                    }
                }
            )));
        // The wire name "_links" maps to Java property "links". Both names have to stay in step
        // with _updateDataValue and the accessors.
        details = new StructType.FieldNameDetails("_links", "links", "getLinks", "setLinks");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("_schema", new OptionalType(
                 new StringType()));
        details = new StructType.FieldNameDetails("_schema", "schema", "getSchema", "setSchema");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("_self", new OptionalType(
                 new TypeReference<StructType>() {
                    @Override public StructType resolve() {
                        return StructDefinitions.selfResourceLink;
                    }
                }
            ));
        details = new StructType.FieldNameDetails("_self", "self", "getSelf", "setSelf");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("cursor", new OptionalType(
                 new StringType()));
        details = new StructType.FieldNameDetails("cursor", "cursor", "getCursor", "setCursor");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("result_count", new OptionalType(
                 new IntegerType()));
        details = new StructType.FieldNameDetails("result_count", "resultCount", "getResultCount", "setResultCount");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("sort_ascending", new OptionalType(
                 new BooleanType()));
        details = new StructType.FieldNameDetails("sort_ascending", "sortAscending", "getSortAscending", "setSortAscending");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("sort_by", new OptionalType(
                 new StringType()));
        details = new StructType.FieldNameDetails("sort_by", "sortBy", "getSortBy", "setSortBy");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // "results" is optional, so a page with no results may carry no list at all instead of an
        // empty one.
        fields.put("results", new OptionalType(
                 new ListType(
                 new TypeReference<StructType>() {
                    @Override public StructType resolve() {
                        return StructDefinitions.tier0;
                    }
                }
            )));
        details = new StructType.FieldNameDetails("results", "results", "getResults", "setResults");
        fieldNameDetails.put(details.getCanonicalName(), details);


        // Create the StructType instance
        return new StructType("com.vmware.nsx_policy.model.tier0_list_result", fields, Tier0ListResult.class, validators,
                false, null, fieldNameDetails, null, null);
    }

}
