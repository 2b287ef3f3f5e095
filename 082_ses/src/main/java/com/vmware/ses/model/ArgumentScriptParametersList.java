/*
 * Wraps a list of ArgumentScriptParameter objects as one vAPI structure with a single optional
 * field, parameters. _getDataValue copies any dynamic fields and then writes the list over them.
 * The list is converted against a list type whose element type is found through a TypeReference to
 * the ArgumentScriptParameter definition. Dynamic-field methods keep extra fields apart from the
 * one static name and create their store on first use.
 */
package com.vmware.ses.model;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.TypeReference;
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
 * This class represents the list of parameter info in case of Argument as a script type.
 */
public final class  ArgumentScriptParametersList implements Serializable, StaticStructure {
    private static final long serialVersionUID = 1L;
    /**
     * List of parameters for an Argument script
     */
    private java.util.List<com.vmware.ses.model.ArgumentScriptParameter> parameters;
    
    /**
     * Extra fields other than parameters; null until _setDynamicField or _newInstance sets it.
     */
    protected StructValue __dynamicStructureFields;
    
    /**
     * Default constructor.
     */
    public ArgumentScriptParametersList() {
    }
    
    /**
     * Constructor which takes dynamic fields.
     *
     * @param __dynamicStructureFields dynamic fields
     */
    protected ArgumentScriptParametersList(StructValue __dynamicStructureFields) {
        // The parameters field stays null, so getParameters returns null until setParameters runs.
        this.__dynamicStructureFields = __dynamicStructureFields;
    }

    /**
     * @return List of parameters for an Argument script
     */
    public java.util.List<com.vmware.ses.model.ArgumentScriptParameter> getParameters() {
        return parameters;
    }
    /**
     * @param parameters List of parameters for an Argument script
     */
    public void setParameters(java.util.List<com.vmware.ses.model.ArgumentScriptParameter> parameters) {
        // Keeps the caller's list itself, so changes to that list, or to the parameter objects in
        // it, show in later data values.
        this.parameters = parameters;    
    }

    public StructType _getType() {
        return StructDefinitions.argumentScriptParametersList;
    }
    
    /**
     * Builds a new StructValue per call. Each element is turned into a nested struct through the
     * declared list type.
     */
    public StructValue _getDataValue() {
        StructValue dataValue;
        if (__dynamicStructureFields != null) {
            // The copy keeps the stored dynamic struct free of the parameters field.
            dataValue = __dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }
        _updateDataValue(dataValue);
        return dataValue;
    }
    
    protected void _updateDataValue(StructValue structValue) {
        // Runs after the dynamic fields are copied, so the Java list overrides any "parameters"
        // entry in a struct from _newInstance.
        structValue.setField("parameters", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(parameters, _getType().getField("parameters")));
    };
    
    /**
     * Validation covers the nested parameter structs as well, since they are part of the data
     * value.
     */
    public void _validate() {
        _getType().validate(_getDataValue());
    }

    /**
     * equals and hashCode share the same bindings utility and must change together.
     */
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
     * Rebuilds the full data value, including every nested parameter, on each call.
     */
    public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
        return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
    }
    
    public <T extends Structure> T _convertTo(Class<T> clazz) {
        return (T) com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz);
    }
    
    @Override
    public void _setDynamicField(String fieldName, DataValue fieldValue) {
        // Only "parameters" is refused, because it is the one declared field.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name " + fieldName);
        }
        if (__dynamicStructureFields == null) {
            // Created on first use, with the canonical type name as its struct name.
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(fieldName, fieldValue);
    }

    @Override
    public DataValue _getDynamicField(String fieldName) {
        // Throws BindingsException rather than returning null for an absent or unset name.
        if (__dynamicStructureFields == null
            || !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }
        return __dynamicStructureFields.getField(fieldName);
    }

    @Override
    public Set<String> _getDynamicFieldNames() {
        if (__dynamicStructureFields == null) {
            // Returns an empty immutable set instead of null when no dynamic fields exist.
            return Collections.emptySet();
        }
        return __dynamicStructureFields.getFieldNames();
    }
    

    public static StructType _getClassType() {
        return StructDefinitions.argumentScriptParametersList;
    }

    @Override
    public String _getCanonicalName() {
        // A struct supplied through _newInstance reports its own name.
        if (__dynamicStructureFields != null) {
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

    public static ArgumentScriptParametersList _newInstance(StructValue structValue) {
        return new ArgumentScriptParametersList(structValue);
    }
    
    /**
     * Same as _newInstance.
     */
    public static ArgumentScriptParametersList _newInstance2(StructValue structValue) {
        return new ArgumentScriptParametersList(structValue);
    }
    

    /**
     * Each build() makes a new object that holds the same list reference given to setParameters.
     */
    public static final class Builder {
        private java.util.List<com.vmware.ses.model.ArgumentScriptParameter> parameters;

        
        public Builder setParameters(java.util.List<com.vmware.ses.model.ArgumentScriptParameter> parameters) {
            this.parameters = parameters;
            return this;
        }

        public ArgumentScriptParametersList build() {
            ArgumentScriptParametersList result = new ArgumentScriptParametersList();
            result.setParameters(parameters);
            return result;
        }
    }
    
    
    static StructType __initStructType() {
        StructType.FieldNameDetails fieldNameDetail;
        List<ConstraintValidator> validators = null;
        Map<String, com.vmware.vapi.bindings.type.Type> fields = new LinkedHashMap<>();
        Map<String, StructType.FieldNameDetails> fieldNameDetailsMap = new HashMap<>();
        // resolved lazily, the element struct type may not be initialized yet
        fields.put("parameters", new OptionalType(new ListType(new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                // The shared ArgumentScriptParameter definition, fetched each time resolve is
                // called.
                return StructDefinitions.argumentScriptParameter;
            }
        })));
        fieldNameDetail = new StructType.FieldNameDetails("parameters", "parameters", "getParameters", "setParameters");
        fieldNameDetailsMap.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);
        
        // This name becomes the canonical type name used by createEmptyStructValue.
        return new StructType("com.vmware.ses.model.argument_script_parameters_list", fields, ArgumentScriptParametersList.class, validators, false, null, fieldNameDetailsMap, null, null);
    }
}
