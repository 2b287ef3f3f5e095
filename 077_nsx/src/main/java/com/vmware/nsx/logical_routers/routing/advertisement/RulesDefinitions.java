/*
 * Describes the two REST operations of the Rules service as static metadata: an input struct type,
 * an output type and an OperationDef for reading (GET) and replacing (PUT) a logical router's
 * advertise rules. The stub reads these fields when it builds each invocation. Both operations
 * share one URL template, so they differ only in HTTP method and in whether an advertise_rule_list
 * body is sent. Static fields initialize top to bottom, which is why the list of definitions comes
 * after both defs.
 */
package com.vmware.nsx.logical_routers.routing.advertisement;

public class RulesDefinitions {
    public final static com.vmware.vapi.bindings.type.StructType __getInput = __getInputInit();
    /**
     * The output struct is looked up inside resolve rather than at class initialization, so the
     * model's struct definitions are read only when a caller first resolves the type.
     */
    public final static com.vmware.vapi.bindings.type.Type __getOutput =
        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
            @Override
            public com.vmware.vapi.bindings.type.StructType resolve() {
                return com.vmware.nsx.model.StructDefinitions.advertiseRuleList;
            }
        };
    public final static com.vmware.vapi.internal.bindings.OperationDef __getDef = __getDefInit();
    public final static com.vmware.vapi.bindings.type.StructType __updateInput = __updateInputInit();
    public final static com.vmware.vapi.bindings.type.Type __updateOutput =
        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
            @Override
            public com.vmware.vapi.bindings.type.StructType resolve() {
                return com.vmware.nsx.model.StructDefinitions.advertiseRuleList;
            }
        };
    public final static com.vmware.vapi.internal.bindings.OperationDef __updateDef = __updateDefInit();

    /**
     * This line must stay below __getDef and __updateDef, because Java runs static initializers in
     * textual order and moving it up would put two nulls into the list.
     */
    public final static java.util.List<com.vmware.vapi.internal.bindings.OperationDef> __operationDefs = java.util.Arrays.asList(__getDef, __updateDef);

    private static com.vmware.vapi.bindings.type.StructType __getInputInit() {
        // Null means no constraint validators are attached to this input type.
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        java.util.Map<String,com.vmware.vapi.bindings.type.Type> fields = new java.util.HashMap<>();
        fields.put("logical_router_id",
                   new com.vmware.vapi.bindings.type.StringType());
        return new com.vmware.vapi.bindings.type.StructType("operation-input",
                                                            fields,
                                                            com.vmware.vapi.data.StructValue.class,
                                                            validators,
                                                            false,
                                                            null, null,
                                                            null, null);
    }

    /**
     * Binds the get operation to the URL template. The GET carries no request body, so the router
     * id is its only input.
     */
    private static com.vmware.vapi.internal.bindings.OperationDef __getDefInit() {
        com.vmware.vapi.internal.bindings.OperationDef operationDef =
            new com.vmware.vapi.internal.bindings.OperationDef(
                "get",
                "/api/v1/logical-routers/{logical-router-id}/routing/advertisement/rules",
                "GET",
                "application/json",
                "application/json",
                true);
        // Maps the {logical-router-id} placeholder to the logical_router_id input field, so an id
        // of r1 yields the path /api/v1/logical-routers/r1/routing/advertisement/rules.
        operationDef.registerPathVariable("logical-router-id",
                                          "logical_router_id");
        return operationDef;
    }

    private static com.vmware.vapi.bindings.type.StructType __updateInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        java.util.Map<String,com.vmware.vapi.bindings.type.Type> fields = new java.util.HashMap<>();
        fields.put("logical_router_id",
                   new com.vmware.vapi.bindings.type.StringType());
        // The rule list field reuses the model's advertiseRuleList struct, the same type the
        // update returns, and resolves it lazily through a TypeReference.
        fields.put("advertise_rule_list",
                   new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
            @Override
            public com.vmware.vapi.bindings.type.StructType resolve() {
                return com.vmware.nsx.model.StructDefinitions.advertiseRuleList;
            }
        });
        return new com.vmware.vapi.bindings.type.StructType("operation-input",
                                                            fields,
                                                            com.vmware.vapi.data.StructValue.class,
                                                            validators,
                                                            false,
                                                            null, null,
                                                            null, null);
    }

    private static com.vmware.vapi.internal.bindings.OperationDef __updateDefInit() {
        com.vmware.vapi.internal.bindings.OperationDef operationDef =
            new com.vmware.vapi.internal.bindings.OperationDef(
                "update",
                "/api/v1/logical-routers/{logical-router-id}/routing/advertisement/rules",
                "PUT",
                "application/json",
                "application/json",
                true);
        operationDef.registerPathVariable("logical-router-id",
                                          "logical_router_id");
        // Sends advertise_rule_list as the PUT body, while logical_router_id still fills the path
        // placeholder registered above.
        operationDef.registerRequestBody("advertise_rule_list");
        return operationDef;
    }
}
