/*
 * Describes the single get operation for edge-node remote tunnel statistics as data for the call
 * machinery. The description has three parts: an input struct of four string identifiers, an
 * output type that is resolved lazily, and an HTTP GET definition whose URL placeholders are bound
 * to those input fields. StatisticsStub reads __getInput and __getOutput each time it builds a
 * call, and __operationDefs lists that one operation.
 */
package com.vmware.nsx_policy.infra.sites.enforcement_points.edge_clusters.edge_nodes.remote_tep_connectivity.tunnels;

import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.OperationDef;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The metadata class
 */
public class StatisticsDefinitions {





    /**
     * The keys put into this struct must match two other sets of names: the names StatisticsStub
     * passes to addStructField, and the second argument of each registerPathVariable call below.
     */
    public static final StructType __getInput = __getInputInit();
    /**
     * The output struct is looked up only when resolve() is called, not when this class is
     * initialised.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.policyEdgeNodeRemoteTepStatistics;
        }
    };
    public static final OperationDef __getDef = __getDefInit();

    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("site_id", new StringType());
        fields.put("enforcementpoint_id", new StringType());
        fields.put("edge_cluster_id", new StringType());
        fields.put("policy_edge_node_id", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __getDefInit() {
        OperationDef operationDef = new OperationDef("get", "" +
            "/policy/api/v1/infra/sites/{site-id}/enforcement-points/{enforcementpoint-id}/edge-clusters/{edge-cluster-id}/edge-nodes/{policy-edge-node-id}/remote-tep-connectivity/tunnels/statistics", "GET",
            "application/json", "application/json", true);
        // Each call ties a braced placeholder in the URL template to an input field, so the
        // site_id value fills {site-id}, and so on for the other three.
        operationDef.registerPathVariable("site-id", "site_id");
        operationDef.registerPathVariable("enforcementpoint-id", "enforcementpoint_id");
        operationDef.registerPathVariable("edge-cluster-id", "edge_cluster_id");
        operationDef.registerPathVariable("policy-edge-node-id", "policy_edge_node_id");
        return operationDef;
    }


    /**
     * Static fields initialise in textual order, so this list must stay below __getDef; placed
     * above it, the list would hold null.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
        StatisticsDefinitions.__getDef
    );
}
