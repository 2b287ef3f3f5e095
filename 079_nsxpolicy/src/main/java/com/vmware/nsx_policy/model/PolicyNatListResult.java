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
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Paged collection of PolicyNat instances.
 */
public final class PolicyNatListResult implements Serializable, StaticStructure {

    /**
     * Fixed at 1. Java serialization rejects a stream whose serialVersionUID differs, so changing
     * it stops previously serialized instances from being read.
     */
    private static final long serialVersionUID = 1L;

    /**
     * On the wire these three are _links, _schema and _self. The leading underscore exists only in
     * the wire names, as the field map in __initStructType shows.
     */
    private List<ResourceLink> links;
    private String schema;
    private SelfResourceLink self;
    /**
     * Opaque cursor to be used for getting next page of records (supplied by
     * current result page)
     */
    private String cursor;
    /**
     * Nothing in this class ties resultCount to the size of results; the two are set
     * independently.
     */
    private Long resultCount;
    private Boolean sortAscending;
    private String sortBy;
    /**
     * The setter and the builder both store the list reference without copying. Later changes to
     * the caller's list therefore show through this instance and through every data value built
     * afterwards.
     */
    private List<PolicyNat> results;

    /**
     * Holds fields received for this type that have no static counterpart here. It stays null
     * until it is passed to the constructor or first set through _setDynamicField. Several methods
     * below branch on that null.
     */
    protected StructValue __dynamicStructureFields;

    /**
     * Constructor should not be used, it is preferred to use Builder to
     * construct this instance.
     */
    public PolicyNatListResult() {
    }

    /**
     * Constructor should not be used, it is preferred to use Builder to
     * construct this instance.
     * 
     * @param __dynamicStructureFields set of fields sent from the server that
     *     are not recognized by this version of the bindings
     */
    protected PolicyNatListResult(StructValue __dynamicStructureFields) {
        // The given StructValue is kept as is and all static fields start null. Nothing here reads
        // its values into them.
        this.__dynamicStructureFields = __dynamicStructureFields;
    }

    public List<ResourceLink> getLinks() {
        return links;
    }

    public void setLinks(List<ResourceLink> links) {
        this.links = links;
    }

    public String getSchema() {
        return schema;
    }

    public void setSchema(String schema) {
        this.schema = schema;
    }

    public SelfResourceLink getSelf() {
        return self;
    }

    public void setSelf(SelfResourceLink self) {
        this.self = self;
    }

    /**
     * Get the Opaque cursor to be used for getting next page of records (supplied
     * by current result page).
     * 
     * @return Opaque cursor to be used for getting next page of records (supplied
     *         by current result page), or {@code null} if not set.
     *         See {@link #setCursor}
     */
    public String getCursor() {
        return cursor;
    }

    /**
     * Set the Opaque cursor to be used for getting next page of records
     * (supplied by current result page).
     * See {@link #getCursor}
     * 
     * @param cursor Opaque cursor to be used for getting next page of records
     *     (supplied by current result page).
     */
    public void setCursor(String cursor) {
        this.cursor = cursor;
    }

    public Long getResultCount() {
        return resultCount;
    }

    public void setResultCount(Long resultCount) {
        this.resultCount = resultCount;
    }

    public Boolean getSortAscending() {
        return sortAscending;
    }

    public void setSortAscending(Boolean sortAscending) {
        this.sortAscending = sortAscending;
    }

    public String getSortBy() {
        return sortBy;
    }

    public void setSortBy(String sortBy) {
        this.sortBy = sortBy;
    }

    public List<PolicyNat> getResults() {
        return results;
    }

    public void setResults(List<PolicyNat> results) {
        this.results = results;
    }

    /**
     * @return the {@link com.vmware.vapi.bindings.type.Type} instance
     *     corresponding to this instance.
     */
    public StructType _getType() {
        return StructDefinitions.policyNatListResult;
    }

    /**
     * @return the {@link com.vmware.vapi.data.DataValue}
     *     instance corresponding to this instance.
     */
    public StructValue _getDataValue() {
        // A new StructValue is built on every call. When dynamic fields exist, a copy of them is
        // the base, so they appear in the result beside the static fields.
        StructValue dataValue;
        if (__dynamicStructureFields != null) {
            dataValue = __dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }
        // Static fields are written last. If the dynamic struct holds a field under a static name,
        // the result carries the static value.
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * Helper method for updating the data value
     */
    protected void _updateDataValue(StructValue structValue) {
        // These wire names, underscores included, must match the keys in __initStructType, because
        // each one is also the lookup key for its type.
        structValue.setField("_links", BindingsUtil.toDataValue(
                                     links, _getType().getField("_links"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("_schema", BindingsUtil.toDataValue(
                                     schema, _getType().getField("_schema"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("_self", BindingsUtil.toDataValue(
                                     self, _getType().getField("_self"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("cursor", BindingsUtil.toDataValue(
                                     cursor, _getType().getField("cursor"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("result_count", BindingsUtil.toDataValue(
                                     resultCount, _getType().getField("result_count"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("sort_ascending", BindingsUtil.toDataValue(
                                     sortAscending, _getType().getField("sort_ascending"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("sort_by", BindingsUtil.toDataValue(
                                     sortBy, _getType().getField("sort_by"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("results", BindingsUtil.toDataValue(
                                     results, _getType().getField("results"), TypeConverterImpl.getZonedDateTimeInstance()));
    }

    public void _validate() {
        // Validates a freshly built data value, so nested links and every PolicyNat in results are
        // converted on each call. Every field is declared optional, so the type admits null
        // fields.
        _getType().validate(_getDataValue());
    }

    /**
     * Indicates whether some other object is "equal to" this one.
     * 
     * @param obj the reference object with which to compare.
     * @return {@code true} if this object is the same as the obj argument; {@code
     *     false} otherwise.
     */
    @Override
    public boolean equals(Object obj) {
        return BindingsUtil.areEqual(this, obj);
    }

    /**
     * Returns a hash code value for the object.
     * 
     * @return a hash code value for the object.
     */
    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    /**
     * Returns a string representation of the object.
     * 
     * @return a string representation of the object.
     */
    @Override
    public String toString() {
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    /**
     * Check if the structure represented by this instance has the same type name
     * as the {@link com.vmware.vapi.bindings.Structure} represented by this class.
     * 
     * @param clazz representation of the target {@link com.vmware.vapi.bindings.Structure}
     *                type
     * @return true if the structure of the DataValue represented by this object
     *         has the same type information with the structure generated from
     *         clazz
     */
    public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
        // Builds the whole data value, including every entry in results, only to compare its type
        // name.
        return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
    }

    /**
     * Convert the contents of this structure into an instance of clazz
     * 
     * @param clazz representation of the dynamic structure
     * @return an instance of clazz with the content of this structure
     */
    public <T extends Structure> T _convertTo(Class<T> clazz) {
        // Unchecked cast. The caller receives whatever BindingsUtil.convertTo returns for clazz.
        return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
    }

    public void _setDynamicField(String fieldName, DataValue fieldValue) {
        // A name already declared as a static field is refused, so this method can never shadow
        // one of the eight static fields.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name " + fieldName);
        }
        // Created lazily under this type's canonical name, so _getCanonicalName keeps reporting
        // that name afterwards.
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(fieldName, fieldValue);
    }

    public DataValue _getDynamicField(String fieldName) {
        // A missing name raises BindingsException rather than returning null. This includes the
        // case where no dynamic fields were ever set.
        if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
            return __dynamicStructureFields.getField(fieldName);
        }
        throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
    }

    public Set<String> _getDynamicFieldNames() {
        if (__dynamicStructureFields == null) {
            // With no dynamic fields the result is an empty set, never null.
            return Collections.emptySet();
        }
        return __dynamicStructureFields.getFieldNames();
    }

    /**
     * Return the Type instance representing this structure.
     * 
     * @return the {@link StructType} representing this structure
     */
    public static StructType _getClassType() {
        return StructDefinitions.policyNatListResult;
    }

    /**
     * Returns the canonical name of the Structure type that this instance
     * represents.
     */
    public String _getCanonicalName() {
        // When dynamic fields are present, the name comes from that struct. For an instance made
        // by _newInstance this is whatever name the passed StructValue carries, which need not be
        // this type's name.
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        } else {
            return StructDefinitions.policyNatListResult.getName();
        }
    }


    /**
     * Helper method for returning the canonical name of the Structure type that
     * this instance represents.
     */
    public static String _getCanonicalTypeName() {
        return PolicyNatListResult._getClassType().getName();
    }
    /**
     * Create a helper instance of {@link StructValue} structure with the Type
     * indicated by {@link #_getCanonicalTypeName()}.
     * This method should be used internally only
     */
    private static StructValue createEmptyStructValue() {
        StructValue structValue = new StructValue(
                                         _getCanonicalTypeName());
        return structValue;
    }

    /**
     * Behaves the same as _newInstance2. Both wrap the given StructValue without reading its
     * values into the static fields.
     */
    public static PolicyNatListResult _newInstance(StructValue structValue) {
        return new PolicyNatListResult(structValue);
    }

    /**
     * Returns new Instance of the {@link PolicyNatListResult} backed by the
     * given {@link StructValue}.
     *
     * @param structValue structValue instance to be associated with underlying
     *                    representation of the {@link PolicyNatListResult}
     * @return The new instance of {@link PolicyNatListResult}
     */
    public static PolicyNatListResult _newInstance2(StructValue structValue) {
        return new PolicyNatListResult(structValue);
    }


    /**
     * {@link PolicyNatListResult} Builder class.
     * 
     * <p>Builder class for {@link PolicyNatListResult} Use this class to set the
     * values of the fields and then call build method to get the instance of
     * {@link PolicyNatListResult}
     */
    public static final class Builder {

        private List<ResourceLink> links;
        private String schema;
        private SelfResourceLink self;
        private String cursor;
        private Long resultCount;
        private Boolean sortAscending;
        private String sortBy;
        private List<PolicyNat> results;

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

        /**
         * Set the Opaque cursor to be used for getting next page of records
         * (supplied by current result page).
         * 
         * @param cursor Opaque cursor to be used for getting next page of records
         *     (supplied by current result page).
         */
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

        public Builder setResults(List<PolicyNat> results) {
            this.results = results;
            return this;
        }

        /**
         * Build the instance of {@link PolicyNatListResult} This method will set
         * the values of the fields in the instance of {@link PolicyNatListResult}
         * and then return the same.
         * 
         * @return instance of {@link PolicyNatListResult} with fields initialized
         *     to the values provided.
         */
        public PolicyNatListResult build() {
            // Each call builds a new instance from the builder's current values. The links and
            // results lists are handed over by reference, so instances built from one builder
            // share them.
            PolicyNatListResult result = new PolicyNatListResult();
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
     * Builds the {@link StructType} definition of this structure.
     */
    static StructType __initStructType() {
        // details is reassigned for each field, and validators stays null for this type.
        com.vmware.vapi.bindings.type.StructType.FieldNameDetails details = null;
        List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        // LinkedHashMap keeps the fields in declaration order. The name-details map needs no order
        // and is keyed by wire name.
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        // The element type is a TypeReference whose resolve() reads StructDefinitions.resourceLink
        // only when it is called. Building this type therefore does not need that definition to
        // exist yet.
        fields.put("_links", new OptionalType(new ListType(new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return StructDefinitions.resourceLink;
            }
        })));
        details = new StructType.FieldNameDetails("_links", "links", "getLinks", "setLinks");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("_schema", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("_schema", "schema", "getSchema", "setSchema");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // The single _self link is deferred the same way, through
        // StructDefinitions.selfResourceLink.
        fields.put("_self", new OptionalType(new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return StructDefinitions.selfResourceLink;
            }
        }));
        details = new StructType.FieldNameDetails("_self", "self", "getSelf", "setSelf");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("cursor", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("cursor", "cursor", "getCursor", "setCursor");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // result_count is an optional integer, carried in Java as Long.
        fields.put("result_count", new OptionalType(new IntegerType()));
        details = new StructType.FieldNameDetails("result_count", "resultCount", "getResultCount", "setResultCount");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("sort_ascending", new OptionalType(new BooleanType()));
        details = new StructType.FieldNameDetails("sort_ascending", "sortAscending", "getSortAscending", "setSortAscending");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("sort_by", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("sort_by", "sortBy", "getSortBy", "setSortBy");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // Each results element resolves to StructDefinitions.policyNat only when it is needed,
        // deferred the same way as _links.
        fields.put("results", new OptionalType(new ListType(new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return StructDefinitions.policyNat;
            }
        })));
        details = new StructType.FieldNameDetails("results", "results", "getResults", "setResults");
        fieldNameDetails.put(details.getCanonicalName(), details);
        return new StructType("com.vmware.nsx_policy.model.policy_nat_list_result",
                                   fields, PolicyNatListResult.class, validators, false, null,
                                   fieldNameDetails, null, null);
    }

}
