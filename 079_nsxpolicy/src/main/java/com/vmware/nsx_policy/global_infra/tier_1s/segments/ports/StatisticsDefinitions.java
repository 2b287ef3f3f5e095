/*
 * Describes the statistics read for a tier-1 segment port as static metadata. It defines an input
 * struct with three required identifiers and twelve optional filters, an output type that is
 * resolved only when needed, and an OperationDef that maps these fields onto a GET request.
 * StatisticsStub builds its request struct against __getInput and reads __getOutput, so every
 * field name the stub uses must appear here. The fields initialize in declaration order, and
 * __operationDefs comes last so it can collect the finished definition.
 */
package com.vmware.nsx_policy.global_infra.tier_1s.segments.ports;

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


    public static final StructType __getInput = __getInputInit();

    /**
     * Every field is keyed by its snake_case name. The stub's addStructField calls and the
     * OperationDef registrations below refer to these exact strings.
     */
    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();

        fields.put("tier1_id", new StringType());
        // This service spells the segment field segments_id, unlike segment_id in
        // StateDefinitions. The stub and the path variable below use the same spelling, so all
        // three must change together.
        fields.put("segments_id", new StringType());
        fields.put("port_id", new StringType());
        // Each filter from here on is wrapped in OptionalType, so a request is valid without it.
        // The stub adds a filter only when its setter is called.
        fields.put("bgp_neighbor_type", new OptionalType(
                new StringType()));
        fields.put("cursor", new OptionalType(
                new StringType()));
        fields.put("edge_path", new OptionalType(
                new StringType()));
        fields.put("enforcement_point_path", new OptionalType(
                new StringType()));
        // The two boolean filters use BooleanType, in line with the Boolean setters in the stub.
        fields.put("include_mark_for_delete_objects", new OptionalType(
                new BooleanType()));
        fields.put("included_fields", new OptionalType(
                new StringType()));
        // page_size is declared IntegerType, while the stub's pageSize setter passes a Long for
        // it; the two must stay compatible if either one changes.
        fields.put("page_size", new OptionalType(
                new IntegerType()));
        fields.put("sort_ascending", new OptionalType(
                new BooleanType()));
        fields.put("sort_by", new OptionalType(
                new StringType()));
        fields.put("source", new OptionalType(
                new StringType()));
        fields.put("stats_type", new OptionalType(
                new StringType()));
        fields.put("transport_node_id", new OptionalType(
                new StringType()));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    /**
     * Resolved through a TypeReference, so the segmentPortStatistics model struct is looked up
     * when it is needed rather than during this class's static initialization.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.segmentPortStatistics;
        }
    };

    public static final OperationDef __getDef = __getDefInit();

    private static OperationDef __getDefInit() {
        // The template's placeholders are filled from the input struct through the registrations
        // below. For example, tier1Id "t1", segmentsId "s1" and portId "p1" give
        // .../tier-1s/t1/segments/s1/ports/p1/statistics.
        OperationDef operationDef = new OperationDef("get", "/policy/api/v1/global-infra/tier-1s/{tier-1-id}/segments/{segments-id}/ports/{port-id}/statistics", "GET", "application/json", "application/json", true);
        operationDef.registerPathVariable("tier-1-id", "tier1_id");
        // The placeholder is segments-id, and it maps to segments_id; both differ from the state
        // service's segment-id.
        operationDef.registerPathVariable("segments-id", "segments_id");
        operationDef.registerPathVariable("port-id", "port_id");
        // All twelve optional fields are sent as query parameters, each under the same name as its
        // struct field.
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
     * Must stay after __getDef, because static fields initialize in textual order and an earlier
     * list would capture null.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
            __getDef);
}
