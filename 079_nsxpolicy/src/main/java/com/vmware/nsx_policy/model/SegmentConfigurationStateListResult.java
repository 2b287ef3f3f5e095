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

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Paged Collection of SegmentConfigurationState
 *
 * <p>This result class contains the returned GET collection method results for
 * the entity under consideration. The results will be structured as an ordered
 * set of entities for the current paged response along with cursor values and
 * result_count in the case where it was requested. Additionally there will
 * be sort_by and sort_ascending properties in the instance where sort was
 * requested.
 */
public final class SegmentConfigurationStateListResult
        implements java.io.Serializable, StaticStructure {

    private static final long serialVersionUID = 1L;

    private java.util.List<ResourceLink> links;
    private String schema;
    private SelfResourceLink self;
    private String cursor;
    private Long resultCount;
    private Boolean sortAscending;
    private String sortBy;
    private java.util.List<SegmentConfigurationState> results;
    /**
     * Holds fields received on the wire that are not declared on this type; it stays null until
     * the hidden constructor or _setDynamicField supplies a value.
     */
    protected StructValue __dynamicStructureFields;

    public SegmentConfigurationStateListResult() {
    }

    /**
     * Hidden constructor
     */
    protected SegmentConfigurationStateListResult(
            StructValue __dynamicStructureFields) {
        // The given value is kept as passed, so declared fields stay null here until set through
        // their setters.
        this.__dynamicStructureFields = __dynamicStructureFields;
    }

    /**
     * Schema location reference.
     *
     * @return <code>java.util.List</code> of
     *         {@link com.vmware.nsx_policy.model.ResourceLink} optional
     */
    public java.util.List<ResourceLink> getLinks() {
        return links;
    }

    /**
     * Schema location reference.
     *
     * @param links {@link com.vmware.nsx_policy.model.ResourceLink} optional
     */
    public void setLinks(java.util.List<ResourceLink> links) {
        this.links = links;
    }

    /**
     * Schema to describe properties
     *
     * @return {@link String} optional
     */
    public String getSchema() {
        return schema;
    }

    /**
     * Schema to describe properties
     *
     * @param schema {@link String} optional
     */
    public void setSchema(String schema) {
        this.schema = schema;
    }

    /**
     * Self resource link for this result.
     *
     * @return {@link com.vmware.nsx_policy.model.SelfResourceLink} optional
     */
    public SelfResourceLink getSelf() {
        return self;
    }

    /**
     * Self resource link for this result.
     *
     * @param self {@link com.vmware.nsx_policy.model.SelfResourceLink} optional
     */
    public void setSelf(SelfResourceLink self) {
        this.self = self;
    }

    /**
     * Opaque cursor to be used for getting next page of records (supplied by
     * current result page)
     *
     * @return {@link String} optional
     */
    public String getCursor() {
        return cursor;
    }

    /**
     * Opaque cursor to be used for getting next page of records (supplied by
     * current result page)
     *
     * @param cursor {@link String} optional
     */
    public void setCursor(String cursor) {
        this.cursor = cursor;
    }

    /**
     * Count of results found (across all pages)
     *
     * @return {@link Long} optional
     */
    public Long getResultCount() {
        return resultCount;
    }

    /**
     * Count of results found (across all pages)
     *
     * @param resultCount {@link Long} optional
     */
    public void setResultCount(Long resultCount) {
        this.resultCount = resultCount;
    }

    /**
     * (Optional) If true, the results are sorted in ascending order
     *
     * @return {@link Boolean} optional
     */
    public Boolean getSortAscending() {
        return sortAscending;
    }

    /**
     * (Optional) If true, the results are sorted in ascending order
     *
     * @param sortAscending {@link Boolean} optional
     */
    public void setSortAscending(Boolean sortAscending) {
        this.sortAscending = sortAscending;
    }

    /**
     * (Optional) Field by which records are sorted
     *
     * @return {@link String} optional
     */
    public String getSortBy() {
        return sortBy;
    }

    /**
     * (Optional) Field by which records are sorted
     *
     * @param sortBy {@link String} optional
     */
    public void setSortBy(String sortBy) {
        this.sortBy = sortBy;
    }

    /**
     * Collection of SegmentConfigurationState instances for the current page
     *
     * @return <code>java.util.List</code> of
     *         {@link com.vmware.nsx_policy.model.SegmentConfigurationState} optional
     */
    public java.util.List<SegmentConfigurationState> getResults() {
        return results;
    }

    /**
     * Collection of SegmentConfigurationState instances for the current page
     *
     * @param results {@link com.vmware.nsx_policy.model.SegmentConfigurationState} optional
     */
    public void setResults(java.util.List<SegmentConfigurationState> results) {
        this.results = results;
    }

    /**
     * @return {@link StructType} representing the type of this structure
     */
    public StructType _getType() {
        return StructDefinitions.segmentConfigurationStateListResult;
    }

    /**
     * @return {@link StructValue} representing this structure
     */
    public StructValue _getDataValue() {
        // Dynamic fields are copied first and declared fields are written over them, so a declared
        // field always wins over a dynamic field of the same name.
        StructValue dataValue;
        if (__dynamicStructureFields != null) {
            // Copying keeps later setField calls from writing into the stored dynamic fields.
            dataValue = __dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }
        // Every declared field is written, including null ones, so the result always carries all
        // eight declared names.
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * @see #_getDataValue()
     */
    protected void _updateDataValue(StructValue dataValue) {
        // Each field is converted using its declared type, so a list whose elements do not match
        // the declared element type fails here rather than at send time.
        dataValue.setField("_links", BindingsUtil.toDataValue(
                links, _getType().getField("_links"),
                TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("_schema", BindingsUtil.toDataValue(
                schema, _getType().getField("_schema"),
                TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("_self", BindingsUtil.toDataValue(
                self, _getType().getField("_self"),
                TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("cursor", BindingsUtil.toDataValue(
                cursor, _getType().getField("cursor"),
                TypeConverterImpl.getZonedDateTimeInstance()));
        // The Long is stored under the declared IntegerType; the wire name result_count differs
        // from the Java name resultCount.
        dataValue.setField("result_count", BindingsUtil.toDataValue(
                resultCount, _getType().getField("result_count"),
                TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("sort_ascending", BindingsUtil.toDataValue(
                sortAscending, _getType().getField("sort_ascending"),
                TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("sort_by", BindingsUtil.toDataValue(
                sortBy, _getType().getField("sort_by"),
                TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("results", BindingsUtil.toDataValue(
                results, _getType().getField("results"),
                TypeConverterImpl.getZonedDateTimeInstance()));
    }

    /**
     * Validates the data stored in this structure against its type.
     */
    public void _validate() {
        // Validation runs on a freshly built value, so it checks the current setter state plus any
        // dynamic fields, not a cached copy.
        this._getType().validate(this._getDataValue());
    }

    @Override
    public boolean equals(Object obj) {
        // Equality and hash are delegated together, so two instances compare equal exactly when
        // the binding layer says so, and the two methods stay consistent.
        return BindingsUtil.areEqual(this, obj);
    }

    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    @Override
    public String toString() {
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    /**
     * @return <code>boolean</code> value indicating whether the given structure class is has similar
     *         field definitions as with this structure.
     * @see Structure#_hasTypeNameOf(Class)
     */
    public boolean _hasTypeNameOf(Class<? extends Structure> structureClass) {
        // This builds a full data value on each call, so its cost grows with the size of results.
        return BindingsUtil.hasTypeNameOf(_getDataValue(), structureClass);
    }

    /**
     * @return <code>Structure</code> converted structure of required type structureClass
     * @see Structure#_convertTo(Class)
     */
    @SuppressWarnings("unchecked")
    public <T extends Structure> T _convertTo(Class<T> structureClass) {
        return (T) BindingsUtil.convertTo(this, structureClass, TypeConverterImpl.getZonedDateTimeInstance());
    }

    /**
     * @throws BindingsException if the field is a static field
     *
     * @see Structure#_setDynamicField(String, DataValue)
     */
    public void _setDynamicField(String fieldName, DataValue value) {
        // A declared name is rejected here so that a dynamic entry can never hide a declared field
        // when the data value is built.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name " + fieldName);
        }
        if (__dynamicStructureFields == null) {
            // The dynamic store is created lazily on the first dynamic write, with this type's
            // canonical name.
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(fieldName, value);
    }

    /**
     * @throws BindingsException if no dynamic field with fieldName exists
     *
     * @see Structure#_getDynamicField(String)
     */
    public DataValue _getDynamicField(String fieldName) {
        // A null store and an unknown name take the same path: both throw rather than return null.
        if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
            return __dynamicStructureFields.getField(fieldName);
        }
        throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
    }

    /**
     * @return all the dynamic field names existing in the structure.
     */
    public java.util.Set<String> _getDynamicFieldNames() {
        if (__dynamicStructureFields == null)
        {
            // The empty set is immutable, so callers must not add to it.
            return Collections.emptySet();
        }
        return __dynamicStructureFields.getFieldNames();
    }

    /**
     * @return type of this structure
     */
    public static StructType _getClassType() {
        return StructDefinitions.segmentConfigurationStateListResult;
    }

    /**
     *
     * @see Structure#_getCanonicalName()
     */
    public String _getCanonicalName() {
        // An instance built from a received struct reports that struct's name, which may differ
        // from this type's name.
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        }
        return StructDefinitions.segmentConfigurationStateListResult.getName();
    }

    /**
     * @return canonical type name for the structure
     */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    /**
     * Helper method to create an empty StructValue with the type name of this
     * static structure.
     */
    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }

    /**
     * Static factory method to create SegmentConfigurationStateListResult instances.
     * Useful for generic type structure handling.
     */
    public static SegmentConfigurationStateListResult _newInstance(StructValue dataValue) {
        // This and _newInstance2 do the same thing; both keep the value only as dynamic fields and
        // leave declared fields null.
        return new SegmentConfigurationStateListResult(dataValue);
    }

    /**
     * Static factory method to create SegmentConfigurationStateListResult instances.
     * Useful for generic type structure handling.
     */
    public static SegmentConfigurationStateListResult _newInstance2(StructValue dataValue) {
        return new SegmentConfigurationStateListResult(dataValue);
    }

    /**
     * Used for generating {@link SegmentConfigurationStateListResult} instances using
     * the builder pattern.
     */
    public final static class Builder {
        private java.util.List<ResourceLink> links;
        private String schema;
        private SelfResourceLink self;
        private String cursor;
        private Long resultCount;
        private Boolean sortAscending;
        private String sortBy;
        private java.util.List<SegmentConfigurationState> results;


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
        public Builder setResults(java.util.List<SegmentConfigurationState> results) {
            this.results = results;
            return this;
        }


        public SegmentConfigurationStateListResult build() {
            // The builder sets values through the public setters, so later changes on the builder
            // do not affect an object already built.
            SegmentConfigurationStateListResult result = new SegmentConfigurationStateListResult();
            result.setLinks(links);
            result.setSchema(schema);
            result.setSelf(self);
            result.setCursor(cursor);
            result.setResultCount(resultCount);
            result.setSortAscending(sortAscending);
            result.setSortBy(sortBy);
            // Lists are passed by reference; changing the list after build changes the built
            // object too.
            result.setResults(results);
            return result;
        }
    }

    static StructType __initStructType() {
        StructType st = null;
        StructType.FieldNameDetails fDetails = null;
        java.util.List<ConstraintValidator> validators = null;
        // A LinkedHashMap keeps fields in declaration order, and that order is the field order of
        // the type.
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameDetails =
                new HashMap<String, StructType.FieldNameDetails>();


        // The TypeReference defers the lookup of the element type until resolve is called, so the
        // StructDefinitions fields do not have to be set up in a fixed order.
        fields.put("_links", new OptionalType(new ListType(new TypeReference<StructType>() {
            public StructType resolve() {
            return StructDefinitions.resourceLink;
        }
    })));
        // The first argument is the wire name, the second the Java property, followed by the
        // getter and setter that reflection-based conversion uses.
        fDetails = new StructType.FieldNameDetails("_links", "links",
                "getLinks", "setLinks");
        fieldNameDetails.put(fDetails.getCanonicalName(), fDetails);

        fields.put("_schema", new OptionalType(new StringType()));
        fDetails = new StructType.FieldNameDetails("_schema", "schema",
                "getSchema", "setSchema");
        fieldNameDetails.put(fDetails.getCanonicalName(), fDetails);

        fields.put("_self", new OptionalType(new TypeReference<StructType>() {
            public StructType resolve() {
            return StructDefinitions.selfResourceLink;
        }
    }));
        fDetails = new StructType.FieldNameDetails("_self", "self",
                "getSelf", "setSelf");
        fieldNameDetails.put(fDetails.getCanonicalName(), fDetails);

        fields.put("cursor", new OptionalType(new StringType()));
        fDetails = new StructType.FieldNameDetails("cursor", "cursor",
                "getCursor", "setCursor");
        fieldNameDetails.put(fDetails.getCanonicalName(), fDetails);

        // The wire type is IntegerType, while the Java field is a Long.
        fields.put("result_count", new OptionalType(new IntegerType()));
        fDetails = new StructType.FieldNameDetails("result_count", "resultCount",
                "getResultCount", "setResultCount");
        fieldNameDetails.put(fDetails.getCanonicalName(), fDetails);

        fields.put("sort_ascending", new OptionalType(new BooleanType()));
        fDetails = new StructType.FieldNameDetails("sort_ascending", "sortAscending",
                "getSortAscending", "setSortAscending");
        fieldNameDetails.put(fDetails.getCanonicalName(), fDetails);

        fields.put("sort_by", new OptionalType(new StringType()));
        fDetails = new StructType.FieldNameDetails("sort_by", "sortBy",
                "getSortBy", "setSortBy");
        fieldNameDetails.put(fDetails.getCanonicalName(), fDetails);

        fields.put("results", new OptionalType(new ListType(new TypeReference<StructType>() {
            public StructType resolve() {
            return StructDefinitions.segmentConfigurationState;
        }
    })));
        fDetails = new StructType.FieldNameDetails("results", "results",
                "getResults", "setResults");
        fieldNameDetails.put(fDetails.getCanonicalName(), fDetails);

        // Every field is optional and no validators are given, so validation checks types only,
        // never presence.
        st = new StructType("com.vmware.nsx_policy.model.segment_configuration_state_list_result",
                fields, SegmentConfigurationStateListResult.class, validators, false,
                null,
                fieldNameDetails,
                null,
                null);
        return st;
    }

}
