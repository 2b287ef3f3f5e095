/*
 * Holds one configuration setting as a key string and a value string and converts it to and from
 * the vAPI StructValue form. Callers fill the fields through the setters or the Builder.
 * _getDataValue turns them into a StructValue, and _validate and _hasTypeNameOf build on it, while
 * equals, hashCode, toString and _convertTo delegate to BindingsUtil. Fields the type does not
 * declare live in __dynamicStructureFields, which stays null until one is set or the instance
 * wraps an existing StructValue.
 */
package com.vmware.esx.settings_daemon;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Configuration setting value.
 * 
 * @param key Key of the setting.
 * @param value Value of the setting.
 */
public final class OptionValue implements Serializable, StaticStructure {

    private static final long serialVersionUID = 1L;

    private java.lang.String key;
    private java.lang.String value;


    public OptionValue() {
    }

    /**
     * Return the key of the setting.
     * 
     * @return Key of the setting.
     */
    public java.lang.String getKey() {
        return this.key;
    }

    /**
     * @param key Key of the setting.
     * @see #getKey
     */
    public void setKey(
        java.lang.String key
    ) {
        this.key = key;
    }

    /**
     * Return the value.
     * 
     * @return Value of the setting.
     */
    public java.lang.String getValue() {
        return this.value;
    }

    /**
     * @param value Value of the setting.
     * @see #getValue
     */
    public void setValue(
        java.lang.String value
    ) {
        this.value = value;
    }

    @Override
    public StructType _getType() {
        return StructDefinitions.optionValue;
    }

    @Override
    public StructValue _getDataValue() {
        StructValue dataValue;
        // Dynamic fields, when present, seed the result so they are emitted alongside key and
        // value; otherwise the result starts as an empty struct carrying the canonical type name.
        if (__dynamicStructureFields != null) {
            dataValue = __dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }
        // Static fields are written after the seed, so if the seed carries a field named key or
        // value, the converted Java field replaces it.
        _updateDataValue(dataValue);
        return dataValue;
    }

    protected void _updateDataValue(StructValue structValue) {
        // Each field is converted with its own declared type, so key goes through StringType and
        // value through OptionalType; these names must match the ones registered in
        // __initStructType.
        structValue.setField("key", BindingsUtil.toDataValue(key, _getType().getField("key"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("value", BindingsUtil.toDataValue(value, _getType().getField("value"), TypeConverterImpl.getZonedDateTimeInstance()));
    }

    @Override
    public void _validate() {
        // Validates a freshly built data value, so the check covers the current Java fields
        // together with any dynamic fields.
        this._getType().validate(_getDataValue());
    }

    @Override
    public boolean equals(Object obj) {
        // equals and hashCode both hand this instance to BindingsUtil; keep them delegating
        // together so equal objects keep equal hash codes.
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
        return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
    }

    @Override
    public void _setDynamicField(String fieldName, DataValue fieldValue) {
        // The declared names key and value are refused with BindingsException, so a dynamic field
        // cannot shadow a static one; any other name creates the holder struct on first use.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name " + fieldName);
        } else {
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }
    }

    @Override
    public DataValue _getDynamicField(String fieldName) {
        // A missing name throws instead of returning null, including when no dynamic field was
        // ever set.
        if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
            return __dynamicStructureFields.getField(fieldName);
        }
        throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
    }

    @Override
    public Set<String> _getDynamicFieldNames() {
        if (__dynamicStructureFields == null) {
            return Collections.emptySet();
        }
        return __dynamicStructureFields.getFieldNames();
    }

    /**
     * Return the {@link com.vmware.vapi.bindings.type.StructType StructType} representing this
     * structure type.
     */
    public static StructType _getClassType() {
        return StructDefinitions.optionValue;
    }

    @Override
    public String _getCanonicalName() {
        // An instance from _newInstance reports whatever name the supplied StructValue carried.
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        }
        return StructDefinitions.optionValue.getName();
    }

    /**
     * Get name of the canonical type.
     */
    public static String _getCanonicalTypeName() {
        return OptionValue._getClassType().getName();
    }

    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }

    /**
     * Both factory methods behave the same: the given StructValue becomes the dynamic-field holder
     * as is, and key and value are not read from it, so getKey and getValue return null on the
     * result.
     */
    public static OptionValue _newInstance(StructValue structValue) {
        return new OptionValue(structValue);
    }

    public static OptionValue _newInstance2(StructValue structValue) {
        return new OptionValue(structValue);
    }

    protected OptionValue(StructValue dynamicStructure) {
        this.__dynamicStructureFields = dynamicStructure;
    }

    /**
     * Null until _setDynamicField first runs or a factory method supplies a StructValue; read by
     * _getDataValue, toString, _getCanonicalName and the dynamic-field accessors.
     */
    protected StructValue __dynamicStructureFields;

    /**
     * Builder class to build {@link OptionValue} instances.
     */
    public static final class Builder {
        /**
         * The constructor demands key while value stays null unless setValue is called, matching
         * key being required and value optional in the type description.
         */
        private java.lang.String key;
        private java.lang.String value;

        /**
         * @param key Key of the setting.
         */
        public Builder(
            java.lang.String key
        ) {
            this.key = key;
        }

        /**
         * @param value Value of the setting.
         */
        public Builder setValue(
            java.lang.String value
        ) {
            this.value = value;
            return this;
        }

        /**
         * Build the OptionValue instance.
         */
        public OptionValue build() {
            // Every build call makes a new instance through the public constructor, so results
            // carry no dynamic fields.
            OptionValue result = new OptionValue();
            result.setKey(key);
            result.setValue(value);
            return result;
        }
    }

    static StructType __initStructType() {
        StructType.FieldNameDetails details = null;
        List<ConstraintValidator> validators = null;
        final Map<String, Type> fields = new LinkedHashMap<>();
        final Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<>();
        fields.put("key", new StringType());
        // Each FieldNameDetails pairs the wire name with the Java property, getter and setter
        // names; these strings must match the methods above.
        details = new StructType.FieldNameDetails(
            "key",
            "key",
            "getKey",
            "setKey");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("value", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails(
            "value",
            "value",
            "getValue",
            "setValue");
        fieldNameDetails.put(details.getCanonicalName(), details);

        // validators is null, so no constraints beyond the field types are attached.
        return new StructType("com.vmware.esx.settings_daemon.option_value", fields, OptionValue.class, validators, false, null, fieldNameDetails, null, null);
    }

}
