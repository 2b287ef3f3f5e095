/*
 * Describes the only operation of the routing table service, "list": the input struct with one
 * required and ten optional fields, the result type, and how each input field maps onto the GET
 * request. RoutingTableStub builds its StubParameters and StructValueBuilder from __listInput and
 * __listOutput, so each key here must match a name its setters pass to addStructField.
 */
package com.vmware.nsx.logical_routers.routing;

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
 * Type and operation definitions of the routing table service
 */
public class RoutingTableDefinitions {

    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;
        // logical_router_id is the only field not wrapped in OptionalType, so it must be set; each
        // other field may stay unset.
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("logical_router_id", new StringType());
        fields.put("cursor", new OptionalType(new StringType()));
        fields.put("included_fields", new OptionalType(new StringType()));
        fields.put("network_prefix", new OptionalType(new StringType()));
        fields.put("page_size", new OptionalType(new IntegerType()));
        fields.put("route_source", new OptionalType(new StringType()));
        fields.put("sort_ascending", new OptionalType(new BooleanType()));
        fields.put("sort_by", new OptionalType(new StringType()));
        fields.put("source", new OptionalType(new StringType()));
        fields.put("transport_node_id", new OptionalType(new StringType()));
        fields.put("vrf_table", new OptionalType(new StringType()));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }
    public static final StructType __listInput = __listInputInit();

    /**
     * Held as a TypeReference, so the model struct is looked up only when resolve() is called, not
     * while this class is initialized.
     */
    public static final Type __listOutput =  new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.nsx.model.StructDefinitions.logicalRouterRouteTable;
        }
    };

    /**
     * The final true argument and both content types are passed through as given; the path
     * template holds the router id as a URL segment.
     */
    private static OperationDef __listDefInit() {
        OperationDef operationDef = new OperationDef(
            "list",
            "/api/v1/logical-routers/{logical-router-id}/routing/routing-table",
            "GET",
            "application/json",
            "application/json",
            true
        );
        // The hyphenated template name {logical-router-id} is bound to the underscored input field
        // logical_router_id.
        operationDef.registerPathVariable("logical-router-id", "logical_router_id");
        // Each optional field becomes a request parameter of the same name; for example, a
        // page_size set on the invocation goes out as the page_size parameter.
        operationDef.registerRequestParam("cursor", "cursor");
        operationDef.registerRequestParam("included_fields", "included_fields");
        operationDef.registerRequestParam("network_prefix", "network_prefix");
        operationDef.registerRequestParam("page_size", "page_size");
        operationDef.registerRequestParam("route_source", "route_source");
        operationDef.registerRequestParam("sort_ascending", "sort_ascending");
        operationDef.registerRequestParam("sort_by", "sort_by");
        operationDef.registerRequestParam("source", "source");
        operationDef.registerRequestParam("transport_node_id", "transport_node_id");
        operationDef.registerRequestParam("vrf_table", "vrf_table");
        return operationDef;
    }

    public static final OperationDef __listDef = __listDefInit();

    /**
     * Arrays.asList returns a fixed-size list, here holding the single list operation.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
        __listDef
    );

}
