package com.vmware.nsx_policy.infra;

import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.VoidType;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.OperationDef;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Client-side meta-data representation of the services operations.
 */
public class ServicesDefinitions {
    /**
     * Operation input definition for <code>delete</code> operation.
     */
    public final static StructType __deleteInput = __deleteInputInit();

    /**
     * Operation output definition for <code>delete</code> operation.
     */
    public final static Type __deleteOutput = new VoidType();

    /**
     * Operation definition for <code>delete</code> operation.
     */
    public final static OperationDef __deleteDef = __deleteDefInit();

    /**
     * Operation input definition for <code>get</code> operation.
     */
    public final static StructType __getInput = __getInputInit();

    /**
     * Operation output definition for <code>get</code> operation.
     */
    public final static Type __getOutput = new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
        // The model struct is looked up lazily, which keeps class initialisation independent of
        // the model definitions.
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.service;
        }
    };

    /**
     * Operation definition for <code>get</code> operation.
     */
    public final static OperationDef __getDef = __getDefInit();

    /**
     * Operation input definition for <code>list</code> operation.
     */
    public final static StructType __listInput = __listInputInit();

    /**
     * Operation output definition for <code>list</code> operation.
     */
    public final static Type __listOutput = new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.serviceListResult;
        }
    };

    /**
     * Operation definition for <code>list</code> operation.
     */
    public final static OperationDef __listDef = __listDefInit();

    /**
     * Operation input definition for <code>patch</code> operation.
     */
    public final static StructType __patchInput = __patchInputInit();

    /**
     * Operation output definition for <code>patch</code> operation.
     */
    public final static Type __patchOutput = new VoidType();

    /**
     * Operation definition for <code>patch</code> operation.
     */
    public final static OperationDef __patchDef = __patchDefInit();

    /**
     * Operation input definition for <code>update</code> operation.
     */
    public final static StructType __updateInput = __updateInputInit();

    /**
     * Operation output definition for <code>update</code> operation.
     */
    public final static Type __updateOutput = new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.service;
        }
    };

    /**
     * Operation definition for <code>update</code> operation.
     */
    public final static OperationDef __updateDef = __updateDefInit();

    /**
     * Init for operation input definition for <code>delete</code> operation.
     */
    private static StructType __deleteInputInit() {
        // No validators are attached, so input checks rely on field types alone.
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put(
            "service_id",
            new StringType());
        // The struct is named "operation-input" and backed by StructValue rather than a generated
        // binding class.
        return new StructType("operation-input", fields, StructValue.class, validators, false, null,  null, null, null);
    }

    /**
     * Init for operation definition for <code>delete</code> operation.
     */
    private static OperationDef __deleteDefInit() {
        // The flag marks DELETE as idempotent, so repeating it is expected to leave the same
        // state.
        OperationDef operationDef = new OperationDef(
            "delete",
            "/policy/api/v1/infra/services/{service-id}", // url path template
            "DELETE", // http method
            // content type used when sending request
            "application/json",
            // default response content type
            "application/json",
            // idempotency of the operation
            true
        );
        // The template placeholder "service-id" is filled from the input field "service_id"; both
        // names must match their own definitions exactly.
        operationDef.registerPathVariable("service-id", "service_id");
        return operationDef;
    }

    /**
     * Init for operation input definition for <code>get</code> operation.
     */
    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put(
            "service_id",
            new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null,  null, null, null);
    }

    /**
     * Init for operation definition for <code>get</code> operation.
     */
    private static OperationDef __getDefInit() {
        OperationDef operationDef = new OperationDef(
            "get",
            "/policy/api/v1/infra/services/{service-id}", // url path template
            "GET", // http method
            // content type used when sending request
            "application/json",
            // default response content type
            "application/json",
            // idempotency of the operation
            true
        );
        operationDef.registerPathVariable("service-id", "service_id");
        return operationDef;
    }

    /**
     * Init for operation input definition for <code>list</code> operation.
     */
    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put(
            "cursor",
            new OptionalType(
                new StringType()
            )
        );
        // Every list field is OptionalType, so each may be absent; all seven must also be
        // registered as request params below to reach the URL.
        fields.put(
            "default_service",
            new OptionalType(
                new BooleanType()
            )
        );
        fields.put(
            "include_mark_for_delete_objects",
            new OptionalType(
                new BooleanType()
            )
        );
        fields.put(
            "included_fields",
            new OptionalType(
                new StringType()
            )
        );
        // IntegerType carries the Long given by the page size setter.
        fields.put(
            "page_size",
            new OptionalType(
                new IntegerType()
            )
        );
        fields.put(
            "sort_ascending",
            new OptionalType(
                new BooleanType()
            )
        );
        fields.put(
            "sort_by",
            new OptionalType(
                new StringType()
            )
        );
        return new StructType("operation-input", fields, StructValue.class, validators, false, null,  null, null, null);
    }

    /**
     * Init for operation definition for <code>list</code> operation.
     */
    private static OperationDef __listDefInit() {
        OperationDef operationDef = new OperationDef(
            "list",
            "/policy/api/v1/infra/services", // url path template
            "GET", // http method
            // content type used when sending request
            "application/json",
            // default response content type
            "application/json",
            // idempotency of the operation
            true
        );
        // Each call maps an input field to a query parameter of the same name; a field without a
        // mapping here would not be sent.
        operationDef.registerRequestParam("cursor","cursor");
        operationDef.registerRequestParam("default_service","default_service");
        operationDef.registerRequestParam("include_mark_for_delete_objects","include_mark_for_delete_objects");
        operationDef.registerRequestParam("included_fields","included_fields");
        operationDef.registerRequestParam("page_size","page_size");
        operationDef.registerRequestParam("sort_ascending","sort_ascending");
        operationDef.registerRequestParam("sort_by","sort_by");
        return operationDef;
    }

    /**
     * Init for operation input definition for <code>patch</code> operation.
     */
    private static StructType __patchInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put(
            "service_id",
            new StringType());
        fields.put(
            "service",
            new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.nsx_policy.model.StructDefinitions.service;
                }
            });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null,  null, null, null);
    }

    /**
     * Init for operation definition for <code>patch</code> operation.
     */
    private static OperationDef __patchDefInit() {
        // PATCH is also flagged idempotent here, the same as PUT.
        OperationDef operationDef = new OperationDef(
            "patch",
            "/policy/api/v1/infra/services/{service-id}", // url path template
            "PATCH", // http method
            // content type used when sending request
            "application/json",
            // default response content type
            "application/json",
            // idempotency of the operation
            true
        );
        operationDef.registerPathVariable("service-id", "service_id");
        // Only "service" goes in the JSON body; "service_id" travels in the path, so neither field
        // is sent twice.
        operationDef.registerRequestBody("service");
        return operationDef;
    }

    /**
     * Init for operation input definition for <code>update</code> operation.
     */
    private static StructType __updateInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put(
            "service_id",
            new StringType());
        fields.put(
            "service",
            new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.nsx_policy.model.StructDefinitions.service;
                }
            });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null,  null, null, null);
    }

    /**
     * Init for operation definition for <code>update</code> operation.
     */
    private static OperationDef __updateDefInit() {
        OperationDef operationDef = new OperationDef(
            "update",
            "/policy/api/v1/infra/services/{service-id}", // url path template
            "PUT", // http method
            // content type used when sending request
            "application/json",
            // default response content type
            "application/json",
            // idempotency of the operation
            true
        );
        operationDef.registerPathVariable("service-id", "service_id");
        // PUT replaces the whole Service, so the body must be complete, unlike a patch.
        operationDef.registerRequestBody("service");
        return operationDef;
    }

    /**
     * Set of operation definitions
     */
    public final static List<OperationDef> __operationDefs = Arrays.asList(
        __deleteDef,
        __getDef,
        __listDef,
        __patchDef,
        __updateDef
    );

}
