/*
 * Describes the failover "create" operation for the vAPI runtime: an input struct of three string
 * identifiers plus a request-parameters struct, a void output, and a POST whose URL and JSON body
 * are mapped from those input fields. FailoverStub uses __createInput and __createOutput when it
 * builds each call, and __createDef is exposed through __operationDefs.
 */
package com.vmware.nsx_policy.orgs.projects.infra.tier_0s.actions;

import com.vmware.vapi.internal.bindings.OperationDef;

public class FailoverDefinitions {

    /**
     * The field names put here are the keys FailoverStub's StructValueBuilder fills, so renaming
     * one means changing the matching addStructField call too.
     */
    public static final com.vmware.vapi.bindings.type.StructType __createInput = __createInputInit();

    private static com.vmware.vapi.bindings.type.StructType __createInputInit() {
    final java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> _validators = null;
        final java.util.Map<String, com.vmware.vapi.bindings.type.Type> _fields = new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
            _fields.put("org_id", new com.vmware.vapi.bindings.type.StringType());
            _fields.put("project_id", new com.vmware.vapi.bindings.type.StringType());
            _fields.put("tier0_id", new com.vmware.vapi.bindings.type.StringType());
            // The TypeReference defers the lookup of the model struct until resolve is called, so
            // building this map does not read model StructDefinitions while this class is still
            // initialising.
            _fields.put("gateway_failover_request_parameters", new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                @Override
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return com.vmware.nsx_policy.model.StructDefinitions.gatewayFailoverRequestParameters;
                }
            });
        return new com.vmware.vapi.bindings.type.StructType(
            "operation-input", _fields, com.vmware.vapi.data.StructValue.class,
            _validators, false,
            null, null, null, null);
    }
    public final static com.vmware.vapi.bindings.type.Type __createOutput = new com.vmware.vapi.bindings.type.VoidType();

    public final static OperationDef __createDef = __createDefInit();

    private static OperationDef __createDefInit() {

        final OperationDef __opDef =
            new OperationDef(
                "create",
                "/policy/api/v1/orgs/{org-id}/projects/{project-id}/infra/tier-0s/{tier-0-id}/actions/failover",
                "POST",
                "application/json",
                "application/json",
                true);

        // Each pair maps a URL placeholder to an input field, e.g. the tier0_id value fills
        // {tier-0-id}. The request body carries the whole gateway_failover_request_parameters
        // field.
        __opDef.registerPathVariable("org-id", "org_id");
        __opDef.registerPathVariable("project-id", "project_id");
        __opDef.registerPathVariable("tier-0-id", "tier0_id");
        __opDef.registerRequestBody("gateway_failover_request_parameters");

        return __opDef;
    }
    public final static java.util.List<OperationDef> __operationDefs = java.util.Arrays.<OperationDef>asList(
        __createDef);

}
