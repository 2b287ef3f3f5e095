/*
 * Describes the single get operation of the NAT statistics service: its input struct, its output
 * type, and how each input field is placed into the HTTP GET request. StatisticsStub reads these
 * static fields each time it prepares a call.
 */
package com.vmware.nsx_policy.global_infra.sites.enforcement_points.edge_clusters.edge_nodes.nat;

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
 * The metadata class to get operation definitions for interface
 * com.vmware.nsx_policy.global_infra.sites.enforcement_points.edge_clusters.edge_nodes.nat.statistics
 */
public class StatisticsDefinitions {

    /**
     * List of fields describing the {@link StructType} "operation-input" used as input for the operation {@code get}.
     */
    public static final StructType __getInput = __getInputInit();

    /**
     * A null list means no cross-field validators are attached to the input struct.
     */
    private static StructType __getInputInit() {
        List<ConstraintValidator> validatorList = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("site_id", new StringType());
        fields.put("enforcementpoint_id", new StringType());
        fields.put("edge_cluster_id", new StringType());
        // The four IDs are plain StringType and so must be supplied. The two fields below are
        // wrapped in OptionalType, so callers may leave them unset.
        fields.put("policy_edge_node_id", new StringType());
        fields.put("enforcement_point_path", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fields.put("source", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        return new StructType("operation-input", fields , StructValue.class, validatorList,false , null, null, null, null);
    }

    /**
     * Return type for the operation {@code get}.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {
        // Deferring resolve means the model struct definition is looked up only when the output
        // type is first needed.
        @Override
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.natStatisticsPerPolicyEdgeNode;
        }
    };

    /**
     * The Operation {@link OperationDef} definition  for the operation {@code get}.
     * Used to get runtime information about the given Interface/Method pair.
     */
    public static final OperationDef __getDef = __getDefInit();

    private static OperationDef __getDefInit() {
        OperationDef operationDef = new OperationDef(
            "get",
            "/policy/api/v1/global-infra/sites/{site-id}/enforcement-points/{enforcementpoint-id}/edge-clusters/{edge-cluster-id}/edge-nodes/{policy-edge-node-id}/nat/statistics",
            "GET",
            "application/json",
            "application/json",
            true
        );
        // Each pair maps a URL placeholder to the input field that fills it; for example, a
        // site_id of s1 fills the {site-id} segment. The hyphenated names must match the braces in
        // the path template exactly.
        operationDef.registerPathVariable("site-id", "site_id");
        operationDef.registerPathVariable("enforcementpoint-id", "enforcementpoint_id");
        operationDef.registerPathVariable("edge-cluster-id", "edge_cluster_id");
        operationDef.registerPathVariable("policy-edge-node-id", "policy_edge_node_id");
        // The two optional fields go into the query string instead, under the same names as the
        // fields, for example source=cached.
        operationDef.registerRequestParam("enforcement_point_path", "enforcement_point_path");
        operationDef.registerRequestParam("source", "source");
        return operationDef;
    }

    /**
     * This field is declared after __getDef because static fields initialize in the order they
     * appear. Placed earlier, the list would hold null.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
        __getDef
    );

}
