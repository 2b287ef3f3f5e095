/*
 * Describes the edge node BGP neighbor list operation as data for NeighborsStub: the field types
 * of its input struct, an output type resolved on demand, and an OperationDef that binds the
 * operation to its GET path, four path variables and five query parameters. The stub reads
 * __listInput and __listOutput each time it builds a call, and __operationDefs gathers the single
 * definition into a list.
 */
package com.vmware.nsx_policy.global_infra.sites.enforcement_points.edge_clusters.edge_nodes.remote_tep_connectivity.bgp;

import com.vmware.vapi.internal.bindings.OperationDef;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NeighborsDefinitions {

    public static final com.vmware.vapi.bindings.type.StructType __listInput = __listInputInit();
    /**
     * The output is a reference whose resolve() looks up the list result struct only when it is
     * called, not while this class initializes.
     */
    public static final com.vmware.vapi.bindings.type.Type __listOutput = new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        @Override
        public com.vmware.vapi.bindings.type.StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.policyEdgeNodeBgpNeighborsListResult;
        }
    };

    public static final OperationDef __listDef = __listDefInit();

    private static com.vmware.vapi.bindings.type.StructType __listInputInit() {
        // The input struct gets no constraint validators.
        List<ConstraintValidator> validators = null;
        Map<String, com.vmware.vapi.bindings.type.Type> elementsOfInputType = new HashMap<String, com.vmware.vapi.bindings.type.Type>();
        elementsOfInputType.put("site_id", new com.vmware.vapi.bindings.type.StringType());
        elementsOfInputType.put("enforcementpoint_id", new com.vmware.vapi.bindings.type.StringType());
        elementsOfInputType.put("edge_cluster_id", new com.vmware.vapi.bindings.type.StringType());
        elementsOfInputType.put("policy_edge_node_id", new com.vmware.vapi.bindings.type.StringType());
        // The four ids above are plain required types, while the five paging and sorting fields
        // are wrapped in OptionalType, so a call may leave any of them unset.
        elementsOfInputType.put("cursor", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        elementsOfInputType.put("included_fields", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        // page_size is declared as IntegerType and receives the Long passed to pageSize().
        elementsOfInputType.put("page_size", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
        elementsOfInputType.put("sort_ascending", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.BooleanType()));
        elementsOfInputType.put("sort_by", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        return new com.vmware.vapi.bindings.type.StructType("operation-input", elementsOfInputType, com.vmware.vapi.data.StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __listDefInit() {
        OperationDef operationDef = new OperationDef("list", "/policy/api/v1/global-infra/sites/{site-id}/enforcement-points/{enforcementpoint-id}/edge-clusters/{edge-cluster-id}/edge-nodes/{policy-edge-node-id}/remote-tep-connectivity/bgp/neighbors",
                 "GET",
                 "application/json",
                 "application/json",
                 true);
        // Each pair ties a path placeholder to an input field; for example, {site-id} is paired
        // with site_id, so list("s1", ...) supplies "s1" for that segment.
        operationDef.registerPathVariable("site-id", "site_id");
        operationDef.registerPathVariable("enforcementpoint-id", "enforcementpoint_id");
        operationDef.registerPathVariable("edge-cluster-id", "edge_cluster_id");
        operationDef.registerPathVariable("policy-edge-node-id", "policy_edge_node_id");
        // Query parameters use the same names as their input fields; a call with pageSize(50L)
        // fills page_size, which is paired here with the page_size parameter.
        operationDef.registerRequestParam("cursor", "cursor");
        operationDef.registerRequestParam("included_fields", "included_fields");
        operationDef.registerRequestParam("page_size", "page_size");
        operationDef.registerRequestParam("sort_ascending", "sort_ascending");
        operationDef.registerRequestParam("sort_by", "sort_by");
        return operationDef;
    }

    /**
     * This must stay below __listDef, because static initializers run top to bottom and moving it
     * higher would put null into the list.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
         __listDef
    );
}
