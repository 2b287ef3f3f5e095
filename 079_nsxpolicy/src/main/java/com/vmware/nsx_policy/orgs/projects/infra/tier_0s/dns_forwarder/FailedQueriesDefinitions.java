/*
 * Describes the failed-queries "get" operation for the vAPI runtime: an input struct of three
 * required string identifiers and two optional fields, a model struct as output, and a GET whose
 * URL path and request parameters are mapped from those input fields. FailedQueriesStub uses
 * __getInput and __getOutput when it builds each call, and __getDef is exposed through
 * __operationDefs.
 */
package com.vmware.nsx_policy.orgs.projects.infra.tier_0s.dns_forwarder;

import com.vmware.vapi.internal.bindings.OperationDef;

public class FailedQueriesDefinitions {

    public static final com.vmware.vapi.bindings.type.StructType __getInput = __getInputInit();

    /**
     * Field names here must match the keys FailedQueriesStub passes to addStructField, including
     * the optional count and enforcement_point_path.
     */
    private static com.vmware.vapi.bindings.type.StructType __getInputInit() {
    final java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> _validators = null;
        final java.util.Map<String, com.vmware.vapi.bindings.type.Type> _fields = new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
            _fields.put("org_id", new com.vmware.vapi.bindings.type.StringType());
            _fields.put("project_id", new com.vmware.vapi.bindings.type.StringType());
            _fields.put("tier0_id", new com.vmware.vapi.bindings.type.StringType());
            // Both optional fields are wrapped in OptionalType, so an invocation that never calls
            // count or enforcementPointPath can leave them unset.
            _fields.put("count", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
            _fields.put("enforcement_point_path", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        return new com.vmware.vapi.bindings.type.StructType(
            "operation-input", _fields, com.vmware.vapi.data.StructValue.class,
            _validators, false,
            null, null, null, null);
    }
    /**
     * A TypeReference, so the model struct for the result is looked up only when resolve is
     * called, not while this class initialises.
     */
    public final static com.vmware.vapi.bindings.type.Type __getOutput = new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        @Override
        public com.vmware.vapi.bindings.type.StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.policyDnsFailedQueries;
        }
    };

    public final static OperationDef __getDef = __getDefInit();

    private static OperationDef __getDefInit() {

        final OperationDef __opDef =
            new OperationDef(
                "get",
                "/policy/api/v1/orgs/{org-id}/projects/{project-id}/infra/tier-0s/{tier-0-id}/dns-forwarder/failed-queries",
                "GET",
                "application/json",
                "application/json",
                true);

        // The three identifiers fill URL placeholders, e.g. tier0_id fills {tier-0-id}. The two
        // optional fields are registered as request parameters instead, and this GET registers no
        // body.
        __opDef.registerPathVariable("org-id", "org_id");
        __opDef.registerPathVariable("project-id", "project_id");
        __opDef.registerPathVariable("tier-0-id", "tier0_id");
        __opDef.registerRequestParam("count", "count");
        __opDef.registerRequestParam("enforcement_point_path", "enforcement_point_path");

        return __opDef;
    }
    public final static java.util.List<OperationDef> __operationDefs = java.util.Arrays.<OperationDef>asList(
        __getDef);

}
