/*
 * Static type and HTTP descriptions for the nodes list operation: an input struct of eight
 * optional fields, a lazily resolved output type, and a GET operation definition. That definition
 * maps each field to a request parameter of the same name. The stub reads the input and output
 * types, and __operationDefs gathers the single operation definition.
 */
package com.vmware.nsx.systemhealth_extended;

public class VirtualNetworkApplianceNodesDefinitions {

    public final static com.vmware.vapi.bindings.type.StructType __listInput =  __listInputInit();
    private static com.vmware.vapi.bindings.type.StructType __listInputInit() {
        // No constraint validators are attached; null goes straight into the struct type.
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        // Every field is wrapped in OptionalType, so each of the eight is declared optional.
        java.util.Map<String,com.vmware.vapi.bindings.type.Type> fields = new java.util.HashMap<String,com.vmware.vapi.bindings.type.Type>();
        fields.put("compact_mode",
            new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.BooleanType()));
        fields.put("cursor",
            new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fields.put("included_fields",
            new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fields.put("node_id",
            new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        // IntegerType backs page_size even though the setter takes a java.lang.Long.
        fields.put("page_size",
            new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
        fields.put("sort_ascending",
            new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.BooleanType()));
        fields.put("sort_by",
            new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fields.put("source",
            new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        return new com.vmware.vapi.bindings.type.StructType("operation-input", fields, com.vmware.vapi.data.StructValue.class, validators, false, null, null, null, null);
    }

    /**
     * The TypeReference defers reading nodesMetricsList until resolve() is called, instead of
     * during this class's static initialization.
     */
    public final static com.vmware.vapi.bindings.type.Type __listOutput = new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        @Override
        public com.vmware.vapi.bindings.type.StructType resolve() {
            return com.vmware.nsx.model.StructDefinitions.nodesMetricsList;
        }
    };
    public final static com.vmware.vapi.internal.bindings.OperationDef __listDef =  __listDefInit();
    private static com.vmware.vapi.internal.bindings.OperationDef __listDefInit() {
        // Describes a GET on the systemhealth-extended nodes path, with JSON as both content
        // types.
        com.vmware.vapi.internal.bindings.OperationDef operationDef = new com.vmware.vapi.internal.bindings.OperationDef(
                "list",
                "/api/v1/systemhealth-extended/virtual-network-appliance-nodes",
                "GET",
                "application/json",
                "application/json",
                true);
        // Each pair maps a struct field to a request parameter of the same name, so all eight
        // input fields have a matching entry.
        operationDef.registerRequestParam("compact_mode", "compact_mode");
        operationDef.registerRequestParam("cursor", "cursor");
        operationDef.registerRequestParam("included_fields", "included_fields");
        operationDef.registerRequestParam("node_id", "node_id");
        operationDef.registerRequestParam("page_size", "page_size");
        operationDef.registerRequestParam("sort_ascending", "sort_ascending");
        operationDef.registerRequestParam("sort_by", "sort_by");
        operationDef.registerRequestParam("source", "source");
        return operationDef;
    }

    /**
     * Declared after __listDef because static fields initialize in textual order; placed earlier,
     * this list would hold null.
     */
    public final static java.util.List<com.vmware.vapi.internal.bindings.OperationDef> __operationDefs = java.util.Arrays.asList(
        __listDef
    );

}
