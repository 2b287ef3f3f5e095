/*
 * Describes the wire shape of the statistics get operation. It holds an input struct listing every
 * parameter with its type, an output type that resolves lazily to the statistics model, and an
 * operation definition that maps those parameters onto a REST GET URL. The stub reads these static
 * fields when it builds each request, so the field names here must match the ones its builder
 * writes.
 */
package com.vmware.nsx_policy.global_infra.tier_1s.locale_services.interface_groups;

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


    /**
     * Built once when the class loads; the stub passes it as the input type of every get request.
     */
    public static final StructType __getInput = __getInputInit();

    private static StructType __getInputInit( ) {
        List<ConstraintValidator> validators = null;
        Map<String,Type> fields = new HashMap<String,Type>();
        fields.put("tier1_id", new StringType());
        fields.put("locale_service_id", new StringType());
        fields.put("interface_group_id", new StringType());
        // Only the three identifiers above are plain types; from here on every parameter is
        // wrapped in OptionalType, so it may be left unset.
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
        // The validator list is null, so only the field types constrain the input.
        return new StructType("operation-input", fields, StructValue.class, validators, false, null,null,null,null);
    }

    /**
     * The TypeReference defers the lookup of the model struct until resolve is called, so building
     * this field does not read the model definitions.
     */
    public static final Type __getOutput = new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.nsx_policy.model.StructDefinitions.policyInterfaceGroupStatistics; } };

    public static final OperationDef __getDef = __getDefInit();

    private static OperationDef __getDefInit() {
        // Declares a GET with JSON request and response types; each brace placeholder in the path
        // is tied below to an input field.
        OperationDef operationDef = new OperationDef("get", "/policy/api/v1/global-infra/tier-1s/{tier-1-id}/locale-services/{locale-service-id}/interface-groups/{interface-group-id}/statistics", "GET", "application/json", "application/json", true);
        // Maps a hyphenated URL placeholder to an underscored input field, so tier-1-id is filled
        // from tier1_id.
        operationDef.registerPathVariable("tier-1-id","tier1_id");
        operationDef.registerPathVariable("locale-service-id","locale_service_id");
        operationDef.registerPathVariable("interface-group-id","interface_group_id");
        // Each of the twelve optional fields becomes a query parameter under its own name.
        operationDef.registerRequestParam("bgp_neighbor_type","bgp_neighbor_type");
        operationDef.registerRequestParam("cursor","cursor");
        operationDef.registerRequestParam("edge_path","edge_path");
        operationDef.registerRequestParam("enforcement_point_path","enforcement_point_path");
        operationDef.registerRequestParam("include_mark_for_delete_objects","include_mark_for_delete_objects");
        operationDef.registerRequestParam("included_fields","included_fields");
        operationDef.registerRequestParam("page_size","page_size");
        operationDef.registerRequestParam("sort_ascending","sort_ascending");
        operationDef.registerRequestParam("sort_by","sort_by");
        operationDef.registerRequestParam("source","source");
        operationDef.registerRequestParam("stats_type","stats_type");
        operationDef.registerRequestParam("transport_node_id","transport_node_id");
        return operationDef;
    }


    /**
     * Lists every operation of this service; get is the only one.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(__getDef
            );
}
