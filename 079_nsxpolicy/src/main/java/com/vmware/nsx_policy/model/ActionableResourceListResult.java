/*
 * Holds one page of actionable resources along with its paging and sorting details, and converts
 * it to and from the generic structure form used by the bindings runtime. Typed fields are filled
 * through setters or the Builder. _getDataValue merges them over any dynamic fields into one
 * StructValue, and validation, equality, hashing and conversion all work on that merged value.
 * __initStructType describes each field's wire name, optional type and accessor names.
 */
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
import java.util.List;
import java.util.Set;

/**
 * Instances are mutable and not synchronized, so a shared instance needs outside locking if it is
 * written after publication.
 */
public final class ActionableResourceListResult implements Serializable, StaticStructure {

    private final static long serialVersionUID = 1L;


    /**
     * Sent under the wire name "_links"; the leading underscore is dropped only on the Java side.
     */
    private List<ResourceLink> links;

    public List<ResourceLink> getLinks() {
        return this.links;
    }

    public void setLinks(List<ResourceLink> links) {
        this.links = links;
    }


    /**
     * Schema for this resource
     */
    private String schema;

    public String getSchema() {
        return this.schema;
    }

    public void setSchema(String schema) {
        this.schema = schema;
    }


    /**
     * Sent as "_self" and resolved through the self resource link type.
     */
    private SelfResourceLink self;

    public SelfResourceLink getSelf() {
        return this.self;
    }

    public void setSelf(SelfResourceLink self) {
        this.self = self;
    }


    /**
     * Opaque cursor to be used for getting next page of records
     */
    private String cursor;

    public String getCursor() {
        return this.cursor;
    }

    public void setCursor(String cursor) {
        this.cursor = cursor;
    }


    /**
     * Count of results found
     */
    private Long resultCount;

    /**
     * Declared as an optional IntegerType on the wire, which is why a boxed Long is used here;
     * null means the count was absent.
     */
    public Long getResultCount() {
        return this.resultCount;
    }

    public void setResultCount(Long resultCount) {
        this.resultCount = resultCount;
    }


    /**
     * Indicates if results are sorted in ascending order
     */
    private Boolean sortAscending;

    public Boolean getSortAscending() {
        return this.sortAscending;
    }

    public void setSortAscending(Boolean sortAscending) {
        this.sortAscending = sortAscending;
    }


    /**
     * Field by which records are sorted
     */
    private String sortBy;

    public String getSortBy() {
        return this.sortBy;
    }

    public void setSortBy(String sortBy) {
        this.sortBy = sortBy;
    }


    /**
     * The list reference is stored as given, so later changes a caller makes to that list show up
     * in this object.
     */
    private List<ActionableResource> results;

    public List<ActionableResource> getResults() {
        return this.results;
    }

    public void setResults(List<ActionableResource> results) {
        this.results = results;
    }


    /**
     * Every field starts as null and there are no dynamic fields, so _getCanonicalName falls back
     * to the static type name.
     */
    public ActionableResourceListResult() {
    }

    public StructType _getType() {
        return StructDefinitions.actionableResourceListResult;
    }

    /**
     * Starts from the dynamic fields when there are any, so extra fields from a newer schema
     * survive a round trip. The static fields are written afterwards and win on any clash.
     */
    public StructValue _getDataValue() {
        StructValue dataValue;
        if (__dynamicStructureFields != null) {
            dataValue = __dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }
        // Without this step the returned value would carry only dynamic fields and none of the
        // typed properties.
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * Each property is converted using the field type looked up by its wire name, so a new
     * property also needs a matching entry in __initStructType. Otherwise getField has nothing to
     * return for it.
     */
    protected void _updateDataValue(StructValue structValue) {
        structValue.setField("_links", BindingsUtil.toDataValue(this.links,
                    _getType().getField("_links"),
                    TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("_schema", BindingsUtil.toDataValue(this.schema,
                    _getType().getField("_schema"),
                    TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("_self", BindingsUtil.toDataValue(this.self,
                    _getType().getField("_self"),
                    TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("cursor", BindingsUtil.toDataValue(this.cursor,
                    _getType().getField("cursor"),
                    TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("result_count", BindingsUtil.toDataValue(this.resultCount,
                    _getType().getField("result_count"),
                    TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("sort_ascending", BindingsUtil.toDataValue(this.sortAscending,
                    _getType().getField("sort_ascending"),
                    TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("sort_by", BindingsUtil.toDataValue(this.sortBy,
                    _getType().getField("sort_by"),
                    TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("results", BindingsUtil.toDataValue(this.results,
                    _getType().getField("results"),
                    TypeConverterImpl.getZonedDateTimeInstance()));
    }

    /**
     * Builds the full data value first, so dynamic fields are checked along with the typed ones.
     * In __initStructType every field is optional, so a null property is not itself a schema
     * error.
     */
    public void _validate() {
        _getType().validate(this._getDataValue());
    }

    @Override()
    public boolean equals(Object obj) {
        // Equality is decided by the bindings helper, not by field-by-field code in this class.
        return BindingsUtil.areEqual(this, obj);
    }

    @Override()
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    @Override()
    public String toString() {
        // The dynamic fields are passed in so that extra fields also appear in the text.
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
        // Builds the full data value on each call, so it costs as much as _getDataValue.
        return BindingsUtil.hasTypeNameOf(this._getDataValue(), clazz);
    }

    public <T extends Structure> T _convertTo(Class<T> clazz) {
        return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
    }

    /**
     * Names that belong to the static schema are rejected, so a dynamic field can never shadow a
     * typed property. For example "cursor" throws, while "extra_info" is stored.
     */
    public void _setDynamicField(String fieldName, DataValue fieldValue) {
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name " + fieldName);
        }
        // Created on first use with this type's canonical name, so an object without dynamic
        // fields never allocates one.
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(fieldName, fieldValue);
    }

    public DataValue _getDynamicField(String fieldName) {
        // A missing name throws instead of returning null, so callers should check
        // _getDynamicFieldNames first.
        if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }
        return __dynamicStructureFields.getField(fieldName);
    }

    public Set<String> _getDynamicFieldNames() {
        if (__dynamicStructureFields == null) {
            // Returns an empty set rather than null when no dynamic field was ever set.
            return Collections.emptySet();
        } else {
            return __dynamicStructureFields.getFieldNames();
        }
    }

    public static StructType _getClassType() {
        return StructDefinitions.actionableResourceListResult;
    }

    public String _getCanonicalName() {
        // When the object came from a StructValue, that value's own name is reported, and it may
        // differ from the static type name.
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        } else {
            return StructDefinitions.actionableResourceListResult.getName();
        }
    }

    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }

    /**
     * _newInstance and _newInstance2 both just call the protected constructor, so they behave the
     * same.
     */
    public static ActionableResourceListResult _newInstance(StructValue structValue) {
        return new ActionableResourceListResult(structValue);
    }

    public static ActionableResourceListResult _newInstance2(StructValue structValue) {
        return new ActionableResourceListResult(structValue);
    }

    /**
     * Keeps fields that are not part of the static schema. It stays null until a dynamic field is
     * set or a StructValue is passed to the constructor.
     */
    protected StructValue __dynamicStructureFields;

    /**
     * Only stores the given value. The typed properties are left null, so their getters return
     * null until a setter is called.
     */
    protected ActionableResourceListResult(StructValue __dynamicStructureFields) {
        this.__dynamicStructureFields = __dynamicStructureFields;
    }

    /**
     * Collects values without checking them and copies them into a new instance on build. Any
     * property not set stays null.
     */
    public final static class Builder {

        private java.util.List<ResourceLink> links;
        private java.lang.String schema;
        private SelfResourceLink self;
        private java.lang.String cursor;
        private java.lang.Long resultCount;
        private java.lang.Boolean sortAscending;
        private java.lang.String sortBy;
        private java.util.List<ActionableResource> results;

        public Builder setLinks(java.util.List<ResourceLink> links) {
            this.links = links;
            return this;
        }
        public Builder setSchema(java.lang.String schema) {
            this.schema = schema;
            return this;
        }
        public Builder setSelf(SelfResourceLink self) {
            this.self = self;
            return this;
        }
        public Builder setCursor(java.lang.String cursor) {
            this.cursor = cursor;
            return this;
        }
        public Builder setResultCount(java.lang.Long resultCount) {
            this.resultCount = resultCount;
            return this;
        }
        public Builder setSortAscending(java.lang.Boolean sortAscending) {
            this.sortAscending = sortAscending;
            return this;
        }
        public Builder setSortBy(java.lang.String sortBy) {
            this.sortBy = sortBy;
            return this;
        }
        public Builder setResults(java.util.List<ActionableResource> results) {
            this.results = results;
            return this;
        }

        /**
         * Each call creates a new instance, but the list and link references are shared, not
         * copied.
         */
        public ActionableResourceListResult build() {
            ActionableResourceListResult result = new ActionableResourceListResult();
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
     * Describes the wire shape of the structure. Field types map wire names to bindings types, and
     * the name details link each wire name to its Java property, getter and setter.
     */
    static StructType __initStructType() {
        StructType.FieldNameDetails val = null;
        java.util.List<ConstraintValidator> vall = null;
        // A LinkedHashMap keeps fields in the order they are added, from "_links" through
        // "results".
        java.util.Map<String, Type> fields = new java.util.LinkedHashMap<String, Type>();
        java.util.Map<String,StructType.FieldNameDetails> fieldNameDetails = 
            new java.util.HashMap<String,StructType.FieldNameDetails>();
        // The TypeReference returns the resource link type only when resolve() is called, not
        // while this map is being built.
        fields.put("_links", new OptionalType(new ListType(new TypeReference<StructType>() {
            public StructType resolve() {return StructDefinitions.resourceLink;}
        })));
        // The arguments give the wire name, Java property name, getter and setter. The map key is
        // the wire name returned by getCanonicalName.
        val = new StructType.FieldNameDetails("_links", "links", "getLinks", "setLinks");
        fieldNameDetails.put(val.getCanonicalName(), val);
        fields.put("_schema", new OptionalType(new StringType()));
        val = new StructType.FieldNameDetails("_schema", "schema", "getSchema", "setSchema");
        fieldNameDetails.put(val.getCanonicalName(), val);
        fields.put("_self", new OptionalType(new TypeReference<StructType>() {
            public StructType resolve() {return StructDefinitions.selfResourceLink;}
        }));
        val = new StructType.FieldNameDetails("_self", "self", "getSelf", "setSelf");
        fieldNameDetails.put(val.getCanonicalName(), val);
        fields.put("cursor", new OptionalType(new StringType()));
        val = new StructType.FieldNameDetails("cursor", "cursor", "getCursor", "setCursor");
        fieldNameDetails.put(val.getCanonicalName(), val);
        // IntegerType on the wire matches the Long property in Java.
        fields.put("result_count", new OptionalType(new IntegerType()));
        val = new StructType.FieldNameDetails("result_count", "resultCount", "getResultCount", "setResultCount");
        fieldNameDetails.put(val.getCanonicalName(), val);
        fields.put("sort_ascending", new OptionalType(new BooleanType()));
        val = new StructType.FieldNameDetails("sort_ascending", "sortAscending", "getSortAscending", "setSortAscending");
        fieldNameDetails.put(val.getCanonicalName(), val);
        fields.put("sort_by", new OptionalType(new StringType()));
        val = new StructType.FieldNameDetails("sort_by", "sortBy", "getSortBy", "setSortBy");
        fieldNameDetails.put(val.getCanonicalName(), val);
        // Each list element resolves to the actionable resource struct type when needed.
        fields.put("results", new OptionalType(new ListType(new TypeReference<StructType>() {
            public StructType resolve() {return StructDefinitions.actionableResource;}
        })));
        val = new StructType.FieldNameDetails("results", "results", "getResults", "setResults");
        fieldNameDetails.put(val.getCanonicalName(), val);
        // No constraint validators are passed, because vall is still null here.
        return new StructType("com.vmware.nsx_policy.model.actionable_resource_list_result",
                              fields,
                              ActionableResourceListResult.class,
                              vall,
                              false,
                              null,
                              fieldNameDetails,
                              null,
                              null);
    }
}
