/*
 * Static vAPI metadata for the deprecated get operation that returns an interface statistics
 * summary for a subnet's gateway interface. It holds the input struct, a lazily resolved output
 * type and the REST binding, and SummaryStub reads them for every request. Fields are assigned in
 * textual order, so __getDef must come before __operationDefs.
 */
package com.vmware.nsx_policy.orgs.projects.vpcs.subnets.gateway_interface_statistics;

public class SummaryDefinitions {


    /**
     * Four required string identifiers plus two optional strings, enforcement_point_path and
     * source. These keys must match the ones SummaryStub passes to addStructField.
     */
    private static com.vmware.vapi.bindings.type.StructType __getInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
        fields.put("org_id", new com.vmware.vapi.bindings.type.StringType());
        fields.put("project_id", new com.vmware.vapi.bindings.type.StringType());
        fields.put("vpc_id", new com.vmware.vapi.bindings.type.StringType());
        fields.put("subnet_id", new com.vmware.vapi.bindings.type.StringType());
        fields.put("enforcement_point_path", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fields.put("source", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        return new com.vmware.vapi.bindings.type.StructType("operation-input", fields, com.vmware.vapi.data.StructValue.class, validators, false, null, null, null, null);
    }
    public static final com.vmware.vapi.bindings.type.StructType __getInput = __getInputInit();
    /**
     * Looks up policyInterfaceStatisticsSummary only when resolve is called, not during class
     * initialisation.
     */
    public static final com.vmware.vapi.bindings.type.Type __getOutput = new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        @Override
        public com.vmware.vapi.bindings.type.StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.policyInterfaceStatisticsSummary;
        }
    };
    public static final com.vmware.vapi.internal.bindings.OperationDef __getDef = __getDefInit();
    private static com.vmware.vapi.internal.bindings.OperationDef __getDefInit() {
        com.vmware.vapi.internal.bindings.OperationDef __getDefInternal = 
            new com.vmware.vapi.internal.bindings.OperationDef(
            "get",
            "/policy/api/v1/orgs/{org-id}/projects/{project-id}/vpcs/{vpc-id}/subnets/{subnet-id}/gateway-interface-statistics/summary",
            "GET",
            "application/json",
            "application/json",
            true
        );
        // The {org-id}, {project-id}, {vpc-id} and {subnet-id} placeholders in the path are filled
        // from the four required input fields.
        __getDefInternal.registerPathVariable("org-id", "org_id");
        __getDefInternal.registerPathVariable("project-id", "project_id");
        __getDefInternal.registerPathVariable("vpc-id", "vpc_id");
        __getDefInternal.registerPathVariable("subnet-id", "subnet_id");
        // Both optional fields are sent as request parameters under unchanged names. SummaryTypes
        // defines realtime and cached as constants for source.
        __getDefInternal.registerRequestParam("enforcement_point_path", "enforcement_point_path");
        __getDefInternal.registerRequestParam("source", "source");
        return __getDefInternal;
    }
    public static final java.util.List<com.vmware.vapi.internal.bindings.OperationDef> __operationDefs = java.util.Arrays.asList(
            __getDef
    );
}
