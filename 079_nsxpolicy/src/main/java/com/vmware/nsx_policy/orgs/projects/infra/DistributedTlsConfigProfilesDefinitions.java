/*
 * Builds, once when the class loads, the vAPI binding metadata for five REST operations on
 * distributed TLS config profiles under an org and a project: delete, get, list, patch and update.
 * For each operation there is an input struct type naming its parameters, an output type, and an
 * OperationDef that maps those parameters onto URL path variables, query parameters or a request
 * body. The first static block fills the per-operation fields through the private init methods.
 * The second static block, which Java runs after the first because it appears later in the text,
 * gathers the five definitions into __operationDefs.
 */
package com.vmware.nsx_policy.orgs.projects.infra;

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
 * Holds only static, final descriptors that are assigned during class initialization, so every
 * field below is populated before any other code can read it.
 */
public class DistributedTlsConfigProfilesDefinitions {

    /**
     * Input shape for delete, holding the three string identifiers that address one profile.
     */
    public static final StructType __deleteInput;

    /**
     * Result type for delete, which is set to VoidType, so no response value is described.
     */
    public static final Type __deleteOutput;

    /**
     * Route metadata for delete, which ties the input fields to the DELETE URL template.
     */
    public static final OperationDef __deleteDef;

    public static final StructType __getInput;

    public static final Type __getOutput;

    public static final OperationDef __getDef;

    /**
     * Input shape for list, holding the org and project ids plus six optional paging, sorting and
     * filtering fields.
     */
    public static final StructType __listInput;

    public static final Type __listOutput;

    public static final OperationDef __listDef;

    public static final StructType __patchInput;

    public static final Type __patchOutput;

    public static final OperationDef __patchDef;

    public static final StructType __updateInput;

    public static final Type __updateOutput;

    public static final OperationDef __updateDef;

    // List of all operation definitions
    public static final List<OperationDef> __operationDefs;

    static {
        __deleteInput = __deleteInputInit();
        // Patch also uses VoidType as its result type, while update describes a returned profile.
        __deleteOutput= new VoidType();
        __deleteDef = __deleteDefInit();
        __getInput = __getInputInit();
        // The TypeReference reads StructDefinitions.distributedTlsConfigProfile only when
        // resolve() is called, not when this field is assigned.
        __getOutput = new TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return com.vmware.nsx_policy.model.StructDefinitions.distributedTlsConfigProfile;
                }
            };
        __getDef = __getDefInit();
        __listInput = __listInputInit();
        // List returns a list-result struct rather than a single profile.
        __listOutput = new TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return com.vmware.nsx_policy.model.StructDefinitions.distributedTlsConfigProfileListResult;
                }
            };
        __listDef = __listDefInit();
        __patchInput = __patchInputInit();
        __patchOutput= new VoidType();
        __patchDef = __patchDefInit();
        __updateInput = __updateInputInit();
        __updateOutput = new TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return com.vmware.nsx_policy.model.StructDefinitions.distributedTlsConfigProfile;
                }
            };
        __updateDef = __updateDefInit();
    }

    private static com.vmware.vapi.bindings.type.StructType __deleteInputInit() {

        // A null list means no cross-field validators are attached to this input struct.
        List<ConstraintValidator> fieldValidators = null;
        // Keys must match the field names given to registerPathVariable, registerRequestParam and
        // registerRequestBody, because those calls look values up by these strings.
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("org_id", new StringType());
        fields.put("project_id", new StringType());
        fields.put("distributed_tls_config_profile_id", new StringType());
        return new StructType("operation-input", fields, StructValue.class, fieldValidators, false, null ,null, null, null);
    }

    private static OperationDef __deleteDefInit() {

        // The URL template has three placeholders, and each one needs a matching
        // registerPathVariable call below.
        OperationDef operationDef = new OperationDef("delete", "/policy/api/v1/orgs/{org-id}/projects/{project-id}/infra/distributed-tls-config-profiles/{distributed-tls-config-profile-id}", "DELETE", "application/json","application/json" ,true);
        // Each call pairs a hyphenated placeholder with an underscored input field. For example,
        // org_id "o1", project_id "p1" and distributed_tls_config_profile_id "t1" expand the
        // template to /policy/api/v1/orgs/o1/projects/p1/infra/distributed-tls-config-profiles/t1.
        operationDef.registerPathVariable("org-id", "org_id");
        operationDef.registerPathVariable("project-id", "project_id");
        operationDef.registerPathVariable("distributed-tls-config-profile-id", "distributed_tls_config_profile_id");
        return operationDef;
    }

    private static com.vmware.vapi.bindings.type.StructType __getInputInit() {

        List<ConstraintValidator> fieldValidators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("org_id", new StringType());
        fields.put("project_id", new StringType());
        fields.put("distributed_tls_config_profile_id", new StringType());
        return new StructType("operation-input", fields, StructValue.class, fieldValidators, false, null ,null, null, null);
    }

    private static OperationDef __getDefInit() {

        // Get uses the same URL and path variables as delete and differs only in the operation
        // name and HTTP method.
        OperationDef operationDef = new OperationDef("get", "/policy/api/v1/orgs/{org-id}/projects/{project-id}/infra/distributed-tls-config-profiles/{distributed-tls-config-profile-id}", "GET", "application/json","application/json" ,true);
        operationDef.registerPathVariable("org-id", "org_id");
        operationDef.registerPathVariable("project-id", "project_id");
        operationDef.registerPathVariable("distributed-tls-config-profile-id", "distributed_tls_config_profile_id");
        return operationDef;
    }

    private static com.vmware.vapi.bindings.type.StructType __listInputInit() {

        List<ConstraintValidator> fieldValidators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("org_id", new StringType());
        fields.put("project_id", new StringType());
        // Wrapping a type in OptionalType lets a caller leave the field out, so only org_id and
        // project_id are required for list.
        fields.put("cursor", new OptionalType(new StringType()));
        fields.put("include_mark_for_delete_objects", new OptionalType(new BooleanType()));
        fields.put("included_fields", new OptionalType(new StringType()));
        fields.put("page_size", new OptionalType(new IntegerType()));
        fields.put("sort_ascending", new OptionalType(new BooleanType()));
        fields.put("sort_by", new OptionalType(new StringType()));
        return new StructType("operation-input", fields, StructValue.class, fieldValidators, false, null ,null, null, null);
    }

    private static OperationDef __listDefInit() {

        // The collection URL has no profile-id placeholder, so list addresses every profile in the
        // project.
        OperationDef operationDef = new OperationDef("list", "/policy/api/v1/orgs/{org-id}/projects/{project-id}/infra/distributed-tls-config-profiles", "GET", "application/json","application/json" ,true);
        operationDef.registerPathVariable("org-id", "org_id");
        operationDef.registerPathVariable("project-id", "project_id");
        // Each optional field becomes a query parameter with the same name as the field. For
        // example, page_size 50 and sort_by "id" would be sent as ?page_size=50&sort_by=id
        // alongside the path.
        operationDef.registerRequestParam("cursor", "cursor");
        operationDef.registerRequestParam("include_mark_for_delete_objects", "include_mark_for_delete_objects");
        operationDef.registerRequestParam("included_fields", "included_fields");
        operationDef.registerRequestParam("page_size", "page_size");
        operationDef.registerRequestParam("sort_ascending", "sort_ascending");
        operationDef.registerRequestParam("sort_by", "sort_by");
        return operationDef;
    }

    private static com.vmware.vapi.bindings.type.StructType __patchInputInit() {

        List<ConstraintValidator> fieldValidators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("org_id", new StringType());
        fields.put("project_id", new StringType());
        fields.put("distributed_tls_config_profile_id", new StringType());
        // Patch carries a fourth field, the profile struct itself, and that field is sent as the
        // body rather than placed in the URL.
        fields.put("distributed_tls_config_profile", new TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return com.vmware.nsx_policy.model.StructDefinitions.distributedTlsConfigProfile;
                }
            });
        return new StructType("operation-input", fields, StructValue.class, fieldValidators, false, null ,null, null, null);
    }

    private static OperationDef __patchDefInit() {

        OperationDef operationDef = new OperationDef("patch", "/policy/api/v1/orgs/{org-id}/projects/{project-id}/infra/distributed-tls-config-profiles/{distributed-tls-config-profile-id}", "PATCH", "application/json","application/json" ,true);
        operationDef.registerPathVariable("org-id", "org_id");
        operationDef.registerPathVariable("project-id", "project_id");
        operationDef.registerPathVariable("distributed-tls-config-profile-id", "distributed_tls_config_profile_id");
        // Marks distributed_tls_config_profile as the JSON request body, so it needs no path or
        // query mapping.
        operationDef.registerRequestBody("distributed_tls_config_profile");
        return operationDef;
    }

    private static com.vmware.vapi.bindings.type.StructType __updateInputInit() {

        List<ConstraintValidator> fieldValidators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("org_id", new StringType());
        fields.put("project_id", new StringType());
        fields.put("distributed_tls_config_profile_id", new StringType());
        // Update's input is built field for field like patch's, and the two differ only in the
        // HTTP method and the result type.
        fields.put("distributed_tls_config_profile", new TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return com.vmware.nsx_policy.model.StructDefinitions.distributedTlsConfigProfile;
                }
            });
        return new StructType("operation-input", fields, StructValue.class, fieldValidators, false, null ,null, null, null);
    }

    private static OperationDef __updateDefInit() {

        // Update is registered as a PUT on the single-profile URL, and its result type is the full
        // profile struct.
        OperationDef operationDef = new OperationDef("update", "/policy/api/v1/orgs/{org-id}/projects/{project-id}/infra/distributed-tls-config-profiles/{distributed-tls-config-profile-id}", "PUT", "application/json","application/json" ,true);
        operationDef.registerPathVariable("org-id", "org_id");
        operationDef.registerPathVariable("project-id", "project_id");
        operationDef.registerPathVariable("distributed-tls-config-profile-id", "distributed_tls_config_profile_id");
        operationDef.registerRequestBody("distributed_tls_config_profile");
        return operationDef;
    }

    static {
        // Arrays.asList returns a fixed-size list, so callers can read or replace entries but
        // cannot add or remove any. This block must stay after the first static block, because the
        // list reads all five Def fields that the first block assigns.
        __operationDefs = Arrays.asList(new OperationDef[]{__deleteDef, __getDef, __listDef, __patchDef, __updateDef});
    }

}
