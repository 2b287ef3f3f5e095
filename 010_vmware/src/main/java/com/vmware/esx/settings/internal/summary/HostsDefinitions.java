/*
 * Builds the static type metadata that HostsStub uses to marshal the two hosts operations. It
 * holds struct types for four data structures, plus an input struct, an output type and an
 * operation definition for each of scan and get, and a list of both definitions. The input structs
 * refer to rootEntity, and the get output refers to hostSummary, through TypeReference objects.
 * These read the static field only when resolve is called, not when the reference is built. Static
 * fields are initialised in declaration order, so the four struct types are set before anything
 * below can resolve them.
 */
package com.vmware.esx.settings.internal.summary;

/**
 * Definitions generated for service com.vmware.esx.settings.internal.summary.hosts.
 * 
 */
public class HostsDefinitions {

    /**
     * Each struct type comes from the __initStructType method of the matching nested class in
     * HostsTypes.
     */
    public final static com.vmware.vapi.bindings.type.StructType hostInfo = com.vmware.esx.settings.internal.summary.HostsTypes.HostInfo.__initStructType();
    public final static com.vmware.vapi.bindings.type.StructType complianceResult = com.vmware.esx.settings.internal.summary.HostsTypes.ComplianceResult.__initStructType();
    public final static com.vmware.vapi.bindings.type.StructType hostSummary = com.vmware.esx.settings.internal.summary.HostsTypes.HostSummary.__initStructType();
    public final static com.vmware.vapi.bindings.type.StructType rootEntity = com.vmware.esx.settings.internal.summary.HostsTypes.RootEntity.__initStructType();

    /**
     * The scan input struct has exactly one field, entity, which is optional.
     */
    public final static com.vmware.vapi.bindings.type.StructType __scanInput = __scanInputInit();

    private static com.vmware.vapi.bindings.type.StructType __scanInputInit() {
        // Passing null gives this input struct no constraint validators.
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;

        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.HashMap<>();
        // Wrapping in OptionalType lets the caller leave entity unset. The stub only adds the
        // field when the entity setter on the invocation descriptor is called.
        fields.put("entity", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
            @Override
            public com.vmware.vapi.bindings.type.StructType resolve() {
                // Returns the static rootEntity field as it stands at resolve time.
                return rootEntity;
            }
        }));

        // The struct is named operation-input, and its data is carried as a StructValue.
        return new com.vmware.vapi.bindings.type.StructType("operation-input",
                 fields, com.vmware.vapi.data.StructValue.class, validators, false, null, null, null, null);
    }

    /**
     * scan declares no result value. The stub reaches the outcome only through a Task.
     */
    public final static com.vmware.vapi.bindings.type.Type __scanOutput = new com.vmware.vapi.bindings.type.VoidType();

    public final static com.vmware.vapi.internal.bindings.OperationDef __scanDef = __scanDefInit();

    private static com.vmware.vapi.internal.bindings.OperationDef __scanDefInit() {
        // Binds scan to a POST on the hosts path with the action=scan query, sending and receiving
        // JSON.
        com.vmware.vapi.internal.bindings.OperationDef operationDef = new com.vmware.vapi.internal.bindings.OperationDef("scan",
                "/esx/settings/internal/summary/hosts?action=scan", "POST","application/json",
                "application/json",
                false);
        return operationDef;
    }
    public final static com.vmware.vapi.bindings.type.StructType __getInput = __getInputInit();

    /**
     * Same shape as the scan input: a single optional entity field that resolves to rootEntity.
     */
    private static com.vmware.vapi.bindings.type.StructType __getInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;

        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.HashMap<>();
        fields.put("entity", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
            @Override
            public com.vmware.vapi.bindings.type.StructType resolve() {
                return rootEntity;
            }
        }));

        return new com.vmware.vapi.bindings.type.StructType("operation-input",
                 fields, com.vmware.vapi.data.StructValue.class, validators, false, null, null, null, null);
    }

    /**
     * The get result is a map whose keys are HostSystem identifiers and whose values are host
     * summary structs. The stub exposes it as Map<String, HostSummary>.
     */
    public final static com.vmware.vapi.bindings.type.Type __getOutput = new com.vmware.vapi.bindings.type.MapType(new com.vmware.vapi.bindings.type.IdType("HostSystem"), new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        @Override
        public com.vmware.vapi.bindings.type.StructType resolve() {
            return hostSummary;
        }
    });

    public final static com.vmware.vapi.internal.bindings.OperationDef __getDef = __getDefInit();

    private static com.vmware.vapi.internal.bindings.OperationDef __getDefInit() {
        // Binds get to a plain GET on the same path, without the action query.
        com.vmware.vapi.internal.bindings.OperationDef operationDef = new com.vmware.vapi.internal.bindings.OperationDef("get",
                "/esx/settings/internal/summary/hosts", "GET","application/json",
                "application/json",
                false);
        return operationDef;
    }

    /**
     * Arrays.asList returns a fixed-size list, here in the order scan, then get.
     */
    public final static java.util.List<com.vmware.vapi.internal.bindings.OperationDef> __operationDefs =
            java.util.Arrays.asList(				
        __scanDef,
        __getDef
    );
}
