/*
 * Describes the wire shape of the interface statistics get operation for StatsStub to read: the
 * input struct, an output type resolved on demand, and the mapping onto the HTTP request. These
 * are all static fields.
 */
package com.vmware.nsx.transport_nodes.network.interfaces;

import com.vmware.vapi.bindings.type.OptionalType;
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

public class StatsDefinitions {

    public static final StructType __getInput = __getInputInit();

    /**
     * Builds an input struct named operation-input with three fields. Only source is wrapped in
     * OptionalType, so both ids must be set for a request.
     */
    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<>();
        fields.put("transport_node_id", new StringType());
        fields.put("interface_id", new StringType());
        fields.put("source", new OptionalType(new StringType()));
        return new StructType("operation-input",
                fields, StructValue.class, validators, false, null, null, null, null);
    }

    /**
     * Resolves to the model's interface statistics struct only when resolve is called, not while
     * this class is being initialized.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.nsx.model.StructDefinitions.nodeInterfaceStatisticsProperties;
        }
    };

    public static final OperationDef __getDef = __getDefInit();

    private static OperationDef __getDefInit() {
        OperationDef operationDef = new OperationDef("get", "/api/v1/transport-nodes/{transport-node-id}/network/interfaces/{interface-id}/stats", "GET", "application/json", "application/json", true);
        // Ties the {transport-node-id} template segment to the transport_node_id struct field. An
        // id of tn1 fills that segment.
        operationDef.registerPathVariable("transport-node-id", "transport_node_id");
        operationDef.registerPathVariable("interface-id", "interface_id");
        operationDef.registerRequestParam("source", "source");
        return operationDef;
    }

    /**
     * Static fields initialize in textual order, so this list must stay below __getDef, or it
     * would hold null.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(new OperationDef[]{StatsDefinitions.__getDef});
}
