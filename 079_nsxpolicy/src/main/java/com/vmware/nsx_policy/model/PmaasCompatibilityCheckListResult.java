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
 * Pmaas Compatibility Check List Result.
 */
public final class PmaasCompatibilityCheckListResult implements Serializable, StaticStructure {

    private static final long serialVersionUID = 1L;

    private List<ResourceLink> links;

    private String schema;

    private SelfResourceLink self;

    private String cursor;

    private Long resultCount;

    private Boolean sortAscending;

    private String sortBy;

    private List<PmaasCompatibilityCheckResult> results;

    /**
     * Holds fields beyond the static ones. It stays null until _setDynamicField or the StructValue
     * constructor sets it.
     */
    protected StructValue __dynamicStructureFields;



    public List<ResourceLink> getLinks() {
        return this.links;
    }


    /**
     * Stores the caller's list by reference. Later changes to that list are visible here and in
     * the next _getDataValue.
     */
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


    public List<PmaasCompatibilityCheckResult> getResults() {
        return this.results;
    }


    public void setResults(List<PmaasCompatibilityCheckResult> results) {
        this.results = results;
    }

    /**
     * @return The {@link StructType} representing this structure
     */
    public StructType _getType() {
        return StructDefinitions.pmaasCompatibilityCheckListResult;
    }

    /**
     * @return The {@link StructValue} representing this structure
     */
    public StructValue _getDataValue() {
        StructValue dataValue = null;
        if (__dynamicStructureFields != null) {
            // _updateDataValue writes into the result of copy(), not into __dynamicStructureFields
            // itself. Dynamic entries are laid down first, so a static field of the same name
            // replaces them.
            dataValue = __dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * Update the {@link StructValue} with the data present in this class instance
     *
     * @param dataValue The {@link StructValue} to update
     */
    protected void _updateDataValue(StructValue dataValue) {
        // Every static field is written on every call, null ones included, so the class fields
        // always win over same-named dynamic entries. The keys are the wire names declared in
        // __initStructType, not the Java property names.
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
     * Validates the constraints on an instance of {@link PmaasCompatibilityCheckListResult}.
     */
    public void _validate() {
        // Checks the merged value, so dynamic entries and the current static fields are validated
        // together. The value is rebuilt on each call.
        _getType().validate(this._getDataValue());
    }

    @Override
    public boolean equals(Object obj) {
        return BindingsUtil.areEqual(this, obj);
    }

    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    @Override
    public String toString() {
        return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
    }

    /**
     * Checks whether this instance holds data for the {@code clazz} type
     *
     * @param clazz The {@link Structure} sub-class for which the check should be performed
     * @return True if this instance holds data for the {@code clazz} type and false otherwise
     */
    public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
        // Uses a freshly built data value, so the held StructValue's name counts when one exists.
        return BindingsUtil.hasTypeNameOf(this._getDataValue(), clazz);
    }

    /**
     * Converts this {@link PmaasCompatibilityCheckListResult} instance to an instance of the {@code clazz}
     * type
     *
     * @param clazz The {@link Structure} sub-class corresponding to the result type
     * @param <T> The {@link Structure} sub-class corresponding to the result type
     * @return The converted {@link PmaasCompatibilityCheckListResult} instance as an instance of the
     *     {@code clazz} type
     */
    public <T extends Structure> T _convertTo(Class<T> clazz) {
        // The cast to T is unchecked, so a mismatch with clazz shows up only where the result is
        // used.
        return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
    }

    /**
     * Sets a dynamic {@link PmaasCompatibilityCheckListResult} field
     *
     * @param name name of the field to be set
     * @param value value of the field to be set
     */
    public void _setDynamicField(String name, DataValue value) {
        // Only wire names such as "_links" or "result_count" are rejected. The Java names "links"
        // or "resultCount" pass this check and become ordinary dynamic fields.
        if (this._getType().getFieldNames().contains(name)) {
            throw new BindingsException("The structure contains static field with name " +
                    name);
        }
        if (this.__dynamicStructureFields == null) {
            // Created on first use. An instance that never gets a dynamic field keeps this null,
            // and _getCanonicalName then falls back to the class type name.
            this.__dynamicStructureFields = createEmptyStructValue();
        }
        this.__dynamicStructureFields.setField(name, value);
    }

    /**
     * Gets a dynamic {@link PmaasCompatibilityCheckListResult} field
     *
     * @param name name of the field to get
     */
    public DataValue _getDynamicField(String name) {
        // A missing name is an error rather than a null return. This holds both when no dynamic
        // value exists and when that value lacks the name.
        if (this.__dynamicStructureFields != null && this.__dynamicStructureFields.getFieldNames().contains(name)) {
            return this.__dynamicStructureFields.getField(name);
        }
        throw new BindingsException("The structure doesn't contain dynamic field with name " +
                name);
    }

    /**
     * Gets names of dynamic {@link PmaasCompatibilityCheckListResult} fields
     */
    public Set<String> _getDynamicFieldNames() {
        if (this.__dynamicStructureFields == null) {
            // Empty when nothing dynamic is held. Otherwise these are the names carried by the
            // held value, which for an instance made from a StructValue is whatever that value
            // brought with it.
            return Collections.<String>emptySet();
        }
        return this.__dynamicStructureFields.getFieldNames();
    }

    /**
     * Returns the {@link StructType} for the current {@link PmaasCompatibilityCheckListResult} class
     */
    public static StructType _getClassType() {
        return StructDefinitions.pmaasCompatibilityCheckListResult;
    }

    /**
     * Returns the canonical name for the current {@link Structure} class
     */
    public String _getCanonicalName() {
        // An instance made from a StructValue reports that value's name, which need not equal the
        // class type name that _getCanonicalTypeName returns.
        if (this.__dynamicStructureFields != null) {
            return this.__dynamicStructureFields.getName();
        }
        return StructDefinitions.pmaasCompatibilityCheckListResult.getName();
    }

    /**
     * Returns the fully qualified canonical type name for {@link PmaasCompatibilityCheckListResult} class
     */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    /**
     * Returns a new instance of empty {@link PmaasCompatibilityCheckListResult} {@link StructValue}
     */
    private static StructValue createEmptyStructValue() {
        // Named with the class type name and holding no fields.
        return new StructValue(_getCanonicalTypeName());
    }

    /**
     * Returns a new instance of {@link PmaasCompatibilityCheckListResult} from a {@link StructValue}
     *
     * @param value {@link StructValue} representing the class
     */
    public static PmaasCompatibilityCheckListResult _newInstance(StructValue value) {
        return new PmaasCompatibilityCheckListResult(value);
    }

    /**
     * Returns a new instance of {@link PmaasCompatibilityCheckListResult} from a {@link StructValue}
     *
     * @param value {@link StructValue} representing the class
     */
    public static PmaasCompatibilityCheckListResult _newInstance2(StructValue value) {
        // Behaves exactly like _newInstance. Neither checks the value's name or fields before
        // wrapping it.
        return new PmaasCompatibilityCheckListResult(value);
    }

    /**
     * The whole StructValue is kept as the dynamic part and the typed fields stay null here, so
     * the getters return null until the setters are called.
     */
    protected PmaasCompatibilityCheckListResult(StructValue dynamicStructureFields) {
        this.__dynamicStructureFields = dynamicStructureFields;
    }

    /**
     * Leaves every field null and holds no dynamic value.
     */
    public PmaasCompatibilityCheckListResult() {
    }

    /**
     * Builder class for {@link PmaasCompatibilityCheckListResult} class
     */
    public final static class Builder {


        private List<ResourceLink> links;



        private String schema;



        private SelfResourceLink self;



        private String cursor;



        private Long resultCount;



        private Boolean sortAscending;



        private String sortBy;



        private List<PmaasCompatibilityCheckResult> results;

        /**
         * Set the links field
         *
         * @param links Field value
         * @return This builder instance 
         */
        public Builder setLinks(List<ResourceLink> links) {
            // The list is kept by reference here and passed on unchanged by build().
            this.links = links;
            return this;
        }

        /**
         * Set the schema field
         *
         * @param schema Field value
         * @return This builder instance 
         */
        public Builder setSchema(String schema) {
            this.schema = schema;
            return this;
        }

        /**
         * Set the self field
         *
         * @param self Field value
         * @return This builder instance 
         */
        public Builder setSelf(SelfResourceLink self) {
            this.self = self;
            return this;
        }

        /**
         * Set the cursor field
         *
         * @param cursor Field value
         * @return This builder instance 
         */
        public Builder setCursor(String cursor) {
            this.cursor = cursor;
            return this;
        }

        /**
         * Set the resultCount field
         *
         * @param resultCount Field value
         * @return This builder instance 
         */
        public Builder setResultCount(Long resultCount) {
            this.resultCount = resultCount;
            return this;
        }

        /**
         * Set the sortAscending field
         *
         * @param sortAscending Field value
         * @return This builder instance 
         */
        public Builder setSortAscending(Boolean sortAscending) {
            this.sortAscending = sortAscending;
            return this;
        }

        /**
         * Set the sortBy field
         *
         * @param sortBy Field value
         * @return This builder instance 
         */
        public Builder setSortBy(String sortBy) {
            this.sortBy = sortBy;
            return this;
        }

        /**
         * Set the results field
         *
         * @param results Field value
         * @return This builder instance 
         */
        public Builder setResults(List<PmaasCompatibilityCheckResult> results) {
            this.results = results;
            return this;
        }

        /**
         * Build a new {@link PmaasCompatibilityCheckListResult} instance with the provided values
         */
        public PmaasCompatibilityCheckListResult build() {
            // Each call returns a new instance with no dynamic fields. List values are shared with
            // the builder and with instances built earlier.
            PmaasCompatibilityCheckListResult result = new PmaasCompatibilityCheckListResult();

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

    static StructType __initStructType() {
        StructType.FieldNameDetails fieldNameDetail = null;
        // Stays null, so no struct-level constraints are attached to this type.
        List<ConstraintValidator> validators = null;
        // LinkedHashMap keeps insertion order, so the struct's fields keep the order in which they
        // are put here.
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldDetailsMap = new HashMap<String, StructType.FieldNameDetails>();
        // Every field is wrapped in OptionalType, so each may be null and none is required by the
        // type.
        fields.put("_links",
                new OptionalType((new ListType(
                            new TypeReference<StructType>() {

            @Override
            public StructType resolve() {
                    // Resolved only when resolve() is called, so StructDefinitions.resourceLink
                    // need not be set yet while this type is being built.
                    return StructDefinitions.resourceLink;
}
})
        )));
        // Ties the wire name "_links" to the property "links" and its accessors. These strings
        // must match the getter and setter names above.
        fieldNameDetail = new StructType.FieldNameDetails("_links", "links", "getLinks", "setLinks");
        fieldDetailsMap.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);
        fields.put("_schema",
                new OptionalType(
                        new StringType()
        ));
        fieldNameDetail = new StructType.FieldNameDetails("_schema", "schema", "getSchema", "setSchema");
        fieldDetailsMap.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);
        fields.put("_self",
                new OptionalType(
                            new TypeReference<StructType>() {

            @Override
            public StructType resolve() {
                    return StructDefinitions.selfResourceLink;
}
}

        ));
        fieldNameDetail = new StructType.FieldNameDetails("_self", "self", "getSelf", "setSelf");
        fieldDetailsMap.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);
        fields.put("cursor",
                new OptionalType(
                        new StringType()
        ));
        fieldNameDetail = new StructType.FieldNameDetails("cursor", "cursor", "getCursor", "setCursor");
        fieldDetailsMap.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);
        // The integer wire type is carried in the Long field resultCount.
        fields.put("result_count",
                new OptionalType(
                        new IntegerType()
        ));
        fieldNameDetail = new StructType.FieldNameDetails("result_count", "resultCount", "getResultCount", "setResultCount");
        fieldDetailsMap.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);
        fields.put("sort_ascending",
                new OptionalType(
                        new BooleanType()
        ));
        fieldNameDetail = new StructType.FieldNameDetails("sort_ascending", "sortAscending", "getSortAscending", "setSortAscending");
        fieldDetailsMap.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);
        fields.put("sort_by",
                new OptionalType(
                        new StringType()
        ));
        fieldNameDetail = new StructType.FieldNameDetails("sort_by", "sortBy", "getSortBy", "setSortBy");
        fieldDetailsMap.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);
        fields.put("results",
                new OptionalType((new ListType(
                            new TypeReference<StructType>() {

            @Override
            public StructType resolve() {
                    return StructDefinitions.pmaasCompatibilityCheckResult;
}
})
        )));
        fieldNameDetail = new StructType.FieldNameDetails("results", "results", "getResults", "setResults");
        fieldDetailsMap.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);
        return new StructType("com.vmware.nsx_policy.model.pmaas_compatibility_check_list_result", fields, PmaasCompatibilityCheckListResult.class, validators, false, null, fieldDetailsMap, null, null);
    }
}
