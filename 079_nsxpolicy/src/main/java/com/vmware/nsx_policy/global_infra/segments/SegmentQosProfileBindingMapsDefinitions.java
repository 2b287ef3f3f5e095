/*
 * Describes the get and list operations on qos profile binding maps under a global-infra segment
 * as static type data. Input struct types list the fields a stub fills, lazily resolved output
 * types name the returned model structs, and OperationDefs bind those fields to the REST path and
 * query string. The input keys use segment_id for the segment, and the list input has five
 * optional settings. The __operationDefs list gathers both definitions.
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

public class SegmentQosProfileBindingMapsDefinitions {


    /**
        Operation input type definition for get operation
     */
    public static final StructType __getInput = __getInputInit();
    private static StructType __getInputInit() {
        // No validators are attached; both ids are plain required strings, and their keys must
        // match the second argument of the registerPathVariable calls below.
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fieldsMap = new HashMap<String, Type>();
        __fieldsMap.put("segment_id", new StringType());
        __fieldsMap.put("segment_qos_profile_binding_map_id", new StringType());
        return new StructType("operation-input", __fieldsMap, StructValue.class, __validators, false, null, null, null, null);
    }

    /**
     * The model struct is looked up only when resolve is called, so it is not touched while these
     * static fields initialise.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return (StructType) com.vmware.nsx_policy.model.StructDefinitions.segmentQosProfileBindingMap;
        }
    };
    public static final OperationDef __getDef = __getDefInit();
    private static OperationDef __getDefInit() {
        OperationDef def = new OperationDef("get",
                                    "/policy/api/v1/global-infra/segments/{segment-id}/segment-qos-profile-binding-maps/{segment-qos-profile-binding-map-id}",
                                "GET", "application/json", "application/json", true);
        // Binds the URL placeholder segment-id to the input field segment_id. The two spellings
        // differ only in hyphen versus underscore, and both must stay in step with the template
        // and the input map.
        def.registerPathVariable("segment-id", "segment_id");
        def.registerPathVariable("segment-qos-profile-binding-map-id", "segment_qos_profile_binding_map_id");
        return def;
    }


    /**
        Operation input type definition for list operation
     */
    public static final StructType __listInput = __listInputInit();
    private static StructType __listInputInit() {
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fieldsMap = new HashMap<String, Type>();
        __fieldsMap.put("segment_id", new StringType());
        // The optional fields may be left unset, so a list call needs only the segment id.
        __fieldsMap.put("cursor", new OptionalType(new StringType()));
        __fieldsMap.put("included_fields", new OptionalType(new StringType()));
        __fieldsMap.put("page_size", new OptionalType(new IntegerType()));
        __fieldsMap.put("sort_ascending", new OptionalType(new BooleanType()));
        __fieldsMap.put("sort_by", new OptionalType(new StringType()));
        return new StructType("operation-input", __fieldsMap, StructValue.class, __validators, false, null, null, null, null);
    }

    public static final Type __listOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return (StructType) com.vmware.nsx_policy.model.StructDefinitions.segmentQosProfileBindingMapListResult;
        }
    };
    public static final OperationDef __listDef = __listDefInit();
    private static OperationDef __listDefInit() {
        OperationDef def = new OperationDef("list",
                                    "/policy/api/v1/global-infra/segments/{segment-id}/segment-qos-profile-binding-maps",
                                "GET", "application/json", "application/json", true);
        def.registerPathVariable("segment-id", "segment_id");
        // Each optional field is sent as a query parameter under the same name, not as part of the
        // path.
        def.registerRequestParam("cursor", "cursor");
        def.registerRequestParam("included_fields", "included_fields");
        def.registerRequestParam("page_size", "page_size");
        def.registerRequestParam("sort_ascending", "sort_ascending");
        def.registerRequestParam("sort_by", "sort_by");
        return def;
    }

    /**
     * Must stay after both definitions, because static fields initialise in textual order and a
     * list placed earlier would hold nulls.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
        __getDef,
        __listDef
    );

}
