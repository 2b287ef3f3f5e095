/*
 * Describes the wire contract for the two interface read operations, get and list, that
 * InterfacesStub sends. Each operation gets an input struct schema, an output type that is
 * resolved on demand, and an OperationDef that binds struct fields to URL path placeholders and
 * query parameters. The stub reads the input and output fields when it builds an invocation.
 * Static fields initialize in textual order, so __getDef and __listDef must stay above
 * __operationDefs, or that list would hold nulls.
 */
package com.vmware.nsx.transport_nodes.network;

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

public class InterfacesDefinitions {
    //
    // get operation input type
    //
        public static final StructType __getInput = __getInputInit();
        private static StructType __getInputInit() {
        // No constraint validators are attached, so the schema enforces only field names and
        // types.
        List<ConstraintValidator> v = null;
        Map<String, Type> f = new HashMap<String, Type>();
        f.put("transport_node_id", new StringType());
        f.put("interface_id", new StringType());
        // Wrapping source in OptionalType lets a request leave it out when the caller never sets
        // it on the invocation.
        f.put("source", new OptionalType(new StringType()));
        return new StructType("operation-input", f,
                              StructValue.class, v, false, null, null, null, null);
    }

    //
    // get operation output type
    //
        public static final Type __getOutput =
    new TypeReference<StructType>() {
        // The model struct is fetched only when resolve() is called, not when this class loads.
        @Override public StructType resolve() {
            return com.vmware.nsx.model.StructDefinitions.nodeInterfaceProperties;
        }
    };

    
        public static final OperationDef __getDef = __getDefInit();
    private static OperationDef __getDefInit() {
        // Placeholders in the template use hyphens while struct fields use underscores, so each
        // one is mapped explicitly below: transport_node_id "tn1" and interface_id "eth0" fill the
        // path as /api/v1/transport-nodes/tn1/network/interfaces/eth0.
        OperationDef oDef = new OperationDef(
                "get","/api/v1/transport-nodes/{transport-node-id}/network/interfaces/{interface-id}","GET", "application/json", "application/json",
                true);
        oDef.registerPathVariable("transport-node-id", "transport_node_id");
        oDef.registerPathVariable("interface-id", "interface_id");
        // The optional source field travels as a request parameter named source, for example
        // source=realtime.
        oDef.registerRequestParam("source", "source");
        return oDef;
    }

    //
    // list operation input type
    //
        public static final StructType __listInput = __listInputInit();
        private static StructType __listInputInit() {
        List<ConstraintValidator> v = null;
        Map<String, Type> f = new HashMap<String, Type>();
        // This is the only non-optional field of the list input, matching the single argument of
        // Interfaces.list.
        f.put("transport_node_id", new StringType());
        f.put("admin_status", new OptionalType(new StringType()));
        f.put("source", new OptionalType(new StringType()));
        return new StructType("operation-input", f,
                              StructValue.class, v, false, null, null, null, null);
    }

    //
    // list operation output type
    //
        public static final Type __listOutput =
    new TypeReference<StructType>() {
        // As with get, the list result struct is looked up only when first resolved.
        @Override public StructType resolve() {
            return com.vmware.nsx.model.StructDefinitions.nodeInterfacePropertiesListResult;
        }
    };

    
        public static final OperationDef __listDef = __listDefInit();
    private static OperationDef __listDefInit() {
        OperationDef oDef = new OperationDef(
                "list","/api/v1/transport-nodes/{transport-node-id}/network/interfaces","GET", "application/json", "application/json",
                true);
        // The list path has only the node placeholder, because list covers every interface on that
        // node.
        oDef.registerPathVariable("transport-node-id", "transport_node_id");
        // Both filters go out as request parameters with the same names as their struct fields,
        // for example admin_status=UP.
        oDef.registerRequestParam("admin_status", "admin_status");
        oDef.registerRequestParam("source", "source");
        return oDef;
    }

//
    // definitions of all operations
    //
        public static final List<OperationDef> __operationDefs = Arrays.asList(
        __getDef, 
                __listDef);

}
