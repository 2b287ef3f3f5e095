package com.vmware.contentinternal.diagnostics.model;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.DoubleType;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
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
 * Structure exposing statistics of a sampled value.
 */
public final class SampledValue implements Serializable, StaticStructure {

    /** Property representing the value under consideration. */
    private String key;

    /** Property representing mean of value. */
    private double mean;

    /** Property representing average of value. */
    private double avg;

    /** Property representing sum of value. */
    private double sum;

    /** Property representing count of value. */
    private long count;

    /** Property representing maximum of value. */
    private double max;

    /** Property representing minimum of value. */
    private double min;

    /** Property representing the latest value. */
    private Sample latest;

    /** Fields that are not part of the static structure definition. */
    protected StructValue __dynamicStructureFields;

    /**
     * @return String
     */
    public String getKey() {
        return key;
    }
    /**
     * @param key String
     */
    public void setKey(String key) {
        this.key = key;
    }
    /**
     * @return double
     */
    public double getMean() {
        return mean;
    }
    /**
     * @param mean double
     */
    public void setMean(double mean) {
        this.mean = mean;
    }
    /**
     * @return double
     */
    public double getAvg() {
        return avg;
    }
    /**
     * @param avg double
     */
    public void setAvg(double avg) {
        this.avg = avg;
    }
    /**
     * @return double
     */
    public double getSum() {
        return sum;
    }
    /**
     * @param sum double
     */
    public void setSum(double sum) {
        this.sum = sum;
    }
    /**
     * @return long
     */
    public long getCount() {
        return count;
    }
    /**
     * @param count long
     */
    public void setCount(long count) {
        this.count = count;
    }
    /**
     * @return double
     */
    public double getMax() {
        return max;
    }
    /**
     * @param max double
     */
    public void setMax(double max) {
        this.max = max;
    }
    /**
     * @return double
     */
    public double getMin() {
        return min;
    }
    /**
     * @param min double
     */
    public void setMin(double min) {
        this.min = min;
    }
    /**
     * @return Sample
     */
    public Sample getLatest() {
        return latest;
    }
    /**
     * @param latest Sample
     */
    public void setLatest(Sample latest) {
        this.latest = latest;
    }

    private static final long serialVersionUID = 1L;

    /**
     * Default constructor.
     */
    public SampledValue() {
    }

    protected SampledValue(StructValue dynamicStructureFields) {
        this.__dynamicStructureFields = dynamicStructureFields;
    }

    /**
     * Get the corresponding type for this structure
     * @return Structure type
     */
    @Override
    public StructType _getType() {
        return StructDefinitions.sampledValue;
    }

    /**
     * Get data value representation of the structure
     */
    @Override
    public StructValue _getDataValue() {
        // Dynamic fields are copied first and the static fields are written over the copy, so a
        // static value always wins and the held dynamic set is never changed by a read.
        StructValue structValue;
        if (__dynamicStructureFields != null) {
            // The copy keeps this call from changing the StructValue held in
            // __dynamicStructureFields, which may be shared with the value this object was built
            // from.
            structValue = __dynamicStructureFields.copy();
        } else {
            // With no dynamic fields the result is named after the class type, giving a struct
            // that holds only the eight static fields.
            structValue = createEmptyStructValue();
        }
        _updateDataValue(structValue);
        return structValue;
    }

    /**
     * Update the data value representation with the data from the structure.
     */
    protected void _updateDataValue(StructValue structValue){
         // Each field is converted against its declared type in the struct definition, so the
         // field names here must match the keys put in fieldMap by __initStructType.
         structValue.setField("key", BindingsUtil.toDataValue(key, _getType().getField("key")));
         structValue.setField("mean", BindingsUtil.toDataValue(mean, _getType().getField("mean")));
         structValue.setField("avg", BindingsUtil.toDataValue(avg, _getType().getField("avg")));
         structValue.setField("sum", BindingsUtil.toDataValue(sum, _getType().getField("sum")));
         // count is a Java long and is declared as IntegerType, so the full long range is carried
         // without narrowing.
         structValue.setField("count", BindingsUtil.toDataValue(count, _getType().getField("count")));
         structValue.setField("max", BindingsUtil.toDataValue(max, _getType().getField("max")));
         structValue.setField("min", BindingsUtil.toDataValue(min, _getType().getField("min")));
         // latest may be null; how a null is converted is decided by BindingsUtil for the
         // referenced Sample struct type, not here.
         structValue.setField("latest", BindingsUtil.toDataValue(latest, _getType().getField("latest")));
    }

    /**
     * Validate this structure
     */
    @Override
    public void _validate() {
        // Validation runs on a fresh data value, so dynamic fields take part as well as the static
        // ones.
        _getType().validate(_getDataValue());
    }

    @Override
    public boolean equals(Object obj) {
        // Equality is decided by BindingsUtil on the structure as a whole, not field by field
        // here; hashCode uses the same helper so the two stay consistent.
        return BindingsUtil.areEqual(this, obj);
    }

    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    @Override
    public String toString() {
        // Dynamic fields are passed in so they show up in the text along with the static ones.
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    /**
     * Checks if this Structure is a TypeNameOf
     * @param cls
     * @return if this structure is of the specified TypeNameOf class.
     */
    public boolean _hasTypeNameOf(Class<? extends Structure> cls) {
        // This builds a full data value on every call, including a copy of any dynamic fields.
        return BindingsUtil.hasTypeNameOf(_getDataValue(), cls);
    }

    /**
     * Convert to a subtype of this structure class.
     * @param cls
     * @return Instance of the Specified subtype
     */
    public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> cls) {
        return BindingsUtil.convertTo(this, cls);
    }

    /**
     * Sets the specified dynamic field to the specified value.
     * @param fieldName
     * @param dataValue
     * @throws BindingsException
     */
    public void _setDynamicField(String fieldName, DataValue dataValue) {
        // A name from the static definition is rejected, so a dynamic field can never hide or
        // replace a static field in _getDataValue.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field" +
                " with name " + fieldName);
        }
        // The dynamic struct is created lazily, named after this class type, on the first dynamic
        // write.
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        // Setting an existing dynamic name replaces its value instead of adding a second entry.
        __dynamicStructureFields.setField(fieldName, dataValue);
    }


    /**
     * Returns the value of the specified dynamic field
     * @param fieldName
     * @return Specified field
     * @throws BindingsException
     */
    public DataValue _getDynamicField(String fieldName) {
        // Both a missing dynamic struct and an unknown name end in the same exception; static
        // field names are never found here.
        if (__dynamicStructureFields != null &&
            __dynamicStructureFields.getFieldNames().contains(fieldName)) {
            return __dynamicStructureFields.getField(fieldName);
        }
        throw new BindingsException("The structure doesn't contain dynamic " +
            "field with name " + fieldName);
    }

    /**
     * Returns the set of the names of the non-static fields.
     * @return Dynamic Fields
     */
    public Set<String> _getDynamicFieldNames() {
        if (__dynamicStructureFields == null) {
            // An empty immutable set is returned when no dynamic field was ever set or given.
            return Collections.emptySet();
        }
        // This is the live name set of the held struct, not a copy.
        return __dynamicStructureFields.getFieldNames();
    }

    /**
     * Returns the type of the Structure for this Class.
     * @return Structure type
     */
    public static StructType _getClassType() {
        return StructDefinitions.sampledValue;
    }

    /**
     * Returns the type name of this structure.
     * @return Type name of this structure
     */
    public String _getCanonicalName() {
        // When built from a StructValue, the name comes from that value and may differ from the
        // static type name, for example when it carries a subtype name.
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        }
        return StructDefinitions.sampledValue.getName();
    }

    /**
     * Returns the type name for this structure class
     */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    /**
     * @return An empty structure data value
     */
    static private StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }

    /**
     * Both factory methods keep the given StructValue as dynamic fields; the static fields stay at
     * their Java defaults (null, 0, 0.0) until set.
     */
    public static SampledValue _newInstance(StructValue structureValue) {
        return new SampledValue(structureValue);
    }

    public static SampledValue _newInstance2(StructValue structureValue) {
        return new SampledValue(structureValue);
    }

    /**
     * Builder class for SampledValue structure
     */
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
         * Every field is required, so the constructor takes all eight; key and latest are object
         * references and may still be passed as null.
         */
        public Builder(String key, double mean, double avg, double sum,
                       long count, double max, double min, Sample latest){
            this.key = key;
            this.mean = mean;
            this.avg = avg;
            this.sum = sum;
            this.count = count;
            this.max = max;
            this.min = min;
            this.latest = latest;
        }

        public SampledValue build() {
            // The built object has no dynamic fields.
            SampledValue res = new SampledValue();

            res.setKey(key);
            res.setMean(mean);
            res.setAvg(avg);
            res.setSum(sum);
            res.setCount(count);
            res.setMax(max);
            res.setMin(min);
            res.setLatest(latest);
            return res;
        }
    }

    /**
     * Initialize structure information
     */
    static StructType __initStructType() {
        StructType.FieldNameDetails fieldNameDetails = null;
        List<ConstraintValidator> customValidators = null;
        // A LinkedHashMap keeps fields in the order they are put, which sets the field order of
        // the struct type.
        Map<String, com.vmware.vapi.bindings.type.Type> fieldMap =
            new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
        // Maps each wire name to its Java property, getter and setter names; here both names are
        // the same for every field.
        Map<String, StructType.FieldNameDetails> canonicalToFieldNameDetails =
            new HashMap<String, StructType.FieldNameDetails>();
        fieldMap.put("key", new StringType());
        fieldNameDetails = new StructType.FieldNameDetails("key",
                "key", "getKey",
                "setKey");
        canonicalToFieldNameDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fieldMap.put("mean", new DoubleType());
        fieldNameDetails = new StructType.FieldNameDetails("mean",
                "mean", "getMean",
                "setMean");
        canonicalToFieldNameDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fieldMap.put("avg", new DoubleType());
        fieldNameDetails = new StructType.FieldNameDetails("avg",
                "avg", "getAvg",
                "setAvg");
        canonicalToFieldNameDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fieldMap.put("sum", new DoubleType());
        fieldNameDetails = new StructType.FieldNameDetails("sum",
                "sum", "getSum",
                "setSum");
        canonicalToFieldNameDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // The wire type for count is IntegerType although the Java field is long.
        fieldMap.put("count", new IntegerType());
        fieldNameDetails = new StructType.FieldNameDetails("count",
                "count", "getCount",
                "setCount");
        canonicalToFieldNameDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fieldMap.put("max", new DoubleType());
        fieldNameDetails = new StructType.FieldNameDetails("max",
                "max", "getMax",
                "setMax");
        canonicalToFieldNameDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fieldMap.put("min", new DoubleType());
        fieldNameDetails = new StructType.FieldNameDetails("min",
                "min", "getMin",
                "setMin");
        canonicalToFieldNameDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // The Sample type is resolved only when first needed, so the order of fields in
        // StructDefinitions does not matter for this reference.
        fieldMap.put("latest", new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return StructDefinitions.sample;
                    }
                });
        fieldNameDetails = new StructType.FieldNameDetails("latest",
                "latest", "getLatest",
                "setLatest");
        canonicalToFieldNameDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        // The final false and nulls leave the struct without custom validators or extra type
        // details.
        return new StructType("com.vmware.contentinternal.diagnostics.model.sampled_value", fieldMap, SampledValue.class,
                              customValidators, false, null,
                              canonicalToFieldNameDetails,
                              null, null);
    }
}
