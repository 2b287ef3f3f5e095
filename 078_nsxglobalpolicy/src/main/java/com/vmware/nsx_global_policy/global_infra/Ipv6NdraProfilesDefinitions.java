/*
 * Holds the vAPI binding metadata for five REST operations on IPv6 NDRA profiles under the
 * global-infra path: delete, get, list, patch and update. For each operation, an input StructType
 * names the fields a caller supplies, an output Type describes the result, and an OperationDef
 * maps those fields onto the HTTP method, the URL template, the query parameters and the JSON
 * body. All members are static finals built in textual order during class initialization, and the
 * list at the end gathers the five definitions.
 */
package com.vmware.nsx_global_policy.global_infra;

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
 * Operation definition classes for Ipv6NdraProfiles.
 */
public class Ipv6NdraProfilesDefinitions {

    /**
     * Static fields initialize in the order they appear, so each init method runs once when the
     * class loads.
     */
    public static final StructType __deleteInput = __deleteInputInit();

    private static StructType __deleteInputInit() {
        // A null validator list means no cross-field constraint checks are attached; every input
        // struct in this class passes null here.
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // A bare StringType makes the profile id required, while the OptionalType wrapper on
        // override lets callers leave it out.
        fields.put("ndra_profile_id", new StringType());
        fields.put("override", new OptionalType(new BooleanType()));
        return new StructType(
            "operation-input", fields, StructValue.class,
            validators, false, null, null, null, null);
    }
    /**
     * Delete yields no response value, so its output is VoidType.
     */
    public static final Type __deleteOutput = new VoidType();

    public static final OperationDef __deleteDef = __deleteDefInit();

    private static OperationDef __deleteDefInit() {
        // The arguments are the operation name, a path template whose {ndra-profile-id}
        // placeholder is filled from input, the HTTP method, and the request and response content
        // types.
        OperationDef operationDef = new OperationDef(
            "delete",
            "/global-manager/api/v1/global-infra/ipv6-ndra-profiles/{ndra-profile-id}",
            "DELETE",
            "application/json",
            "application/json",
            true
        );
        // Binds the hyphenated URL placeholder to the underscored input field, so an
        // ndra_profile_id of "p1" produces the path ending in /ipv6-ndra-profiles/p1.
        operationDef.registerPathVariable("ndra-profile-id", "ndra_profile_id");
        // The override input is sent as a query parameter of the same name, as in ?override=true.
        operationDef.registerRequestParam("override", "override");
        return operationDef;
    }

    public static final StructType __getInput = __getInputInit();

    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("ndra_profile_id", new StringType());
        return new StructType(
            "operation-input", fields, StructValue.class,
            validators, false, null, null, null, null);
    }
    /**
     * The TypeReference defers the lookup of the profile struct in StructDefinitions until resolve
     * is called, instead of reading it during this class's initialization.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.nsx_global_policy.model.StructDefinitions.ipv6NdraProfile;
        }
    };

    public static final OperationDef __getDef = __getDefInit();

    private static OperationDef __getDefInit() {
        OperationDef operationDef = new OperationDef(
            "get",
            "/global-manager/api/v1/global-infra/ipv6-ndra-profiles/{ndra-profile-id}",
            "GET",
            "application/json",
            "application/json",
            true
        );
        operationDef.registerPathVariable("ndra-profile-id", "ndra_profile_id");
        return operationDef;
    }

    public static final StructType __listInput = __listInputInit();

    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // All six list inputs are optional, so an input struct with no fields set is valid; cursor
        // and page_size drive paging, and sort_by and sort_ascending drive ordering.
        fields.put("cursor", new OptionalType(new StringType()));
        fields.put("include_mark_for_delete_objects", new OptionalType(new BooleanType()));
        fields.put("included_fields", new OptionalType(new StringType()));
        fields.put("page_size", new OptionalType(new IntegerType()));
        fields.put("sort_ascending", new OptionalType(new BooleanType()));
        fields.put("sort_by", new OptionalType(new StringType()));
        return new StructType(
            "operation-input", fields, StructValue.class,
            validators, false, null, null, null, null);
    }
    public static final Type __listOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.nsx_global_policy.model.StructDefinitions.ipv6NdraProfileListResult;
        }
    };

    public static final OperationDef __listDef = __listDefInit();

    private static OperationDef __listDefInit() {
        // The collection path has no placeholder, so no path variable is registered and every
        // input travels as a query parameter.
        OperationDef operationDef = new OperationDef(
            "list",
            "/global-manager/api/v1/global-infra/ipv6-ndra-profiles",
            "GET",
            "application/json",
            "application/json",
            true
        );
        operationDef.registerRequestParam("cursor", "cursor");
        operationDef.registerRequestParam("include_mark_for_delete_objects", "include_mark_for_delete_objects");
        operationDef.registerRequestParam("included_fields", "included_fields");
        operationDef.registerRequestParam("page_size", "page_size");
        operationDef.registerRequestParam("sort_ascending", "sort_ascending");
        operationDef.registerRequestParam("sort_by", "sort_by");
        return operationDef;
    }

    public static final StructType __patchInput = __patchInputInit();

    private static StructType __patchInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("ndra_profile_id", new StringType());
        // The body field is typed through a lazy reference to the same profile struct that get
        // returns.
        fields.put("ipv6_ndra_profile", new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return com.vmware.nsx_global_policy.model.StructDefinitions.ipv6NdraProfile;
            }
        });
        fields.put("override", new OptionalType(new BooleanType()));
        return new StructType(
            "operation-input", fields, StructValue.class,
            validators, false, null, null, null, null);
    }
    /**
     * Patch returns nothing, while update, with the same inputs, returns the profile.
     */
    public static final Type __patchOutput = new VoidType();

    public static final OperationDef __patchDef = __patchDefInit();

    private static OperationDef __patchDefInit() {
        OperationDef operationDef = new OperationDef(
            "patch",
            "/global-manager/api/v1/global-infra/ipv6-ndra-profiles/{ndra-profile-id}",
            "PATCH",
            "application/json",
            "application/json",
            true
        );
        operationDef.registerPathVariable("ndra-profile-id", "ndra_profile_id");
        // Names the input field that is serialized as the JSON request body; the id still fills
        // the path and override the query string.
        operationDef.registerRequestBody("ipv6_ndra_profile");
        operationDef.registerRequestParam("override", "override");
        return operationDef;
    }

    public static final StructType __updateInput = __updateInputInit();

    private static StructType __updateInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("ndra_profile_id", new StringType());
        fields.put("ipv6_ndra_profile", new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return com.vmware.nsx_global_policy.model.StructDefinitions.ipv6NdraProfile;
            }
        });
        fields.put("override", new OptionalType(new BooleanType()));
        return new StructType(
            "operation-input", fields, StructValue.class,
            validators, false, null, null, null, null);
    }
    /**
     * Update's output resolves to the profile struct, so a PUT call yields the stored profile.
     */
    public static final Type __updateOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.nsx_global_policy.model.StructDefinitions.ipv6NdraProfile;
        }
    };

    public static final OperationDef __updateDef = __updateDefInit();

    private static OperationDef __updateDefInit() {
        // Update uses PUT on the same path as patch, with identical input fields and bindings.
        OperationDef operationDef = new OperationDef(
            "update",
            "/global-manager/api/v1/global-infra/ipv6-ndra-profiles/{ndra-profile-id}",
            "PUT",
            "application/json",
            "application/json",
            true
        );
        operationDef.registerPathVariable("ndra-profile-id", "ndra_profile_id");
        operationDef.registerRequestBody("ipv6_ndra_profile");
        operationDef.registerRequestParam("override", "override");
        return operationDef;
    }

    /**
     * The list must stay after the five definition fields: static initialization runs top to
     * bottom, so placed earlier it would capture nulls. Arrays.asList returns a fixed-size list.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
        __deleteDef,
        __getDef,
        __listDef,
        __patchDef,
        __updateDef
    );

}
