/*
 * Builds, once when the class loads, the type and HTTP metadata for five latency-profile
 * operations: delete, get, list, patch and update. Each operation gets three things: an input
 * struct whose field names the stub fills by name, an output type, and an OperationDef. The
 * OperationDef binds those same field names to a URL path variable, request parameters or the
 * request body. The static fields initialize in textual order, so every Def exists before
 * __operationDefs, declared last, collects the five into a list. Moving that list above any Def
 * would store a null in it.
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
 * Internal class representing the interface <tt>com.vmware.nsx_policy.infra.latency_profiles</tt>.
 */
public class LatencyProfilesDefinitions {

    // Operation Input Definitions
    public static final StructType __deleteInput = __deleteInputInit();

    // Operation Output Definitions
    public static final Type __deleteOutput = new VoidType();

    // Operation Metadata Definitions
    public static final OperationDef __deleteDef = __deleteDefInit();

    // Operation Input Definitions
    public static final StructType __getInput = __getInputInit();

    // Operation Output Definitions
    public static final Type __getOutput = new TypeReference<StructType>() {

        // Resolution is deferred: the anonymous class reads StructDefinitions only when resolve()
        // runs, not while this class initializes. get, patch and update all resolve to this same
        // single-profile struct.
        @Override
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.policyLatencyStatProfile;
        }
    };

    // Operation Metadata Definitions
    public static final OperationDef __getDef = __getDefInit();

    // Operation Input Definitions
    public static final StructType __listInput = __listInputInit();

    // Operation Output Definitions
    public static final Type __listOutput = new TypeReference<StructType>() {

        @Override
        public StructType resolve() {
            // list returns the list-result struct rather than a single profile, so its future type
            // in the stub differs from the other operations.
            return com.vmware.nsx_policy.model.StructDefinitions.policyLatencyStatProfileListResult;
        }
    };

    // Operation Metadata Definitions
    public static final OperationDef __listDef = __listDefInit();

    // Operation Input Definitions
    public static final StructType __patchInput = __patchInputInit();

    // Operation Output Definitions
    public static final Type __patchOutput = new TypeReference<StructType>() {

        @Override
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.policyLatencyStatProfile;
        }
    };

    // Operation Metadata Definitions
    public static final OperationDef __patchDef = __patchDefInit();

    // Operation Input Definitions
    public static final StructType __updateInput = __updateInputInit();

    // Operation Output Definitions
    public static final Type __updateOutput = new TypeReference<StructType>() {

        @Override
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.policyLatencyStatProfile;
        }
    };

    // Operation Metadata Definitions
    public static final OperationDef __updateDef = __updateDefInit();

    /**
     * delete's input holds only the profile id as a plain StringType. Unlike list's fields, it is
     * not wrapped in OptionalType.
     */
    private static StructType __deleteInputInit() {

        // No extra constraint validators are attached; the null goes straight into the StructType
        // constructor.
        final List<ConstraintValidator> validators = null;
        final Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("profile_id", new StringType());
        // Every input struct in this class uses this same name and the same trailing arguments;
        // only the field map differs.
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __deleteDefInit() {

        // The {profile-id} placeholder in the template is filled from the input field registered
        // below. The same path serves get, patch and update with GET, PATCH and PUT.
        final OperationDef operationDef = new OperationDef("delete", "/policy/api/v1/infra/latency-profiles/{profile-id}", "DELETE",
                "application/json", "application/json", true);
        // Pairs the hyphenated URL placeholder with the underscored struct field. The second name
        // must match the key put in __deleteInputInit and the name the stub passes to
        // addStructField.
        operationDef.registerPathVariable("profile-id", "profile_id");
        return operationDef;
    }

    private static StructType __getInputInit() {

        final List<ConstraintValidator> validators = null;
        final Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("profile_id", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __getDefInit() {

        final OperationDef operationDef = new OperationDef("get", "/policy/api/v1/infra/latency-profiles/{profile-id}", "GET",
                "application/json", "application/json", true);
        // Same pairing as delete; get and delete differ only in operation name and HTTP method.
        operationDef.registerPathVariable("profile-id", "profile_id");
        return operationDef;
    }

    /**
     * Every list field is OptionalType, so list can be invoked with none of them set. The stub
     * adds each one only when its setter is called.
     */
    private static StructType __listInputInit() {

        final List<ConstraintValidator> validators = null;
        final Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("cursor", new OptionalType(new StringType()));
        fields.put("include_mark_for_delete_objects", new OptionalType(new BooleanType()));
        fields.put("included_fields", new OptionalType(new StringType()));
        // page_size is an IntegerType; the stub's setter supplies it as a Long.
        fields.put("page_size", new OptionalType(new IntegerType()));
        fields.put("sort_ascending", new OptionalType(new BooleanType()));
        fields.put("sort_by", new OptionalType(new StringType()));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __listDefInit() {

        // list targets the collection path, which has no placeholder, so it registers no path
        // variable.
        final OperationDef operationDef = new OperationDef("list", "/policy/api/v1/infra/latency-profiles", "GET",
                "application/json", "application/json", true);
        // Each request parameter name here equals its input field name. Renaming one side alone
        // would leave the struct field and the parameter unpaired.
        operationDef.registerRequestParam("cursor", "cursor");
        operationDef.registerRequestParam("include_mark_for_delete_objects", "include_mark_for_delete_objects");
        operationDef.registerRequestParam("included_fields", "included_fields");
        operationDef.registerRequestParam("page_size", "page_size");
        operationDef.registerRequestParam("sort_ascending", "sort_ascending");
        operationDef.registerRequestParam("sort_by", "sort_by");
        return operationDef;
    }

    /**
     * patch's input adds the full profile beside the id. The profile's type is deferred through a
     * TypeReference, like the output types above.
     */
    private static StructType __patchInputInit() {

        final List<ConstraintValidator> validators = null;
        final Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("profile_id", new StringType());
        fields.put("policy_latency_stat_profile", new TypeReference<StructType>() {

            @Override
            public StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.policyLatencyStatProfile;
            }
        });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __patchDefInit() {

        final OperationDef operationDef = new OperationDef("patch", "/policy/api/v1/infra/latency-profiles/{profile-id}", "PATCH",
                "application/json", "application/json", true);
        operationDef.registerPathVariable("profile-id", "profile_id");
        // The whole policy_latency_stat_profile field is sent as the request body, while
        // profile_id fills the path.
        operationDef.registerRequestBody("policy_latency_stat_profile");
        return operationDef;
    }

    /**
     * This builds the same two fields as __patchInputInit; only the HTTP method in __updateDefInit
     * tells the two operations apart.
     */
    private static StructType __updateInputInit() {

        final List<ConstraintValidator> validators = null;
        final Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("profile_id", new StringType());
        fields.put("policy_latency_stat_profile", new TypeReference<StructType>() {

            @Override
            public StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.policyLatencyStatProfile;
            }
        });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __updateDefInit() {

        // update uses PUT on the same path that patch uses with PATCH; every other argument and
        // registration in the two definitions is identical.
        final OperationDef operationDef = new OperationDef("update", "/policy/api/v1/infra/latency-profiles/{profile-id}", "PUT",
                "application/json", "application/json", true);
        operationDef.registerPathVariable("profile-id", "profile_id");
        operationDef.registerRequestBody("policy_latency_stat_profile");
        return operationDef;
    }

    // Operation Metadata Map
    public static final List<OperationDef> __operationDefs = Arrays.asList(
        __deleteDef,
        __getDef,
        __listDef,
        __patchDef,
        __updateDef
    );
}
