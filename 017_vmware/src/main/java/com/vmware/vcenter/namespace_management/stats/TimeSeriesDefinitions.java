package com.vmware.vcenter.namespace_management.stats;

/**
 * Type descriptions of the com.vmware.vcenter.namespace_management.stats.time_series service: its structures and the input and output of each operation.
 */
public class TimeSeriesDefinitions {

    public static final com.vmware.vapi.bindings.type.StructType spec = TimeSeriesTypes.Spec.__initStructType();
    public static final com.vmware.vapi.bindings.type.StructType timeSeries = TimeSeriesTypes.TimeSeries.__initStructType();

    /**
     * The "spec" field is a TypeReference that reads TimeSeriesDefinitions.spec only when
     * resolved, so it does not depend on the order of the static initialisers.
     */
    public static final com.vmware.vapi.bindings.type.StructType __getInput = __getInputInit();
    /**
     * The output is a list whose elements are resolved lazily to the timeSeries struct type.
     */
    public static final com.vmware.vapi.bindings.type.Type __getOutput = new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override public com.vmware.vapi.bindings.type.StructType resolve() { return TimeSeriesDefinitions.timeSeries; } });

    private static com.vmware.vapi.bindings.type.StructType __getInputInit() {
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
        fields.put("spec", new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override public com.vmware.vapi.bindings.type.StructType resolve() { return TimeSeriesDefinitions.spec; } });
        // The operation input has exactly one field, "spec"; the stub fills it under that name.
        return new com.vmware.vapi.bindings.type.StructType("operation-input", fields, com.vmware.vapi.data.StructValue.class, null, false, null, null);
    }
}
