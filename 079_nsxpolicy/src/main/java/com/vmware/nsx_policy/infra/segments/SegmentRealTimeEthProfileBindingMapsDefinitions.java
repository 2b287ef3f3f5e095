/*
 * Builds, when the class initializes, the input struct types, output types and REST mappings for
 * five operations on binding maps under a segment: delete, get, list, patch and update. For each
 * operation, one private init method puts its input fields into a map and wraps them as an
 * "operation-input" struct. A second init method creates an OperationDef with the URL template and
 * HTTP method, then ties template placeholders, query parameters and the request body to those
 * same field names. The results are public static final fields, gathered into __operationDefs at
 * the end, which relies on Java's top-to-bottom static initialization order.
 */
package com.vmware.nsx_policy.infra.segments;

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
 * Input, output and REST operation definitions for the segment real time
 * ethernet profile binding maps service.
 */
public class SegmentRealTimeEthProfileBindingMapsDefinitions {

    /**
     * Each operation contributes an input struct, an output type and a definition; delete's output
     * is a VoidType, so the operation yields no value.
     */
    public static final StructType __deleteInput = __deleteInputInit();
    public static final Type __deleteOutput = new VoidType();
    public static final OperationDef __deleteDef = __deleteDefInit();

    public static final StructType __getInput = __getInputInit();
    /**
     * Get's output is a TypeReference whose resolve reads the shared binding-map struct from
     * StructDefinitions only when it is called, so that lookup does not run while this class
     * initializes.
     */
    public static final Type __getOutput = new TypeReference<StructType>(){@Override public StructType resolve() {return com.vmware.nsx_policy.model.StructDefinitions.segmentRealTimeEthProfileBindingMap;}};
    public static final OperationDef __getDef = __getDefInit();

    public static final StructType __listInput = __listInputInit();
    /**
     * List yields the list-result struct rather than a single binding map.
     */
    public static final Type __listOutput = new TypeReference<StructType>(){@Override public StructType resolve() {return com.vmware.nsx_policy.model.StructDefinitions.segmentRealTimeEthProfileBindingMapListResult;}};
    public static final OperationDef __listDef = __listDefInit();

    public static final StructType __patchInput = __patchInputInit();
    /**
     * Patch yields nothing, while update below yields the binding map struct.
     */
    public static final Type __patchOutput = new VoidType();
    public static final OperationDef __patchDef = __patchDefInit();

    public static final StructType __updateInput = __updateInputInit();
    public static final Type __updateOutput = new TypeReference<StructType>(){@Override public StructType resolve() {return com.vmware.nsx_policy.model.StructDefinitions.segmentRealTimeEthProfileBindingMap;}};
    public static final OperationDef __updateDef = __updateDefInit();

    private static StructType __deleteInputInit() {
        // Null means no constraint validators are attached to this input struct.
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // Field names use underscores; the OperationDef maps them to the hyphenated placeholders
        // in the URL template.
        fields.put("segment_id", new StringType());
        fields.put("segment_real_time_eth_profile_binding_map_id", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __deleteDefInit() {
        // Both placeholders in the template are registered below; for example {segment-id} is tied
        // to the segment_id field and the map id placeholder to
        // segment_real_time_eth_profile_binding_map_id.
        OperationDef operationDef = new OperationDef("delete", "/policy/api/v1/infra/segments/{segment-id}/segment-real-time-eth-profile-binding-maps/{segment-real-time-eth-profile-binding-map-id}", "DELETE", "application/json", "application/json", true);
        operationDef.registerPathVariable("segment-id", "segment_id");
        operationDef.registerPathVariable("segment-real-time-eth-profile-binding-map-id", "segment_real_time_eth_profile_binding_map_id");
        return operationDef;
    }

    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("segment_id", new StringType());
        fields.put("segment_real_time_eth_profile_binding_map_id", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __getDefInit() {
        OperationDef operationDef = new OperationDef("get", "/policy/api/v1/infra/segments/{segment-id}/segment-real-time-eth-profile-binding-maps/{segment-real-time-eth-profile-binding-map-id}", "GET", "application/json", "application/json", true);
        operationDef.registerPathVariable("segment-id", "segment_id");
        operationDef.registerPathVariable("segment-real-time-eth-profile-binding-map-id", "segment_real_time_eth_profile_binding_map_id");
        return operationDef;
    }

    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // List targets the collection URL, so segment_id is the only plain field and the binding
        // map id is absent; every other field is wrapped in OptionalType.
        fields.put("segment_id", new StringType());
        fields.put("cursor", new OptionalType(new StringType()));
        fields.put("included_fields", new OptionalType(new StringType()));
        fields.put("page_size", new OptionalType(new IntegerType()));
        fields.put("sort_ascending", new OptionalType(new BooleanType()));
        fields.put("sort_by", new OptionalType(new StringType()));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __listDefInit() {
        OperationDef operationDef = new OperationDef("list", "/policy/api/v1/infra/segments/{segment-id}/segment-real-time-eth-profile-binding-maps", "GET", "application/json", "application/json", true);
        operationDef.registerPathVariable("segment-id", "segment_id");
        // Each optional input is registered as a query parameter with the same name, for example a
        // page_size of 50 maps to the page_size parameter.
        operationDef.registerRequestParam("cursor", "cursor");
        operationDef.registerRequestParam("included_fields", "included_fields");
        operationDef.registerRequestParam("page_size", "page_size");
        operationDef.registerRequestParam("sort_ascending", "sort_ascending");
        operationDef.registerRequestParam("sort_by", "sort_by");
        return operationDef;
    }

    private static StructType __patchInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("segment_id", new StringType());
        fields.put("segment_real_time_eth_profile_binding_map_id", new StringType());
        // The body field's type is resolved lazily from StructDefinitions, the same way as the get
        // and update outputs.
        fields.put("segment_real_time_eth_profile_binding_map", new TypeReference<StructType>(){@Override public StructType resolve() {return com.vmware.nsx_policy.model.StructDefinitions.segmentRealTimeEthProfileBindingMap;}});
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __patchDefInit() {
        OperationDef operationDef = new OperationDef("patch", "/policy/api/v1/infra/segments/{segment-id}/segment-real-time-eth-profile-binding-maps/{segment-real-time-eth-profile-binding-map-id}", "PATCH", "application/json", "application/json", true);
        operationDef.registerPathVariable("segment-id", "segment_id");
        operationDef.registerPathVariable("segment-real-time-eth-profile-binding-map-id", "segment_real_time_eth_profile_binding_map_id");
        // The binding map field is registered as the request body, while the two ids fill the path
        // placeholders.
        operationDef.registerRequestBody("segment_real_time_eth_profile_binding_map");
        return operationDef;
    }

    private static StructType __updateInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("segment_id", new StringType());
        fields.put("segment_real_time_eth_profile_binding_map_id", new StringType());
        fields.put("segment_real_time_eth_profile_binding_map", new TypeReference<StructType>(){@Override public StructType resolve() {return com.vmware.nsx_policy.model.StructDefinitions.segmentRealTimeEthProfileBindingMap;}});
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __updateDefInit() {
        // Update uses PUT with the same path and body mappings as patch; only the HTTP method and
        // the output type differ.
        OperationDef operationDef = new OperationDef("update", "/policy/api/v1/infra/segments/{segment-id}/segment-real-time-eth-profile-binding-maps/{segment-real-time-eth-profile-binding-map-id}", "PUT", "application/json", "application/json", true);
        operationDef.registerPathVariable("segment-id", "segment_id");
        operationDef.registerPathVariable("segment-real-time-eth-profile-binding-map-id", "segment_real_time_eth_profile_binding_map_id");
        operationDef.registerRequestBody("segment_real_time_eth_profile_binding_map");
        return operationDef;
    }

    /**
     * Declared last because static fields initialize in textual order; placed above the Def
     * fields, this list would capture nulls.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
            __deleteDef,
            __getDef,
            __listDef,
            __patchDef,
            __updateDef
    );
}
