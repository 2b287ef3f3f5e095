/*
 * Defines the input shape, output type and HTTP route of the single get operation that reads an
 * edge cluster's status. The input struct holds four required identifiers and five optional paging
 * and sorting fields. The operation definition binds three of those fields to URL path
 * placeholders and sends the rest as query parameters. The stub fills a builder over __getInput
 * using these same field names, so names here and in the stub must stay in step.
 */
package com.vmware.nsx_policy.infra.sites.enforcement_points.edge_clusters;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Status of an Edge Cluster
 */
public class StatusDefinitions {
    public static final com.vmware.vapi.bindings.type.StructType __getInput = __getInputInit();
    /**
     * The output type is wrapped in a TypeReference, so the status struct definition is looked up
     * only when resolve() is called, not while this class initializes.
     */
    public static final com.vmware.vapi.bindings.type.Type __getOutput = new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        public com.vmware.vapi.bindings.type.StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.policyEdgeClusterStatus;
        }
    };
    public static final com.vmware.vapi.internal.bindings.OperationDef __getDef = __getDefInit();

    private static com.vmware.vapi.bindings.type.StructType __getInputInit() {
        List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        // Fields are looked up by name, so the insertion order into this HashMap carries no
        // meaning.
        java.util.Map<String, com.vmware.vapi.bindings.type.Type>fields = new HashMap<>();
        fields.put("site_id", new com.vmware.vapi.bindings.type.StringType());
        fields.put("enforcementpoint_id", new com.vmware.vapi.bindings.type.StringType());
        fields.put("edge_cluster_id", new com.vmware.vapi.bindings.type.StringType());
        fields.put("source", new com.vmware.vapi.bindings.type.StringType());
        // From here on each field is wrapped in OptionalType, so a request that never calls the
        // matching builder method still fits the input struct; the four fields above are plain and
        // required.
        fields.put("cursor", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fields.put("included_fields", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fields.put("page_size", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
        fields.put("sort_ascending", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.BooleanType()));
        fields.put("sort_by", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        return new com.vmware.vapi.bindings.type.StructType("operation-input", fields, com.vmware.vapi.data.StructValue.class, validators, false, null, null, null, null);
    }

    private static com.vmware.vapi.internal.bindings.OperationDef __getDefInit() {
        // Example: site "s1", enforcement point "ep" and cluster "c" expand this template to
        // /policy/api/v1/infra/sites/s1/enforcement-points/ep/edge-clusters/c/status.
        com.vmware.vapi.internal.bindings.OperationDef def = new com.vmware.vapi.internal.bindings.OperationDef("get", "/policy/api/v1/infra/sites/{site-id}/enforcement-points/{enforcementpoint-id}/edge-clusters/{edge-cluster-id}/status", "GET", "application/json", "application/json", true);
        // Each registration maps a hyphenated placeholder in the template to the underscored input
        // field that supplies its value.
        def.registerPathVariable("site-id", "site_id");
        def.registerPathVariable("enforcementpoint-id", "enforcementpoint_id");
        def.registerPathVariable("edge-cluster-id", "edge_cluster_id");
        // source and every paging and sorting field go out as query parameters rather than path
        // segments.
        def.registerRequestParam("source", "source");
        def.registerRequestParam("cursor", "cursor");
        def.registerRequestParam("included_fields", "included_fields");
        def.registerRequestParam("page_size", "page_size");
        def.registerRequestParam("sort_ascending", "sort_ascending");
        def.registerRequestParam("sort_by", "sort_by");
        return def;
    }

    /**
     * Static fields initialize in textual order, so this list must stay below __getDef; declared
     * above it, the list would hold null.
     */
    public static final List<com.vmware.vapi.internal.bindings.OperationDef> __operationDefs = Arrays.asList(__getDef);
}
