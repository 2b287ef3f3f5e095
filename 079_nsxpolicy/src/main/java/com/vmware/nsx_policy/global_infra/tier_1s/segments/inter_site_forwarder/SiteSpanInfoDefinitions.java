/*
 * Describes the site-span-info GET operation to the vAPI runtime: the input struct type, a lazily
 * resolved output type, and an operation definition that binds input fields to the REST path and
 * query string. The stub reads __getInput and __getOutput each time it builds an invocation, and
 * __operationDefs collects the single operation definition. Static fields are initialized in
 * declaration order, so each one may only rely on the fields declared above it.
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

public class SiteSpanInfoDefinitions {
    public final static StructType __getInput = __getInputInit();
    private static StructType __getInputInit() {
         // A null list means no constraint validators are attached to the input struct.
         List<ConstraintValidator> validators = null;
         Map<String, Type> fields = new HashMap<String, Type>();
         // There are fourteen fields in all: tier1_id and segment_id are plain required strings,
         // and the twelve after them are wrapped in OptionalType so an invocation may leave them
         // unset.
         fields.put("tier1_id", new StringType());
         fields.put("segment_id", new StringType());
         fields.put("bgp_neighbor_type", new OptionalType(new StringType()));
         fields.put("cursor", new OptionalType(new StringType()));
         fields.put("edge_path", new OptionalType(new StringType()));
         fields.put("enforcement_point_path", new OptionalType(new StringType()));
         fields.put("include_mark_for_delete_objects", new OptionalType(new BooleanType()));
         fields.put("included_fields", new OptionalType(new StringType()));
         // This field is declared as IntegerType, while the builder's pageSize setter takes a
         // Long.
         fields.put("page_size", new OptionalType(new IntegerType()));
         fields.put("sort_ascending", new OptionalType(new BooleanType()));
         fields.put("sort_by", new OptionalType(new StringType()));
         fields.put("source", new OptionalType(new StringType()));
         fields.put("stats_type", new OptionalType(new StringType()));
         fields.put("transport_node_id", new OptionalType(new StringType()));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
        
    }
    /**
     * The output type is wrapped in a TypeReference so the model's struct definition is looked up
     * only when resolve is called, not while this class initializes.
     */
    public final static Type __getOutput = new TypeReference<StructType>() {
             @Override
             public StructType resolve() {
                 return com.vmware.nsx_policy.model.StructDefinitions.segmentL2ForwarderSiteSpanInfo;
             }
         };
    public final static OperationDef __getDef = __getDefInit();
    private static OperationDef __getDefInit() {
        com.vmware.vapi.internal.bindings.OperationDef operationDef = new com.vmware.vapi.internal.bindings.OperationDef(
            "get",
            "/policy/api/v1/global-infra/tier-1s/{tier-1-id}/segments/{segment-id}/inter-site-forwarder/site-span-info",
            "GET",
            "application/json",
            "application/json",
            true);
        // Maps the URL placeholders to input fields; for tier1_id "t1" and segment_id "s1" the
        // path becomes
        // .../global-infra/tier-1s/t1/segments/s1/inter-site-forwarder/site-span-info.
        operationDef.registerPathVariable("tier-1-id", "tier1_id");
        operationDef.registerPathVariable("segment-id", "segment_id");
        // Each optional field is sent as a query parameter with the same name as the field.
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
     * This must stay below __getDef: if it were declared earlier, it would capture __getDef while
     * that field is still null during static initialization.
     */
    public final static List<OperationDef> __operationDefs = Arrays.asList(
               __getDef
    );
}
