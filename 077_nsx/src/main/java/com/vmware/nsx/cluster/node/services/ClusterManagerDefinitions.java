/*
 * Static type and HTTP mapping data for four cluster_manager operations: get, restart, start and
 * stop. For each operation it builds an input struct type with one string field, cluster_node_id,
 * and an output type resolved lazily through a TypeReference. It also builds an OperationDef that
 * pairs the operation name with a URL template, an HTTP verb and JSON content types, and binds the
 * URL placeholder to the input field. Everything is computed once during class initialisation, in
 * declaration order, and __operationDefs collects the four definitions at the end.
 */
package com.vmware.nsx.cluster.node.services;

public class ClusterManagerDefinitions {

    /**
     * Static fields are initialised top to bottom, so each Init helper runs when its field is
     * reached; the helpers read no other field of this class, so their position among the fields
     * does not matter.
     */
    public static final com.vmware.vapi.bindings.type.StructType __getInput = __getInputInit();
    /**
     * The output type is a TypeReference rather than the StructType itself, so
     * nodeServiceProperties in the model StructDefinitions is only read when resolve() is called,
     * not while this class initialises.
     */
    public static final com.vmware.vapi.bindings.type.Type __getOutput = new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        @Override
        public com.vmware.vapi.bindings.type.StructType resolve() {
            return com.vmware.nsx.model.StructDefinitions.nodeServiceProperties;
        }
    };

    public static final com.vmware.vapi.internal.bindings.OperationDef __getDef = __getDefInit();

    public static final com.vmware.vapi.bindings.type.StructType __restartInput = __restartInputInit();
    /**
     * restart, start and stop all resolve to nodeServiceStatusProperties, while get resolves to
     * nodeServiceProperties.
     */
    public static final com.vmware.vapi.bindings.type.Type __restartOutput = new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        @Override
        public com.vmware.vapi.bindings.type.StructType resolve() {
            return com.vmware.nsx.model.StructDefinitions.nodeServiceStatusProperties;
        }
    };

    public static final com.vmware.vapi.internal.bindings.OperationDef __restartDef = __restartDefInit();

    public static final com.vmware.vapi.bindings.type.StructType __startInput = __startInputInit();
    public static final com.vmware.vapi.bindings.type.Type __startOutput = new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        @Override
        public com.vmware.vapi.bindings.type.StructType resolve() {
            return com.vmware.nsx.model.StructDefinitions.nodeServiceStatusProperties;
        }
    };

    public static final com.vmware.vapi.internal.bindings.OperationDef __startDef = __startDefInit();

    public static final com.vmware.vapi.bindings.type.StructType __stopInput = __stopInputInit();
    public static final com.vmware.vapi.bindings.type.Type __stopOutput = new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        @Override
        public com.vmware.vapi.bindings.type.StructType resolve() {
            return com.vmware.nsx.model.StructDefinitions.nodeServiceStatusProperties;
        }
    };

    public static final com.vmware.vapi.internal.bindings.OperationDef __stopDef = __stopDefInit();


    /**
     * Builds the same shape for every operation here: a struct named "operation-input" with a
     * single StringType field cluster_node_id and a null validators list. The four input Init
     * methods produce alike but separate StructType instances.
     */
    private static com.vmware.vapi.bindings.type.StructType __getInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
        fields.put("cluster_node_id", new com.vmware.vapi.bindings.type.StringType());

        return new com.vmware.vapi.bindings.type.StructType(
            "operation-input", fields, com.vmware.vapi.data.StructValue.class, validators, false, null, null, null, null);
    }

    /**
     * The template's placeholder is spelled with hyphens, cluster-node-id, while the input field
     * uses underscores, cluster_node_id. registerPathVariable below pairs the two, so renaming
     * either side means changing that call too.
     */
    private static com.vmware.vapi.internal.bindings.OperationDef __getDefInit() {
        com.vmware.vapi.internal.bindings.OperationDef operationDef =
            new com.vmware.vapi.internal.bindings.OperationDef(
                "get",
                 "/api/v1/cluster/{cluster-node-id}/node/services/cluster_manager",
                 "GET",
                 "application/json",
                 "application/json",
                true);
        operationDef.registerPathVariable("cluster-node-id", "cluster_node_id");
        return operationDef;
    }

    private static com.vmware.vapi.bindings.type.StructType __restartInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
        fields.put("cluster_node_id", new com.vmware.vapi.bindings.type.StringType());

        return new com.vmware.vapi.bindings.type.StructType(
            "operation-input", fields, com.vmware.vapi.data.StructValue.class, validators, false, null, null, null, null);
    }

    /**
     * restart uses the same path as get, with action=restart in the query string and POST instead
     * of GET. start and stop follow the same pattern with action=start and action=stop, so the
     * verb and the action value, not the path, tell these calls apart.
     */
    private static com.vmware.vapi.internal.bindings.OperationDef __restartDefInit() {
        com.vmware.vapi.internal.bindings.OperationDef operationDef =
            new com.vmware.vapi.internal.bindings.OperationDef(
                "restart",
                 "/api/v1/cluster/{cluster-node-id}/node/services/cluster_manager?action=restart",
                 "POST",
                 "application/json",
                 "application/json",
                true);
        operationDef.registerPathVariable("cluster-node-id", "cluster_node_id");
        return operationDef;
    }

    private static com.vmware.vapi.bindings.type.StructType __startInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
        fields.put("cluster_node_id", new com.vmware.vapi.bindings.type.StringType());

        return new com.vmware.vapi.bindings.type.StructType(
            "operation-input", fields, com.vmware.vapi.data.StructValue.class, validators, false, null, null, null, null);
    }

    private static com.vmware.vapi.internal.bindings.OperationDef __startDefInit() {
        com.vmware.vapi.internal.bindings.OperationDef operationDef =
            new com.vmware.vapi.internal.bindings.OperationDef(
                "start",
                 "/api/v1/cluster/{cluster-node-id}/node/services/cluster_manager?action=start",
                 "POST",
                 "application/json",
                 "application/json",
                true);
        operationDef.registerPathVariable("cluster-node-id", "cluster_node_id");
        return operationDef;
    }

    private static com.vmware.vapi.bindings.type.StructType __stopInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
        fields.put("cluster_node_id", new com.vmware.vapi.bindings.type.StringType());

        return new com.vmware.vapi.bindings.type.StructType(
            "operation-input", fields, com.vmware.vapi.data.StructValue.class, validators, false, null, null, null, null);
    }

    private static com.vmware.vapi.internal.bindings.OperationDef __stopDefInit() {
        com.vmware.vapi.internal.bindings.OperationDef operationDef =
            new com.vmware.vapi.internal.bindings.OperationDef(
                "stop",
                 "/api/v1/cluster/{cluster-node-id}/node/services/cluster_manager?action=stop",
                 "POST",
                 "application/json",
                 "application/json",
                true);
        operationDef.registerPathVariable("cluster-node-id", "cluster_node_id");
        return operationDef;
    }

    /**
     * Must stay after the four Def fields: static fields are set in textual order, so moving this
     * list above them would capture null for each entry. Arrays.asList returns a fixed-size list
     * ordered get, restart, start, stop.
     */
    public static final java.util.List<com.vmware.vapi.internal.bindings.OperationDef> __operationDefs = java.util.Arrays.asList(
        __getDef,
        __restartDef,
        __startDef,
        __stopDef);
}
