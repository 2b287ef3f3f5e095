package com.vmware.nsx_policy.model;

import java.util.List;

/**
 * Holds paginated results
 */
public final class TransitGatewayAttachmentInterfaceStateListResult
    implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {

    /**
     * Represenation of resource
     * 
     */
    private List<ResourceLink> links;

    /**
     * Schema for this resource
     * 
     */
    private String schema;

    /**
     * Link to this resource
     * 
     */
    private SelfResourceLink self;

    /**
     * Opaque cursor to be used for getting next page of records (supplied by current result page)
     * 
     */
    private String cursor;

    /**
     * Count of results found (across all pages), set only on first page
     * 
     */
    private Long resultCount;

    /**
     * Sort order, set only in case of explicit sorting request
     * 
     */
    private Boolean sortAscending;

    /**
     * Sort column, set only in case of explicit sorting request
     * 
     */
    private String sortBy;

    /**
     * Paginated results
     * 
     */
    private List<TransitGatewayAttachmentInterfaceState> results;

    /**
     * Dynamic fields of the structure, or the data value this instance was created from.
     * Values are added by <noformat> <pre>obj._setDynamicField(String, DataValue)</pre> </noformat>
     */
    protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

    /**
     * Leaves every field null and no wrapped struct. Builder.build starts from this constructor.
     */
    public TransitGatewayAttachmentInterfaceStateListResult() {
    }

    /**
     * The given struct becomes the base for _getDataValue and the source of _getCanonicalName.
     * This constructor leaves every Java field null, so _getDataValue writes those nulls over the
     * struct's static fields unless setters are called first.
     */
    protected TransitGatewayAttachmentInterfaceStateListResult(com.vmware.vapi.data.StructValue __dynamicStructureFields) {
        this.__dynamicStructureFields = __dynamicStructureFields;
    }

    /**
     * Property getter for {@link TransitGatewayAttachmentInterfaceStateListResult#links}
     *
     * @return {@link TransitGatewayAttachmentInterfaceStateListResult#links}
     */
    public List<ResourceLink> getLinks() {
        // Returns the stored list itself, so changes made through it alter this object and its
        // next data value.
        return this.links;
    }

    /**
     * Property setter {@link TransitGatewayAttachmentInterfaceStateListResult#links} .
     *
     * @see TransitGatewayAttachmentInterfaceStateListResult#getLinks()
     */
    public void setLinks(List<ResourceLink> links) {
        // Stores the reference as given; null is accepted.
        this.links = links;
    }

    /**
     * Property getter for {@link TransitGatewayAttachmentInterfaceStateListResult#schema}
     *
     * @return {@link TransitGatewayAttachmentInterfaceStateListResult#schema}
     */
    public String getSchema() {
        return this.schema;
    }

    /**
     * Property setter {@link TransitGatewayAttachmentInterfaceStateListResult#schema} .
     *
     * @see TransitGatewayAttachmentInterfaceStateListResult#getSchema()
     */
    public void setSchema(String schema) {
        this.schema = schema;
    }

    /**
     * Property getter for {@link TransitGatewayAttachmentInterfaceStateListResult#self}
     *
     * @return {@link TransitGatewayAttachmentInterfaceStateListResult#self}
     */
    public SelfResourceLink getSelf() {
        return this.self;
    }

    /**
     * Property setter {@link TransitGatewayAttachmentInterfaceStateListResult#self} .
     *
     * @see TransitGatewayAttachmentInterfaceStateListResult#getSelf()
     */
    public void setSelf(SelfResourceLink self) {
        this.self = self;
    }

    /**
     * Property getter for {@link TransitGatewayAttachmentInterfaceStateListResult#cursor}
     *
     * @return {@link TransitGatewayAttachmentInterfaceStateListResult#cursor}
     */
    public String getCursor() {
        return this.cursor;
    }

    /**
     * Property setter {@link TransitGatewayAttachmentInterfaceStateListResult#cursor} .
     *
     * @see TransitGatewayAttachmentInterfaceStateListResult#getCursor()
     */
    public void setCursor(String cursor) {
        this.cursor = cursor;
    }

    /**
     * Property getter for {@link TransitGatewayAttachmentInterfaceStateListResult#resultCount}
     *
     * @return {@link TransitGatewayAttachmentInterfaceStateListResult#resultCount}
     */
    public Long getResultCount() {
        return this.resultCount;
    }

    /**
     * Property setter {@link TransitGatewayAttachmentInterfaceStateListResult#resultCount} .
     *
     * @see TransitGatewayAttachmentInterfaceStateListResult#getResultCount()
     */
    public void setResultCount(Long resultCount) {
        this.resultCount = resultCount;
    }

    /**
     * Property getter for {@link TransitGatewayAttachmentInterfaceStateListResult#sortAscending}
     *
     * @return {@link TransitGatewayAttachmentInterfaceStateListResult#sortAscending}
     */
    public Boolean getSortAscending() {
        return this.sortAscending;
    }

    /**
     * Property setter {@link TransitGatewayAttachmentInterfaceStateListResult#sortAscending} .
     *
     * @see TransitGatewayAttachmentInterfaceStateListResult#getSortAscending()
     */
    public void setSortAscending(Boolean sortAscending) {
        this.sortAscending = sortAscending;
    }

    /**
     * Property getter for {@link TransitGatewayAttachmentInterfaceStateListResult#sortBy}
     *
     * @return {@link TransitGatewayAttachmentInterfaceStateListResult#sortBy}
     */
    public String getSortBy() {
        return this.sortBy;
    }

    /**
     * Property setter {@link TransitGatewayAttachmentInterfaceStateListResult#sortBy} .
     *
     * @see TransitGatewayAttachmentInterfaceStateListResult#getSortBy()
     */
    public void setSortBy(String sortBy) {
        this.sortBy = sortBy;
    }

    /**
     * Property getter for {@link TransitGatewayAttachmentInterfaceStateListResult#results}
     *
     * @return {@link TransitGatewayAttachmentInterfaceStateListResult#results}
     */
    public List<TransitGatewayAttachmentInterfaceState> getResults() {
        return this.results;
    }

    /**
     * Property setter {@link TransitGatewayAttachmentInterfaceStateListResult#results} .
     *
     * @see TransitGatewayAttachmentInterfaceStateListResult#getResults()
     */
    public void setResults(List<TransitGatewayAttachmentInterfaceState> results) {
        this.results = results;
    }

    /**
     * Changing this value makes instances serialized under the old value fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Return the VAPI type associated with this structure
     * 
     * @return instance of {@link com.vmware.vapi.bindings.type.StructType}
     */
    @Override
    public com.vmware.vapi.bindings.type.StructType _getType() {
        // This is the same StructDefinitions entry that _getClassType returns, so instance and
        // static lookups agree.
        return StructDefinitions.transitGatewayAttachmentInterfaceStateListResult;
    }

    /**
     * Return dataValue of this structure
     * 
     * @return instance of {@link com.vmware.vapi.data.StructValue}
     */
    @Override
    public com.vmware.vapi.data.StructValue _getDataValue() {
        com.vmware.vapi.data.StructValue result = null;
        // When a wrapped struct exists, its copy() is filled in, not the stored struct. That
        // struct comes from the protected constructor or from an earlier _setDynamicField call.
        // Any fields it holds beyond the eight static ones, dynamic fields included, carry over
        // into the returned value.
        if (this.__dynamicStructureFields != null) {
            result = this.__dynamicStructureFields.copy();
        }
        else {
            result = createEmptyStructValue();
        }
        // This must run after the base struct is chosen. Every static field is written here, so a
        // value the wrapped struct held under a static name is replaced by this object's current
        // Java field, even when that field is null.
        _updateDataValue(result);
        return result;
    }

    /**
     * Update dataValue with internal fields of this structure
     * 
     * @param dataValue
     *     instance of {@link com.vmware.vapi.data.StructValue}
     */
    protected void _updateDataValue(com.vmware.vapi.data.StructValue dataValue) {
        // Each wire name here ("_links", "result_count" and so on) must match a key put into
        // __fields in __initStructType, because the field type is looked up by that name through
        // _getType().getField.
        dataValue.setField("_links", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                this.links, _getType().getField("_links"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("_schema", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                this.schema, _getType().getField("_schema"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("_self", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                this.self, _getType().getField("_self"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("cursor", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                this.cursor, _getType().getField("cursor"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("result_count", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                this.resultCount, _getType().getField("result_count"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("sort_ascending", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                this.sortAscending, _getType().getField("sort_ascending"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("sort_by", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                this.sortBy, _getType().getField("sort_by"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("results", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                this.results, _getType().getField("results"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
    }

    /**
     * Validates this object.
     */
    @Override
    public void _validate() {
        // Validation runs on a freshly built data value, so it sees the current Java fields
        // together with any dynamic fields. Every call rebuilds that value.
        _getType().validate(_getDataValue());
    }

    @Override
    public boolean equals(Object obj) {
        return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, obj);
    }

    @Override
    public int hashCode() {
        return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
    }

    @Override
    public String toString() {
        return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, this.__dynamicStructureFields);
    }

    /**
     * Returns true if structure is of type passed in as input, false otherwise.
     * <p>
     * The actual type of the structure is either same as the input or derived from
     * the input. The existance of any fields in the input that are not present in
     * the structure is not validated.
     *
     * @param clazz structure type {@link Class} to check against
     * @return true if the structure if of type of passed in structure type,
     *      false otherwise.
     */
    @Override
    public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
        // The data value is rebuilt in full on every call just to read its type name.
        return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(this._getDataValue(), clazz);
    }

    /**
     * Converts this object to the subtype passed in as the input parameter
     * <p>
     * This method clones the current object to return an object of the required type.
     * The input class type must be one that belongs to the hierarchy of this class.
     * If the input param is not of the required type, the struct content in the cloned
     * object would not be fully compatible with the input type.
     *
     * @param clazz The required type to return. {@link Class}
     * @return the cloned object of the required type.
     * @throws ClassCastException if the input type is not in the hierarchy of this class
    */
    @Override
    public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
        // The cast is unchecked. If BindingsUtil.convertTo returns something other than clazz, the
        // ClassCastException surfaces where the caller assigns the result.
        return (T) com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz, com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance());
    }

    /**
     * Sets the specified dynamic field with value in <code>fieldValue</code> 
     * @see TransitGatewayAttachmentInterfaceStateListResult#_getDynamicField
     * @see TransitGatewayAttachmentInterfaceStateListResult#_getDynamicFieldNames
     * @param fieldName key name for the dynamic field.
     * @param fieldValue value of the dynamic field.
    */
    @Override
    public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
        // Static field names are reserved. A dynamic field under one of them would be overwritten
        // by _updateDataValue, so it is refused with BindingsException before anything is stored.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + fieldName);
        }
        // The struct is created on first use. An instance that never gets a dynamic field keeps it
        // null, and the null branches in the other methods apply.
        if (this.__dynamicStructureFields == null) {
           this.__dynamicStructureFields = createEmptyStructValue();
        }
        this.__dynamicStructureFields.setField(fieldName, fieldValue);
    }

    /**
     * Fetches the specified dynamic field
     * @see TransitGatewayAttachmentInterfaceStateListResult#_setDynamicField
     * @see TransitGatewayAttachmentInterfaceStateListResult#_getDynamicFieldNames
     * @param fieldName key name for the dynamic field.
     * @return field value of the dynamic field.
    */
    @Override
    public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
        // A missing struct and a missing name both end in BindingsException, so this method never
        // returns null for an absent field.
        if (this.__dynamicStructureFields != null && this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
            return this.__dynamicStructureFields.getField(fieldName);
        } 
        throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
    }

    /**
     * Gets the names of the dynamic fields
     * @see TransitGatewayAttachmentInterfaceStateListResult#_getDynamicField
     * @see TransitGatewayAttachmentInterfaceStateListResult#_setDynamicField
     * @return field names of the dynamic fields.
    */
    @Override
    public java.util.Set<String> _getDynamicFieldNames() {
        // With no struct, an empty immutable set is returned. For an instance made from a data
        // value, the names come unfiltered from that struct, so static field names can appear here
        // too.
        if (this.__dynamicStructureFields == null) {
            return java.util.Collections.emptySet();
        }
        return this.__dynamicStructureFields.getFieldNames();
    }

    /**
     * @return struct type of {@link TransitGatewayAttachmentInterfaceStateListResult} 
    */
    public static com.vmware.vapi.bindings.type.StructType _getClassType() {
        return StructDefinitions.transitGatewayAttachmentInterfaceStateListResult;
    }

    /**
     * @return qualified structure name for the current type, in this case {@link TransitGatewayAttachmentInterfaceStateListResult} 
    */
    public String _getCanonicalName() {
        // A wrapped struct's own name wins. An instance made by _newInstance therefore reports the
        // name of the value it came from, which may differ from _getCanonicalTypeName.
        if (this.__dynamicStructureFields != null) {
            return this.__dynamicStructureFields.getName();
        }
        return StructDefinitions.transitGatewayAttachmentInterfaceStateListResult.getName();
    }

    /**
     * @return canonical type name. {@link String} 
    */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    /**
     * Creates an empty {@link com.vmware.vapi.data.StructValue} with {@link TransitGatewayAttachmentInterfaceStateListResult} as its type name, without any fields in it.
    */
    private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
        // This empty struct carries the class type name. It serves as the base for a fresh data
        // value and as the lazily created dynamic field holder.
        return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
    }

    /**
     * Creates a {@link com.vmware.vapi.bindings.Structure} from the input data value {@link com.vmware.vapi.data.StructValue} 
    */
    public static TransitGatewayAttachmentInterfaceStateListResult _newInstance(com.vmware.vapi.data.StructValue dataValue) {
        // _newInstance and _newInstance2 behave identically. Both pass the struct to the protected
        // constructor without reading or checking it.
        return new TransitGatewayAttachmentInterfaceStateListResult(dataValue);
    }

    /**
     * Creates a {@link com.vmware.vapi.bindings.Structure} from the input data value {@link com.vmware.vapi.data.StructValue} 
    */
    public static TransitGatewayAttachmentInterfaceStateListResult _newInstance2(com.vmware.vapi.data.StructValue dataValue) {
        return new TransitGatewayAttachmentInterfaceStateListResult(dataValue);
    }

    /**
     * Builder for TransitGatewayAttachmentInterfaceStateListResult.
     */
      public final static class Builder {
        /**
         * These mirror the eight static fields. None is required, and any field left unset stays
         * null in the built instance.
         */
        private List<ResourceLink> links;
        private String schema;
        private SelfResourceLink self;
        private String cursor;
        private Long resultCount;
        private Boolean sortAscending;
        private String sortBy;
        private List<TransitGatewayAttachmentInterfaceState> results;

        /**
         * Default constructor 
         */
        public Builder() {
        }

        /**
        * Property setter {@link Builder#links}
        * @param links Represenation of resource
        *  This property is optional and it is not included in the constructor parameters.
        * @see TransitGatewayAttachmentInterfaceStateListResult#getLinks()
        */
        public Builder setLinks(List<ResourceLink> links) {
            this.links = links;
            return this;
        }
        /**
        * Property setter {@link Builder#schema}
        * @param schema Schema for this resource
        *  This property is optional and it is not included in the constructor parameters.
        * @see TransitGatewayAttachmentInterfaceStateListResult#getSchema()
        */
        public Builder setSchema(String schema) {
            this.schema = schema;
            return this;
        }
        /**
        * Property setter {@link Builder#self}
        * @param self Link to this resource
        *  This property is optional and it is not included in the constructor parameters.
        * @see TransitGatewayAttachmentInterfaceStateListResult#getSelf()
        */
        public Builder setSelf(SelfResourceLink self) {
            this.self = self;
            return this;
        }
        /**
        * Property setter {@link Builder#cursor}
        * @param cursor Opaque cursor to be used for getting next page of records (supplied by current result page)
        *  This property is optional and it is not included in the constructor parameters.
        * @see TransitGatewayAttachmentInterfaceStateListResult#getCursor()
        */
        public Builder setCursor(String cursor) {
            this.cursor = cursor;
            return this;
        }
        /**
        * Property setter {@link Builder#resultCount}
        * @param resultCount Count of results found (across all pages), set only on first page
        *  This property is optional and it is not included in the constructor parameters.
        * @see TransitGatewayAttachmentInterfaceStateListResult#getResultCount()
        */
        public Builder setResultCount(Long resultCount) {
            this.resultCount = resultCount;
            return this;
        }
        /**
        * Property setter {@link Builder#sortAscending}
        * @param sortAscending Sort order, set only in case of explicit sorting request
        *  This property is optional and it is not included in the constructor parameters.
        * @see TransitGatewayAttachmentInterfaceStateListResult#getSortAscending()
        */
        public Builder setSortAscending(Boolean sortAscending) {
            this.sortAscending = sortAscending;
            return this;
        }
        /**
        * Property setter {@link Builder#sortBy}
        * @param sortBy Sort column, set only in case of explicit sorting request
        *  This property is optional and it is not included in the constructor parameters.
        * @see TransitGatewayAttachmentInterfaceStateListResult#getSortBy()
        */
        public Builder setSortBy(String sortBy) {
            this.sortBy = sortBy;
            return this;
        }
        /**
        * Property setter {@link Builder#results}
        * @param results Paginated results
        *  This property is optional and it is not included in the constructor parameters.
        * @see TransitGatewayAttachmentInterfaceStateListResult#getResults()
        */
        public Builder setResults(List<TransitGatewayAttachmentInterfaceState> results) {
            this.results = results;
            return this;
        }

        /**
        * @return newly built TransitGatewayAttachmentInterfaceStateListResult {@link TransitGatewayAttachmentInterfaceStateListResult}  
        */
        public TransitGatewayAttachmentInterfaceStateListResult build() {
            // Each build returns a new instance with no wrapped struct, so its canonical name is
            // always the class type name. Lists are passed by reference, so later changes to a
            // list given to the builder show in every instance built from it.
            TransitGatewayAttachmentInterfaceStateListResult result =  new TransitGatewayAttachmentInterfaceStateListResult();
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
     * Builds the struct type. Use {@link TransitGatewayAttachmentInterfaceStateListResult#_getClassType} instead. 
     */
    static com.vmware.vapi.bindings.type.StructType __initStructType() {
        com.vmware.vapi.bindings.type.StructType.FieldNameDetails fieldNameDetails = null;
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> __structConstraintValidators = null ;
        // The LinkedHashMap keeps fields in the order they are put here. FieldNameDetails go into
        // a plain HashMap keyed by wire name, where order plays no part.
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> __fields = new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
        java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> __fieldNameDetails =
                new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
        // Every field is declared optional. The list element type is looked up only when resolve()
        // runs, not while this method builds the type.
        __fields.put("_links", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
            @Override
            public com.vmware.vapi.bindings.type.StructType resolve() {
                return StructDefinitions.resourceLink;
            }})));
        // This ties wire name "_links" to the Java field "links" and its accessors by name.
        // Renaming the field, getter or setter means changing these strings too.
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("_links",
                "links", "getLinks", "setLinks");
        __fieldNameDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        __fields.put("_schema", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("_schema",
                "schema", "getSchema", "setSchema");
        __fieldNameDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // "_self" is a single struct reference, not a list, unlike "_links" and "results".
        __fields.put("_self", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
            @Override
            public com.vmware.vapi.bindings.type.StructType resolve() {
                return StructDefinitions.selfResourceLink;
            }}));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("_self",
                "self", "getSelf", "setSelf");
        __fieldNameDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        __fields.put("cursor", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("cursor",
                "cursor", "getCursor", "setCursor");
        __fieldNameDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // The wire type is IntegerType while the Java field is Long.
        __fields.put("result_count", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("result_count",
                "resultCount", "getResultCount", "setResultCount");
        __fieldNameDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        __fields.put("sort_ascending", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.BooleanType()));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("sort_ascending",
                "sortAscending", "getSortAscending", "setSortAscending");
        __fieldNameDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        __fields.put("sort_by", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("sort_by",
                "sortBy", "getSortBy", "setSortBy");
        __fieldNameDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // The element type resolved here must match the
        // List<TransitGatewayAttachmentInterfaceState> used by getResults and setResults.
        __fields.put("results", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
            @Override
            public com.vmware.vapi.bindings.type.StructType resolve() {
                return StructDefinitions.transitGatewayAttachmentInterfaceState;
            }})));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("results",
                "results", "getResults", "setResults");
        __fieldNameDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        return new com.vmware.vapi.bindings.type.StructType("com.vmware.nsx_policy.model.transit_gateway_attachment_interface_state_list_result", __fields, TransitGatewayAttachmentInterfaceStateListResult.class, 
        __structConstraintValidators, 
        false, 
        null, __fieldNameDetails, null, null);
    }

}
