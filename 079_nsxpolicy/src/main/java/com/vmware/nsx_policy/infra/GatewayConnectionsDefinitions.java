/*
 * Describes the five operations on gateway connections (delete, get, list, patch and update) as
 * static type and REST-mapping metadata. For each operation, an input struct type names the fields
 * a caller supplies, an output type gives the result shape, and an OperationDef binds the
 * operation to an HTTP method and URL path. The OperationDef also says which input field fills the
 * path, the query string or the request body. All values are built once during class
 * initialization by the private init helpers, and __operationDefs gathers the five OperationDefs
 * into one list.
 */
package com.vmware.nsx_policy.infra;

import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.bindings.type.VoidType;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.OperationDef;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Definitions for GatewayConnections.
 */
public class GatewayConnectionsDefinitions {

    /**
     * The delete input holds a single string field, the connection id; unlike the list parameters,
     * it is not wrapped in OptionalType.
     */
    private static StructType __deleteInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<>();
        fields.put("gateway_connection_id", new StringType());
        // Every input type in this class uses the struct name "operation-input" and null
        // validators, so no extra constraints are attached beyond the field types.
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    public static final StructType __deleteInput = __deleteInputInit();


    /**
     * Delete returns no payload, so its output is VoidType.
     */
    public static final Type __deleteOutput = new VoidType();

    private static OperationDef __deleteDefInit() {
        OperationDef operationDef = new OperationDef("delete",
                                                     "/policy/api/v1/infra/gateway-connections/{gateway-connection-id}",
                                                     "DELETE",
                                                     "application/json",
                                                     "application/json",
                                                     true);
        // Binds the {gateway-connection-id} placeholder in the URL template to the
        // gateway_connection_id input field. The two names differ in hyphens versus underscores,
        // so each must match the template and the input struct exactly.
        operationDef.registerPathVariable("gateway-connection-id",
                                          "gateway_connection_id");
        return operationDef;
    }

    public static final OperationDef __deleteDef = __deleteDefInit();

    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<>();
        fields.put("gateway_connection_id", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    public static final StructType __getInput = __getInputInit();


    /**
     * The output is a TypeReference whose resolve looks up StructDefinitions.gatewayConnection.
     * The model struct is fetched when resolve is called, not while this class initializes.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {

        @Override
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.gatewayConnection;
        }
    };

    private static OperationDef __getDefInit() {
        OperationDef operationDef = new OperationDef("get",
                                                     "/policy/api/v1/infra/gateway-connections/{gateway-connection-id}",
                                                     "GET",
                                                     "application/json",
                                                     "application/json",
                                                     true);
        operationDef.registerPathVariable("gateway-connection-id",
                                          "gateway_connection_id");
        return operationDef;
    }

    public static final OperationDef __getDef = __getDefInit();

    /**
     * All six list parameters are OptionalType, so a list call may set none of them. page_size is
     * declared as IntegerType, while the stub's setter takes a Long.
     */
    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<>();
        fields.put("cursor", new OptionalType(new StringType()));
        fields.put("include_mark_for_delete_objects", new OptionalType(new BooleanType()));
        fields.put("included_fields", new OptionalType(new StringType()));
        fields.put("page_size", new OptionalType(new IntegerType()));
        fields.put("sort_ascending", new OptionalType(new BooleanType()));
        fields.put("sort_by", new OptionalType(new StringType()));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    public static final StructType __listInput = __listInputInit();


    public static final Type __listOutput = new TypeReference<StructType>() {

        @Override
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.gatewayConnectionListResult;
        }
    };

    private static OperationDef __listDefInit() {
        OperationDef operationDef = new OperationDef("list",
                                                     "/policy/api/v1/infra/gateway-connections",
                                                     "GET",
                                                     "application/json",
                                                     "application/json",
                                                     true);
        // Each list input field becomes a query parameter of the same name. List registers no path
        // variable because its URL has no placeholder.
        operationDef.registerRequestParam("cursor", "cursor");
        operationDef.registerRequestParam("include_mark_for_delete_objects", "include_mark_for_delete_objects");
        operationDef.registerRequestParam("included_fields", "included_fields");
        operationDef.registerRequestParam("page_size", "page_size");
        operationDef.registerRequestParam("sort_ascending", "sort_ascending");
        operationDef.registerRequestParam("sort_by", "sort_by");
        return operationDef;
    }

    public static final OperationDef __listDef = __listDefInit();

    private static StructType __patchInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<>();
        fields.put("gateway_connection_id", new StringType());
        // The body field points to the gateway connection model struct through a TypeReference,
        // resolved on use in the same way as the outputs.
        fields.put("gateway_connection", new TypeReference<StructType>() {

            @Override
            public StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.gatewayConnection;
            }
        });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    public static final StructType __patchInput = __patchInputInit();


    /**
     * Patch returns no payload, while update takes the same inputs and returns a gateway
     * connection.
     */
    public static final Type __patchOutput = new VoidType();

    private static OperationDef __patchDefInit() {
        OperationDef operationDef = new OperationDef("patch",
                                                     "/policy/api/v1/infra/gateway-connections/{gateway-connection-id}",
                                                     "PATCH",
                                                     "application/json",
                                                     "application/json",
                                                     true);
        operationDef.registerPathVariable("gateway-connection-id",
                                          "gateway_connection_id");
        // The whole gateway_connection field becomes the request body, while the id still fills
        // the path variable.
        operationDef.registerRequestBody("gateway_connection");
        return operationDef;
    }

    public static final OperationDef __patchDef = __patchDefInit();

    private static StructType __updateInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<>();
        fields.put("gateway_connection_id", new StringType());
        fields.put("gateway_connection", new TypeReference<StructType>() {

            @Override
            public StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.gatewayConnection;
            }
        });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    public static final StructType __updateInput = __updateInputInit();


    public static final Type __updateOutput = new TypeReference<StructType>() {

        @Override
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.gatewayConnection;
        }
    };

    private static OperationDef __updateDefInit() {
        // Update uses PUT where patch uses PATCH; their path, input fields and body binding are
        // otherwise the same.
        OperationDef operationDef = new OperationDef("update",
                                                     "/policy/api/v1/infra/gateway-connections/{gateway-connection-id}",
                                                     "PUT",
                                                     "application/json",
                                                     "application/json",
                                                     true);
        operationDef.registerPathVariable("gateway-connection-id",
                                          "gateway_connection_id");
        operationDef.registerRequestBody("gateway_connection");
        return operationDef;
    }

    public static final OperationDef __updateDef = __updateDefInit();

    /**
     * Arrays.asList gives a fixed-size list, so entries cannot be added or removed. The order is
     * delete, get, list, patch, update.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(__deleteDef,
                __getDef,
                __listDef,
                __patchDef,
                __updateDef);

}
