/*
 * Describes the statistics get operation for the vAPI runtime. __getInputInit builds an input
 * struct with three required id strings and twelve optional filters. __getOutput resolves to the
 * PolicyInterfaceStatistics struct on demand. __getDefInit binds the ids to the REST path and
 * every optional field to a query parameter of the same name. StatisticsStub reads __getInput and
 * __getOutput for each call. Static fields initialize in textual order, so __getDef is set before
 * __operationDefs lists it.
 */
package com.vmware.nsx_policy.infra.tier_0s.locale_services.interfaces;

import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.internal.bindings.OperationDef;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Definitions of the operations supported by the
 * com.vmware.nsx_policy.infra.tier_0s.locale_services.interfaces.statistics
 * interface.
 */
public class StatisticsDefinitions {


    public static final StructType __getInput = __getInputInit();
    /**
     * resolve reads the model struct only when it is called, not while this class is initializing.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.policyInterfaceStatistics;
        }
    };

    public static final OperationDef __getDef = __getDefInit();

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static StructType __getInputInit() {
        List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        // These keys are the contract with the addStructField calls in StatisticsStub and with the
        // registrations in __getDefInit; any name used there must appear here.
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("tier0_id", new StringType());
        fields.put("locale_service_id", new StringType());
        fields.put("interface_id", new StringType());
        // bgp_neighbor_type, source and stats_type are typed as plain optional strings; the values
        // accepted for them are listed as constants in StatisticsTypes.
        fields.put("bgp_neighbor_type", new OptionalType(new StringType()));
        fields.put("cursor", new OptionalType(new StringType()));
        fields.put("edge_path", new OptionalType(new StringType()));
        fields.put("enforcement_point_path", new OptionalType(new StringType()));
        // include_mark_for_delete_objects and sort_ascending are optional booleans, filled from
        // boxed Boolean values in the stub.
        fields.put("include_mark_for_delete_objects", new OptionalType(new BooleanType()));
        fields.put("included_fields", new OptionalType(new StringType()));
        // page_size is declared as an optional IntegerType, while the stub's setter takes a Long.
        fields.put("page_size", new OptionalType(new IntegerType()));
        fields.put("sort_ascending", new OptionalType(new BooleanType()));
        fields.put("sort_by", new OptionalType(new StringType()));
        fields.put("source", new OptionalType(new StringType()));
        fields.put("stats_type", new OptionalType(new StringType()));
        fields.put("transport_node_id", new OptionalType(new StringType()));
        // validators is null, and the struct carries the same operation-input name as the
        // dad_state input.
        return new com.vmware.vapi.bindings.type.StructType("operation-input", fields, com.vmware.vapi.data.StructValue.class, validators, false, null, null, null, null);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static OperationDef __getDefInit() {
        // The three placeholders in the URL template are bound to the three required id fields
        // registered next; every other field travels as a query parameter.
        OperationDef operationDef = new OperationDef("get", "/policy/api/v1/infra/tier-0s/{tier-0-id}/locale-services/{locale-service-id}/interfaces/{interface-id}/statistics", "GET", "application/json", "application/json", true);
        operationDef.registerPathVariable("tier-0-id", "tier0_id");
        operationDef.registerPathVariable("locale-service-id", "locale_service_id");
        operationDef.registerPathVariable("interface-id", "interface_id");
        // Query parameter names are identical to field names here, for example page_size to
        // page_size; all twelve optional fields are registered, in the same order as in the input
        // map.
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
     * List of all operation definitions for this class
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
            __getDef
    );
}
