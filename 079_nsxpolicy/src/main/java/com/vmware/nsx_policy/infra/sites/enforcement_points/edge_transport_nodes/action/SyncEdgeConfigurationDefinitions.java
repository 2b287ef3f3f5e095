/*
 * Describes the sync-edge-configuration create operation to the runtime: an input struct with four
 * fields, a void output, and a REST binding that maps the fields to a POST path and a request
 * parameter. SyncEdgeConfigurationStub reads __createInput and __createOutput. The operation list
 * holds only __createDef.
 */
package com.vmware.nsx_policy.infra.sites.enforcement_points.edge_transport_nodes.action;

import java.util.Arrays;

/**
 * Interface definition containing the input/output definition and
 * input/output type definitions in case of structure or exception type.
 */
public class SyncEdgeConfigurationDefinitions {
    /**
    * Interface input structure definition
    */
    public static final com.vmware.vapi.bindings.type.StructType __createInput = __createInputInit();

    private static com.vmware.vapi.bindings.type.StructType __createInputInit() {
        final java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
        // No constraint validators are attached to the input struct.
        final java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;

        {
            fields.put("site_id", new com.vmware.vapi.bindings.type.StringType());
            fields.put("enforcement_point_id", new com.vmware.vapi.bindings.type.StringType());
            fields.put("edge_transport_node_id", new com.vmware.vapi.bindings.type.StringType());
            // The optional wrapper lets operation_type be absent. The stub adds it only when
            // operationType() is called, while the three ids are always added.
            fields.put("operation_type", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        }

        // The field map keys must match the names SyncEdgeConfigurationStub passes to
        // addStructField, or the builder cannot place those values.
        return new com.vmware.vapi.bindings.type.StructType("operation-input", fields, com.vmware.vapi.data.StructValue.class, validators, false, null, null, null, null);
    }
    /**
     * Interface output type definition
     */
    public static final com.vmware.vapi.bindings.type.Type __createOutput = new com.vmware.vapi.bindings.type.VoidType();

    /**
     * Operation definition of operation create
     */
    public static final com.vmware.vapi.internal.bindings.OperationDef __createDef = __createDefInit();

    private static com.vmware.vapi.internal.bindings.OperationDef __createDefInit() {
        // Example: ids "s1", "ep1" and "n1" fill the template as
        // /policy/api/v1/infra/sites/s1/enforcement-points/ep1/edge-transport-nodes/n1/action/sync-edge-configuration.
        final com.vmware.vapi.internal.bindings.OperationDef operationDef = new com.vmware.vapi.internal.bindings.OperationDef("create",
        "/policy/api/v1/infra/sites/{site-id}/enforcement-points/{enforcement-point-id}/edge-transport-nodes/{edge-transport-node-id}/action/sync-edge-configuration",
        "POST",
        "application/json",
        "application/json",
        true);

        // Each call links a hyphenated placeholder in the path template to the underscored field
        // of the same meaning in the input struct.
        operationDef.registerPathVariable("site-id", "site_id");
        operationDef.registerPathVariable("enforcement-point-id", "enforcement_point_id");
        operationDef.registerPathVariable("edge-transport-node-id", "edge_transport_node_id");
        // operation_type is sent as a request parameter rather than in the path, for example
        // SYNC_ALL or SYNC_VC_CONFIG from SyncEdgeConfigurationTypes.
        operationDef.registerRequestParam("operation_type", "operation_type");

        // This result becomes __createDef. Java runs static initializers in textual order, so
        // __operationDefs must stay below __createDef, or it would capture null.
        return operationDef;
    }

    /**
     * List of all operations associated with sync_edge_configuration
     */
    public static final java.util.List<com.vmware.vapi.internal.bindings.OperationDef> __operationDefs = Arrays.asList(new com.vmware.vapi.internal.bindings.OperationDef[] {__createDef});

}
