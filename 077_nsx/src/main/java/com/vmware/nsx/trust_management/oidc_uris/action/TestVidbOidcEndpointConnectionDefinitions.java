/*
 * Static type metadata for the connection-test "create" operation: the input struct, the output
 * type and the REST mapping, all built once when the class initializes. The stub reads
 * __createInput and __createOutput, and __operationDefs lists the one operation definition.
 */
package com.vmware.nsx.trust_management.oidc_uris.action;

import java.util.Arrays;
import java.util.List;

public class TestVidbOidcEndpointConnectionDefinitions {

    public static final com.vmware.vapi.bindings.type.StructType __createInput;

    public static final com.vmware.vapi.bindings.type.Type __createOutput;

    public static final com.vmware.vapi.internal.bindings.OperationDef __createDef;

    /**
     * Builds a struct named "operation-input" with a single field whose type refers to the model's
     * VIDB create request struct. Validators stay null, so no constraint validators are passed in
     * here.
     */
    private static com.vmware.vapi.bindings.type.StructType __createInputInit() {
        List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
        fields.put("vidb_oidc_endpoint_create_request", new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
            @Override
            public com.vmware.vapi.bindings.type.StructType resolve()  {
                return com.vmware.nsx.model.StructDefinitions.vidbOidcEndpointCreateRequest;
            }
        });
        return new com.vmware.vapi.bindings.type.StructType(
            "operation-input", fields,
            com.vmware.vapi.data.StructValue.class, validators, false, null, null, null, null);
    }

    /**
     * Maps "create" to a POST on the test-connection path with JSON request and response types.
     * registerRequestBody is given the same field name used in the input struct.
     */
    private static com.vmware.vapi.internal.bindings.OperationDef __createDefInit() {
        com.vmware.vapi.internal.bindings.OperationDef operationDef = new com.vmware.vapi.internal.bindings.OperationDef(
                "create",
                "/api/v1/trust-management/oidc-uris/action/test-vidb-oidc-endpoint-connection",
                "POST",
                "application/json",
                "application/json",
                true);
        operationDef.registerRequestBody("vidb_oidc_endpoint_create_request");
        return operationDef;
    }

    static {
        // The static block runs before the __operationDefs initializer below, because static
        // initializers execute in textual order. Moving that field above this block would put a
        // null into the list.
        __createInput = __createInputInit();
        // The output is the model's health status struct, held as a TypeReference and looked up
        // only when resolve is called.
        __createOutput = new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
            @Override
            public com.vmware.vapi.bindings.type.StructType resolve() {
                return com.vmware.nsx.model.StructDefinitions.oidcEndPointHealthStatus;
            }
        };
        __createDef = __createDefInit();
    }

    /**
     * List of all operation definitions in the service
     */
    public static final List<com.vmware.vapi.internal.bindings.OperationDef> __operationDefs = Arrays.asList(
            __createDef);
}
