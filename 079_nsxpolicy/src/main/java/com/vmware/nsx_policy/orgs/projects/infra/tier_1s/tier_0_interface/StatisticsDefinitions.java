/*
 * Describes the wire shape of the tier-0 interface statistics get operation. It defines an input
 * struct with three required identifiers and twelve optional filters, an output struct that is
 * resolved lazily, and a GET operation definition that maps those fields onto URL path
 * placeholders and request parameters. __getInput and __getOutput give a client stub the types it
 * needs to build and decode the call, and __operationDefs collects the single operation for code
 * that consumes the REST mapping.
 */
package com.vmware.nsx_policy.orgs.projects.infra.tier_1s.tier_0_interface;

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

public class StatisticsDefinitions {


    public static final StructType __getInput= __getInputInit();

    @SuppressWarnings("unchecked")
    public static final Type __getOutput = new TypeReference <StructType>() {
            public StructType resolve(){ return com.vmware.nsx_policy.model.StructDefinitions.policyInterfaceStatistics;}
        };

    /**
     * These keys must match both the builder calls that fill the struct and the names registered
     * in __getDefInit. Only org_id, project_id and tier1_id are required. The other twelve are
     * OptionalType, so any subset of filters, including none, forms valid input. page_size is
     * declared as an IntegerType, and include_mark_for_delete_objects and sort_ascending are
     * declared as BooleanType.
     */
    private static StructType __getInputInit(){
        java.util.List<ConstraintValidator> __validators = null;
        java.util.Map<String, Type> __fields = new java.util.HashMap<String, Type>();
        __fields.put("org_id", new StringType());
        __fields.put("project_id", new StringType());
        __fields.put("tier1_id", new StringType());
        __fields.put("bgp_neighbor_type", new OptionalType(new StringType()));
        __fields.put("cursor", new OptionalType(new StringType()));
        __fields.put("edge_path", new OptionalType(new StringType()));
        __fields.put("enforcement_point_path", new OptionalType(new StringType()));
        __fields.put("include_mark_for_delete_objects", new OptionalType(new BooleanType()));
        __fields.put("included_fields", new OptionalType(new StringType()));
        __fields.put("page_size", new OptionalType(new IntegerType()));
        __fields.put("sort_ascending", new OptionalType(new BooleanType()));
        __fields.put("sort_by", new OptionalType(new StringType()));
        __fields.put("source", new OptionalType(new StringType()));
        __fields.put("stats_type", new OptionalType(new StringType()));
        __fields.put("transport_node_id", new OptionalType(new StringType()));
        return new StructType("operation-input", __fields, StructValue.class, __validators, false, null, null, null, null);
    }

    public static final OperationDef __getDef = __getDefInit();

    private static OperationDef __getDefInit(){
        OperationDef __operationDef = new OperationDef("get", "/policy/api/v1/orgs/{org-id}/projects/{project-id}/infra/tier-1s/{tier-1-id}/tier-0-interface/statistics", "GET", "application/json", "application/json", true);

        // Path placeholders use hyphens and field names use underscores, so tier-1-id is filled
        // from tier1_id. With o1, p1 and t1, the path becomes
        // /policy/api/v1/orgs/o1/projects/p1/infra/tier-1s/t1/tier-0-interface/statistics.
        __operationDef.registerPathVariable("org-id", "org_id");
        __operationDef.registerPathVariable("project-id", "project_id");
        __operationDef.registerPathVariable("tier-1-id", "tier1_id");        

        // All twelve optional fields are registered as request parameters under identical names,
        // so each name here must match a key declared in __getInputInit.
        __operationDef.registerRequestParam("bgp_neighbor_type", "bgp_neighbor_type");
        __operationDef.registerRequestParam("cursor", "cursor");
        __operationDef.registerRequestParam("edge_path", "edge_path");
        __operationDef.registerRequestParam("enforcement_point_path", "enforcement_point_path");
        __operationDef.registerRequestParam("include_mark_for_delete_objects", "include_mark_for_delete_objects");
        __operationDef.registerRequestParam("included_fields", "included_fields");
        __operationDef.registerRequestParam("page_size", "page_size");
        __operationDef.registerRequestParam("sort_ascending", "sort_ascending");
        __operationDef.registerRequestParam("sort_by", "sort_by");
        __operationDef.registerRequestParam("source", "source");
        __operationDef.registerRequestParam("stats_type", "stats_type");
        __operationDef.registerRequestParam("transport_node_id", "transport_node_id");

        return __operationDef;
    }

    /**
     * This list must stay below __getDef because static fields are initialized in textual order,
     * and it captures the value __getDef holds at that point.
     */
    public static final java.util.List<OperationDef> __operationDefs = java.util.Arrays.asList(
		__getDef);
}
