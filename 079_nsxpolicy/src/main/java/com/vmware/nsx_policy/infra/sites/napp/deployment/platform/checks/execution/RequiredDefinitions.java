/*
 * Describes the single get operation of the required-checks service: its input struct with two
 * string fields, its output type, and its REST mapping. The stub reads the input and output types,
 * while __operationDefs collects the mapping.
 */
package com.vmware.nsx_policy.infra.sites.napp.deployment.platform.checks.execution;

/**
 * Definitions associated with com.vmware.nsx_policy.infra.sites.napp.deployment.platform.checks.execution.required.
 * 
 */
public class RequiredDefinitions {

    public static final com.vmware.vapi.bindings.type.StructType __getInput  = __getInputInit();

    /**
     * Wrapped in a TypeReference so the model struct is looked up only when resolve is called, not
     * while this class initializes.
     */
    public static final com.vmware.vapi.bindings.type.Type __getOutput = new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { 
        @Override
        public com.vmware.vapi.bindings.type.StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.deploymentChecksExecutionRequiredResult; }}; 

    public static final com.vmware.vapi.internal.bindings.OperationDef  __getDef = __getDefInit();

    private static com.vmware.vapi.bindings.type.StructType __getInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
        fields.put("site_id", new com.vmware.vapi.bindings.type.StringType());
        fields.put("form_factor", new com.vmware.vapi.bindings.type.StringType());
        return new com.vmware.vapi.bindings.type.StructType("operation-input", fields, com.vmware.vapi.data.StructValue.class, validators, false, null, null, null, null);
    }

    private static com.vmware.vapi.internal.bindings.OperationDef __getDefInit() {
        com.vmware.vapi.internal.bindings.OperationDef operationDef = new com.vmware.vapi.internal.bindings.OperationDef(
            "get",
            "/policy/api/v1/infra/sites/{site-id}/napp/deployment/platform/checks/execution/required", 
            "GET", 
            "application/json",
            "application/json",
            true);
        // Maps the {site-id} path segment to the site_id field and form_factor to a request
        // parameter of the same name. For example, site_id "s1" gives
        // .../sites/s1/napp/deployment/platform/checks/execution/required.
        operationDef.registerPathVariable("site-id", "site_id");
        operationDef.registerRequestParam("form_factor", "form_factor");
        return operationDef;
    }

    /**
     * Must stay below __getDef: static fields initialize in textual order, so moving this line up
     * would put null in the list.
     */
    public static final java.util.List<com.vmware.vapi.internal.bindings.OperationDef> __operationDefs = 
        java.util.Arrays.asList(
            __getDef);
}
