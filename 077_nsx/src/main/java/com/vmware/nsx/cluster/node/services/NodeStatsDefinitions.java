/*
 * Builds static type and operation metadata for the node stats service's four operations: get,
 * restart, start and stop. For each, it creates an input struct holding only cluster_node_id, an
 * output type resolved lazily through a TypeReference, and an OperationDef mapping the operation
 * to an HTTP method and REST path, all once at class load. The four OperationDefs are then
 * gathered in __operationDefs.
 */
package com.vmware.nsx.cluster.node.services;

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

public class NodeStatsDefinitions {
    /**
     * Set in its declaration, which runs before the static block below because static initializers
     * run in textual order.
     */
    public static final StructType __getInput = __getInputInit();
    public static final Type __getOutput;
    public static final OperationDef __getDef;
    public static final StructType __restartInput;
    public static final Type __restartOutput;
    public static final OperationDef __restartDef;
    public static final StructType __startInput;
    public static final Type __startOutput;
    public static final OperationDef __startDef;
    public static final StructType __stopInput;
    public static final Type __stopOutput;
    public static final OperationDef __stopDef;

    static {
        // Output types are anonymous TypeReferences, so the model struct definition is fetched
        // only when resolve is called; restart, start and stop all resolve to
        // nodeServiceStatusProperties.
        __getOutput = new TypeReference<StructType>() {
            public StructType resolve() {
                return com.vmware.nsx.model.StructDefinitions.nodeServiceProperties;
            }
        };
        __getDef = __getDefInit();
        __restartInput = __restartInputInit();
        __restartOutput = new TypeReference<StructType>() {
            public StructType resolve() {
                return com.vmware.nsx.model.StructDefinitions.nodeServiceStatusProperties;
            }
        };
        __restartDef = __restartDefInit();
        __startInput = __startInputInit();
        __startOutput = new TypeReference<StructType>() {
            public StructType resolve() {
                return com.vmware.nsx.model.StructDefinitions.nodeServiceStatusProperties;
            }
        };
        __startDef = __startDefInit();
        __stopInput = __stopInputInit();
        __stopOutput = new TypeReference<StructType>() {
            public StructType resolve() {
                return com.vmware.nsx.model.StructDefinitions.nodeServiceStatusProperties;
            }
        };
        __stopDef = __stopDefInit();
    }

    /**
     * Must stay after the static block: initializers run top to bottom, and placed earlier the
     * four defs would not yet be assigned.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(new OperationDef[]{__getDef, __restartDef, __startDef, __stopDef});

    /**
     * No validators and one string field; the key cluster_node_id is the name the path variable
     * registration refers to.
     */
    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap();
        fields.put("cluster_node_id", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __getDefInit() {
        // The template placeholder cluster-node-id uses hyphens and is bound to the field
        // cluster_node_id with underscores, so a node id of n1 gives
        // /api/v1/cluster/n1/node/services/node-stats.
        OperationDef operationDef = new OperationDef("get", "/api/v1/cluster/{cluster-node-id}/node/services/node-stats", "GET", "application/json", "application/json", true);
        operationDef.registerPathVariable("cluster-node-id", "cluster_node_id");
        return operationDef;
    }

    /**
     * Built the same way as the get input but as a separate instance, as are the start and stop
     * inputs.
     */
    private static StructType __restartInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap();
        fields.put("cluster_node_id", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __restartDefInit() {
        // Same path as get plus an action query parameter, sent as POST; start and stop differ
        // only in the action value.
        OperationDef operationDef = new OperationDef("restart", "/api/v1/cluster/{cluster-node-id}/node/services/node-stats?action=restart", "POST", "application/json", "application/json", true);
        operationDef.registerPathVariable("cluster-node-id", "cluster_node_id");
        return operationDef;
    }

    private static StructType __startInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap();
        fields.put("cluster_node_id", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __startDefInit() {
        OperationDef operationDef = new OperationDef("start", "/api/v1/cluster/{cluster-node-id}/node/services/node-stats?action=start", "POST", "application/json", "application/json", true);
        operationDef.registerPathVariable("cluster-node-id", "cluster_node_id");
        return operationDef;
    }

    private static StructType __stopInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap();
        fields.put("cluster_node_id", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __stopDefInit() {
        // Each OperationDef carries its own path variable binding, so stop registers it again.
        OperationDef operationDef = new OperationDef("stop", "/api/v1/cluster/{cluster-node-id}/node/services/node-stats?action=stop", "POST", "application/json", "application/json", true);
        operationDef.registerPathVariable("cluster-node-id", "cluster_node_id");
        return operationDef;
    }
}
