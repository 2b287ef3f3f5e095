/*
 * Static type and HTTP routing metadata for five Tier-0 group operations: delete, get, list, patch
 * and update. For each, an input StructType names the fields a call carries, and an output type
 * gives the result: VoidType for delete and patch, the group struct for get and update, and
 * groupListResult for list. An OperationDef maps those fields to URL path variables, query
 * parameters or the request body. The four operations other than list all address one group at
 * /policy/api/v1/infra/tier-0s/{tier-0-id}/groups/{group-id} and differ only in HTTP method.
 * __operationDefs gathers all five definitions.
 */
package com.vmware.nsx_policy.infra.tier_0s;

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
 * The module contains the Structure, Map and Operation definitions for the corresponding bindings file.
 */
public class GroupsDefinitions {

    // Input parameter definitions for operation 'delete'
    public static final StructType __deleteInput = __deleteInputInit();

    // Output definitions for operation 'delete'
    public static final Type __deleteOutput = new VoidType();

    public static final OperationDef __deleteDef = __deleteDefInit();

    // Input parameter definitions for operation 'get'
    public static final StructType __getInput = __getInputInit();

    // Output definitions for operation 'get'
    public static final Type __getOutput = new TypeReference<StructType>() {
        // These TypeReferences look up the model struct only when resolve() is called, so the
        // class does not read model definitions while it initialises.
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.group;
        }
    };

    public static final OperationDef __getDef = __getDefInit();

    // Input parameter definitions for operation 'list'
    public static final StructType __listInput = __listInputInit();

    // Output definitions for operation 'list'
    public static final Type __listOutput = new TypeReference<StructType>() {
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.groupListResult;
        }
    };

    public static final OperationDef __listDef = __listDefInit();

    // Input parameter definitions for operation 'patch'
    public static final StructType __patchInput = __patchInputInit();

    // Output definitions for operation 'patch'
    public static final Type __patchOutput = new VoidType();

    public static final OperationDef __patchDef = __patchDefInit();

    // Input parameter definitions for operation 'update'
    public static final StructType __updateInput = __updateInputInit();

    // Output definitions for operation 'update'
    public static final Type __updateOutput = new TypeReference<StructType>() {
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.group;
        }
    };

    public static final OperationDef __updateDef = __updateDefInit();

    /**
     * delete and get share the same two required string fields, tier0_id and group_id, which are
     * exactly the two path variables their OperationDefs register.
     */
    private static StructType __deleteInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = null;
        fields = new HashMap<>();
        fields.put("tier0_id", new StringType());
        fields.put("group_id", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators,
            false, null, null, null, null);
    }

    /**
     * DELETE with no request body. tier0_id fills {tier-0-id} and group_id fills {group-id}, so
     * ("t0", "g1") targets /policy/api/v1/infra/tier-0s/t0/groups/g1.
     */
    private static OperationDef __deleteDefInit() {
        OperationDef operationDef = new OperationDef("delete", "/policy/api/v1/infra/tier-0s/{tier-0-id}/groups/{group-id}", "DELETE", "application/json", "application/json", true);
        operationDef.registerPathVariable("tier-0-id", "tier0_id");
        operationDef.registerPathVariable("group-id", "group_id");
        return operationDef;
    }

    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = null;
        fields = new HashMap<>();
        fields.put("tier0_id", new StringType());
        fields.put("group_id", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators,
            false, null, null, null, null);
    }

    private static OperationDef __getDefInit() {
        OperationDef operationDef = new OperationDef("get", "/policy/api/v1/infra/tier-0s/{tier-0-id}/groups/{group-id}", "GET", "application/json", "application/json", true);
        operationDef.registerPathVariable("tier-0-id", "tier0_id");
        operationDef.registerPathVariable("group-id", "group_id");
        return operationDef;
    }

    /**
     * Only tier0_id is a plain required field. The other seven are wrapped in OptionalType,
     * matching the optional setters of Groups.ListInvocation, and page_size is declared as
     * IntegerType.
     */
    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = null;
        fields = new HashMap<>();
        fields.put("tier0_id", new StringType());
        fields.put("cursor", new OptionalType(new StringType()));
        fields.put("include_mark_for_delete_objects", new OptionalType(new BooleanType()));
        fields.put("included_fields", new OptionalType(new StringType()));
        fields.put("member_types", new OptionalType(new StringType()));
        fields.put("page_size", new OptionalType(new IntegerType()));
        fields.put("sort_ascending", new OptionalType(new BooleanType()));
        fields.put("sort_by", new OptionalType(new StringType()));
        return new StructType("operation-input", fields, StructValue.class, validators,
            false, null, null, null, null);
    }

    /**
     * tier0_id goes into the path. Each optional field is registered as a query parameter of the
     * same name, so calling pageSize and sortBy on a list invocation adds page_size and sort_by to
     * the GET request.
     */
    private static OperationDef __listDefInit() {
        OperationDef operationDef = new OperationDef("list", "/policy/api/v1/infra/tier-0s/{tier-0-id}/groups", "GET", "application/json", "application/json", true);
        operationDef.registerPathVariable("tier-0-id", "tier0_id");
        operationDef.registerRequestParam("cursor", "cursor");
        operationDef.registerRequestParam("include_mark_for_delete_objects", "include_mark_for_delete_objects");
        operationDef.registerRequestParam("included_fields", "included_fields");
        operationDef.registerRequestParam("member_types", "member_types");
        operationDef.registerRequestParam("page_size", "page_size");
        operationDef.registerRequestParam("sort_ascending", "sort_ascending");
        operationDef.registerRequestParam("sort_by", "sort_by");
        return operationDef;
    }

    /**
     * patch and update take the same input: the two path ids plus a group field that resolves
     * lazily to the model group struct.
     */
    private static StructType __patchInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = null;
        fields = new HashMap<>();
        fields.put("tier0_id", new StringType());
        fields.put("group_id", new StringType());
        fields.put("group", new TypeReference<StructType>() {
            public StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.group;
            }
        });
        return new StructType("operation-input", fields, StructValue.class, validators,
            false, null, null, null, null);
    }

    /**
     * PATCH sends the group field as the JSON request body through registerRequestBody, so the
     * name given there must match the key put in __patchInput. The output is VoidType, so nothing
     * is returned.
     */
    private static OperationDef __patchDefInit() {
        OperationDef operationDef = new OperationDef("patch", "/policy/api/v1/infra/tier-0s/{tier-0-id}/groups/{group-id}", "PATCH", "application/json", "application/json", true);
        operationDef.registerPathVariable("tier-0-id", "tier0_id");
        operationDef.registerPathVariable("group-id", "group_id");
        operationDef.registerRequestBody("group");
        return operationDef;
    }

    private static StructType __updateInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = null;
        fields = new HashMap<>();
        fields.put("tier0_id", new StringType());
        fields.put("group_id", new StringType());
        fields.put("group", new TypeReference<StructType>() {
            public StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.group;
            }
        });
        return new StructType("operation-input", fields, StructValue.class, validators,
            false, null, null, null, null);
    }

    /**
     * Same path, path variables and body field as patch, but sent as PUT, and its output type is
     * the group struct rather than VoidType.
     */
    private static OperationDef __updateDefInit() {
        OperationDef operationDef = new OperationDef("update", "/policy/api/v1/infra/tier-0s/{tier-0-id}/groups/{group-id}", "PUT", "application/json", "application/json", true);
        operationDef.registerPathVariable("tier-0-id", "tier0_id");
        operationDef.registerPathVariable("group-id", "group_id");
        operationDef.registerRequestBody("group");
        return operationDef;
    }

    /**
     * Static fields are initialised in text order, so this list must stay below the five Def
     * fields or it would hold nulls. Its order is delete, get, list, patch, update.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
        __deleteDef,
        __getDef,
        __listDef,
        __patchDef,
        __updateDef);
}
