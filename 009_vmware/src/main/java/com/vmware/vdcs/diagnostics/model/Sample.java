/*
 * Represents one diagnostic sample, with a long value, free-text info and a long timestamp, as a
 * vAPI binding structure typed by StructDefinitions.sample. _getDataValue builds the wire form by
 * copying any dynamic fields and then writing the three static fields over them; _validate,
 * _hasTypeNameOf and the bindings runtime rely on that path. Extra fields are kept in
 * __dynamicStructureFields, which _setDynamicField creates on first use. It refuses the names
 * value, info and timestamp.
 */
package com.vmware.vdcs.diagnostics.model;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.StructType.FieldNameDetails;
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
 * class containing diagnostic value sample (plus timestamp)
 */
public final class Sample implements Serializable, StaticStructure {

    private final static long serialVersionUID = 1L;


    /**
     * sample value
     *
     * <p>vAPI type: {@link com.vmware.vapi.bindings.type.IntegerType}.
     *
     */
    private long value;


    /**
     * arbitrary info describing the sample
     *
     * <p>vAPI type: {@link com.vmware.vapi.bindings.type.StringType}.
     *
     */
    private String info;


    /**
     * timestamp of the sample value
     *
     * <p>vAPI type: {@link com.vmware.vapi.bindings.type.IntegerType}.
     *
     */
    private long timestamp;


    /**
     * This field is only used by the bindings runtime.
     */
    protected StructValue __dynamicStructureFields;


    public Sample() {
    }


    /**
     * Keeps the StructValue only as the dynamic part. value and timestamp stay 0 and info stays
     * null until a setter runs, whatever the StructValue holds.
     */
    protected Sample(StructValue __dynamicStructureFields) {
        this.__dynamicStructureFields = __dynamicStructureFields;
    }

    /**
     * A long field has no unset state: an unset sample reports 0, not an absent value.
     */
    public long getValue() {
        return value;
    }

    public void setValue(long value) {
        this.value = value;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public StructType _getType() {
        return StructDefinitions.sample;
    }

    /**
     * Return a DataValue representation of this java object.
     *
     * @return {@link com.vmware.vapi.data.StructValue}
     */
    public StructValue _getDataValue() {
        // Copying the dynamic fields first preserves any unknown fields in the output. The static
        // fields are then written into the copy, not into the stored StructValue.
        final StructValue dataValue;
        if (__dynamicStructureFields != null) {
            dataValue = __dynamicStructureFields.copy();
        } else {
            // Without dynamic fields, the value starts empty under the name
            // com.vmware.vdcs.diagnostics.model.sample.
            dataValue = createEmptyStructValue();
        }
        // Must come after the copy so the Java fields override any same-named entries. Those
        // entries can only arrive through the protected constructor.
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * Update {@code structValue} to match the state of the Java class.
     * @param structValue
     */
    protected void _updateDataValue(StructValue structValue) {
        // value and timestamp are longs converted with the IntegerType declared for them; info
        // uses StringType. All three fields are set on every call, including zeros.
        structValue.setField("value", BindingsUtil.toDataValue(value, _getType().getField("value")));
        structValue.setField("info", BindingsUtil.toDataValue(info, _getType().getField("info")));
        structValue.setField("timestamp", BindingsUtil.toDataValue(timestamp, _getType().getField("timestamp")));
    }

    public void _validate() {
        // Validates the full value, dynamic fields included, against the sample struct type.
        _getType().validate(_getDataValue());
    }


    public boolean equals(Object obj) {
        return BindingsUtil.areEqual(this,obj);
    }

    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    public String toString() {
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    public boolean _hasTypeNameOf(final Class<? extends Structure> clazz) {
        // Works on a newly built data value, so the type name checked is the dynamic StructValue's
        // name when one is present.
        return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
    }

    public <T extends Structure> T _convertTo(Class<T> clazz) {
        return (T) BindingsUtil.convertTo(this, clazz);
    }

    public void _setDynamicField(String fieldName, final DataValue fieldValue) {
        // For example, _setDynamicField("timestamp", v) throws. A dynamic entry under a static
        // name would otherwise be overwritten in _getDataValue.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name "
                                        + fieldName);
        }
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(fieldName, fieldValue);
    }

    public DataValue _getDynamicField(String fieldName) {
        // Throws BindingsException when there are no dynamic fields or the name is not among them.
        if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
            return __dynamicStructureFields.getField(fieldName);
        } else {
            throw new BindingsException("The structure doesn't contain dynamic field with name "
                                        + fieldName);
        }
    }

    public Set<String> _getDynamicFieldNames() {
        if (__dynamicStructureFields == null) {
            // The empty set is immutable and is returned without creating a dynamic StructValue.
            return Collections.emptySet();
        }

        return __dynamicStructureFields.getFieldNames();
    }

    /**
     * Return the IDL type associated with this class.
     *
     * @return {@link com.vmware.vapi.bindings.type.StructType} representing the
     *         IDL type of this class
     */
    public static StructType _getClassType() {
        return StructDefinitions.sample;
    }

    public String _getCanonicalName() {
        // Reports the wrapped StructValue's name when one exists, which may not be the static
        // sample type name.
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        } else {
            return StructDefinitions.sample.getName();
        }
    }

    /**
     * Return the IDL type name associated with this class.
     *
     * @return String representing the IDL type of this class
     */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }

    /**
     * Both factory methods do the same thing: each wraps the value as dynamic fields and fills in
     * no Java fields.
     */
    public static Sample _newInstance(StructValue __dataValue) {
        return new Sample(__dataValue);
    }

    public static Sample _newInstance2(StructValue __dataValue) {
        return new Sample(__dataValue);
    }


    /**
     * Takes all three values in its constructor. Each build call returns a fresh Sample with no
     * dynamic fields.
     */
    public final static class Builder {

        private long value;

        private String info;

        private long timestamp;

        /**
         * Return a builder for {@link Sample}
         * 
         * @param value
         *     sample value
         * @param info
         *     arbitrary info describing the sample
         * @param timestamp
         *     timestamp of the sample value
         */
        public Builder(long value, String info, long timestamp) {
            this.value = value;
            this.info = info;
            this.timestamp = timestamp;
        }

        /**
         * Return {@link Sample} instance
         *
         */
        public Sample build() {
            Sample __result = new Sample();
            __result.setValue(value);
            __result.setInfo(info);
            __result.setTimestamp(timestamp);
            return __result;
        }
    }

    /**
     * Backs StructDefinitions.sample. The LinkedHashMap fixes the field order as value, info,
     * timestamp, and the details map ties each canonical name to its Java property and accessor
     * names.
     */
    static StructType __initStructType() {

        FieldNameDetails __fieldDetails = null;
        List<ConstraintValidator> __constraints = null;
        Map<String, Type> __fields = new LinkedHashMap<String, Type>();
        Map<String, FieldNameDetails> __fieldNameDetails = new HashMap<String, FieldNameDetails>();
        __fields.put("value", new IntegerType());
        __fieldDetails = new FieldNameDetails("value", 
                                              "value", 
                                              "getValue",
                                              "setValue");
        __fieldNameDetails.put(__fieldDetails.getCanonicalName(), __fieldDetails);
        __fields.put("info", new StringType());
        __fieldDetails = new FieldNameDetails("info", 
                                              "info", 
                                              "getInfo",
                                              "setInfo");
        __fieldNameDetails.put(__fieldDetails.getCanonicalName(), __fieldDetails);
        __fields.put("timestamp", new IntegerType());
        __fieldDetails = new FieldNameDetails("timestamp", 
                                              "timestamp", 
                                              "getTimestamp",
                                              "setTimestamp");
        __fieldNameDetails.put(__fieldDetails.getCanonicalName(), __fieldDetails);
        // With __constraints left null, no constraint validators are attached. This name is also
        // the one used for empty StructValues.
        return new StructType("com.vmware.vdcs.diagnostics.model.sample", 
                                                __fields, 
                                                Sample.class, 
                                                __constraints, 
                                                false,
                                                null,
                                                __fieldNameDetails,
                                                null,
                                                null);
    }
}
