/*
 * Holds one task filter condition, an attribute string, a value string and an Operator, and maps
 * it onto a vAPI StructValue whose static fields are attribute, value and operator. Callers fill
 * it through the setters or the Builder. _getDataValue then lays those three fields over any
 * dynamic fields stored by _setDynamicField or passed to the protected constructor. Validation and
 * type-name checks run on that merged struct, and __initStructType describes the three fields,
 * their types and the accessor names bound to each.
 */
package com.vmware.vcenter.task;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.StringType;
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

public final class FilterSpec implements Serializable, StaticStructure {

    private static final long serialVersionUID = 1L;
    private String attribute;
    private String value;
    /**
     * Any Operator is accepted here, including one made by Operator.valueOf for a name outside the
     * predefined constants; such a value reports isUnknown() as true.
     */
    private Operator operator;

    public FilterSpec() {}
    /**
     * Wraps the given StructValue as the dynamic-field store only, so attribute, value and
     * operator stay null even if the struct carries entries with those names; _getDataValue later
     * writes the Java fields over such entries.
     */
    protected FilterSpec(final StructValue __dynamicStructureFields) {
        this.__dynamicStructureFields = __dynamicStructureFields;
    }
    public String getAttribute() {
        return this.attribute;
    }
    public void setAttribute(final String attribute) {
        this.attribute = attribute;
    }
    public String getValue() {
        return this.value;
    }
    public void setValue(final String value) {
        this.value = value;
    }
    public Operator getOperator() {
        return this.operator;
    }
    public void setOperator(final Operator operator) {
        this.operator = operator;
    }
    public StructType _getType() {
        return StructDefinitions.filterSpec;
    }
    /**
     * Builds a new StructValue on every call. It starts from the copy() of the dynamic store when
     * one exists, otherwise from an empty struct named by _getCanonicalTypeName. The static fields
     * are written last, so they replace any same-named entry from the store.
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
     * The keys are the wire names registered in __initStructType, and each value is converted with
     * that field's declared type from _getType, so the two must be kept in step.
     */
    protected void _updateDataValue(StructValue structValue) {
        structValue.setField("attribute", BindingsUtil.toDataValue(this.attribute, _getType().getField("attribute")));
        structValue.setField("value", BindingsUtil.toDataValue(this.value, _getType().getField("value")));
        structValue.setField("operator", BindingsUtil.toDataValue(this.operator, _getType().getField("operator")));
        
    }
    @Override
    public void _validate() {
        // Validates the merged struct from _getDataValue, so the check sees any dynamic fields
        // together with the three static ones.
        _getType().validate(_getDataValue());
    }
    @Override
    public boolean equals(final Object obj) {
        // equals and hashCode both delegate to BindingsUtil; changing one without the other would
        // break their contract for hash-based collections.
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
        // Names already declared as static fields are rejected with BindingsException, so a
        // dynamic field can never shadow a typed one: _setDynamicField("operator", v) throws,
        // while an undeclared name such as "note" is stored.
        if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException(
                        "The structure contains static field with name " 
                        + fieldName); 
        } 
        // The store is created lazily and named with the canonical type name, so an instance from
        // the no-argument constructor has none until the first dynamic field arrives.
        if (__dynamicStructureFields == null) {
             __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(fieldName, fieldValue);
    }

    @Override
    public DataValue _getDynamicField(String fieldName) {
        // A missing store and a missing name end in the same BindingsException; call
        // _getDynamicFieldNames first to probe without catching.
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
        // With no store yet, an empty immutable set is returned rather than null.
        if (__dynamicStructureFields == null) {
            return Collections.emptySet();
        } else {
            return __dynamicStructureFields.getFieldNames();
        }
    }
    public static StructType _getClassType() {
        return StructDefinitions.filterSpec; 
    }
    @Override
    public String _getCanonicalName() {
        // A struct wrapped through the protected constructor supplies its own name, which may
        // differ from the static type name used when no store exists.
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        } else {
            return StructDefinitions.filterSpec.getName();
        }
    }
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }
    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }

    public static FilterSpec _newInstance(StructValue structValue) {
        return new FilterSpec(structValue);
    }

    /**
     * Same as _newInstance: the struct becomes the dynamic store and the static fields stay unset.
     */
    public static FilterSpec _newInstance2(StructValue structValue) {
        return new FilterSpec(structValue);
    }
    /**
     * Null until a dynamic field is set or a struct is passed to the protected constructor; the
     * methods that dereference it check for null first.
     */
    protected StructValue __dynamicStructureFields;
    /**
     * All three values are required up front; build applies them through the setters to a new
     * FilterSpec, which therefore has no dynamic fields.
     */
    public static final class Builder {
        private String attribute;
        private String value;
        private Operator operator;
        public Builder(
            String attribute,
            String value,
            Operator operator
        ) {this.attribute = attribute;
        this.value = value;
        this.operator = operator;
        }
        public FilterSpec build() {
            final FilterSpec result = new FilterSpec();
            result.setAttribute(attribute);
            result.setValue(value);
            result.setOperator(operator);
            return result;
        }
    }
    /**
     * The LinkedHashMap keeps the fields in declaration order. attribute and value are strings,
     * and operator is the enum com.vmware.vcenter.task.operator bound to Operator.
     * fieldNameDetails ties each wire name to its Java property, getter and setter. The validator
     * list stays null, so no extra constraints are attached.
     */
    static StructType __initStructType() {
        com.vmware.vapi.bindings.type.StructType.FieldNameDetails details = null;
        java.util.List<ConstraintValidator> validators = null;
        java.util.Map<java.lang.String, Type> fields = new java.util.LinkedHashMap<java.lang.String, Type>();
        java.util.Map<java.lang.String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetails = new java.util.HashMap<java.lang.String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
        fields.put("attribute", new StringType());
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "attribute",
                "attribute",
                "getAttribute",
                "setAttribute"
        );
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("value", new StringType());
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "value",
                "value",
                "getValue",
                "setValue"
        );
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("operator", new EnumType(
                "com.vmware.vcenter.task.operator",
                Operator.class
        ));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "operator",
                "operator",
                "getOperator",
                "setOperator"
        );
        fieldNameDetails.put(details.getCanonicalName(), details);
        return new com.vmware.vapi.bindings.type.StructType(
                "com.vmware.vcenter.task.filter_spec",
                fields,
                FilterSpec.class,
                validators,
                false,
                null,
                fieldNameDetails,
                null,
                null
        );
    }
}
