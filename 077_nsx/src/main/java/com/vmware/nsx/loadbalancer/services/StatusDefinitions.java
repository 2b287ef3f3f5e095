/*
 * Static type and routing data for the status get operation. __getInput describes the request
 * struct: a required service id and three optional query fields. __getOutput points lazily at the
 * model's status struct. __getDef ties the operation to an HTTP GET on a path template and maps
 * each input field to either the path variable or a request parameter. __operationDefs collects
 * that single definition.
 */
package com.vmware.nsx.loadbalancer.services;

import com.vmware.vapi.internal.bindings.OperationDef;

public class StatusDefinitions {


    /**
     * Input structure type of the get operation
     */
    public static final com.vmware.vapi.bindings.type.StructType __getInput = __getInputInit();

    /**
     * Built once during class initialization; the field names here are the keys the status stub
     * passes to addStructField.
     */
    private static com.vmware.vapi.bindings.type.StructType __getInputInit() {
        // No constraint validators are attached, so the struct type is created with a null list.
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
        // service_id is a plain StringType and so required; the other three are wrapped in
        // OptionalType and may be left unset.
        fields.put("service_id", new com.vmware.vapi.bindings.type.StringType());
        fields.put("include_instance_details", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.BooleanType()));
        fields.put("source", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fields.put("transport_node_ids", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        return new com.vmware.vapi.bindings.type.StructType("operation-input", fields, com.vmware.vapi.data.StructValue.class, validators, false, null, null, null, null);
    }

    /**
     * A TypeReference, so the model's lbServiceStatus struct is looked up only when resolve() is
     * called rather than while this class initializes.
     */
    public static final com.vmware.vapi.bindings.type.Type __getOutput = new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        @Override
        public com.vmware.vapi.bindings.type.StructType resolve() {
            return com.vmware.nsx.model.StructDefinitions.lbServiceStatus;
        }
    };

    public static final com.vmware.vapi.internal.bindings.OperationDef __getDef = __getDefInit();

    private static com.vmware.vapi.internal.bindings.OperationDef __getDefInit() {
        com.vmware.vapi.internal.bindings.OperationDef operationDef = new com.vmware.vapi.internal.bindings.OperationDef(
                "get",
                "/api/v1/loadbalancer/services/{service-id}/status",
                "GET",
                "application/json",
                "application/json",
                true);
        // Ties the {service-id} segment of the path template to the service_id input field.
        operationDef.registerPathVariable("service-id", "service_id");
        // Each optional field maps to a request parameter of the same name; for example
        // include_instance_details set to true is carried under the parameter name
        // include_instance_details.
        operationDef.registerRequestParam("include_instance_details", "include_instance_details");
        operationDef.registerRequestParam("source", "source");
        operationDef.registerRequestParam("transport_node_ids", "transport_node_ids");
        return operationDef;
    }

    // Definitions of all operations of this service
    public static final java.util.List<OperationDef> __operationDefs = java.util.Arrays.asList(__getDef);

}
