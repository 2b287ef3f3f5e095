/*
 * Describes the wire contract of the inter-site forwarder status "get" call: the input struct, the
 * output type and the REST mapping. StatusStub reads __getInput and __getOutput when it builds
 * each invocation, and its StructValueBuilder fills the input struct's fields by name. The field
 * names used here must therefore match the names passed to addStructField in the stub. __getDef
 * and __operationDefs tie those same field names to the HTTP path and query string.
 */
package com.vmware.nsx_policy.global_infra.tier_1s.segments.inter_site_forwarder;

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
 * The ``Status`` interface provides methods to get the current status of
 * the inter-site forwarder. The current status includes states of the
 * BGP neighbors on the service routers be configured as forwarding the
 * traffic through the interface of the segment or segments.
 */
public class StatusDefinitions {




    /**
     * Set up before __getDef. The two ids are plain strings and so are required; the other twelve
     * fields are wrapped in OptionalType and may be left unset by the builder.
     */
    public static final StructType __getInput = __getInputInit();

    /**
     * The anonymous TypeReference only reads the model's struct definition when resolve() is
     * called, not while this class initializes.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {
        public StructType resolve() { return com.vmware.nsx_policy.model.StructDefinitions.segmentCrossSiteTrafficStats; } };

    public static final OperationDef __getDef = __getDefInit();

    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("tier1_id", new StringType());
        fields.put("segment_id", new StringType());
        fields.put("bgp_neighbor_type", new OptionalType(new StringType()));
        fields.put("cursor", new OptionalType(new StringType()));
        fields.put("edge_path", new OptionalType(new StringType()));
        fields.put("enforcement_point_path", new OptionalType(new StringType()));
        fields.put("include_mark_for_delete_objects", new OptionalType(new BooleanType()));
        fields.put("included_fields", new OptionalType(new StringType()));
        // Declared as IntegerType, while the stub's pageSize setter takes a Long.
        fields.put("page_size", new OptionalType(new IntegerType()));
        fields.put("sort_ascending", new OptionalType(new BooleanType()));
        fields.put("sort_by", new OptionalType(new StringType()));
        fields.put("source", new OptionalType(new StringType()));
        fields.put("stats_type", new OptionalType(new StringType()));
        fields.put("transport_node_id", new OptionalType(new StringType()));
        // No constraint validators are attached, because validators stays null.
        StructType retVal = new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
        return retVal;
    }

    private static OperationDef __getDefInit() {
        // The braces are placeholders filled from struct fields; tier1_id "t1" and segment_id "s1"
        // give /policy/api/v1/global-infra/tier-1s/t1/segments/s1/inter-site-forwarder/status.
        OperationDef operationDef = new OperationDef("get", "/policy/api/v1/global-infra/tier-1s/{tier-1-id}/segments/{segment-id}/inter-site-forwarder/status", "GET", "application/json", "application/json", true);
        operationDef.registerPathVariable("tier-1-id", "tier1_id");
        operationDef.registerPathVariable("segment-id", "segment_id");
        // Each optional field is sent as a query parameter with the same name as its struct field.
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
     * Static initializers run in textual order, so this list must stay below __getDef or it would
     * hold null.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
            __getDef);

}
