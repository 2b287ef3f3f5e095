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

/**
 * Paged collection of DistributedTLSBypassProfile instances.
 */
public final class DistributedTlsBypassProfileListResult implements Serializable,
        StaticStructure {

    /**
     * Changing this value makes previously serialized instances fail to deserialize with an
     * InvalidClassException.
     */
    private final static long serialVersionUID = 1L;

    /**
     * Every static field is nullable and starts as null; the struct type marks all eight as
     * optional, so leaving any of them unset is allowed.
     */
    private List<ResourceLink> links;
    private String schema;
    private SelfResourceLink self;
    private String cursor;
    private Long resultCount;
    private Boolean sortAscending;
    private String sortBy;
    private List<DistributedTlsBypassProfile> results;

    /**
     * Holds fields outside the static type. Stays null until a dynamic field is set or an instance
     * is created from a StructValue.
     */
    protected StructValue __dynamicStructureFields;

    /**
     * Constructor to create an empty instance.
     */
    public DistributedTlsBypassProfileListResult() {
    }

    protected DistributedTlsBypassProfileListResult(
            StructValue __dynamicStructureFields) {
        // The StructValue is stored as given, not copied, so later _setDynamicField calls write
        // into the caller's object.
        this.__dynamicStructureFields = __dynamicStructureFields;
    }

    /**
     * Contains links to next result set if any {@link ResourceLink}
     * 
     * @return Language binding representation of the *_links property.
     */
    public List<ResourceLink> getLinks() {
        return this.links;
    }

    /**
     * Contains links to next result set if any {@link ResourceLink}
     * 
     * @param links
     *            Language binding representation of the *_links property.
     */
    public void setLinks(List<ResourceLink> links) {
        // Lists are stored by reference here and in setResults; later changes the caller makes to
        // the list show up in _getDataValue, equals and hashCode.
        this.links = links;
    }

    /**
     * Schema for this resource {@term self resource} 
     * 
     * @return Language binding representation of the *_schema property.
     */
    public String getSchema() {
        return this.schema;
    }

    /**
     * Schema for this resource {@term self resource} 
     * 
     * @param schema
     *            Language binding representation of the *_schema property.
     */
    public void setSchema(String schema) {
        this.schema = schema;
    }

    /**
     * Self resource link {@term self resource} {@link SelfResourceLink} 
     * 
     * @return Language binding representation of the *_self property.
     */
    public SelfResourceLink getSelf() {
        return this.self;
    }

    /**
     * Self resource link {@term self resource} {@link SelfResourceLink} 
     * 
     * @param self
     *            Language binding representation of the *_self property.
     */
    public void setSelf(SelfResourceLink self) {
        this.self = self;
    }

    /**
     * Opaque cursor to be used for getting next page of records (supplied by
     * current result page).
     * 
     * 
     * <p>
     * *Note:* This property is optional.
     * 
     * @return Language binding representation of the cursor property.
     */
    public String getCursor() {
        return this.cursor;
    }

    /**
     * Opaque cursor to be used for getting next page of records (supplied by
     * current result page).
     * 
     * 
     * <p>
     * *Note:* This property is optional.
     * 
     * @param cursor
     *            Language binding representation of the cursor property.
     */
    public void setCursor(String cursor) {
        this.cursor = cursor;
    }

    /**
     * Count of results found (across all pages).
     * 
     * 
     * <p>
     * *Note:* This property is optional.
     * 
     * @return Language binding representation of the result_count property.
     */
    public Long getResultCount() {
        return this.resultCount;
    }

    /**
     * Count of results found (across all pages).
     * 
     * 
     * <p>
     * *Note:* This property is optional.
     * 
     * @param resultCount
     *            Language binding representation of the result_count property.
     */
    public void setResultCount(Long resultCount) {
        this.resultCount = resultCount;
    }

    /**
     * Indicates the direction of sorting (true = ascending, false =
     * descending).
     * 
     * 
     * <p>
     * *Note:* This property is optional.
     * 
     * @return Language binding representation of the sort_ascending property.
     */
    public Boolean getSortAscending() {
        return this.sortAscending;
    }

    /**
     * Indicates the direction of sorting (true = ascending, false =
     * descending).
     * 
     * 
     * <p>
     * *Note:* This property is optional.
     * 
     * @param sortAscending
     *            Language binding representation of the sort_ascending
     *            property.
     */
    public void setSortAscending(Boolean sortAscending) {
        this.sortAscending = sortAscending;
    }

    /**
     * Field by which records are sorted.
     * 
     * 
     * <p>
     * *Note:* This property is optional.
     * 
     * @return Language binding representation of the sort_by property.
     */
    public String getSortBy() {
        return this.sortBy;
    }

    /**
     * Field by which records are sorted.
     * 
     * 
     * <p>
     * *Note:* This property is optional.
     * 
     * @param sortBy
     *            Language binding representation of the sort_by property.
     */
    public void setSortBy(String sortBy) {
        this.sortBy = sortBy;
    }

    /**
     * Results (for current page) {@link DistributedTlsBypassProfile} 
     * 
     * @return Language binding representation of the results property.
     */
    public List<DistributedTlsBypassProfile> getResults() {
        return this.results;
    }

    /**
     * Results (for current page) {@link DistributedTlsBypassProfile} 
     * 
     * @param results
     *            Language binding representation of the results property.
     */
    public void setResults(List<DistributedTlsBypassProfile> results) {
        this.results = results;
    }

    /**
     * {@inheritDoc}
     */
    public StructType _getType() {
        // _updateDataValue looks up each field's conversion type on this definition by wire name,
        // so it must describe the same fields as the class.
        return com.vmware.nsx_policy.model.StructDefinitions.distributedTlsBypassProfileListResult;
    }

    /**
     * {@inheritDoc}
     */
    public StructValue _getDataValue() {
        // Even with only cursor set, the result has an entry for all eight static keys, since
        // _updateDataValue writes each one.
        StructValue dataValue;
        // Copy first so that writing the static fields below never alters the held dynamic struct;
        // every call starts from its unmodified contents.
        if(__dynamicStructureFields != null) {
            dataValue = __dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }
        // Static fields are written after the copy, replacing any entry of the same name it holds,
        // e.g. a "cursor" entry in a StructValue passed to _newInstance.
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * {@inheritDoc}
     */
    protected void _updateDataValue(StructValue dataValue) {
        // Each key must equal a key registered in __initStructType, because getField supplies the
        // type used for conversion; setField is called for every field, null or not.
        dataValue.setField(
                "_links",
                BindingsUtil.toDataValue(this.links, _getType().getField("_links"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField(
                "_schema",
                BindingsUtil.toDataValue(this.schema, _getType().getField("_schema"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField(
                "_self",
                BindingsUtil.toDataValue(this.self, _getType().getField("_self"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField(
                "cursor",
                BindingsUtil.toDataValue(this.cursor, _getType().getField("cursor"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField(
                "result_count",
                BindingsUtil.toDataValue(this.resultCount, _getType().getField("result_count"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField(
                "sort_ascending",
                BindingsUtil.toDataValue(this.sortAscending, _getType().getField("sort_ascending"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField(
                "sort_by",
                BindingsUtil.toDataValue(this.sortBy, _getType().getField("sort_by"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField(
                "results",
                BindingsUtil.toDataValue(this.results, _getType().getField("results"), TypeConverterImpl.getZonedDateTimeInstance()));
    }

    /**
     * {@inheritDoc}
     */
    public void _validate() {
        // Validation runs on a freshly built data value, so dynamic fields are checked together
        // with the static ones.
        _getType().validate(_getDataValue());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(Object obj) {
        // Equality and hashing go through BindingsUtil; since every setter mutates state, an
        // instance used as a hash key must not be changed afterwards.
        return BindingsUtil.areEqual(this, obj);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        // Dynamic fields are passed explicitly so they appear in the string form too.
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    /**
     * {@inheritDoc}
     */
    public boolean _hasTypeNameOf(
            Class<? extends Structure> structureClass) {
        return BindingsUtil.hasTypeNameOf(_getDataValue(), structureClass);
    }

    /**
     * {@inheritDoc}
     */
    public <T extends Structure> T _convertTo(Class<T> clazz) {
        return (T)BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
    }

    /**
     * {@inheritDoc}
     */
    public void _setDynamicField(String name, DataValue value) {
        // Names of static fields are rejected so a dynamic entry can never shadow them;
        // _getDataValue would overwrite such an entry anyway.
        if (_getType().getFieldNames().contains(name)) {
            throw new BindingsException(
                "The structure contains static field with name " + name);
        }
        // Created lazily and named with the canonical type name of this class.
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(name, value);
    }

    /**
     * {@inheritDoc}
     */
    public DataValue _getDynamicField(String name) {
        // An absent name throws instead of returning null, including when no dynamic field was
        // ever set.
        if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(name)) {
            return __dynamicStructureFields.getField(name);
        }
        throw new BindingsException(
            "The structure doesn't contain dynamic field with name " + name);
    }

    /**
     * {@inheritDoc}
     */
    public java.util.Set<String> _getDynamicFieldNames() {
        // Returns an immutable empty set when nothing dynamic exists; otherwise the set comes
        // straight from the StructValue.
        if (__dynamicStructureFields == null) {
            return Collections.<String>emptySet();
        } else {
            return __dynamicStructureFields.getFieldNames();
        }
    }

    /**
     * Returns the VAPI type defined for this structure class.
     */
    public static StructType _getClassType() {
        return com.vmware.nsx_policy.model.StructDefinitions.distributedTlsBypassProfileListResult;
    }

    /**
     * Returns the canonical name of the dynamic structure.
     * 
     * @return name of the dynamic structure.
     */
    public String _getCanonicalName() {
        // A StructValue supplied through _newInstance keeps its own name, which may differ from
        // this type's name.
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        }
        return com.vmware.nsx_policy.model.StructDefinitions.distributedTlsBypassProfileListResult.getName();
    }

    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    /**
     * Used only when _getDataValue or _setDynamicField finds no dynamic struct.
     */
    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }

    /**
     * @return the {@link DistributedTlsBypassProfileListResult} instance
     *         representing the dynamically defined structure.
     */

    public static DistributedTlsBypassProfileListResult _newInstance(
            StructValue sv) {
        // The StructValue becomes the dynamic part; every static field stays null until set, so
        // getters return null even if sv carries entries with the same names.
        return new DistributedTlsBypassProfileListResult(sv);
    }

    /**
     * @return the static {@link DistributedTlsBypassProfileListResult} instance
     *         representing the dynamically defined structure.
     */

    public static DistributedTlsBypassProfileListResult _newInstance2(
            StructValue sv) {
        // Behaves like _newInstance: sv is kept by reference and no static field is filled from
        // it.
        return new DistributedTlsBypassProfileListResult(sv);
    }

    /**
     * Builder class to create instance of {@link DistributedTlsBypassProfileListResult}
     * class.
     * 
     */
    public static final class Builder {

        /**
         * All Builder fields are optional and default to null; build never rejects a missing
         * value.
         */
        private List<ResourceLink> links;
        // field links is optional
        private String schema;
        // field schema is optional
        private SelfResourceLink self;
        // field self is optional
        private String cursor;
        // field cursor is optional
        private Long resultCount;
        // field resultCount is optional
        private Boolean sortAscending;
        // field sortAscending is optional
        private String sortBy;
        // field sortBy is optional
        private List<DistributedTlsBypassProfile> results;
        // field results is optional

        /**
         * Setter for links.
         * 
         * @param links
         *            Language binding representation of the *_links property.
         */
        public Builder setLinks(List<ResourceLink> links) {
            this.links = links;
            return this;
        }

        /**
         * Setter for schema.
         * 
         * @param schema
         *            Language binding representation of the *_schema property.
         */
        public Builder setSchema(String schema) {
            this.schema = schema;
            return this;
        }

        /**
         * Setter for self.
         * 
         * @param self
         *            Language binding representation of the *_self property.
         */
        public Builder setSelf(SelfResourceLink self) {
            this.self = self;
            return this;
        }

        /**
         * Setter for cursor.
         * 
         * @param cursor
         *            Language binding representation of the cursor property.
         */
        public Builder setCursor(String cursor) {
            this.cursor = cursor;
            return this;
        }

        /**
         * Setter for resultCount.
         * 
         * @param resultCount
         *            Language binding representation of the result_count
         *            property.
         */
        public Builder setResultCount(Long resultCount) {
            this.resultCount = resultCount;
            return this;
        }

        /**
         * Setter for sortAscending.
         * 
         * @param sortAscending
         *            Language binding representation of the sort_ascending
         *            property.
         */
        public Builder setSortAscending(Boolean sortAscending) {
            this.sortAscending = sortAscending;
            return this;
        }

        /**
         * Setter for sortBy.
         * 
         * @param sortBy
         *            Language binding representation of the sort_by property.
         */
        public Builder setSortBy(String sortBy) {
            this.sortBy = sortBy;
            return this;
        }

        /**
         * Setter for results.
         * 
         * @param results
         *            Language binding representation of the results property.
         */
        public Builder setResults(List<DistributedTlsBypassProfile> results) {
            this.results = results;
            return this;
        }

        /**
         * @return newly built DistributedTlsBypassProfileListResult instance.
         */
        public DistributedTlsBypassProfileListResult build() {
            // Each build creates a fresh instance, but list arguments are passed by reference, so
            // two instances built from one Builder share the same lists.
            DistributedTlsBypassProfileListResult typeInstance =
                new DistributedTlsBypassProfileListResult();
            typeInstance.setLinks(this.links);
            typeInstance.setSchema(this.schema);
            typeInstance.setSelf(this.self);
            typeInstance.setCursor(this.cursor);
            typeInstance.setResultCount(this.resultCount);
            typeInstance.setSortAscending(this.sortAscending);
            typeInstance.setSortBy(this.sortBy);
            typeInstance.setResults(this.results);
            return typeInstance;
        }
    };

    /**
     * The field keys and the getter and setter names registered below must match the members of
     * this class, or conversion by name fails.
     */
    static StructType __initStructType() {
        StructType.FieldNameDetails nameDetails = null;
        java.util.List<ConstraintValidator> validators = null;
        // Insertion order is kept, so field order in the type follows the order of these put
        // calls.
        java.util.Map<String, Type> fields =
            new java.util.LinkedHashMap<String, Type>();
        // Keyed by wire name, e.g. "_links" maps to the Java name "links" with getLinks and
        // setLinks.
        java.util.Map<String, StructType.FieldNameDetails> nameByFields =
            new java.util.HashMap<String, StructType.FieldNameDetails>();
        fields.put(
                "_links",
                new OptionalType(new ListType(
                              new TypeReference<StructType>() {
            // The reference defers reading StructDefinitions.resourceLink until resolve is called,
            // so that definition need not be initialized while this type is built.
            public StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.resourceLink;
            }
        })));
        nameDetails =
            new StructType.FieldNameDetails(
                "_links",
                "links",
                "getLinks",
                "setLinks");
        nameByFields.put(nameDetails.getCanonicalName(), nameDetails);
        fields.put(
                "_schema",
                new OptionalType(new StringType()));
        nameDetails =
            new StructType.FieldNameDetails(
                "_schema",
                "schema",
                "getSchema",
                "setSchema");
        nameByFields.put(nameDetails.getCanonicalName(), nameDetails);
        fields.put(
                "_self",
                new OptionalType(
                              new TypeReference<StructType>() {
            public StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.selfResourceLink;
            }
        }));
        nameDetails =
            new StructType.FieldNameDetails(
                "_self",
                "self",
                "getSelf",
                "setSelf");
        nameByFields.put(nameDetails.getCanonicalName(), nameDetails);
        fields.put(
                "cursor",
                new OptionalType(new StringType()));
        nameDetails =
            new StructType.FieldNameDetails(
                "cursor",
                "cursor",
                "getCursor",
                "setCursor");
        nameByFields.put(nameDetails.getCanonicalName(), nameDetails);
        // result_count is an IntegerType in the type but a Long in the class; the binding converts
        // between the two.
        fields.put(
                "result_count",
                new OptionalType(new IntegerType()));
        nameDetails =
            new StructType.FieldNameDetails(
                "result_count",
                "resultCount",
                "getResultCount",
                "setResultCount");
        nameByFields.put(nameDetails.getCanonicalName(), nameDetails);
        fields.put(
                "sort_ascending",
                new OptionalType(new BooleanType()));
        nameDetails =
            new StructType.FieldNameDetails(
                "sort_ascending",
                "sortAscending",
                "getSortAscending",
                "setSortAscending");
        nameByFields.put(nameDetails.getCanonicalName(), nameDetails);
        fields.put(
                "sort_by",
                new OptionalType(new StringType()));
        nameDetails =
            new StructType.FieldNameDetails(
                "sort_by",
                "sortBy",
                "getSortBy",
                "setSortBy");
        nameByFields.put(nameDetails.getCanonicalName(), nameDetails);
        fields.put(
                "results",
                new OptionalType(new ListType(
                              new TypeReference<StructType>() {
            public StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.distributedTlsBypassProfile;
            }
        })));
        nameDetails =
            new StructType.FieldNameDetails(
                "results",
                "results",
                "getResults",
                "setResults");
        nameByFields.put(nameDetails.getCanonicalName(), nameDetails);
        // Passing null validators registers no constraint beyond the field types and their
        // optionality.
        return new StructType(
                        "com.vmware.nsx_policy.model.distributed_tls_bypass_profile_list_result",
                        fields,
                        DistributedTlsBypassProfileListResult.class,
                        validators,
                        false,
                        null,
                        nameByFields,
                        null,
                        null);
    }
}
