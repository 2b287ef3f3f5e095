/*
 * Holds one page of a listing of LBClientSslProfile items, together with its links, schema, self
 * link, paging cursor, result count and sort settings, as a vAPI static structure that can be
 * turned into a generic StructValue. Callers fill the Java fields through the setters or the
 * nested Builder. _getDataValue then starts from the dynamic-field store (or an empty value named
 * after the declared type) and writes every static field into it by its wire name. Validation,
 * type-name checks and conversion all run on that produced value. Fields outside the declared type
 * live only in __dynamicStructureFields. __initStructType builds the field description, with every
 * field optional, that StructDefinitions.LBClientSslProfileListResult_2 returns.
 */
package com.vmware.nsx_policy.model;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.data.StructValue;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Mutable bean. The setters store the given references directly, so a list passed to setLinks or
 * setResults is the same list object this instance returns and serializes.
 */
public final class LBClientSslProfileListResult implements Serializable, StaticStructure {

    private static final long serialVersionUID = 1L;
    /**
     * Serialized under the wire name "_links". The Java name and wire name differ only for the
     * three underscore-prefixed fields.
     */
    private List<ResourceLink> links;
    private String schema;
    private SelfResourceLink self;
    private String cursor;
    /**
     * Declared as IntegerType in __initStructType, so the Java Long is what that type binds to.
     */
    private Long resultCount;
    private Boolean sortAscending;
    private String sortBy;
    private List<LBClientSslProfile> results;
    /**
     * Extra fields outside the static type; its name also overrides the canonical name. It is null
     * until _setDynamicField creates it or the protected constructor receives one.
     */
    protected StructValue __dynamicStructureFields;

    public LBClientSslProfileListResult() {
    }

    /**
     * Used by the _newInstance factories to wrap an incoming StructValue. The static Java fields
     * stay null here until their setters are called.
     */
    protected LBClientSslProfileListResult(StructValue dynamicStructureFields) {
        this.__dynamicStructureFields = dynamicStructureFields;
    }

    public List<ResourceLink> getLinks() {
        return this.links;
    }

    public void setLinks(List<ResourceLink> links) {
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

    public List<LBClientSslProfile> getResults() {
        return this.results;
    }

    public void setResults(List<LBClientSslProfile> results) {
        this.results = results;
    }

    @Override
    public com.vmware.vapi.bindings.type.StructType _getType() {
        // Returns the same shared StructType object as _getClassType. _updateDataValue looks up
        // each field's declared type here.
        return StructDefinitions.LBClientSslProfileListResult_2;
    }

    @Override
    public com.vmware.vapi.data.StructValue _getDataValue() {
        com.vmware.vapi.data.StructValue structValue;
        // Begins from copy() of the dynamic store rather than the store itself, so the static
        // fields are written into the result, not into the field this instance keeps.
        if (this.__dynamicStructureFields != null) {
            structValue = this.__dynamicStructureFields.copy();
        } else {
            // With no dynamic fields, starts from an empty value named by _getCanonicalTypeName.
            structValue = createEmptyStructValue();
        }
        _updateDataValue(structValue);
        return structValue;
    }

    /**
     *  Populate the value for the fields of this Structure.
     *
     * @param structValue :StructValue in which the fields have to be updated.
     */
    protected void _updateDataValue(com.vmware.vapi.data.StructValue structValue) {
        // links 
        structValue.setField("_links", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.links, _getType().getField("_links"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        // schema 
        structValue.setField("_schema", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.schema, _getType().getField("_schema"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        // self 
        structValue.setField("_self", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.self, _getType().getField("_self"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        // cursor 
        structValue.setField("cursor", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.cursor, _getType().getField("cursor"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        // result_count 
        structValue.setField("result_count", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.resultCount, _getType().getField("result_count"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        // sort_ascending 
        structValue.setField("sort_ascending", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.sortAscending, _getType().getField("sort_ascending"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        // sort_by 
        structValue.setField("sort_by", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.sortBy, _getType().getField("sort_by"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        // results 
        structValue.setField("results", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.results, _getType().getField("results"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        // All eight static fields are written on every call, null ones included, each converted
        // against its own declared type from _getType().
        return;
    }

    @Override
    public void _validate() {
        // Validates a freshly built data value, so static and dynamic fields are checked together.
        // Any failure comes from the StructType's validate call.
        _getType().validate(this._getDataValue());
    }

    @Override
    public boolean equals(Object that) {
        // Equality and hashCode both go through BindingsUtil, which keeps the two consistent with
        // each other.
        return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, that);
    }

    @Override
    public int hashCode() {
        return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
    }

    @Override
    public String toString() {
        // The dynamic store is passed alongside the instance so its extra fields can appear in the
        // text.
        return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, this.__dynamicStructureFields);
    }

    @Override
    public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
        // Builds a full data value on each call, so the cost grows with the size of the results
        // list.
        return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
    }

    @Override
    public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
        return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz, com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance());
    }

    public void _setDynamicField(String name, com.vmware.vapi.data.DataValue fieldValue) {
        // Refuses any name declared in the static type, e.g. "cursor" or "result_count", with a
        // BindingsException, so a dynamic value cannot stand in for a static field.
        if (this._getType().getFieldNames().contains(name)) {
            throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + name);
        }
        // The store is created lazily on the first dynamic field, named after the declared type.
        if (this.__dynamicStructureFields == null) {
            this.__dynamicStructureFields = createEmptyStructValue();
        }
        this.__dynamicStructureFields.setField(name, fieldValue);
    }

    public com.vmware.vapi.data.DataValue _getDynamicField(String name) {
        // An absent name throws instead of returning null, including when no dynamic field was
        // ever set.
        if ((this.__dynamicStructureFields != null) && (this.__dynamicStructureFields.getFieldNames().contains(name))) {
            return this.__dynamicStructureFields.getField(name);
        }
        throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + name);
    }

    public java.util.Set<String>_getDynamicFieldNames() {
        if (this.__dynamicStructureFields == null) {
            // Collections.emptySet is immutable, so callers must not add to the result when no
            // store exists.
            return java.util.Collections.emptySet();
        }
        return this.__dynamicStructureFields.getFieldNames();
    }

    public static com.vmware.vapi.bindings.type.StructType _getClassType() {
        // Static counterpart of _getType for use without an instance.
        return StructDefinitions.LBClientSslProfileListResult_2;
    }

    /**
     * Return the canonical name for this Structure type.
     *
     * @return String representing the canonical type
     */
    public String _getCanonicalName() {
        // A wrapped StructValue's own name wins. A value passed to _newInstance under another name
        // therefore changes what this reports.
        if (this.__dynamicStructureFields != null) {
            return this.__dynamicStructureFields.getName();
        } else {
            return StructDefinitions.LBClientSslProfileListResult_2.getName();
        }
    }

    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    private static StructValue createEmptyStructValue() {
        // Named after the declared type so that values built here carry the canonical type name.
        return new StructValue(_getCanonicalTypeName());
    }

    /**
     * Both factories do the same thing: wrap the given value as the dynamic store.
     */
    public static LBClientSslProfileListResult _newInstance(StructValue structValue) {
        return new LBClientSslProfileListResult(structValue);
    }

    public static LBClientSslProfileListResult _newInstance2(StructValue value) {
        return new LBClientSslProfileListResult(value);
    }

    /**
     * {@link LBClientSslProfileListResult} builder static class.
     * 
     */
    public static final class Builder {

        /**
         * Builder fields mirror the outer class. Fields never set stay null in the built instance.
         */
        private List<ResourceLink> links;
        private String schema;
        private SelfResourceLink self;
        private String cursor;
        private Long resultCount;
        private Boolean sortAscending;
        private String sortBy;
        private List<LBClientSslProfile> results;

        /**
         * Setter for links.
         * 
         * @param links the links.
         * @return LBClientSslProfileListResult.Builder builder instance
         */
        public LBClientSslProfileListResult.Builder setLinks(List<ResourceLink> links) {
            this.links = links;
            return this;
        }

        /**
         * Setter for schema.
         * 
         * @param schema the schema.
         * @return LBClientSslProfileListResult.Builder builder instance
         */
        public LBClientSslProfileListResult.Builder setSchema(String schema) {
            this.schema = schema;
            return this;
        }

        /**
         * Setter for self.
         * 
         * @param self the self.
         * @return LBClientSslProfileListResult.Builder builder instance
         */
        public LBClientSslProfileListResult.Builder setSelf(SelfResourceLink self) {
            this.self = self;
            return this;
        }

        /**
         * Setter for cursor.
         * 
         * @param cursor the cursor.
         * @return LBClientSslProfileListResult.Builder builder instance
         */
        public LBClientSslProfileListResult.Builder setCursor(String cursor) {
            this.cursor = cursor;
            return this;
        }

        /**
         * Setter for resultCount.
         * 
         * @param resultCount the resultCount.
         * @return LBClientSslProfileListResult.Builder builder instance
         */
        public LBClientSslProfileListResult.Builder setResultCount(Long resultCount) {
            this.resultCount = resultCount;
            return this;
        }

        /**
         * Setter for sortAscending.
         * 
         * @param sortAscending the sortAscending.
         * @return LBClientSslProfileListResult.Builder builder instance
         */
        public LBClientSslProfileListResult.Builder setSortAscending(Boolean sortAscending) {
            this.sortAscending = sortAscending;
            return this;
        }

        /**
         * Setter for sortBy.
         * 
         * @param sortBy the sortBy.
         * @return LBClientSslProfileListResult.Builder builder instance
         */
        public LBClientSslProfileListResult.Builder setSortBy(String sortBy) {
            this.sortBy = sortBy;
            return this;
        }

        /**
         * Setter for results.
         * 
         * @param results the results.
         * @return LBClientSslProfileListResult.Builder builder instance
         */
        public LBClientSslProfileListResult.Builder setResults(List<LBClientSslProfile> results) {
            this.results = results;
            return this;
        }

        /**
         * Method to build the {@link LBClientSslProfileListResult} instance.
         * 
         * @return LBClientSslProfileListResult instance built.
         */
        public LBClientSslProfileListResult build() {
            // The built instance has no dynamic store. Each build makes a new instance but passes
            // on the same list references, so two builds share lists.
            LBClientSslProfileListResult instance = new LBClientSslProfileListResult();
            instance.setLinks(this.links);
            instance.setSchema(this.schema);
            instance.setSelf(this.self);
            instance.setCursor(this.cursor);
            instance.setResultCount(this.resultCount);
            instance.setSortAscending(this.sortAscending);
            instance.setSortBy(this.sortBy);
            instance.setResults(this.results);
            return instance;
        }

    }
    /**
     * Describes the wire shape of this structure. The LinkedHashMap keeps fields in the order they
     * are declared here. fieldNameDetailsMap links each wire name to its Java name, getter and
     * setter, keyed by the first FieldNameDetails argument.
     */
    static com.vmware.vapi.bindings.type.StructType __initStructType() {
        com.vmware.vapi.bindings.type.StructType.FieldNameDetails nameDetails = null;
        // Null means no constraint validators are attached to this type.
        List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
        Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetailsMap = new HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
        // Defining field "_links"
        fields.put("_links", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {

            @Override
            public com.vmware.vapi.bindings.type.StructType resolve() {
                // The TypeReference defers the lookup of the item type to when resolve runs,
                // rather than when this type is built.
                return StructDefinitions.resourceLink;
            }

        })));
        // Arguments are wire name, Java field name, getter and setter, in that order.
        nameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("_links", "links", "getLinks", "setLinks");
        fieldNameDetailsMap.put(nameDetails.getCanonicalName(), nameDetails);

        // Defining field "_schema"
        fields.put("_schema", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        nameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("_schema", "schema", "getSchema", "setSchema");
        fieldNameDetailsMap.put(nameDetails.getCanonicalName(), nameDetails);

        // Defining field "_self"
        fields.put("_self", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {

            @Override
            public com.vmware.vapi.bindings.type.StructType resolve() {
                return StructDefinitions.selfResourceLink;
            }

        }));
        nameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("_self", "self", "getSelf", "setSelf");
        fieldNameDetailsMap.put(nameDetails.getCanonicalName(), nameDetails);

        // Defining field "cursor"
        fields.put("cursor", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        nameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("cursor", "cursor", "getCursor", "setCursor");
        fieldNameDetailsMap.put(nameDetails.getCanonicalName(), nameDetails);

        // Defining field "result_count"
        fields.put("result_count", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
        // Links the wire name "result_count" to the Java field resultCount and its accessors.
        nameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("result_count", "resultCount", "getResultCount", "setResultCount");
        fieldNameDetailsMap.put(nameDetails.getCanonicalName(), nameDetails);

        // Defining field "sort_ascending"
        fields.put("sort_ascending", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.BooleanType()));
        nameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("sort_ascending", "sortAscending", "getSortAscending", "setSortAscending");
        fieldNameDetailsMap.put(nameDetails.getCanonicalName(), nameDetails);

        // Defining field "sort_by"
        fields.put("sort_by", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        nameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("sort_by", "sortBy", "getSortBy", "setSortBy");
        fieldNameDetailsMap.put(nameDetails.getCanonicalName(), nameDetails);

        // Defining field "results"
        fields.put("results", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {

            @Override
            public com.vmware.vapi.bindings.type.StructType resolve() {
                // Each element of "results" resolves to the LBClientSslProfile_2 definition.
                return StructDefinitions.LBClientSslProfile_2;
            }

        })));
        nameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("results", "results", "getResults", "setResults");
        fieldNameDetailsMap.put(nameDetails.getCanonicalName(), nameDetails);

        // The last two arguments are null here. The action and cookie-time types pass their "type"
        // field and type identifier in those positions.
        return new com.vmware.vapi.bindings.type.StructType(
            "com.vmware.nsx_policy.model.LB_client_ssl_profile_list_result", fields, LBClientSslProfileListResult .class,
            validators, false, null, fieldNameDetailsMap, null, null);
    }

}
