package com.vmware.ses.model;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.DynamicStructType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.io.Serializable;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Describes a parameter passed to a script.
 * 
 */
public final class ScriptParameter
        implements Serializable, StaticStructure {

    private final static long serialVersionUID = 1L;

    /**
     * Name of the parameter.
     * 
     * 
     */
    private String name;
    /**
     * Structure representing the parameter value.
     * 
     * 
     */
    private Structure value;
    /**
     * Source of the parameter object.
     * 
     * 
     */
    private String script;
    /**
     * available {@link ScriptParameter} dynamic fields.
     * 
     * 
     */
    protected StructValue __dynamicStructureFields;

    /**
     * Default no-arg constructor
     * 
     */
    public ScriptParameter() {
    }

    /**
     * Dynamic fields constructor
     * 
     * @param fields  Values for the dynamic structure fields.
     */
    protected ScriptParameter(StructValue fields) {
        this.__dynamicStructureFields = fields;
    }

    /**
     * Returns the name of the parameter.
     * 
     * 
     * @return Name
     */
    public String getName() {
        return this.name;
    }

    /**
     * Sets the name of the parameter.
     * 
     * 
     * @param name  Name.
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the parameter value as a {@link Structure}
     * 
     * 
     * @return Value
     */
    public Structure getValue() {
        return this.value;
    }

    /**
     * Sets the parameter value as a {@link Structure}
     * 
     * 
     * @param value  Value.
     */
    public void setValue(Structure value) {
        this.value = value;
    }

    /**
     * Returns the source of the parameter structure.
     * 
     * 
     * @return Script
     */
    public String getScript() {
        return this.script;
    }

    /**
     * Sets the source of the parameter structure.
     * 
     * 
     * @param script  Script.
     */
    public void setScript(String script) {
        this.script = script;
    }

    /**
     * @return the {@link StructType} representing this structure
     */
    public StructType _getType() {
        return StructDefinitions.scriptParameter;
    }

    /**
     * @return the {@link StructValue} representing this structure using its
     *   type definition
     */
    public StructValue _getDataValue() {
        StructValue dataValue;
        if (__dynamicStructureFields != null) {
            // Works on a copy so that writing name, value and script never changes the stored
            // dynamic fields.
            dataValue = __dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }
        // Static fields are written last and override any dynamic entry with the same key.
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * Updates the StructValue with the fields from this StaticStructure
     */
    protected void _updateDataValue(StructValue dataValue) {
        dataValue.setField("name", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(name, _getType().getField("name")));
        // The value is a Structure of any type, so its conversion follows the DynamicStructType
        // registered for "value" and not a fixed struct type.
        dataValue.setField("value", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(value, _getType().getField("value")));
        dataValue.setField("script", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(script, _getType().getField("script")));
    }

    /**
     * Validates this structure against its type definition.
     */
    public void _validate() {
        // Only "name" is required here, so validation fails when name is null.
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

    /**
     * Returns the string representation of this object.
     * 
     */
    @Override
    public String toString() {
        return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    /**
     * Check if the structure value has the same name at the structure.
     *
     * @param clazz structure class
     * @return if the values types name are the same.
     */
    public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
        return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(this._getDataValue(), clazz);
    }

    /**
     * Convert to structure.
     *
     * @param clazz structure class
     * @param <T> This is the class with the corresponding type that will be returned. 
     * @return The corresponding type.
     */
    public <T extends Structure> T _convertTo(java.lang.Class<T> clazz) {
        return (T) com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz);
    }

    /**
     * Sets dynamic structure field with given name and value.
     *
     * @param fieldName name of the field to be set
     * @param fieldValue value of the field to be set
     */
    public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
        // Static names "name", "value" and "script" cannot be used as dynamic fields.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + fieldName);
        }
        // Dynamic fields are created lazily on the first set.
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(fieldName, fieldValue);
    }

    /**
     * Gets dynamic field with given name.
     *
     * @param fieldName name of the field which should be get
     * @return dynamic field value
     */
    public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
        // A missing holder or a missing name always throws, and never returns null.
        if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
            throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }
        return __dynamicStructureFields.getField(fieldName);
    }

    /**
     * Gets available dynamic fields names.
     * 
     * @return available dynamic field names
     */
    public java.util.Set<java.lang.String> _getDynamicFieldNames() {
        if (__dynamicStructureFields == null) {
            // Returns an immutable empty set when no dynamic fields have been set.
            return java.util.Collections.emptySet();
        }
        return __dynamicStructureFields.getFieldNames();
    }

    /**
     * @return the static {@link StructType} of this structure.
     */
    public static StructType _getClassType() {
        return StructDefinitions.scriptParameter;
    }

    /**
     * @return the canonical complex structure name
     */
    public String _getCanonicalName() {
        if (this.__dynamicStructureFields != null) {
            // Uses the dynamic value's own name once dynamic fields exist.
            return this.__dynamicStructureFields.getName();
        }
        return StructDefinitions.scriptParameter.getName();
    }

    /**
     * @return the canonical complex structure name
     */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    /**
     * @return an empty {@link StructValue} of this structure
     */
    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }

    /**
     * Creates new complex structure instance of type
     * {@link ScriptParameter} using the dynamic fields
     * @param fields
     *     Dynamic fields
     * @return new instance of type {@link ScriptParameter}
     */
    public static ScriptParameter _newInstance(StructValue fields) {
        return new ScriptParameter(fields);
    }

    /**
     * Creates new builtin structure instance of type
     * {@code com.vmware.ses.model.script_parameter}
     * @param type
     *      Dynamic fields
     * @return new instance of type {@link ScriptParameter}
     */
    public static ScriptParameter _newInstance2(StructValue type) {
        // Has the same effect as _newInstance.
        return new ScriptParameter(type);
    }


    /**
     * {@link ScriptParameter} Builder class.
     *  
     */
    public static final class Builder {

        /**
         * 
         * 
         * @see ScriptParameter#getName
         */
        private String name;
        /**
         * 
         * 
         * @see ScriptParameter#getValue
         */
        private Structure value;
        /**
         * 
         * 
         * @see ScriptParameter#getScript
         */
        private String script;

        /**
         * The name is taken at construction because it is this type's only required field, and the
         * Builder has no other setter for it.
         */
        public Builder(String name) {
            this.name = name;
        }

        /**
         * @see ScriptParameter#getValue
         */
        public Builder setValue (Structure value) {
            this.value = value;
            return this;
        }

        /**
         * @see ScriptParameter#getScript
         */
        public Builder setScript (String script) {
            this.script = script;
            return this;
        }

        /**
         * Returns a new {@link ScriptParameter} instance.
         */
        public ScriptParameter build() {
            // The value Structure is shared by reference, not copied.
            final ScriptParameter result = new ScriptParameter();
            result.setName(this.name);
            result.setValue(this.value);
            result.setScript(this.script);
            return result;
        }
    }

    /**
     * @return the {@link StructType} representing this structure
     */
    static StructType __initStructType() {
        // Prepare structure fields
        final List<ConstraintValidator> allValidators = null;
        final Map<String, Type> _fields = new LinkedHashMap<String, Type>();
        final Map<String, StructType.FieldNameDetails> _fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        // "name" is a plain StringType, unlike the optional "value" and "script" fields.
        _fields.put("name", new StringType());
        final StructType.FieldNameDetails _fieldNameHashMap_Name = new StructType.FieldNameDetails(
            "name", "name", "getName", "setName");
        _fieldNameDetails.put(_fieldNameHashMap_Name.getCanonicalName(), _fieldNameHashMap_Name);
        // DynamicStructType accepts a struct of any type, which matches the plain Structure type
        // of the value field.
        _fields.put("value", new OptionalType(new DynamicStructType()));
        final StructType.FieldNameDetails _fieldNameHashMap_Value = new StructType.FieldNameDetails(
            "value", "value", "getValue", "setValue");
        _fieldNameDetails.put(_fieldNameHashMap_Value.getCanonicalName(), _fieldNameHashMap_Value);
        _fields.put("script", new OptionalType(new StringType()));
        final StructType.FieldNameDetails _fieldNameHashMap_Script = new StructType.FieldNameDetails(
            "script", "script", "getScript", "setScript");
        _fieldNameDetails.put(_fieldNameHashMap_Script.getCanonicalName(), _fieldNameHashMap_Script);
        // The canonical name given here is what createEmptyStructValue and _getCanonicalTypeName
        // return.
        return new StructType("com.vmware.ses.model.script_parameter", _fields, ScriptParameter.class, allValidators, false, null, _fieldNameDetails, null, null);
    }
}
