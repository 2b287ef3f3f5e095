/*
 * Describes a task query: a result limit, a page marker string and a list of FilterSpec
 * conditions, mapped onto a vAPI StructValue named com.vmware.vcenter.task.query_spec. The setters
 * or the Builder fill the Java fields. _getDataValue merges them with any dynamic fields,
 * converting each FilterSpec in the list through the filter_spec struct type. Validation,
 * type-name checks and conversion all use that merged struct, and __initStructType declares limit
 * as an integer, page_marker as a string and filter_specs as a list resolved lazily to the
 * filter_spec definition.
 */
package com.vmware.vcenter.task;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * {@term structure} type {@code vcenter.task.query_spec}
 *
 * <p> Structure describing the filters to test for a collection of tasks.
 */
public final class QuerySpec implements Serializable, StaticStructure {

    /**
     * The serial version UID.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Limit result to this number of tasks.
     */
    private long limit;
    /**
     * page marker returned in response
     */
    private String pageMarker;
    /**
     * List of filters
     */
    private List<FilterSpec> filterSpecs;
    /**
     * Null until a dynamic field is set or a struct is passed to the protected constructor; the
     * methods that dereference it test for null first.
     */
    protected StructValue __dynamicStructureFields;

    /**
     * Default constructor.
     */
    public QuerySpec() {}

    /**
     * Constructor used for dynamic attributes.
     */
    protected QuerySpec(final StructValue __dynamicStructureFields) {
        // Only the dynamic store is filled; limit stays 0, and pageMarker and filterSpecs stay
        // null, even if the struct holds entries with matching names.
        this.__dynamicStructureFields = __dynamicStructureFields;
    }
    /**
     * Returns the value for {@link #limit} attribute.
     *
     * @return the long corresponding to the current {@code limit}
     */
    public long getLimit() {
        return this.limit;
    }

    /**
     * Sets the new value for {@link #limit} attribute.
     *
     * @param limit The new value for the attribute
     */
    public void setLimit(final long limit) {
        this.limit = limit;
    }
    /**
     * Returns the value for {@link #pageMarker} attribute.
     *
     * @return the String corresponding to the current {@code pageMarker}
     */
    public String getPageMarker() {
        return this.pageMarker;
    }

    /**
     * Sets the new value for {@link #pageMarker} attribute.
     *
     * @param pageMarker The new value for the attribute
     */
    public void setPageMarker(final String pageMarker) {
        this.pageMarker = pageMarker;
    }
    /**
     * Returns the value for {@link #filterSpecs} attribute.
     *
     * @return the java.util.List corresponding to the current {@code filterSpecs}
     */
    public List<FilterSpec> getFilterSpecs() {
        // Hands back the stored list itself, so changes the caller makes to it show up in the next
        // _getDataValue.
        return this.filterSpecs;
    }

    /**
     * Sets the new value for {@link #filterSpecs} attribute.
     *
     * @param filterSpecs The new value for the attribute
     */
    public void setFilterSpecs(final List<FilterSpec> filterSpecs) {
        // Keeps the given reference as is; the caller and this object then share one list.
        this.filterSpecs = filterSpecs;
    }
    public StructType _getType() {
        return StructDefinitions.querySpec;
    }
    /**
     * Starts from the copy() of the dynamic store when present, otherwise from an empty struct
     * named by _getCanonicalTypeName, then writes the three static fields last so they replace any
     * same-named entries. Each call reconverts the whole filter list.
     */
    public StructValue _getDataValue() {
        final StructValue dataValue;
        if (__dynamicStructureFields != null) {
            dataValue = __dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }
        _updateDataValue(dataValue);
        return dataValue;
    }
    /**
     * limit is a primitive long, so an unset limit is written as 0 rather than left out.
     * filter_specs is converted with the list type, whose element type is the filter_spec struct,
     * so each FilterSpec becomes a nested struct. Each key must match a name registered in
     * __initStructType.
     */
    protected void _updateDataValue(StructValue structValue) {
        structValue.setField("limit", BindingsUtil.toDataValue(this.limit, _getType().getField("limit")));
        structValue.setField("page_marker", BindingsUtil.toDataValue(this.pageMarker, _getType().getField("page_marker")));
        structValue.setField("filter_specs", BindingsUtil.toDataValue(this.filterSpecs, _getType().getField("filter_specs")));
        
    }
    @Override
    public void _validate() {
        // Validates the merged struct, including dynamic fields and the converted filter list.
        _getType().validate(_getDataValue());
    }
    @Override
    public boolean equals(final Object obj) {
        // equals and hashCode both delegate to BindingsUtil and must be changed together to keep
        // their contract.
        return BindingsUtil.areEqual(this, obj);
    }
    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }
    @Override
    public String toString() {
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
    }
    @Override
    public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
        return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
    }
    @Override
    public <T extends Structure> T _convertTo(Class<T> clazz) {
        return BindingsUtil.convertTo(this, clazz);
    }
    
    @Override
    public void _setDynamicField(String fieldName, DataValue fieldValue) {
        // The names limit, page_marker and filter_specs raise BindingsException, so the typed
        // fields cannot be shadowed; for example, _setDynamicField("limit", v) throws instead of
        // overriding the long.
        if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException(
                        "The structure contains static field with name " 
                        + fieldName); 
        } 
        if (__dynamicStructureFields == null) {
             // Created on first use, named with the canonical query_spec type name.
             __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(fieldName, fieldValue);
    }

    @Override
    public DataValue _getDynamicField(String fieldName) {
        // Both a missing store and an unknown name raise the same BindingsException.
        if (__dynamicStructureFields != null 
            && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
            return __dynamicStructureFields.getField(fieldName);
        } else {
            throw new BindingsException(
                "The structure doesn't contain dynamic field with name " 
                + fieldName); 
        }
    }

    @Override
    public Set<String> _getDynamicFieldNames() {
        if (__dynamicStructureFields == null) {
            // Returns an empty immutable set, not null, while no store exists.
            return Collections.emptySet();
        } else {
            return __dynamicStructureFields.getFieldNames();
        }
    }
    public static StructType _getClassType() {
        return StructDefinitions.querySpec; 
    }
    @Override
    public String _getCanonicalName() {
        // A struct wrapped by the protected constructor reports its own name, which may differ
        // from the static query_spec name.
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        } else {
            return StructDefinitions.querySpec.getName();
        }
    }
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }
    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }

    public static QuerySpec _newInstance(StructValue structValue) {
        return new QuerySpec(structValue);
    }

    /**
     * Same as _newInstance: the struct becomes the dynamic store and the static fields keep their
     * defaults.
     */
    public static QuerySpec _newInstance2(StructValue structValue) {
        return new QuerySpec(structValue);
    }

    /**
     * All three values are required by the constructor; the filter list is passed by reference, so
     * the built QuerySpec shares it with whoever created the Builder.
     */
    public static final class Builder {
        private long limit;
        private String pageMarker;
        private List<FilterSpec> filterSpecs;
        public Builder(
            long limit,
            String pageMarker,
            List<FilterSpec> filterSpecs
        ) {this.limit = limit;
        this.pageMarker = pageMarker;
        this.filterSpecs = filterSpecs;
        }
        /**
         * Applies the values through the setters to a new QuerySpec, which has no dynamic fields.
         */
        public QuerySpec build() {
            final QuerySpec result = new QuerySpec();
            result.setLimit(limit);
            result.setPageMarker(pageMarker);
            result.setFilterSpecs(filterSpecs);
            return result;
        }
    }
    /**
     * The LinkedHashMap keeps limit, page_marker and filter_specs in declaration order.
     * fieldNameDetails ties each wire name to the Java property and its getter and setter names,
     * as page_marker maps to pageMarker. The validator list is null, so only the field types
     * constrain values.
     */
    static StructType __initStructType() {
        com.vmware.vapi.bindings.type.StructType.FieldNameDetails details = null;
        java.util.List<ConstraintValidator> validators = null;
        java.util.Map<java.lang.String, Type> fields = new java.util.LinkedHashMap<java.lang.String, Type>();
        java.util.Map<java.lang.String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetails = new java.util.HashMap<java.lang.String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
        fields.put("limit", new IntegerType());
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "limit",
                "limit",
                "getLimit",
                "setLimit"
        );
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("page_marker", new StringType());
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "page_marker",
                "pageMarker",
                "getPageMarker",
                "setPageMarker"
        );
        fieldNameDetails.put(details.getCanonicalName(), details);
        // The element type is given as a TypeReference, so StructDefinitions.filterSpec is read
        // only when resolve() is called, not while this map is built.
        fields.put("filter_specs", new ListType(
            new TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                @Override
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return StructDefinitions.filterSpec;
                }
            }));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "filter_specs",
                "filterSpecs",
                "getFilterSpecs",
                "setFilterSpecs"
        );
        fieldNameDetails.put(details.getCanonicalName(), details);
        return new com.vmware.vapi.bindings.type.StructType(
                "com.vmware.vcenter.task.query_spec",
                fields,
                QuerySpec.class,
                validators,
                false,
                null,
                fieldNameDetails,
                null,
                null
        );
    }
}
