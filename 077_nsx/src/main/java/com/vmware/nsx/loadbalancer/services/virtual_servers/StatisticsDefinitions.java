/*
 * Holds static type and REST routing metadata for the virtual server statistics operations get and
 * list. For each operation it builds an input struct type, an output type that lazily resolves to
 * an NSX model struct, and an OperationDef mapping the input fields onto an HTTP GET path and
 * query parameter. StatisticsStub reads __getInput, __getOutput, __listInput and __listOutput when
 * it builds its invocations, and both OperationDefs are collected in __operationDefs.
 */
package com.vmware.nsx.loadbalancer.services.virtual_servers;

import java.util.Arrays;
import java.util.List;

public class StatisticsDefinitions {

    /**
     * Initialised by a helper when the class loads. Static fields initialise in textual order, so
     * this one is ready before __getDef and __operationDefs further down.
     */
    public static final com.vmware.vapi.bindings.type.StructType __getInput =
        __getInputInit();

    /**
     * Resolves the output struct only when resolve is called, so reading this field does not touch
     * the model StructDefinitions at load time.
     */
    public static final com.vmware.vapi.bindings.type.Type __getOutput =
        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
            @Override
            public com.vmware.vapi.bindings.type.StructType resolve() {
                return com.vmware.nsx.model.StructDefinitions.lbVirtualServerStatistics;
            }
        };

    public static final com.vmware.vapi.internal.bindings.OperationDef __getDef = __getDefInit();

    private static com.vmware.vapi.bindings.type.StructType
    __getInputInit() {
        // Passed as null into the StructType, so this input carries no extra constraint
        // validators.
        java.util.List <com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        // Keys must equal the names StatisticsStub adds through its StructValueBuilder and the
        // field names registered in __getDefInit. A HashMap keeps no order, so only the names
        // matter.
        java.util.Map<java.lang.String, com.vmware.vapi.bindings.type.Type> fields =
            new java.util.HashMap<java.lang.String, com.vmware.vapi.bindings.type.Type>();
        fields.put("service_id",
            new com.vmware.vapi.bindings.type.StringType());
        fields.put("virtual_server_id",
            new com.vmware.vapi.bindings.type.StringType());
        // source is wrapped in OptionalType because the stub sets it only when source() is called.
        // The two ids are plain StringType.
        fields.put("source",
            new com.vmware.vapi.bindings.type.OptionalType(
            new com.vmware.vapi.bindings.type.StringType()));
        return new com.vmware.vapi.bindings.type.StructType(
            "operation-input", fields,
            com.vmware.vapi.data.StructValue.class, validators,
            false,
            null,
            null,
            null,
            null);
    }

    private static com.vmware.vapi.internal.bindings.OperationDef
    __getDefInit() {
        // Binds the operation name get to a GET on a path template with JSON request and response
        // content types.
        com.vmware.vapi.internal.bindings.OperationDef operationDef = new com.vmware.vapi.internal.bindings.OperationDef(
            "get",
            "/api/v1/loadbalancer/services/{service-id}/virtual-servers/{virtual-server-id}/statistics",
            "GET",
            "application/json",
            "application/json",
            true);
        // Maps each path placeholder to its input field. For service_id "svc-1" and
        // virtual_server_id "vs-1", the template fills in to
        // /api/v1/loadbalancer/services/svc-1/virtual-servers/vs-1/statistics.
        operationDef.registerPathVariable("service-id", "service_id");
        operationDef.registerPathVariable("virtual-server-id", "virtual_server_id");
        // source becomes a request parameter rather than part of the path. With source "cached",
        // the request carries source=cached.
        operationDef.registerRequestParam("source", "source");
        return operationDef;
    }

    /**
     * Declared after the get fields but before __operationDefs, which relies on textual
     * initialisation order.
     */
    public static final com.vmware.vapi.bindings.type.StructType __listInput =
        __listInputInit();

    public static final com.vmware.vapi.bindings.type.Type __listOutput =
        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
            @Override
            public com.vmware.vapi.bindings.type.StructType resolve() {
                return com.vmware.nsx.model.StructDefinitions.lbVirtualServerStatisticsListResult;
            }
        };

    /**
     * Built from __listDefInit and read by __operationDefs below.
     */
    public static final com.vmware.vapi.internal.bindings.OperationDef __listDef = __listDefInit();

    private static com.vmware.vapi.bindings.type.StructType
    __listInputInit() {
        java.util.List <com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        java.util.Map<java.lang.String, com.vmware.vapi.bindings.type.Type> fields =
            new java.util.HashMap<java.lang.String, com.vmware.vapi.bindings.type.Type>();
        // Same shape as the get input but without virtual_server_id.
        fields.put("service_id",
            new com.vmware.vapi.bindings.type.StringType());
        fields.put("source",
            new com.vmware.vapi.bindings.type.OptionalType(
            new com.vmware.vapi.bindings.type.StringType()));
        return new com.vmware.vapi.bindings.type.StructType(
            "operation-input", fields,
            com.vmware.vapi.data.StructValue.class, validators,
            false,
            null,
            null,
            null,
            null);
    }

    private static com.vmware.vapi.internal.bindings.OperationDef
    __listDefInit() {
        // The list path has no virtual server segment, so one call covers every virtual server
        // under the service.
        com.vmware.vapi.internal.bindings.OperationDef operationDef = new com.vmware.vapi.internal.bindings.OperationDef(
            "list",
            "/api/v1/loadbalancer/services/{service-id}/virtual-servers/statistics",
            "GET",
            "application/json",
            "application/json",
            true);
        // Only service-id is a placeholder here. For "svc-1" the path becomes
        // /api/v1/loadbalancer/services/svc-1/virtual-servers/statistics.
        operationDef.registerPathVariable("service-id", "service_id");
        operationDef.registerRequestParam("source", "source");
        return operationDef;
    }

    /**
     * Must stay below __getDef and __listDef. If it were declared above them, static
     * initialisation would capture null entries.
     */
    public static final List<com.vmware.vapi.internal.bindings.OperationDef> __operationDefs =
        Arrays.asList(__getDef, __listDef);
}
