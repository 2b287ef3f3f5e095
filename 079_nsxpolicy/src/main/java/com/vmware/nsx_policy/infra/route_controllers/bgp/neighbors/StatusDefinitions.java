/*
 * Describes the wire contract of the single list operation of the BGP neighbor status service: the
 * input struct with its field names and types, the output type, and the HTTP binding. The static
 * initializer builds these once when the class loads. StatusStub reads __listInput and
 * __listOutput when it prepares a call, and its field names must match the keys put into the input
 * map here. The HTTP binding is a GET whose path carries the route controller id, with every other
 * field sent as a named request parameter.
 */
package com.vmware.nsx_policy.infra.route_controllers.bgp.neighbors;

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

public class StatusDefinitions {

    /**
     * Input struct type for list, keyed by the snake-case field names that the stub writes.
     */
    public static final StructType __listInput;

    public static final Type __listOutput;

    /**
     * HTTP binding for list, mapping struct fields to the path variable and request parameters.
     */
    public static final OperationDef __listDef;

    /**
     * Fixed-size list holding the one operation definition of this service.
     */
    public static final List<OperationDef> __operationDefs;

    private static StructType __listInputInit() {
        // No constraint validators are passed to the struct type.
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<>();
        // This is the only field not wrapped in OptionalType, so it is the one required input; the
        // stub sets it in the invocation constructor.
        fields.put("route_controller_id", new StringType());
        fields.put("bgp_neighbor_type", new OptionalType(new StringType()));
        fields.put("cursor", new OptionalType(new StringType()));
        fields.put("enforcement_point_path", new OptionalType(new StringType()));
        fields.put("include_mark_for_delete_objects", new OptionalType(new BooleanType()));
        fields.put("included_fields", new OptionalType(new StringType()));
        // The stub's pageSize setter stores a Long into this integer-typed field.
        fields.put("page_size", new OptionalType(new IntegerType()));
        fields.put("sort_ascending", new OptionalType(new BooleanType()));
        fields.put("sort_by", new OptionalType(new StringType()));
        fields.put("stats_type", new OptionalType(new StringType()));
        fields.put("transport_node_id", new OptionalType(new StringType()));
        fields.put("virtual_network_appliance_path", new OptionalType(new StringType()));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __listDefInit() {
        OperationDef operationDef = new OperationDef("list", "/policy/api/v1/infra/route-controllers/{route-controller-id}/bgp/neighbors/status", "GET", "application/json", "application/json", true);
        // Binds the braced path segment to the struct field, e.g. route_controller_id "rc1" yields
        // /policy/api/v1/infra/route-controllers/rc1/bgp/neighbors/status.
        operationDef.registerPathVariable("route-controller-id", "route_controller_id");
        // Each optional field is registered as a request parameter under the same name as its
        // struct field.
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

    // Resolved lazily so the model definitions need not be loaded yet.
    private static Type __listOutputInit() {
        // The anonymous reference returns the model's list-result struct only when resolve is
        // called.
        return new TypeReference<StructType>() { public StructType resolve(){return (com.vmware.nsx_policy.model.StructDefinitions.routeControllerBgpNeighborsStatusListResult);}};
    }

    static {
        __listInput = __listInputInit();
        __listOutput = __listOutputInit();
        // Must run before the next line, which reads __listDef; reordering them would put null
        // into __operationDefs.
        __listDef = __listDefInit();
        __operationDefs = Arrays.asList(StatusDefinitions.__listDef);

    }
}
