/*
 * Describes the five VPC group operations for the bindings runtime: for each one an input struct
 * schema, an output type and an OperationDef that maps input fields onto the URL template, query
 * string or request body. Static fields initialize in source order, so each input and output is
 * built before the definition that follows it, and __operationDefs comes last so that it gathers
 * all five non-null definitions. Delete, get, patch and update share one URL with a {group-id}
 * segment and differ in HTTP verb and body, while list drops that segment and sends its optional
 * filters as query parameters.
 */
package com.vmware.nsx_policy.orgs.projects.vpcs;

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

public class GroupsDefinitions {

    /**
     * Delete, get, patch and update all need the same four required id fields; patch and update
     * add a "group" field for the body.
     */
    public static final StructType __deleteInput = __deleteInputInit();

    /**
     * VoidType output matches the Void result of the delete and patch invocations in the Groups
     * interface.
     */
    public static final Type __deleteOutput = new VoidType();

    public static final OperationDef __deleteDef = __deleteDefInit();

    public static final StructType __getInput = __getInputInit();

    /**
     * Resolved lazily, so the model's group definition is only read when the runtime asks for it,
     * not when this class loads.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.group;
        }
    };

    public static final OperationDef __getDef = __getDefInit();

    public static final StructType __listInput = __listInputInit();

    /**
     * The list result type differs from get and update, which both resolve to the single group
     * definition.
     */
    public static final Type __listOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.groupListResult;
        }
    };

    public static final OperationDef __listDef = __listDefInit();

    public static final StructType __patchInput = __patchInputInit();

    /**
     * Patch returns no body, while update below resolves to the group definition, though both send
     * the same input.
     */
    public static final Type __patchOutput = new VoidType();

    public static final OperationDef __patchDef = __patchDefInit();

    public static final StructType __updateInput = __updateInputInit();

    public static final Type __updateOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.group;
        }
    };

    public static final OperationDef __updateDef = __updateDefInit();

    private static StructType __deleteInputInit() {
        // Stays null, so no cross-field constraints are attached to this input.
        List<ConstraintValidator> __validatorList = null;
        Map<String, Type> __fieldNameToTypeMap = new HashMap<String, Type>();
        __fieldNameToTypeMap.put("org_id", new StringType());
        __fieldNameToTypeMap.put("project_id", new StringType());
        __fieldNameToTypeMap.put("vpc_id", new StringType());
        __fieldNameToTypeMap.put("group_id", new StringType());
        return new StructType("operation-input", __fieldNameToTypeMap, StructValue.class, __validatorList, false, null, null, null, null);
    }

    private static OperationDef __deleteDefInit() {
        // With vpc_id "v1" and group_id "g1", the path ends in /vpcs/v1/groups/g1; each dashed
        // name registered below must match a placeholder in this template.
        OperationDef operationDef = new OperationDef("delete", "/policy/api/v1/orgs/{org-id}/projects/{project-id}/vpcs/{vpc-id}/groups/{group-id}", "DELETE", "application/json", "application/json", true);
        operationDef.registerPathVariable("org-id", "org_id");
        operationDef.registerPathVariable("project-id", "project_id");
        operationDef.registerPathVariable("vpc-id", "vpc_id");
        operationDef.registerPathVariable("group-id", "group_id");
        return operationDef;
    }

    /**
     * Builds the same four required fields as the delete input; the two maps are built separately,
     * and this one is read only by the get definition.
     */
    private static StructType __getInputInit() {
        List<ConstraintValidator> __validatorList = null;
        Map<String, Type> __fieldNameToTypeMap = new HashMap<String, Type>();
        __fieldNameToTypeMap.put("org_id", new StringType());
        __fieldNameToTypeMap.put("project_id", new StringType());
        __fieldNameToTypeMap.put("vpc_id", new StringType());
        __fieldNameToTypeMap.put("group_id", new StringType());
        return new StructType("operation-input", __fieldNameToTypeMap, StructValue.class, __validatorList, false, null, null, null, null);
    }

    private static OperationDef __getDefInit() {
        // Same template as delete, but with GET; the verb alone separates the two calls here.
        OperationDef operationDef = new OperationDef("get", "/policy/api/v1/orgs/{org-id}/projects/{project-id}/vpcs/{vpc-id}/groups/{group-id}", "GET", "application/json", "application/json", true);
        operationDef.registerPathVariable("org-id", "org_id");
        operationDef.registerPathVariable("project-id", "project_id");
        operationDef.registerPathVariable("vpc-id", "vpc_id");
        operationDef.registerPathVariable("group-id", "group_id");
        return operationDef;
    }

    private static StructType __listInputInit() {
        List<ConstraintValidator> __validatorList = null;
        Map<String, Type> __fieldNameToTypeMap = new HashMap<String, Type>();
        __fieldNameToTypeMap.put("org_id", new StringType());
        __fieldNameToTypeMap.put("project_id", new StringType());
        __fieldNameToTypeMap.put("vpc_id", new StringType());
        // Everything from cursor on is OptionalType, so a list call may send only the three path
        // ids.
        __fieldNameToTypeMap.put("cursor", new OptionalType(new StringType()));
        __fieldNameToTypeMap.put("include_mark_for_delete_objects", new OptionalType(new BooleanType()));
        __fieldNameToTypeMap.put("included_fields", new OptionalType(new StringType()));
        __fieldNameToTypeMap.put("member_types", new OptionalType(new StringType()));
        // Declared as IntegerType, while the pageSize setter in the Groups interface takes a Long.
        __fieldNameToTypeMap.put("page_size", new OptionalType(new IntegerType()));
        __fieldNameToTypeMap.put("sort_ascending", new OptionalType(new BooleanType()));
        __fieldNameToTypeMap.put("sort_by", new OptionalType(new StringType()));
        return new StructType("operation-input", __fieldNameToTypeMap, StructValue.class, __validatorList, false, null, null, null, null);
    }

    private static OperationDef __listDefInit() {
        // No {group-id} segment: list works on the whole groups collection of one VPC, so no
        // group_id field is declared.
        OperationDef operationDef = new OperationDef("list", "/policy/api/v1/orgs/{org-id}/projects/{project-id}/vpcs/{vpc-id}/groups", "GET", "application/json", "application/json", true);
        operationDef.registerPathVariable("org-id", "org_id");
        operationDef.registerPathVariable("project-id", "project_id");
        operationDef.registerPathVariable("vpc-id", "vpc_id");
        // Each optional field is registered under the same name as the query parameter, so
        // renaming a field means changing both the input map and this mapping.
        operationDef.registerRequestParam("cursor", "cursor");
        operationDef.registerRequestParam("include_mark_for_delete_objects", "include_mark_for_delete_objects");
        operationDef.registerRequestParam("included_fields", "included_fields");
        operationDef.registerRequestParam("member_types", "member_types");
        operationDef.registerRequestParam("page_size", "page_size");
        operationDef.registerRequestParam("sort_ascending", "sort_ascending");
        operationDef.registerRequestParam("sort_by", "sort_by");
        return operationDef;
    }

    private static StructType __patchInputInit() {
        List<ConstraintValidator> __validatorList = null;
        Map<String, Type> __fieldNameToTypeMap = new HashMap<String, Type>();
        __fieldNameToTypeMap.put("org_id", new StringType());
        __fieldNameToTypeMap.put("project_id", new StringType());
        __fieldNameToTypeMap.put("vpc_id", new StringType());
        __fieldNameToTypeMap.put("group_id", new StringType());
        // The body field is a lazy TypeReference to the group model, so its schema is fetched only
        // when the runtime resolves it.
        __fieldNameToTypeMap.put("group", new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.group;
            }
        });
        return new StructType("operation-input", __fieldNameToTypeMap, StructValue.class, __validatorList, false, null, null, null, null);
    }

    private static OperationDef __patchDefInit() {
        // PATCH uses the same template and body as update below; only the verb and the declared
        // output type differ.
        OperationDef operationDef = new OperationDef("patch", "/policy/api/v1/orgs/{org-id}/projects/{project-id}/vpcs/{vpc-id}/groups/{group-id}", "PATCH", "application/json", "application/json", true);
        operationDef.registerPathVariable("org-id", "org_id");
        operationDef.registerPathVariable("project-id", "project_id");
        operationDef.registerPathVariable("vpc-id", "vpc_id");
        operationDef.registerPathVariable("group-id", "group_id");
        // Sends the "group" input field as the JSON request body instead of as a path or query
        // value.
        operationDef.registerRequestBody("group");
        return operationDef;
    }

    private static StructType __updateInputInit() {
        List<ConstraintValidator> __validatorList = null;
        Map<String, Type> __fieldNameToTypeMap = new HashMap<String, Type>();
        __fieldNameToTypeMap.put("org_id", new StringType());
        __fieldNameToTypeMap.put("project_id", new StringType());
        __fieldNameToTypeMap.put("vpc_id", new StringType());
        __fieldNameToTypeMap.put("group_id", new StringType());
        __fieldNameToTypeMap.put("group", new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.group;
            }
        });
        return new StructType("operation-input", __fieldNameToTypeMap, StructValue.class, __validatorList, false, null, null, null, null);
    }

    private static OperationDef __updateDefInit() {
        // PUT on the same path; its output is the group definition, unlike the void output of
        // patch.
        OperationDef operationDef = new OperationDef("update", "/policy/api/v1/orgs/{org-id}/projects/{project-id}/vpcs/{vpc-id}/groups/{group-id}", "PUT", "application/json", "application/json", true);
        operationDef.registerPathVariable("org-id", "org_id");
        operationDef.registerPathVariable("project-id", "project_id");
        operationDef.registerPathVariable("vpc-id", "vpc_id");
        operationDef.registerPathVariable("group-id", "group_id");
        operationDef.registerRequestBody("group");
        return operationDef;
    }

    /**
     * Must stay below every definition it lists: a static field read before its initializer runs
     * is still null, and Arrays.asList would keep that null.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
        __deleteDef,
        __getDef,
        __listDef,
        __patchDef,
        __updateDef
    );
}
