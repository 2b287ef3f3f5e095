/*
 * Models a script-argument parameter: a name plus a list of string values, both optional. The
 * object moves between its Java fields and a vAPI StructValue. _getDataValue starts from a copy of
 * any dynamic fields and then writes name and value over it. _validate and _hasTypeNameOf build on
 * that result. __initStructType declares name as an optional string and value as an optional list
 * of strings, matching the Java accessors by wire name.
 */
package com.vmware.ses.model;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This class represents the parameter info in case of script type as an Argument.
 */
public final class  ArgumentScriptParameter implements Serializable, StaticStructure {
    private static final long serialVersionUID = 1L;
    /**
     * Name of the parameter
     */
    private java.lang.String name;
    /**
     * List of strings of the value(s)
     */
    private java.util.List<java.lang.String> value;
    
    /**
     * Extra fields outside name and value; null until _setDynamicField or _newInstance sets it.
     */
    protected StructValue __dynamicStructureFields;
    
    /**
     * Default constructor.
     */
    public ArgumentScriptParameter() {
    }
    
    /**
     * Constructor which takes dynamic fields.
     *
     * @param __dynamicStructureFields dynamic fields
     */
    protected ArgumentScriptParameter(StructValue __dynamicStructureFields) {
        // Only the struct is stored; getName and getValue return null until their setters run.
        this.__dynamicStructureFields = __dynamicStructureFields;
    }

    /**
     * @return Name of the parameter
     */
    public java.lang.String getName() {
        return name;
    }
    /**
     * @param name Name of the parameter
     */
    public void setName(java.lang.String name) {
        this.name = name;    
    }
    /**
     * @return List of strings of the value(s)
     */
    public java.util.List<java.lang.String> getValue() {
        return value;
    }
    /**
     * @param value List of strings of the value(s)
     */
    public void setValue(java.util.List<java.lang.String> value) {
        // Stores the caller's list itself, so later changes to that list show in this object and
        // in the next data value built.
        this.value = value;    
    }

    public StructType _getType() {
        return StructDefinitions.argumentScriptParameter;
    }
    
    /**
     * Returns a new StructValue each time; a null name or value is still passed through
     * toDataValue with its declared optional type.
     */
    public StructValue _getDataValue() {
        StructValue dataValue;
        if (__dynamicStructureFields != null) {
            // The copy keeps the two static fields out of the stored dynamic struct.
            dataValue = __dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }
        // Static fields go in last, so on a clashing name in a struct from _newInstance, the Java
        // field value wins.
        _updateDataValue(dataValue);
        return dataValue;
    }
    
    protected void _updateDataValue(StructValue structValue) {
        structValue.setField("name", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(name, _getType().getField("name")));
        // The list is converted using the declared list-of-strings type, so an empty list stays a
        // list and null stays null.
        structValue.setField("value", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(value, _getType().getField("value")));
    };
    
    /**
     * Validation runs against the full data value, dynamic fields included.
     */
    public void _validate() {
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
        return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
    }
    
    /**
     * Rebuilds the whole data value on every call.
     */
    public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
        return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
    }
    
    public <T extends Structure> T _convertTo(Class<T> clazz) {
        return (T) com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz);
    }
    
    @Override
    public void _setDynamicField(String fieldName, DataValue fieldValue) {
        // "name" and "value" are refused here; for example, _setDynamicField("value", v) throws
        // BindingsException.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name " + fieldName);
        }
        if (__dynamicStructureFields == null) {
            // Created on first use and named after the canonical type name.
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(fieldName, fieldValue);
    }

    @Override
    public DataValue _getDynamicField(String fieldName) {
        // Throws BindingsException rather than returning null when no struct exists or the name is
        // absent.
        if (__dynamicStructureFields == null
            || !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }
        return __dynamicStructureFields.getField(fieldName);
    }

    @Override
    public Set<String> _getDynamicFieldNames() {
        if (__dynamicStructureFields == null) {
            return Collections.emptySet();
        }
        return __dynamicStructureFields.getFieldNames();
    }
    

    public static StructType _getClassType() {
        return StructDefinitions.argumentScriptParameter;
    }

    @Override
    public String _getCanonicalName() {
        if (__dynamicStructureFields != null) {
            // A struct from _newInstance keeps its own name, which may differ from the class type
            // name.
            return __dynamicStructureFields.getName();
        }
        return _getClassType().getName();
    }
    
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }
    
    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }

    public static ArgumentScriptParameter _newInstance(StructValue structValue) {
        return new ArgumentScriptParameter(structValue);
    }
    
    /**
     * Identical to _newInstance.
     */
    public static ArgumentScriptParameter _newInstance2(StructValue structValue) {
        return new ArgumentScriptParameter(structValue);
    }
    

    /**
     * Each build() makes a new object with no dynamic fields; the list reference is handed over as
     * is, not copied.
     */
    public static final class Builder {
        private java.lang.String name;
        private java.util.List<java.lang.String> value;

        
        public Builder setName(java.lang.String name) {
            this.name = name;
            return this;
        }

        
        public Builder setValue(java.util.List<java.lang.String> value) {
            this.value = value;
            return this;
        }

        public ArgumentScriptParameter build() {
            ArgumentScriptParameter result = new ArgumentScriptParameter();
            result.setName(name);
            result.setValue(value);
            return result;
        }
    }
    
    
    static StructType __initStructType() {
        StructType.FieldNameDetails fieldNameDetail;
        List<ConstraintValidator> validators = null;
        Map<String, com.vmware.vapi.bindings.type.Type> fields = new LinkedHashMap<>();
        Map<String, StructType.FieldNameDetails> fieldNameDetailsMap = new HashMap<>();
        fields.put("name", new OptionalType(new StringType()));
        fieldNameDetail = new StructType.FieldNameDetails("name", "name", "getName", "setName");
        fieldNameDetailsMap.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);
        
        // The value field nests the string type inside a list inside an optional, so null and
        // lists of any length, including empty, are both allowed.
        fields.put("value", new OptionalType(new ListType(((new StringType())))));
        fieldNameDetail = new StructType.FieldNameDetails("value", "value", "getValue", "setValue");
        fieldNameDetailsMap.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);
        
        // This canonical name is what _getCanonicalTypeName returns.
        return new StructType("com.vmware.ses.model.argument_script_parameter", fields, ArgumentScriptParameter.class, validators, false, null, fieldNameDetailsMap, null, null);
    }
}
