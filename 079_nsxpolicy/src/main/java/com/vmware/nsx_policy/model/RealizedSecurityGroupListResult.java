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
 * Paged collection of Realized Security Groups
 * 
 * @param links The server will populate this field when returing the resource. 
 * Ignored on PUT and POST. 
 * @param schema Schema will be applicable only for GET of top level resource. 
 * @param self Link to this resource 
 * @param cursor Indicates the cursor (index) of current page.
 * @param resultCount Count of results found (across all pages), set only on first page
 * @param results Paged Collection of Realized Security Groups
 */
public final class RealizedSecurityGroupListResult implements Serializable, StaticStructure {






    /**
     * The server will populate this field when returing the resource. Ignored on
     * PUT and POST.
     * 
     */

    private List<ResourceLink> links;



    /**
     * Schema will be applicable only for GET of top level resource.
     * 
     */

    private String schema;



    /**
     * Link to this resource
     * 
     */

    private SelfResourceLink self;



    /**
     * Indicates the cursor (index) of current page.
     * 
     */

    private String cursor;



    /**
     * Count of results found (across all pages), set only on first page
     * 
     */

    private Long resultCount;



    /**
     * This field and sortBy are declared optional, so they may be null.
     */
    private Boolean sortAscending;



    private String sortBy;



    /**
     * Paged Collection of Realized Security Groups
     * 
     */

    private List<RealizedSecurityGroup> results;

    /**
     * Default no-arg constructor for deserialization purposes
     *
     */
    public RealizedSecurityGroupListResult() {
    }

    /**
     * Constructor accepting the {@link StructValue} instance that backs this
     * object.
     * <p>
     * Used for dynamic structure creation from StructValue instance
     *
     * @param dynamicStructureFields the associated {@link StructValue} for the
     * object
     */
    protected RealizedSecurityGroupListResult(StructValue dynamicStructureFields) {
        // The value is stored as given, with no check of its name or fields. The static fields,
        // including the lists, start out null and are not filled from it.
        this.__dynamicStructureFields = dynamicStructureFields;
    }

    public List<ResourceLink> getLinks() {
        return links;
    }

    /**
     *
     * @param links The server will populate this field when returing the resource. 
     * Ignored on PUT and POST.
     */
    public void setLinks(List<ResourceLink> links) {
        // The list is stored by reference, so later changes made by the caller to that list are
        // seen here and in _getDataValue.
        this.links = links;
    }

    public String getSchema() {
        return schema;
    }

    /**
     *
     * @param schema Schema will be applicable only for GET of top level resource.
     */
    public void setSchema(String schema) {
        this.schema = schema;
    }

    public SelfResourceLink getSelf() {
        return self;
    }

    /**
     *
     * @param self Link to this resource
     */
    public void setSelf(SelfResourceLink self) {
        this.self = self;
    }

    public String getCursor() {
        return cursor;
    }

    /**
     *
     * @param cursor Indicates the cursor (index) of current page.
     */
    public void setCursor(String cursor) {
        this.cursor = cursor;
    }

    /**
     * This is null on any page after the first, because the count is set only on the first page.
     */
    public Long getResultCount() {
        return resultCount;
    }

    /**
     *
     * @param resultCount Count of results found (across all pages), set only on first page
     */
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

    public List<RealizedSecurityGroup> getResults() {
        return results;
    }

    /**
     *
     * @param results Paged Collection of Realized Security Groups
     */
    public void setResults(List<RealizedSecurityGroup> results) {
        // The list is stored by reference, not copied. A null list and an empty list are different
        // values.
        this.results = results;
    }

    /**
     * %link {@link com.vmware.vapi.bindings.Structure#_getType()} 
     *
     * @return The {@link com.vmware.vapi.bindings.type.StructType} representing
     * the definition of {@link RealizedSecurityGroupListResult}
     */
    public StructType _getType() {
        return StructDefinitions.realizedSecurityGroupListResult;
    }

    /**
     * %link {@link com.vmware.vapi.bindings.Structure#_getDataValue()}
     *
     * @return The {@link com.vmware.vapi.data.StructValue} representing the
     * instance of {@link RealizedSecurityGroupListResult}
     */
    public StructValue _getDataValue() {
        StructValue dataValue;
        if (this.__dynamicStructureFields != null) {
            // Static fields are written into what copy() returns, not into
            // __dynamicStructureFields itself. Passing the backing value straight to
            // _updateDataValue would put all eight static names into it, and they would then
            // appear in _getDynamicFieldNames and _getDynamicField.
            dataValue = this.__dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }
        // This runs after the backing value is taken, so static values win over same-named
        // entries. All eight static fields are written, including null ones.
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * Update the provided {@link com.vmware.vapi.data.StructValue} instance
     * with the values of this instance fields. This is a lower level API to be
     * used with
     * {@link RealizedSecurityGroupListResult#RealizedSecurityGroupListResult(StructValue)} to
     * finely control the creation of a derived structure.
     *
     * @param dataValue {@link com.vmware.vapi.data.StructValue} instance to be
     * updated
     */
    protected void _updateDataValue(StructValue dataValue) {
        // The wire names of links, schema and self carry a leading underscore that the Java names
        // lack. This mapping must match the "_links", "_schema" and "_self" entries in
        // __initStructType.
        dataValue.setField("_links", BindingsUtil.toDataValue(
                this.links, _getType().getField("_links"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("_schema", BindingsUtil.toDataValue(
                this.schema, _getType().getField("_schema"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("_self", BindingsUtil.toDataValue(
                this.self, _getType().getField("_self"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("cursor", BindingsUtil.toDataValue(
                this.cursor, _getType().getField("cursor"), TypeConverterImpl.getZonedDateTimeInstance()));
        // resultCount is a Long in Java but is declared as IntegerType on the wire.
        dataValue.setField("result_count", BindingsUtil.toDataValue(
                this.resultCount, _getType().getField("result_count"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("sort_ascending", BindingsUtil.toDataValue(
                this.sortAscending, _getType().getField("sort_ascending"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("sort_by", BindingsUtil.toDataValue(
                this.sortBy, _getType().getField("sort_by"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("results", BindingsUtil.toDataValue(
                this.results, _getType().getField("results"), TypeConverterImpl.getZonedDateTimeInstance()));
    }

    /**
     * Checks {@link RealizedSecurityGroupListResult} is valid for the given
     * constraints in {@link com.vmware.vapi.bindings.type.StructType}.
     *
     */

    public void _validate() {
        // This validates a freshly built data value, so nested links and results are checked along
        // with the dynamic fields. Each call rebuilds the whole value.
        _getType().validate(this._getDataValue());
    }

    /**
     * Compares the specified {@link RealizedSecurityGroupListResult} to the
     * current one for equality.
     *
     * @param obj The {@link Object} to compare to.
     * @return true if the passed in {@link Object} is a {@link RealizedSecurityGroupListResult}
     * and have equal values.
     */
    @Override
    public boolean equals(Object obj) {
        // equals and hashCode both delegate to BindingsUtil and must change together to keep the
        // hash contract.
        return BindingsUtil.areEqual(this, obj);
    }

    /**
     * Serves as the default hash function.
     */
    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    /**
     * Serves as a default implementation for the string representation of the
     * class which essentially converts everything to string.
     */
    @Override
    public String toString() {
        // The backing value is passed so that dynamic fields appear in the text.
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    /**
     * The method indicates whether the {@link RealizedSecurityGroupListResult}
     * represents the same type as the provided type.
     * <p>
     * Derived structures (regular and dynamic) are supported. The dynamic
     * structures are equal if they derive from another structure and have the
     * same name. An exception is thrown if the provided class is not derived
     * from the {@link Structure}.
     *
     * @param structClass Java class for {@link Structure} the structure
     * extends. Must implement the {@link Structure} interface.
     * @return true if the current structure instance represents the same type
     * as the passed in structure class.
     * @throws BindingsException if structClass does not implement the
     * {@link Structure} interface.
     */
    public boolean _hasTypeNameOf(Class<? extends Structure> structClass) {
        // A full data value, including every result, is built on every call just to compare its
        // type name.
        return BindingsUtil.hasTypeNameOf(this._getDataValue(), structClass);
    }

    /**
     * Returns a _new Class instance representing the specific structure type
     *
     * @param structClass The class object representing the specific structure
     * to be converted to. The {@code structClass} must extend
     * {@link Structure}.
     * @return the Class instance representing the converted structure type
     * @throws BindingsException if the class is not found.
     */
    public <T extends Structure> T _convertTo(Class<T> structClass) {
        return (T) BindingsUtil.convertTo(this, structClass, TypeConverterImpl.getZonedDateTimeInstance());
    }

    /**
     * Adds a dynamic field with the provided {@link DataValue}.
     * <p>
     * Note that the structure type definition will not be updated accordingly,
     * thus the {@link BindingsException} to be thrown if the {@link
     * RealizedSecurityGroupListResult} is eventually converted to that
     * definition with field names beyond the static fields in {@link
     * RealizedSecurityGroupListResult}.
     *
     * @param fieldName The field to add.
     * @param fieldValue The field value.
     * @throws BindingsException if the provided field name is declared
     * statically.
     */
    public void _setDynamicField(String fieldName, DataValue fieldValue) {
        // A dynamic field may not reuse a static name such as "_links" or "result_count".
        // _getDataValue writes the static fields after taking the backing value, so such an entry
        // would be overwritten.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name " + fieldName);
        }
        // Instances made by the no-arg constructor or the Builder have no backing value until the
        // first dynamic field is added. It is then created with this type's canonical name.
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(fieldName, fieldValue);
    }

    /**
     * Returns {@link DataValue} for a field of the {@link
     * RealizedSecurityGroupListResult}.
     *
     * @param fieldName The field name.
     * @return the field value.
     * @throws BindingsException if the provided field name doesn't exists as a
     * field of this instance.
     */
    public DataValue _getDynamicField(String fieldName) {
        // An unknown name and a missing backing value both throw rather than return null.
        if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
            return __dynamicStructureFields.getField(fieldName);
        } else {
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }
    }

    /**
     * Returns the name of the dynamic fields registered with this
     * {@link StructValue} instance.
     *
     * @return {@link Set} of names of the dynamic fields.
     */
    public Set<String> _getDynamicFieldNames() {
        // With no dynamic field added yet, this returns an immutable empty set.
        if (__dynamicStructureFields == null) {
            return Collections.emptySet();
        }

        return __dynamicStructureFields.getFieldNames();
    }

    /**
     * Get the class type of the {@link RealizedSecurityGroupListResult}
     *
     * @return the {@link StructType} of this instance
     */
    public static StructType _getClassType() {
        return StructDefinitions.realizedSecurityGroupListResult;
    }

    /**
     * Get the canonical name associated with the structure instance. Returns
     * the canonical name of the structure even in case of dynamic structures.
     *
     * @return the canonical name of the structure
     */
    public String _getCanonicalName() {
        // A backing value passed to the StructValue constructor keeps its own name, which can
        // differ from _getCanonicalTypeName.
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        } else {
            return StructDefinitions.realizedSecurityGroupListResult.getName();
        }
    }

    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }

    /**
     * Create a new instance from the backing {@link StructValue}.
     *
     * @param structValue Structure value to back the instance.
     * @return the {@link RealizedSecurityGroupListResult} instance created
     */
    public static RealizedSecurityGroupListResult _newInstance(StructValue structValue) {
        return new RealizedSecurityGroupListResult(structValue);
    }

    /**
     * Create a new instance from the backing {@link StructValue}. Supplementary
     * method provided for compatibility with parameter constructors of UI
     * frameworks
     *
     * @param structValue Structure value to back the instance.
     * @return the {@link RealizedSecurityGroupListResult} instance created
     */
    public static RealizedSecurityGroupListResult _newInstance2(StructValue structValue) {
        return new RealizedSecurityGroupListResult(structValue);
    }

    /**
     * Builder class for {@link RealizedSecurityGroupListResult} instances
     *
     */
    public final static class Builder  {

        private List<ResourceLink> links;
        private String schema;
        private SelfResourceLink self;
        private String cursor;
        private Long resultCount;
        private Boolean sortAscending;
        private String sortBy;
        private List<RealizedSecurityGroup> results;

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

        public Builder setResults(List<RealizedSecurityGroup> results) {
            this.results = results;
            return this;
        }

        public RealizedSecurityGroupListResult build() {

            // Each build returns a new instance with no backing value. The lists set on the
            // Builder are handed over by reference, so one list may be shared by several built
            // instances.
            RealizedSecurityGroupListResult structValue = new RealizedSecurityGroupListResult();
            structValue.setLinks(this.links);
            structValue.setSchema(this.schema);
            structValue.setSelf(this.self);
            structValue.setCursor(this.cursor);
            structValue.setResultCount(this.resultCount);
            structValue.setSortAscending(this.sortAscending);
            structValue.setSortBy(this.sortBy);
            structValue.setResults(this.results);
            return structValue;
        }

    }

    static StructType __initStructType() {
        // Null means the structure has no constraints beyond its field types.
        List<ConstraintValidator> structureValidators = null;
        // LinkedHashMap keeps the fields in the order they are put here. The name map is only
        // looked up, so a plain HashMap is used.
        Map<String, Type> fieldTypes = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameMap = new HashMap<String, StructType.FieldNameDetails>();
        // The element type is reached through a TypeReference, so StructDefinitions.resourceLink
        // is read only when resolve() is called, not while this type is being built. The
        // referenced definition therefore need not exist yet at that point.
        fieldTypes.put("_links", new OptionalType(new ListType(new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return StructDefinitions.resourceLink;
            }
        })));
        // The four strings are the wire name, Java field, getter and setter. They must stay in
        // step with the members declared above.
        StructType.FieldNameDetails links_details = new StructType.FieldNameDetails("_links", "links", "getLinks", "setLinks");
        fieldNameMap.put(links_details.getCanonicalName(), links_details);
        fieldTypes.put("_schema", new OptionalType(new StringType()));
        StructType.FieldNameDetails schema_details = new StructType.FieldNameDetails("_schema", "schema", "getSchema", "setSchema");
        fieldNameMap.put(schema_details.getCanonicalName(), schema_details);
        // The self link is resolved lazily in the same way as the list element types.
        fieldTypes.put("_self", new OptionalType(new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return StructDefinitions.selfResourceLink;
            }
        }));
        StructType.FieldNameDetails self_details = new StructType.FieldNameDetails("_self", "self", "getSelf", "setSelf");
        fieldNameMap.put(self_details.getCanonicalName(), self_details);
        fieldTypes.put("cursor", new OptionalType(new StringType()));
        StructType.FieldNameDetails cursor_details = new StructType.FieldNameDetails("cursor", "cursor", "getCursor", "setCursor");
        fieldNameMap.put(cursor_details.getCanonicalName(), cursor_details);
        // The Java side holds this as Long; IntegerType is its wire type.
        fieldTypes.put("result_count", new OptionalType(new IntegerType()));
        StructType.FieldNameDetails resultCount_details = new StructType.FieldNameDetails("result_count", "resultCount", "getResultCount", "setResultCount");
        fieldNameMap.put(resultCount_details.getCanonicalName(), resultCount_details);
        fieldTypes.put("sort_ascending", new OptionalType(new BooleanType()));
        StructType.FieldNameDetails sortAscending_details = new StructType.FieldNameDetails("sort_ascending", "sortAscending", "getSortAscending", "setSortAscending");
        fieldNameMap.put(sortAscending_details.getCanonicalName(), sortAscending_details);
        fieldTypes.put("sort_by", new OptionalType(new StringType()));
        StructType.FieldNameDetails sortBy_details = new StructType.FieldNameDetails("sort_by", "sortBy", "getSortBy", "setSortBy");
        fieldNameMap.put(sortBy_details.getCanonicalName(), sortBy_details);
        // Each element resolves to StructDefinitions.realizedSecurityGroup only when resolve() is
        // called.
        fieldTypes.put("results", new OptionalType(new ListType(new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return StructDefinitions.realizedSecurityGroup;
            }
        })));
        StructType.FieldNameDetails results_details = new StructType.FieldNameDetails("results", "results", "getResults", "setResults");
        fieldNameMap.put(results_details.getCanonicalName(), results_details);
        // New backing values from createEmptyStructValue get this name, and _getCanonicalName
        // returns it for instances without a backing value.
        return new StructType("com.vmware.nsx_policy.model.realized_security_group_list_result", 
        fieldTypes, RealizedSecurityGroupListResult.class, structureValidators, 
        false, null, fieldNameMap, 
        null, null);
    }

    /**
     * Changing this value makes instances serialized earlier fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The {@link StructValue} instance backing the {@link RealizedSecurityGroupListResult} object
     */
    protected StructValue __dynamicStructureFields;
}
