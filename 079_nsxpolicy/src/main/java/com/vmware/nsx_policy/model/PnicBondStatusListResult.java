package com.vmware.nsx_policy.model;

import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Show result of Physical NIC (pnic) bond monitoring status query
 */
public final class PnicBondStatusListResult implements Serializable,
        com.vmware.vapi.bindings.StaticStructure 
{
    /**
     * Changing this value makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * For Search API results, if there are more pages of result for
     * ResourceList, API result list will have links to walk through.
     * 
     */
    private java.util.List<ResourceLink> links;

    /**
     * Identifier to use when querying for schema definition.
     * 
     */
    private String schema;

    /**
     * For Search API results, it might be useful for the application to
     * eliminate the self resource from a list of resources returned.
     * 
     */
    private SelfResourceLink self;

    /**
     * Opaque identifier for the next page of resources.
     * 
     */
    private String cursor;

    /**
     * Count of all search results of search query.
     * 
     */
    private Long resultCount;

    /**
     * Whether results are sorted in ascending order.
     * 
     */
    private Boolean sortAscending;

    /**
     * Field by which results are sorted.
     * 
     */
    private String sortBy;

    /**
     * Show list result of Physical NIC (pnic) bond monitoring status query
     * 
     */
    private java.util.List<PnicBondStatus> results;

    /**
     * Holds values of extra fields whose types are unknown to this structure.
     */
    protected StructValue __dynamicStructureFields;

    /**
     * Default constructor
     */
    public PnicBondStatusListResult() {}
    
    /**
     * This constructor is used internally to deserialize objects
     *
     * @param __dynamicStructureFields holds values of extra fields which are part of the structure. Used for fields
     * whose types are unknown
     */
    protected PnicBondStatusListResult(com.vmware.vapi.data.StructValue __dynamicStructureFields) {
        // The given value is kept by reference and its entries count as dynamic fields. This
        // constructor does not fill the Java fields from it; they stay null until set. A null
        // value is handled by every method here as "no dynamic fields".
        this.__dynamicStructureFields = __dynamicStructureFields;
    }

    /**
     * For Search API results, if there are more pages of result for
     * ResourceList, API result list will have links to walk through.
     * 
     *
     * @return {@link java.util.List} getLinks
     */
    public java.util.List<ResourceLink> getLinks() {
        return links;
    }

    /**
     * For Search API results, if there are more pages of result for
     * ResourceList, API result list will have links to walk through.
     * 
     *
     * @param links setLinks, {@link java.util.List}
     */
    public void setLinks(java.util.List<ResourceLink> links) {
        this.links = links;
    }

    /**
     * Identifier to use when querying for schema definition.
     * 
     *
     * @return {@link String} getSchema
     */
    public String getSchema() {
        return schema;
    }

    /**
     * Identifier to use when querying for schema definition.
     * 
     *
     * @param schema setSchema, {@link String}
     */
    public void setSchema(String schema) {
        this.schema = schema;
    }

    /**
     * For Search API results, it might be useful for the application to
     * eliminate the self resource from a list of resources returned.
     * 
     *
     * @return {@link SelfResourceLink} getSelf
     */
    public SelfResourceLink getSelf() {
        return self;
    }

    /**
     * For Search API results, it might be useful for the application to
     * eliminate the self resource from a list of resources returned.
     * 
     *
     * @param self setSelf, {@link SelfResourceLink}
     */
    public void setSelf(SelfResourceLink self) {
        this.self = self;
    }

    /**
     * Opaque identifier for the next page of resources.
     * 
     *
     * @return {@link String} getCursor
     */
    public String getCursor() {
        return cursor;
    }

    /**
     * Opaque identifier for the next page of resources.
     * 
     *
     * @param cursor setCursor, {@link String}
     */
    public void setCursor(String cursor) {
        this.cursor = cursor;
    }

    /**
     * Count of all search results of search query.
     * 
     *
     * @return {@link Long} getResultCount
     */
    public Long getResultCount() {
        return resultCount;
    }

    /**
     * Count of all search results of search query.
     * 
     *
     * @param resultCount setResultCount, {@link Long}
     */
    public void setResultCount(Long resultCount) {
        this.resultCount = resultCount;
    }

    /**
     * Whether results are sorted in ascending order.
     * 
     *
     * @return {@link Boolean} getSortAscending
     */
    public Boolean getSortAscending() {
        return sortAscending;
    }

    /**
     * Whether results are sorted in ascending order.
     * 
     *
     * @param sortAscending setSortAscending, {@link Boolean}
     */
    public void setSortAscending(Boolean sortAscending) {
        this.sortAscending = sortAscending;
    }

    /**
     * Field by which results are sorted.
     * 
     *
     * @return {@link String} getSortBy
     */
    public String getSortBy() {
        return sortBy;
    }

    /**
     * Field by which results are sorted.
     * 
     *
     * @param sortBy setSortBy, {@link String}
     */
    public void setSortBy(String sortBy) {
        this.sortBy = sortBy;
    }

    /**
     * Show list result of Physical NIC (pnic) bond monitoring status query
     * 
     *
     * @return {@link java.util.List} getResults
     */
    public java.util.List<PnicBondStatus> getResults() {
        return results;
    }

    /**
     * Show list result of Physical NIC (pnic) bond monitoring status query
     * 
     *
     * @param results setResults, {@link java.util.List}
     */
    public void setResults(java.util.List<PnicBondStatus> results) {
        this.results = results;
    }

    /**
     * Return the {@link Type} of the structure
     *
     * @return The {@link Type} of this structure
     */
    public com.vmware.vapi.bindings.type.StructType _getType() {
        // This returns the same static definition as _getClassType, so the type of an instance
        // never depends on its dynamic store; only _getCanonicalName does.
        return StructDefinitions.pnicBondStatusListResult;
    }
    
    /**
     * This method is used internally for serialization and should not be used
     * by developers
     * 
     * @return {@link StructValue} containing the abstract data representation of this structure.
     */
    public com.vmware.vapi.data.StructValue _getDataValue() {
        // Create a new struct value which includes values of unknown fields and update it to
        // include values of known fields from the structure.
        com.vmware.vapi.data.StructValue dataValue;
        if (__dynamicStructureFields != null) {
            // The dynamic store is copied rather than filled directly. Otherwise the setField
            // calls that follow would write the known fields into it, and they would then show up
            // in _getDynamicFieldNames, _getDynamicField and toString.
            dataValue = __dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }
        // Known fields are written after the copy, and setField runs for every one of them. So
        // whenever the dynamic store holds an entry with a known field's name, the value from the
        // Java field wins, even when that field is null.
        _updateDataValue(dataValue);
        return dataValue;
    }
    
    /**
     * Updates the data value with known fields. This method is used internally by the wrapper 
     * and should not be used by developers
     * 
     * @param dataValue {@link StructValue} to which the known fields that are associated with this structure
     *                  should be updated.
     */
    protected void _updateDataValue(com.vmware.vapi.data.StructValue dataValue) {
        // Each key here must match a key registered in __initStructType exactly. The wire names
        // use underscores and, for _links, _schema and _self, a leading underscore, unlike the
        // Java field names.
        dataValue.setField("_links", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.links,
                                 _getType().getField("_links"),
                                 com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("_schema", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.schema,
                                 _getType().getField("_schema"),
                                 com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("_self", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.self,
                                 _getType().getField("_self"),
                                 com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("cursor", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.cursor,
                                 _getType().getField("cursor"),
                                 com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("result_count", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.resultCount,
                                 _getType().getField("result_count"),
                                 com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("sort_ascending", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.sortAscending,
                                 _getType().getField("sort_ascending"),
                                 com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("sort_by", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.sortBy,
                                 _getType().getField("sort_by"),
                                 com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("results", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.results,
                                 _getType().getField("results"),
                                 com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
    }
    
    /**
     * Validates this structure
     */
    public void _validate() {
        // Validation runs on a freshly built data value. It therefore checks dynamic fields along
        // with the known ones, and it costs a full conversion on every call.
        _getType().validate(this._getDataValue());
    }
     
    /**
     * Checks whether the two objects are equal
     * 
     * @param obj The object to be compared
     * @return <tt>true</tt> if the given object is equal to this object,
     *         <tt>false</tt> otherwise
     */
    @Override
    public boolean equals(Object obj) {
        // equals and hashCode both delegate to BindingsUtil, which keeps equal objects at equal
        // hash codes; change the two only together.
        return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, obj);
    }

    /**
     * @return the hash code for the object
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
    }
    

    /**
     * Returns the string representation of the object
     * 
     * @return String representation of the object
     */
    @Override
    public String toString() {
        // The dynamic store is passed along so that unknown fields appear in the text too.
        return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    /**
     * Checks if the structure value is of the same type as the structure represented by the <tt>clazz</tt>
     * 
     * @param clazz A wrapper class that represents a structure
     * @return <tt>true</tt> if the {@link StructValue} of this object is of the same type as the supplied
     *         <tt>clazz</tt>.
     */
    public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
        // Builds the whole data value on every call only to compare its type name.
        return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
    }

    
    /**
     * Converts this object to an instance represented by the <tt>clazz</tt>. This is generally required
     * to convert a structure value from one type to another.
     * 
     * <strong>Note</strong> that the conversion will happen according to the realtionship specified. For e.g., if
     * there are two classes, Derived that inherits from Base class. If the current instance is of Derived type, but if 
     * the supplied <tt>clazz</tt> is of type Base then the method returns an instance of Base type. 
     * 
     * @param clazz Converts this object to an instance represented by the <tt>clazz</tt>
     * @return an instance of type T that represents the type of the supplied <tt>clazz</tt>
     */
    @SuppressWarnings("unchecked")
    public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
        return (T) com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz, 
            com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance());
    }

    /**
     * Sets a dynamic field of this object to the given value
     *
     * @param fieldName Name of the field
     * @param fieldValue the field value
     */
    public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
        com.vmware.vapi.bindings.type.StructType structType = this._getType();
        // A name that is already a static field is refused because _getDataValue writes the known
        // fields after copying the dynamic ones. A dynamic entry under a static name would be
        // silently replaced on every serialization.
        if (structType.getFieldNames().contains(fieldName)) {
            throw new com.vmware.vapi.client.exception.BindingsException(
                "The structure contains static field with name " + fieldName);
        }
        // The store is created lazily, named with this structure's canonical type name. For an
        // instance built without a store, _getCanonicalName gives the same answer before and
        // after.
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(fieldName, fieldValue);
    }

    /**
     * Returns the value of a dynamic field of this object
     *
     * @param fieldName Name of the field
     * @return {@link DataValue} instance that represents the value of the field.
     */
    public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
        // A missing name throws instead of returning null, and it also throws when no dynamic
        // field was ever set. Check _getDynamicFieldNames first to test for a name without an
        // exception.
        if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
            return __dynamicStructureFields.getField(fieldName);
        }
        throw new com.vmware.vapi.client.exception.BindingsException(
            "The structure doesn't contain dynamic field with name " + fieldName);
    }

    /**
     * Retrieves the set of dynamic fields of this object. Ideally, if there are no dynamic fields then
     * the returned set should be empty, but not null.
     *
     * @return A {@link Set} that represents the names of the dynamic fields.
     */
    public Set<String> _getDynamicFieldNames() {
        if (__dynamicStructureFields == null) {
            // Collections.emptySet is immutable, so callers must not add to the returned set.
            return Collections.emptySet();
        }
        return __dynamicStructureFields.getFieldNames();
    }

    /**
     * Returns the {@link Type} of the structure represented by this class
     * 
     * @return The {@link Type} of the structure represented by this class
     */
    public static com.vmware.vapi.bindings.type.StructType _getClassType() {
        return StructDefinitions.pnicBondStatusListResult;
    }
 
    /**
     * Retrieves the canonical name of this structure. The canonical name is usually the name specified
     * in the IDL file. In a typical <strong>non-dynamic</strong> scenario, this should be same as the name returned by
     * calling <code>_getType().getName()</code>. However, in <strong>dynamic</strong> scenario the <tt>StructValue</tt>
     * of this object would contain the canonical name. In that case, the value returned by calling
     * <code>_getType().getName()</code> would be the base structure type and not the canonical name.
     *
     * @return the canonical name of this structure.
     */
    public String _getCanonicalName() {
        // Once a dynamic store exists, its name is reported instead of the class type name. An
        // instance made through _newInstance can therefore report a name that differs from
        // _getCanonicalTypeName.
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        }
        return StructDefinitions.pnicBondStatusListResult.getName();
    }
    
    /**
     * Returns the complete canonical name of the structure represented by this class
     * 
     * @return the complete canonical name of the structure represented by this class
     */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    /**
     * New stores are named with the class's canonical type name, never with the name of an
     * existing dynamic store.
     */
    private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
        return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
    }
    
    /**
     * Creates a new instance of{@link PnicBondStatusListResult} from a {@link StructValue} instance. 
     *
     * <strong>Note:</strong> This method is meant to be used by the internal framework and should not be used
     * by consumers of the APIs.
     *
     * @param value {@link StructValue} instance corresponding to {@link PnicBondStatusListResult}.
     * @return {@link PnicBondStatusListResult} instance that represents the DataValue.
     */
    public static PnicBondStatusListResult _newInstance(com.vmware.vapi.data.StructValue value) {
        // The value is wrapped without copying, so later changes to that StructValue show through
        // as dynamic fields of this instance.
        return new PnicBondStatusListResult(value);
    }

    /**
     * Same as {@link #_newInstance(StructValue)}.
     *
     * @param value {@link StructValue} instance corresponding to {@link PnicBondStatusListResult}.
     * @return {@link PnicBondStatusListResult} instance that represents the DataValue.
     */
    public static PnicBondStatusListResult _newInstance2(com.vmware.vapi.data.StructValue value) {
        // Behaves exactly like _newInstance.
        return new PnicBondStatusListResult(value);
    }
    
    /**
     * Static inner class that helps in constructing instances of its outer class.
     * @ClassInfo struct_class={@link PnicBondStatusListResult} builder_class={@link PnicBondStatusListResult.Builder}
     */
    public static final class Builder {
        /**
         * Every builder field starts out null, which is valid because all fields are registered as
         * optional.
         */
        private java.util.List<ResourceLink> links;
        private String schema;
        private SelfResourceLink self;
        private String cursor;
        private Long resultCount;
        private Boolean sortAscending;
        private String sortBy;
        private java.util.List<PnicBondStatus> results;
        /**
         * Constructor for Builder class of {@link PnicBondStatusListResult}
         * <p> 
         */

         public Builder() {
        }

        /**
         * Sets the links of the structure being built.
         * @param links the links
         *
         * @return The same builder instance.
         */
        public Builder setLinks(java.util.List<ResourceLink> links) {
            // The list is stored by reference and build passes that same reference on. Later
            // changes the caller makes to it show through in every instance built from this
            // builder.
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

        public Builder setResults(java.util.List<PnicBondStatus> results) {
            this.results = results; 
            return this;
        }

        /**
         * @return {@link PnicBondStatusListResult} instance that was created with values
         * from this builder instance.
         */

        public PnicBondStatusListResult build() {
            // Create the structure instance first.
            PnicBondStatusListResult newStructureInstance = new PnicBondStatusListResult();
            // Now set the  values of the structure.
            newStructureInstance.setLinks(links);
            newStructureInstance.setSchema(schema);
            newStructureInstance.setSelf(self);
            newStructureInstance.setCursor(cursor);
            newStructureInstance.setResultCount(resultCount);
            newStructureInstance.setSortAscending(sortAscending);
            newStructureInstance.setSortBy(sortBy);
            newStructureInstance.setResults(results);
            // The instance comes from the default constructor, so it never carries dynamic fields,
            // and any field not set on the builder stays null.
            return newStructureInstance;
        }
    }
    static com.vmware.vapi.bindings.type.StructType __initStructType() {
        com.vmware.vapi.bindings.type.StructType.FieldNameDetails fieldNameDetails = null;
        // Left null, so this type registers no constraint validators.
        List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        // A LinkedHashMap keeps insertion order, so the type receives the fields in the order
        // declared below. The name map is only looked up by key, so a HashMap does.
        Map<String, com.vmware.vapi.bindings.type.Type> fields = new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
        Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameMap
                                   = new HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
        // Every field is wrapped in OptionalType, so null is a valid value for each of the eight
        // fields.
        fields.put("_links", 
                new com.vmware.vapi.bindings.type.OptionalType(
                    new com.vmware.vapi.bindings.type.ListType(
                        new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
                        public StructType resolve() {
                            return StructDefinitions.resourceLink;
                        }
                        }
                        )));
        // Pairs the wire name with the Java field name and this class's accessor names. Rename a
        // field or accessor only together with these strings.
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "_links",
                 "links",
                 "getLinks", "setLinks");
        // Keyed by the wire name, the same key used in fields and in _updateDataValue.
        fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("_schema", 
                new com.vmware.vapi.bindings.type.OptionalType(
                new com.vmware.vapi.bindings.type.StringType()
                    ));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "_schema",
                 "schema",
                 "getSchema", "setSchema");
        fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("_self", 
                new com.vmware.vapi.bindings.type.OptionalType(
                new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
                public StructType resolve() {
                    return StructDefinitions.selfResourceLink;
                }
                }
                    ));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "_self",
                 "self",
                 "getSelf", "setSelf");
        fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("cursor", 
                new com.vmware.vapi.bindings.type.OptionalType(
                new com.vmware.vapi.bindings.type.StringType()
                    ));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "cursor",
                 "cursor",
                 "getCursor", "setCursor");
        fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // The IntegerType on the wire corresponds to the Long field resultCount.
        fields.put("result_count", 
                new com.vmware.vapi.bindings.type.OptionalType(
                new com.vmware.vapi.bindings.type.IntegerType()
                    ));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "result_count",
                 "resultCount",
                 "getResultCount", "setResultCount");
        fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("sort_ascending", 
                new com.vmware.vapi.bindings.type.OptionalType(
                new com.vmware.vapi.bindings.type.BooleanType()
                    ));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "sort_ascending",
                 "sortAscending",
                 "getSortAscending", "setSortAscending");
        fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("sort_by", 
                new com.vmware.vapi.bindings.type.OptionalType(
                new com.vmware.vapi.bindings.type.StringType()
                    ));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "sort_by",
                 "sortBy",
                 "getSortBy", "setSortBy");
        fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // As with _links, the element type is resolved lazily, here from
        // StructDefinitions.pnicBondStatus.
        fields.put("results", 
                new com.vmware.vapi.bindings.type.OptionalType(
                    new com.vmware.vapi.bindings.type.ListType(
                        new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
                        public StructType resolve() {
                            return StructDefinitions.pnicBondStatus;
                        }
                        }
                        )));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "results",
                 "results",
                 "getResults", "setResults");
        fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        return new com.vmware.vapi.bindings.type.StructType(
            "com.vmware.nsx_policy.model.pnic_bond_status_list_result", fields, PnicBondStatusListResult.class, validators, false, null, fieldNameMap, null, null);
    }
}
