/*
 * Describes five REST operations (delete, get, list, patch and update) on the discovery profile
 * binding maps of one global-infra segment. Each operation has three parts: an input StructType
 * naming its parameters and their types, an output type, and an OperationDef that ties the
 * operation name to an HTTP method and a URL template. The OperationDef also maps URL
 * placeholders, query parameters and the request body to input field names. Every member is a
 * static final set during class initialization in declaration order, and __operationDefs collects
 * the five definitions last.
 */
package com.vmware.nsx_global_policy.global_infra.segments;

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

public class SegmentDiscoveryProfileBindingMapsDefinitions {
    public static final StructType __deleteInput = __deleteInputInit();

    /**
     * Both ids are plain strings with no OptionalType wrapper, so a delete input must carry both.
     * The null validator list means no cross-field constraint is attached to this struct.
     */
    private static StructType __deleteInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String,Type> fields = new HashMap<String, Type>();
        fields.put("infra_segment_id", new StringType());
        fields.put("segment_discovery_profile_binding_map_id", new StringType());
        // The HashMap gives no field order, so fields are matched by name. The nulls leave the
        // remaining StructType options unset.
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    /**
     * VoidType means a successful delete yields no result value.
     */
    public static final Type __deleteOutput = new VoidType();

    public static final OperationDef __deleteDef = __deleteDefInit();

    private static OperationDef __deleteDefInit(){
        final OperationDef __r = new OperationDef(
            "delete",
                "/global-manager/api/v1/global-infra/segments/{infra-segment-id}/segment-discovery-profile-binding-maps/{segment-discovery-profile-binding-map-id}",
                "DELETE",
                "application/json",
                "application/json",
                true);
        // Each call pairs a hyphenated placeholder in the URL template with the underscored input
        // field that fills it. For example, infra_segment_id = "s1" replaces {infra-segment-id}. A
        // placeholder left unregistered would have no input field to fill it.
        __r.registerPathVariable("infra-segment-id", "infra_segment_id");
        __r.registerPathVariable("segment-discovery-profile-binding-map-id", "segment_discovery_profile_binding_map_id");
        return __r;
    }

    public static final StructType __getInput = __getInputInit();

    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String,Type> fields = new HashMap<String, Type>();
        fields.put("infra_segment_id", new StringType());
        fields.put("segment_discovery_profile_binding_map_id", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    /**
     * This anonymous TypeReference reads the shared model definition only when resolve() is
     * called, not when this class initializes. Every other reference to a model struct in this
     * class follows the same pattern.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve(){
            return com.vmware.nsx_global_policy.model.StructDefinitions.segmentDiscoveryProfileBindingMap;
        }
    };

    public static final OperationDef __getDef = __getDefInit();

    private static OperationDef __getDefInit(){
        final OperationDef __r = new OperationDef(
            "get",
                "/global-manager/api/v1/global-infra/segments/{infra-segment-id}/segment-discovery-profile-binding-maps/{segment-discovery-profile-binding-map-id}",
                "GET",
                "application/json",
                "application/json",
                true);
        __r.registerPathVariable("infra-segment-id", "infra_segment_id");
        __r.registerPathVariable("segment-discovery-profile-binding-map-id", "segment_discovery_profile_binding_map_id");
        return __r;
    }

    public static final StructType __listInput = __listInputInit();

    /**
     * Only the segment id is required, since the list URL has no binding-map id. The six other
     * fields are OptionalType, so a caller may leave them out.
     */
    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String,Type> fields = new HashMap<String, Type>();
        fields.put("infra_segment_id", new StringType());
        fields.put("cursor", new OptionalType(new StringType()));
        fields.put("include_mark_for_delete_objects", new OptionalType(new BooleanType()));
        fields.put("included_fields", new OptionalType(new StringType()));
        fields.put("page_size", new OptionalType(new IntegerType()));
        fields.put("sort_ascending", new OptionalType(new BooleanType()));
        fields.put("sort_by", new OptionalType(new StringType()));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    /**
     * Unlike get, list resolves to the list-result struct rather than a single binding map.
     */
    public static final Type __listOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve(){
            return com.vmware.nsx_global_policy.model.StructDefinitions.segmentDiscoveryProfileBindingMapListResult;
        }
    };

    public static final OperationDef __listDef = __listDefInit();

    private static OperationDef __listDefInit(){
        final OperationDef __r = new OperationDef(
            "list",
                "/global-manager/api/v1/global-infra/segments/{infra-segment-id}/segment-discovery-profile-binding-maps",
                "GET",
                "application/json",
                "application/json",
                true);
        __r.registerPathVariable("infra-segment-id", "infra_segment_id");
        // Each optional input is sent as a query parameter under the same name it has in the input
        // struct. For example, page_size = 50 is added to the query as page_size with the value
        // 50.
        __r.registerRequestParam("cursor", "cursor");
        __r.registerRequestParam("include_mark_for_delete_objects", "include_mark_for_delete_objects");
        __r.registerRequestParam("included_fields", "included_fields");
        __r.registerRequestParam("page_size", "page_size");
        __r.registerRequestParam("sort_ascending", "sort_ascending");
        __r.registerRequestParam("sort_by", "sort_by");
        return __r;
    }

    public static final StructType __patchInput = __patchInputInit();

    private static StructType __patchInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String,Type> fields = new HashMap<String, Type>();
        fields.put("infra_segment_id", new StringType());
        fields.put("segment_discovery_profile_binding_map_id", new StringType());
        // The body field name here must match the name later passed to registerRequestBody in
        // __patchDefInit. Patch and update build identical inputs.
        fields.put("segment_discovery_profile_binding_map", new TypeReference<StructType>(){
            @Override
            public StructType resolve(){
                return com.vmware.nsx_global_policy.model.StructDefinitions.segmentDiscoveryProfileBindingMap;
            }
        });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    public static final Type __patchOutput = new VoidType();

    public static final OperationDef __patchDef = __patchDefInit();

    private static OperationDef __patchDefInit(){
        final OperationDef __r = new OperationDef(
            "patch",
                "/global-manager/api/v1/global-infra/segments/{infra-segment-id}/segment-discovery-profile-binding-maps/{segment-discovery-profile-binding-map-id}",
                "PATCH",
                "application/json",
                "application/json",
                true);
        __r.registerPathVariable("infra-segment-id", "infra_segment_id");
        __r.registerPathVariable("segment-discovery-profile-binding-map-id", "segment_discovery_profile_binding_map_id");
        // The whole segment_discovery_profile_binding_map field becomes the JSON body. The two ids
        // travel only in the path.
        __r.registerRequestBody("segment_discovery_profile_binding_map");
        return __r;
    }

    public static final StructType __updateInput = __updateInputInit();

    private static StructType __updateInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String,Type> fields = new HashMap<String, Type>();
        fields.put("infra_segment_id", new StringType());
        fields.put("segment_discovery_profile_binding_map_id", new StringType());
        // Update takes the same input as patch. The operations differ in HTTP method (PUT instead
        // of PATCH) and in output.
        fields.put("segment_discovery_profile_binding_map", new TypeReference<StructType>(){
            @Override
            public StructType resolve(){
                return com.vmware.nsx_global_policy.model.StructDefinitions.segmentDiscoveryProfileBindingMap;
            }
        });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    /**
     * Update resolves to the binding map struct, while patch is declared with VoidType output.
     */
    public static final Type __updateOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve(){
            return com.vmware.nsx_global_policy.model.StructDefinitions.segmentDiscoveryProfileBindingMap;
        }
    };

    public static final OperationDef __updateDef = __updateDefInit();

    private static OperationDef __updateDefInit(){
        final OperationDef __r = new OperationDef(
            "update",
                "/global-manager/api/v1/global-infra/segments/{infra-segment-id}/segment-discovery-profile-binding-maps/{segment-discovery-profile-binding-map-id}",
                "PUT",
                "application/json",
                "application/json",
                true);
        __r.registerPathVariable("infra-segment-id", "infra_segment_id");
        __r.registerPathVariable("segment-discovery-profile-binding-map-id", "segment_discovery_profile_binding_map_id");
        // This name must be a key in __updateInput, since the body is taken from that field.
        __r.registerRequestBody("segment_discovery_profile_binding_map");
        return __r;
    }

    /**
     * This list must stay below the five Def fields. Static fields initialize in textual order, so
     * moving it above them would put null entries in the list.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
        __deleteDef,
        __getDef,
        __listDef,
        __patchDef,
        __updateDef
    );
}
