/*
 * Binds the sampledValue struct type to a Java class with a key, statistics (mean, avg, sum,
 * count, max, min) and the latest Sample, plus a StructValue for undeclared fields. The class
 * stores these numbers as given and computes none of them, so keeping sum, count, max and min
 * consistent is up to whoever sets them. _getDataValue converts each typed field, including the
 * nested Sample through its declared field type, and writes them over a copy of the dynamic store.
 * _validate checks that merged value.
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

final public class SampledValue
         implements Serializable, StaticStructure {

    private static final long serialVersionUID = 1L;

    private String key;

    /**
     * mean and avg are separate fields; setting one never updates the other.
     */
    private double mean;

    private double avg;

    private double sum;

    /**
     * count is a long while the other statistics are doubles, and all of them start at 0 rather
     * than absent.
     */
    private long count;

    private double max;

    private double min;

    /**
     * Kept by reference, so changes made to this Sample after setLatest appear in later
     * _getDataValue output. The setter accepts null.
     */
    private Sample latest;

    protected final StructValue __dynamicStructureFields;

    public SampledValue() {
        this(createEmptyStructValue());
    }

    protected SampledValue(StructValue __dynamicStructureFields) {
        Validate.notNull(__dynamicStructureFields);
        this.__dynamicStructureFields = __dynamicStructureFields;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public double getMean() {
        return mean;
    }

    public void setMean(double mean) {
        this.mean = mean;
    }

    public double getAvg() {
        return avg;
    }

    public void setAvg(double avg) {
        this.avg = avg;
    }

    public double getSum() {
        return sum;
    }

    public void setSum(double sum) {
        this.sum = sum;
    }

    public long getCount() {
        return count;
    }

    public void setCount(long count) {
        this.count = count;
    }

    public double getMax() {
        return max;
    }

    public void setMax(double max) {
        this.max = max;
    }

    public double getMin() {
        return min;
    }

    public void setMin(double min) {
        this.min = min;
    }

    public Sample getLatest() {
        return latest;
    }

    public void setLatest(Sample latest) {
        this.latest = latest;
    }

    public StructType _getType() {
        return StructDefinitions.sampledValue;
    }

        /**
         * All eight typed fields overwrite same-named entries in the copy of the dynamic store.
         */
        public StructValue _getDataValue() {
        StructValue dataValue = __dynamicStructureFields.copy();
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * An instance never given statistics reports 0.0 and 0 rather than missing values; only key
     * and latest can be null here.
     */
    protected void _updateDataValue(StructValue structValue) {
        structValue.setField("key", BindingsUtil.toDataValue(key,
                _getType().getField("key")));
        structValue.setField("mean", BindingsUtil.toDataValue(mean,
                _getType().getField("mean")));
        structValue.setField("avg", BindingsUtil.toDataValue(avg,
                _getType().getField("avg")));
        structValue.setField("sum", BindingsUtil.toDataValue(sum,
                _getType().getField("sum")));
        structValue.setField("count", BindingsUtil.toDataValue(count,
                _getType().getField("count")));
        structValue.setField("max", BindingsUtil.toDataValue(max,
                _getType().getField("max")));
        structValue.setField("min", BindingsUtil.toDataValue(min,
                _getType().getField("min")));
        structValue.setField("latest", BindingsUtil.toDataValue(latest,
                _getType().getField("latest")));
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
     * For example, "latest" or "count" throws BindingsException because they are declared fields
     * of sampledValue.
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
     * A missing dynamic name throws BindingsException, so use _getDynamicFieldNames to test first.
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
        return StructDefinitions.sampledValue;
    }

    public String _getCanonicalName() {
        return __dynamicStructureFields.getName();
    }

    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    /**
     * Only stores the StructValue as the dynamic store: the numbers stay 0, and key and latest
     * stay null.
     */
    public static SampledValue _newInstance(StructValue structValue) {
      return new SampledValue(structValue);
    }

    private static StructValue createEmptyStructValue() {
        return new StructValue(StructDefinitions.
            sampledValue.getName());
    }

    public static final class Builder {

        private String key;


        private double mean;


        private double avg;


        private double sum;


        private long count;


        private double max;


        private double min;


        private Sample latest;


        /**
         * All eight values are positional. mean and avg are adjacent doubles, as are max and min,
         * so swapping them still compiles. For example, new Builder("k", 2.0, 2.0, 6.0, 3, 3.0,
         * 1.0, s) gives sum 6.0 over count 3 with max 3.0 and min 1.0, values that build copies
         * without checking.
         */
        public Builder(String key, double mean, double avg, double sum, long count, double max, double min, Sample latest) {
            this.key = key;
            this.mean = mean;
            this.avg = avg;
            this.sum = sum;
            this.count = count;
            this.max = max;
            this.min = min;
            this.latest = latest;
        }


        /**
         * Each build copies the builder's values into a new instance, and the latest Sample is
         * shared by reference between builds.
         */
        public SampledValue build() {
            SampledValue result = new SampledValue();

            result.setKey(this.key);

            result.setMean(this.mean);

            result.setAvg(this.avg);

            result.setSum(this.sum);

            result.setCount(this.count);

            result.setMax(this.max);

            result.setMin(this.min);

            result.setLatest(this.latest);

            return result;
        }

    }
}
