/*
 * Describes the wire shape of the two task operations: their input struct types, lazily resolved
 * output types, and OperationDef records that bind each one to a REST path and HTTP method.
 * TasksStub reads the input and output types, and __operationDefs gathers both definitions. Static
 * fields initialize top to bottom, so each field is built by its helper when it is reached.
 */
package com.vmware.nsx_policy;

import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.OperationDef;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TasksDefinitions {

    /**
     * The get input has one field, task_id, a plain StringType with no OptionalType wrapper,
     * unlike every list field.
     */
    public static final StructType __getInput = __getInputInit();
    /**
     * Resolves on demand, so the model StructDefinitions is read only when the output type is
     * asked for.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.taskProperties;
            }
        };
    public static final OperationDef __getDef = __getDefInit();

    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("task_id", new StringType());
        return new StructType("operation-input", fields,  StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __getDefInit() {
        // Binds get to HTTP GET on the tasks path, with JSON as both the request and the response
        // type.
        OperationDef operationDef = new OperationDef("get", "/policy/api/v1/tasks/{task-id}", "GET", "application/json", "application/json", true);
        // Fills the {task-id} placeholder from the task_id input field; for task_id "t1" the path
        // reads /policy/api/v1/tasks/t1.
        operationDef.registerPathVariable("task-id", "task_id");
        return operationDef;
    }

    public static final StructType __listInput = __listInputInit();
    public static final Type __listOutput = new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.taskListResult;
            }
        };
    public static final OperationDef __listDef = __listDefInit();

    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // Each list field is wrapped in OptionalType, so a list call may set none of them.
        fields.put("cursor", new OptionalType(new StringType()));
        fields.put("included_fields", new OptionalType(new StringType()));
        fields.put("page_size", new OptionalType(new IntegerType()));
        fields.put("request_uri", new OptionalType(new StringType()));
        fields.put("sort_ascending", new OptionalType(new BooleanType()));
        fields.put("sort_by", new OptionalType(new StringType()));
        fields.put("status", new OptionalType(new StringType()));
        fields.put("user", new OptionalType(new StringType()));
        return new StructType("operation-input", fields,  StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __listDefInit() {
        OperationDef operationDef = new OperationDef("list", "/policy/api/v1/tasks", "GET", "application/json", "application/json", true);
        // Each list field maps to a request parameter of the same name; for example, page_size set
        // to 50 is sent as page_size=50, and unset fields add nothing.
        operationDef.registerRequestParam("cursor", "cursor");
        operationDef.registerRequestParam("included_fields", "included_fields");
        operationDef.registerRequestParam("page_size", "page_size");
        operationDef.registerRequestParam("request_uri", "request_uri");
        operationDef.registerRequestParam("sort_ascending", "sort_ascending");
        operationDef.registerRequestParam("sort_by", "sort_by");
        operationDef.registerRequestParam("status", "status");
        operationDef.registerRequestParam("user", "user");
        return operationDef;
    }

    /**
     * Must stay below the two definitions: static fields initialize in textual order, and moving
     * this line above __getDef or __listDef would put null into the list.
     */
    public static final List<OperationDef> __operationDefs = Arrays.<OperationDef> asList(__getDef, __listDef);
}
