/*
 * Describes the TX ring size update operation for the vAPI runtime: its input struct, void output,
 * and REST mapping as a PUT whose URL carries the node ID and whose JSON body is the ring size
 * setting. TxRingSizeStub reads __updateInput and __updateOutput for each request.
 */
package com.vmware.nsx.transport_nodes.node.services.dataplane;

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

public class TxRingSizeDefinitions {
    public static final StructType __updateInput = __updateInputInit();
    public static final Type __updateOutput = new VoidType();
    public static final OperationDef __updateDef = __updateDefInit();
    /**
     * Assigned in the static block below, after __updateDef exists.
     */
    public static final List<OperationDef> __operationDefs;

    private static StructType __updateInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<>();
        // These names must match the keys TxRingSizeStub adds and the names registered in
        // __updateDefInit.
        fields.put("transport_node_id", new StringType());
        // TypeReference delays looking up the model struct definition until resolve is called.
        fields.put("edge_dataplane_ring_size_setting", new TypeReference<StructType>() {
            public StructType resolve() {
                return com.vmware.nsx.model.StructDefinitions.edgeDataplaneRingSizeSetting;
            }
        });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __updateDefInit() {
        OperationDef operationDef = new OperationDef("update", "/api/v1/transport-nodes/{transport-node-id}/node/services/dataplane/tx-ring-size", "PUT", "application/json", "application/json", true);
        // Fills the {transport-node-id} placeholder from the transport_node_id input field.
        operationDef.registerPathVariable("transport-node-id", "transport_node_id");
        operationDef.registerRequestBody("edge_dataplane_ring_size_setting");
        return operationDef;
    }

    static {
        // Static initializers run in textual order, so __updateDef is already built here;
        // Arrays.asList gives a fixed-size list.
        __operationDefs = Arrays.asList(__updateDef);
    }
}
