/*
 * Describes the five remote operations on VPC load balancer application profiles: delete, get,
 * list, patch and update. For each one it sets up an input StructType of named fields, an output
 * Type, and an OperationDef. The OperationDef binds the operation to an HTTP verb and URL template
 * and maps URL placeholders, query parameters and the request body onto those input fields. Every
 * value is a public static final built once in static blocks, which run in textual order. The last
 * field gathers the five OperationDefs into one list.
 */
package com.vmware.nsx_policy.orgs.projects.vpcs;

import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.DynamicStructType;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.bindings.type.VoidType;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.HasFieldsOfValidator;
import com.vmware.vapi.internal.bindings.OperationDef;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Operation definitions for the VPC load balancer application profile API.
 */
public class VpcLbAppProfilesDefinitions {

    /**
     * Delete input: the four path ids plus the optional force flag.
     */
    public static final StructType __deleteInput;

    /**
     * Delete returns nothing, hence VoidType.
     */
    public static final Type __deleteOutput;

    public static final OperationDef __deleteDef;
    static {
        __deleteInput = __deleteInputInit();
        __deleteOutput = new VoidType();
        __deleteDef = __deleteDefInit();
    }


    private static StructType __deleteInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("org_id", new StringType());
        fields.put("project_id", new StringType());
        fields.put("vpc_id", new StringType());
        fields.put("vpc_lb_app_profile_id", new StringType());
        // force is wrapped in OptionalType, so a caller may leave it unset, while the four ids are
        // plain required strings.
        fields.put("force", new OptionalType(new BooleanType()));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }


    private static OperationDef __deleteDefInit() {
        // Both media-type arguments are application/json; the URL template's braces are the
        // placeholders registered just below.
        OperationDef operationDef = new OperationDef("delete", "/policy/api/v1/orgs/{org-id}/projects/{project-id}/vpcs/{vpc-id}/vpc-lb-app-profiles/{vpc-lb-app-profile-id}", "DELETE", "application/json", "application/json", true);
        // Each registration maps a hyphenated URL placeholder to an underscored input field; with
        // org_id "o1", project_id "p1", vpc_id "v1" and vpc_lb_app_profile_id "a1", the path
        // becomes /policy/api/v1/orgs/o1/projects/p1/vpcs/v1/vpc-lb-app-profiles/a1.
        operationDef.registerPathVariable("org-id", "org_id");
        operationDef.registerPathVariable("project-id", "project_id");
        operationDef.registerPathVariable("vpc-id", "vpc_id");
        operationDef.registerPathVariable("vpc-lb-app-profile-id", "vpc_lb_app_profile_id");
        // force travels as a request parameter, not in the path.
        operationDef.registerRequestParam("force", "force");
        return operationDef;
    }


    public static final StructType __getInput;

    public static final Type __getOutput;

    public static final OperationDef __getDef;
    static {
        __getInput = __getInputInit();
        // Get returns a DynamicStructType, not a fixed struct, and a HasFieldsOfValidator bound to
        // LBAppProfile_2 constrains it.
        __getOutput = new DynamicStructType(Arrays.<ConstraintValidator>asList(new HasFieldsOfValidator(new TypeReference<StructType>() {
            @Override()
            public StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.LBAppProfile_2;
            }
        })));
        __getDef = __getDefInit();
    }


    /**
     * Get needs only the four path ids and has no optional fields.
     */
    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("org_id", new StringType());
        fields.put("project_id", new StringType());
        fields.put("vpc_id", new StringType());
        fields.put("vpc_lb_app_profile_id", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }


    /**
     * Same URL template as delete, but with the GET verb and no request parameters.
     */
    private static OperationDef __getDefInit() {
        OperationDef operationDef = new OperationDef("get", "/policy/api/v1/orgs/{org-id}/projects/{project-id}/vpcs/{vpc-id}/vpc-lb-app-profiles/{vpc-lb-app-profile-id}", "GET", "application/json", "application/json", true);
        operationDef.registerPathVariable("org-id", "org_id");
        operationDef.registerPathVariable("project-id", "project_id");
        operationDef.registerPathVariable("vpc-id", "vpc_id");
        operationDef.registerPathVariable("vpc-lb-app-profile-id", "vpc_lb_app_profile_id");
        return operationDef;
    }


    public static final StructType __listInput;

    public static final Type __listOutput;

    public static final OperationDef __listDef;
    static {
        __listInput = __listInputInit();
        // Unlike get and update, list output is a TypeReference that resolves to
        // LBAppProfileListResult_2.
        __listOutput = new TypeReference<StructType>() {
            @Override()
            public StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.LBAppProfileListResult_2;
            }
        };
        __listDef = __listDefInit();
    }


    /**
     * List has no profile id: the three parent ids come first, followed by six optional paging,
     * sorting and filtering fields.
     */
    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("org_id", new StringType());
        fields.put("project_id", new StringType());
        fields.put("vpc_id", new StringType());
        fields.put("cursor", new OptionalType(new StringType()));
        fields.put("include_mark_for_delete_objects", new OptionalType(new BooleanType()));
        fields.put("included_fields", new OptionalType(new StringType()));
        // page_size is typed as IntegerType in the input struct.
        fields.put("page_size", new OptionalType(new IntegerType()));
        fields.put("sort_ascending", new OptionalType(new BooleanType()));
        fields.put("sort_by", new OptionalType(new StringType()));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }


    private static OperationDef __listDefInit() {
        // The list URL ends at the collection segment, without a profile-id placeholder.
        OperationDef operationDef = new OperationDef("list", "/policy/api/v1/orgs/{org-id}/projects/{project-id}/vpcs/{vpc-id}/vpc-lb-app-profiles", "GET", "application/json", "application/json", true);
        operationDef.registerPathVariable("org-id", "org_id");
        operationDef.registerPathVariable("project-id", "project_id");
        operationDef.registerPathVariable("vpc-id", "vpc_id");
        // Each of the six optional fields is sent as a query parameter under the same name as its
        // field.
        operationDef.registerRequestParam("cursor", "cursor");
        operationDef.registerRequestParam("include_mark_for_delete_objects", "include_mark_for_delete_objects");
        operationDef.registerRequestParam("included_fields", "included_fields");
        operationDef.registerRequestParam("page_size", "page_size");
        operationDef.registerRequestParam("sort_ascending", "sort_ascending");
        operationDef.registerRequestParam("sort_by", "sort_by");
        return operationDef;
    }


    public static final StructType __patchInput;

    public static final Type __patchOutput;

    public static final OperationDef __patchDef;
    static {
        __patchInput = __patchInputInit();
        __patchOutput = new VoidType();
        __patchDef = __patchDefInit();
    }


    /**
     * Patch input adds lb_app_profile, a dynamic struct held to LBAppProfile_2 by the same
     * validator form used for the get output.
     */
    private static StructType __patchInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("org_id", new StringType());
        fields.put("project_id", new StringType());
        fields.put("vpc_id", new StringType());
        fields.put("vpc_lb_app_profile_id", new StringType());
        fields.put("lb_app_profile", new DynamicStructType(Arrays.<ConstraintValidator>asList(new HasFieldsOfValidator(new TypeReference<StructType>() {
            @Override()
            public StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.LBAppProfile_2;
            }
        }))));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }


    private static OperationDef __patchDefInit() {
        // PATCH shares its URL template with get, delete and update.
        OperationDef operationDef = new OperationDef("patch", "/policy/api/v1/orgs/{org-id}/projects/{project-id}/vpcs/{vpc-id}/vpc-lb-app-profiles/{vpc-lb-app-profile-id}", "PATCH", "application/json", "application/json", true);
        operationDef.registerPathVariable("org-id", "org_id");
        operationDef.registerPathVariable("project-id", "project_id");
        operationDef.registerPathVariable("vpc-id", "vpc_id");
        operationDef.registerPathVariable("vpc-lb-app-profile-id", "vpc_lb_app_profile_id");
        // The lb_app_profile field becomes the request body rather than a path or query value.
        operationDef.registerRequestBody("lb_app_profile");
        return operationDef;
    }


    public static final StructType __updateInput;

    public static final Type __updateOutput;

    public static final OperationDef __updateDef;
    static {
        __updateInput = __updateInputInit();
        // Update returns the profile as a dynamic struct, while patch returns VoidType; apart from
        // that and the verb, the two operations are set up the same way.
        __updateOutput = new DynamicStructType(Arrays.<ConstraintValidator>asList(new HasFieldsOfValidator(new TypeReference<StructType>() {
            @Override()
            public StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.LBAppProfile_2;
            }
        })));
        __updateDef = __updateDefInit();
    }


    /**
     * Update takes the same input fields as patch, including the validated lb_app_profile body.
     */
    private static StructType __updateInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("org_id", new StringType());
        fields.put("project_id", new StringType());
        fields.put("vpc_id", new StringType());
        fields.put("vpc_lb_app_profile_id", new StringType());
        fields.put("lb_app_profile", new DynamicStructType(Arrays.<ConstraintValidator>asList(new HasFieldsOfValidator(new TypeReference<StructType>() {
            @Override()
            public StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.LBAppProfile_2;
            }
        }))));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }


    private static OperationDef __updateDefInit() {
        // PUT on the single-profile URL, with lb_app_profile as the body.
        OperationDef operationDef = new OperationDef("update", "/policy/api/v1/orgs/{org-id}/projects/{project-id}/vpcs/{vpc-id}/vpc-lb-app-profiles/{vpc-lb-app-profile-id}", "PUT", "application/json", "application/json", true);
        operationDef.registerPathVariable("org-id", "org_id");
        operationDef.registerPathVariable("project-id", "project_id");
        operationDef.registerPathVariable("vpc-id", "vpc_id");
        operationDef.registerPathVariable("vpc-lb-app-profile-id", "vpc_lb_app_profile_id");
        operationDef.registerRequestBody("lb_app_profile");
        return operationDef;
    }


    /**
     * This initializer must stay after every static block above, because static initializers run
     * in textual order and an earlier position would put nulls into the list.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(__deleteDef, __getDef, __listDef, __patchDef, __updateDef);

}
