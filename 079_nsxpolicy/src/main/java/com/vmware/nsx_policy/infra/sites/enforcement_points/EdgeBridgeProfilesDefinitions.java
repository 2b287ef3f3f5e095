/*
 * Static metadata for five L2 bridge endpoint profile operations: delete, get, list, patch and
 * update. For each one it builds an input StructType naming the request fields, an output type,
 * and an OperationDef. The OperationDef maps those fields onto a REST path template, an HTTP verb,
 * query parameters or a JSON request body. Java initializes static fields in textual order, so
 * __operationDefs, declared last, reads all five defs after they are built; moving it above them
 * would fill the list with nulls.
 */
package com.vmware.nsx_policy.infra.sites.enforcement_points;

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

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EdgeBridgeProfilesDefinitions {

    public static final StructType __deleteInput = __deleteInputInit();
    /**
     * VoidType output matches the Void result of DeleteInvocation.
     */
    public static final Type __deleteOutput = new VoidType();
    public static final OperationDef __deleteDef = __deleteDefInit();

    public static final StructType __getInput = __getInputInit();
    /**
     * Resolved on demand to the model's l2BridgeEndpointProfile struct, so that lookup does not
     * run during this class's static initialization.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.l2BridgeEndpointProfile;
        }
    };
    public static final OperationDef __getDef = __getDefInit();

    public static final StructType __listInput = __listInputInit();
    /**
     * List returns the list-result struct rather than a single profile.
     */
    public static final Type __listOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.l2BridgeEndpointProfileListResult;
        }
    };
    public static final OperationDef __listDef = __listDefInit();

    public static final StructType __patchInput = __patchInputInit();
    /**
     * Patch returns nothing, while update (PUT) returns the stored profile.
     */
    public static final Type __patchOutput = new VoidType();
    public static final OperationDef __patchDef = __patchDefInit();

    public static final StructType __updateInput = __updateInputInit();
    public static final Type __updateOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.l2BridgeEndpointProfile;
        }
    };
    public static final OperationDef __updateDef = __updateDefInit();

    /**
     * All three fields are required plain strings, and __deleteDefInit binds every one of them to
     * a path segment. The validators list is null, so no constraint validators are attached.
     */
    private static StructType __deleteInputInit() {
        List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("site_id", new StringType());
        fields.put("enforcement_point_id", new StringType());
        fields.put("profile_id", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __deleteDefInit() {
        // The arguments are the operation name, the URL template, the HTTP verb and JSON for both
        // content types. registerPathVariable maps each brace name to a struct field. For example,
        // site_id "s1", enforcement_point_id "ep1" and profile_id "p1" fill the path as
        // .../sites/s1/enforcement-points/ep1/edge-bridge-profiles/p1.
        OperationDef operationDef = new OperationDef("delete",
                                                     "/policy/api/v1/infra/sites/{site-id}/enforcement-points/{enforcement-point-id}/edge-bridge-profiles/{profile-id}",
                                                     "DELETE",
                                                     "application/json",
                                                     "application/json", true);
        operationDef.registerPathVariable("site-id", "site_id");
        operationDef.registerPathVariable("enforcement-point-id", "enforcement_point_id");
        operationDef.registerPathVariable("profile-id", "profile_id");
        return operationDef;
    }

    private static StructType __getInputInit() {
        List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("site_id", new StringType());
        fields.put("enforcement_point_id", new StringType());
        fields.put("profile_id", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __getDefInit() {
        // Same path and path variables as delete, using GET.
        OperationDef operationDef = new OperationDef("get",
                                                     "/policy/api/v1/infra/sites/{site-id}/enforcement-points/{enforcement-point-id}/edge-bridge-profiles/{profile-id}",
                                                     "GET",
                                                     "application/json",
                                                     "application/json", true);
        operationDef.registerPathVariable("site-id", "site_id");
        operationDef.registerPathVariable("enforcement-point-id", "enforcement_point_id");
        operationDef.registerPathVariable("profile-id", "profile_id");
        return operationDef;
    }

    /**
     * The two path fields are required strings. The five query fields are wrapped in OptionalType
     * so a request may leave them out. page_size is an IntegerType here, while the Java
     * ListInvocation takes a Long.
     */
    private static StructType __listInputInit() {
        List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("site_id", new StringType());
        fields.put("enforcement_point_id", new StringType());
        fields.put("cursor", new OptionalType(new StringType()));
        fields.put("included_fields", new OptionalType(new StringType()));
        fields.put("page_size", new OptionalType(new IntegerType()));
        fields.put("sort_ascending", new OptionalType(new BooleanType()));
        fields.put("sort_by", new OptionalType(new StringType()));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __listDefInit() {
        // The collection path has no {profile-id} segment, so list takes only site and enforcement
        // point.
        OperationDef operationDef = new OperationDef("list",
                                                     "/policy/api/v1/infra/sites/{site-id}/enforcement-points/{enforcement-point-id}/edge-bridge-profiles",
                                                     "GET",
                                                     "application/json",
                                                     "application/json", true);
        operationDef.registerPathVariable("site-id", "site_id");
        operationDef.registerPathVariable("enforcement-point-id", "enforcement_point_id");
        // Each optional field becomes a same-named query parameter. For example, pageSize(50L)
        // with sortBy("display_name") adds page_size=50 and sort_by=display_name to the request.
        operationDef.registerRequestParam("cursor", "cursor");
        operationDef.registerRequestParam("included_fields", "included_fields");
        operationDef.registerRequestParam("page_size", "page_size");
        operationDef.registerRequestParam("sort_ascending", "sort_ascending");
        operationDef.registerRequestParam("sort_by", "sort_by");
        return operationDef;
    }

    private static StructType __patchInputInit() {
        List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("site_id", new StringType());
        fields.put("enforcement_point_id", new StringType());
        fields.put("profile_id", new StringType());
        // The body field is typed by reference to the model's profile struct, as is the get output
        // above.
        fields.put("l2_bridge_endpoint_profile", new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.l2BridgeEndpointProfile;
            }
        });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __patchDefInit() {
        OperationDef operationDef = new OperationDef("patch",
                                                     "/policy/api/v1/infra/sites/{site-id}/enforcement-points/{enforcement-point-id}/edge-bridge-profiles/{profile-id}",
                                                     "PATCH",
                                                     "application/json",
                                                     "application/json", true);
        operationDef.registerPathVariable("site-id", "site_id");
        operationDef.registerPathVariable("enforcement-point-id", "enforcement_point_id");
        operationDef.registerPathVariable("profile-id", "profile_id");
        // The three id fields fill the path, and the profile struct is sent as the JSON body.
        operationDef.registerRequestBody("l2_bridge_endpoint_profile");
        return operationDef;
    }

    private static StructType __updateInputInit() {
        List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("site_id", new StringType());
        fields.put("enforcement_point_id", new StringType());
        fields.put("profile_id", new StringType());
        // Update's input is the same as patch's: three path ids plus the profile body.
        fields.put("l2_bridge_endpoint_profile", new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.l2BridgeEndpointProfile;
            }
        });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __updateDefInit() {
        // Same path and body as patch; update differs only in using PUT and returning the profile
        // instead of void.
        OperationDef operationDef = new OperationDef("update",
                                                     "/policy/api/v1/infra/sites/{site-id}/enforcement-points/{enforcement-point-id}/edge-bridge-profiles/{profile-id}",
                                                     "PUT",
                                                     "application/json",
                                                     "application/json", true);
        operationDef.registerPathVariable("site-id", "site_id");
        operationDef.registerPathVariable("enforcement-point-id", "enforcement_point_id");
        operationDef.registerPathVariable("profile-id", "profile_id");
        operationDef.registerRequestBody("l2_bridge_endpoint_profile");
        return operationDef;
    }

    /**
     * Collects the five operation definitions, in declaration order, for code that needs them as a
     * single list.
     */
    public static final List<OperationDef> __operationDefs =
            Arrays.asList(__deleteDef, __getDef,__listDef, __patchDef, __updateDef);
}
