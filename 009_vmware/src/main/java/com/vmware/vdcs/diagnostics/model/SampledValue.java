/*
 * Holds summary statistics for a series of samples as a vAPI binding structure typed by
 * StructDefinitions.sampledValue. It stores a key, mean, avg, sum, count, max and min, plus the
 * most recent Sample. No statistic is computed here: each is stored exactly as given to a setter
 * or the Builder. _getDataValue turns the object into a StructValue by copying any dynamic fields
 * and writing all eight static fields over them. The nested latest field is converted through a
 * type reference that resolves to the Sample struct type. Dynamic fields sit in
 * __dynamicStructureFields, created on first use, and cannot reuse any of the eight static names.
 */
package com.vmware.vdcs.diagnostics.model;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.DoubleType;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.StructType.FieldNameDetails;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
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
 * class containing statistics values calculated based on series of samples
 */
public final class SampledValue implements Serializable, StaticStructure {

    private final static long serialVersionUID = 1L;


    /**
     * arbitrary key of the value
     *
     * <p>vAPI type: {@link com.vmware.vapi.bindings.type.StringType}.
     *
     */
    private String key;


    /**
     * sample mean
     *
     * <p>vAPI type: {@link com.vmware.vapi.bindings.type.DoubleType}.
     *
     */
    private double mean;


    /**
     * sample avg (simple)
     *
     * <p>vAPI type: {@link com.vmware.vapi.bindings.type.DoubleType}.
     *
     */
    private double avg;


    /**
     * sum of all samples
     *
     * <p>vAPI type: {@link com.vmware.vapi.bindings.type.DoubleType}.
     *
     */
    private double sum;


    /**
     * count of all samples
     *
     * <p>vAPI type: {@link com.vmware.vapi.bindings.type.IntegerType}.
     *
     */
    private long count;


    /**
     * maximum sample value
     *
     * <p>vAPI type: {@link com.vmware.vapi.bindings.type.DoubleType}.
     *
     */
    private double max;


    /**
     * minimum sample value
     *
     * <p>vAPI type: {@link com.vmware.vapi.bindings.type.DoubleType}.
     *
     */
    private double min;


    /**
     * the latest (most recent sample)
     *
     * <p>vAPI type: {@link Sample}.
     *
     */
    private Sample latest;


    /**
     * This field is only used by the bindings runtime.
     */
    protected StructValue __dynamicStructureFields;


    public SampledValue() {
    }


    /**
     * Keeps the StructValue only as dynamic fields. The statistics stay 0 or 0.0, and key and
     * latest stay null, until setters run.
     */
    protected SampledValue(StructValue __dynamicStructureFields) {
        this.__dynamicStructureFields = __dynamicStructureFields;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    /**
     * Returns the stored number; nothing here derives it from sum and count. For example, count 4
     * and sum 10.0 leave mean at whatever was set, not 2.5.
     */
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

    /**
     * A long with no unset state, so a fresh instance reports a count of 0.
     */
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

    /**
     * Returns the Sample object itself. Changing it changes what this instance serializes next.
     */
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
     * Return a DataValue representation of this java object.
     *
     * @return {@link com.vmware.vapi.data.StructValue}
     */
    public StructValue _getDataValue() {
        final StructValue dataValue;
        // Beginning from the dynamic fields keeps any extra fields in the output. The static
        // fields are then written into the value returned by copy(), not into the stored
        // StructValue.
        if (__dynamicStructureFields != null) {
            dataValue = __dynamicStructureFields.copy();
        } else {
            // Without dynamic fields, the value starts empty under the name
            // com.vmware.vdcs.diagnostics.model.sampled_value.
            dataValue = createEmptyStructValue();
        }
        // Runs after the copy so the eight Java fields override any same-named entries, which only
        // a constructor-supplied StructValue can contain.
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * Update {@code structValue} to match the state of the Java class.
     * @param structValue
     */
    protected void _updateDataValue(StructValue structValue) {
        // key uses StringType; mean, avg, sum, max and min use DoubleType; count uses IntegerType.
        structValue.setField("key", BindingsUtil.toDataValue(key, _getType().getField("key")));
        structValue.setField("mean", BindingsUtil.toDataValue(mean, _getType().getField("mean")));
        structValue.setField("avg", BindingsUtil.toDataValue(avg, _getType().getField("avg")));
        structValue.setField("sum", BindingsUtil.toDataValue(sum, _getType().getField("sum")));
        structValue.setField("count", BindingsUtil.toDataValue(count, _getType().getField("count")));
        structValue.setField("max", BindingsUtil.toDataValue(max, _getType().getField("max")));
        structValue.setField("min", BindingsUtil.toDataValue(min, _getType().getField("min")));
        // latest is converted with the type-reference field type declared in __initStructType,
        // which stands for the Sample struct type.
        structValue.setField("latest", BindingsUtil.toDataValue(latest, _getType().getField("latest")));
    }

    public void _validate() {
        // Checks the complete value, including the nested latest sample and any dynamic fields,
        // against the sampled_value struct type.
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
        // The data value checked carries the dynamic StructValue's name when one exists, and the
        // static type name otherwise.
        return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
    }

    public <T extends Structure> T _convertTo(Class<T> clazz) {
        return (T) BindingsUtil.convertTo(this, clazz);
    }

    public void _setDynamicField(String fieldName, final DataValue fieldValue) {
        // Each of the eight static names is refused; for example, "mean" throws. The Java fields
        // would otherwise overwrite that entry in _getDataValue.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name "
                                        + fieldName);
        }
        // Created lazily under the canonical type name, so later _getDataValue calls start from
        // it.
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(fieldName, fieldValue);
    }

    public DataValue _getDynamicField(String fieldName) {
        // A missing dynamic part and a missing name both end in BindingsException.
        if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
            return __dynamicStructureFields.getField(fieldName);
        } else {
            throw new BindingsException("The structure doesn't contain dynamic field with name "
                                        + fieldName);
        }
    }

    public Set<String> _getDynamicFieldNames() {
        if (__dynamicStructureFields == null) {
            // Returns an immutable empty set without creating the dynamic StructValue.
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
        return StructDefinitions.sampledValue;
    }

    public String _getCanonicalName() {
        // A wrapped StructValue's own name takes precedence over the static type name.
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        } else {
            return StructDefinitions.sampledValue.getName();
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
     * Both factory methods wrap the given value as dynamic fields and leave every Java field at
     * its default.
     */
    public static SampledValue _newInstance(StructValue __dataValue) {
        return new SampledValue(__dataValue);
    }

    public static SampledValue _newInstance2(StructValue __dataValue) {
        return new SampledValue(__dataValue);
    }


    /**
     * Takes all eight values at once. build copies them through the setters into a new
     * SampledValue with no dynamic fields, and every instance built shares the same latest Sample
     * object.
     */
    public final static class Builder {

        private String key;

        private double mean;

        private double avg;

        private double sum;

        private long count;

        private double max;

        private double min;

        private Sample latest;

        /**
         * Return a builder for {@link SampledValue}
         * 
         * @param key
         *     arbitrary key of the value
         * @param mean
         *     sample mean
         * @param avg
         *     sample avg (simple)
         * @param sum
         *     sum of all samples
         * @param count
         *     count of all samples
         * @param max
         *     maximum sample value
         * @param min
         *     minimum sample value
         * @param latest
         *     the latest (most recent sample)
         */
        public Builder(String key, double mean, double avg, double sum, long count,
                       double max, double min, Sample latest) {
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
         * Return {@link SampledValue} instance
         *
         */
        public SampledValue build() {
            SampledValue __result = new SampledValue();
            __result.setKey(key);
            __result.setMean(mean);
            __result.setAvg(avg);
            __result.setSum(sum);
            __result.setCount(count);
            __result.setMax(max);
            __result.setMin(min);
            __result.setLatest(latest);
            return __result;
        }
    }

    /**
     * Backs StructDefinitions.sampledValue. The LinkedHashMap fixes the field order from key to
     * latest, and each FieldNameDetails links a canonical name to its Java property and accessor
     * names.
     */
    static StructType __initStructType() {

        FieldNameDetails __fieldDetails = null;
        List<ConstraintValidator> __constraints = null;
        Map<String, Type> __fields = new LinkedHashMap<String, Type>();
        Map<String, FieldNameDetails> __fieldNameDetails = new HashMap<String, FieldNameDetails>();
        __fields.put("key", new StringType());
        __fieldDetails = new FieldNameDetails("key", 
                                              "key", 
                                              "getKey",
                                              "setKey");
        __fieldNameDetails.put(__fieldDetails.getCanonicalName(), __fieldDetails);
        __fields.put("mean", new DoubleType());
        __fieldDetails = new FieldNameDetails("mean", 
                                              "mean", 
                                              "getMean",
                                              "setMean");
        __fieldNameDetails.put(__fieldDetails.getCanonicalName(), __fieldDetails);
        __fields.put("avg", new DoubleType());
        __fieldDetails = new FieldNameDetails("avg", 
                                              "avg", 
                                              "getAvg",
                                              "setAvg");
        __fieldNameDetails.put(__fieldDetails.getCanonicalName(), __fieldDetails);
        __fields.put("sum", new DoubleType());
        __fieldDetails = new FieldNameDetails("sum", 
                                              "sum", 
                                              "getSum",
                                              "setSum");
        __fieldNameDetails.put(__fieldDetails.getCanonicalName(), __fieldDetails);
        // count is declared as IntegerType, while the other five statistics are DoubleType.
        __fields.put("count", new IntegerType());
        __fieldDetails = new FieldNameDetails("count", 
                                              "count", 
                                              "getCount",
                                              "setCount");
        __fieldNameDetails.put(__fieldDetails.getCanonicalName(), __fieldDetails);
        __fields.put("max", new DoubleType());
        __fieldDetails = new FieldNameDetails("max", 
                                              "max", 
                                              "getMax",
                                              "setMax");
        __fieldNameDetails.put(__fieldDetails.getCanonicalName(), __fieldDetails);
        __fields.put("min", new DoubleType());
        __fieldDetails = new FieldNameDetails("min", 
                                              "min", 
                                              "getMin",
                                              "setMin");
        __fieldNameDetails.put(__fieldDetails.getCanonicalName(), __fieldDetails);
        // Reads StructDefinitions.sample only when resolve() is called, not while this method runs
        // and StructDefinitions is still being initialized.
        __fields.put("latest", new TypeReference<com.vmware.vapi.bindings.type.StructType>() {
            public com.vmware.vapi.bindings.type.StructType resolve() {
                return StructDefinitions.sample;
            }
        }
        );
        __fieldDetails = new FieldNameDetails("latest", 
                                              "latest", 
                                              "getLatest",
                                              "setLatest");
        __fieldNameDetails.put(__fieldDetails.getCanonicalName(), __fieldDetails);
        // With __constraints left null, this type attaches no constraint validators. Its name is
        // the one used for empty StructValues and by _getCanonicalTypeName.
        return new StructType("com.vmware.vdcs.diagnostics.model.sampled_value", 
                                                __fields, 
                                                SampledValue.class, 
                                                __constraints, 
                                                false,
                                                null,
                                                __fieldNameDetails,
                                                null,
                                                null);
    }
}
