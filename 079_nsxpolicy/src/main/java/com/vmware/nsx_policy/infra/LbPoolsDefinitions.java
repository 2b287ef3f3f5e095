/*
 * Describes the five lb-pools REST operations (delete, get, list, patch and update) as static vAPI
 * metadata. For each operation it defines three things: an input StructType of named fields, an
 * output Type, and an OperationDef that ties an HTTP method and URL template to those field names.
 * LbPoolsStub reads the input and output members when it builds each invocation, and
 * __operationDefs collects the five OperationDefs into one list. Every member is a static final
 * set during class initialization in textual order, so each init method runs exactly once.
 */
package com.vmware.nsx_policy.infra;

import com.vmware.vapi.bindings.type.BooleanType;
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

public class LbPoolsDefinitions {
    /**
     * Delete input: lb_pool_id is a plain StringType and so must be supplied, while force is
     * wrapped in OptionalType and may be left out of the struct.
     */
    public static final StructType __deleteInput = __deleteInputInit();

    private static StructType __deleteInputInit() {
        // No constraint validators apply to any input struct here; the null is passed straight
        // through to the StructType constructor, as in the other four init methods.
        List<ConstraintValidator> validators = null;
        // A HashMap keeps no insertion order, so the struct is defined by its field names and
        // types, not by the order of the put calls.
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("lb_pool_id", new StringType());
        fields.put("force", new com.vmware.vapi.bindings.type.OptionalType(
                new BooleanType()));
        return new StructType(
                "operation-input", fields, StructValue.class,
                validators, false, null, null, null, null);
    }

    /**
     * Delete carries no result payload, so its output is VoidType; the stub pairs it with
     * CompletionStageFuture<Void>.
     */
    public static final Type __deleteOutput = new com.vmware.vapi.bindings.type.VoidType();

    public static final OperationDef __deleteDef = __deleteDefInit();

    private static OperationDef __deleteDefInit() {
        // The delete, get, patch and update URL templates are identical and differ only by HTTP
        // method; {lb-pool-id} is filled from the input field registered on the next line.
        OperationDef operationDef = new OperationDef("delete",
                "/policy/api/v1/infra/lb-pools/{lb-pool-id}",
                "DELETE", "application/json", "application/json", true);
        operationDef.registerPathVariable("lb-pool-id", "lb_pool_id");
        // force is registered as a request parameter, not as a path variable or body, under the
        // same name it has in the input struct.
        operationDef.registerRequestParam("force", "force");
        return operationDef;
    }

    public static final StructType __getInput = __getInputInit();

    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("lb_pool_id", new StringType());
        return new StructType(
                "operation-input", fields, StructValue.class,
                validators, false, null, null, null, null);
    }

    /**
     * The output is a TypeReference, so LBPool_2 in the model StructDefinitions is looked up only
     * when resolve is called, not while this class initializes.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.LBPool_2;
        }
    };

    public static final OperationDef __getDef = __getDefInit();

    private static OperationDef __getDefInit() {
        OperationDef operationDef = new OperationDef("get",
                "/policy/api/v1/infra/lb-pools/{lb-pool-id}",
                "GET", "application/json", "application/json", true);
        operationDef.registerPathVariable("lb-pool-id", "lb_pool_id");
        return operationDef;
    }

    /**
     * Every list input field is OptionalType, so a list call is valid with no fields set at all;
     * page_size is declared as IntegerType, while the stub setter for it takes a Long.
     */
    public static final StructType __listInput = __listInputInit();

    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("cursor", new com.vmware.vapi.bindings.type.OptionalType(
                new StringType()));
        fields.put("include_mark_for_delete_objects", new com.vmware.vapi.bindings.type.OptionalType(
                new BooleanType()));
        fields.put("included_fields", new com.vmware.vapi.bindings.type.OptionalType(
                new StringType()));
        fields.put("page_size", new com.vmware.vapi.bindings.type.OptionalType(
                new com.vmware.vapi.bindings.type.IntegerType()));
        fields.put("sort_ascending", new com.vmware.vapi.bindings.type.OptionalType(
                new BooleanType()));
        fields.put("sort_by", new com.vmware.vapi.bindings.type.OptionalType(
                new StringType()));
        return new StructType(
                "operation-input", fields, StructValue.class,
                validators, false, null, null, null, null);
    }

    public static final Type __listOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.LBPoolListResult_2;
        }
    };

    public static final OperationDef __listDef = __listDefInit();

    private static OperationDef __listDefInit() {
        OperationDef operationDef = new OperationDef("list",
                "/policy/api/v1/infra/lb-pools",
                "GET", "application/json", "application/json", true);
        // Each optional list field becomes a request parameter with the same name it has in
        // __listInput; a field that is added to the input struct but not registered here has no
        // place in the request.
        operationDef.registerRequestParam("cursor", "cursor");
        operationDef.registerRequestParam("include_mark_for_delete_objects", "include_mark_for_delete_objects");
        operationDef.registerRequestParam("included_fields", "included_fields");
        operationDef.registerRequestParam("page_size", "page_size");
        operationDef.registerRequestParam("sort_ascending", "sort_ascending");
        operationDef.registerRequestParam("sort_by", "sort_by");
        return operationDef;
    }

    public static final StructType __patchInput = __patchInputInit();

    private static StructType __patchInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("lb_pool_id", new StringType());
        // lb_pool holds the whole pool object; its struct definition is resolved lazily, in the
        // same way as the get output.
        fields.put("lb_pool", new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.LBPool_2;
            }
        });
        return new StructType(
                "operation-input", fields, StructValue.class,
                validators, false, null, null, null, null);
    }

    public static final Type __patchOutput = new com.vmware.vapi.bindings.type.VoidType();

    public static final OperationDef __patchDef = __patchDefInit();

    private static OperationDef __patchDefInit() {
        OperationDef operationDef = new OperationDef("patch",
                "/policy/api/v1/infra/lb-pools/{lb-pool-id}",
                "PATCH", "application/json", "application/json", true);
        operationDef.registerPathVariable("lb-pool-id", "lb_pool_id");
        // The pool object travels as the request body, while the id still comes from the path
        // variable.
        operationDef.registerRequestBody("lb_pool");
        return operationDef;
    }

    public static final StructType __updateInput = __updateInputInit();

    private static StructType __updateInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("lb_pool_id", new StringType());
        fields.put("lb_pool", new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.LBPool_2;
            }
        });
        return new StructType(
                "operation-input", fields, StructValue.class,
                validators, false, null, null, null, null);
    }

    /**
     * Unlike patch, whose output is VoidType, update returns the pool struct.
     */
    public static final Type __updateOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.LBPool_2;
        }
    };

    public static final OperationDef __updateDef = __updateDefInit();

    private static OperationDef __updateDefInit() {
        // Same path, path variable and body registration as patch; only the name and the PUT
        // method differ.
        OperationDef operationDef = new OperationDef("update",
                "/policy/api/v1/infra/lb-pools/{lb-pool-id}",
                "PUT", "application/json", "application/json", true);
        operationDef.registerPathVariable("lb-pool-id", "lb_pool_id");
        operationDef.registerRequestBody("lb_pool");
        return operationDef;
    }

    /**
     * Must stay after all five Def fields, because static fields initialize in textual order and
     * an earlier position would fill the list with nulls. Arrays.asList returns a fixed-size list,
     * so add or remove on it throws UnsupportedOperationException.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
            __deleteDef, __getDef, __listDef, __patchDef, __updateDef);
}
