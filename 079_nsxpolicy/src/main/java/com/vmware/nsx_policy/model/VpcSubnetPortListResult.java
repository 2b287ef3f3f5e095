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
import java.util.List;

/**
 * Paged Collection of VpcSubnetPorts
 */
public final class VpcSubnetPortListResult 
    implements Serializable, StaticStructure {

    private List<ResourceLink> links;
    private String schema;
    private SelfResourceLink self;
    private String cursor;
    /**
     * Kept as Long to match the IntegerType declared for result_count. Null means the count is
     * absent.
     */
    private Long resultCount;
    private Boolean sortAscending;
    private String sortBy;
    /**
     * Null and an empty list are different states. Both are written out by _updateDataValue.
     */
    private List<VpcSubnetPort> results;





    /**
     * Initializes a new {@link Builder} to construct instances of
     * {@link VpcSubnetPortListResult}.
     * @see VpcSubnetPortListResult
     */
    public final static class Builder {
        private List<ResourceLink> links;

        private String schema;

        private SelfResourceLink self;

        private String cursor;

        private Long resultCount;

        private Boolean sortAscending;

        private String sortBy;

        private List<VpcSubnetPort> results;



        /**
         * Set the value of property 
         * {@link VpcSubnetPortListResult#links}.
         * @param links The links to be set as the property value. 
         * This property is optional.
         * @return Builder instance for method chaining.
         */
        public Builder setLinks(
            List<ResourceLink> links) {
            this.links = links;
            return this;
        }

        /**
         * Set the value of property 
         * {@link VpcSubnetPortListResult#schema}.
         * @param schema The schema to be set as the property value. 
         * This property is optional.
         * @return Builder instance for method chaining.
         */
        public Builder setSchema(
            String schema) {
            this.schema = schema;
            return this;
        }

        /**
         * Set the value of property 
         * {@link VpcSubnetPortListResult#self}.
         * @param self The self to be set as the property value. 
         * This property is optional.
         * @return Builder instance for method chaining.
         */
        public Builder setSelf(
            SelfResourceLink self) {
            this.self = self;
            return this;
        }

        /**
         * Set the value of property 
         * {@link VpcSubnetPortListResult#cursor}.
         * @param cursor The cursor to be set as the property value. 
         * This property is optional.
         * @return Builder instance for method chaining.
         */
        public Builder setCursor(
            String cursor) {
            this.cursor = cursor;
            return this;
        }

        /**
         * Set the value of property 
         * {@link VpcSubnetPortListResult#resultCount}.
         * @param resultCount The resultCount to be set as the property value. 
         * This property is optional.
         * @return Builder instance for method chaining.
         */
        public Builder setResultCount(
            Long resultCount) {
            this.resultCount = resultCount;
            return this;
        }

        /**
         * Set the value of property 
         * {@link VpcSubnetPortListResult#sortAscending}.
         * @param sortAscending The sortAscending to be set as the property value. 
         * This property is optional.
         * @return Builder instance for method chaining.
         */
        public Builder setSortAscending(
            Boolean sortAscending) {
            this.sortAscending = sortAscending;
            return this;
        }

        /**
         * Set the value of property 
         * {@link VpcSubnetPortListResult#sortBy}.
         * @param sortBy The sortBy to be set as the property value. 
         * This property is optional.
         * @return Builder instance for method chaining.
         */
        public Builder setSortBy(
            String sortBy) {
            this.sortBy = sortBy;
            return this;
        }

        /**
         * Set the value of property 
         * {@link VpcSubnetPortListResult#results}.
         * @param results The results to be set as the property value. 
         * This property is optional.
         * @return Builder instance for method chaining.
         */
        public Builder setResults(
            List<VpcSubnetPort> results) {
            this.results = results;
            return this;
        }

        /**
         * Build an instance of {@link VpcSubnetPortListResult} with the properties set on this
         * builder.
         * @return The instance of <tt>VpcSubnetPortListResult</tt> as configured on this Builder.
         */
        public VpcSubnetPortListResult build() {
            // Each build returns a new instance, but the lists are handed over by reference.
            // Instances built from the same builder therefore share them.
            VpcSubnetPortListResult _result = new VpcSubnetPortListResult();
            _result.setLinks(this.links);
            _result.setSchema(this.schema);
            _result.setSelf(this.self);
            _result.setCursor(this.cursor);
            _result.setResultCount(this.resultCount);
            _result.setSortAscending(this.sortAscending);
            _result.setSortBy(this.sortBy);
            _result.setResults(this.results);
            return _result;
        }
    }




	/**
	 * Every property starts as null, which counts as absent.
	 */
	public VpcSubnetPortListResult() {
    }

    
    /**
     * Get the value of property 
     * {@link VpcSubnetPortListResult#links}.
     * @return The value set on the instance; may be <tt>null</tt>.
     */
    public List<ResourceLink> getLinks() {
        return this.links;
    }

    /**
     * Set the value of property 
     * {@link VpcSubnetPortListResult#links} on this instance.
     * @param links The links to be set as the property value. 
     * This property is optional.
     */
    public void setLinks(
        List<ResourceLink> links) {
        this.links = links;
    }

    /**
     * Get the value of property 
     * {@link VpcSubnetPortListResult#schema}.
     * @return The value set on the instance; may be <tt>null</tt>.
     */
    public String getSchema() {
        return this.schema;
    }

    /**
     * Set the value of property 
     * {@link VpcSubnetPortListResult#schema} on this instance.
     * @param schema The schema to be set as the property value. 
     * This property is optional.
     */
    public void setSchema(
        String schema) {
        this.schema = schema;
    }

    /**
     * Get the value of property 
     * {@link VpcSubnetPortListResult#self}.
     * @return The value set on the instance; may be <tt>null</tt>.
     */
    public SelfResourceLink getSelf() {
        return this.self;
    }

    /**
     * Set the value of property 
     * {@link VpcSubnetPortListResult#self} on this instance.
     * @param self The self to be set as the property value. 
     * This property is optional.
     */
    public void setSelf(
        SelfResourceLink self) {
        this.self = self;
    }

    /**
     * Get the value of property 
     * {@link VpcSubnetPortListResult#cursor}.
     * @return The value set on the instance; may be <tt>null</tt>.
     */
    public String getCursor() {
        return this.cursor;
    }

    /**
     * Set the value of property 
     * {@link VpcSubnetPortListResult#cursor} on this instance.
     * @param cursor The cursor to be set as the property value. 
     * This property is optional.
     */
    public void setCursor(
        String cursor) {
        this.cursor = cursor;
    }

    /**
     * Get the value of property 
     * {@link VpcSubnetPortListResult#resultCount}.
     * @return The value set on the instance; may be <tt>null</tt>.
     */
    public Long getResultCount() {
        return this.resultCount;
    }

    /**
     * Set the value of property 
     * {@link VpcSubnetPortListResult#resultCount} on this instance.
     * @param resultCount The resultCount to be set as the property value. 
     * This property is optional.
     */
    public void setResultCount(
        Long resultCount) {
        this.resultCount = resultCount;
    }

    /**
     * Get the value of property 
     * {@link VpcSubnetPortListResult#sortAscending}.
     * @return The value set on the instance; may be <tt>null</tt>.
     */
    public Boolean getSortAscending() {
        return this.sortAscending;
    }

    /**
     * Set the value of property 
     * {@link VpcSubnetPortListResult#sortAscending} on this instance.
     * @param sortAscending The sortAscending to be set as the property value. 
     * This property is optional.
     */
    public void setSortAscending(
        Boolean sortAscending) {
        this.sortAscending = sortAscending;
    }

    /**
     * Get the value of property 
     * {@link VpcSubnetPortListResult#sortBy}.
     * @return The value set on the instance; may be <tt>null</tt>.
     */
    public String getSortBy() {
        return this.sortBy;
    }

    /**
     * Set the value of property 
     * {@link VpcSubnetPortListResult#sortBy} on this instance.
     * @param sortBy The sortBy to be set as the property value. 
     * This property is optional.
     */
    public void setSortBy(
        String sortBy) {
        this.sortBy = sortBy;
    }

    /**
     * Get the value of property 
     * {@link VpcSubnetPortListResult#results}.
     * @return The value set on the instance; may be <tt>null</tt>.
     */
    public List<VpcSubnetPort> getResults() {
        return this.results;
    }

    /**
     * Set the value of property 
     * {@link VpcSubnetPortListResult#results} on this instance.
     * @param results The results to be set as the property value. 
     * This property is optional.
     */
    public void setResults(
        List<VpcSubnetPort> results) {
        this.results = results;
    }

    @Override
    public StructType _getType() {
        return StructDefinitions.vpcSubnetPortListResult;
    }


    /**
     * Builds a fresh value on every call: any dynamic fields go in first, then every static field
     * is written over them, so the result always carries all eight static keys, null ones
     * included.
     */
    public StructValue _getDataValue() {
        StructValue dataValue;
        if (__dynamicStructureFields != null) {
            // Works on a copy so that writing the static fields below leaves the stored dynamic
            // fields as they were.
            dataValue = __dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * Each key here must equal a key put into fields in __initStructType, because the field type
     * is looked up by that key. The leading underscore on _links, _schema and _self is part of the
     * wire name; the Java fields drop it.
     */
    protected void _updateDataValue(
        StructValue structValue) {
        structValue.setField(
            "_links",
            BindingsUtil.toDataValue(this.links, _getType().getField("_links"),
                TypeConverterImpl.getZonedDateTimeInstance())
        );
        structValue.setField(
            "_schema",
            BindingsUtil.toDataValue(this.schema, _getType().getField("_schema"),
                TypeConverterImpl.getZonedDateTimeInstance())
        );
        structValue.setField(
            "_self",
            BindingsUtil.toDataValue(this.self, _getType().getField("_self"),
                TypeConverterImpl.getZonedDateTimeInstance())
        );
        structValue.setField(
            "cursor",
            BindingsUtil.toDataValue(this.cursor, _getType().getField("cursor"),
                TypeConverterImpl.getZonedDateTimeInstance())
        );
        structValue.setField(
            "result_count",
            BindingsUtil.toDataValue(this.resultCount, _getType().getField("result_count"),
                TypeConverterImpl.getZonedDateTimeInstance())
        );
        structValue.setField(
            "sort_ascending",
            BindingsUtil.toDataValue(this.sortAscending, _getType().getField("sort_ascending"),
                TypeConverterImpl.getZonedDateTimeInstance())
        );
        structValue.setField(
            "sort_by",
            BindingsUtil.toDataValue(this.sortBy, _getType().getField("sort_by"),
                TypeConverterImpl.getZonedDateTimeInstance())
        );
        structValue.setField(
            "results",
            BindingsUtil.toDataValue(this.results, _getType().getField("results"),
                TypeConverterImpl.getZonedDateTimeInstance())
        );
     }

    /**
     * Checks the full data value, dynamic fields included, against the struct type. Every field is
     * declared optional, so an instance with all fields null passes.
     */
    public void _validate() {
        _getType().validate(this._getDataValue());
     }

    /**
     * Compares the specified <tt>Object</tt> with this instance for equality. Returns <tt>true</tt> * if and only if the specified <tt>Object</tt> is also an instance of the same type
     * and all attributes are equal.
     * @return <tt>true</tt> if the specified <tt>Object</tt> is equal to this instance, * <tt>false</tt> otherwise.
     */
    @Override
    public boolean equals(Object obj) {
        // Equality and hash code both come from BindingsUtil. Changing one without the other
        // breaks their contract for hash-based collections.
        return BindingsUtil.areEqual(this, obj);
    }

    /**
     * Returns a hash code value for this instance.
     * @return hash code for this instance
     */
    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    /**
     * @return string representation of the instance.
     */
    @Override
    public String toString() {
        // Passes the dynamic fields along so they appear in the text as well.
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    /**
     * Rebuilds the whole data value on each call, so this check is not cheap.
     */
    public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
        return BindingsUtil.hasTypeNameOf(this._getDataValue(), clazz);
    }

    public <T extends Structure> T _convertTo(Class<T> clazz) {
        // The cast is unchecked. A mismatch between clazz and what convertTo returns surfaces only
        // where the result is used.
        return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
    }

    /**
     * A name already declared as a static field is refused, so a dynamic field can never shadow
     * one of the eight properties. The backing struct is created on first use.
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
     * Throws instead of returning null when the name is absent, including when no dynamic field
     * was ever set. Check _getDynamicFieldNames first.
     */
    public DataValue _getDynamicField(String name) {
        if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(name)) {
            return __dynamicStructureFields.getField(name);
        } else {
            throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
        }
    }

    /**
     * Never returns null. With no dynamic fields, an empty immutable set comes back.
     */
    public java.util.Set<String> _getDynamicFieldNames() {
        if (__dynamicStructureFields == null) {
            return java.util.Collections.emptySet();
        } else{
            return __dynamicStructureFields.getFieldNames();
        }
    }

    /**
     * The given value is stored as is, and none of the static Java fields are filled from it.
     */
    protected VpcSubnetPortListResult(StructValue dataValue) {
        this.__dynamicStructureFields = dataValue;
    }
    protected StructValue __dynamicStructureFields;

    public static StructType _getClassType() {
        return StructDefinitions.vpcSubnetPortListResult;
    }

    /**
     * Prefers the name carried by the wrapped value. For an instance made by _newInstance, that
     * name comes from the caller's struct rather than from the type definition.
     */
    public String _getCanonicalName() {
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        }
        return StructDefinitions.vpcSubnetPortListResult.getName();
    }

    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    // Create an empty structure value
    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }

    /**
     * Both factories behave the same: each wraps the given value through the protected
     * constructor.
     */
    public static VpcSubnetPortListResult _newInstance(StructValue dataValue) {
        return new VpcSubnetPortListResult(dataValue);
    }

    public static VpcSubnetPortListResult _newInstance2(StructValue dataValue) {
       return new VpcSubnetPortListResult(dataValue);
    }

    /**
     * Changing this makes previously serialized instances unreadable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Builds the type that StructDefinitions hands out as vpcSubnetPortListResult. Field order
     * follows insertion, because fields is a LinkedHashMap.
     */
    static StructType __initStructType() {
        StructType.FieldNameDetails fieldNameDetails = null;
        // Left null because this type declares no cross-field constraints.
        java.util.List<ConstraintValidator> fieldValidators = null;
        java.util.Map<String, Type> fields = new java.util.LinkedHashMap<String, Type>();
        java.util.Map<String, StructType.FieldNameDetails> fieldNameDetailsMap = new java.util.HashMap<String, StructType.FieldNameDetails>();
        // The element type goes through a TypeReference, so resourceLink is read from
        // StructDefinitions only when resolve() is called, not while this type is being built.
        fields.put("_links", new OptionalType(new ListType(new TypeReference<StructType>() {@Override
        public StructType resolve() {
            return StructDefinitions.resourceLink;
        }})));
        // Pairs the wire name with the Java property, getter and setter names. These strings must
        // stay in step with the accessors in this class.
        fieldNameDetails = new StructType.FieldNameDetails("_links", "links", "getLinks", "setLinks");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("_schema", new OptionalType(new StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("_schema", "schema", "getSchema", "setSchema");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("_self", new OptionalType(new TypeReference<StructType>() {@Override
        public StructType resolve() {
            return StructDefinitions.selfResourceLink;
        }}));
        fieldNameDetails = new StructType.FieldNameDetails("_self", "self", "getSelf", "setSelf");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("cursor", new OptionalType(new StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("cursor", "cursor", "getCursor", "setCursor");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // The Java field holding this value is a Long.
        fields.put("result_count", new OptionalType(new IntegerType()));
        fieldNameDetails = new StructType.FieldNameDetails("result_count", "resultCount", "getResultCount", "setResultCount");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("sort_ascending", new OptionalType(new BooleanType()));
        fieldNameDetails = new StructType.FieldNameDetails("sort_ascending", "sortAscending", "getSortAscending", "setSortAscending");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("sort_by", new OptionalType(new StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("sort_by", "sortBy", "getSortBy", "setSortBy");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("results", new OptionalType(new ListType(new TypeReference<StructType>() {@Override
        public StructType resolve() {
            return StructDefinitions.vpcSubnetPort;
        }})));
        fieldNameDetails = new StructType.FieldNameDetails("results", "results", "getResults", "setResults");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // createEmptyStructValue stamps this same name on new values, through
        // _getCanonicalTypeName.
        return new StructType("com.vmware.nsx_policy.model.vpc_subnet_port_list_result",
                              fields,
                              VpcSubnetPortListResult.class,
                              fieldValidators,
                              false,
                              null,
                              fieldNameDetailsMap,
                              null,
                              null);
    }

}
