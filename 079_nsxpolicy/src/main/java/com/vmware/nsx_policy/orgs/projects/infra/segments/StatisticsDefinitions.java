/*
 * Describes the single "get" operation of the segment statistics service as data for the vAPI
 * binding runtime. It holds an input struct type listing every accepted field, a lazily resolved
 * output type, and an OperationDef that binds those input fields to the HTTP GET path and its
 * request parameters. StatisticsStub reads __getInput and __getOutput for each call, so the field
 * names here must match the keys the stub passes to addStructField. Static fields are initialized
 * top to bottom, so __operationDefs must stay after __getDef to find it already set.
 */
package com.vmware.nsx_policy.orgs.projects.infra.segments;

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

/**
 * The class defines the operation metadata for the operations and error types in service, which can used by the
 * underlying binding runtime to invoke appropriate service operations
 */
public class StatisticsDefinitions {

    /**
     * Input schema of "get". It is built once when the class initializes and shared by every
     * invocation the stub creates.
     */
    public static final StructType __getInput = __getInputInit();

    /**
     * Builds the input struct from a name-to-type map. No constraint validators are attached, so
     * the field types alone describe what the input may hold.
     */
    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;

        // Create the map of data fields needed for the input structure
        Map<String, Type> fields = new HashMap<String, Type>();
        // The three path identifiers are bare StringType and therefore required. Every other field
        // is wrapped in OptionalType and may be left unset.
        fields.put("org_id", new StringType());
        fields.put("project_id", new StringType());
        // Spelled segments_id, matching the {segments-id} placeholder and the key StatisticsStub
        // fills. The TEP table input uses segment_id instead.
        fields.put("segments_id", new StringType());
        // StatisticsTypes offers constants for this field and for source and stats_type, but this
        // is a free string type that does not restrict the values.
        fields.put("bgp_neighbor_type", new OptionalType(
                new StringType()));
        fields.put("cursor", new OptionalType(
                new StringType()));
        fields.put("edge_path", new OptionalType(
                new StringType()));
        fields.put("enforcement_point_path", new OptionalType(
                new StringType()));
        fields.put("include_mark_for_delete_objects", new OptionalType(
                new BooleanType()));
        fields.put("included_fields", new OptionalType(
                new StringType()));
        // Declared as IntegerType, which the stub's pageSize setter fills with a Long.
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
        return new StructType(
                "operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    /**
     * A TypeReference, so the model's segmentStatistics struct is looked up only when resolve() is
     * called, not while this class initializes.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.segmentStatistics;
        }
    };

    public static final OperationDef __getDef = __getDefInit();

    private static OperationDef __getDefInit() {
        // One GET on the statistics URL, sending and accepting JSON.
        OperationDef operationDef = new OperationDef(
                "get", "/policy/api/v1/orgs/{org-id}/projects/{project-id}/infra/segments/{segments-id}/statistics",
                "GET", "application/json", "application/json", true);
        // Each call pairs a URL placeholder with an input field. For example, org_id "o1",
        // project_id "p1" and segments_id "s1" fill the template as
        // .../orgs/o1/projects/p1/infra/segments/s1/statistics.
        operationDef.registerPathVariable("org-id", "org_id");
        operationDef.registerPathVariable("project-id", "project_id");
        operationDef.registerPathVariable("segments-id", "segments_id");
        // All twelve optional fields are registered as request parameters under identical names,
        // so a page_size of 50 is sent as the page_size parameter rather than in the path.
        operationDef.registerRequestParam(
                "bgp_neighbor_type", "bgp_neighbor_type");
        operationDef.registerRequestParam(
                "cursor", "cursor");
        operationDef.registerRequestParam(
                "edge_path", "edge_path");
        operationDef.registerRequestParam(
                "enforcement_point_path", "enforcement_point_path");
        operationDef.registerRequestParam(
                "include_mark_for_delete_objects", "include_mark_for_delete_objects");
        operationDef.registerRequestParam(
                "included_fields", "included_fields");
        operationDef.registerRequestParam(
                "page_size", "page_size");
        operationDef.registerRequestParam(
                "sort_ascending", "sort_ascending");
        operationDef.registerRequestParam(
                "sort_by", "sort_by");
        operationDef.registerRequestParam(
                "source", "source");
        operationDef.registerRequestParam(
                "stats_type", "stats_type");
        operationDef.registerRequestParam(
                "transport_node_id", "transport_node_id");
        return operationDef;
    }

    /**
     * Fixed-size list holding the one operation this service defines. It reads __getDef, so it
     * must be declared after it.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
                    __getDef);
}
