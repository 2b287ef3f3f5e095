/*
 * Describes, as static vAPI type metadata, the five operations of the distributed TLS bypass
 * profile service. For each operation it builds an input struct of named fields, an output type
 * and an OperationDef that binds the operation to an HTTP method and URL. Input field names are
 * snake_case, and each OperationDef routes those fields into the request as a path segment, a
 * query parameter or the JSON body. Static fields initialize top to bottom, so every input and
 * definition exists before __operationDefs collects the five definitions at the end.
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
 * Service definition describing the input, output and HTTP mapping of each
 * operation of the service.
 */
public class DistributedTlsBypassProfilesDefinitions {


    /**
     * Builds the delete input, a single required string holding the profile id, which is later
     * placed into the URL path. No validators are attached, so no cross-field constraints are
     * checked.
     */
    private static StructType __deleteInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("distributed_tls_bypass_profile_id", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    public static final StructType __deleteInput = __deleteInputInit();

    /**
     * Delete returns no body to the caller, which matches the Void type of DeleteInvocation.
     */
    public static final Type __deleteOutput = new VoidType();

    private static OperationDef __deleteDefInit() {
        OperationDef operationDef = new OperationDef("delete",
                        "/policy/api/v1/infra/distributed-tls-bypass-profiles/{distributed-tls-bypass-profile-id}",
                        "DELETE",
                        "application/json",
                        "application/json", true);
        // Links the hyphenated placeholder in the path template to the snake_case input field, so
        // an id of "p1" yields .../distributed-tls-bypass-profiles/p1.
        operationDef.registerPathVariable("distributed-tls-bypass-profile-id", "distributed_tls_bypass_profile_id");
        return operationDef;
    }

    public static final OperationDef __deleteDef = __deleteDefInit();

    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("distributed_tls_bypass_profile_id", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    public static final StructType __getInput = __getInputInit();

    /**
     * The output struct is reached through a TypeReference, so StructDefinitions is read only when
     * resolve is called, not while this class initializes.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.distributedTlsBypassProfile;
        };
    };

    private static OperationDef __getDefInit() {
        OperationDef operationDef = new OperationDef("get",
                        "/policy/api/v1/infra/distributed-tls-bypass-profiles/{distributed-tls-bypass-profile-id}",
                        "GET",
                        "application/json",
                        "application/json", true);
        operationDef.registerPathVariable("distributed-tls-bypass-profile-id", "distributed_tls_bypass_profile_id");
        return operationDef;
    }

    public static final OperationDef __getDef = __getDefInit();

    /**
     * Every list field is wrapped in OptionalType, so a caller may leave any or all of them unset.
     */
    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("cursor", new OptionalType(new StringType()));
        fields.put("include_mark_for_delete_objects", new OptionalType(new BooleanType()));
        fields.put("included_fields", new OptionalType(new StringType()));
        fields.put("page_size", new OptionalType(new IntegerType()));
        fields.put("sort_ascending", new OptionalType(new BooleanType()));
        fields.put("sort_by", new OptionalType(new StringType()));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    public static final StructType __listInput = __listInputInit();

    public static final Type __listOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.distributedTlsBypassProfileListResult;
        };
    };

    /**
     * List has no path variable because its URL ends at the collection, and all of its inputs
     * travel as query parameters.
     */
    private static OperationDef __listDefInit() {
        OperationDef operationDef = new OperationDef("list",
                        "/policy/api/v1/infra/distributed-tls-bypass-profiles",
                        "GET",
                        "application/json",
                        "application/json", true);

        // Each input field becomes a query parameter of the same name; for example, a page size of
        // 50 and a sort field of "id" are sent as page_size=50 and sort_by=id on the GET.
        operationDef.registerRequestParam("cursor", "cursor");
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
        fields.put("distributed_tls_bypass_profile_id", new StringType());
        // The body field holds a whole profile struct, which is resolved lazily in the same way as
        // the output types.
        fields.put("distributed_tls_bypass_profile", new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.distributedTlsBypassProfile;
                }
            });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    public static final StructType __patchInput = __patchInputInit();

    /**
     * Patch yields no content, whereas update below returns the profile.
     */
    public static final Type __patchOutput = new VoidType();

    private static OperationDef __patchDefInit() {
        OperationDef operationDef = new OperationDef("patch",
                        "/policy/api/v1/infra/distributed-tls-bypass-profiles/{distributed-tls-bypass-profile-id}",
                        "PATCH",
                        "application/json",
                        "application/json", true);
        operationDef.registerPathVariable("distributed-tls-bypass-profile-id", "distributed_tls_bypass_profile_id");
        // Marks the profile field as the JSON request body while the id still fills the path, so
        // both input fields are used.
        operationDef.registerRequestBody("distributed_tls_bypass_profile");
        return operationDef;
    }

    public static final OperationDef __patchDef = __patchDefInit();

    /**
     * Update takes the same two fields as patch; the two differ only in HTTP verb (PUT versus
     * PATCH) and in update returning the profile.
     */
    private static StructType __updateInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("distributed_tls_bypass_profile_id", new StringType());
        fields.put("distributed_tls_bypass_profile", new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.distributedTlsBypassProfile;
                }
            });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    public static final StructType __updateInput = __updateInputInit();

    public static final Type __updateOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.distributedTlsBypassProfile;
        };
    };

    private static OperationDef __updateDefInit() {
        OperationDef operationDef = new OperationDef("update",
                        "/policy/api/v1/infra/distributed-tls-bypass-profiles/{distributed-tls-bypass-profile-id}",
                        "PUT",
                        "application/json",
                        "application/json", true);
        operationDef.registerPathVariable("distributed-tls-bypass-profile-id", "distributed_tls_bypass_profile_id");
        // As with patch, the profile is sent as the body and the id fills the path.
        operationDef.registerRequestBody("distributed_tls_bypass_profile");
        return operationDef;
    }

    public static final OperationDef __updateDef = __updateDefInit();

    /**
     * Lists the five definitions in the order delete, get, list, patch, update. This field has to
     * stay below them because static initializers run in declaration order.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
            __deleteDef,
            __getDef,
            __listDef,
            __patchDef,
            __updateDef
    );
}
