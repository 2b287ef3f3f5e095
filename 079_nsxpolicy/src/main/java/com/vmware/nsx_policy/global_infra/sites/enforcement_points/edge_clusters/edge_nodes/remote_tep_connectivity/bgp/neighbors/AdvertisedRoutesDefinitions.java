/*
 * Holds the static metadata the advertised-routes client needs: the input struct of five string
 * identifiers, an output type resolved on demand, and the HTTP binding that places each identifier
 * into the GET URL. The static block builds these in a fixed order, and __operationDefs exposes
 * the single operation.
 */
package com.vmware.nsx_policy.global_infra.sites.enforcement_points.edge_clusters.edge_nodes.remote_tep_connectivity.bgp.neighbors;

import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.internal.bindings.OperationDef;

import java.util.Arrays;

public class AdvertisedRoutesDefinitions {

    /**
     * Input shape for get; its field names must match the names the stub fills and the names
     * registered as path variables below.
     */
    public static final com.vmware.vapi.bindings.type.StructType __getInput;

    /**
     * Typed as Type rather than StructType because it holds a TypeReference that defers lookup of
     * the model struct.
     */
    public static final Type __getOutput;

    public static final OperationDef __getDef;

    private static com.vmware.vapi.bindings.type.StructType __getInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        // The keys here are the same names the stub passes to addStructField, so renaming a field
        // means changing both places.
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
        fields.put("site_id", new com.vmware.vapi.bindings.type.StringType());
        fields.put("enforcementpoint_id", new com.vmware.vapi.bindings.type.StringType());
        fields.put("edge_cluster_id", new com.vmware.vapi.bindings.type.StringType());
        fields.put("policy_edge_node_id", new com.vmware.vapi.bindings.type.StringType());
        fields.put("neighbor_id", new com.vmware.vapi.bindings.type.StringType());
        return new com.vmware.vapi.bindings.type.StructType("operation-input", fields, com.vmware.vapi.data.StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __getDefInit() {
        // The template holds five placeholders in hyphenated form, and the request and response
        // both use JSON.
        OperationDef operationDef = new OperationDef("get" ,
            "/policy/api/v1/global-infra/sites/{site-id}/enforcement-points/{enforcementpoint-id}/edge-clusters/{edge-cluster-id}/edge-nodes/{policy-edge-node-id}/remote-tep-connectivity/bgp/neighbors/{neighbor-id}/advertised-routes",
            "GET" , 
            "application/json", 
            "application/json", 
            true);
        // Each call ties a hyphenated placeholder to the underscored input field. For example,
        // site_id "s1" fills {site-id} to give /policy/api/v1/global-infra/sites/s1/...
        operationDef.registerPathVariable("site-id", "site_id");
        operationDef.registerPathVariable("enforcementpoint-id", "enforcementpoint_id");
        operationDef.registerPathVariable("edge-cluster-id", "edge_cluster_id");
        operationDef.registerPathVariable("policy-edge-node-id", "policy_edge_node_id");
        operationDef.registerPathVariable("neighbor-id", "neighbor_id");

        return operationDef;
    }

    static {
        __getInput = __getInputInit();
        // The model struct is named only inside resolve, so its holder class is not loaded until
        // the output type is first resolved.
        __getOutput = new TypeReference<com.vmware.vapi.bindings.type.StructType>() {
            public com.vmware.vapi.bindings.type.StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.policyEdgeNodeBgpNeighborAdvertisedRoutes;
            }
        };
        __getDef = __getDefInit();
    }

    /**
     * Declared after the static block, so it is initialized once __getDef is already set; moved
     * above the block, the list would hold null.
     */
    public static final java.util.List<OperationDef> __operationDefs = Arrays.asList(
        AdvertisedRoutesDefinitions.__getDef);
}
