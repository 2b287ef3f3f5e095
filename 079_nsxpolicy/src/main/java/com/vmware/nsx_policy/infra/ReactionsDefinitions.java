/*
 * Declares the request and response shapes and the HTTP bindings for five operations on reactions:
 * delete, get, list, patch and update. Each operation gets a static input StructType, an output
 * type and an OperationDef. The input field names match the keys the stub's StructValueBuilder
 * fills. Each OperationDef maps those input fields onto a URL path variable, query parameters or a
 * request body. Static fields initialize in textual order when the class loads, so each
 * OperationDef already exists when the __operationDefs list at the end gathers them.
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
 * Structure definition classes for Reactions.
 */
public class ReactionsDefinitions {
    /**
     * The delete input holds only reaction_id, a plain StringType with no OptionalType wrapper, so
     * it is required and fills the path segment of the DELETE URL.
     */
    public static final StructType __deleteInput = __deleteInputInit();

    /**
     * Delete returns no payload, so its output is a VoidType; patch uses the same.
     */
    public static final Type __deleteOutput = new VoidType();

    public static final OperationDef __deleteDef = __deleteDefInit();

    public static final StructType __getInput = __getInputInit();

    /**
     * The reaction struct is read only when resolve is called, not while this class initializes;
     * get and update share this return shape.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.reaction;
        }
    };

    public static final OperationDef __getDef = __getDefInit();

    public static final StructType __listInput = __listInputInit();

    /**
     * List returns the list result struct rather than a single reaction.
     */
    public static final Type __listOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.reactionListResult;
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
            return com.vmware.nsx_policy.model.StructDefinitions.reaction;
        }
    };

    public static final OperationDef __updateDef = __updateDefInit();

    private static StructType __deleteInputInit() {
        // No constraint validators are attached, so the input struct carries only the field types
        // added below.
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fieldMap = new HashMap<>();
        __fieldMap.put("reaction_id", new StringType());
        return new StructType("operation-input", __fieldMap, StructValue.class, __validators, false, null, null, null, null);
    }

    private static OperationDef __deleteDefInit() {
        // Binds the operation name delete to an HTTP DELETE on a URL template whose {reaction-id}
        // placeholder is filled at call time.
        OperationDef __operationDef = new OperationDef("delete", "/policy/api/v1/infra/reactions/{reaction-id}", "DELETE", "application/json", "application/json", true);
        // Maps the URL placeholder reaction-id to the input field reaction_id, so reaction_id "r1"
        // gives the path /policy/api/v1/infra/reactions/r1; each spelling is looked up on its own
        // side.
        __operationDef.registerPathVariable("reaction-id", "reaction_id");
        return __operationDef;
    }

    private static StructType __getInputInit() {
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fieldMap = new HashMap<>();
        __fieldMap.put("reaction_id", new StringType());
        return new StructType("operation-input", __fieldMap, StructValue.class, __validators, false, null, null, null, null);
    }

    private static OperationDef __getDefInit() {
        OperationDef __operationDef = new OperationDef("get", "/policy/api/v1/infra/reactions/{reaction-id}", "GET", "application/json", "application/json", true);
        __operationDef.registerPathVariable("reaction-id", "reaction_id");
        return __operationDef;
    }

    private static StructType __listInputInit() {
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fieldMap = new HashMap<>();
        // Every list field is wrapped in OptionalType, so any of them may be left unset; the names
        // match the stub's setters and the query parameters registered in __listDefInit.
        __fieldMap.put("cursor", new OptionalType(new StringType()));
        __fieldMap.put("include_mark_for_delete_objects", new OptionalType(new BooleanType()));
        __fieldMap.put("included_fields", new OptionalType(new StringType()));
        __fieldMap.put("page_size", new OptionalType(new IntegerType()));
        __fieldMap.put("sort_ascending", new OptionalType(new BooleanType()));
        __fieldMap.put("sort_by", new OptionalType(new StringType()));
        return new StructType("operation-input", __fieldMap, StructValue.class, __validators, false, null, null, null, null);
    }

    private static OperationDef __listDefInit() {
        // List has no path variable; the URL is the collection itself.
        OperationDef __operationDef = new OperationDef("list", "/policy/api/v1/infra/reactions", "GET", "application/json", "application/json", true);
        // Each optional input field is sent as a query parameter of the same name, so a page_size
        // of 50 travels as the page_size query parameter of the GET.
        __operationDef.registerRequestParam("cursor", "cursor");
        __operationDef.registerRequestParam("include_mark_for_delete_objects", "include_mark_for_delete_objects");
        __operationDef.registerRequestParam("included_fields", "included_fields");
        __operationDef.registerRequestParam("page_size", "page_size");
        __operationDef.registerRequestParam("sort_ascending", "sort_ascending");
        __operationDef.registerRequestParam("sort_by", "sort_by");
        return __operationDef;
    }

    private static StructType __patchInputInit() {
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fieldMap = new HashMap<>();
        __fieldMap.put("reaction_id", new StringType());
        // The body field resolves lazily to the same reaction struct that get returns, so patch
        // accepts the shape get produces.
        __fieldMap.put("reaction", new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.reaction;
            }
        });
        return new StructType("operation-input", __fieldMap, StructValue.class, __validators, false, null, null, null, null);
    }

    private static OperationDef __patchDefInit() {
        OperationDef __operationDef = new OperationDef("patch", "/policy/api/v1/infra/reactions/{reaction-id}", "PATCH", "application/json", "application/json", true);
        __operationDef.registerPathVariable("reaction-id", "reaction_id");
        // The reaction field becomes the JSON request body, while reaction_id still fills the
        // path.
        __operationDef.registerRequestBody("reaction");
        return __operationDef;
    }

    private static StructType __updateInputInit() {
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fieldMap = new HashMap<>();
        __fieldMap.put("reaction_id", new StringType());
        __fieldMap.put("reaction", new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.reaction;
            }
        });
        return new StructType("operation-input", __fieldMap, StructValue.class, __validators, false, null, null, null, null);
    }

    private static OperationDef __updateDefInit() {
        // Update uses PUT where patch uses PATCH, and unlike patch its output is the reaction
        // rather than nothing.
        OperationDef __operationDef = new OperationDef("update", "/policy/api/v1/infra/reactions/{reaction-id}", "PUT", "application/json", "application/json", true);
        __operationDef.registerPathVariable("reaction-id", "reaction_id");
        __operationDef.registerRequestBody("reaction");
        return __operationDef;
    }

    /**
     * Declared after every OperationDef it lists; moved above them, it would capture nulls,
     * because static fields initialize in textual order.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
        ReactionsDefinitions.__deleteDef,
        ReactionsDefinitions.__getDef,
        ReactionsDefinitions.__listDef,
        ReactionsDefinitions.__patchDef,
        ReactionsDefinitions.__updateDef);
}
