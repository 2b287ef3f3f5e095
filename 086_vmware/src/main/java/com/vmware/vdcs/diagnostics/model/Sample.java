/*
 * Binds the sample struct type from StructDefinitions to a Java class holding a long value, an
 * info text and a long timestamp, plus a StructValue for fields outside that type. _getDataValue
 * merges the typed fields over a copy of the dynamic store for _validate, and SampledValue holds
 * one Sample as its latest field.
 */
package com.vmware.vdcs.diagnostics.model;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;

import java.io.Serializable;
import java.util.Set;

import org.apache.commons.lang.Validate;

final public class Sample
         implements Serializable, StaticStructure {

    private static final long serialVersionUID = 1L;

    /**
     * Primitive long, so value and timestamp can never be null; an instance that is never given
     * them reports 0.
     */
    private long value;

    private String info;

    private long timestamp;

    protected final StructValue __dynamicStructureFields;

    public Sample() {
        this(createEmptyStructValue());
    }

    protected Sample(StructValue __dynamicStructureFields) {
        Validate.notNull(__dynamicStructureFields);
        this.__dynamicStructureFields = __dynamicStructureFields;
    }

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
         * The three typed fields are written into the copy last, replacing any dynamic entries
         * that share their names.
         */
        public StructValue _getDataValue() {
        StructValue dataValue = __dynamicStructureFields.copy();
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * Only info can be null here; value and timestamp always carry a number, 0 by default.
     */
    protected void _updateDataValue(StructValue structValue) {
        structValue.setField("value", BindingsUtil.toDataValue(value,
                _getType().getField("value")));
        structValue.setField("info", BindingsUtil.toDataValue(info,
                _getType().getField("info")));
        structValue.setField("timestamp", BindingsUtil.toDataValue(timestamp,
                _getType().getField("timestamp")));
    }

    public void _validate() {
        _getType().validate(_getDataValue());
    }

    @Override
    public boolean equals(Object obj) {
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

    public boolean _hasTypeNameOf(Class<? extends Structure> clazz){
        return BindingsUtil.hasTypeNameOf(__dynamicStructureFields, clazz);
    }

    public <T extends Structure> T _convertTo(Class<T> clazz) {
        return (T) BindingsUtil.convertTo(this, clazz);
    }

    /**
     * For example, "timestamp" throws BindingsException, while an undeclared name such as "unit"
     * is stored.
     */
    public void _setDynamicField(String fieldName, DataValue fieldValue) {
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException(
                "The structure contains static field with name " +
                fieldName);
        } else {
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }
    }

    /**
     * A name not in the dynamic store throws BindingsException instead of yielding null.
     */
    public DataValue _getDynamicField(String fieldName) {
        if (!__dynamicStructureFields.getFieldNames().contains(fieldName)) {
            throw new BindingsException(
                "The structure doesn't contain dynamic field with name " +
                fieldName);
        }
        return __dynamicStructureFields.getField(fieldName);
    }

    public Set<String> _getDynamicFieldNames() {
        return __dynamicStructureFields.getFieldNames();
    }

    public static StructType _getClassType() {
        return StructDefinitions.sample;
    }

    public String _getCanonicalName() {
        return __dynamicStructureFields.getName();
    }

    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    /**
     * Only stores the StructValue as the dynamic store: value and timestamp stay 0 and info stays
     * null.
     */
    public static Sample _newInstance(StructValue structValue) {
      return new Sample(structValue);
    }

    private static StructValue createEmptyStructValue() {
        return new StructValue(StructDefinitions.
            sample.getName());
    }

    public static final class Builder {

        private long value;


        private String info;


        private long timestamp;


        /**
         * For example, new Builder(42, "x", 1000).build() gives value 42, info "x" and timestamp
         * 1000, with an empty dynamic store.
         */
        public Builder(long value, String info, long timestamp) {
            this.value = value;
            this.info = info;
            this.timestamp = timestamp;
        }


        /**
         * Each call returns a new Sample, so a Builder can be reused.
         */
        public Sample build() {
            Sample result = new Sample();

            result.setValue(this.value);

            result.setInfo(this.info);

            result.setTimestamp(this.timestamp);

            return result;
        }

    }
}
