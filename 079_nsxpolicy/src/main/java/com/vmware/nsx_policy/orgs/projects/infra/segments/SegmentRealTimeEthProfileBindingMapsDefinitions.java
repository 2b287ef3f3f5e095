/*
 * Declares vAPI binding metadata for five REST operations (delete, get, list, patch, update) on
 * the real-time Ethernet profile binding maps of one segment, scoped by org and project. Each
 * operation has three constants: an input StructType naming the fields a caller supplies, an
 * output Type giving the result shape, and an OperationDef tying those field names to the URL
 * template's path variables, query parameters or request body. The pairing between an input struct
 * and its OperationDef rests only on matching field-name strings. Every constant is built once
 * during static initialization, in declaration order, and the last one gathers the five operation
 * definitions into one list.
 */
package com.vmware.nsx_policy.orgs.projects.infra.segments;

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

public class SegmentRealTimeEthProfileBindingMapsDefinitions {

    /**
     * Input shape for delete: the four string identifiers that fill the four placeholders in the
     * item URL.
     */
    public static final StructType __deleteInput = __deleteInputInit();


    private static StructType __deleteInputInit() {
        // No constraint validators are passed, so this struct declares no cross-field rules.
        List<ConstraintValidator> validators = null;
        // A HashMap keeps no insertion order, so nothing here depends on the order of the puts
        // below.
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("org_id", new StringType());
        fields.put("project_id", new StringType());
        fields.put("segment_id", new StringType());
        fields.put("segment_real_time_eth_profile_binding_map_id", new StringType());
        // All five input structs share the name "operation-input"; they differ only in their field
        // maps.
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    /**
     * Delete yields no result value.
     */
    public static final Type __deleteOutput = new VoidType();

    public static final OperationDef __deleteDef = __deleteDefInit();


    private static OperationDef __deleteDefInit() {
        // The arguments are the operation name, the URL template, the HTTP method, two content
        // types and a flag. Each braced placeholder must be registered below, or that part of the
        // path has no field to fill it.
        OperationDef operationDef = new OperationDef("delete", "/policy/api/v1/orgs/{org-id}/projects/{project-id}/infra/segments/{segment-id}/segment-real-time-eth-profile-binding-maps/{segment-real-time-eth-profile-binding-map-id}", "DELETE", "application/json", "application/json", true);
        // The first argument is the hyphenated URL placeholder and the second is the underscored
        // input field. For example, {segment-id} is filled from the value under segment_id.
        operationDef.registerPathVariable("org-id","org_id");
        operationDef.registerPathVariable("project-id","project_id");
        operationDef.registerPathVariable("segment-id","segment_id");
        operationDef.registerPathVariable("segment-real-time-eth-profile-binding-map-id","segment_real_time_eth_profile_binding_map_id");
        return operationDef;
    }

    /**
     * Get takes the same four identifiers as delete and patch, and the same path variables.
     */
    public static final StructType __getInput = __getInputInit();


    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("org_id", new StringType());
        fields.put("project_id", new StringType());
        fields.put("segment_id", new StringType());
        fields.put("segment_real_time_eth_profile_binding_map_id", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    /**
     * The result type is reached through a TypeReference, so the StructDefinitions field is read
     * only when resolve() runs, not when this class loads.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.segmentRealTimeEthProfileBindingMap;
        }
    };

    public static final OperationDef __getDef = __getDefInit();


    private static OperationDef __getDefInit() {
        // Same item URL as delete, but with GET.
        OperationDef operationDef = new OperationDef("get", "/policy/api/v1/orgs/{org-id}/projects/{project-id}/infra/segments/{segment-id}/segment-real-time-eth-profile-binding-maps/{segment-real-time-eth-profile-binding-map-id}", "GET", "application/json", "application/json", true);
        operationDef.registerPathVariable("org-id","org_id");
        operationDef.registerPathVariable("project-id","project_id");
        operationDef.registerPathVariable("segment-id","segment_id");
        operationDef.registerPathVariable("segment-real-time-eth-profile-binding-map-id","segment_real_time_eth_profile_binding_map_id");
        return operationDef;
    }

    public static final StructType __listInput = __listInputInit();


    /**
     * List addresses the whole collection, so it has no binding-map id. It adds five paging and
     * sorting fields instead.
     */
    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("org_id", new StringType());
        fields.put("project_id", new StringType());
        fields.put("segment_id", new StringType());
        // OptionalType wrappers mark the last five fields as ones a caller may leave out.
        fields.put("cursor", new OptionalType(new StringType()));
        fields.put("included_fields", new OptionalType(new StringType()));
        fields.put("page_size", new OptionalType(new IntegerType()));
        fields.put("sort_ascending", new OptionalType(new BooleanType()));
        fields.put("sort_by", new OptionalType(new StringType()));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    /**
     * List returns a list-result struct rather than a single binding map.
     */
    public static final Type __listOutput = new TypeReference<StructType>() {
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.segmentRealTimeEthProfileBindingMapListResult;
        }
    };

    public static final OperationDef __listDef = __listDefInit();


    private static OperationDef __listDefInit() {
        // This URL stops at the collection segment, so only three path variables are registered.
        OperationDef operationDef = new OperationDef("list", "/policy/api/v1/orgs/{org-id}/projects/{project-id}/infra/segments/{segment-id}/segment-real-time-eth-profile-binding-maps", "GET", "application/json", "application/json", true);
        operationDef.registerPathVariable("org-id","org_id");
        operationDef.registerPathVariable("project-id","project_id");
        operationDef.registerPathVariable("segment-id","segment_id");
        // registerRequestParam maps a query-string name to an input field. Here the two names are
        // identical, so "page_size" in the query comes from the page_size field.
        operationDef.registerRequestParam("cursor","cursor");
        operationDef.registerRequestParam("included_fields","included_fields");
        operationDef.registerRequestParam("page_size","page_size");
        operationDef.registerRequestParam("sort_ascending","sort_ascending");
        operationDef.registerRequestParam("sort_by","sort_by");
        return operationDef;
    }

    public static final StructType __patchInput = __patchInputInit();


    private static StructType __patchInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("org_id", new StringType());
        fields.put("project_id", new StringType());
        fields.put("segment_id", new StringType());
        fields.put("segment_real_time_eth_profile_binding_map_id", new StringType());
        // The body field is the full binding-map struct, also resolved lazily through a
        // TypeReference.
        fields.put("segment_real_time_eth_profile_binding_map", new TypeReference<StructType>() {
            public StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.segmentRealTimeEthProfileBindingMap;
            }
        });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    /**
     * Patch yields no result value, unlike update below, which returns the binding map.
     */
    public static final Type __patchOutput = new VoidType();

    public static final OperationDef __patchDef = __patchDefInit();


    private static OperationDef __patchDefInit() {
        OperationDef operationDef = new OperationDef("patch", "/policy/api/v1/orgs/{org-id}/projects/{project-id}/infra/segments/{segment-id}/segment-real-time-eth-profile-binding-maps/{segment-real-time-eth-profile-binding-map-id}", "PATCH", "application/json", "application/json", true);
        operationDef.registerPathVariable("org-id","org_id");
        operationDef.registerPathVariable("project-id","project_id");
        operationDef.registerPathVariable("segment-id","segment_id");
        operationDef.registerPathVariable("segment-real-time-eth-profile-binding-map-id","segment_real_time_eth_profile_binding_map_id");
        // The named field must match the body key in __patchInput, or no body value is found. The
        // four id fields still go into the path.
        operationDef.registerRequestBody("segment_real_time_eth_profile_binding_map");
        return operationDef;
    }

    public static final StructType __updateInput = __updateInputInit();


    /**
     * Update's input is identical to patch's. Only the HTTP method and the output type differ.
     */
    private static StructType __updateInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("org_id", new StringType());
        fields.put("project_id", new StringType());
        fields.put("segment_id", new StringType());
        fields.put("segment_real_time_eth_profile_binding_map_id", new StringType());
        fields.put("segment_real_time_eth_profile_binding_map", new TypeReference<StructType>() {
            public StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.segmentRealTimeEthProfileBindingMap;
            }
        });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    /**
     * Update's result is the binding-map struct, resolved lazily like get's.
     */
    public static final Type __updateOutput = new TypeReference<StructType>() {
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.segmentRealTimeEthProfileBindingMap;
        }
    };

    public static final OperationDef __updateDef = __updateDefInit();


    private static OperationDef __updateDefInit() {
        // PUT, where patch uses PATCH, on the same item URL.
        OperationDef operationDef = new OperationDef("update", "/policy/api/v1/orgs/{org-id}/projects/{project-id}/infra/segments/{segment-id}/segment-real-time-eth-profile-binding-maps/{segment-real-time-eth-profile-binding-map-id}", "PUT", "application/json", "application/json", true);
        operationDef.registerPathVariable("org-id","org_id");
        operationDef.registerPathVariable("project-id","project_id");
        operationDef.registerPathVariable("segment-id","segment_id");
        operationDef.registerPathVariable("segment-real-time-eth-profile-binding-map-id","segment_real_time_eth_profile_binding_map_id");
        // Same body field as patch, so __updateInput must keep the
        // segment_real_time_eth_profile_binding_map key.
        operationDef.registerRequestBody("segment_real_time_eth_profile_binding_map");
        return operationDef;
    }

    /**
     * Static fields initialize in textual order, so this list must stay after the five
     * definitions. If it were moved above them, it would capture nulls. Arrays.asList returns a
     * fixed-size list, so adding or removing entries at runtime throws.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
        __deleteDef,
        __getDef,
        __listDef,
        __patchDef,
        __updateDef);
}
