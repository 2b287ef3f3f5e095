/*
 * Describes the edge transport node list operation for the vAPI runtime: an input struct of eight
 * optional fields, a lazily resolved output type, and an OperationDef binding the operation to GET
 * /api/v1/systemhealth-extended/edge-transport-nodes with JSON request and response. Its fields
 * match the EdgeTransportNodes.ListInvocation setters, adding compact_mode and node_id to the
 * paging, sorting and source fields, and __operationDefs gathers the single definition.
 */
package com.vmware.nsx.systemhealth_extended;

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

/**
 * Edge Transport Node metrics provide system metics, events, and logs for the
 * Edge Transport Nodes, such as CPU, memory usage, disk utilization, network
 * stats, interface status and statistics, load balancer http statistics, event
 * and log summary and details.
 */

public class EdgeTransportNodesDefinitions {

    public static final StructType __listInput = __listInputInit();
    /**
     * Returns the model's nodesMetricsList struct only when resolve is called, not while this
     * class initialises.
     */
    public static final Type __listOutput = new TypeReference<StructType>() {

        @Override
        public StructType resolve() {
            return com.vmware.nsx.model.StructDefinitions.nodesMetricsList;
        }
    };
    public static final OperationDef __listDef = __listDefInit();

    private static StructType __listInputInit() {
        // validators stays null, so no constraint is attached; source and compact_mode are checked
        // only for their declared types.
        List<ConstraintValidator> validators = null;

        // Every field is wrapped in OptionalType, so a request may carry none of them; a HashMap
        // keeps no insertion order.
        Map<String, Type> fields = new HashMap<>();
        // compact_mode is a BooleanType, matching the Boolean setter in
        // EdgeTransportNodes.ListInvocation.
        fields.put("compact_mode", new OptionalType(new BooleanType()));
        fields.put("cursor", new OptionalType(new StringType()));
        fields.put("included_fields", new OptionalType(new StringType()));
        // node_id is optional here, so one node can be selected while leaving it unset lists
        // across nodes.
        fields.put("node_id", new OptionalType(new StringType()));
        // page_size is an IntegerType, matching the Long setter in
        // EdgeTransportNodes.ListInvocation.
        fields.put("page_size", new OptionalType(new IntegerType()));
        fields.put("sort_ascending", new OptionalType(new BooleanType()));
        fields.put("sort_by", new OptionalType(new StringType()));
        fields.put("source", new OptionalType(new StringType()));

        // The struct is named operation-input and binds to the generic StructValue class, not a
        // generated Java type.
        return new StructType("operation-input", fields, StructValue.class, validators,
                false,
                null,
                null,
                null,
                null);
    }

    private static OperationDef __listDefInit() {
        OperationDef operationDef = new OperationDef(
                "list",
                "/api/v1/systemhealth-extended/edge-transport-nodes",
                "GET",
                "application/json",
                "application/json",
                true);

        // Each of the eight input fields is registered as a request parameter under the same name,
        // so wire names match the struct keys one to one.
        operationDef.registerRequestParam("compact_mode", "compact_mode");
        operationDef.registerRequestParam("cursor", "cursor");
        operationDef.registerRequestParam("included_fields", "included_fields");
        operationDef.registerRequestParam("node_id", "node_id");
        operationDef.registerRequestParam("page_size", "page_size");
        operationDef.registerRequestParam("sort_ascending", "sort_ascending");
        operationDef.registerRequestParam("sort_by", "sort_by");
        operationDef.registerRequestParam("source", "source");
        return operationDef;
    }

    /**
     * Static fields initialise in textual order, so __listDef is already built here; moving this
     * line above __listDef would put null in the list.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
            __listDef);

}
