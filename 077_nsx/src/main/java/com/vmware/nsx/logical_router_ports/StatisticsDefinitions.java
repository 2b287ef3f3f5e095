/*
 * Holds the static description of the logical router port statistics get operation: its input
 * struct, a lazy reference to the statistics model struct, and the GET path with its query
 * parameters. __getInput is built first, __getDefInit binds the path variable and two optional
 * parameters, and __operationDefs lists the single operation.
 */
package com.vmware.nsx.logical_router_ports;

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

/**
 * Class representing operations, parameters and error structures of
 * <em>com.vmware.nsx.logical_router_ports.statistics</em>.
 */

public class StatisticsDefinitions {

    /**
     * Definition of the input to operation <em>get</em>
     */
    public static final StructType __getInput = __getInputInit();
    private static StructType __getInputInit() {
        List<ConstraintValidator> validators;
        Map<String, Type> fields = new HashMap<String, Type>();
        validators = null;
        // The port id is the one required input and has no OptionalType wrapper.
        fields.put("logical_router_port_id", new StringType());
        // source and transport_node_id are both optional strings, matching the two
        // Statistics.GetInvocation setters.
        fields.put("source", new OptionalType(new StringType()));
        fields.put("transport_node_id", new OptionalType(new StringType()));
        // validators is null, so the input struct gets no extra constraints.
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    /**
     * Definition of the output of operation <em>get</em>
     */
    public static final Type __getOutput = new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx.model.StructDefinitions.logicalRouterPortStatistics; } };;

    /**
     * Definition of the operation <em>get</em>
     */
    public static final OperationDef __getDef = __getDefInit();
    private static OperationDef __getDefInit() {
        // A GET to the statistics path, with JSON request and response. The placeholder is filled
        // from the port id field.
        OperationDef __opDef = new OperationDef("get", "/api/v1/logical-router-ports/{logical-router-port-id}/statistics", "GET", "application/json", "application/json", true);
        // Links the URL placeholder name to the input field logical_router_port_id.
        __opDef.registerPathVariable("logical-router-port-id", "logical_router_port_id");
        // The optional fields become query parameters with unchanged names.
        __opDef.registerRequestParam("source", "source");
        __opDef.registerRequestParam("transport_node_id", "transport_node_id");
        return __opDef;
    }

    /**
     * List of operations of
     * <em>com.vmware.nsx.logical_router_ports.statistics</em>
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
        __getDef);

}
