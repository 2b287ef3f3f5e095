/*
 * Builds, once at class load, the static metadata for the routes list call. The input struct type
 * names each field an invocation may send, and the output type resolves lazily to the model's
 * list-result struct. The operation definition ties the GET URL template, JSON media types, path
 * variables and query parameters to those same field names. The stub reads the input and output
 * types, and the definition is collected into a one-element operation list.
 */
package com.vmware.nsx_policy.infra.route_controllers.bgp.neighbors;

import java.util.Arrays;
import java.util.List;

public class RoutesDefinitions {
    /**
     * Built by __listInputInit and initialized first, so later static fields can rely on it.
     */
    public static final com.vmware.vapi.bindings.type.StructType __listInput = __listInputInit();
    /**
     * The result struct is looked up only when resolve() runs, not while this class loads.
     */
    public static final com.vmware.vapi.bindings.type.Type __listOutput = new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        public com.vmware.vapi.bindings.type.StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.routeControllerBgpNeighborRoutesListResult;
        }
    };
    public static final com.vmware.vapi.internal.bindings.OperationDef __listDef = __listDefInit();
    private static com.vmware.vapi.bindings.type.StructType __listInputInit() {
        // Null means the input struct has no extra constraint validators.
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> api_validations = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
            // The two ids are plain StringType because they fill the path variables below; the
            // other eight fields are OptionalType.
            fields.put("route_controller_id", new com.vmware.vapi.bindings.type.StringType());
            fields.put("neighbor_id", new com.vmware.vapi.bindings.type.StringType());
            fields.put("count", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
            fields.put("cursor", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
            fields.put("enforcement_point_path", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
            fields.put("included_fields", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
            fields.put("neighbor_address", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
            fields.put("page_size", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
            fields.put("sort_ascending", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.BooleanType()));
            fields.put("sort_by", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        // The keys here must match the names in RoutesStub's addStructField calls and the names
        // registered below; a mismatch in any one of them breaks that field.
        return new com.vmware.vapi.bindings.type.StructType("operation-input", fields,
                com.vmware.vapi.data.StructValue.class, api_validations, false, null, null, null, null);
    }
    private static com.vmware.vapi.internal.bindings.OperationDef __listDefInit() {
        // The URL template differs from the advertised-routes operation only in its final segment,
        // routes; its two placeholders are bound just below.
        com.vmware.vapi.internal.bindings.OperationDef operationDef = new com.vmware.vapi.internal.bindings.OperationDef(
                "list", "/policy/api/v1/infra/route-controllers/{route-controller-id}/bgp/neighbors/{neighbor-id}/routes",
                "GET", "application/json", "application/json", true);
        // Binds the hyphenated placeholder to the underscored struct field, so the template, this
        // mapping and the input fields must change together.
        operationDef.registerPathVariable("route-controller-id", "route_controller_id");
        operationDef.registerPathVariable("neighbor-id", "neighbor_id");
        // Optional fields go out as request parameters under their own struct names; for example
        // sort_by is sent as sort_by.
        operationDef.registerRequestParam("count", "count");
        operationDef.registerRequestParam("cursor", "cursor");
        operationDef.registerRequestParam("enforcement_point_path", "enforcement_point_path");
        operationDef.registerRequestParam("included_fields", "included_fields");
        operationDef.registerRequestParam("neighbor_address", "neighbor_address");
        operationDef.registerRequestParam("page_size", "page_size");
        operationDef.registerRequestParam("sort_ascending", "sort_ascending");
        operationDef.registerRequestParam("sort_by", "sort_by");
        return operationDef;
    }
    /**
     * Must stay after __listDef, because static initializers run top to bottom and an earlier
     * position would capture null.
     */
    public static final List<com.vmware.vapi.internal.bindings.OperationDef> __operationDefs =
            Arrays.asList(new com.vmware.vapi.internal.bindings.OperationDef[] {
                    __listDef,
            });
    
}
