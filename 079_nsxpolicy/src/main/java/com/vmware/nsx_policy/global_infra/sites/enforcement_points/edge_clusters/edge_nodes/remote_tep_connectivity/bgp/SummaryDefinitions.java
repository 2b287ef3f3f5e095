/*
 * Describes the inter-site BGP summary get operation as data for SummaryStub: an input struct of
 * four required id strings, an output type resolved on demand, and an OperationDef for the GET
 * path. The operation takes no query parameters, so the four path variables carry all of its
 * input.
 */
package com.vmware.nsx_policy.global_infra.sites.enforcement_points.edge_clusters.edge_nodes.remote_tep_connectivity.bgp;

import com.vmware.vapi.internal.bindings.OperationDef;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SummaryDefinitions {

    public static final com.vmware.vapi.bindings.type.StructType __getInput = __getInputInit();
    /**
     * resolve() looks up the summary struct only when called, so this class can initialize without
     * that definition being ready.
     */
    public static final com.vmware.vapi.bindings.type.Type __getOutput = new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        @Override
        public com.vmware.vapi.bindings.type.StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.policyEdgeClusterMemberInterSiteBgpSummary;
        }
    };

    public static final OperationDef __getDef = __getDefInit();

    private static com.vmware.vapi.bindings.type.StructType __getInputInit() {
        // The input struct gets no constraint validators.
        List<ConstraintValidator> validators = null;
        Map<String, com.vmware.vapi.bindings.type.Type> elementsOfInputType = new HashMap<String, com.vmware.vapi.bindings.type.Type>();
        // All four fields are plain StringType with no OptionalType wrapper, so every one of them
        // is a required input.
        elementsOfInputType.put("site_id", new com.vmware.vapi.bindings.type.StringType());
        elementsOfInputType.put("enforcementpoint_id", new com.vmware.vapi.bindings.type.StringType());
        elementsOfInputType.put("edge_cluster_id", new com.vmware.vapi.bindings.type.StringType());
        elementsOfInputType.put("policy_edge_node_id", new com.vmware.vapi.bindings.type.StringType());
        return new com.vmware.vapi.bindings.type.StructType("operation-input", elementsOfInputType, com.vmware.vapi.data.StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __getDefInit() {
        OperationDef operationDef = new OperationDef("get", "/policy/api/v1/global-infra/sites/{site-id}/enforcement-points/{enforcementpoint-id}/edge-clusters/{edge-cluster-id}/edge-nodes/{policy-edge-node-id}/remote-tep-connectivity/bgp/summary",
                 "GET",
                 "application/json",
                 "application/json",
                 true);
        // Each registration pairs a path placeholder with an input field; for example,
        // {edge-cluster-id} is paired with edge_cluster_id.
        operationDef.registerPathVariable("site-id", "site_id");
        operationDef.registerPathVariable("enforcementpoint-id", "enforcementpoint_id");
        operationDef.registerPathVariable("edge-cluster-id", "edge_cluster_id");
        operationDef.registerPathVariable("policy-edge-node-id", "policy_edge_node_id");
        // No registerRequestParam calls are made, so nothing is mapped to the query string.
        return operationDef;
    }

    /**
     * This must follow __getDef, because static fields initialize in textual order and an earlier
     * position would put null into the list.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
         __getDef
    );
}
