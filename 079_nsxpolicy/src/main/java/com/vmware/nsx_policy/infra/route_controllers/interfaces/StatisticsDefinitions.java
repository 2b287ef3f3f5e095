/*
 * Describes the one "get" statistics call for the client stub: the shape of its input record, the
 * type of its result, and how input fields map onto the REST path and query string. The static
 * block builds the input type and the operation definition once, when the class loads, and the
 * stub reads these public constants each time it sets up a call. The field names here must match
 * the names the stub writes into its struct builder, or the values would not line up with the
 * declared input.
 */
package com.vmware.nsx_policy.infra.route_controllers.interfaces;

import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.internal.bindings.OperationDef;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StatisticsDefinitions {

    public static final StructType __getInput;
    public static final Type __getOutput;
    public static final OperationDef __getDef;


    static {
        __getInput = __getInputInit();
        // The result type is wrapped in a reference that is only resolved when resolve() is
        // called, so the model's struct definitions are not read while this class is being
        // initialised.
        __getOutput = new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.routeControllerInterfaceStatistics;
            }
        };
        __getDef = __getDefInit();
    }


    private static StructType __getInputInit() {
        // No constraint validators are attached, so the input struct is checked only by the type
        // of each field.
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // The two path identifiers are plain required strings; the other eleven fields are wrapped
        // in OptionalType, so a caller may leave any of them unset.
        fields.put("route_controller_id", new StringType());
        fields.put("interface_id", new StringType());
        fields.put("bgp_neighbor_type", new OptionalType(new StringType()));
        fields.put("cursor", new OptionalType(new StringType()));
        fields.put("enforcement_point_path", new OptionalType(new StringType()));
        fields.put("include_mark_for_delete_objects", new OptionalType(new BooleanType()));
        fields.put("included_fields", new OptionalType(new StringType()));
        // page_size is declared with IntegerType here, while the stub's setter takes a Long.
        fields.put("page_size", new OptionalType(new IntegerType()));
        fields.put("sort_ascending", new OptionalType(new BooleanType()));
        fields.put("sort_by", new OptionalType(new StringType()));
        fields.put("stats_type", new OptionalType(new StringType()));
        fields.put("transport_node_id", new OptionalType(new StringType()));
        fields.put("virtual_network_appliance_path", new OptionalType(new StringType()));
        return new StructType("operation-input", fields, com.vmware.vapi.data.StructValue.class, validators, false, null, null, null, null);
    }


    private static OperationDef __getDefInit() {
        // Path placeholders use hyphens and input fields use underscores; the next two
        // registrations link each placeholder, for example {interface-id}, to the input field,
        // here interface_id, whose value fills it.
        OperationDef operationDef = new OperationDef("get", "/policy/api/v1/infra/route-controllers/{route-controller-id}/interfaces/{interface-id}/statistics", "GET", "application/json", "application/json", true);
        operationDef.registerPathVariable("route-controller-id", "route_controller_id");
        operationDef.registerPathVariable("interface-id", "interface_id");
        // Each optional field is sent as a query parameter with the same name as its input field.
        operationDef.registerRequestParam("bgp_neighbor_type", "bgp_neighbor_type");
        operationDef.registerRequestParam("cursor", "cursor");
        operationDef.registerRequestParam("enforcement_point_path", "enforcement_point_path");
        operationDef.registerRequestParam("include_mark_for_delete_objects", "include_mark_for_delete_objects");
        operationDef.registerRequestParam("included_fields", "included_fields");
        operationDef.registerRequestParam("page_size", "page_size");
        operationDef.registerRequestParam("sort_ascending", "sort_ascending");
        operationDef.registerRequestParam("sort_by", "sort_by");
        operationDef.registerRequestParam("stats_type", "stats_type");
        operationDef.registerRequestParam("transport_node_id", "transport_node_id");
        operationDef.registerRequestParam("virtual_network_appliance_path", "virtual_network_appliance_path");
        return operationDef;
    }


    /**
     * Java runs static initialisers in source order, so this list sees __getDef already set by the
     * static block above; if it were moved above that block it would hold null.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
            __getDef
    );

}
