/*
 * Describes the relocate-and-remove call as data for the binding runtime. It defines an input
 * struct with three string ids and one member struct, a void output, and a POST operation. The
 * operation fills its path placeholders from the ids and sends the member struct as the request
 * body. The stub reads __createInput and __createOutput from here.
 */
package com.vmware.nsx_policy.infra.sites.enforcement_points.edge_clusters.action;

import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.bindings.type.VoidType;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.OperationDef;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RelocateAndRemoveEdgeTransportNodeDefinitions {

    public static final StructType __createInput = __createInputInit();
    public static final Type __createOutput = new VoidType();
    public static final OperationDef __createDef = __createDefInit();

    private static StructType __createInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("site_id", new StringType());
        fields.put("enforcementpoint_id", new StringType());
        fields.put("edge_cluster_id", new StringType());
        // Reads the member's struct definition only when resolve is called, not while this class
        // initializes.
        fields.put("policy_edge_node_relocate_and_remove_member", new TypeReference<StructType>() {

            @Override
            public StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.policyEdgeNodeRelocateAndRemoveMember;
            }
        });

        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __createDefInit() {
        OperationDef operationDef = new OperationDef(
            "create",
            "/policy/api/v1/infra/sites/{site-id}/enforcement-points/{enforcementpoint-id}/edge-clusters/{edge-cluster-id}/action/relocate-and-remove-edge-transport-node",
            "POST",
            "application/json","application/json",
            true
        );
        // Binds each path placeholder to an input field, so site_id "s1", enforcementpoint_id "ep"
        // and edge_cluster_id "c1" fill the path as
        // .../sites/s1/enforcement-points/ep/edge-clusters/c1/action/relocate-and-remove-edge-transport-node.
        operationDef.registerPathVariable("site-id", "site_id");
        operationDef.registerPathVariable("enforcementpoint-id", "enforcementpoint_id");
        operationDef.registerPathVariable("edge-cluster-id", "edge_cluster_id");
        operationDef.registerRequestBody("policy_edge_node_relocate_and_remove_member");
        return operationDef;
    }

    /**
     * Declared after __createDef because static fields initialize in text order; placed earlier,
     * the list would capture null.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
        __createDef
    );
}
