package com.vmware.ses.model;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.IntegerType;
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

public final class ScriptParameterInteger
    implements Serializable, StaticStructure {

    private final static long serialVersionUID = 1L;

    private String name;
    /**
     * The field is a Long because the value maps to the IntegerType declared in __initStructType,
     * so 64-bit values fit without truncation.
     */
    private Long value;
    private String script;

    /**
     * Hold dynamic structure fields.
     */
    protected StructValue __dynamicStructureFields;

    /**
     * Default constructor of static structure {@link ScriptParameterInteger}.
     */
    public ScriptParameterInteger() {
    }

    /**
     * Constructor for static structure {@link ScriptParameterInteger}.
     *
     * @param __dataValue structure data value.
     */
    protected ScriptParameterInteger(StructValue __dataValue) {
        // The received value is kept as the dynamic store; name, value and script stay null.
        __dynamicStructureFields = __dataValue;
    }

    /**
     * Getter for {@link ScriptParameterInteger}.
     *
     * @return name
     */
    public String getName() {
        return this.name;
    }

    /**
     * Setter for {@link ScriptParameterInteger}.
     *
     * @param name string
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Getter for {@link ScriptParameterInteger}.
     *
     * @return value
     */
    public Long getValue() {
        return this.value;
    }

    /**
     * Setter for {@link ScriptParameterInteger}.
     *
     * @param value optional of integer
     */
    public void setValue(Long value) {
        this.value = value;
    }

    /**
     * Getter for {@link ScriptParameterInteger}.
     *
     * @return script
     */
    public String getScript() {
        return this.script;
    }

    /**
     * Setter for {@link ScriptParameterInteger}.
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
        return StructDefinitions.scriptParameterInteger;
    }

    /**
     * Returns the dynamic VAPI data value corresponding to this static
     * structure. The dynamic value is an instance of {@link StructValue}.
     *
     */
    @Override
    public StructValue _getDataValue() {
        // Copying keeps the dynamic fields from a received value intact and leaves
        // __dynamicStructureFields unchanged.
        StructValue _dataValue;
        if (this.__dynamicStructureFields != null) {
            _dataValue = this.__dynamicStructureFields.copy();
        } else {
            _dataValue = createEmptyStructValue();
        }
        // Static fields are written last and override dynamic entries that have the same name.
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
        // A null value becomes an empty optional rather than zero.
        _dataValue.setField("value", BindingsUtil.toDataValue(this.value, type.getField("value")));
        _dataValue.setField("script", BindingsUtil.toDataValue(this.script, type.getField("script")));
    }

    /**
     * Validates the structure {@link ScriptParameterInteger}.
     *
     */
    public void _validate() {
        // Validation checks a new snapshot of the current field values.
        _getType().validate(_getDataValue());;
    }

    /**
     * Override for {@link ScriptParameterInteger}.
     *
     * @param obj object
     */
    @Override
    public boolean equals(Object obj) {
        return BindingsUtil.areEqual(this, obj);
    }

    /**
     * Override for {@link ScriptParameterInteger}.
     */
    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    /**
     * Override for {@link ScriptParameterInteger}.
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
     * Setter for dynamic fields in the {@link ScriptParameterInteger} structures.
     *
     * @param fieldName name of the dynamic field.
     * @param fieldValue value of the dynamic field.
     */
    public void _setDynamicField(String fieldName, DataValue fieldValue) {
        // A name that matches a static field is rejected, because _updateDataValue would overwrite
        // it.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name " + fieldName);
        }
        // The dynamic store is created on first use.
        if (this.__dynamicStructureFields == null) {
            this.__dynamicStructureFields = createEmptyStructValue();
        }
        this.__dynamicStructureFields.setField(fieldName, fieldValue);
    }

    /**
     * Getter for dynamic fields in the {@link ScriptParameterInteger} structures.
     *
     * @param fieldName name of the dynamic field.
     */
    public DataValue _getDynamicField(String fieldName) {
        // An absent store and an unknown name both throw the same exception.
        if (this.__dynamicStructureFields != null &&
            this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
            return this.__dynamicStructureFields.getField(fieldName);
        } else {
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }
    }

    /**
     * Returns the names of the dynamic fields in the {@link ScriptParameterInteger} structure.
     */
    public Set<String> _getDynamicFieldNames() {
        if (this.__dynamicStructureFields == null) {
            return Collections.emptySet();
        } else {
            return this.__dynamicStructureFields.getFieldNames();
        }
    }

    /**
     * Returns the struct type of static structure {@link ScriptParameterInteger}.
     *
     */
    public static StructType _getClassType() {
        return StructDefinitions.scriptParameterInteger;
    }

    /**
     * Returns the name of the structure type.
     */
    public String _getCanonicalName() {
        // Prefers the name of the received value over the static type name.
        if (this.__dynamicStructureFields != null) {
            return this.__dynamicStructureFields.getName();
        } else {
            return StructDefinitions.scriptParameterInteger.getName();
        }
    }

    /**
     * Returns the name of the structure type.
     */
    public static String _getCanonicalTypeName() {
        return ScriptParameterInteger._getClassType().getName();
    }

    /**
     * Returns the empty struct value.
     */
    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }

    /**
     * Creates an instance of static structure {@link ScriptParameterInteger}
     * from StructValue.
     *
     * @param __dataValue the dynamic value.
     * @return the instance of static structure {@link ScriptParameterInteger}.
     */
    public static ScriptParameterInteger _newInstance(StructValue __dataValue) {
        return new ScriptParameterInteger(__dataValue);
    }

    /**
     * Creates an instance of static structure {@link ScriptParameterInteger}
     * from StructValue.
     *
     * @param __dataValue the data value.
     */
    public static ScriptParameterInteger _newInstance2(StructValue __dataValue) {
        // This behaves exactly like _newInstance.
        return new ScriptParameterInteger(__dataValue);
    }

    /**
     * Builder class for {@link ScriptParameterInteger} static structure.
     */
    public static final class Builder {
        private String name;
        private Long value;
        private String script;

        /**
         * Constructor for Builder class to initialize mandatory Fields.
         *
         */
        public Builder(String name) {
            // Only name is required; value and script stay null, meaning unset.
            this.name = name;
        }

        /**
         * Builder method for building {@link ScriptParameterInteger}.
         *
         * @param value optional of integer
         */
        public Builder setValue(Long value) {
            this.value = value;
            return this;
        }

        /**
         * Builder method for building {@link ScriptParameterInteger}.
         *
         * @param script optional of string
         */
        public Builder setScript(String script) {
            this.script = script;
            return this;
        }

        /**
         * Build method to create and return an instance of ScriptParameterInteger.
         */
        public ScriptParameterInteger build() {
            // A new object is created on each call, so later builder changes do not affect objects
            // that were already built.
            ScriptParameterInteger _returnObj;
            _returnObj = new ScriptParameterInteger();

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
        // A LinkedHashMap keeps the declared order of the fields: name, value, script.
        Map<String, Type> _fieldMap = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameMap = new HashMap<String, StructType.FieldNameDetails>();
        _fieldName = "name";
        _fieldMap.put(_fieldName, new StringType());
        details = new StructType.FieldNameDetails(_fieldName, "name", "getName", "setName");
        fieldNameMap.put(details.getCanonicalName(), details);

        _fieldName = "value";
        // Optional IntegerType pairs with the Long field, so null means unset.
        _fieldMap.put(_fieldName, new OptionalType(new IntegerType()));
        details = new StructType.FieldNameDetails(_fieldName, "value", "getValue", "setValue");
        fieldNameMap.put(details.getCanonicalName(), details);

        _fieldName = "script";
        _fieldMap.put(_fieldName, new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails(_fieldName, "script", "getScript", "setScript");
        fieldNameMap.put(details.getCanonicalName(), details);

        // No struct-level validators are given; only the per-field types are checked.
        return new StructType(
                "com.vmware.ses.model.script_parameter_integer", _fieldMap, ScriptParameterInteger.class,
                __structValidatorList, false, null, fieldNameMap, null, null);
    }
}
