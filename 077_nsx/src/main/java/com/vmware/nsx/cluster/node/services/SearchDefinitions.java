/*
 * Static type and HTTP mapping metadata for the node's search service operations get, restart,
 * start and stop. For each operation it holds an input struct whose single string field is
 * cluster_node_id. It also holds an output type reference (NodeServiceProperties for get,
 * NodeServiceStatusProperties for the others) and an OperationDef. The OperationDef maps the
 * operation to an HTTP verb and a URL template whose {cluster-node-id} placeholder is bound to
 * that field. All values are built once during class initialization, in declaration order, and
 * __operationDefs gathers the four OperationDefs last.
 */
package com.vmware.nsx.cluster.node.services;

public class SearchDefinitions {

    /**
     * Filled by __getInputInit while the class initializes.
     */
    public static final com.vmware.vapi.bindings.type.StructType __getInput = __getInputInit();

    /**
     * The output of get is NodeServiceProperties. It is reached through a TypeReference, so the
     * model definition is read only when resolve is called, not during this class's
     * initialization.
     */
    public static final com.vmware.vapi.bindings.type.Type __getOutput = new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { 
        @Override 
        public com.vmware.vapi.bindings.type.StructType resolve() { 
            return com.vmware.nsx.model.StructDefinitions.nodeServiceProperties; 
        }  
    };

    public static final com.vmware.vapi.internal.bindings.OperationDef __getDef = __getDefInit();

    /**
     * Restart, start and stop use the same input layout as get, but each gets its own StructType
     * instance from its own init method.
     */
    public static final com.vmware.vapi.bindings.type.StructType __restartInput = __restartInputInit();

    /**
     * Restart, start and stop all resolve to NodeServiceStatusProperties, unlike get.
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

    private static com.vmware.vapi.bindings.type.StructType __getInputInit() {
        // No constraint validators are supplied, so null is passed for them.
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        java.util.Map<java.lang.String, com.vmware.vapi.bindings.type.Type> fields = new java.util.HashMap<>();
        // The only input field is the string cluster_node_id. Its name matches the second argument
        // of registerPathVariable, which is how the URL placeholder finds its value.
        fields.put("cluster_node_id", new com.vmware.vapi.bindings.type.StringType());
        return new com.vmware.vapi.bindings.type.StructType(
            "operation-input", fields, com.vmware.vapi.data.StructValue.class, validators, false, null, null, null, null);
    }

    private static com.vmware.vapi.internal.bindings.OperationDef __getDefInit() {
        // get is a GET on the search path with no query string. Restart, start and stop use POST
        // on the same path plus an action query parameter.
        com.vmware.vapi.internal.bindings.OperationDef operationDef = new com.vmware.vapi.internal.bindings.OperationDef("get", "/api/v1/cluster/{cluster-node-id}/node/services/search", "GET", "application/json", "application/json", true);
        // Binds the {cluster-node-id} placeholder to the cluster_node_id input field. For
        // cluster_node_id = n1, the path becomes /api/v1/cluster/n1/node/services/search.
        operationDef.registerPathVariable("cluster-node-id", "cluster_node_id");
        return operationDef;
    }

    private static com.vmware.vapi.bindings.type.StructType __restartInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        java.util.Map<java.lang.String, com.vmware.vapi.bindings.type.Type> fields = new java.util.HashMap<>();
        fields.put("cluster_node_id", new com.vmware.vapi.bindings.type.StringType());
        return new com.vmware.vapi.bindings.type.StructType(
            "operation-input", fields, com.vmware.vapi.data.StructValue.class, validators, false, null, null, null, null);
    }

    private static com.vmware.vapi.internal.bindings.OperationDef __restartDefInit() {
        // Same path as get, but with POST and ?action=restart. The action value is the only thing
        // that differs among restart, start and stop.
        com.vmware.vapi.internal.bindings.OperationDef operationDef = new com.vmware.vapi.internal.bindings.OperationDef("restart", "/api/v1/cluster/{cluster-node-id}/node/services/search?action=restart", "POST", "application/json", "application/json", true);
        operationDef.registerPathVariable("cluster-node-id", "cluster_node_id");
        return operationDef;
    }

    private static com.vmware.vapi.bindings.type.StructType __startInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        java.util.Map<java.lang.String, com.vmware.vapi.bindings.type.Type> fields = new java.util.HashMap<>();
        fields.put("cluster_node_id", new com.vmware.vapi.bindings.type.StringType());
        return new com.vmware.vapi.bindings.type.StructType(
            "operation-input", fields, com.vmware.vapi.data.StructValue.class, validators, false, null, null, null, null);
    }

    private static com.vmware.vapi.internal.bindings.OperationDef __startDefInit() {
        com.vmware.vapi.internal.bindings.OperationDef operationDef = new com.vmware.vapi.internal.bindings.OperationDef("start", "/api/v1/cluster/{cluster-node-id}/node/services/search?action=start", "POST", "application/json", "application/json", true);
        operationDef.registerPathVariable("cluster-node-id", "cluster_node_id");
        return operationDef;
    }

    private static com.vmware.vapi.bindings.type.StructType __stopInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        java.util.Map<java.lang.String, com.vmware.vapi.bindings.type.Type> fields = new java.util.HashMap<>();
        fields.put("cluster_node_id", new com.vmware.vapi.bindings.type.StringType());
        return new com.vmware.vapi.bindings.type.StructType(
            "operation-input", fields, com.vmware.vapi.data.StructValue.class, validators, false, null, null, null, null);
    }

    private static com.vmware.vapi.internal.bindings.OperationDef __stopDefInit() {
        com.vmware.vapi.internal.bindings.OperationDef operationDef = new com.vmware.vapi.internal.bindings.OperationDef("stop", "/api/v1/cluster/{cluster-node-id}/node/services/search?action=stop", "POST", "application/json", "application/json", true);
        operationDef.registerPathVariable("cluster-node-id", "cluster_node_id");
        return operationDef;
    }

    /**
     * Declared last because static fields initialize in textual order. If it were placed earlier,
     * Arrays.asList would capture the four Def fields while they were still null. The list is
     * fixed-size, so adding or removing entries throws UnsupportedOperationException.
     */
    public static final java.util.List<com.vmware.vapi.internal.bindings.OperationDef> __operationDefs = java.util.Arrays.asList(
                    __getDef,
                    __restartDef,
                    __startDef,
                    __stopDef);
}
