/*
 * Describes the single get operation of the interface group statistics service as static metadata:
 * the input structure with its field names and types, the output structure, and how the operation
 * maps onto an HTTP GET against a templated REST path. The stub hands __getInput and __getOutput
 * to its invocations and builds each request struct from __getInput. The field names declared here
 * must therefore match the names the stub's setters pass to addStructField.
 */
package com.vmware.nsx_policy.orgs.projects.infra.tier_1s.locale_services.interface_groups;

import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.internal.bindings.OperationDef;

public class StatisticsDefinitions {
    public final static StructType __getInput = __getInputInit();
    /**
     * The output type is a reference whose resolve method looks up the model's statistics
     * structure only when it is called, not while this class is being initialized.
     */
    public final static Type __getOutput = new com.vmware.vapi.bindings.type.TypeReference<StructType>() {

        @Override
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.policyInterfaceGroupStatistics;
        }
    };
    public final static OperationDef __getDef = __getDefInit();

    private static StructType __getInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        // The five id fields are plain strings and so must be set, while every query option is
        // wrapped in OptionalType and may be left unset. page_size is declared as an integer type
        // even though the stub's setter takes a Long.
        java.util.Map<String, Type> fields = new java.util.HashMap<String, Type>();
        fields.put("org_id", new StringType());
        fields.put("project_id", new StringType());
        fields.put("tier1_id", new StringType());
        fields.put("locale_service_id", new StringType());
        fields.put("interface_group_id", new StringType());
        fields.put("bgp_neighbor_type", new OptionalType(new StringType()));
        fields.put("cursor", new OptionalType(new StringType()));
        fields.put("edge_path", new OptionalType(new StringType()));
        fields.put("enforcement_point_path", new OptionalType(new StringType()));
        fields.put("include_mark_for_delete_objects", new OptionalType(new BooleanType()));
        fields.put("included_fields", new OptionalType(new StringType()));
        fields.put("page_size", new OptionalType(new IntegerType()));
        fields.put("sort_ascending", new OptionalType(new BooleanType()));
        fields.put("sort_by", new OptionalType(new StringType()));
        fields.put("source", new OptionalType(new StringType()));
        fields.put("stats_type", new OptionalType(new StringType()));
        fields.put("transport_node_id", new OptionalType(new StringType()));
        return new StructType("operation-input", fields, com.vmware.vapi.data.StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __getDefInit() {
        OperationDef operationDef = new OperationDef(
                "get",
                "/policy/api/v1/orgs/{org-id}/projects/{project-id}/infra/tier-1s/{tier-1-id}/locale-services/{locale-service-id}/interface-groups/{interface-group-id}/statistics",
                "GET",
                "application/json",
                "application/json",
                true
        );
        // Each path variable pairs a placeholder in the URL template with the input field that
        // fills it. For example, {tier-1-id} is taken from tier1_id, and the other four differ
        // only in dashes versus underscores.
        operationDef.registerPathVariable("org-id", "org_id");
        operationDef.registerPathVariable("project-id", "project_id");
        operationDef.registerPathVariable("tier-1-id", "tier1_id");
        operationDef.registerPathVariable("locale-service-id", "locale_service_id");
        operationDef.registerPathVariable("interface-group-id", "interface_group_id");

        // The twelve optional fields are sent as query parameters under the same names they have
        // in the input struct.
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
     * Static fields initialize in textual order, so this list must stay below __getDef. Declared
     * above it, the list would capture null instead of the operation.
     */
    public static final java.util.List<OperationDef> __operationDefs = java.util.Arrays.asList(
            StatisticsDefinitions.__getDef
    );

}
