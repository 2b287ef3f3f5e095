/*
 * Static vAPI metadata for four task operations on a transport node: cancel, delete, get and list.
 * For each operation it builds an input struct type, an output type and an OperationDef. The
 * output is void for cancel and delete, and a model struct resolved through a TypeReference for
 * get and list. The OperationDef gives the REST path template, HTTP method and content types, and
 * maps path placeholders and request parameters to input field names. Static fields initialize in
 * textual order, so __operationDefs must stay after the four definitions it collects, or it would
 * hold nulls.
 */
package com.vmware.nsx.transport_nodes.node;

import com.vmware.vapi.bindings.type.BooleanType;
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
 * This class  contains the method definitions for the operations defined.
 */
public class TasksDefinitions {

    public static final StructType __cancelInput = __cancelInputInit();
    public static final Type __cancelOutput = new VoidType();
    public static final OperationDef __cancelDef = __cancelDefInit();

    private static StructType __cancelInputInit() {
        // No constraint validators are attached to this input type.
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // These field names are the struct keys that the registerPathVariable calls below refer
        // to.
        fields.put("task_id", new StringType());
        fields.put("transport_node_id", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null,
                null, null, null);
    }

    private static OperationDef __cancelDefInit() {
        // Cancel is a POST whose template already carries the action=cancel query, so it differs
        // from delete only by method and that suffix.
        OperationDef operationDef = new OperationDef("cancel",
                "/api/v1/transport-nodes/{transport-node-id}/node/tasks/{task-id}?action=cancel",
                "POST", "application/json", "application/json", true);
        // Maps the "{task-id}" placeholder to the "task_id" field. For example, transport node
        // "tn1" and task "t7" give "/api/v1/transport-nodes/tn1/node/tasks/t7?action=cancel".
        operationDef.registerPathVariable("task-id", "task_id");
        operationDef.registerPathVariable("transport-node-id", "transport_node_id");
        return operationDef;
    }

    public static final StructType __deleteInput = __deleteInputInit();
    public static final Type __deleteOutput = new VoidType();
    public static final OperationDef __deleteDef = __deleteDefInit();

    private static StructType __deleteInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("task_id", new StringType());
        fields.put("transport_node_id", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null,
                null, null, null);
    }

    private static OperationDef __deleteDefInit() {
        // Same path as cancel without the action query, sent as DELETE.
        OperationDef operationDef = new OperationDef("delete",
                "/api/v1/transport-nodes/{transport-node-id}/node/tasks/{task-id}", "DELETE",
                "application/json", "application/json", true);
        operationDef.registerPathVariable("task-id", "task_id");
        operationDef.registerPathVariable("transport-node-id", "transport_node_id");
        return operationDef;
    }

    public static final StructType __getInput = __getInputInit();
    /**
     * Resolving through a TypeReference reads the model's applianceManagementTaskProperties
     * definition only when resolve() is called.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.nsx.model.StructDefinitions.applianceManagementTaskProperties;
        }
    };
    public static final OperationDef __getDef = __getDefInit();

    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("task_id", new StringType());
        fields.put("transport_node_id", new StringType());
        // suppress_redirect is optional, so omitting it is valid, while task_id and
        // transport_node_id are plain required strings.
        fields.put("suppress_redirect", new OptionalType(new BooleanType()));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null,
                null, null, null);
    }

    private static OperationDef __getDefInit() {
        OperationDef operationDef = new OperationDef("get",
                "/api/v1/transport-nodes/{transport-node-id}/node/tasks/{task-id}", "GET",
                "application/json", "application/json", true);
        operationDef.registerPathVariable("task-id", "task_id");
        operationDef.registerPathVariable("transport-node-id", "transport_node_id");
        // Unlike the path variables, suppress_redirect is registered as a request parameter rather
        // than substituted into the path.
        operationDef.registerRequestParam("suppress_redirect", "suppress_redirect");
        return operationDef;
    }

    public static final StructType __listInput = __listInputInit();
    public static final Type __listOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.nsx.model.StructDefinitions.applianceManagementTaskListResult;
        }
    };
    public static final OperationDef __listDef = __listDefInit();

    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("transport_node_id", new StringType());
        // All six filters are optional strings, and each one is registered as a request parameter
        // under the same name in __listDefInit.
        fields.put("fields", new OptionalType(new StringType()));
        fields.put("request_method", new OptionalType(new StringType()));
        fields.put("request_path", new OptionalType(new StringType()));
        fields.put("request_uri", new OptionalType(new StringType()));
        fields.put("status", new OptionalType(new StringType()));
        fields.put("user", new OptionalType(new StringType()));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null,
                null, null, null);
    }

    private static OperationDef __listDefInit() {
        OperationDef operationDef = new OperationDef("list",
                "/api/v1/transport-nodes/{transport-node-id}/node/tasks", "GET", "application/json",
                "application/json", true);
        // List has only the transport node placeholder because it addresses the whole task
        // collection.
        operationDef.registerPathVariable("transport-node-id", "transport_node_id");
        operationDef.registerRequestParam("fields", "fields");
        operationDef.registerRequestParam("request_method", "request_method");
        operationDef.registerRequestParam("request_path", "request_path");
        operationDef.registerRequestParam("request_uri", "request_uri");
        operationDef.registerRequestParam("status", "status");
        operationDef.registerRequestParam("user", "user");
        return operationDef;
    }

    /**
     * Lists the four operation definitions in the order they are declared above.
     */
    public static final List<OperationDef> __operationDefs =
            Arrays.asList(__cancelDef, __deleteDef, __getDef, __listDef);

}
