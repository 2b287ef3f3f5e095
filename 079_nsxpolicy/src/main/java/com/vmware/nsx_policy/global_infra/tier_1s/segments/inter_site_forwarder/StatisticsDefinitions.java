/*
 * Supplies the vAPI runtime with the shape of the cross-site traffic statistics GET: the accepted
 * input fields, the response type, and how fields map onto the REST path and query string. It
 * matches the site-span-info definitions field for field and differs only in the URL suffix and
 * the output model. Static fields initialize top to bottom, and later fields reference earlier
 * ones.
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

public class StatisticsDefinitions {
    public final static StructType __getInput = __getInputInit();
    private static StructType __getInputInit() {
         // No constraint validators are attached; each field is described only by its type.
         List<ConstraintValidator> validators = null;
         Map<String, Type> fields = new HashMap<String, Type>();
         // The two IDs are required strings; the twelve fields after them are OptionalType and may
         // be left out by the invocation builder.
         fields.put("tier1_id", new StringType());
         fields.put("segment_id", new StringType());
         fields.put("bgp_neighbor_type", new OptionalType(new StringType()));
         fields.put("cursor", new OptionalType(new StringType()));
         fields.put("edge_path", new OptionalType(new StringType()));
         fields.put("enforcement_point_path", new OptionalType(new StringType()));
         fields.put("include_mark_for_delete_objects", new OptionalType(new BooleanType()));
         fields.put("included_fields", new OptionalType(new StringType()));
         // This field is IntegerType on the wire, while the builder's setter takes a Long page
         // size.
         fields.put("page_size", new OptionalType(new IntegerType()));
         fields.put("sort_ascending", new OptionalType(new BooleanType()));
         fields.put("sort_by", new OptionalType(new StringType()));
         fields.put("source", new OptionalType(new StringType()));
         fields.put("stats_type", new OptionalType(new StringType()));
         fields.put("transport_node_id", new OptionalType(new StringType()));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
        
    }
    /**
     * This is a lazy reference: segmentCrossSiteTrafficStats is fetched from the model definitions
     * only when resolve runs.
     */
    public final static Type __getOutput = new TypeReference<StructType>() {
             @Override
             public StructType resolve() {
                 return com.vmware.nsx_policy.model.StructDefinitions.segmentCrossSiteTrafficStats;
             }
         };
    public final static OperationDef __getDef = __getDefInit();
    private static OperationDef __getDefInit() {
        com.vmware.vapi.internal.bindings.OperationDef operationDef = new com.vmware.vapi.internal.bindings.OperationDef(
            "get",
            "/policy/api/v1/global-infra/tier-1s/{tier-1-id}/segments/{segment-id}/inter-site-forwarder/statistics",
            "GET",
            "application/json",
            "application/json",
            true);
        // Binds URL placeholders to fields; tier1_id "t1" and segment_id "s1" give
        // .../tier-1s/t1/segments/s1/inter-site-forwarder/statistics.
        operationDef.registerPathVariable("tier-1-id", "tier1_id");
        operationDef.registerPathVariable("segment-id", "segment_id");
        // Optional fields become query parameters under the same names.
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
     * This sits after __getDef because static initializers run in source order; placed earlier, it
     * would store null.
     */
    public final static List<OperationDef> __operationDefs = Arrays.asList(
               __getDef
    );
}
