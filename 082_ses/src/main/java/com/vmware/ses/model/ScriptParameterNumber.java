package com.vmware.ses.model;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.DoubleType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * One named script parameter whose optional value is a single Double. Fields returned by the
 * server but not declared here are kept as dynamic fields.
 */
public final class ScriptParameterNumber implements Serializable, StaticStructure {

    /**
     * Changing this breaks deserialization of instances serialized with the current value.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Name of the parameter for the Script
     */
    private String name;

    /**
     * the value passed to Script
     * <p>Optional.
     */
    private Double value;

    /**
     * the script associated with the parameter.
     * <p>Optional.
     */
    private String script;

    /**
     * Container for any dynamic fields that may be present when the structure was
     * returned from the server. Field values are added or removed through the {@link
     * com.vmware.vapi.bindings.StaticStructure#_setDynamicField(String, com.vmware.vapi.data.DataValue) _setDynamicField} and {@link
     * com.vmware.vapi.bindings.StaticStructure#_getDynamicField(String) _getDynamicField} methods.
     *
     */
    protected StructValue __dynamicStructureFields;

    public ScriptParameterNumber() {
    }
    /**
     * Creates an instance backed by the given dynamic fields container.
     *
     * @param __dynamicStructureFields opaque container for any dynamic fields that may be
     *     present when the structure was returned from the server
     */
    protected ScriptParameterNumber(StructValue __dynamicStructureFields) {
            // Only the dynamic container is kept. Name, value and script stay null until set
            // through the setters.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

    /**
     * Get the Name of the parameter for the Script
     */
    public String getName() {
        return this.name;
    }

    /**
     * Set the Name of the parameter for the Script
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Get the value passed to Script
     */
    public Double getValue() {
        return this.value;
    }

    /**
     * Set the value passed to Script
     */
    public void setValue(Double value) {
        // null leaves the optional value absent.
        this.value = value;
    }

    /**
     * Get the script associated with the parameter. Optional.
     */
    public String getScript() {
        return this.script;
    }

    /**
     * Set the script associated with the parameter. Optional.
     */
    public void setScript(String script) {
        this.script = script;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public com.vmware.vapi.bindings.type.StructType _getType() {
        return StructDefinitions.scriptParameterNumber;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public StructValue _getDataValue() {
        StructValue _dataValue;
        if (__dynamicStructureFields != null) {
            // Static values are written into a copy of the dynamic container, so the held
            // container is left as it was and every call starts from the same base.
            _dataValue = __dynamicStructureFields.copy();
        } else {
            _dataValue = createEmptyStructValue();
        }
        _updateDataValue(_dataValue);
        return _dataValue;
    }

    /**
     * Update passed in {@link StructValue _dataValue} parameter with fields from this
     * instance. The method makes no assumptions about the contents of the parameter
     * and therefore it must be initialized appropriately before calling this
     * _updateDataValue() method.
     *
     */
    protected void _updateDataValue(StructValue _dataValue) {
        // Static fields are set after the base is chosen, so any same-named entry in a
        // server-supplied container is replaced by the current field values. Each value is
        // converted with the field type declared in __initStructType.
        _dataValue.setField("name", BindingsUtil.toDataValue(name, _getType().getField("name")));
        _dataValue.setField("value", BindingsUtil.toDataValue(value, _getType().getField("value")));
        _dataValue.setField("script", BindingsUtil.toDataValue(script, _getType().getField("script")));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void _validate() {
        // A fresh data value is built on every call, so validation sees the current field values
        // plus any dynamic fields.
        _getType().validate(_getDataValue());
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(Object obj) {
        return BindingsUtil.areEqual(this, obj);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
        // Builds a full data value on each call.
        return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public <T extends Structure> T _convertTo(Class<T> clazz) {
        return BindingsUtil.convertTo(this, clazz);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void _setDynamicField(String name, DataValue value) {
        // Dynamic names may not match name, value or script. Such an entry would be silently
        // overwritten by the static value whenever _getDataValue runs.
        if (_getType().getFieldNames().contains(name)) {
             throw new BindingsException("The structure contains static field with name "
                    + name);
        }
        // The container is created lazily with this type's canonical name. An instance made by the
        // Builder or the no-argument constructor has none until the first dynamic field is set.
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(name, value);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public DataValue _getDynamicField(String name) {
        // A missing container and a missing name fail the same way. An absent field is never
        // returned as null.
        if (__dynamicStructureFields == null
                || !__dynamicStructureFields.getFieldNames().contains(name)) {
            throw new BindingsException(
                    "The structure doesn't contain dynamic field with name " + name);
        }
        return __dynamicStructureFields.getField(name);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Set<String> _getDynamicFieldNames() {
        if (__dynamicStructureFields == null) {
            return Collections.emptySet();
        }
        return __dynamicStructureFields.getFieldNames();
    }

    /**
     * Return the {@link com.vmware.vapi.bindings.type.Type type} of this structure as an instance
     * of {@link StructType}.
     *
     * @return {@link com.vmware.vapi.bindings.type.Type type} of this structure.
     */
    public static com.vmware.vapi.bindings.type.StructType _getClassType() {
        return StructDefinitions.scriptParameterNumber;
    }

    /**
     * Return the canonical name of this structure.
     *
     * @return name of the structure.
     */
    public String _getCanonicalName() {
        // An instance created from server data reports the name carried by that data, which may
        // differ from this type's own name. Without such data, the static type name is used.
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        }
        return StructDefinitions.scriptParameterNumber.getName();
    }

    /**
     * Return the canonical name of this structure type.
     *
     * @return name of the structure type.
     */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }
    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }

    /**
     * Create a new instance of the {@link ScriptParameterNumber} structure
     * from a {@link StructValue} data value. The {@link StructValue _dataValue} is
     * expected to have the necessary type and fields for converting the value of
     * the structure. It is used internally by the bindings runtime and
     * usually ends up in the other constructor {@link
     * ScriptParameterNumber#ScriptParameterNumber(StructValue _dataValue)}.
     *
     * @param _dataValue data value for the structure
     * @return an instance of the {@link ScriptParameterNumber} structure
     */
    public static ScriptParameterNumber _newInstance(StructValue _dataValue) {
        return new ScriptParameterNumber(_dataValue);
    }

    /**
     * Create a new instance of the {@link ScriptParameterNumber} structure
     * from a {@link StructValue} data value. The {@link StructValue _dataValue} is
     * expected to have the necessary type and fields for converting the value of
     * the structure. It is used internally by the bindings runtime.
     *
     * @param _dataValue data value for the structure
     * @return an instance of the {@link ScriptParameterNumber} structure
     */
    public static ScriptParameterNumber _newInstance2(StructValue _dataValue) {
        // Behaves exactly like _newInstance: both pass the data value to the protected
        // constructor.
        return new ScriptParameterNumber(_dataValue);
    }

    /**
     * Builder class for {@link ScriptParameterNumber} structure.
     */
    public static final class Builder {

        private String name;
        private Double value;
        private String script;

        /**
         * Initialize name field for the builder.
         *
         * Name of the parameter for the Script
         *
         */
        public Builder(String name) {
            // name is the only constructor argument, matching its place as the one required field.
            // value and script stay null unless set.
            this.name = name;
        }

        /**
         * The value passed to Script
         *
         */
        public Builder setValue(Double value) {
            this.value = value;
            return this;
        }

        /**
         * The script associated with the parameter. Optional.
         *
         */
        public Builder setScript(String script) {
            this.script = script;
            return this;
        }

        /**
         * Build the {@link ScriptParameterNumber} structure.
         */
        public ScriptParameterNumber build() {
             // Uses the no-argument constructor, so a built instance never carries dynamic fields.
             ScriptParameterNumber result = new ScriptParameterNumber();
            result.setName(name);
            result.setValue(value);
            result.setScript(script);
            return result;
        }
    }

    /*
     * Builds the struct type describing the fields of this structure.
     */
    static StructType __initStructType() {
        StructType.FieldNameDetails _fieldNameDetails = null;
        List<com.vmware.vapi.internal.data.ConstraintValidator> _validators = null;
        // LinkedHashMap keeps the fields in declaration order: name, value, script.
        Map<String, com.vmware.vapi.bindings.type.Type> _fields = new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
        Map< String, StructType.FieldNameDetails>  _fieldNameDetailsMap = new HashMap<String, StructType.FieldNameDetails>();
        // "name" is the only field not wrapped in OptionalType, so it is the one field the type
        // treats as required. Value and script may be absent.
        _fields.put("name", new com.vmware.vapi.bindings.type.StringType());
        _fieldNameDetails = new StructType.FieldNameDetails("name", "name", "getName", "setName");
        _fieldNameDetailsMap.put(_fieldNameDetails.getCanonicalName(), _fieldNameDetails);

        // A single optional DoubleType value, held on the Java side as a boxed Double so that null
        // can stand for absent.
        _fields.put("value", new com.vmware.vapi.bindings.type.OptionalType(new DoubleType()));
        _fieldNameDetails = new StructType.FieldNameDetails("value" , "value" , "getValue" , "setValue");
        _fieldNameDetailsMap.put(_fieldNameDetails.getCanonicalName(), _fieldNameDetails);

        _fields.put("script", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        _fieldNameDetails = new StructType.FieldNameDetails("script" , "script" , "getScript" , "setScript");
        _fieldNameDetailsMap.put(_fieldNameDetails.getCanonicalName(), _fieldNameDetails);

        // The details map ties each canonical field name to its getter and setter, so these
        // strings must match the members above. No constraint validators are passed, because
        // _validators stays null.
        return new StructType("com.vmware.ses.model.script_parameter_number", _fields, ScriptParameterNumber.class, _validators, false, null, _fieldNameDetailsMap, null, null);
    }
}
