/*
 * Describes the one get operation for segment port statistics. It defines the input struct, a
 * lazily resolved output type and the mapping of fields onto the REST path and query string.
 * StatisticsStub reads __getInput and __getOutput for each call, so every name it passes to
 * addStructField must appear in the map built here.
 */
package com.vmware.nsx_policy.orgs.projects.infra.segments.ports;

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
     * Four required strings locate the port. The twelve remaining fields are optional: two
     * booleans, one integer and nine strings. Each optional field is filled only when the matching
     * setter on the invocation is called.
     */
    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("org_id", new StringType());
        fields.put("project_id", new StringType());
        // Unlike the state operation, the segment field is keyed segments_id. The stub writes this
        // same key, and the URI placeholder is {segments-id}.
        fields.put("segments_id", new StringType());
        fields.put("port_id", new StringType());
        fields.put("bgp_neighbor_type", new OptionalType((new StringType())));
        fields.put("cursor", new OptionalType((new StringType())));
        fields.put("edge_path", new OptionalType((new StringType())));
        fields.put("enforcement_point_path", new OptionalType((new StringType())));
        fields.put("include_mark_for_delete_objects", new OptionalType((new BooleanType())));
        fields.put("included_fields", new OptionalType((new StringType())));
        fields.put("page_size", new OptionalType((new IntegerType())));
        fields.put("sort_ascending", new OptionalType((new BooleanType())));
        fields.put("sort_by", new OptionalType((new StringType())));
        fields.put("source", new OptionalType((new StringType())));
        fields.put("stats_type", new OptionalType((new StringType())));
        fields.put("transport_node_id", new OptionalType((new StringType())));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    public static final StructType __getInput =__getInputInit();


    /**
     * resolve() reads segmentPortStatistics only when called, not while this class initializes.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() { return com.vmware.nsx_policy.model.StructDefinitions.segmentPortStatistics; }
    };

    /**
     * The four ids fill their URI placeholders; for example, segments_id "s1" fills {segments-id}.
     * Each of the twelve optional fields becomes a query parameter with the same name, so setting
     * pageSize(50) adds page_size=50 to the request.
     */
    private static OperationDef __getDefInit() {
        OperationDef operationDef = new OperationDef("get", "/policy/api/v1/orgs/{org-id}/projects/{project-id}/infra/segments/{segments-id}/ports/{port-id}/statistics", "GET", "application/json", "application/json", true);
        operationDef.registerPathVariable("org-id", "org_id");
        operationDef.registerPathVariable("project-id", "project_id");
        operationDef.registerPathVariable("segments-id", "segments_id");
        operationDef.registerPathVariable("port-id", "port_id");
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

    public static final OperationDef __getDef = __getDefInit();


    /**
     * A fixed-size list holding only __getDef.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
            __getDef
    );
}
