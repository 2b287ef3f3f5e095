/*
 * Builds the runtime type descriptors that tie three diagnostics structures to the
 * ApiCallDiagnostics, Sample and SampledValue classes. Each private init method fills an
 * insertion-ordered field map and a map of name details, then wraps both in a StructType bound to
 * the Java class. The results are published as public static final constants. Java runs static
 * initializers in textual order, so apiCallDiagnostics, sample and sampledValue are built in that
 * sequence. The sampled-value descriptor reaches the sample descriptor through a lazy reference
 * instead of reading the constant directly.
 */
package com.vmware.vdcs.diagnostics.model;

import com.vmware.vapi.bindings.type.DoubleType;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.MapType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.StructType.FieldNameDetails;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class StructDefinitions {

    /**
     * Describes an API call record with two string fields, api_name and op_id, and
     * component_counters, a map whose keys and values are both strings.
     */
    private static StructType apiCallDiagnosticsInit() {
        FieldNameDetails __property;
        List<ConstraintValidator> __validators = null;
        // LinkedHashMap keeps insertion order, so the struct's field order follows the put calls
        // below; reordering them changes that order.
        Map<String, Type> __fields = new LinkedHashMap<>();
        // Details are keyed by getCanonicalName(), so canonical names must be unique within one
        // struct; a second entry with the same name would silently replace the first.
        Map<String, FieldNameDetails> __fieldNameDetails = new HashMap<>();
        __fields.put("api_name", new StringType());
        __property = new FieldNameDetails("api_name", "apiName",
                "getApiName", "setApiName");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("op_id", new StringType());
        __property = new FieldNameDetails("op_id", "opId",
                "getOpId", "setOpId");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("component_counters", new MapType(new StringType(), new StringType()));
        __property = new FieldNameDetails("component_counters", "componentCounters",
                "getComponentCounters", "setComponentCounters");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        // __validators is still null, so no constraint validators are attached; the qualified name
        // string and ApiCallDiagnostics.class bind this descriptor to its Java class.
        return new StructType("com.vmware.vdcs.diagnostics.model.api_call_diagnostics",
                __fields, ApiCallDiagnostics.class, __validators, false, null, __fieldNameDetails);
    }

    /**
     * Built once during class initialization; because the init method is private, this constant is
     * the only way other classes reach the descriptor.
     */
    public static final StructType apiCallDiagnostics =
            apiCallDiagnosticsInit();

    /**
     * Same pattern for a sample: an integer value, a string info and an integer timestamp,
     * declared in that order.
     */
    private static StructType sampleInit() {
        FieldNameDetails __property;
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fields = new LinkedHashMap<>();
        Map<String, FieldNameDetails> __fieldNameDetails = new HashMap<>();
        __fields.put("value", new IntegerType());
        __property = new FieldNameDetails("value", "value",
                "getValue", "setValue");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("info", new StringType());
        __property = new FieldNameDetails("info", "info",
                "getInfo", "setInfo");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("timestamp", new IntegerType());
        __property = new FieldNameDetails("timestamp", "timestamp",
                "getTimestamp", "setTimestamp");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        return new StructType("com.vmware.vdcs.diagnostics.model.sample",
                __fields, Sample.class, __validators, false, null, __fieldNameDetails);
    }

    /**
     * Declared before sampledValue, so it is already built when sampledValueInit runs.
     */
    public static final StructType sample =
            sampleInit();

    /**
     * Describes aggregated statistics under a string key: mean, avg, sum, max and min as doubles,
     * count as an integer, and latest, which nests a whole sample struct.
     */
    private static StructType sampledValueInit() {
        FieldNameDetails __property;
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fields = new LinkedHashMap<>();
        Map<String, FieldNameDetails> __fieldNameDetails = new HashMap<>();
        __fields.put("key", new StringType());
        __property = new FieldNameDetails("key", "key",
                "getKey", "setKey");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("mean", new DoubleType());
        __property = new FieldNameDetails("mean", "mean",
                "getMean", "setMean");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("avg", new DoubleType());
        __property = new FieldNameDetails("avg", "avg",
                "getAvg", "setAvg");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("sum", new DoubleType());
        __property = new FieldNameDetails("sum", "sum",
                "getSum", "setSum");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("count", new IntegerType());
        __property = new FieldNameDetails("count", "count",
                "getCount", "setCount");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("max", new DoubleType());
        __property = new FieldNameDetails("max", "max",
                "getMax", "setMax");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("min", new DoubleType());
        __property = new FieldNameDetails("min", "min",
                "getMin", "setMin");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        // The nested type is a TypeReference rather than the sample constant itself, so the lookup
        // waits until resolve() is called; the field stays valid even if the constants were
        // reordered so that sample was still null while this method ran.
        __fields.put("latest", new TypeReference<StructType>() {

            @Override
            public StructType resolve() {
                return StructDefinitions.sample;
            }
        });
        __property = new FieldNameDetails("latest", "latest",
                "getLatest", "setLatest");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        return new StructType("com.vmware.vdcs.diagnostics.model.sampled_value",
                __fields, SampledValue.class, __validators, false, null, __fieldNameDetails);
    }

    public static final StructType sampledValue =
            sampledValueInit();


}
