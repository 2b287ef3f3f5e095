package com.vmware.nsx_policy.model;

import java.util.List;

/**
 * Holds paginated results
 */
public final class TransitGatewayAttachmentListResult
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
    private List<TransitGatewayAttachment> results;

    /**
     * Dynamic fields of the structure, or the data value this instance was created from.
     * Values are added by <noformat> <pre>obj._setDynamicField(String, DataValue)</pre> </noformat>
     */
    protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

    /**
     * Nothing is set here: no fields and no wrapped struct. Builder.build relies on this.
     */
    public TransitGatewayAttachmentListResult() {
    }

    /**
     * The struct is kept as given, and the Java fields stay null. A later _getDataValue therefore
     * writes null over the struct's static fields unless setters run first.
     */
    protected TransitGatewayAttachmentListResult(com.vmware.vapi.data.StructValue __dynamicStructureFields) {
        this.__dynamicStructureFields = __dynamicStructureFields;
    }

    /**
     * Property getter for {@link TransitGatewayAttachmentListResult#links}
     *
     * @return {@link TransitGatewayAttachmentListResult#links}
     */
    public List<ResourceLink> getLinks() {
        // Returns the live list, so edits through it change this object.
        return this.links;
    }

    /**
     * Property setter {@link TransitGatewayAttachmentListResult#links} .
     *
     * @see TransitGatewayAttachmentListResult#getLinks()
     */
    public void setLinks(List<ResourceLink> links) {
        // Keeps the caller's reference; null is allowed.
        this.links = links;
    }

    /**
     * Property getter for {@link TransitGatewayAttachmentListResult#schema}
     *
     * @return {@link TransitGatewayAttachmentListResult#schema}
     */
    public String getSchema() {
        return this.schema;
    }

    /**
     * Property setter {@link TransitGatewayAttachmentListResult#schema} .
     *
     * @see TransitGatewayAttachmentListResult#getSchema()
     */
    public void setSchema(String schema) {
        this.schema = schema;
    }

    /**
     * Property getter for {@link TransitGatewayAttachmentListResult#self}
     *
     * @return {@link TransitGatewayAttachmentListResult#self}
     */
    public SelfResourceLink getSelf() {
        return this.self;
    }

    /**
     * Property setter {@link TransitGatewayAttachmentListResult#self} .
     *
     * @see TransitGatewayAttachmentListResult#getSelf()
     */
    public void setSelf(SelfResourceLink self) {
        this.self = self;
    }

    /**
     * Property getter for {@link TransitGatewayAttachmentListResult#cursor}
     *
     * @return {@link TransitGatewayAttachmentListResult#cursor}
     */
    public String getCursor() {
        return this.cursor;
    }

    /**
     * Property setter {@link TransitGatewayAttachmentListResult#cursor} .
     *
     * @see TransitGatewayAttachmentListResult#getCursor()
     */
    public void setCursor(String cursor) {
        this.cursor = cursor;
    }

    /**
     * Property getter for {@link TransitGatewayAttachmentListResult#resultCount}
     *
     * @return {@link TransitGatewayAttachmentListResult#resultCount}
     */
    public Long getResultCount() {
        return this.resultCount;
    }

    /**
     * Property setter {@link TransitGatewayAttachmentListResult#resultCount} .
     *
     * @see TransitGatewayAttachmentListResult#getResultCount()
     */
    public void setResultCount(Long resultCount) {
        this.resultCount = resultCount;
    }

    /**
     * Property getter for {@link TransitGatewayAttachmentListResult#sortAscending}
     *
     * @return {@link TransitGatewayAttachmentListResult#sortAscending}
     */
    public Boolean getSortAscending() {
        return this.sortAscending;
    }

    /**
     * Property setter {@link TransitGatewayAttachmentListResult#sortAscending} .
     *
     * @see TransitGatewayAttachmentListResult#getSortAscending()
     */
    public void setSortAscending(Boolean sortAscending) {
        this.sortAscending = sortAscending;
    }

    /**
     * Property getter for {@link TransitGatewayAttachmentListResult#sortBy}
     *
     * @return {@link TransitGatewayAttachmentListResult#sortBy}
     */
    public String getSortBy() {
        return this.sortBy;
    }

    /**
     * Property setter {@link TransitGatewayAttachmentListResult#sortBy} .
     *
     * @see TransitGatewayAttachmentListResult#getSortBy()
     */
    public void setSortBy(String sortBy) {
        this.sortBy = sortBy;
    }

    /**
     * Property getter for {@link TransitGatewayAttachmentListResult#results}
     *
     * @return {@link TransitGatewayAttachmentListResult#results}
     */
    public List<TransitGatewayAttachment> getResults() {
        return this.results;
    }

    /**
     * Property setter {@link TransitGatewayAttachmentListResult#results} .
     *
     * @see TransitGatewayAttachmentListResult#getResults()
     */
    public void setResults(List<TransitGatewayAttachment> results) {
        this.results = results;
    }

    /**
     * Previously serialized instances deserialize only while this value stays the same.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Return the VAPI type associated with this structure
     * 
     * @return instance of {@link com.vmware.vapi.bindings.type.StructType}
     */
    @Override
    public com.vmware.vapi.bindings.type.StructType _getType() {
        // This matches _getClassType, so the type seen through an instance equals the class-level
        // type.
        return StructDefinitions.transitGatewayAttachmentListResult;
    }

    /**
     * Return dataValue of this structure
     * 
     * @return instance of {@link com.vmware.vapi.data.StructValue}
     */
    @Override
    public com.vmware.vapi.data.StructValue _getDataValue() {
        com.vmware.vapi.data.StructValue result = null;
        // The stored struct is never handed to _updateDataValue directly; its copy() is. Whatever
        // extra fields it holds, such as dynamic fields or fields from the value it was made from,
        // pass into the result.
        if (this.__dynamicStructureFields != null) {
            result = this.__dynamicStructureFields.copy();
        }
        else {
            result = createEmptyStructValue();
        }
        // Order matters here. The static fields are written after the base is chosen, so this
        // object's Java fields, null ones included, replace any same-named value in the wrapped
        // struct.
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
        // Each wire name must equal a key in __fields from __initStructType, because its type is
        // fetched by that name through _getType().getField.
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
        // Validation checks a newly built data value covering static and dynamic fields alike, and
        // it rebuilds that value each time.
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
        // The full data value is rebuilt on each call before the type name is checked.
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
        // This is an unchecked generic cast. A mismatched result fails with ClassCastException
        // only at the caller's assignment.
        return (T) com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz, com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance());
    }

    /**
     * Sets the specified dynamic field with value in <code>fieldValue</code> 
     * @see TransitGatewayAttachmentListResult#_getDynamicField
     * @see TransitGatewayAttachmentListResult#_getDynamicFieldNames
     * @param fieldName key name for the dynamic field.
     * @param fieldValue value of the dynamic field.
    */
    @Override
    public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
        // A name already used by a static field is refused with BindingsException. Otherwise
        // _updateDataValue would silently overwrite the dynamic value.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + fieldName);
        }
        // The dynamic struct is created only on the first set, so the null checks elsewhere cover
        // instances that never had one.
        if (this.__dynamicStructureFields == null) {
           this.__dynamicStructureFields = createEmptyStructValue();
        }
        this.__dynamicStructureFields.setField(fieldName, fieldValue);
    }

    /**
     * Fetches the specified dynamic field
     * @see TransitGatewayAttachmentListResult#_setDynamicField
     * @see TransitGatewayAttachmentListResult#_getDynamicFieldNames
     * @param fieldName key name for the dynamic field.
     * @return field value of the dynamic field.
    */
    @Override
    public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
        // The method throws BindingsException rather than returning null both when no struct
        // exists and when the name is absent.
        if (this.__dynamicStructureFields != null && this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
            return this.__dynamicStructureFields.getField(fieldName);
        } 
        throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
    }

    /**
     * Gets the names of the dynamic fields
     * @see TransitGatewayAttachmentListResult#_getDynamicField
     * @see TransitGatewayAttachmentListResult#_setDynamicField
     * @return field names of the dynamic fields.
    */
    @Override
    public java.util.Set<String> _getDynamicFieldNames() {
        // The empty case returns an immutable set. Otherwise the names come straight from the
        // wrapped struct, so for an instance made from a data value they can include static field
        // names.
        if (this.__dynamicStructureFields == null) {
            return java.util.Collections.emptySet();
        }
        return this.__dynamicStructureFields.getFieldNames();
    }

    /**
     * @return struct type of {@link TransitGatewayAttachmentListResult} 
    */
    public static com.vmware.vapi.bindings.type.StructType _getClassType() {
        return StructDefinitions.transitGatewayAttachmentListResult;
    }

    /**
     * @return qualified structure name for the current type, in this case {@link TransitGatewayAttachmentListResult} 
    */
    public String _getCanonicalName() {
        // The wrapped struct's name takes precedence, so the result can differ from
        // _getCanonicalTypeName for an instance made from a data value.
        if (this.__dynamicStructureFields != null) {
            return this.__dynamicStructureFields.getName();
        }
        return StructDefinitions.transitGatewayAttachmentListResult.getName();
    }

    /**
     * @return canonical type name. {@link String} 
    */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    /**
     * Creates an empty {@link com.vmware.vapi.data.StructValue} with {@link TransitGatewayAttachmentListResult} as its type name, without any fields in it.
    */
    private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
        // Creates a field-less struct named with the class type name, used for new data values and
        // the lazily created dynamic field holder.
        return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
    }

    /**
     * Creates a {@link com.vmware.vapi.bindings.Structure} from the input data value {@link com.vmware.vapi.data.StructValue} 
    */
    public static TransitGatewayAttachmentListResult _newInstance(com.vmware.vapi.data.StructValue dataValue) {
        // This does the same as _newInstance2: the struct goes to the protected constructor
        // unread.
        return new TransitGatewayAttachmentListResult(dataValue);
    }

    /**
     * Creates a {@link com.vmware.vapi.bindings.Structure} from the input data value {@link com.vmware.vapi.data.StructValue} 
    */
    public static TransitGatewayAttachmentListResult _newInstance2(com.vmware.vapi.data.StructValue dataValue) {
        return new TransitGatewayAttachmentListResult(dataValue);
    }

    /**
     * Builder for TransitGatewayAttachmentListResult.
     */
      public final static class Builder {
        /**
         * These hold the same eight properties as the outer class. All are optional and default to
         * null.
         */
        private List<ResourceLink> links;
        private String schema;
        private SelfResourceLink self;
        private String cursor;
        private Long resultCount;
        private Boolean sortAscending;
        private String sortBy;
        private List<TransitGatewayAttachment> results;

        /**
         * Default constructor 
         */
        public Builder() {
        }

        /**
        * Property setter {@link Builder#links}
        * @param links Represenation of resource
        *  This property is optional and it is not included in the constructor parameters.
        * @see TransitGatewayAttachmentListResult#getLinks()
        */
        public Builder setLinks(List<ResourceLink> links) {
            this.links = links;
            return this;
        }
        /**
        * Property setter {@link Builder#schema}
        * @param schema Schema for this resource
        *  This property is optional and it is not included in the constructor parameters.
        * @see TransitGatewayAttachmentListResult#getSchema()
        */
        public Builder setSchema(String schema) {
            this.schema = schema;
            return this;
        }
        /**
        * Property setter {@link Builder#self}
        * @param self Link to this resource
        *  This property is optional and it is not included in the constructor parameters.
        * @see TransitGatewayAttachmentListResult#getSelf()
        */
        public Builder setSelf(SelfResourceLink self) {
            this.self = self;
            return this;
        }
        /**
        * Property setter {@link Builder#cursor}
        * @param cursor Opaque cursor to be used for getting next page of records (supplied by current result page)
        *  This property is optional and it is not included in the constructor parameters.
        * @see TransitGatewayAttachmentListResult#getCursor()
        */
        public Builder setCursor(String cursor) {
            this.cursor = cursor;
            return this;
        }
        /**
        * Property setter {@link Builder#resultCount}
        * @param resultCount Count of results found (across all pages), set only on first page
        *  This property is optional and it is not included in the constructor parameters.
        * @see TransitGatewayAttachmentListResult#getResultCount()
        */
        public Builder setResultCount(Long resultCount) {
            this.resultCount = resultCount;
            return this;
        }
        /**
        * Property setter {@link Builder#sortAscending}
        * @param sortAscending Sort order, set only in case of explicit sorting request
        *  This property is optional and it is not included in the constructor parameters.
        * @see TransitGatewayAttachmentListResult#getSortAscending()
        */
        public Builder setSortAscending(Boolean sortAscending) {
            this.sortAscending = sortAscending;
            return this;
        }
        /**
        * Property setter {@link Builder#sortBy}
        * @param sortBy Sort column, set only in case of explicit sorting request
        *  This property is optional and it is not included in the constructor parameters.
        * @see TransitGatewayAttachmentListResult#getSortBy()
        */
        public Builder setSortBy(String sortBy) {
            this.sortBy = sortBy;
            return this;
        }
        /**
        * Property setter {@link Builder#results}
        * @param results Paginated results
        *  This property is optional and it is not included in the constructor parameters.
        * @see TransitGatewayAttachmentListResult#getResults()
        */
        public Builder setResults(List<TransitGatewayAttachment> results) {
            this.results = results;
            return this;
        }

        /**
        * @return newly built TransitGatewayAttachmentListResult {@link TransitGatewayAttachmentListResult}  
        */
        public TransitGatewayAttachmentListResult build() {
            // The built instance has no wrapped struct, so its canonical name is the class type
            // name. The builder's list references are shared with the built instance, not
            // duplicated.
            TransitGatewayAttachmentListResult result =  new TransitGatewayAttachmentListResult();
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
     * Builds the struct type. Use {@link TransitGatewayAttachmentListResult#_getClassType} instead. 
     */
    static com.vmware.vapi.bindings.type.StructType __initStructType() {
        com.vmware.vapi.bindings.type.StructType.FieldNameDetails fieldNameDetails = null;
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> __structConstraintValidators = null ;
        // Insertion order of __fields is kept by the LinkedHashMap. The name details map is keyed
        // by wire name, and its order does not matter.
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> __fields = new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
        java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> __fieldNameDetails =
                new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
        // All fields are wrapped in OptionalType. The element struct is resolved lazily through
        // resolve(), not when this method runs.
        __fields.put("_links", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
            @Override
            public com.vmware.vapi.bindings.type.StructType resolve() {
                return StructDefinitions.resourceLink;
            }})));
        // Wire name, Java field name, getter and setter are linked only through these strings.
        // They must follow any rename.
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("_links",
                "links", "getLinks", "setLinks");
        __fieldNameDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        __fields.put("_schema", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("_schema",
                "schema", "getSchema", "setSchema");
        __fieldNameDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // Unlike "_links" and "results", "_self" holds one struct, not a list.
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
        // The Long field travels as IntegerType.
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
        // The resolved element type must agree with the List<TransitGatewayAttachment> held in the
        // results field.
        __fields.put("results", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
            @Override
            public com.vmware.vapi.bindings.type.StructType resolve() {
                return StructDefinitions.transitGatewayAttachment;
            }})));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("results",
                "results", "getResults", "setResults");
        __fieldNameDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        return new com.vmware.vapi.bindings.type.StructType("com.vmware.nsx_policy.model.transit_gateway_attachment_list_result", __fields, TransitGatewayAttachmentListResult.class, 
        __structConstraintValidators, 
        false, 
        null, __fieldNameDetails, null, null);
    }

}
