/*
 * Describes the redeploy operation as static data: an input struct of three string ids plus a
 * policy edge transport node, and an output of that same node struct. Its OperationDef POSTs to a
 * URL filled from the ids and sends the node as the request body. Static fields initialize in
 * textual order, so __operationDefs must stay below __createDef or it would hold a null.
 */
package com.vmware.nsx_policy.infra.sites.enforcement_points.edge_transport_nodes.action;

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
 * @exclude
 */
public class RedeployDefinitions {

    public static final StructType __createInput =
                __createInputInit();

    /**
     * The output is the policyEdgeTransportNode struct, matching the PolicyEdgeTransportNode
     * result of the Redeploy invocation. The anonymous TypeReference reads the model field only
     * when resolve is called.
     */
    public static final Type __createOutput =
                new TypeReference<StructType>() {
                    public StructType resolve() {
                        return com.vmware.nsx_policy.model.StructDefinitions.policyEdgeTransportNode;
                    }
                };

    public static final OperationDef __createDef = __createDefInit();

    public static final List<OperationDef> __operationDefs = Arrays.asList(
            __createDef);

    private static StructType __createInputInit( ) {
        // Null means no constraint validators apply to the input struct.
        List<ConstraintValidator> validators =
                    null;
        // These keys are the names that registerPathVariable and registerRequestBody below refer
        // to, so renaming one means renaming it in both places.
        Map<String, Type> fields = new HashMap<>();
            fields.put("site_id",
                    new StringType());
            fields.put("enforcementpoint_id",
                    new StringType());
            fields.put("edge_transport_node_id",
                    new StringType());
            // Unlike the three ids, this field fills no URL placeholder; registerRequestBody below
            // names it as the request body.
            fields.put("policy_edge_transport_node",
                    new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.nsx_policy.model.StructDefinitions.policyEdgeTransportNode;
                        }
                    });
            return new StructType(
                "operation-input",
                fields,
                StructValue.class,
                validators,
                false,
                null,
                null,
                null,
                null
                );
    }

    private static OperationDef __createDefInit( ) {
        OperationDef operationDef = new OperationDef(
                "create",
                "/policy/api/v1/infra/sites/{site-id}/enforcement-points/{enforcementpoint-id}/edge-transport-nodes/{edge-transport-node-id}/action/redeploy",
                "POST",
                "application/json",
                "application/json",
                true
                );
        // With site_id "s1", enforcementpoint_id "ep1" and edge_transport_node_id "n1", the path
        // ends in sites/s1/enforcement-points/ep1/edge-transport-nodes/n1/action/redeploy.
        operationDef.registerPathVariable("site-id", "site_id");
        operationDef.registerPathVariable("enforcementpoint-id", "enforcementpoint_id");
        operationDef.registerPathVariable("edge-transport-node-id", "edge_transport_node_id");
        operationDef.registerRequestBody("policy_edge_transport_node");
        return operationDef;
    }

}
