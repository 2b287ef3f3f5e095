/*
 * Holds, as static constants, the schema and REST mapping of the segment statistics get operation.
 * The constants are the input struct, the output type and an OperationDef that binds both to an
 * HTTP GET path. The stub reads __getInput and __getOutput to type its requests. The OperationDef
 * ties each input field to a path placeholder or a query parameter. Every value is built once
 * during class initialization and never reassigned.
 */
package com.vmware.nsx_policy.infra.segments;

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

public class StatisticsDefinitions {

    /**
     * Input Definition for get operation: Get
     */
    public static final StructType __getInput;

    static {
        // Runs during class initialization, so __getInput is set before any stub can read it.
        __getInput = __getInputInit();
    }

    private static StructType __getInputInit() {
        // No constraint validators are attached, so the struct type carries no cross-field checks.
        List<ConstraintValidator> validators = null;
        Map <String, Type> fields = new HashMap<String, Type>();

        // segments_id is the only field not wrapped in OptionalType, so it is the one value a
        // request must carry.
        fields.put("segments_id", new StringType());
        // Every field from here on is an OptionalType and may be left unset; each key matches a
        // name a stub setter writes.
        fields.put("bgp_neighbor_type", new OptionalType(new StringType()));
        fields.put("cursor", new OptionalType(new StringType()));
        fields.put("edge_path", new OptionalType(new StringType()));
        fields.put("enforcement_point_path", new OptionalType(new StringType()));
        fields.put("include_mark_for_delete_objects", new OptionalType(new BooleanType()));
        fields.put("included_fields", new OptionalType(new StringType()));
        // Declared as IntegerType, and the stub fills it from a Long.
        fields.put("page_size", new OptionalType(new IntegerType()));
        fields.put("sort_ascending", new OptionalType(new BooleanType()));
        fields.put("sort_by", new OptionalType(new StringType()));
        fields.put("source", new OptionalType(new StringType()));
        fields.put("stats_type", new OptionalType(new StringType()));
        fields.put("transport_node_id", new OptionalType(new StringType()));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    /**
     * Output Definition for get operation: Get
     */
    public static final Type __getOutput = new TypeReference<StructType>() {
        // Resolves the response model on demand, so the model definitions are touched only when
        // resolve is called.
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.segmentStatistics;
        }
    };


    public static final OperationDef __getDef = __getDefInit();

    private static OperationDef __getDefInit() {
        // With segments_id "seg-1" the path becomes
        // /policy/api/v1/infra/segments/seg-1/statistics.
        OperationDef operationDef = new OperationDef("get",
            "/policy/api/v1/infra/segments/{segments-id}/statistics",
            "GET",
            "application/json",
            "application/json",
            true);
        // Maps the path placeholder's hyphenated spelling to the snake_case input field.
        operationDef.registerPathVariable("segments-id", "segments_id");
        // Each remaining optional field becomes a query parameter of the same name.
        operationDef.registerRequestParam("bgp_neighbor_type", "bgp_neighbor_type");
        operationDef.registerRequestParam("cursor", "cursor");
        operationDef.registerRequestParam("edge_path", "edge_path");
        operationDef.registerRequestParam("enforcement_point_path", "enforcement_point_path");
        operationDef.registerRequestParam("include_mark_for_delete_objects", "include_mark_for_delete_objects");
        operationDef.registerRequestParam("included_fields", "included_fields");
        operationDef.registerRequestParam("page_size", "page_size");
        operationDef.registerRequestParam("sort_ascending", "sort_ascending");
        operationDef.registerRequestParam("sort_by", "sort_by");
        operationDef.registerRequestParam("source", "source");
        operationDef.registerRequestParam("stats_type", "stats_type");
        operationDef.registerRequestParam("transport_node_id", "transport_node_id");
        return operationDef;
    }

    /**
     * Holds a single entry, get, and Arrays.asList makes the list fixed in size.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
            __getDef
    );

}
