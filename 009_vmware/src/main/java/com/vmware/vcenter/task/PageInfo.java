/*
 * Carries pagination settings, startIndex and maxResult, and maps them onto a vAPI StructValue
 * named com.vmware.vcenter.task.page_info with the wire fields start_index and max_result. Values
 * arrive through the setters or the Builder. _getDataValue merges them with any dynamic fields,
 * and validation, type-name checks and conversion work from that merged struct. __initStructType
 * declares both fields as integers and links each wire name to its Java accessors.
 */
package com.vmware.vcenter.task;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.io.Serializable;
import java.util.Collections;
import java.util.Set;

/**
 * {@term structure} type {@code vcenter.task.page_info}
 *
 * <p> Structure describing pagination information.
 */
public final class PageInfo implements Serializable, StaticStructure {

    /**
     * The serial version UID.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The start index of the page.
     */
    private long startIndex;
    /**
     * The maximum amount of results to return in a page.
     */
    private long maxResult;
    /**
     * Null until a dynamic field is set or a struct is passed to the protected constructor; the
     * methods that dereference it test for null first.
     */
    protected StructValue __dynamicStructureFields;

    /**
     * Default constructor.
     */
    public PageInfo() {}

    /**
     * Constructor used for dynamic attributes.
     */
    protected PageInfo(final StructValue __dynamicStructureFields) {
        // Only the dynamic store is filled here; startIndex and maxResult keep their default of 0
        // even if the wrapped struct has start_index or max_result entries.
        this.__dynamicStructureFields = __dynamicStructureFields;
    }
    /**
     * Returns the value for {@link #startIndex} attribute.
     *
     * @return the long corresponding to the current {@code startIndex}
     */
    public long getStartIndex() {
        return this.startIndex;
    }

    /**
     * Sets the new value for {@link #startIndex} attribute.
     *
     * @param startIndex The new value for the attribute
     */
    public void setStartIndex(final long startIndex) {
        this.startIndex = startIndex;
    }
    /**
     * Returns the value for {@link #maxResult} attribute.
     *
     * @return the long corresponding to the current {@code maxResult}
     */
    public long getMaxResult() {
        return this.maxResult;
    }

    /**
     * Sets the new value for {@link #maxResult} attribute.
     *
     * @param maxResult The new value for the attribute
     */
    public void setMaxResult(final long maxResult) {
        this.maxResult = maxResult;
    }
    public StructType _getType() {
        return StructDefinitions.pageInfo;
    }
    /**
     * Starts from the copy() of the dynamic store when one exists, otherwise from an empty struct
     * named by _getCanonicalTypeName, then writes the static fields over it. Example: new
     * Builder(20, 10).build() gives a page_info struct with start_index 20 and max_result 10.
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
     * Both fields are primitive longs, so an unset field is written as 0 and never left out. The
     * keys must match the wire names registered in __initStructType, because each value is
     * converted with the type looked up under that key.
     */
    protected void _updateDataValue(StructValue structValue) {
        structValue.setField("start_index", BindingsUtil.toDataValue(this.startIndex, _getType().getField("start_index")));
        structValue.setField("max_result", BindingsUtil.toDataValue(this.maxResult, _getType().getField("max_result")));
        
    }
    @Override
    public void _validate() {
        // Validation runs on the merged struct, so dynamic fields are checked alongside the two
        // static ones.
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
        // The wire names start_index and max_result are rejected with BindingsException; any other
        // name goes to the dynamic store, so typed fields cannot be shadowed.
        if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException(
                        "The structure contains static field with name " 
                        + fieldName); 
        } 
        if (__dynamicStructureFields == null) {
             // Created on first use, named with the canonical type name of this structure.
             __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(fieldName, fieldValue);
    }

    @Override
    public DataValue _getDynamicField(String fieldName) {
        // A missing store and an unknown name both raise BindingsException; probe with
        // _getDynamicFieldNames instead of catching.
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
        return StructDefinitions.pageInfo; 
    }
    @Override
    public String _getCanonicalName() {
        // A struct wrapped by the protected constructor reports its own name, which may differ
        // from the static page_info type name.
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        } else {
            return StructDefinitions.pageInfo.getName();
        }
    }
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }
    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }

    public static PageInfo _newInstance(StructValue structValue) {
        return new PageInfo(structValue);
    }

    /**
     * Same as _newInstance: the struct becomes the dynamic store and both longs stay 0.
     */
    public static PageInfo _newInstance2(StructValue structValue) {
        return new PageInfo(structValue);
    }

    /**
     * Both values are required by the constructor; build applies them through the setters to a new
     * PageInfo, which has no dynamic fields.
     */
    public static final class Builder {
        private long startIndex;
        private long maxResult;
        public Builder(
            long startIndex,
            long maxResult
        ) {this.startIndex = startIndex;
        this.maxResult = maxResult;
        }
        public PageInfo build() {
            final PageInfo result = new PageInfo();
            result.setStartIndex(startIndex);
            result.setMaxResult(maxResult);
            return result;
        }
    }
    /**
     * The LinkedHashMap keeps start_index before max_result, and both are IntegerType.
     * fieldNameDetails maps each wire name to the Java property and its getter and setter names,
     * which is how start_index relates to startIndex. The validator list is null, so no
     * constraints beyond the field types are attached.
     */
    static StructType __initStructType() {
        com.vmware.vapi.bindings.type.StructType.FieldNameDetails details = null;
        java.util.List<ConstraintValidator> validators = null;
        java.util.Map<java.lang.String, Type> fields = new java.util.LinkedHashMap<java.lang.String, Type>();
        java.util.Map<java.lang.String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetails = new java.util.HashMap<java.lang.String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
        fields.put("start_index", new IntegerType());
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "start_index",
                "startIndex",
                "getStartIndex",
                "setStartIndex"
        );
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("max_result", new IntegerType());
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "max_result",
                "maxResult",
                "getMaxResult",
                "setMaxResult"
        );
        fieldNameDetails.put(details.getCanonicalName(), details);
        return new com.vmware.vapi.bindings.type.StructType(
                "com.vmware.vcenter.task.page_info",
                fields,
                PageInfo.class,
                validators,
                false,
                null,
                fieldNameDetails,
                null,
                null
        );
    }
}
