/*
 * Static vAPI metadata for the one get operation that reads the DHCP server status of a VPC
 * subnet: the input struct, the output type and the REST binding. StatusStub reads __getInput and
 * __getOutput for every request, and __operationDefs lists __getDef as the only operation. Static
 * fields are assigned in textual order, so each one may only use fields declared above it.
 */
package com.vmware.nsx_policy.orgs.projects.vpcs.subnets.dhcp_server_config;

public class StatusDefinitions {


    /**
     * Four required string identifiers come first, then seven OptionalType entries, one for each
     * optional setter on the invocation. No validator list is supplied. The keys here must match
     * the names StatusStub passes to addStructField.
     */
    private static com.vmware.vapi.bindings.type.StructType __getInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
        fields.put("org_id", new com.vmware.vapi.bindings.type.StringType());
        fields.put("project_id", new com.vmware.vapi.bindings.type.StringType());
        fields.put("vpc_id", new com.vmware.vapi.bindings.type.StringType());
        fields.put("subnet_id", new com.vmware.vapi.bindings.type.StringType());
        fields.put("cursor", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fields.put("enforcement_point_path", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fields.put("include_mark_for_delete_objects", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.BooleanType()));
        fields.put("included_fields", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        // page_size is declared as IntegerType, while the pageSize setter accepts a Java Long.
        fields.put("page_size", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
        fields.put("sort_ascending", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.BooleanType()));
        fields.put("sort_by", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        return new com.vmware.vapi.bindings.type.StructType("operation-input", fields, com.vmware.vapi.data.StructValue.class, validators, false, null, null, null, null);
    }
    public static final com.vmware.vapi.bindings.type.StructType __getInput = __getInputInit();
    /**
     * An anonymous TypeReference looks up dhcpServerStatus only when resolve is called, not while
     * this class is initialising.
     */
    public static final com.vmware.vapi.bindings.type.Type __getOutput = new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        @Override
        public com.vmware.vapi.bindings.type.StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.dhcpServerStatus;
        }
    };
    public static final com.vmware.vapi.internal.bindings.OperationDef __getDef = __getDefInit();
    private static com.vmware.vapi.internal.bindings.OperationDef __getDefInit() {
        com.vmware.vapi.internal.bindings.OperationDef __getDefInternal = 
            new com.vmware.vapi.internal.bindings.OperationDef(
            "get",
            "/policy/api/v1/orgs/{org-id}/projects/{project-id}/vpcs/{vpc-id}/subnets/{subnet-id}/dhcp-server-config/status",
            "GET",
            "application/json",
            "application/json",
            true
        );
        // Each placeholder in the path template is paired with its input field; for example
        // {org-id} is filled from org_id.
        __getDefInternal.registerPathVariable("org-id", "org_id");
        __getDefInternal.registerPathVariable("project-id", "project_id");
        __getDefInternal.registerPathVariable("vpc-id", "vpc_id");
        __getDefInternal.registerPathVariable("subnet-id", "subnet_id");
        // Optional fields keep the same name as request parameters as in the input struct.
        __getDefInternal.registerRequestParam("cursor", "cursor");
        __getDefInternal.registerRequestParam("enforcement_point_path", "enforcement_point_path");
        __getDefInternal.registerRequestParam("include_mark_for_delete_objects", "include_mark_for_delete_objects");
        __getDefInternal.registerRequestParam("included_fields", "included_fields");
        __getDefInternal.registerRequestParam("page_size", "page_size");
        __getDefInternal.registerRequestParam("sort_ascending", "sort_ascending");
        __getDefInternal.registerRequestParam("sort_by", "sort_by");
        return __getDefInternal;
    }
    /**
     * This must stay below the __getDef declaration, or the list would capture null.
     */
    public static final java.util.List<com.vmware.vapi.internal.bindings.OperationDef> __operationDefs = java.util.Arrays.asList(
            __getDef
    );
}
