/*
 * Describes the list-routes operation for the vAPI runtime: the input struct, the lazily resolved
 * output type, and the HTTP binding that maps input fields onto a GET path and query string.
 * RoutesStub reads __listInput and __listOutput when it builds each invocation, and
 * __operationDefs exposes the single operation definition.
 */
package com.vmware.nsx_policy.infra.tier_0s.locale_services.bgp.neighbors;

import java.util.List;

public class RoutesDefinitions {

    public static final com.vmware.vapi.bindings.type.StructType __listInput;
    static {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> listinputValidators = null;
        // Keys here are the field names the stub passes to addStructField and the names the
        // registrations below refer to, so a rename must be made in all three places; the three
        // ids are plain StringType, while the other eight are wrapped in OptionalType.
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> listinputFields = new java.util.HashMap<>();
        listinputFields.put("tier0_id", new com.vmware.vapi.bindings.type.StringType());
        listinputFields.put("locale_service_id", new com.vmware.vapi.bindings.type.StringType());
        listinputFields.put("neighbor_id", new com.vmware.vapi.bindings.type.StringType());
        // count and page_size are declared as IntegerType although the invocation setters take
        // java.lang.Long.
        listinputFields.put("count", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
        listinputFields.put("cursor", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        listinputFields.put("enforcement_point_path", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        listinputFields.put("included_fields", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        listinputFields.put("neighbor_address", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        listinputFields.put("page_size", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
        listinputFields.put("sort_ascending", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.BooleanType()));
        listinputFields.put("sort_by", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        __listInput = new com.vmware.vapi.bindings.type.StructType("operation-input", listinputFields, com.vmware.vapi.data.StructValue.class, listinputValidators, false, null, null, null, null);
    }

    /**
     * Wrapped in a TypeReference so the result struct from the model's StructDefinitions is looked
     * up only when resolve is called, not while this class initializes.
     */
    public static final com.vmware.vapi.bindings.type.Type __listOutput = new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        @Override
        public com.vmware.vapi.bindings.type.StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.bgpNeighborRoutesListResult;
        }
    };
    public static final com.vmware.vapi.internal.bindings.OperationDef __listDef;
    static {
        com.vmware.vapi.internal.bindings.OperationDef listDef = new com.vmware.vapi.internal.bindings.OperationDef("list", "/policy/api/v1/infra/tier-0s/{tier-0-id}/locale-services/{locale-service-id}/bgp/neighbors/{neighbor-id}/routes", "GET", "application/json", "application/json", true);
        // Each registration ties a path placeholder to an input field, e.g. tier0_id "t0",
        // locale_service_id "ls" and neighbor_id "n1" fill the template as
        // /policy/api/v1/infra/tier-0s/t0/locale-services/ls/bgp/neighbors/n1/routes.
        listDef.registerPathVariable("tier-0-id", "tier0_id");
        listDef.registerPathVariable("locale-service-id", "locale_service_id");
        listDef.registerPathVariable("neighbor-id", "neighbor_id");
        // The eight optional fields are sent as query parameters under the same names they have in
        // the input struct.
        listDef.registerRequestParam("count", "count");
        listDef.registerRequestParam("cursor", "cursor");
        listDef.registerRequestParam("enforcement_point_path", "enforcement_point_path");
        listDef.registerRequestParam("included_fields", "included_fields");
        listDef.registerRequestParam("neighbor_address", "neighbor_address");
        listDef.registerRequestParam("page_size", "page_size");
        listDef.registerRequestParam("sort_ascending", "sort_ascending");
        listDef.registerRequestParam("sort_by", "sort_by");
        __listDef = listDef;
    }

    /**
     * Static initializers run in textual order, so this list must stay after the block that
     * assigns __listDef, or it would hold null.
     */
    public static final List<com.vmware.vapi.internal.bindings.OperationDef> __operationDefs = java.util.Arrays.asList(new com.vmware.vapi.internal.bindings.OperationDef[] {
        __listDef
    });
}
