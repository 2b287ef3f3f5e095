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
import com.vmware.vapi.internal.bindings.BindingsUtil;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.io.Serializable;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Binding for the vAPI structure named com.vmware.nsx_policy.model.ids_signature_list_result: a
 * list of IdsSignature plus cursor, count and sort details. Instances are mutable and no access to
 * them is synchronized.
 */
public final class IdsSignatureListResult implements Serializable, StaticStructure {

    /**
     * Serial version UID for serialization and deserialization.
     *
     */
    private static final long serialVersionUID = 1L;

    /**
     * Lists are held by reference: the setters store the caller's list and the getters return it.
     * Changes made to it later show through this object and through its data value.
     */
    private List<ResourceLink> links;
    
    private String schema;
    
    private SelfResourceLink self;
    
    private String cursor;
    
    /**
     * result_count is declared IntegerType and held as Long. Null leaves it absent.
     */
    private Long resultCount;
    
    private Boolean sortAscending;
    
    private String sortBy;
    
    private List<IdsSignature> results;

    /**
     * Dynamic structure fields are needed for structure serialization and
     * deserialization.
     *
     */
    protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

    /**
     * Default constructor of {@link IdsSignatureListResult}.
     */
    public IdsSignatureListResult() {
    }

    /**
     * Constructor accepting the dynamic structure fields, used for structure
     * serialization and deserialization purpose.
     *
     * @param __dynamicStructureFields Dynamic structure field names and values.
     */
    protected IdsSignatureListResult(com.vmware.vapi.data.StructValue __dynamicStructureFields) {
        this.__dynamicStructureFields = __dynamicStructureFields;
    }

    /**
     * Return the links property of this structure.
     *
     * @return The property value associated with links.
     */
    public List<ResourceLink> getLinks() {
        return this.links;
    }

    /**
     * Set the links property of this structure.
     *
     * @param links The property value associated with links.
     */
    public void setLinks(List<ResourceLink> links) {
        this.links = links;
    }

    /**
     * Return the schema property of this structure.
     *
     * @return The property value associated with schema.
     */
    public String getSchema() {
        return this.schema;
    }

    /**
     * Set the schema property of this structure.
     *
     * @param schema The property value associated with schema.
     */
    public void setSchema(String schema) {
        this.schema = schema;
    }

    /**
     * Return the self property of this structure.
     *
     * @return The property value associated with self.
     */
    public SelfResourceLink getSelf() {
        return this.self;
    }

    /**
     * Set the self property of this structure.
     *
     * @param self The property value associated with self.
     */
    public void setSelf(SelfResourceLink self) {
        this.self = self;
    }

    /**
     * Return the cursor property of this structure.
     *
     * @return The property value associated with cursor.
     */
    public String getCursor() {
        return this.cursor;
    }

    /**
     * Set the cursor property of this structure.
     *
     * @param cursor The property value associated with cursor.
     */
    public void setCursor(String cursor) {
        this.cursor = cursor;
    }

    /**
     * Return the resultCount property of this structure.
     *
     * @return The property value associated with resultCount.
     */
    public Long getResultCount() {
        return this.resultCount;
    }

    /**
     * Set the resultCount property of this structure.
     *
     * @param resultCount The property value associated with resultCount.
     */
    public void setResultCount(Long resultCount) {
        this.resultCount = resultCount;
    }

    /**
     * Return the sortAscending property of this structure.
     *
     * @return The property value associated with sortAscending.
     */
    public Boolean getSortAscending() {
        return this.sortAscending;
    }

    /**
     * Set the sortAscending property of this structure.
     *
     * @param sortAscending The property value associated with sortAscending.
     */
    public void setSortAscending(Boolean sortAscending) {
        this.sortAscending = sortAscending;
    }

    /**
     * Return the sortBy property of this structure.
     *
     * @return The property value associated with sortBy.
     */
    public String getSortBy() {
        return this.sortBy;
    }

    /**
     * Set the sortBy property of this structure.
     *
     * @param sortBy The property value associated with sortBy.
     */
    public void setSortBy(String sortBy) {
        this.sortBy = sortBy;
    }

    /**
     * Return the results property of this structure.
     *
     * @return The property value associated with results.
     */
    public List<IdsSignature> getResults() {
        return this.results;
    }

    /**
     * Set the results property of this structure.
     *
     * @param results The property value associated with results.
     */
    public void setResults(List<IdsSignature> results) {
        this.results = results;
    }

    /**
     * Get the dynamic structure type representing this instance.
     *
     * @return Structure type representing this instance.
     */
    public StructType _getType() {
        return StructDefinitions.idsSignatureListResult;
    }

    /**
     * Get the {@link com.vmware.vapi.data.StructValue} representing this
     * instance.
     *
     * @return StructValue representing this instance.
     */
    public com.vmware.vapi.data.StructValue _getDataValue() {
        com.vmware.vapi.data.StructValue dataValue;
        if (__dynamicStructureFields != null) {
            dataValue = __dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }
        // Dynamic fields are placed first and _updateDataValue writes the static ones after them,
        // so a static property always replaces a dynamic entry of the same name. Such an entry can
        // only come in through the constructor, since _setDynamicField rejects static names.
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * Update the {@link com.vmware.vapi.data.StructValue} with the field values
     * defined in the {@link IdsSignatureListResult} instance.
     *
     * @param dataValue Refers to the {@link com.vmware.vapi.data.StructValue}
     *   where the values are set.
     */
    protected void _updateDataValue(com.vmware.vapi.data.StructValue dataValue) {
        // Keys are the wire names from __initStructType, not the Java names: resultCount becomes
        // "result_count" and links becomes "_links". Each key must match a registered one, because
        // getField looks up the field type by this string. Null properties are passed on
        // unchanged, which every OptionalType field permits.
        dataValue.setField("_links", BindingsUtil.toDataValue(this.links, _getType().getField("_links"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("_schema", BindingsUtil.toDataValue(this.schema, _getType().getField("_schema"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("_self", BindingsUtil.toDataValue(this.self, _getType().getField("_self"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("cursor", BindingsUtil.toDataValue(this.cursor, _getType().getField("cursor"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("result_count", BindingsUtil.toDataValue(this.resultCount, _getType().getField("result_count"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("sort_ascending", BindingsUtil.toDataValue(this.sortAscending, _getType().getField("sort_ascending"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("sort_by", BindingsUtil.toDataValue(this.sortBy, _getType().getField("sort_by"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("results", BindingsUtil.toDataValue(this.results, _getType().getField("results"), TypeConverterImpl.getZonedDateTimeInstance()));
    }

    /**
     * Validate this {@link IdsSignatureListResult} instance.
     */
    public void _validate() {
        // A fresh data value is built on each call, so the check covers the current static values
        // together with any dynamic fields.
        _getType().validate(_getDataValue());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(Object obj) {
        // Equality and hashCode are both delegated to BindingsUtil, which keeps them consistent
        // with each other. Change them together.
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
     * Get string representation of this {@link IdsSignatureListResult} instance.
     *
     * @return String representation of this instance.
     */
    @Override
    public String toString() {
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    /** {@inheritDoc} */
    public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
        // A full data value, including the dynamic fields, is built on every call.
        return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
    }

    /** {@inheritDoc} */
    public <T extends Structure> T _convertTo(Class<T> clazz) {
        return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
    }

    /** {@inheritDoc} */
    public void _setDynamicField(String fieldName,
                                   com.vmware.vapi.data.DataValue fieldValue) {
        if (_getType().getFieldNames().contains(fieldName)) {
            // Static names are refused because _getDataValue writes static properties last and
            // would silently replace the dynamic entry. This keeps the dynamic set disjoint from
            // the type's own fields.
            throw new BindingsException("The structure contains static field with name " + fieldName);
        }
        if (this.__dynamicStructureFields == null) {
            // The store is created lazily and named with the canonical type name, so an instance
            // with no dynamic fields keeps it null.
            this.__dynamicStructureFields = createEmptyStructValue();
        }
        this.__dynamicStructureFields.setField(fieldName, fieldValue);
    }

    /** {@inheritDoc} */
    public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
        if (this.__dynamicStructureFields == null || !this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
            // A null store and an unknown name both throw instead of returning null. Check
            // _getDynamicFieldNames first when a field may be absent.
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }
        return this.__dynamicStructureFields.getField(fieldName);
    }

    /** {@inheritDoc} */
    public java.util.Set<String> _getDynamicFieldNames() {
        if (this.__dynamicStructureFields == null) {
            // Collections.emptySet() is immutable, so callers cannot add names through the result.
            return java.util.Collections.emptySet();
        } else {
            return this.__dynamicStructureFields.getFieldNames();
        }
    }

    /**
     * Get the {@link com.vmware.vapi.bindings.type.StructType} for the
     * {@link IdsSignatureListResult} class represented by this binding instance.
     *
     * @return StructType representing this binding instance.
     */
    public static StructType _getClassType() {
        return StructDefinitions.idsSignatureListResult;
    }

    /** {@inheritDoc} */
    public String _getCanonicalName() {
        if (this.__dynamicStructureFields != null) {
            // The name of the StructValue passed to the constructor takes precedence. For
            // instances made by _newInstance this can differ from _getCanonicalTypeName().
            return this.__dynamicStructureFields.getName();
        }
        return StructDefinitions.idsSignatureListResult.getName();
    }

    /**
     * Return the canonical name of IdsSignatureListResult structure.
     *
     * @return Canonical name of IdsSignatureListResult structure.
     */
    public static String _getCanonicalTypeName() {
        
        return _getClassType().getName();
    }

    /**
     * Get {@link com.vmware.vapi.data.StructValue} representation of
     * IdsSignatureListResult structure.
     *
     * @return StructValue representing IdsSignatureListResult structure.
     */
    private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
        return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
    }

    /**
     * Create and return an instance of {@link IdsSignatureListResult} from the data
     * represented by {@link com.vmware.vapi.data.StructValue}.
     *
     * @param structValue StructValue representing the structure data.
     * @return IdsSignatureListResult instance.
     */
    public static IdsSignatureListResult _newInstance(com.vmware.vapi.data.StructValue structValue) {
        // structValue is only kept as dynamic fields. The static properties are not read from it
        // and stay null until their setters are called.
        return new IdsSignatureListResult(structValue);
    }

    /**
     * Create and return an instance of {@link IdsSignatureListResult} from the data
     * represented by {@link com.vmware.vapi.data.StructValue}.
     *
     * @param structValue StructValue representing the structure data.
     * @return IdsSignatureListResult instance.
     */
    public static IdsSignatureListResult _newInstance2(com.vmware.vapi.data.StructValue structValue) {
        // Behaves exactly like _newInstance.
        return new IdsSignatureListResult(structValue);
    }


    /**
     * The Builder carries no dynamic fields. Each build() returns a new instance but hands it the
     * same list references, so instances built from one Builder share their lists.
     */
    public static final class Builder {

        private List<ResourceLink> links;
        private String schema;
        private SelfResourceLink self;
        private String cursor;
        private Long resultCount;
        private Boolean sortAscending;
        private String sortBy;
        private List<IdsSignature> results;

        
        /**
        * Set the <code>IdsSignatureListResult.links</code> field for the resource
        *
        * @param links The property value associated with links.
        * @return Builder instance on which method was invoked.
        */
        public Builder setLinks(List<ResourceLink> links) { 
            this.links = links;
            return this;
        }

        
        /**
        * Set the <code>IdsSignatureListResult.schema</code> field for the resource
        *
        * @param schema The property value associated with schema.
        * @return Builder instance on which method was invoked.
        */
        public Builder setSchema(String schema) { 
            this.schema = schema;
            return this;
        }

        
        /**
        * Set the <code>IdsSignatureListResult.self</code> field for the resource
        *
        * @param self The property value associated with self.
        * @return Builder instance on which method was invoked.
        */
        public Builder setSelf(SelfResourceLink self) { 
            this.self = self;
            return this;
        }

        
        /**
        * Set the <code>IdsSignatureListResult.cursor</code> field for the resource
        *
        * @param cursor The property value associated with cursor.
        * @return Builder instance on which method was invoked.
        */
        public Builder setCursor(String cursor) { 
            this.cursor = cursor;
            return this;
        }

        
        /**
        * Set the <code>IdsSignatureListResult.resultCount</code> field for the resource
        *
        * @param resultCount The property value associated with resultCount.
        * @return Builder instance on which method was invoked.
        */
        public Builder setResultCount(Long resultCount) { 
            this.resultCount = resultCount;
            return this;
        }

        
        /**
        * Set the <code>IdsSignatureListResult.sortAscending</code> field for the resource
        *
        * @param sortAscending The property value associated with sortAscending.
        * @return Builder instance on which method was invoked.
        */
        public Builder setSortAscending(Boolean sortAscending) { 
            this.sortAscending = sortAscending;
            return this;
        }

        
        /**
        * Set the <code>IdsSignatureListResult.sortBy</code> field for the resource
        *
        * @param sortBy The property value associated with sortBy.
        * @return Builder instance on which method was invoked.
        */
        public Builder setSortBy(String sortBy) { 
            this.sortBy = sortBy;
            return this;
        }

        
        /**
        * Set the <code>IdsSignatureListResult.results</code> field for the resource
        *
        * @param results The property value associated with results.
        * @return Builder instance on which method was invoked.
        */
        public Builder setResults(List<IdsSignature> results) { 
            this.results = results;
            return this;
        }

        /**
         * Build the IdsSignatureListResult instance.
         * @return IdsSignatureListResult instance.
         */
        public IdsSignatureListResult build() {
            // The no-arg constructor is used, so the built object has no dynamic fields and
            // _getCanonicalName returns the type's own name.
            IdsSignatureListResult obj = new IdsSignatureListResult();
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
     * <p>Helper function that creates the dynamic structure type definition 
     * {@link com.vmware.vapi.bindings.type.StructType} for type IdsSignatureListResult.</p>
     * 
     */
    static StructType __initStructType() {
        StructType.FieldNameDetails fieldNameDetails = null;
        List<ConstraintValidator> validators = null;

        // LinkedHashMap keeps the fields in the order they are put. The details map is keyed by
        // canonical name, so order is irrelevant there.
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameDetailsMap = new HashMap<String, StructType.FieldNameDetails>();

        
        // The element type is a TypeReference that reads StructDefinitions.resourceLink only when
        // resolve() is called, so that definition need not be set while this method runs.
        fields.put("_links", new OptionalType(new ListType(new TypeReference<StructType>() 
            {
                @Override
                public StructType resolve() {
                    return StructDefinitions.resourceLink;
                }
            }
        )));        
        // The arguments are the wire name, the Java property name, the getter and the setter. The
        // last two must match this class's accessor names exactly.
        fieldNameDetails = new StructType.FieldNameDetails("_links", "links", "getLinks", "setLinks");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        
        fields.put("_schema", new OptionalType(new StringType()));        
        fieldNameDetails = new StructType.FieldNameDetails("_schema", "schema", "getSchema", "setSchema");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        
        fields.put("_self", new OptionalType(new TypeReference<StructType>() 
            {
                @Override
                public StructType resolve() {
                    return StructDefinitions.selfResourceLink;
                }
            }
        ));        
        fieldNameDetails = new StructType.FieldNameDetails("_self", "self", "getSelf", "setSelf");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        
        fields.put("cursor", new OptionalType(new StringType()));        
        fieldNameDetails = new StructType.FieldNameDetails("cursor", "cursor", "getCursor", "setCursor");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        
        fields.put("result_count", new OptionalType(new IntegerType()));        
        fieldNameDetails = new StructType.FieldNameDetails("result_count", "resultCount", "getResultCount", "setResultCount");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        
        fields.put("sort_ascending", new OptionalType(new BooleanType()));        
        fieldNameDetails = new StructType.FieldNameDetails("sort_ascending", "sortAscending", "getSortAscending", "setSortAscending");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        
        fields.put("sort_by", new OptionalType(new StringType()));        
        fieldNameDetails = new StructType.FieldNameDetails("sort_by", "sortBy", "getSortBy", "setSortBy");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        
        fields.put("results", new OptionalType(new ListType(new TypeReference<StructType>() 
            {
                @Override
                public StructType resolve() {
                    return StructDefinitions.idsSignature;
                }
            }
        )));        
        fieldNameDetails = new StructType.FieldNameDetails("results", "results", "getResults", "setResults");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // With validators null no cross-field constraint is attached. Every field is wrapped in
        // OptionalType, so the type requires none of them.
        return new StructType("com.vmware.nsx_policy.model.ids_signature_list_result", fields, 
            IdsSignatureListResult.class, validators, 
            false, null, fieldNameDetailsMap, 
            null, null);
    }

}
