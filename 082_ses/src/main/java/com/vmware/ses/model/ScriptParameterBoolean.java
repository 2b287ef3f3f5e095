package com.vmware.ses.model;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.OptionalType;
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
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ScriptParameterBoolean
    implements Serializable, StaticStructure {

    private final static long serialVersionUID = 1L;

    private String name;
    private Boolean value;
    private String script;

    /**
     * Hold dynamic structure fields.
     */
    protected StructValue __dynamicStructureFields;

    /**
     * Default constructor of static structure {@link ScriptParameterBoolean}.
     */
    public ScriptParameterBoolean() {
    }

    /**
     * Constructor for static structure {@link ScriptParameterBoolean}.
     *
     * @param __dataValue structure data value.
     */
    protected ScriptParameterBoolean(StructValue __dataValue) {
        // The received value is stored as the dynamic fields; name, value and script stay null
        // until set, so _getDataValue writes those nulls over what it carried.
        __dynamicStructureFields = __dataValue;
    }

    /**
     * Getter for {@link ScriptParameterBoolean}.
     *
     * @return name
     */
    public String getName() {
        return this.name;
    }

    /**
     * Setter for {@link ScriptParameterBoolean}.
     *
     * @param name string
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Getter for {@link ScriptParameterBoolean}.
     *
     * @return value
     */
    public Boolean getValue() {
        return this.value;
    }

    /**
     * Setter for {@link ScriptParameterBoolean}.
     *
     * @param value optional of boolean
     */
    public void setValue(Boolean value) {
        this.value = value;
    }

    /**
     * Getter for {@link ScriptParameterBoolean}.
     *
     * @return script
     */
    public String getScript() {
        return this.script;
    }

    /**
     * Setter for {@link ScriptParameterBoolean}.
     *
     * @param script optional of string
     */
    public void setScript(String script) {
        this.script = script;
    }

    /**
     * Returns the VAPI data type corresponding to this static structure. The
     * type is an instance of {@link StructType}.
     *
     */
    @Override
    public StructType _getType() {
        return StructDefinitions.scriptParameterBoolean;
    }

    /**
     * Returns the dynamic VAPI data value corresponding to this static
     * structure. The dynamic value is an instance of {@link StructValue}.
     *
     */
    @Override
    public StructValue _getDataValue() {
        // The copy keeps dynamic fields carried in from a received value, so they survive a round
        // trip. Copying also means that writing the static fields below never alters
        // __dynamicStructureFields.
        StructValue _dataValue;
        if (this.__dynamicStructureFields != null) {
            _dataValue = this.__dynamicStructureFields.copy();
        } else {
            _dataValue = createEmptyStructValue();
        }
        // Static fields are written last, so they overwrite any dynamic entry of the same name.
        _updateDataValue(_dataValue);
        return _dataValue;
    }

    /**
     * Updates the dynamic VAPI data value corresponding to this static
     * structure.
     *
     * @param _dataValue instance of {@link StructValue} that is initialized
     *         with the dynamic value of the active fields.
     */
    protected void _updateDataValue(StructValue _dataValue) {
        StructType type = _getType();

        // Each field is converted using its declared type from __initStructType. An unset value or
        // script becomes an empty optional, while a null name goes through a non-optional
        // StringType.
        _dataValue.setField("name", BindingsUtil.toDataValue(this.name, type.getField("name")));
        _dataValue.setField("value", BindingsUtil.toDataValue(this.value, type.getField("value")));
        _dataValue.setField("script", BindingsUtil.toDataValue(this.script, type.getField("script")));
    }

    /**
     * Validates the structure {@link ScriptParameterBoolean}.
     *
     */
    public void _validate() {
        // Validation runs on a fresh snapshot from _getDataValue, so it checks the current field
        // values, including any dynamic fields.
        _getType().validate(_getDataValue());;
    }

    /**
     * Override for {@link ScriptParameterBoolean}.
     *
     * @param obj object
     */
    @Override
    public boolean equals(Object obj) {
        return BindingsUtil.areEqual(this, obj);
    }

    /**
     * Override for {@link ScriptParameterBoolean}.
     */
    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    /**
     * Override for {@link ScriptParameterBoolean}.
     */
    @Override
    public String toString() {
        return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
    }

    /**
     * Checks if the DataValue represented by the structure has the type name of
     * the structure's type.
     *
     * @param structureType (non-null) that corresponds to some structure type.
     * @return true if the DataValue represented by the structure has type name
     *         of the structure type.
     */
    public boolean _hasTypeNameOf(Class<? extends Structure> structureType) {
        return BindingsUtil.hasTypeNameOf(_getDataValue(), structureType);
    }

    /**
     * Returns an instance of given structure type which is constructed by
     * copying fields from the DataValue represented by this object.
     *
     * @param structureType (non-null) that corresponds to some structure
     *         type.
     * @return the instance of given structure type.
     */
    public <T extends Structure> T _convertTo(Class<T> structureType) {
        return BindingsUtil.convertTo(this, structureType);
    }

    /**
     * Setter for dynamic fields in the {@link ScriptParameterBoolean} structures.
     *
     * @param fieldName name of the dynamic field.
     * @param fieldValue value of the dynamic field.
     */
    public void _setDynamicField(String fieldName, DataValue fieldValue) {
        // Static field names are rejected here, because _updateDataValue would overwrite them
        // anyway and two values under one name would be ambiguous.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name " + fieldName);
        }
        // The store is created lazily, so an object that never gets dynamic fields keeps it null.
        if (this.__dynamicStructureFields == null) {
            this.__dynamicStructureFields = createEmptyStructValue();
        }
        this.__dynamicStructureFields.setField(fieldName, fieldValue);
    }

    /**
     * Getter for dynamic fields in the {@link ScriptParameterBoolean} structures.
     *
     * @param fieldName name of the dynamic field.
     */
    public DataValue _getDynamicField(String fieldName) {
        // A missing name throws rather than returning null, so callers must check
        // _getDynamicFieldNames first.
        if (this.__dynamicStructureFields != null &&
            this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
            return this.__dynamicStructureFields.getField(fieldName);
        } else {
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }
    }

    /**
     * Returns the names of the dynamic fields in the {@link ScriptParameterBoolean} structure.
     */
    public Set<String> _getDynamicFieldNames() {
        if (this.__dynamicStructureFields == null) {
            return Collections.emptySet();
        } else {
            return this.__dynamicStructureFields.getFieldNames();
        }
    }

    /**
     * Returns the struct type of static structure {@link ScriptParameterBoolean}.
     *
     */
    public static StructType _getClassType() {
        return StructDefinitions.scriptParameterBoolean;
    }

    /**
     * Returns the name of the structure type.
     */
    public String _getCanonicalName() {
        // An object built from a received value reports that value's name, which may differ from
        // the static type name.
        if (this.__dynamicStructureFields != null) {
            return this.__dynamicStructureFields.getName();
        } else {
            return StructDefinitions.scriptParameterBoolean.getName();
        }
    }

    /**
     * Returns the name of the structure type.
     */
    public static String _getCanonicalTypeName() {
        return ScriptParameterBoolean._getClassType().getName();
    }

    /**
     * Returns the empty struct value.
     */
    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }

    /**
     * Creates an instance of static structure {@link ScriptParameterBoolean}
     * from StructValue.
     *
     * @param __dataValue the dynamic value.
     * @return the instance of static structure {@link ScriptParameterBoolean}.
     */
    public static ScriptParameterBoolean _newInstance(StructValue __dataValue) {
        return new ScriptParameterBoolean(__dataValue);
    }

    /**
     * Creates an instance of static structure {@link ScriptParameterBoolean}
     * from StructValue.
     *
     * @param __dataValue the data value.
     */
    public static ScriptParameterBoolean _newInstance2(StructValue __dataValue) {
        // This behaves exactly like _newInstance.
        return new ScriptParameterBoolean(__dataValue);
    }

    /**
     * Builder class for {@link ScriptParameterBoolean} static structure.
     */
    public static final class Builder {
        private String name;
        private Boolean value;
        private String script;

        /**
         * Constructor for Builder class to initialize mandatory Fields.
         *
         */
        public Builder(String name) {
            // Only name is mandatory; value and script default to null, which means unset.
            this.name = name;
        }

        /**
         * Builder method for building {@link ScriptParameterBoolean}.
         *
         * @param value optional of boolean
         */
        public Builder setValue(Boolean value) {
            this.value = value;
            return this;
        }

        /**
         * Builder method for building {@link ScriptParameterBoolean}.
         *
         * @param script optional of string
         */
        public Builder setScript(String script) {
            this.script = script;
            return this;
        }

        /**
         * Build method to create and return an instance of ScriptParameterBoolean.
         */
        public ScriptParameterBoolean build() {
            // A new object is built on every call, so the builder can be reused; the setters copy
            // references only.
            ScriptParameterBoolean _returnObj;
            _returnObj = new ScriptParameterBoolean();

            _returnObj.setName(this.name);
            _returnObj.setValue(this.value);
            _returnObj.setScript(this.script);
            return _returnObj;
        }
    };

    /**
     * Initialize the structure type specific resources.
     */
    static StructType __initStructType() {
        @SuppressWarnings("unused")
        String _fieldName = null;
        @SuppressWarnings("unused")
        StructType.FieldNameDetails details = null;
        List<ConstraintValidator> __structValidatorList = null;
        // A LinkedHashMap keeps the fields in declaration order: name, value, script. Canonical
        // names are used as keys for the accessor details map.
        Map<String, Type> _fieldMap = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameMap = new HashMap<String, StructType.FieldNameDetails>();
        _fieldName = "name";
        _fieldMap.put(_fieldName, new StringType());
        details = new StructType.FieldNameDetails(_fieldName, "name", "getName", "setName");
        fieldNameMap.put(details.getCanonicalName(), details);

        _fieldName = "value";
        // Optional Boolean, so a null value validates and serialises as unset.
        _fieldMap.put(_fieldName, new OptionalType(new BooleanType()));
        details = new StructType.FieldNameDetails(_fieldName, "value", "getValue", "setValue");
        fieldNameMap.put(details.getCanonicalName(), details);

        _fieldName = "script";
        _fieldMap.put(_fieldName, new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails(_fieldName, "script", "getScript", "setScript");
        fieldNameMap.put(details.getCanonicalName(), details);

        // The null validator list means no cross-field constraints are applied; only the field
        // types are checked.
        return new StructType(
                "com.vmware.ses.model.script_parameter_boolean", _fieldMap, ScriptParameterBoolean.class,
                __structValidatorList, false, null, fieldNameMap, null, null);
    }
}
