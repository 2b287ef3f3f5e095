/*
 * Describes the single statistics "get" operation for the REST binding: its typed input struct,
 * its output type and its HTTP mapping. __getInput lists every input field under the snake_case
 * names that StatisticsStub writes through its StructValueBuilder. __getDef maps the same names
 * onto URL path placeholders and query parameters. Both, with the lazily resolved __getOutput, are
 * built once during class initialization and collected in __operationDefs.
 */
package com.vmware.nsx_policy.infra.tier_0s.locale_services.interface_groups;

import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.internal.bindings.OperationDef;

public class StatisticsDefinitions {

    /**
     * The three id fields are plain StringType and so required, while every other field is wrapped
     * in OptionalType and may be left unset. Keys must stay identical to the names used in
     * StatisticsStub and in __getDefInit, since all three refer to fields only by these strings.
     */
    private static StructType __getInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;

        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
        fields.put("tier0_id", new com.vmware.vapi.bindings.type.StringType());
        fields.put("locale_service_id", new com.vmware.vapi.bindings.type.StringType());
        fields.put("interface_group_id", new com.vmware.vapi.bindings.type.StringType());
        fields.put("bgp_neighbor_type", new com.vmware.vapi.bindings.type.OptionalType(
                new com.vmware.vapi.bindings.type.StringType()));
        fields.put("cursor", new com.vmware.vapi.bindings.type.OptionalType(
                new com.vmware.vapi.bindings.type.StringType()));
        fields.put("edge_path", new com.vmware.vapi.bindings.type.OptionalType(
                new com.vmware.vapi.bindings.type.StringType()));
        fields.put("enforcement_point_path", new com.vmware.vapi.bindings.type.OptionalType(
                new com.vmware.vapi.bindings.type.StringType()));
        fields.put("include_mark_for_delete_objects", new com.vmware.vapi.bindings.type.OptionalType(
                new com.vmware.vapi.bindings.type.BooleanType()));
        fields.put("included_fields", new com.vmware.vapi.bindings.type.OptionalType(
                new com.vmware.vapi.bindings.type.StringType()));
        fields.put("page_size", new com.vmware.vapi.bindings.type.OptionalType(
                new com.vmware.vapi.bindings.type.IntegerType()));
        fields.put("sort_ascending", new com.vmware.vapi.bindings.type.OptionalType(
                new com.vmware.vapi.bindings.type.BooleanType()));
        fields.put("sort_by", new com.vmware.vapi.bindings.type.OptionalType(
                new com.vmware.vapi.bindings.type.StringType()));
        fields.put("source", new com.vmware.vapi.bindings.type.OptionalType(
                new com.vmware.vapi.bindings.type.StringType()));
        fields.put("stats_type", new com.vmware.vapi.bindings.type.OptionalType(
                new com.vmware.vapi.bindings.type.StringType()));
        fields.put("transport_node_id", new com.vmware.vapi.bindings.type.OptionalType(
                new com.vmware.vapi.bindings.type.StringType()));
        // The struct is named "operation-input" and binds to the generic StructValue class rather
        // than to a generated model class.
        return new com.vmware.vapi.bindings.type.StructType(
            "operation-input", fields, com.vmware.vapi.data.StructValue.class, validators, false, null, null, null, null);
    }

    public static final StructType __getInput = __getInputInit();

    /**
     * The output is a TypeReference whose resolve() reads the model StructDefinitions field only
     * when called, so that field does not have to be initialized at the moment this class is.
     */
    public static final com.vmware.vapi.bindings.type.Type __getOutput = new TypeReference<StructType>() { @Override
    public StructType resolve() {
      return com.vmware.nsx_policy.model.StructDefinitions.policyInterfaceGroupStatistics;
    }};

    private static OperationDef __getDefInit() {
        OperationDef operationDef = new OperationDef(
                "get",
                "/policy/api/v1/infra/tier-0s/{tier-0-id}/locale-services/{locale-service-id}/interface-groups/{interface-group-id}/statistics",
                "GET",
                "application/json",
                "application/json",
                true);
        // Each path variable maps a placeholder in the URL template to an input field. For
        // example, tier0_id "t0", locale_service_id "ls" and interface_group_id "ig" give the path
        // /policy/api/v1/infra/tier-0s/t0/locale-services/ls/interface-groups/ig/statistics.
        operationDef.registerPathVariable("tier-0-id", "tier0_id");
        operationDef.registerPathVariable("locale-service-id", "locale_service_id");
        operationDef.registerPathVariable("interface-group-id", "interface_group_id");
        // Every optional field is sent as a query parameter, and here the query name and the field
        // name are the same string.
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
     * __operationDefs below reads this field by simple name, so it has to stay declared after this
     * line, because Java rejects such forward references in static initializers.
     */
    public static final OperationDef __getDef = __getDefInit();

    /**
     * A list of all operations for this service.
     */
    public static final java.util.List<OperationDef> __operationDefs = java.util.Arrays.asList(
        __getDef
    );

}
