/*
 * Builds the static type descriptions that both the async and the sync skeleton use to convert and
 * route the algorithm-parameter operations. The param struct lists nineteen optional fields, each
 * paired with its Java property, getter and setter names. The operation inputs hold a cluster ID
 * and, for set, a reference to that struct. Two OperationDef objects map set to PUT and get to GET
 * on one REST path, and __operationDefs collects them. Every field here is a static final assigned
 * in textual order when the class loads, so a field that reads another one directly must stay
 * below it.
 */
package com.vmware.vcenter.cluster.edrs;

import java.util.Arrays;
import java.util.List;

/**
 * Definition types
 */
public class AlgoParameterDefinitions {

    /**
     * Structure definition for
     * com.vmware.vcenter.cluster.edrs.algo_parameter.param type.
     */
    public static final com.vmware.vapi.bindings.type.StructType param = paramInit();

    /**
     * Each field is entered twice. Its wire type goes into the ordered fields map. A
     * FieldNameDetails goes into fieldHelpers, keyed by its canonical name, and links the
     * snake_case wire name to the camelCase property and accessor names. The two entries have to
     * agree for a field to be converted to and from AlgoParameterTypes.Param.
     */
    private static com.vmware.vapi.bindings.type.StructType paramInit() {

        // helper is reused for every field; each value is stored in fieldHelpers before the next
        // assignment replaces it.
        com.vmware.vapi.bindings.type.StructType.FieldNameDetails helper = null;
        // Left null, so no constraint validators are attached to this struct.
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        // LinkedHashMap keeps insertion order, so the struct lists its fields in the order of the
        // puts below, unlike the HashMap used for the operation inputs.
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
        java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldHelpers = new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
        // Every field is wrapped in OptionalType, so a Param with any subset of values set,
        // including none, fits this type.
        fields.put("generate_recommendation_event", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.BooleanType()));
        helper = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "generate_recommendation_event",
                "generateRecommendationEvent",
                "getGenerateRecommendationEvent",
                "setGenerateRecommendationEvent"
        );
        // The helper has to be stored under the same name used as the key in fields just above, or
        // that field gets no accessor mapping.
        fieldHelpers.put(helper.getCanonicalName(), helper);
        // Three fields are BooleanType: generate_recommendation_event, storage_scale_out_only and
        // use_vsan_whatif30_api. The other sixteen, starting here, are IntegerType.
        fields.put("max_hosts", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
        helper = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "max_hosts",
                "maxHosts",
                "getMaxHosts",
                "setMaxHosts"
        );
        fieldHelpers.put(helper.getCanonicalName(), helper);
        fields.put("min_hosts", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
        helper = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "min_hosts",
                "minHosts",
                "getMinHosts",
                "setMinHosts"
        );
        fieldHelpers.put(helper.getCanonicalName(), helper);
        // The CPU, memory and vSAN groups each declare four fields in the same order: scale-in
        // threshold, scale-out threshold, scale-in EWMA weight percent, then scale-out EWMA weight
        // percent.
        fields.put("cpu_scale_in_threshold", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
        helper = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "cpu_scale_in_threshold",
                "cpuScaleInThreshold",
                "getCpuScaleInThreshold",
                "setCpuScaleInThreshold"
        );
        fieldHelpers.put(helper.getCanonicalName(), helper);
        fields.put("cpu_scale_out_threshold", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
        helper = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "cpu_scale_out_threshold",
                "cpuScaleOutThreshold",
                "getCpuScaleOutThreshold",
                "setCpuScaleOutThreshold"
        );
        fieldHelpers.put(helper.getCanonicalName(), helper);
        fields.put("cpu_scale_in_ewma_weight_percent", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
        helper = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "cpu_scale_in_ewma_weight_percent",
                "cpuScaleInEwmaWeightPercent",
                "getCpuScaleInEwmaWeightPercent",
                "setCpuScaleInEwmaWeightPercent"
        );
        fieldHelpers.put(helper.getCanonicalName(), helper);
        fields.put("cpu_scale_out_ewma_weight_percent", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
        helper = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "cpu_scale_out_ewma_weight_percent",
                "cpuScaleOutEwmaWeightPercent",
                "getCpuScaleOutEwmaWeightPercent",
                "setCpuScaleOutEwmaWeightPercent"
        );
        fieldHelpers.put(helper.getCanonicalName(), helper);
        // Memory group, same four-field pattern as the CPU group above.
        fields.put("memory_scale_in_threshold", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
        helper = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "memory_scale_in_threshold",
                "memoryScaleInThreshold",
                "getMemoryScaleInThreshold",
                "setMemoryScaleInThreshold"
        );
        fieldHelpers.put(helper.getCanonicalName(), helper);
        fields.put("memory_scale_out_threshold", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
        helper = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "memory_scale_out_threshold",
                "memoryScaleOutThreshold",
                "getMemoryScaleOutThreshold",
                "setMemoryScaleOutThreshold"
        );
        fieldHelpers.put(helper.getCanonicalName(), helper);
        fields.put("memory_scale_in_ewma_weight_percent", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
        helper = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "memory_scale_in_ewma_weight_percent",
                "memoryScaleInEwmaWeightPercent",
                "getMemoryScaleInEwmaWeightPercent",
                "setMemoryScaleInEwmaWeightPercent"
        );
        fieldHelpers.put(helper.getCanonicalName(), helper);
        fields.put("memory_scale_out_ewma_weight_percent", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
        helper = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "memory_scale_out_ewma_weight_percent",
                "memoryScaleOutEwmaWeightPercent",
                "getMemoryScaleOutEwmaWeightPercent",
                "setMemoryScaleOutEwmaWeightPercent"
        );
        fieldHelpers.put(helper.getCanonicalName(), helper);
        // vSAN group, same four-field pattern; these wire names start with vsan_ and the
        // properties with vsan.
        fields.put("vsan_scale_in_threshold", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
        helper = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "vsan_scale_in_threshold",
                "vsanScaleInThreshold",
                "getVsanScaleInThreshold",
                "setVsanScaleInThreshold"
        );
        fieldHelpers.put(helper.getCanonicalName(), helper);
        fields.put("vsan_scale_out_threshold", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
        helper = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "vsan_scale_out_threshold",
                "vsanScaleOutThreshold",
                "getVsanScaleOutThreshold",
                "setVsanScaleOutThreshold"
        );
        fieldHelpers.put(helper.getCanonicalName(), helper);
        fields.put("vsan_scale_in_ewma_weight_percent", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
        helper = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "vsan_scale_in_ewma_weight_percent",
                "vsanScaleInEwmaWeightPercent",
                "getVsanScaleInEwmaWeightPercent",
                "setVsanScaleInEwmaWeightPercent"
        );
        fieldHelpers.put(helper.getCanonicalName(), helper);
        fields.put("vsan_scale_out_ewma_weight_percent", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
        helper = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "vsan_scale_out_ewma_weight_percent",
                "vsanScaleOutEwmaWeightPercent",
                "getVsanScaleOutEwmaWeightPercent",
                "setVsanScaleOutEwmaWeightPercent"
        );
        fieldHelpers.put(helper.getCanonicalName(), helper);
        // Boolean again, like generate_recommendation_event, so its Java property holds an
        // optional Boolean rather than a number.
        fields.put("storage_scale_out_only", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.BooleanType()));
        helper = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "storage_scale_out_only",
                "storageScaleOutOnly",
                "getStorageScaleOutOnly",
                "setStorageScaleOutOnly"
        );
        fieldHelpers.put(helper.getCanonicalName(), helper);
        fields.put("storage_scale_out_max_hosts", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
        helper = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "storage_scale_out_max_hosts",
                "storageScaleOutMaxHosts",
                "getStorageScaleOutMaxHosts",
                "setStorageScaleOutMaxHosts"
        );
        fieldHelpers.put(helper.getCanonicalName(), helper);
        fields.put("vsan_space_hard_limit", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
        helper = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "vsan_space_hard_limit",
                "vsanSpaceHardLimit",
                "getVsanSpaceHardLimit",
                "setVsanSpaceHardLimit"
        );
        fieldHelpers.put(helper.getCanonicalName(), helper);
        // The last field. A new field needs both a fields entry and a helper entry. The Param
        // class bound below must also offer the getter and setter that the helper names.
        fields.put("use_vsan_whatif30_api", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.BooleanType()));
        helper = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "use_vsan_whatif30_api",
                "useVsanWhatif30Api",
                "getUseVsanWhatif30Api",
                "setUseVsanWhatif30Api"
        );
        fieldHelpers.put(helper.getCanonicalName(), helper);
        // Registers the struct under the name com.vmware.vcenter.cluster.edrs.algo_parameter.param
        // and binds it to AlgoParameterTypes.Param, so the converter builds that class from a
        // matching wire struct; the validators passed here are null.
        return new com.vmware.vapi.bindings.type.StructType(
                "com.vmware.vcenter.cluster.edrs.algo_parameter.param",
                fields, AlgoParameterTypes.Param.class, validators, false, null, fieldHelpers, null, null);
    }

    /**
     * Structure definition for operation input.
     */
    public static final com.vmware.vapi.bindings.type.StructType __setInput = __setInputInit();

    /**
     * The request for set holds two fields, the cluster ID and the params struct; the skeletons
     * read them by name through valueForField.
     */
    private static com.vmware.vapi.bindings.type.StructType __setInputInit() {

        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
        // IdType is tagged with the resource type ClusterComputeResource; on the Java side both
        // skeletons read this field as a String.
        fields.put("cluster", new com.vmware.vapi.bindings.type.IdType("ClusterComputeResource"));
        // A TypeReference looks up param only when resolve() is called, so this entry does not
        // rely on param already being assigned when the map is built.
        fields.put("params", new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){

            @Override
            public final com.vmware.vapi.bindings.type.StructType resolve() {
                return AlgoParameterDefinitions.param;
            }

        });
        // Bound to StructValue rather than a generated class, so the input stays a generic struct
        // that the skeletons unpack field by field with StructValueExtractor.
        return new com.vmware.vapi.bindings.type.StructType(
                "operation-input",
                fields, com.vmware.vapi.data.StructValue.class, validators, false, null, null, null, null);
    }

    /**
     * void definition for operation output.
     */
    public static final com.vmware.vapi.bindings.type.Type __setOutput = new com.vmware.vapi.bindings.type.VoidType();

    /**
     * Operation definition for method set
     */
    public static final com.vmware.vapi.internal.bindings.OperationDef __setDef = __setDefInit();

    /**
     * Maps set to HTTP PUT; the {cluster} placeholder in the path is tied to the cluster input
     * field by registerPathVariable below.
     */
    private static com.vmware.vapi.internal.bindings.OperationDef __setDefInit() {

        com.vmware.vapi.internal.bindings.OperationDef opDef = new com.vmware.vapi.internal.bindings.OperationDef(
                "set",
                "/vcenter/cluster/{cluster}/edrs/algo-parameter",
                "PUT",
                null,
                null
        );
        // Both names are "cluster", because the path placeholder and the input field share a name.
        // For example, a PUT to /vcenter/cluster/c1/edrs/algo-parameter supplies c1 as that field.
        opDef.registerPathVariable("cluster", "cluster");
        return opDef;
    }

    /**
     * Structure definition for operation input.
     */
    public static final com.vmware.vapi.bindings.type.StructType __getInput = __getInputInit();

    /**
     * The get request carries only the cluster ID, declared the same way as in __setInput.
     */
    private static com.vmware.vapi.bindings.type.StructType __getInputInit() {

        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
        fields.put("cluster", new com.vmware.vapi.bindings.type.IdType("ClusterComputeResource"));
        return new com.vmware.vapi.bindings.type.StructType(
                "operation-input",
                fields, com.vmware.vapi.data.StructValue.class, validators, false, null, null, null, null);
    }

    /**
     * Type definition for operation output.
     */
    public static final com.vmware.vapi.bindings.type.Type __getOutput = new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){

        // The output of get is the param struct itself; the sync skeleton passes this type to
        // convertToVapi and the async one passes it to AsyncContextImpl.
        @Override
        public final com.vmware.vapi.bindings.type.StructType resolve() {
            return AlgoParameterDefinitions.param;
        }

    };

    /**
     * Operation definition for method get
     */
    public static final com.vmware.vapi.internal.bindings.OperationDef __getDef = __getDefInit();

    /**
     * Same path as set but with GET, so the two operations differ in the HTTP method and in set's
     * params input.
     */
    private static com.vmware.vapi.internal.bindings.OperationDef __getDefInit() {

        com.vmware.vapi.internal.bindings.OperationDef opDef = new com.vmware.vapi.internal.bindings.OperationDef(
                "get",
                "/vcenter/cluster/{cluster}/edrs/algo-parameter",
                "GET",
                null,
                null
        );
        // __operationDefs, declared just after this method, is built from __setDef and __getDef
        // directly, so it has to stay below both. Declared above them, it would hold nulls once
        // the class is loaded.
        opDef.registerPathVariable("cluster", "cluster");
        return opDef;
    }

    // List of operation definitions
    public static final List<com.vmware.vapi.internal.bindings.OperationDef> __operationDefs = Arrays.<com.vmware.vapi.internal.bindings.OperationDef>asList(
            AlgoParameterDefinitions.__setDef,
            AlgoParameterDefinitions.__getDef
    );
}
