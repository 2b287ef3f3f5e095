/*
 * Describes, as static type data, the two read operations on discovery profile binding maps under
 * a global-infra segment: fetching one map by id, and listing the maps. For each operation, an
 * input struct type names the fields the stub fills. A lazily resolved output type names the model
 * struct that is returned, and an OperationDef binds the input fields to the REST path and query
 * string. The stub reads the input and output types when it builds each invocation.
 * __operationDefs gathers both operation definitions into one list.
 */
package com.vmware.nsx_policy.global_infra.segments;

import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.OperationDef;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SegmentDiscoveryProfileBindingMapsDefinitions {


    /**
        Operation input type definition for get operation
     */
    public static final StructType __getInput = __getInputInit();
    private static StructType __getInputInit() {
        // No constraint validators are attached, so only the field types shape the input. The keys
        // here must match the names the stub passes to addStructField and the second argument of
        // each registerPathVariable call.
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fieldsMap = new HashMap<String, Type>();
        __fieldsMap.put("infra_segment_id", new StringType());
        __fieldsMap.put("segment_discovery_profile_binding_map_id", new StringType());
        return new StructType("operation-input", __fieldsMap, StructValue.class, __validators, false, null, null, null, null);
    }

    /**
     * The lookup is deferred until resolve is called, so the model struct definition is read only
     * when a response is bound, not while this class initialises.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return (StructType) com.vmware.nsx_policy.model.StructDefinitions.segmentDiscoveryProfileBindingMap;
        }
    };
    public static final OperationDef __getDef = __getDefInit();
    private static OperationDef __getDefInit() {
        OperationDef def = new OperationDef("get",
                                    "/policy/api/v1/global-infra/segments/{infra-segment-id}/segment-discovery-profile-binding-maps/{segment-discovery-profile-binding-map-id}",
                                "GET", "application/json", "application/json", true);
        // Binds the hyphenated placeholder in the URL template to the underscored input field. For
        // example, infra_segment_id "s1" fills {infra-segment-id} in the path.
        def.registerPathVariable("infra-segment-id", "infra_segment_id");
        def.registerPathVariable("segment-discovery-profile-binding-map-id", "segment_discovery_profile_binding_map_id");
        return def;
    }


    /**
        Operation input type definition for list operation
     */
    public static final StructType __listInput = __listInputInit();
    private static StructType __listInputInit() {
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fieldsMap = new HashMap<String, Type>();
        __fieldsMap.put("infra_segment_id", new StringType());
        // Every field except the segment id is wrapped in OptionalType, so a list call may leave
        // out all paging and sorting options.
        __fieldsMap.put("cursor", new OptionalType(new StringType()));
        __fieldsMap.put("include_mark_for_delete_objects", new OptionalType(new BooleanType()));
        __fieldsMap.put("included_fields", new OptionalType(new StringType()));
        __fieldsMap.put("page_size", new OptionalType(new IntegerType()));
        __fieldsMap.put("sort_ascending", new OptionalType(new BooleanType()));
        __fieldsMap.put("sort_by", new OptionalType(new StringType()));
        return new StructType("operation-input", __fieldsMap, StructValue.class, __validators, false, null, null, null, null);
    }

    public static final Type __listOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return (StructType) com.vmware.nsx_policy.model.StructDefinitions.segmentDiscoveryProfileBindingMapListResult;
        }
    };
    public static final OperationDef __listDef = __listDefInit();
    private static OperationDef __listDefInit() {
        OperationDef def = new OperationDef("list",
                                    "/policy/api/v1/global-infra/segments/{infra-segment-id}/segment-discovery-profile-binding-maps",
                                "GET", "application/json", "application/json", true);
        def.registerPathVariable("infra-segment-id", "infra_segment_id");
        // Each optional input field is sent as a query parameter of the same name rather than as a
        // path segment.
        def.registerRequestParam("cursor", "cursor");
        def.registerRequestParam("include_mark_for_delete_objects", "include_mark_for_delete_objects");
        def.registerRequestParam("included_fields", "included_fields");
        def.registerRequestParam("page_size", "page_size");
        def.registerRequestParam("sort_ascending", "sort_ascending");
        def.registerRequestParam("sort_by", "sort_by");
        return def;
    }

    /**
     * Static fields initialise in textual order, so this list must stay below both definitions; if
     * it were placed earlier, it would hold null entries.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
        __getDef,
        __listDef
    );

}
