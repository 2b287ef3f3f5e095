/*
 * Static type and REST mapping data for the status service's get operation, read by StatusStub:
 * the input struct, a lazily resolved output type and the HTTP operation definition.
 */
package com.vmware.nsx_policy.global_infra.tier_1s.dns_forwarder;

public class StatusDefinitions {

    /**
     * tier1_id is a plain StringType while enforcement_point_path is wrapped in OptionalType, so
     * only the latter may be left unset; no validators are attached.
     */
    private static com.vmware.vapi.bindings.type.StructType __getInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields
            = new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
        fields.put("tier1_id", new com.vmware.vapi.bindings.type.StringType());
        fields.put("enforcement_point_path", new com.vmware.vapi.bindings.type.OptionalType(
            new com.vmware.vapi.bindings.type.StringType()));
        return new com.vmware.vapi.bindings.type.StructType(
            "operation-input", fields,
            com.vmware.vapi.data.StructValue.class, validators, false, null, null, null, null);
    }

    public static final com.vmware.vapi.bindings.type.StructType __getInput = __getInputInit();

    /**
     * The TypeReference delays looking up the aggregate status struct until resolve is called.
     */
    public static final com.vmware.vapi.bindings.type.Type __getOutput = new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        @Override
        public com.vmware.vapi.bindings.type.StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.aggregateDNSForwarderStatus;
        }
    };

    private static com.vmware.vapi.internal.bindings.OperationDef __getDefInit() {
        com.vmware.vapi.internal.bindings.OperationDef operationDef = new com.vmware.vapi.internal.bindings.OperationDef("get", "/policy/api/v1/global-infra/tier-1s/{tier-1-id}/dns-forwarder/status", "GET", "application/json", "application/json", true);
        // Binds the {tier-1-id} placeholder to the tier1_id field, so a tier1_id of t1 fills that
        // placeholder in the path; enforcement_point_path goes as a request parameter of the same
        // name.
        operationDef.registerPathVariable("tier-1-id", "tier1_id");
        operationDef.registerRequestParam("enforcement_point_path", "enforcement_point_path");
        return operationDef;
    }

    public static final com.vmware.vapi.internal.bindings.OperationDef __getDef = __getDefInit();

    /**
     * Must stay after __getDef, since static fields initialize in source order and an earlier list
     * would capture null.
     */
    public static final java.util.List<com.vmware.vapi.internal.bindings.OperationDef> __operationDefs =
        java.util.Arrays.asList(
            __getDef);
}
