/*
 * Holds static metadata for the three path_expressions operations: create, delete and patch. For
 * each one it defines an input StructType listing the wire field names and their types, a void
 * output type, and an OperationDef. The OperationDef binds the operation to an HTTP verb and a URL
 * template and says where each input field goes: into a path segment, the request body or a query
 * parameter. All three operations share one URL and differ only in verb and payload.
 * PathExpressionsStub takes its input and output types from here.
 */
package com.vmware.nsx_policy.orgs.projects.infra.domains.groups;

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
 * Metadata for methods in the service interface defined at
 * <code>com.vmware.nsx_policy.orgs.projects.infra.domains.groups.path_expressions</code>
 * The complex structs are declared lazily using a reference to enable initialization of static fields without any
 * explicit order
 * The structures are used in the operation signatures directly or via 
 * <code>DataValue<code> objects in the struct definitions.
 */
public class PathExpressionsDefinitions {

    // Input structure definitions

    public static final StructType __createInput = __createInputInit();

    /**
     * The create input has five string ids, the group_member_list struct and the action string;
     * these keys must be spelled exactly as the names the stub passes to addStructField.
     */
    private static StructType __createInputInit() {
        // No cross-field constraint validators are declared for this input.
        List<ConstraintValidator> attrValidationList = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("org_id",
            new StringType());
        fields.put("project_id",
            new StringType());
        fields.put("domain_id",
            new StringType());
        fields.put("group_id",
            new StringType());
        fields.put("expression_id",
            new StringType());
        // The nested type is a TypeReference whose resolve returns the model's groupMemberList
        // definition, so building this map does not read that static field yet.
        fields.put("group_member_list",
            new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.nsx_policy.model.StructDefinitions.groupMemberList;
                }
            });
        fields.put("action",
            new StringType());
        // All three inputs use the struct name "operation-input" and map to the generic
        // StructValue class rather than a typed binding class.
        return new StructType("operation-input",
            fields,
            StructValue.class,
            attrValidationList,
            false,
            null,
            null,
            null,
            null);
    }

    // Output structure definitions

    public static final Type __createOutput =  new VoidType();

    /**
     * Static fields are initialised in textual order, so __createDef is set before __operationDefs
     * at the bottom collects it.
     */
    public static final OperationDef __createDef = __createDefInit();

    private static OperationDef __createDefInit() {
        // Binds create to POST on a URL with five placeholders, each filled by one
        // registerPathVariable call below, with JSON content types for request and response.
        OperationDef operationDef = new OperationDef("create",
            "/policy/api/v1/orgs/{org-id}/projects/{project-id}/infra/domains/{domain-id}/groups/{group-id}/path-expressions/{expression-id}",
            "POST",
            "application/json",
            "application/json",
            true);
        // Maps a hyphenated URL placeholder to an underscore input field; for example, org_id =
        // "o1" fills {org-id} to give /policy/api/v1/orgs/o1/...
        operationDef.registerPathVariable("org-id", "org_id");
        operationDef.registerPathVariable("project-id", "project_id");
        operationDef.registerPathVariable("domain-id", "domain_id");
        operationDef.registerPathVariable("group-id", "group_id");
        operationDef.registerPathVariable("expression-id", "expression_id");
        // The whole group_member_list value becomes the request body; every other create field
        // goes to the path or the query string.
        operationDef.registerRequestBody("group_member_list");
        // The action input field is sent as a query parameter that is also named action.
        operationDef.registerRequestParam("action",
            "action");
        return operationDef;
    }

    // Input structure definitions

    public static final StructType __deleteInput = __deleteInputInit();

    /**
     * Delete takes only the five ids, and all of them are path variables, so it has neither a body
     * nor query parameters.
     */
    private static StructType __deleteInputInit() {
        List<ConstraintValidator> attrValidationList = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("org_id",
            new StringType());
        fields.put("project_id",
            new StringType());
        fields.put("domain_id",
            new StringType());
        fields.put("group_id",
            new StringType());
        fields.put("expression_id",
            new StringType());
        return new StructType("operation-input",
            fields,
            StructValue.class,
            attrValidationList,
            false,
            null,
            null,
            null,
            null);
    }

    // Output structure definitions

    public static final Type __deleteOutput =  new VoidType();

    public static final OperationDef __deleteDef = __deleteDefInit();

    private static OperationDef __deleteDefInit() {
        // Uses the same URL as create with the DELETE verb.
        OperationDef operationDef = new OperationDef("delete",
            "/policy/api/v1/orgs/{org-id}/projects/{project-id}/infra/domains/{domain-id}/groups/{group-id}/path-expressions/{expression-id}",
            "DELETE",
            "application/json",
            "application/json",
            true);
        operationDef.registerPathVariable("org-id", "org_id");
        operationDef.registerPathVariable("project-id", "project_id");
        operationDef.registerPathVariable("domain-id", "domain_id");
        operationDef.registerPathVariable("group-id", "group_id");
        operationDef.registerPathVariable("expression-id", "expression_id");
        return operationDef;
    }

    // Input structure definitions

    public static final StructType __patchInput = __patchInputInit();

    /**
     * Patch takes the same five ids as create, but a single path_expression struct in place of
     * group_member_list and action.
     */
    private static StructType __patchInputInit() {
        List<ConstraintValidator> attrValidationList = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("org_id",
            new StringType());
        fields.put("project_id",
            new StringType());
        fields.put("domain_id",
            new StringType());
        fields.put("group_id",
            new StringType());
        fields.put("expression_id",
            new StringType());
        fields.put("path_expression",
            new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.nsx_policy.model.StructDefinitions.pathExpression;
                }
            });
        return new StructType("operation-input",
            fields,
            StructValue.class,
            attrValidationList,
            false,
            null,
            null,
            null,
            null);
    }

    // Output structure definitions

    public static final Type __patchOutput =  new VoidType();

    public static final OperationDef __patchDef = __patchDefInit();

    private static OperationDef __patchDefInit() {
        // Uses PATCH on the same URL; the path_expression field, registered below, becomes the
        // body.
        OperationDef operationDef = new OperationDef("patch",
            "/policy/api/v1/orgs/{org-id}/projects/{project-id}/infra/domains/{domain-id}/groups/{group-id}/path-expressions/{expression-id}",
            "PATCH",
            "application/json",
            "application/json",
            true);
        operationDef.registerPathVariable("org-id", "org_id");
        operationDef.registerPathVariable("project-id", "project_id");
        operationDef.registerPathVariable("domain-id", "domain_id");
        operationDef.registerPathVariable("group-id", "group_id");
        operationDef.registerPathVariable("expression-id", "expression_id");
        operationDef.registerRequestBody("path_expression");
        return operationDef;
    }

    // Metadata list
    public static final List<OperationDef> __operationDefs = Arrays.asList(
        __createDef,
        __deleteDef,
        __patchDef
    );
}
