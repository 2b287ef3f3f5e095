/*
 * Holds the static vAPI metadata for the three notify_mpa operations. For restart, start and stop
 * it builds three things: an input struct with one string field, transport_node_id; a lazily
 * resolved reference to the node service status struct as output; and an OperationDef that binds
 * the operation to a POST URL whose path variable comes from that field. NotifyMpaStub reads the
 * input and output fields when it builds each invocation. __operationDefs collects the three
 * definitions.
 */
package com.vmware.nsx.transport_nodes.node.services.ssh;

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

public class NotifyMpaDefinitions {

    /**
     * Builds the restart input struct with one string field, transport_node_id, and no validator
     * list. It runs once, during class initialization, through __restartInput.
     */
    private static StructType __restartInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("transport_node_id", new StringType());

        return new StructType("operation-input", fields, StructValue.class,
                validators, false, null, null, null, null);
    }
    public static final StructType __restartInput = __restartInputInit();

    /**
     * The anonymous TypeReference reads nodeServiceStatusProperties from the model
     * StructDefinitions only when resolve() is called, not while this class initializes.
     */
    public static final Type __restartOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.nsx.model.StructDefinitions.nodeServiceStatusProperties;
        }
    };

    private static OperationDef __restartDefInit() {
        // The arguments are the operation name, the URL template, the HTTP method, two JSON media
        // types and a boolean flag. For example, with the transport node id tn-1 the template
        // becomes /api/v1/transport-nodes/tn-1/node/services/ssh/notify_mpa?action=restart.
        OperationDef def = new OperationDef(
                "restart",
                "/api/v1/transport-nodes/{transport-node-id}/node/services/ssh/notify_mpa?action=restart",
                "POST",
                "application/json",
                "application/json",
                true);
        // Links the {transport-node-id} placeholder to the transport_node_id input field. The
        // hyphenated name must match the URL template, and the underscored name must match the
        // struct field and the stub's addStructField key.
        def.registerPathVariable("transport-node-id", "transport_node_id");
        return def;
    }
    public static final OperationDef __restartDef = __restartDefInit();

    private static StructType __startInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("transport_node_id", new StringType());

        return new StructType("operation-input", fields, StructValue.class,
                validators, false, null, null, null, null);
    }
    public static final StructType __startInput = __startInputInit();

    public static final Type __startOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.nsx.model.StructDefinitions.nodeServiceStatusProperties;
        }
    };

    private static OperationDef __startDefInit() {
        // Same shape as restart. Only the operation name and the action query value differ, which
        // also holds for stop below.
        OperationDef def = new OperationDef(
                "start",
                "/api/v1/transport-nodes/{transport-node-id}/node/services/ssh/notify_mpa?action=start",
                "POST",
                "application/json",
                "application/json",
                true);
        def.registerPathVariable("transport-node-id", "transport_node_id");
        return def;
    }
    public static final OperationDef __startDef = __startDefInit();

    private static StructType __stopInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("transport_node_id", new StringType());

        return new StructType("operation-input", fields, StructValue.class,
                validators, false, null, null, null, null);
    }
    public static final StructType __stopInput = __stopInputInit();

    public static final Type __stopOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.nsx.model.StructDefinitions.nodeServiceStatusProperties;
        }
    };

    private static OperationDef __stopDefInit() {
        OperationDef def = new OperationDef(
                "stop",
                "/api/v1/transport-nodes/{transport-node-id}/node/services/ssh/notify_mpa?action=stop",
                "POST",
                "application/json",
                "application/json",
                true);
        def.registerPathVariable("transport-node-id", "transport_node_id");
        return def;
    }
    public static final OperationDef __stopDef = __stopDefInit();

    /**
     * This must stay after the three defs because static fields initialize in textual order;
     * placed earlier, the list would capture nulls. Arrays.asList returns a fixed-size list in the
     * order restart, start, stop.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
        __restartDef,
        __startDef,
        __stopDef);
}
