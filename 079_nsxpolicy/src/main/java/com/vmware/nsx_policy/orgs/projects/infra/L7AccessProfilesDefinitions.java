/*
 * Describes the five REST operations on L7 access profiles within an org and project as binding
 * metadata: delete, get, list, patch and update. For each operation, a private init method builds
 * an input StructType that names every field. Each also has an output type and an OperationDef
 * that ties the HTTP method and URL template to those fields. The fields are linked through path
 * variables, query parameters and, for patch and update, a request body. Everything is built once
 * into static finals when the class loads, and __operationDefs gathers the five definitions at the
 * end.
 */
package com.vmware.nsx_policy.orgs.projects.infra;

import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.internal.bindings.OperationDef;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class L7AccessProfilesDefinitions {

    /**
     * The delete input has three plain, non-optional string identifiers and one boolean override
     * wrapped in OptionalType, so a caller may leave override unset.
     */
    private static StructType __deleteInputInit() {
        // A null validator list means the struct carries no cross-field constraint checks.
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("org_id", new com.vmware.vapi.bindings.type.StringType());
        fields.put("project_id", new com.vmware.vapi.bindings.type.StringType());
        fields.put("l7_access_profile_id", new com.vmware.vapi.bindings.type.StringType());
        fields.put("override", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.BooleanType()));
        // Every input struct in this class uses the name "operation-input" and binds to the
        // generic StructValue class rather than a generated one.
        return new com.vmware.vapi.bindings.type.StructType("operation-input", fields, com.vmware.vapi.data.StructValue.class, validators, false, null, null, null, null);
    }

    public static final StructType __deleteInput = __deleteInputInit();

    /**
     * VoidType marks that a delete returns no payload.
     */
    public static final Type __deleteOutput = new com.vmware.vapi.bindings.type.VoidType();

    private static OperationDef __deleteDefInit() {
        // The braced placeholders use hyphens while the input fields use underscores, so each
        // placeholder is linked to its field explicitly below.
        OperationDef operationDef = new OperationDef("delete", "/policy/api/v1/orgs/{org-id}/projects/{project-id}/infra/l7-access-profiles/{l7-access-profile-id}", "DELETE", "application/json", "application/json", true);
        // registerPathVariable takes the template placeholder first and the input field second.
        // For example, org_id "o1", project_id "p1" and l7_access_profile_id "a" fill the template
        // to /policy/api/v1/orgs/o1/projects/p1/infra/l7-access-profiles/a.
        operationDef.registerPathVariable("org-id", "org_id");
        operationDef.registerPathVariable("project-id", "project_id");
        operationDef.registerPathVariable("l7-access-profile-id", "l7_access_profile_id");
        // override has no placeholder in the template, so it is registered as a request parameter
        // under the same name as its field.
        operationDef.registerRequestParam("override", "override");
        return operationDef;
    }

    public static final OperationDef __deleteDef = __deleteDefInit();

    /**
     * get needs only the three identifiers and has no optional inputs.
     */
    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("org_id", new com.vmware.vapi.bindings.type.StringType());
        fields.put("project_id", new com.vmware.vapi.bindings.type.StringType());
        fields.put("l7_access_profile_id", new com.vmware.vapi.bindings.type.StringType());
        return new com.vmware.vapi.bindings.type.StructType("operation-input", fields, com.vmware.vapi.data.StructValue.class, validators, false, null, null, null, null);
    }

    public static final StructType __getInput = __getInputInit();

    /**
     * The output is a TypeReference, so StructDefinitions.l7AccessProfile is read only when
     * resolve() is called, not while this class is being initialized.
     */
    public static final Type __getOutput = new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        @Override
        public com.vmware.vapi.bindings.type.StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.l7AccessProfile;
        }};

    private static OperationDef __getDefInit() {
        // get uses the same template as delete but registers no request parameters, so only the
        // three path variables are mapped.
        OperationDef operationDef = new OperationDef("get", "/policy/api/v1/orgs/{org-id}/projects/{project-id}/infra/l7-access-profiles/{l7-access-profile-id}", "GET", "application/json", "application/json", true);
        operationDef.registerPathVariable("org-id", "org_id");
        operationDef.registerPathVariable("project-id", "project_id");
        operationDef.registerPathVariable("l7-access-profile-id", "l7_access_profile_id");
        return operationDef;
    }

    public static final OperationDef __getDef = __getDefInit();

    /**
     * list has no profile id because it addresses the whole collection. Every paging, filtering
     * and sorting option is optional, and page_size is the only integer among them.
     */
    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("org_id", new com.vmware.vapi.bindings.type.StringType());
        fields.put("project_id", new com.vmware.vapi.bindings.type.StringType());
        fields.put("cursor", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fields.put("has_unsupported_app_ids", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.BooleanType()));
        fields.put("include_entry_count", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.BooleanType()));
        fields.put("include_mark_for_delete_objects", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.BooleanType()));
        fields.put("included_fields", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fields.put("page_size", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
        fields.put("sort_ascending", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.BooleanType()));
        fields.put("sort_by", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        return new com.vmware.vapi.bindings.type.StructType("operation-input", fields, com.vmware.vapi.data.StructValue.class, validators, false, null, null, null, null);
    }

    public static final StructType __listInput = __listInputInit();

    /**
     * list returns the list-result struct rather than a single profile, and it is deferred through
     * resolve() in the same way.
     */
    public static final Type __listOutput = new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        @Override
        public com.vmware.vapi.bindings.type.StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.l7AccessProfileListResult;
        }};

    private static OperationDef __listDefInit() {
        // This template stops at the collection path and has no {l7-access-profile-id}
        // placeholder.
        OperationDef operationDef = new OperationDef("list", "/policy/api/v1/orgs/{org-id}/projects/{project-id}/infra/l7-access-profiles", "GET", "application/json", "application/json", true);
        operationDef.registerPathVariable("org-id", "org_id");
        operationDef.registerPathVariable("project-id", "project_id");
        // Each query name matches its field name. Renaming a field in __listInputInit without
        // renaming it here would leave the parameter pointing at a field the input struct no
        // longer has.
        operationDef.registerRequestParam("cursor", "cursor");
        operationDef.registerRequestParam("has_unsupported_app_ids", "has_unsupported_app_ids");
        operationDef.registerRequestParam("include_entry_count", "include_entry_count");
        operationDef.registerRequestParam("include_mark_for_delete_objects", "include_mark_for_delete_objects");
        operationDef.registerRequestParam("included_fields", "included_fields");
        operationDef.registerRequestParam("page_size", "page_size");
        operationDef.registerRequestParam("sort_ascending", "sort_ascending");
        operationDef.registerRequestParam("sort_by", "sort_by");
        return operationDef;
    }

    public static final OperationDef __listDef = __listDefInit();

    private static StructType __patchInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("org_id", new com.vmware.vapi.bindings.type.StringType());
        fields.put("project_id", new com.vmware.vapi.bindings.type.StringType());
        fields.put("l7_access_profile_id", new com.vmware.vapi.bindings.type.StringType());
        // The body field is a deferred reference to the same model struct that get returns.
        fields.put("l7_access_profile", new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
            @Override
            public com.vmware.vapi.bindings.type.StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.l7AccessProfile;
            }}); 
        // override is optional here as it is in delete.
        fields.put("override", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.BooleanType()));
        return new com.vmware.vapi.bindings.type.StructType("operation-input", fields, com.vmware.vapi.data.StructValue.class, validators, false, null, null, null, null);
    }

    public static final StructType __patchInput = __patchInputInit();

    /**
     * patch answers with the same profile struct it accepts.
     */
    public static final Type __patchOutput = new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        @Override
        public com.vmware.vapi.bindings.type.StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.l7AccessProfile;
        }};

    private static OperationDef __patchDefInit() {
        OperationDef operationDef = new OperationDef("patch", "/policy/api/v1/orgs/{org-id}/projects/{project-id}/infra/l7-access-profiles/{l7-access-profile-id}", "PATCH", "application/json", "application/json", true);
        operationDef.registerPathVariable("org-id", "org_id");
        operationDef.registerPathVariable("project-id", "project_id");
        operationDef.registerPathVariable("l7-access-profile-id", "l7_access_profile_id");
        // registerRequestBody names the input field that becomes the request body. The remaining
        // fields are mapped to the URL through the path variables and the request parameter.
        operationDef.registerRequestBody("l7_access_profile");
        operationDef.registerRequestParam("override", "override");
        return operationDef;
    }

    public static final OperationDef __patchDef = __patchDefInit();

    /**
     * The update input has exactly the same fields and types as the patch input.
     */
    private static StructType __updateInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("org_id", new com.vmware.vapi.bindings.type.StringType());
        fields.put("project_id", new com.vmware.vapi.bindings.type.StringType());
        fields.put("l7_access_profile_id", new com.vmware.vapi.bindings.type.StringType());
        fields.put("l7_access_profile", new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
            @Override
            public com.vmware.vapi.bindings.type.StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.l7AccessProfile;
            }}); 
        fields.put("override", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.BooleanType()));
        return new com.vmware.vapi.bindings.type.StructType("operation-input", fields, com.vmware.vapi.data.StructValue.class, validators, false, null, null, null, null);
    }

    public static final StructType __updateInput = __updateInputInit();

    /**
     * update returns the profile struct, the same as get and patch.
     */
    public static final Type __updateOutput = new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        @Override
        public com.vmware.vapi.bindings.type.StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.l7AccessProfile;
        }};

    private static OperationDef __updateDefInit() {
        // update differs from patch only in sending PUT instead of PATCH. Its template, path
        // variables, body field and override parameter are all the same.
        OperationDef operationDef = new OperationDef("update", "/policy/api/v1/orgs/{org-id}/projects/{project-id}/infra/l7-access-profiles/{l7-access-profile-id}", "PUT", "application/json", "application/json", true);
        operationDef.registerPathVariable("org-id", "org_id");
        operationDef.registerPathVariable("project-id", "project_id");
        operationDef.registerPathVariable("l7-access-profile-id", "l7_access_profile_id");
        operationDef.registerRequestBody("l7_access_profile");
        operationDef.registerRequestParam("override", "override");
        return operationDef;
    }

    public static final OperationDef __updateDef = __updateDefInit();

    /**
     * Arrays.asList gives a fixed-size list. Because static fields initialize in source order,
     * this declaration must stay after the five definitions, or the list would capture null
     * entries.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
        __deleteDef,
        __getDef,
        __listDef,
        __patchDef,
        __updateDef
    );
}
