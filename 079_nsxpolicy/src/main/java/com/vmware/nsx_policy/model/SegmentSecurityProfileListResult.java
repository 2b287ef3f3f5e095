/*
 * Holds one page of SegmentSecurityProfile results together with paging and sort metadata, and
 * converts it to and from the vAPI StructValue form. Callers fill the eight Java fields through
 * setters or the Builder, and _getDataValue turns them into a StructValue keyed by the wire names
 * declared in __initStructType. Extra fields outside that schema live in a separate StructValue,
 * __dynamicStructureFields, which also seeds every generated data value. Equality, hashing and
 * string output are all delegated to BindingsUtil.
 */
package com.vmware.nsx_policy.model;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;

import java.io.Serializable;
import java.util.List;

/**
 * Paged Collection of SegmentSecurityProfiles
 */
 public final class SegmentSecurityProfileListResult implements Serializable, StaticStructure {

    private static final long serialVersionUID = 1L;

    /**
     * _updateDataValue writes each of the eight fields below under the wire name given in
     * __initStructType; for example, links goes out as "_links" and resultCount as "result_count".
     * All eight are declared optional there, so null is a permitted value.
     */
    private List<ResourceLink> links;
    public List<ResourceLink> getLinks() { return links; } 
    public void setLinks(List<ResourceLink> links) { this.links = links; } 

    private String schema;
    public String getSchema() { return schema; } 
    public void setSchema(String schema) { this.schema = schema; } 

    private SelfResourceLink self;
    public SelfResourceLink getSelf() { return self; } 
    public void setSelf(SelfResourceLink self) { this.self = self; } 

    /**
     * Stored and passed through unchanged; nothing in this class reads or interprets its contents.
     */
    private String cursor;
    public String getCursor() { return cursor; } 
    public void setCursor(String cursor) { this.cursor = cursor; } 

    /**
     * Held as a Long, but __initStructType declares the wire type as IntegerType.
     */
    private Long resultCount;
    public Long getResultCount() { return resultCount; } 
    public void setResultCount(Long resultCount) { this.resultCount = resultCount; } 

    private Boolean sortAscending;
    public Boolean getSortAscending() { return sortAscending; } 
    public void setSortAscending(Boolean sortAscending) { this.sortAscending = sortAscending; } 

    private String sortBy;
    public String getSortBy() { return sortBy; } 
    public void setSortBy(String sortBy) { this.sortBy = sortBy; } 

    private List<SegmentSecurityProfile> results;
    public List<SegmentSecurityProfile> getResults() { return results; } 
    public void setResults(List<SegmentSecurityProfile> results) { this.results = results; } 

     /**
      * Leaves all eight fields null and creates no dynamic struct; Builder.build starts from this
      * state.
      */
     public SegmentSecurityProfileListResult() {
    }

    /**
     * Returns the same shared StructDefinitions entry as the static _getClassType, so an instance
     * method and a static lookup give one identical schema.
     */
    public StructType _getType() {
        return StructDefinitions.segmentSecurityProfileListResult;
    }

    /**
     * Starts from a copy of the dynamic fields when any exist, so extra fields appear in the
     * output; otherwise it starts from an empty struct named after the canonical type.
     */
    public StructValue _getDataValue() {
        StructValue dataValue;
        if (__dynamicStructureFields != null) {
            dataValue = __dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }
        // Static fields are written after the dynamic ones, so they win on a name clash. If an sv
        // passed to the protected constructor carries "cursor", the output holds the Java cursor
        // field, which is still null.
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * Each value is converted using the field type looked up by its wire name. These string keys
     * must match the keys registered in __initStructType.
     */
    protected void _updateDataValue(StructValue dataValue) {
        dataValue.setField("_links", BindingsUtil.toDataValue(links, _getType().getField("_links"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("_schema", BindingsUtil.toDataValue(schema, _getType().getField("_schema"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("_self", BindingsUtil.toDataValue(self, _getType().getField("_self"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("cursor", BindingsUtil.toDataValue(cursor, _getType().getField("cursor"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("result_count", BindingsUtil.toDataValue(resultCount, _getType().getField("result_count"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("sort_ascending", BindingsUtil.toDataValue(sortAscending, _getType().getField("sort_ascending"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("sort_by", BindingsUtil.toDataValue(sortBy, _getType().getField("sort_by"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("results", BindingsUtil.toDataValue(results, _getType().getField("results"), TypeConverterImpl.getZonedDateTimeInstance()));
    }

    /**
     * Validates the full generated struct, including any dynamic fields, rather than just the Java
     * fields.
     */
    public void _validate() {
        _getType().validate(this._getDataValue());
    }

    /**
     * Comparison is done by BindingsUtil; no field of this class is compared directly here.
     */
    @Override
    public boolean equals(Object o) {
        return BindingsUtil.areEqual(this, o);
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
     * Rebuilds the whole data value on each call before checking the type name.
     */
    public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
        return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
    }
    public <T extends Structure> T _convertTo(Class<T> clazz) {
        return BindingsUtil.<T>convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
    }

    /**
     * Stays null until _setDynamicField is first called or the instance is built from a
     * StructValue. When set, it supplies both the base for _getDataValue and the name returned by
     * _getCanonicalName.
     */
    protected StructValue __dynamicStructureFields;
    
    /**
     * A name that belongs to the static schema is rejected; for example, "sort_by" throws
     * BindingsException. Any other name creates the dynamic struct on first use and then sets or
     * overwrites that entry.
     */
    public void _setDynamicField(String name, DataValue value) {
        if (_getType().getFieldNames().contains(name)) {
            throw new BindingsException("The structure contains static field with name " + name);
        }
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(name, value);
    }
    
    /**
     * A missing struct and an absent name both throw rather than return null, so callers should
     * check _getDynamicFieldNames first.
     */
    public DataValue _getDynamicField(String name) {
        if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(name)) {
            throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
        }
        return __dynamicStructureFields.getField(name);
    }
    
    /**
     * Gives an empty set when no dynamic struct exists; otherwise it returns the struct's own
     * field-name set.
     */
    public java.util.Set<String> _getDynamicFieldNames() {
        if (__dynamicStructureFields == null) {
            return java.util.Collections.emptySet();
        }
        return __dynamicStructureFields.getFieldNames();
    }

    public static StructType _getClassType() {
        return StructDefinitions.segmentSecurityProfileListResult;
    }

    /**
     * An instance built from a StructValue reports that value's name, which may differ from the
     * schema name used for instances built in Java.
     */
    public String _getCanonicalName() {
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        }
        return StructDefinitions.segmentSecurityProfileListResult.getName();
    }

    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }
    
    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }

    
    /**
     * This method and _newInstance2 have identical bodies; both wrap sv through the protected
     * constructor.
     */
    public static SegmentSecurityProfileListResult _newInstance(StructValue sv) {
        return new SegmentSecurityProfileListResult(sv);
    }
    public static SegmentSecurityProfileListResult _newInstance2(StructValue sv) {
        return new SegmentSecurityProfileListResult(sv);
    }


    /**
     * Stores sv directly as the dynamic struct and leaves every Java field null. After this,
     * getters return null, while _getDataValue starts from sv and then overwrites the static names
     * with those nulls.
     */
    protected SegmentSecurityProfileListResult(StructValue sv) {
        this.__dynamicStructureFields = sv;
    }

    /**
     * Gathers values through chained setters. It stores references as given, so a list passed in
     * is the same list the built object later holds.
     */
    public final static class Builder {

        private List<ResourceLink> links;
        public Builder setLinks(List<ResourceLink> links) {
            this.links = links;
            return this;
        }

        private String schema;
        public Builder setSchema(String schema) {
            this.schema = schema;
            return this;
        }

        private SelfResourceLink self;
        public Builder setSelf(SelfResourceLink self) {
            this.self = self;
            return this;
        }

        private String cursor;
        public Builder setCursor(String cursor) {
            this.cursor = cursor;
            return this;
        }

        private Long resultCount;
        public Builder setResultCount(Long resultCount) {
            this.resultCount = resultCount;
            return this;
        }

        private Boolean sortAscending;
        public Builder setSortAscending(Boolean sortAscending) {
            this.sortAscending = sortAscending;
            return this;
        }

        private String sortBy;
        public Builder setSortBy(String sortBy) {
            this.sortBy = sortBy;
            return this;
        }

        private List<SegmentSecurityProfile> results;
        public Builder setResults(List<SegmentSecurityProfile> results) {
            this.results = results;
            return this;
        }

        /**
         * Each call builds a fresh instance, so one Builder can produce several objects that share
         * the same field references.
         */
        public com.vmware.nsx_policy.model.SegmentSecurityProfileListResult build() {
            SegmentSecurityProfileListResult obj = new SegmentSecurityProfileListResult();
            obj.setLinks(this.links);
            obj.setSchema(this.schema);
            obj.setSelf(this.self);
            obj.setCursor(this.cursor);
            obj.setResultCount(this.resultCount);
            obj.setSortAscending(this.sortAscending);
            obj.setSortBy(this.sortBy);
            obj.setResults(this.results);
            return obj;
        }
    }

    /**
     * Builds the schema used by StructDefinitions. The LinkedHashMap keeps the fields in
     * declaration order, and fieldNameDetails maps each wire name to its Java property, getter and
     * setter names.
     */
    static com.vmware.vapi.bindings.type.StructType __initStructType() { 
        com.vmware.vapi.bindings.type.StructType.FieldNameDetails details = null;
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        java.util.Map<String , com.vmware.vapi.bindings.type.Type> fields = new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
        java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetails = new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
        // The anonymous TypeReference defers the lookup of StructDefinitions.resourceLink until
        // resolve() is called, rather than reading it while this schema is being built.
        fields.put("_links", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {@Override public com.vmware.vapi.bindings.type.StructType resolve() {return StructDefinitions.resourceLink;}})));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("_links",  "links",  "getLinks",  "setLinks");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("_schema", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("_schema",  "schema",  "getSchema",  "setSchema");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("_self", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {@Override public com.vmware.vapi.bindings.type.StructType resolve() {return StructDefinitions.selfResourceLink;}}));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("_self",  "self",  "getSelf",  "setSelf");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("cursor", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("cursor",  "cursor",  "getCursor",  "setCursor");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // IntegerType is the wire type behind the Java Long resultCount.
        fields.put("result_count", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("result_count",  "resultCount",  "getResultCount",  "setResultCount");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("sort_ascending", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.BooleanType()));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("sort_ascending",  "sortAscending",  "getSortAscending",  "setSortAscending");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("sort_by", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("sort_by",  "sortBy",  "getSortBy",  "setSortBy");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // Each element of results is checked against the segmentSecurityProfile definition, which
        // is resolved lazily in the same way as "_links".
        fields.put("results", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {@Override public com.vmware.vapi.bindings.type.StructType resolve() {return StructDefinitions.segmentSecurityProfile;}})));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("results",  "results",  "getResults",  "setResults");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // This string is the canonical type name. _getCanonicalTypeName returns it, and
        // createEmptyStructValue uses it to name new structs.
        return new com.vmware.vapi.bindings.type.StructType("com.vmware.nsx_policy.model.segment_security_profile_list_result", fields, SegmentSecurityProfileListResult.class, validators,  false, null,fieldNameDetails, null,null);
    }

 }
