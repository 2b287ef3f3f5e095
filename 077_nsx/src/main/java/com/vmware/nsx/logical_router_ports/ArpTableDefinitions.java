/*
 * Holds the static description of the arp_table list operation that ArpTableStub uses: the input
 * struct, a lazy reference to the output model struct, and the REST mapping. __listInput is built
 * before __listDef, and __listDefInit binds the path variable and the seven optional query
 * parameters to input field names. __operationDefs holds that one operation.
 */
package com.vmware.nsx.logical_router_ports;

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
 * Class representing operations, parameters and error structures of
 * <em>com.vmware.nsx.logical_router_ports.arp_table</em>.
 */

public class ArpTableDefinitions {

    /**
     * Definition of the input to operation <em>list</em>
     */
    public static final StructType __listInput = __listInputInit();
    /**
     * Each key is an input field name. ArpTableStub's builder sets values under these exact keys,
     * so renaming one here also means changing the matching addStructField call.
     */
    private static StructType __listInputInit() {
        List<ConstraintValidator> validators;
        Map<String, Type> fields = new HashMap<String, Type>();
        validators = null;
        // The port id is the only field not wrapped in OptionalType, so it is the one required
        // input; the other seven may stay unset.
        fields.put("logical_router_port_id", new StringType());
        fields.put("cursor", new OptionalType(new StringType()));
        fields.put("included_fields", new OptionalType(new StringType()));
        // page_size is declared as IntegerType here, while the ListInvocation setter accepts a
        // Long.
        fields.put("page_size", new OptionalType(new IntegerType()));
        fields.put("sort_ascending", new OptionalType(new BooleanType()));
        fields.put("sort_by", new OptionalType(new StringType()));
        fields.put("source", new OptionalType(new StringType()));
        fields.put("transport_node_id", new OptionalType(new StringType()));
        // Since validators stays null, no cross-field constraint is attached to the input struct.
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    /**
     * Definition of the output of operation <em>list</em>
     */
    public static final Type __listOutput = new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx.model.StructDefinitions.logicalRouterPortArpTable; } };;

    /**
     * Definition of the operation <em>list</em>
     */
    public static final OperationDef __listDef = __listDefInit();
    private static OperationDef __listDefInit() {
        // The path has a {logical-router-port-id} placeholder, filled from the field bound on the
        // next line. The request is a GET with JSON as both content types.
        OperationDef __opDef = new OperationDef("list", "/api/v1/logical-router-ports/{logical-router-port-id}/arp-table", "GET", "application/json", "application/json", true);
        __opDef.registerPathVariable("logical-router-port-id", "logical_router_port_id");
        // Each registerRequestParam maps a query parameter to the input field of the same name,
        // from cursor through transport_node_id.
        __opDef.registerRequestParam("cursor", "cursor");
        __opDef.registerRequestParam("included_fields", "included_fields");
        __opDef.registerRequestParam("page_size", "page_size");
        __opDef.registerRequestParam("sort_ascending", "sort_ascending");
        __opDef.registerRequestParam("sort_by", "sort_by");
        __opDef.registerRequestParam("source", "source");
        __opDef.registerRequestParam("transport_node_id", "transport_node_id");
        return __opDef;
    }

    /**
     * List of operations of <em>com.vmware.nsx.logical_router_ports.arp_table</em>
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
        __listDef);

}
