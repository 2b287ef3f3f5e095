/*
 * Declares, for each of the five persistence-profile operations, a vAPI input struct type, an
 * output type and an OperationDef that binds the operation to an HTTP method and a URL under
 * /policy/api/v1/orgs. Each input struct names every field the caller supplies. The matching
 * OperationDef says which of those fields fill URL placeholders, which become request parameters
 * and which is sent as the body. Each static field is built once at class initialization by a
 * private init method, and __operationDefs gathers the five definitions into one list. Profile
 * bodies and results are checked against model struct definitions that are looked up lazily
 * through TypeReference.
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

public class VpcLbPersistenceProfilesDefinitions {

    /**
     * Delete input has four required string ids plus a force flag. The flag is wrapped in
     * OptionalType so callers may leave it out.
     */
    private static com.vmware.vapi.bindings.type.StructType __deleteInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("org_id", new StringType()); 
        fields.put("project_id", new StringType()); 
        fields.put("vpc_id", new StringType()); 
        fields.put("vpc_lb_persistence_profile_id", new StringType()); 
        fields.put("force", new OptionalType( 
            new BooleanType()));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null,  null, null, null);
    }

    private static OperationDef __deleteDefInit() {
        // Placeholders in braces use hyphens while struct fields use underscores, and the
        // registerPathVariable calls map one to the other. For example, org_id "o1", project_id
        // "p1", vpc_id "v1" and vpc_lb_persistence_profile_id "x" give DELETE
        // /policy/api/v1/orgs/o1/projects/p1/vpcs/v1/vpc-lb-persistence-profiles/x.
        OperationDef operationDef = new OperationDef("delete", "/policy/api/v1/orgs/{org-id}/projects/{project-id}/vpcs/{vpc-id}/vpc-lb-persistence-profiles/{vpc-lb-persistence-profile-id}","DELETE","application/json","application/json", true);
        operationDef.registerPathVariable("org-id", "org_id");
        operationDef.registerPathVariable("project-id", "project_id");
        operationDef.registerPathVariable("vpc-id", "vpc_id");
        operationDef.registerPathVariable("vpc-lb-persistence-profile-id", "vpc_lb_persistence_profile_id");
        // force has no placeholder in the path, so it travels as a request parameter named force.
        operationDef.registerRequestParam("force", "force");
        return operationDef;
    }

    public static final com.vmware.vapi.bindings.type.StructType __deleteInput = (StructType) __deleteInputInit();
    /**
     * Delete yields no value, matching DeleteInvocation's Invocable<Void>.
     */
    public static final Type __deleteOutput = new VoidType();
    public static final OperationDef __deleteDef = __deleteDefInit();

    /**
     * Get input has only the four path ids, and no request parameters are registered for it.
     */
    private static com.vmware.vapi.bindings.type.StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("org_id", new StringType()); 
        fields.put("project_id", new StringType()); 
        fields.put("vpc_id", new StringType()); 
        fields.put("vpc_lb_persistence_profile_id", new StringType()); 
        return new StructType("operation-input", fields, StructValue.class, validators, false, null,  null, null, null);
    }

    private static OperationDef __getDefInit() {
        OperationDef operationDef = new OperationDef("get", "/policy/api/v1/orgs/{org-id}/projects/{project-id}/vpcs/{vpc-id}/vpc-lb-persistence-profiles/{vpc-lb-persistence-profile-id}","GET","application/json","application/json", true);
        operationDef.registerPathVariable("org-id", "org_id");
        operationDef.registerPathVariable("project-id", "project_id");
        operationDef.registerPathVariable("vpc-id", "vpc_id");
        operationDef.registerPathVariable("vpc-lb-persistence-profile-id", "vpc_lb_persistence_profile_id");
        return operationDef;
    }

    public static final com.vmware.vapi.bindings.type.StructType __getInput = (StructType) __getInputInit();
    /**
     * The result is a dynamic struct that a HasFieldsOfValidator checks against
     * LBPersistenceProfile_2. This matches GetInvocation's generic Structure result, and the
     * TypeReference delays loading the model definition until resolve is called.
     */
    public static final Type __getOutput = 
        new DynamicStructType(Arrays.asList(
            new HasFieldsOfValidator(
                new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.nsx_policy.model.StructDefinitions.LBPersistenceProfile_2;
                    }
                })));
    public static final OperationDef __getDef = __getDefInit();

    /**
     * List input has three path ids plus six optional paging, sorting and field-selection entries,
     * all of which become request parameters.
     */
    private static com.vmware.vapi.bindings.type.StructType __listInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("org_id", new StringType()); 
        fields.put("project_id", new StringType()); 
        fields.put("vpc_id", new StringType()); 
        fields.put("cursor", new OptionalType( 
            new StringType()));
        fields.put("include_mark_for_delete_objects", new OptionalType( 
            new BooleanType()));
        fields.put("included_fields", new OptionalType( 
            new StringType()));
        // page_size is declared as IntegerType, while ListInvocation.pageSize takes a Long.
        fields.put("page_size", new OptionalType( 
            new IntegerType()));
        fields.put("sort_ascending", new OptionalType( 
            new BooleanType()));
        fields.put("sort_by", new OptionalType( 
            new StringType()));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null,  null, null, null);
    }

    private static OperationDef __listDefInit() {
        // List targets the collection URL, which has no profile id, so only three path variables
        // are registered.
        OperationDef operationDef = new OperationDef("list", "/policy/api/v1/orgs/{org-id}/projects/{project-id}/vpcs/{vpc-id}/vpc-lb-persistence-profiles","GET","application/json","application/json", true);
        operationDef.registerPathVariable("org-id", "org_id");
        operationDef.registerPathVariable("project-id", "project_id");
        operationDef.registerPathVariable("vpc-id", "vpc_id");
        // Each wire parameter name equals its struct field name, e.g.
        // include_mark_for_delete_objects.
        operationDef.registerRequestParam("cursor", "cursor");
        operationDef.registerRequestParam("include_mark_for_delete_objects", "include_mark_for_delete_objects");
        operationDef.registerRequestParam("included_fields", "included_fields");
        operationDef.registerRequestParam("page_size", "page_size");
        operationDef.registerRequestParam("sort_ascending", "sort_ascending");
        operationDef.registerRequestParam("sort_by", "sort_by");
        return operationDef;
    }

    public static final com.vmware.vapi.bindings.type.StructType __listInput = (StructType) __listInputInit();
    /**
     * Unlike get, list's output is a fixed struct type, resolved lazily, matching the typed
     * LBPersistenceProfileListResult of ListInvocation.
     */
    public static final Type __listOutput = 
        new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.nsx_policy.model.StructDefinitions.LBPersistenceProfileListResult_2;
                }
            };
    public static final OperationDef __listDef = __listDefInit();

    private static com.vmware.vapi.bindings.type.StructType __patchInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("org_id", new StringType()); 
        fields.put("project_id", new StringType()); 
        fields.put("vpc_id", new StringType()); 
        fields.put("vpc_lb_persistence_profile_id", new StringType()); 
        // The profile is a dynamic struct validated against LBPersistenceProfile_2, so callers
        // pass a generic Structure that the HasFieldsOfValidator checks.
        fields.put("lb_persistence_profile", 
            new DynamicStructType(Arrays.asList(
                new HasFieldsOfValidator(
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.nsx_policy.model.StructDefinitions.LBPersistenceProfile_2;
                        }
                    }))));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null,  null, null, null);
    }

    private static OperationDef __patchDefInit() {
        OperationDef operationDef = new OperationDef("patch", "/policy/api/v1/orgs/{org-id}/projects/{project-id}/vpcs/{vpc-id}/vpc-lb-persistence-profiles/{vpc-lb-persistence-profile-id}","PATCH","application/json","application/json", true);
        operationDef.registerPathVariable("org-id", "org_id");
        operationDef.registerPathVariable("project-id", "project_id");
        operationDef.registerPathVariable("vpc-id", "vpc_id");
        operationDef.registerPathVariable("vpc-lb-persistence-profile-id", "vpc_lb_persistence_profile_id");
        // lb_persistence_profile becomes the request body, and the four id fields fill the path.
        operationDef.registerRequestBody("lb_persistence_profile");
        return operationDef;
    }

    public static final com.vmware.vapi.bindings.type.StructType __patchInput = (StructType) __patchInputInit();
    /**
     * Patch yields no value, matching PatchInvocation's Invocable<Void>.
     */
    public static final Type __patchOutput = new VoidType();
    public static final OperationDef __patchDef = __patchDefInit();

    /**
     * Update takes the same fields as patch. It differs in using PUT instead of PATCH and in
     * returning a profile struct.
     */
    private static com.vmware.vapi.bindings.type.StructType __updateInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("org_id", new StringType()); 
        fields.put("project_id", new StringType()); 
        fields.put("vpc_id", new StringType()); 
        fields.put("vpc_lb_persistence_profile_id", new StringType()); 
        fields.put("lb_persistence_profile", 
            new DynamicStructType(Arrays.asList(
                new HasFieldsOfValidator(
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.nsx_policy.model.StructDefinitions.LBPersistenceProfile_2;
                        }
                    }))));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null,  null, null, null);
    }

    private static OperationDef __updateDefInit() {
        OperationDef operationDef = new OperationDef("update", "/policy/api/v1/orgs/{org-id}/projects/{project-id}/vpcs/{vpc-id}/vpc-lb-persistence-profiles/{vpc-lb-persistence-profile-id}","PUT","application/json","application/json", true);
        operationDef.registerPathVariable("org-id", "org_id");
        operationDef.registerPathVariable("project-id", "project_id");
        operationDef.registerPathVariable("vpc-id", "vpc_id");
        operationDef.registerPathVariable("vpc-lb-persistence-profile-id", "vpc_lb_persistence_profile_id");
        operationDef.registerRequestBody("lb_persistence_profile");
        return operationDef;
    }

    public static final com.vmware.vapi.bindings.type.StructType __updateInput = (StructType) __updateInputInit();
    /**
     * Update's output uses the same dynamic profile type as get's output.
     */
    public static final Type __updateOutput = 
        new DynamicStructType(Arrays.asList(
            new HasFieldsOfValidator(
                new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.nsx_policy.model.StructDefinitions.LBPersistenceProfile_2;
                    }
                })));
    public static final OperationDef __updateDef = __updateDefInit();

    /**
     * This must stay after the five ...Def fields, because static initializers run in textual
     * order and placing the list earlier would fill it with nulls.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
        __deleteDef,
        __getDef,
        __listDef,
        __patchDef,
        __updateDef
    );
}
