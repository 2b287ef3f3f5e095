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
 * Paged collection of LBService instances.
 */
public final class LBServiceListResult implements
        Serializable, StaticStructure {

    /**
     * Provided for serialization purposes.
     */
    private static final long serialVersionUID = 1L;


    /**
     * Hyperlink references to other resources.
     */
    private List<ResourceLink> links;
    /**
     * Schema identifier for this resource.
     */
    private String schema;
    /**
     * Link to this resource.
     */
    private SelfResourceLink self;
    /**
     * Opaque cursor to be used for getting next page of records (supplied by
     * current result page).
     */
    private String cursor;
    /**
     * The estimated total number of results across all pages for the query.
     */
    private Long resultCount;
    /**
     * Indicates the sort order.
     */
    private Boolean sortAscending;
    /**
     * Field by which records are sorted
     */
    private String sortBy;
    /**
     * Subset of LBService instances
     */
    private List<LBService> results;
    /**
     * Field to store the values for dynamic properties
     */
    protected StructValue __dynamicStructureFields;


    /**
     * Creates an empty instance.
     */
    public LBServiceListResult() {
    }


    /**
     * Do not use this constructor. Instead use:
     * {@link LBServiceListResult#_newInstance(StructValue)}
     * {@link LBServiceListResult#_newInstance2(StructValue)}
     * 
     * @param __dynamicStructureFields The initial dynamic properties for the
     * structure.
     */
    protected LBServiceListResult(StructValue __dynamicStructureFields) {
        // The StructValue is kept by reference, not copied, so later calls to _setDynamicField
        // write into the caller's object. A null argument leaves no store, which the dynamic-field
        // methods read as having no dynamic fields.
        if (__dynamicStructureFields != null) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
    }


    /**
     * Getter for the {@link LBServiceListResult#links} attribute. 
     * 
     * @return List of {@link ResourceLink} instances.
     */
    public List<ResourceLink> getLinks() {
        return this.links;
    }


    /**
     * Setter for the {@link LBServiceListResult#links} attribute.
     * 
     * @param links List of {@link ResourceLink} instances - {@link
     * LBServiceListResult#getLinks}.
     */
    public void setLinks(List<ResourceLink> links) {
        this.links = links;
    }


    /**
     * Getter for the {@link LBServiceListResult#schema} attribute. 
     * 
     * @return Schema identifier for this resource.
     */
    public String getSchema() {
        return this.schema;
    }


    /**
     * Setter for the {@link LBServiceListResult#schema} attribute.
     * 
     * @param schema Value to be set - {@link LBServiceListResult#getSchema}.
     */
    public void setSchema(String schema) {
        this.schema = schema;
    }


    /**
     * Getter for the {@link LBServiceListResult#self} attribute. 
     * 
     * @return Link to this resource.
     */
    public SelfResourceLink getSelf() {
        return this.self;
    }


    /**
     * Setter for the {@link LBServiceListResult#self} attribute.
     * 
     * @param self Value to be set - {@link LBServiceListResult#getSelf}.
     */
    public void setSelf(SelfResourceLink self) {
        this.self = self;
    }


    /**
     * Getter for the {@link LBServiceListResult#cursor} attribute. 
     * 
     * @return Opaque cursor to be used for getting next page of records
     * (supplied by current result page).
     */
    public String getCursor() {
        return this.cursor;
    }


    /**
     * Setter for the {@link LBServiceListResult#cursor} attribute.
     * 
     * @param cursor Value to be set - {@link LBServiceListResult#getCursor}.
     */
    public void setCursor(String cursor) {
        this.cursor = cursor;
    }


    /**
     * Getter for the {@link LBServiceListResult#resultCount} attribute. 
     * 
     * @return The estimated total number of results across all pages for the
     * query.
     */
    public Long getResultCount() {
        return this.resultCount;
    }


    /**
     * Setter for the {@link LBServiceListResult#resultCount} attribute.
     * 
     * @param resultCount Value to be set - {@link
     * LBServiceListResult#getResultCount}.
     */
    public void setResultCount(Long resultCount) {
        this.resultCount = resultCount;
    }


    /**
     * Getter for the {@link LBServiceListResult#sortAscending} attribute. 
     * 
     * @return Indicates the sort order.
     */
    public Boolean getSortAscending() {
        return this.sortAscending;
    }


    /**
     * Setter for the {@link LBServiceListResult#sortAscending} attribute.
     * 
     * @param sortAscending Value to be set - {@link
     * LBServiceListResult#getSortAscending}.
     */
    public void setSortAscending(Boolean sortAscending) {
        this.sortAscending = sortAscending;
    }


    /**
     * Getter for the {@link LBServiceListResult#sortBy} attribute. 
     * 
     * @return Field by which records are sorted
     */
    public String getSortBy() {
        return this.sortBy;
    }


    /**
     * Setter for the {@link LBServiceListResult#sortBy} attribute.
     * 
     * @param sortBy Value to be set - {@link LBServiceListResult#getSortBy}.
     */
    public void setSortBy(String sortBy) {
        this.sortBy = sortBy;
    }


    /**
     * Getter for the {@link LBServiceListResult#results} attribute. 
     * 
     * @return Subset of LBService instances
     */
    public List<LBService> getResults() {
        return this.results;
    }


    /**
     * Setter for the {@link LBServiceListResult#results} attribute.
     * 
     * @param results Value to be set - {@link LBServiceListResult#getResults}.
     */
    public void setResults(List<LBService> results) {
        this.results = results;
    }


    /**
     * {@inheritDoc}
     */
    public StructType _getType() {
        return StructDefinitions.LBServiceListResult_2;
    }


    /**
     * {@inheritDoc}
     */
    public StructValue _getDataValue() {
        StructValue dataValue;
        // Start from a copy of the dynamic store so that writing the static fields below never
        // changes the StructValue this instance keeps. With no store, an empty struct named after
        // the static type is used instead.
        if (this.__dynamicStructureFields!= null) {
            dataValue = this.__dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }
        // Static fields are written after the copy. If the stored StructValue already holds a key
        // such as "cursor", the value from this object's field replaces it in the result.
        _updateDataValue(dataValue);
        return dataValue;
    }


    /**
     * Method responsible to set the property values into the StructValue
     * 
     * @param dataValue {@link StructValue} used by the bindings runtime to set
     * the content of the structure.
     */
    protected void _updateDataValue(StructValue dataValue) {
        // Each key here must equal a key registered in __initStructType, because the same string
        // selects the field type handed to the converter. Renaming only one side breaks the
        // mapping for that field.
        dataValue.setField("_links", BindingsUtil.toDataValue(this.links,
                _getType().getField("_links"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("_schema", BindingsUtil.toDataValue(this.schema,
                _getType().getField("_schema"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("_self", BindingsUtil.toDataValue(this.self,
                _getType().getField("_self"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("cursor", BindingsUtil.toDataValue(this.cursor,
                _getType().getField("cursor"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("result_count", BindingsUtil.toDataValue(
                this.resultCount, _getType().getField("result_count"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("sort_ascending", BindingsUtil.toDataValue(
                this.sortAscending, _getType().getField("sort_ascending"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("sort_by", BindingsUtil.toDataValue(this.sortBy,
                _getType().getField("sort_by"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("results", BindingsUtil.toDataValue(this.results,
                _getType().getField("results"), TypeConverterImpl.getZonedDateTimeInstance()));
    }


    /**
     * {@inheritDoc}
     */
    public void _validate() {
        // Validation runs on a freshly built data value, so dynamic fields are checked together
        // with the static ones. Every static field of this type is optional.
        _getType().validate(_getDataValue());
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(Object obj) {
        // Equality and hashing both go through BindingsUtil. Change the two together, or equal
        // objects may end up with different hash codes.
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
        // The dynamic store is passed along so that its fields appear in the text as well.
        return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
    }


    /**
     * {@inheritDoc}
     */
    public boolean _hasTypeNameOf(Class<? extends Structure> typeDefinition) {
        // Builds the full data value on every call, including a copy of the dynamic store.
        return BindingsUtil.hasTypeNameOf(this._getDataValue(), typeDefinition);
    }


    /**
     * {@inheritDoc}
     */
    public <T extends Structure> T _convertTo(Class<T> typeDefinition) {
        // Uses the same converter instance that _updateDataValue uses for each field.
        return BindingsUtil.convertTo(this, typeDefinition, TypeConverterImpl.getZonedDateTimeInstance());
    }


    /**
     * {@inheritDoc}
     */
    public void _setDynamicField(String name, DataValue value) {
        // Names declared in the static type are refused, so a dynamic value cannot be added under
        // the name of one of the typed fields.
        if (this._getType().getFieldNames().contains(name)) {
            throw new BindingsException("The structure contains static field with name " + name);
        }
        // The store is created on the first dynamic write. It is named after the static type.
        if (this.__dynamicStructureFields == null) {
            this.__dynamicStructureFields = createEmptyStructValue();
        }
        this.__dynamicStructureFields.setField(name, value);
    }


    /**
     * {@inheritDoc}
     */
    public DataValue _getDynamicField(String name) {
        // A missing name, or having no store at all, raises BindingsException instead of returning
        // null. Callers that are unsure should check _getDynamicFieldNames first.
        if (this.__dynamicStructureFields != null && this.__dynamicStructureFields.getFieldNames().contains(name)) {
            return this.__dynamicStructureFields.getField(name);
        } else {
            throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
        }
    }


    /**
     * {@inheritDoc}
     */
    public Set<String> _getDynamicFieldNames() {
        // Never returns null: an instance without a store reports an empty set.
        if (this.__dynamicStructureFields == null) {
            return Collections.emptySet();
        } else {
            return this.__dynamicStructureFields.getFieldNames();
        }
    }


    /**
     * Return the Class object of this structure instance
     * 
     * @return Type of this structure
     */
    public static StructType _getClassType() {
        // Static counterpart of _getType; both return the same definition, so changing one means
        // changing the other.
        return StructDefinitions.LBServiceListResult_2;
    }


    /**
     * Return canonical name of the structure
     * 
     * @return Canonical type name of the structure.
     */
    public String _getCanonicalName() {
        // When a StructValue was supplied, its own name is reported, and it can differ from the
        // static type name returned by _getCanonicalTypeName.
        if (this.__dynamicStructureFields != null) {
            return this.__dynamicStructureFields.getName();
        } else {
            return StructDefinitions.LBServiceListResult_2.getName();
        }
    }


    /**
     * Return the bindings canonical name of this structure instance
     * 
     * @return Canonical name of this structure
     */
    public static String _getCanonicalTypeName() {
        return LBServiceListResult._getClassType().getName();
    }


    /**
     * Create empty StructValue instance
     * 
     * @return Empty StructValue instance
     */
    private static StructValue createEmptyStructValue() {
        // Named with the static canonical type name. This is the fallback used by _getDataValue
        // and _setDynamicField.
        return new StructValue(LBServiceListResult._getCanonicalTypeName());
    }


    /**
     * Build up property values from {@link StructValue}
     * 
     * @param structValue Structure value from which the structure will be
     * loaded.
     * @return Newly created instance of the structure bindings.
     */
    public static LBServiceListResult _newInstance(StructValue structValue) {
        // Only stores the given value as the dynamic-field store; the protected constructor
        // describes the null case and sharing.
        LBServiceListResult result = new LBServiceListResult(structValue);
        return result;
    }


    /**
     * Build up property values from {@link StructValue}
     * 
     * @param structValue Structure value from which the structure will be
     * loaded.
     * @return Newly created instance of the structure bindings.
     */
    public static LBServiceListResult _newInstance2(StructValue structValue) {
        // Behaves exactly like _newInstance.
        LBServiceListResult result = new LBServiceListResult(structValue);
        return result;
    }


    /**
     * Builder class for {@link LBServiceListResult} instances.
     * 
     * <p>Builder instances can be constructed directly, using the default
     * constructor. Each field has a corresponding <code>set...</code>
     * method. Use these methods to set the desired parameters, and then call
     * {@link Builder#build} to construct the instance.</p>
     * 
     * @see LBServiceListResult#LBServiceListResult
     */
    public static final class Builder {

        /**
         * Hyperlink references to other resources.
         */
        private List<ResourceLink> links;
        /**
         * Schema identifier for this resource.
         */
        private String schema;
        /**
         * Link to this resource.
         */
        private SelfResourceLink self;
        /**
         * Opaque cursor to be used for getting next page of records (supplied
         * by current result page).
         */
        private String cursor;
        /**
         * The estimated total number of results across all pages for the
         * query.
         */
        private Long resultCount;
        /**
         * Indicates the sort order.
         */
        private Boolean sortAscending;
        /**
         * Field by which records are sorted
         */
        private String sortBy;
        /**
         * Subset of LBService instances
         */
        private List<LBService> results;


        /**
         * Every field starts null, and each one is optional in the type, so build() with nothing
         * set gives an instance whose fields are all unset.
         */
        public Builder() {
        }


        /**
         * Setter for the {@link Builder#links} attribute. 
         * 
         * @param links List of {@link ResourceLink} instances -  {@link
         * LBServiceListResult#getLinks}.
         * @return Builder instance of the structure.
         */

        public Builder setLinks(List<ResourceLink> links) {
            this.links = links;
            return this;
        }


        /**
         * Setter for the {@link Builder#schema} attribute. 
         * 
         * @param schema Value to be set - {@link LBServiceListResult#getSchema}
         * .
         * @return Builder instance of the structure.
         */

        public Builder setSchema(String schema) {
            this.schema = schema;
            return this;
        }


        /**
         * Setter for the {@link Builder#self} attribute. 
         * 
         * @param self Value to be set - {@link LBServiceListResult#getSelf}.
         * @return Builder instance of the structure.
         */

        public Builder setSelf(SelfResourceLink self) {
            this.self = self;
            return this;
        }


        /**
         * Setter for the {@link Builder#cursor} attribute. 
         * 
         * @param cursor Value to be set - {@link LBServiceListResult#getCursor}
         * .
         * @return Builder instance of the structure.
         */

        public Builder setCursor(String cursor) {
            this.cursor = cursor;
            return this;
        }


        /**
         * Setter for the {@link Builder#resultCount} attribute. 
         * 
         * @param resultCount Value to be set - {@link
         * LBServiceListResult#getResultCount}.
         * @return Builder instance of the structure.
         */

        public Builder setResultCount(Long resultCount) {
            this.resultCount = resultCount;
            return this;
        }


        /**
         * Setter for the {@link Builder#sortAscending} attribute. 
         * 
         * @param sortAscending Value to be set - {@link
         * LBServiceListResult#getSortAscending}.
         * @return Builder instance of the structure.
         */

        public Builder setSortAscending(Boolean sortAscending) {
            this.sortAscending = sortAscending;
            return this;
        }


        /**
         * Setter for the {@link Builder#sortBy} attribute. 
         * 
         * @param sortBy Value to be set - {@link LBServiceListResult#getSortBy}
         * .
         * @return Builder instance of the structure.
         */

        public Builder setSortBy(String sortBy) {
            this.sortBy = sortBy;
            return this;
        }


        /**
         * Setter for the {@link Builder#results} attribute. 
         * 
         * @param results Value to be set - {@link LBServiceListResult#getResults}
         * .
         * @return Builder instance of the structure.
         */

        public Builder setResults(List<LBService> results) {
            this.results = results;
            return this;
        }


        /**
         * Builds a new {@link LBServiceListResult} instance.
         * 
         * @return New {@link LBServiceListResult} instance.
         */
        public LBServiceListResult build() {
            // The built instance shares references with the builder, because lists passed to
            // setLinks or setResults are not copied. Changing such a list afterwards shows in
            // every instance built from it. Each call returns a new instance, so the builder can
            // be reused.
            LBServiceListResult result = new LBServiceListResult();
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
     * Defines the wire form of this structure: the field names, their types, and the Java
     * property, getter and setter that each field maps to.
     */
    static StructType __initStructType() {
        StructType.FieldNameDetails fd = null;
        List<ConstraintValidator> validators = null;
        // LinkedHashMap keeps the fields in the order they are declared below. The name map is
        // only looked up, so a plain HashMap is enough.
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameMap = new HashMap<String, StructType.FieldNameDetails>();
        // _links
        fields.put("_links", new OptionalType(new ListType(new TypeReference<StructType>() {
            public StructType resolve() {
                return StructDefinitions.resourceLink;
            }
        })));
        // The property, getter and setter names must match the members of this class exactly. The
        // entry is keyed by the wire name that getCanonicalName returns.
        fd = new StructType.FieldNameDetails("_links", "links", "getLinks", "setLinks");
        fieldNameMap.put(fd.getCanonicalName(), fd);
        // _schema
        fields.put("_schema", new OptionalType(new StringType()));
        fd = new StructType.FieldNameDetails("_schema", "schema", "getSchema", "setSchema");
        fieldNameMap.put(fd.getCanonicalName(), fd);
        // _self
        fields.put("_self", new OptionalType(new TypeReference<StructType>() {
            public StructType resolve() {
                return StructDefinitions.selfResourceLink;
            }
        }));
        fd = new StructType.FieldNameDetails("_self", "self", "getSelf", "setSelf");
        fieldNameMap.put(fd.getCanonicalName(), fd);
        // cursor
        fields.put("cursor", new OptionalType(new StringType()));
        fd = new StructType.FieldNameDetails("cursor", "cursor", "getCursor", "setCursor");
        fieldNameMap.put(fd.getCanonicalName(), fd);
        // result_count
        fields.put("result_count", new OptionalType(new IntegerType()));
        fd = new StructType.FieldNameDetails("result_count", "resultCount", "getResultCount", "setResultCount");
        fieldNameMap.put(fd.getCanonicalName(), fd);
        // sort_ascending
        fields.put("sort_ascending", new OptionalType(new BooleanType()));
        fd = new StructType.FieldNameDetails("sort_ascending", "sortAscending", "getSortAscending", "setSortAscending");
        fieldNameMap.put(fd.getCanonicalName(), fd);
        // sort_by
        fields.put("sort_by", new OptionalType(new StringType()));
        fd = new StructType.FieldNameDetails("sort_by", "sortBy", "getSortBy", "setSortBy");
        fieldNameMap.put(fd.getCanonicalName(), fd);
        // results
        fields.put("results", new OptionalType(new ListType(new TypeReference<StructType>() {
            public StructType resolve() {
                return StructDefinitions.LBService_2;
            }
        })));
        fd = new StructType.FieldNameDetails("results", "results", "getResults", "setResults");
        fieldNameMap.put(fd.getCanonicalName(), fd);
        // No constraint validators are attached, so checks come from the field types alone.
        return new StructType(
            "com.vmware.nsx_policy.model.LB_service_list_result",
            fields,
            LBServiceListResult.class,
            validators,
            false,
            null,
            fieldNameMap,
            null,
            null
        );
    }


}
