/*
 * Declares the wire schema for two operations on a transport node's maintenance mode: each
 * operation's input struct, its output type and its REST mapping. Get is a GET and update is a PUT
 * on the same path. In both, the node id fills a path placeholder; update also sends its request
 * struct as the body. The stub reads the input and output fields, and __operationDefs collects
 * both operation definitions.
 */
package com.vmware.nsx.transport_nodes.node;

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

public class MaintenanceModeDefinitions {

    public static final StructType __getInput = __getInputInit();
    /**
     * The TypeReference defers the lookup of the reply struct until resolve() is called, so
     * initializing this class does not force the model's StructDefinitions to initialize first.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.nsx.model.StructDefinitions.maintenanceModePropertiesReply;
        }  
    };
    public static final OperationDef __getDef = __getDefInit();

    public static final StructType __updateInput = __updateInputInit();
    public static final Type __updateOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.nsx.model.StructDefinitions.maintenanceModePropertiesReply;
        }  
    };
    public static final OperationDef __updateDef = __updateDefInit();

    private static StructType __getInputInit() {
        // A null list means no constraint validators are attached to this input.
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("transport_node_id", new StringType());

        return new StructType("operation-input", fields, StructValue.class, validators, false, null,
                              null, null, null);
    }

    private static OperationDef __getDefInit() {
        OperationDef operationDef =
                new OperationDef("get", "/api/v1/transport-nodes/{transport-node-id}/node/maintenance-mode",
                                 "GET", "application/json", "application/json", true);
        // Binds the "{transport-node-id}" placeholder in the path to the input field
        // "transport_node_id"; each spelling has to match the path template and the field map
        // exactly.
        operationDef.registerPathVariable("transport-node-id","transport_node_id");
        return operationDef;
    }

    private static StructType __updateInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("transport_node_id", new StringType());
        // A lazy reference, as with the output types, so the request struct is looked up only on
        // resolve().
        fields.put("maintenance_mode_properties_request", new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return com.vmware.nsx.model.StructDefinitions.maintenanceModePropertiesRequest;
            }  
        });

        return new StructType("operation-input", fields, StructValue.class, validators, false, null,
                              null, null, null);
    }

    private static OperationDef __updateDefInit() {
        OperationDef operationDef =
                new OperationDef("update", "/api/v1/transport-nodes/{transport-node-id}/node/maintenance-mode",
                                 "PUT", "application/json", "application/json", true);
        operationDef.registerPathVariable("transport-node-id","transport_node_id");
        // Names the input field whose value becomes the PUT body; the node id goes into the path
        // instead.
        operationDef.registerRequestBody("maintenance_mode_properties_request");
        return operationDef;
    }

    /**
     * Static fields initialize in textual order, so this list must stay below __getDef and
     * __updateDef; placed above them, it would hold null entries.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
        MaintenanceModeDefinitions.__getDef,
        MaintenanceModeDefinitions.__updateDef
    );
}
