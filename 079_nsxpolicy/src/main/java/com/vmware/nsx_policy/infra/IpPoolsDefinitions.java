/*
 * Holds the static vAPI metadata for five remote IP-pool operations: delete, get, list, patch and
 * update. For each operation it defines an input struct type listing the field names and types, an
 * output type, and an OperationDef that maps those fields onto an HTTP method, a URL template,
 * path variables, query parameters or a request body. The stub reads these constants when it
 * prepares each call. A field name used here must therefore match the key the stub adds to its
 * struct builder. Private init helpers fill the constants during class initialization, in
 * declaration order.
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

public class IpPoolsDefinitions {
    /**
     * Each operation is described by an input, output and def triple. The def is built from the
     * same field names that the input StructType declares.
     */
    public static final StructType __deleteInput = __deleteInputInit();
    public static final Type __deleteOutput = new VoidType();
    public static final OperationDef __deleteDef = __deleteDefInit();
    public static final StructType __getInput = __getInputInit();
    /**
     * Output types that name model structs are wrapped in a TypeReference, so the model's
     * StructDefinitions class is only read when resolve() is called, not while this class
     * initializes. Get and update yield a single pool, list yields a list result, and delete and
     * patch are void.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.ipAddressPool;
        }
    };
    public static final OperationDef __getDef = __getDefInit();
    public static final StructType __listInput = __listInputInit();
    public static final Type __listOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.ipAddressPoolListResult;
        }
    };
    public static final OperationDef __listDef = __listDefInit();
    public static final StructType __patchInput = __patchInputInit();
    public static final Type __patchOutput = new VoidType();
    public static final OperationDef __patchDef = __patchDefInit();
    public static final StructType __updateInput = __updateInputInit();
    public static final Type __updateOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.ipAddressPool;
        }
    };
    public static final OperationDef __updateDef = __updateDefInit();

    /**
     * Static fields initialize top to bottom, so this list must stay below the five def fields; if
     * it were moved above them, Arrays.asList would capture nulls. The order is delete, get, list,
     * patch, update.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
        IpPoolsDefinitions.__deleteDef,
        IpPoolsDefinitions.__getDef,
        IpPoolsDefinitions.__listDef,
        IpPoolsDefinitions.__patchDef,
        IpPoolsDefinitions.__updateDef);

    /**
     * Delete and get share one input shape: a single string field for the pool id, with no
     * validators.
     */
    private static StructType __deleteInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // The key ip_pool_id must match both the stub's addStructField key and the second argument
        // of registerPathVariable.
        fields.put("ip_pool_id", new StringType());
        return new StructType("operation-input", fields,
                              StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __deleteDefInit() {
        // The template's placeholder is spelled with hyphens, while the input field it is filled
        // from is spelled with underscores.
        OperationDef operationDef = new OperationDef("delete", "/policy/api/v1/infra/ip-pools/{ip-pool-id}", "DELETE", "application/json", "application/json", true);
        // Binds the placeholder to the input field, so an id of pool-1 targets
        // /policy/api/v1/infra/ip-pools/pool-1.
        operationDef.registerPathVariable("ip-pool-id", "ip_pool_id");
        return operationDef;
    }

    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("ip_pool_id", new StringType());
        return new StructType("operation-input", fields,
                              StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __getDefInit() {
        OperationDef operationDef = new OperationDef("get", "/policy/api/v1/infra/ip-pools/{ip-pool-id}", "GET", "application/json", "application/json", true);
        operationDef.registerPathVariable("ip-pool-id", "ip_pool_id");
        return operationDef;
    }

    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // Every list input is wrapped in OptionalType, so a list call may carry none of them. None
        // of them is a path field, since the list URL has no placeholder.
        fields.put("cursor", new OptionalType(new StringType()));
        fields.put("include_mark_for_delete_objects", new OptionalType(new BooleanType()));
        fields.put("included_fields", new OptionalType(new StringType()));
        fields.put("page_size", new OptionalType(new IntegerType()));
        fields.put("sort_ascending", new OptionalType(new BooleanType()));
        fields.put("sort_by", new OptionalType(new StringType()));
        return new StructType("operation-input", fields,
                              StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __listDefInit() {
        // Each registerRequestParam pairs a query parameter name with the identically spelled
        // input field; renaming only one side would break the pairing.
        OperationDef operationDef = new OperationDef("list", "/policy/api/v1/infra/ip-pools", "GET", "application/json", "application/json", true);
        operationDef.registerRequestParam("cursor", "cursor");
        operationDef.registerRequestParam("include_mark_for_delete_objects", "include_mark_for_delete_objects");
        operationDef.registerRequestParam("included_fields", "included_fields");
        operationDef.registerRequestParam("page_size", "page_size");
        operationDef.registerRequestParam("sort_ascending", "sort_ascending");
        operationDef.registerRequestParam("sort_by", "sort_by");
        return operationDef;
    }

    private static StructType __patchInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("ip_pool_id", new StringType());
        // The body field is a TypeReference to the pool model struct and is resolved lazily, like
        // the output types.
        fields.put("ip_address_pool", new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.ipAddressPool;
            }
        });
        return new StructType("operation-input", fields,
                              StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __patchDefInit() {
        OperationDef operationDef = new OperationDef("patch", "/policy/api/v1/infra/ip-pools/{ip-pool-id}", "PATCH", "application/json", "application/json", true);
        operationDef.registerPathVariable("ip-pool-id", "ip_pool_id");
        // Names ip_address_pool as the request body, so the pool struct travels in the body while
        // the id stays in the path.
        operationDef.registerRequestBody("ip_address_pool");
        return operationDef;
    }

    /**
     * These are the same two fields as the patch input, built as a separate StructType instance.
     */
    private static StructType __updateInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("ip_pool_id", new StringType());
        fields.put("ip_address_pool", new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.ipAddressPool;
            }
        });
        return new StructType("operation-input", fields,
                              StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __updateDefInit() {
        // Update differs from patch only in using PUT instead of PATCH and in yielding the pool
        // struct rather than void; its path and body bindings are identical.
        OperationDef operationDef = new OperationDef("update", "/policy/api/v1/infra/ip-pools/{ip-pool-id}", "PUT", "application/json", "application/json", true);
        operationDef.registerPathVariable("ip-pool-id", "ip_pool_id");
        operationDef.registerRequestBody("ip_address_pool");
        return operationDef;
    }

}
