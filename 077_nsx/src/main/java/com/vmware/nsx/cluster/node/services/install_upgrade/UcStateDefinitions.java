/*
 * Static type and REST mapping for the UcState update operation. __updateInput declares the two
 * input fields, __updateOutput declares a void result, and __updateDef maps the call to a PUT
 * whose path takes the node id and whose body is the UC state properties. Static fields initialize
 * in textual order, so __operationDefs must stay after __updateDef, or the list would hold null.
 */
package com.vmware.nsx.cluster.node.services.install_upgrade;

/**
 * Function definitions for the cluster.node.services.install_upgrade package
 */
public class UcStateDefinitions {

    /**
     * Function input definition for update operation
     */
    public static final com.vmware.vapi.bindings.type.StructType __updateInput = __updateInputInit();
    /**
     * Builds the input struct type whose field names, cluster_node_id and uc_state_properties,
     * must match the keys UcStateStub adds to its StructValueBuilder.
     */
    private static com.vmware.vapi.bindings.type.StructType __updateInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
        fields.put("cluster_node_id", new com.vmware.vapi.bindings.type.StringType());
        // The model struct is resolved only when resolve is called, so that definition does not
        // need to be loaded when this class is initialized.
        fields.put("uc_state_properties", new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
            public com.vmware.vapi.bindings.type.StructType resolve() {
                return com.vmware.nsx.model.StructDefinitions.ucStateProperties;
            }
        });

        return new com.vmware.vapi.bindings.type.StructType(
            "operation-input", fields, com.vmware.vapi.data.StructValue.class,
            validators, false,
            null, null, null,
            null);
    }

    /**
     * Function output definition for update operation
     */
    public static final com.vmware.vapi.bindings.type.Type __updateOutput = new com.vmware.vapi.bindings.type.VoidType();

    /**
     * Operation definition for update operation
     */
    public static final com.vmware.vapi.internal.bindings.OperationDef __updateDef = __updateDefInit();
    private static com.vmware.vapi.internal.bindings.OperationDef __updateDefInit() {
        com.vmware.vapi.internal.bindings.OperationDef operationDef = new com.vmware.vapi.internal.bindings.OperationDef(
            "update", 
            "/api/v1/cluster/{cluster-node-id}/node/services/install-upgrade/uc-state",
            "PUT",
            "application/json",
            "application/json",
            true);
        // Fills the path template from the cluster_node_id input field. For example, a node id of
        // n1 gives /api/v1/cluster/n1/node/services/install-upgrade/uc-state.
        operationDef.registerPathVariable("cluster-node-id", "cluster_node_id");
        // Sends uc_state_properties as the JSON request body of the PUT.
        operationDef.registerRequestBody("uc_state_properties");
        return operationDef;
    }

    /**
     * Operation definitions for operations in UcState
     */
    public static final java.util.List<com.vmware.vapi.internal.bindings.OperationDef> __operationDefs =
            java.util.Arrays.asList(
            __updateDef
            );
}
