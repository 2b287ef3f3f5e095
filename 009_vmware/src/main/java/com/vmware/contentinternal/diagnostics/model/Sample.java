package com.vmware.contentinternal.diagnostics.model;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.IntegerType;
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

/**
 * Structure for diagnostic data to use in diagnostic service plugins
 */
public final class Sample implements java.io.Serializable, StaticStructure {

    /**
     * Fixed at 1. Changing it makes earlier serialized Sample instances unreadable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Sample value
     * @see long
     * @see #getValue
     * @see #setValue
     */
    private long value;

    /**
     * Additional info about sample
     * @see String
     * @see #getInfo
     * @see #setInfo
     */
    private String info;

    /**
     * Timestamp of sample collection
     * @see long
     * @see #getTimestamp
     * @see #setTimestamp
     */
    private long timestamp;

    /**
     * Holds fields outside the declared type. It stays null until a dynamic field is set or
     * _newInstance supplies a struct.
     */
    protected StructValue __dynamicStructureFields;


    public Sample() {

    }

    /**
     * Constructor for Sample.
     * @param __dynamicStructureFields Dynamic fields storage
     */
    protected Sample(StructValue __dynamicStructureFields) {
        // Only the struct is kept. value and timestamp stay 0 and info stays null, because nothing
        // is read from it here.
        this.__dynamicStructureFields = __dynamicStructureFields;
    }

    /**
     * Getter for value value
     * @return  number (required)
     */
    public long getValue() {
        // value is a primitive long. An unset value reads as 0, never null, and _validate cannot
        // tell it apart from a real 0.
        return this.value;
    }

    /**
     * Sets value value
     * @param value  number (required)
     */
    public void setValue(long value) {
        this.value = value;
    }

    /**
     * Getter for info value
     * @return  string (required)
     */
    public String getInfo() {
        return this.info;
    }

    /**
     * Sets info value
     * @param info  string (required)
     */
    public void setInfo(String info) {
        this.info = info;
    }

    /**
     * Getter for timestamp value
     * @return  number (required)
     */
    public long getTimestamp() {
        // Same as value: an unset timestamp is 0 and is always written into the data value.
        return this.timestamp;
    }

    /**
     * Sets timestamp value
     * @param timestamp  number (required)
     */
    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * @return structure type
     */
    public StructType _getType() {
        return StructDefinitions.sample;
    }

    /**
     * @return Structure value of the current instance
     */
    public StructValue _getDataValue() {
        StructValue dataValue;
        if (__dynamicStructureFields != null) {
            // Dynamic fields come first and the static ones overwrite them, so static values win
            // on a shared name.
            dataValue = __dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * @param structValue the structure value to bind the attributes of
     * the Java native class to
     */
    protected void _updateDataValue(StructValue structValue) {
        // The names must match the keys in __initStructType, which supply the conversion types.
        structValue.setField("value", BindingsUtil.toDataValue(value, _getType().getField("value")));
        structValue.setField("info", BindingsUtil.toDataValue(info, _getType().getField("info")));
        structValue.setField("timestamp", BindingsUtil.toDataValue(timestamp, _getType().getField("timestamp")));
    }

    public void _validate() {
        StructType structType = _getType();
        structType.validate(_getDataValue());
    }

    @Override
    public boolean equals(Object obj) {
        // equals and hashCode both delegate to BindingsUtil. Keep them consistent.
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

    public boolean _hasTypeNameOf(Class<? extends Structure> structureClass) {
        return BindingsUtil.hasTypeNameOf(_getDataValue(), structureClass);
    }

    @SuppressWarnings("unchecked")
    public <T extends Structure> T _convertTo(Class<T> targetClass) {
        return (T) BindingsUtil.convertTo(this, targetClass);
    }

    /**
     * @param fieldName Dynamic field name.
     * @param fieldValue Dynamic field value.
     * @throws BindingsException when the structure contains field with the specified name
     *    defined in its type.
     */
    public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
        // Declared field names are refused because _getDataValue would overwrite them with the
        // static values.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name " + fieldName);
        }
        if (__dynamicStructureFields == null) {
            // Created on first use, named with this class's canonical type name.
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(fieldName, fieldValue);
    }

    /**
     * @param fieldName Dynamic field name.
     * @return Dynamic field value.
     * @throws BindingsException when the structure doesn't contain field with the
     *    specified name.
     */
    public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
        // Throws when no storage exists or the name is missing. It never returns null for an
        // absent name.
        if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
            return __dynamicStructureFields.getField(fieldName);
        } else {
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }
    }

    /**
     * @return Dynamic field names.
     */
    public Set<String> _getDynamicFieldNames() {
        if (__dynamicStructureFields == null) {
            return Collections.emptySet();
        }
        return __dynamicStructureFields.getFieldNames();
    }

    /**
     * @return Structure type
     */
    public static StructType _getClassType() {
        return StructDefinitions.sample;
    }

    /**
     * @return Canonical name.
     */
    public String _getCanonicalName() {
        if (__dynamicStructureFields != null) {
            // When dynamic storage is present its name is used, and that name may not be the
            // sample type name.
            return __dynamicStructureFields.getName();
        } else {
            return StructDefinitions.sample.getName();
        }
    }

    /**
     * @return Canonical type name.
     */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }

    /**
     * Constructs an instance from the provided dynamic structure.
     * @param structValue dynamic structure
     */
    public static Sample _newInstance(StructValue structValue) {
        return new Sample(structValue);
    }

    /**
     * Constructs an instance from the provided dynamic structure.
     * @param structValue dynamic structure
     */
    public static Sample _newInstance2(StructValue structValue) {
        // Behaves exactly as _newInstance.
        return new Sample(structValue);
    }

    /**
     * Builder class that can be used to simplify the creation of {@link Sample} instances.
     */
    public static final class Builder {

        private long value;

        private String info;

        private long timestamp;

        /**
         * Constructor that enables to specify all required fields while creating a new instance of Sample.
         * @param value  number (required)
         * @param info  string (required)
         * @param timestamp  number (required)
         */
        public Builder(long value, String info, long timestamp) {
            // All three fields are declared required, so the constructor takes them all. The
            // builder has no setters.
            this.value = value;
            this.info = info;
            this.timestamp = timestamp;
        }




        /**
         * Create an instance of Sample instance using the fields set on this builder.
         * @return Sample instance.
         */
        public Sample build() {
            Sample temp = new Sample();
            temp.setValue(value);
            temp.setInfo(info);
            temp.setTimestamp(timestamp);
            return temp;
        }
    }

     /**
     * @return The {@link StructType} representing this structure
     */
    static StructType __initStructType() {
        StructType.FieldNameDetails fieldNameDetails = null;
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldDetails = new HashMap<>();
        // IntegerType here carries the Java long used by value and timestamp.
        fields.put("value", new IntegerType());
        fieldNameDetails = new StructType.FieldNameDetails("value", "value", "getValue", "setValue");
        fieldDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // Not wrapped in OptionalType, so info is a required string.
        fields.put("info", new StringType());
        fieldNameDetails = new StructType.FieldNameDetails("info", "info", "getInfo", "setInfo");
        fieldDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("timestamp", new IntegerType());
        fieldNameDetails = new StructType.FieldNameDetails("timestamp", "timestamp", "getTimestamp", "setTimestamp");
        fieldDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        return new StructType("com.vmware.contentinternal.diagnostics.model.sample", fields, Sample.class, validators, false, null, fieldDetails, null, null);
    }

}
