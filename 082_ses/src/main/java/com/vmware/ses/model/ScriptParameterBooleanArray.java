package com.vmware.ses.model;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.ListType;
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

public final class ScriptParameterBooleanArray
    implements Serializable, StaticStructure {

    private final static long serialVersionUID = 1L;

    private String name;
    private List<Boolean> value;
    private String script;

    /**
     * Hold dynamic structure fields.
     */
    protected StructValue __dynamicStructureFields;

    /**
     * Default constructor of static structure {@link ScriptParameterBooleanArray}.
     */
    public ScriptParameterBooleanArray() {
    }

    /**
     * Constructor for static structure {@link ScriptParameterBooleanArray}.
     *
     * @param __dataValue structure data value.
     */
    protected ScriptParameterBooleanArray(StructValue __dataValue) {
        // The received value becomes the dynamic store; the static fields stay null until they are
        // set.
        __dynamicStructureFields = __dataValue;
    }

    /**
     * Getter for {@link ScriptParameterBooleanArray}.
     *
     * @return name
     */
    public String getName() {
        return this.name;
    }

    /**
     * Setter for {@link ScriptParameterBooleanArray}.
     *
     * @param name string
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Getter for {@link ScriptParameterBooleanArray}.
     *
     * @return value
     */
    public List<Boolean> getValue() {
        return this.value;
    }

    /**
     * Setter for {@link ScriptParameterBooleanArray}.
     *
     * @param value optional of list of boolean
     */
    public void setValue(List<Boolean> value) {
        this.value = value;
    }

    /**
     * Getter for {@link ScriptParameterBooleanArray}.
     *
     * @return script
     */
    public String getScript() {
        return this.script;
    }

    /**
     * Setter for {@link ScriptParameterBooleanArray}.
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
        return StructDefinitions.scriptParameterBooleanArray;
    }

    /**
     * Returns the dynamic VAPI data value corresponding to this static
     * structure. The dynamic value is an instance of {@link StructValue}.
     *
     */
    @Override
    public StructValue _getDataValue() {
        // The copy keeps dynamic fields from a received value and ensures the static fields
        // written below never alter __dynamicStructureFields.
        StructValue _dataValue;
        if (this.__dynamicStructureFields != null) {
            _dataValue = this.__dynamicStructureFields.copy();
        } else {
            _dataValue = createEmptyStructValue();
        }
        // Static fields are written after the dynamic ones, so they win on a name clash.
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

        _dataValue.setField("name", BindingsUtil.toDataValue(this.name, type.getField("name")));
        // The list is converted element by element as a list of booleans. A null list becomes an
        // empty optional, which differs from an empty list.
        _dataValue.setField("value", BindingsUtil.toDataValue(this.value, type.getField("value")));
        _dataValue.setField("script", BindingsUtil.toDataValue(this.script, type.getField("script")));
    }

    /**
     * Validates the structure {@link ScriptParameterBooleanArray}.
     *
     */
    public void _validate() {
        // Validation checks a new snapshot, so later setter changes are not covered by an earlier
        // call.
        _getType().validate(_getDataValue());;
    }

    /**
     * Override for {@link ScriptParameterBooleanArray}.
     *
     * @param obj object
     */
    @Override
    public boolean equals(Object obj) {
        return BindingsUtil.areEqual(this, obj);
    }

    /**
     * Override for {@link ScriptParameterBooleanArray}.
     */
    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    /**
     * Override for {@link ScriptParameterBooleanArray}.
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
     * Setter for dynamic fields in the {@link ScriptParameterBooleanArray} structures.
     *
     * @param fieldName name of the dynamic field.
     * @param fieldValue value of the dynamic field.
     */
    public void _setDynamicField(String fieldName, DataValue fieldValue) {
        // Static names are refused, because _updateDataValue would overwrite them on every
        // conversion.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name " + fieldName);
        }
        // The dynamic store is only allocated when the first dynamic field is set.
        if (this.__dynamicStructureFields == null) {
            this.__dynamicStructureFields = createEmptyStructValue();
        }
        this.__dynamicStructureFields.setField(fieldName, fieldValue);
    }

    /**
     * Getter for dynamic fields in the {@link ScriptParameterBooleanArray} structures.
     *
     * @param fieldName name of the dynamic field.
     */
    public DataValue _getDynamicField(String fieldName) {
        // An unknown or absent field throws instead of returning null.
        if (this.__dynamicStructureFields != null &&
            this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
            return this.__dynamicStructureFields.getField(fieldName);
        } else {
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }
    }

    /**
     * Returns the names of the dynamic fields in the {@link ScriptParameterBooleanArray} structure.
     */
    public Set<String> _getDynamicFieldNames() {
        if (this.__dynamicStructureFields == null) {
            return Collections.emptySet();
        } else {
            return this.__dynamicStructureFields.getFieldNames();
        }
    }

    /**
     * Returns the struct type of static structure {@link ScriptParameterBooleanArray}.
     *
     */
    public static StructType _getClassType() {
        return StructDefinitions.scriptParameterBooleanArray;
    }

    /**
     * Returns the name of the structure type.
     */
    public String _getCanonicalName() {
        // The name comes from the received value when one exists, and otherwise from the static
        // type.
        if (this.__dynamicStructureFields != null) {
            return this.__dynamicStructureFields.getName();
        } else {
            return StructDefinitions.scriptParameterBooleanArray.getName();
        }
    }

    /**
     * Returns the name of the structure type.
     */
    public static String _getCanonicalTypeName() {
        return ScriptParameterBooleanArray._getClassType().getName();
    }

    /**
     * Returns the empty struct value.
     */
    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }

    /**
     * Creates an instance of static structure {@link ScriptParameterBooleanArray}
     * from StructValue.
     *
     * @param __dataValue the dynamic value.
     * @return the instance of static structure {@link ScriptParameterBooleanArray}.
     */
    public static ScriptParameterBooleanArray _newInstance(StructValue __dataValue) {
        return new ScriptParameterBooleanArray(__dataValue);
    }

    /**
     * Creates an instance of static structure {@link ScriptParameterBooleanArray}
     * from StructValue.
     *
     * @param __dataValue the data value.
     */
    public static ScriptParameterBooleanArray _newInstance2(StructValue __dataValue) {
        // This is identical to _newInstance.
        return new ScriptParameterBooleanArray(__dataValue);
    }

    /**
     * Builder class for {@link ScriptParameterBooleanArray} static structure.
     */
    public static final class Builder {
        private String name;
        private List<Boolean> value;
        private String script;

        /**
         * Constructor for Builder class to initialize mandatory Fields.
         *
         */
        public Builder(String name) {
            // Name is the only required field; value and script stay null unless they are set.
            this.name = name;
        }

        /**
         * Builder method for building {@link ScriptParameterBooleanArray}.
         *
         * @param value optional of list of boolean
         */
        public Builder setValue(List<Boolean> value) {
            this.value = value;
            return this;
        }

        /**
         * Builder method for building {@link ScriptParameterBooleanArray}.
         *
         * @param script optional of string
         */
        public Builder setScript(String script) {
            this.script = script;
            return this;
        }

        /**
         * Build method to create and return an instance of ScriptParameterBooleanArray.
         */
        public ScriptParameterBooleanArray build() {
            // Each build returns a fresh object, but it shares the builder's list reference
            // instead of copying it.
            ScriptParameterBooleanArray _returnObj;
            _returnObj = new ScriptParameterBooleanArray();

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
        // Insertion order fixes the field order as name, value, script.
        Map<String, Type> _fieldMap = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameMap = new HashMap<String, StructType.FieldNameDetails>();
        _fieldName = "name";
        _fieldMap.put(_fieldName, new StringType());
        details = new StructType.FieldNameDetails(_fieldName, "name", "getName", "setName");
        fieldNameMap.put(details.getCanonicalName(), details);

        _fieldName = "value";
        // An optional list of Boolean: an absent list is allowed, but when the list is present
        // every element must be a Boolean.
        _fieldMap.put(_fieldName, new OptionalType(new ListType(new BooleanType())));
        details = new StructType.FieldNameDetails(_fieldName, "value", "getValue", "setValue");
        fieldNameMap.put(details.getCanonicalName(), details);

        _fieldName = "script";
        _fieldMap.put(_fieldName, new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails(_fieldName, "script", "getScript", "setScript");
        fieldNameMap.put(details.getCanonicalName(), details);

        // No struct-level validators are given, so only the per-field types are enforced.
        return new StructType(
                "com.vmware.ses.model.script_parameter_boolean_array", _fieldMap, ScriptParameterBooleanArray.class,
                __structValidatorList, false, null, fieldNameMap, null, null);
    }
}
