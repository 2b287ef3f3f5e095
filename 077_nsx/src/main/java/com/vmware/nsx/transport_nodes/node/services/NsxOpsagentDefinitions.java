/*
 * Static metadata for the nsx-opsagent service on a transport node. For each of get, restart,
 * start and stop it defines an input struct, an output type that is looked up later, and an
 * OperationDef that maps the operation to an HTTP method and URL. All four inputs carry a single
 * string field, transport_node_id, which each OperationDef binds into the URL path. get maps to
 * GET and returns node service properties; the other three map to POST with an action query
 * parameter and return node service status properties. The four OperationDefs are collected into
 * __operationDefs.
 */
package com.vmware.nsx.transport_nodes.node.services;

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

public class NsxOpsagentDefinitions {
    public static final StructType __getInput = __getInputInit();

    /**
     * A TypeReference, so the model struct is looked up when resolve is called, not when this
     * class loads.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.nsx.model.StructDefinitions.nodeServiceProperties;
        }
    };

    public static final OperationDef __getDef = __getDefInit();

    /**
     * Built the same way as __getInput: one string field for the node id and nothing else.
     */
    public static final StructType __restartInput =
            __restartInputInit();

    public static final Type __restartOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.nsx.model.StructDefinitions.nodeServiceStatusProperties;
        }
    };

    public static final OperationDef __restartDef =
            __restartDefInit();

    public static final StructType __startInput =
            __startInputInit();

    /**
     * Start, stop and restart all resolve to the same status-properties struct.
     */
    public static final Type __startOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.nsx.model.StructDefinitions.nodeServiceStatusProperties;
        }
    };

    public static final OperationDef __startDef =
            __startDefInit();

    public static final StructType __stopInput =
            __stopInputInit();

    public static final Type __stopOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.nsx.model.StructDefinitions.nodeServiceStatusProperties;
        }
    };

    public static final OperationDef __stopDef =
            __stopDefInit();

    /**
     * Must stay below the four Def fields: static initializers run in textual order, and moving
     * this list above them would fill it with nulls.
     */
    public static final List<OperationDef> __operationDefs =
            Arrays.asList(__getDef, __restartDef,
                          __startDef, __stopDef);

    /**
     * The input struct is named operation-input, has one string field and no constraint
     * validators, given as a null list.
     */
    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("transport_node_id", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __getDefInit() {
        // Arguments are the operation name, the URL template, the HTTP method, two
        // application/json media types and a true flag; get uses the bare path with no action
        // parameter.
        OperationDef operationDef = new OperationDef("get",
                                                     "/api/v1/transport-nodes/{transport-node-id}/node/services/nsx-opsagent",
                                                     "GET",
                                                     "application/json",
                                                     "application/json",
                                                     true);
        // Binds the {transport-node-id} placeholder to the input field transport_node_id, so an id
        // of tn-1 fills the path as /api/v1/transport-nodes/tn-1/node/services/nsx-opsagent.
        operationDef.registerPathVariable("transport-node-id", "transport_node_id");

        return operationDef;
    }

    private static StructType __restartInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("transport_node_id", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __restartDefInit() {
        // Same path as get with action=restart in the query, sent as POST; restart, start and stop
        // differ only in the action value.
        OperationDef operationDef = new OperationDef("restart",
                                                     "/api/v1/transport-nodes/{transport-node-id}/node/services/nsx-opsagent?action=restart",
                                                     "POST",
                                                     "application/json",
                                                     "application/json",
                                                     true);
        operationDef.registerPathVariable("transport-node-id", "transport_node_id");

        return operationDef;
    }

    private static StructType __startInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("transport_node_id", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    /**
     * Same shape as the restart definition, with action=start.
     */
    private static OperationDef __startDefInit() {
        OperationDef operationDef = new OperationDef("start",
                                                     "/api/v1/transport-nodes/{transport-node-id}/node/services/nsx-opsagent?action=start",
                                                     "POST",
                                                     "application/json",
                                                     "application/json",
                                                     true);
        operationDef.registerPathVariable("transport-node-id", "transport_node_id");

        return operationDef;
    }

    private static StructType __stopInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("transport_node_id", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    /**
     * Same shape as the restart definition, with action=stop; the path variable is bound in the
     * same way.
     */
    private static OperationDef __stopDefInit() {
        OperationDef operationDef = new OperationDef("stop",
                                                     "/api/v1/transport-nodes/{transport-node-id}/node/services/nsx-opsagent?action=stop",
                                                     "POST",
                                                     "application/json",
                                                     "application/json",
                                                     true);
        operationDef.registerPathVariable("transport-node-id", "transport_node_id");

        return operationDef;
    }
}
