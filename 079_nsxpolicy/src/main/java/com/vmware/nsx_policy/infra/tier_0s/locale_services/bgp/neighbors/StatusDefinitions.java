/*
 * Describes the neighbor-status list operation for the vAPI runtime: an input struct with two
 * required ids and twelve optional filters, a lazily resolved output type, and a GET binding that
 * puts the ids in the path and the filters in the query string. There is no neighbor id, so one
 * request covers all neighbors of the locale service.
 */
package com.vmware.nsx_policy.infra.tier_0s.locale_services.bgp.neighbors;

import java.util.List;

public class StatusDefinitions {

    public static final com.vmware.vapi.bindings.type.StructType __listInput;
    static {
        // Passed as null to the StructType below, so no cross-field constraints are declared for
        // this input.
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> listinputValidators = null;
        // Keys must match the names registered as path variables and request parameters below; a
        // HashMap keeps no field order.
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> listinputFields = new java.util.HashMap<>();
        listinputFields.put("tier0_id", new com.vmware.vapi.bindings.type.StringType());
        listinputFields.put("locale_service_id", new com.vmware.vapi.bindings.type.StringType());
        listinputFields.put("bgp_neighbor_type", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        listinputFields.put("cursor", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        listinputFields.put("edge_path", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        listinputFields.put("enforcement_point_path", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        // Besides sort_ascending this is the only boolean field, and page_size is the only integer
        // field.
        listinputFields.put("include_mark_for_delete_objects", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.BooleanType()));
        listinputFields.put("included_fields", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        listinputFields.put("page_size", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
        listinputFields.put("sort_ascending", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.BooleanType()));
        listinputFields.put("sort_by", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        listinputFields.put("source", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        listinputFields.put("stats_type", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        listinputFields.put("transport_node_id", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        __listInput = new com.vmware.vapi.bindings.type.StructType("operation-input", listinputFields, com.vmware.vapi.data.StructValue.class, listinputValidators, false, null, null, null, null);
    }

    /**
     * Resolved on demand through the model's StructDefinitions, so this class can initialize
     * before the model struct is needed.
     */
    public static final com.vmware.vapi.bindings.type.Type __listOutput = new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        @Override
        public com.vmware.vapi.bindings.type.StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.policyBgpNeighborsStatusListResult;
        }
    };
    public static final com.vmware.vapi.internal.bindings.OperationDef __listDef;
    static {
        // Example: tier0_id "t0" and locale_service_id "ls" fill the template as
        // /policy/api/v1/infra/tier-0s/t0/locale-services/ls/bgp/neighbors/status.
        com.vmware.vapi.internal.bindings.OperationDef listDef = new com.vmware.vapi.internal.bindings.OperationDef("list", "/policy/api/v1/infra/tier-0s/{tier-0-id}/locale-services/{locale-service-id}/bgp/neighbors/status", "GET", "application/json", "application/json", true);
        listDef.registerPathVariable("tier-0-id", "tier0_id");
        listDef.registerPathVariable("locale-service-id", "locale_service_id");
        // Each of the twelve optional fields is mapped to a query parameter of the same name, e.g.
        // edge_path to edge_path.
        listDef.registerRequestParam("bgp_neighbor_type", "bgp_neighbor_type");
        listDef.registerRequestParam("cursor", "cursor");
        listDef.registerRequestParam("edge_path", "edge_path");
        listDef.registerRequestParam("enforcement_point_path", "enforcement_point_path");
        listDef.registerRequestParam("include_mark_for_delete_objects", "include_mark_for_delete_objects");
        listDef.registerRequestParam("included_fields", "included_fields");
        listDef.registerRequestParam("page_size", "page_size");
        listDef.registerRequestParam("sort_ascending", "sort_ascending");
        listDef.registerRequestParam("sort_by", "sort_by");
        listDef.registerRequestParam("source", "source");
        listDef.registerRequestParam("stats_type", "stats_type");
        listDef.registerRequestParam("transport_node_id", "transport_node_id");
        __listDef = listDef;
    }

    /**
     * Must follow the static block that assigns __listDef, since static initializers run in
     * textual order and an earlier list would capture null.
     */
    public static final List<com.vmware.vapi.internal.bindings.OperationDef> __operationDefs = java.util.Arrays.asList(new com.vmware.vapi.internal.bindings.OperationDef[] {
        __listDef
    });
}
