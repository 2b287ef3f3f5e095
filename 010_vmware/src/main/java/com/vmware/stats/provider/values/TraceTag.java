package com.vmware.stats.provider.values;

import com.vmware.vapi.bindings.ApiEnumeration;
import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.OpaqueType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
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
 * Trace tag that is stored as key-value pair inside of the trace span.
 */
public final class TraceTag
    implements Serializable, StaticStructure
{

    /**
     * Changing this value makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Key of the tag.
     *
     **/
    private String key;
    /**
     * Value type of tag.
     *
     **/
    private Type valueType;
    /**
     * Value of the tag.
     *
     **/
    private DataValue value;
    /**
     * Holds fields outside the static schema; it stays null until a dynamic field is set or an
     * instance wraps a StructValue.
     */
    protected StructValue __dynamicStructureFields;

    /**
     * Trace tag that is stored as key-value pair inside of the trace span.
     *
     * <p>Fields for this structure are specified through setters</p>
     *
     **/
    public TraceTag() {
    }

    /**
     * Only the dynamic fields are set; key, valueType and value stay null.
     */
    protected TraceTag(StructValue __dynamicStructureFields) {
        this.__dynamicStructureFields = __dynamicStructureFields;
    }

    /**
     * Key of the tag.
     *
     * @return property value.
     *
     **/
    public String getKey() {
        return key;
    }

    /**
     * Key of the tag.
     *
     * @param key value for property.
     *
     **/
    public void setKey(String key) {
        this.key = key;
    }

    /**
     * Value type of tag.
     *
     * @return property value.
     *
     **/
    public Type getValueType() {
        return valueType;
    }

    /**
     * Value type of tag.
     *
     * @param valueType value for property.
     *
     **/
    public void setValueType(Type valueType) {
        this.valueType = valueType;
    }

    /**
     * Value of the tag.
     *
     * @return property value.
     *
     **/
    public DataValue getValue() {
        return value;
    }

    /**
     * Value of the tag.
     *
     * @param value value for property.
     *
     **/
    public void setValue(DataValue value) {
        this.value = value;
    }

    /**
     * Value type of tag.
     *
    **/
    public final static class Type
        extends ApiEnumeration<Type>
    {


        public final static Type BINARY = new Type("BINARY");
        public final static Type BOOLEAN = new Type("BOOLEAN");
        public final static Type DOUBLE = new Type("DOUBLE");
        public final static Type LONG = new Type("LONG");
        public final static Type STRING = new Type("STRING");

        /** @hidden */
        public enum Values {

            /** @hidden */
            BINARY,
            /** @hidden */
            BOOLEAN,
            /** @hidden */
            DOUBLE,
            /** @hidden */
            LONG,
            /** @hidden */
            STRING,
            /** @hidden */
            _UNKNOWN;

        };

        private final static long serialVersionUID = 1L;

        /**
         * This constructor gives the instance the name of _UNKNOWN.
         */
        private Type() {
            super(Values._UNKNOWN.name());
        }

        private Type(String value) {
            super(value);
        }

        /**
         * Must stay below the constants. Static fields initialize in textual order, so moving this
         * line up would fill the array with nulls, and the map below depends on it in turn.
         */
        private final static Type[] $VALUES = { BINARY, BOOLEAN, DOUBLE, LONG, STRING };

        private final static Map<String, Type> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap($VALUES);

        public static Type[] values() {
            // Returns a clone so that callers cannot change the shared array.
            return $VALUES.clone();
        }

        /**
         * An unrecognized name does not throw. It yields a new instance that is none of the
         * constants, so == against them is false for it.
         */
        public static Type valueOf(String value) {
            // A null name throws NullPointerException instead of producing an unknown value.
            if (value == null) {
                throw new NullPointerException();
            }
            Type predefined = $NAME_TO_VALUE_MAP.get(value);
            if (predefined != null) {
                return predefined;
            }
            return new Type(value);
        }

        @Override
        public boolean isUnknown() {
            return this.getEnumValue() == Values._UNKNOWN;
        }

        public Values getEnumValue() {
            try {
                // Names outside Values make valueOf throw IllegalArgumentException, which maps
                // here to _UNKNOWN. For example, "INT" gives _UNKNOWN.
                return Values.valueOf(this.name());
            } catch (IllegalArgumentException e) {
                return Values._UNKNOWN;
            }
        }

        /**
         * Deserialization returns the shared constant for a known name, so == with BINARY and the
         * other constants still holds after a round trip.
         */
        private Object readResolve() {
            return valueOf(name());
        }

    }

    /**
     *
     * @return Structure type of this object
     */
    @Override
    public StructType _getType() {
        return StructDefinitions.traceTag;
    }

    /**
     * To get the generic data value of this object
     *
     * @return Generic StructValue of this object
     */
    @Override
    public StructValue _getDataValue() {
        StructValue dataValue;
        if (__dynamicStructureFields != null) {
            // Works on the result of copy() so that writing the static fields below does not touch
            // the stored dynamic fields.
            dataValue = __dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }
        // Static fields are written last, so they replace same-named dynamic entries.
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * Update the given data value of this object by setting its fields
     *
     * @param dataValue Generic StructValue
     */
    protected void _updateDataValue(StructValue dataValue) {
        dataValue.setField("key", BindingsUtil.toDataValue(this.key, _getType().getField("key"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("value_type", BindingsUtil.toDataValue(this.valueType, _getType().getField("value_type"), TypeConverterImpl.getZonedDateTimeInstance()));
        // The value is opaque in the schema, so any DataValue passes. Nothing in this type ties it
        // to valueType.
        dataValue.setField("value", BindingsUtil.toDataValue(this.value, _getType().getField("value"), TypeConverterImpl.getZonedDateTimeInstance()));
    }

    /**
     * Validates this structure by checking if all the fields are valid
     */
    @Override
    public void _validate() {
        _getType().validate(_getDataValue());
    }

    @Override
    public boolean equals(Object o) {
        return BindingsUtil.areEqual(this, o);
    }

    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    @Override
    public String toString() {
        return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
    }

    @Override
    public boolean _hasTypeNameOf(Class<? extends Structure> type) {
        return BindingsUtil.hasTypeNameOf(this._getDataValue(), type);
    }

    @Override
    public <T extends Structure> T _convertTo(Class<T> type) {
        return BindingsUtil.convertTo(this, type, TypeConverterImpl.getZonedDateTimeInstance());
    }

    /**
     * Sets a dynamic field of the structure
     *
     * @param fieldName Name of the field
     * @param fieldValue Value of the field
     * @throws BindingsException If the structure has a static field with the
     *     given name
     */
    @Override
    public void _setDynamicField(String fieldName, DataValue fieldValue) {
        // Rejecting static names keeps the dynamic fields disjoint from the schema.
        if (this._getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name " + fieldName);
        }
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(fieldName, fieldValue);
    }

    /**
     * Gets the value of the given dynamic field set previously
     *
     * @param fieldName Name of the field
     * @return Value of the field
     * @throws BindingsException If the structure has no dynamic field with
     *     the given name
     */
    @Override
    public DataValue _getDynamicField(String fieldName) {
        if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
            return __dynamicStructureFields.getField(fieldName);
        }
        throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
    }

    /**
     * Gets the names of the dynamic fields present in the structure
     *
     * @return Set of field names
     */
    @Override
    public Set<String> _getDynamicFieldNames() {
        if (__dynamicStructureFields == null) {
            return Collections.emptySet();
        }
        return __dynamicStructureFields.getFieldNames();
    }

    /**
     *
     * @return Structure type of this class
     */
    public static StructType _getClassType() {
        return StructDefinitions.traceTag;
    }

    /**
     *
     * @return Canonical name of the structure
     */
    @Override
    public String _getCanonicalName() {
        // A wrapped StructValue's name is reported, which need not equal the class type name.
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        }
        return StructDefinitions.traceTag.getName();
    }

    /**
     *
     * @return Canonical type name of this class
     */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }

    /** @hidden */
    public static TraceTag _newInstance(StructValue dataValue) {
        return new TraceTag(dataValue);
    }

    /** @hidden */
    public static TraceTag _newInstance2(StructValue dataValue) {
        return new TraceTag(dataValue);
    }

    /**
     * Trace tag that is stored as key-value pair inside of the trace span.
     *
    **/
    public static final class Builder {

        private String key;
        private Type valueType;
        private DataValue value;

        /**
         *
         * @param key Key of the tag.
         * @param valueType Value type of tag.
         * @param value Value of the tag.
         **/
        public Builder(String key, Type valueType, DataValue value) {
            // All three fields come through the constructor, and build() stores them unchanged,
            // nulls included.
            this.key = key;
            this.valueType = valueType;
            this.value = value;
        }

        public TraceTag build() {
            TraceTag result = new TraceTag();
            result.setKey(key);
            result.setValueType(valueType);
            result.setValue(value);
            return result;
        }
    }

    static StructType __initStructType() {
        StructType.FieldNameDetails fieldNameDetails = null;
        List<ConstraintValidator> validators = null;
        // Fully qualified because the nested Type enumeration shadows the bindings Type inside
        // this class.
        Map<String, com.vmware.vapi.bindings.type.Type> fields = new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
        Map<String, StructType.FieldNameDetails> fieldNames = new HashMap<String, StructType.FieldNameDetails>();
        fields.put("key", new StringType());
        fieldNameDetails = new StructType.FieldNameDetails("key", "key", "getKey", "setKey");
        fieldNames.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // The name string and Type.class bind value_type to the nested enumeration.
        fields.put("value_type", new EnumType("com.vmware.stats.provider.values.trace_tag.type", Type.class));
        fieldNameDetails = new StructType.FieldNameDetails("value_type", "valueType", "getValueType", "setValueType");
        fieldNames.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("value", new OpaqueType());
        fieldNameDetails = new StructType.FieldNameDetails("value", "value", "getValue", "setValue");
        fieldNames.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        return new StructType("com.vmware.stats.provider.values.trace_tag", fields, TraceTag.class, validators, false, null, fieldNames, null, null);
    }
}
