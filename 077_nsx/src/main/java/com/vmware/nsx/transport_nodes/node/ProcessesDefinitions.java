/*
 * Static type and REST metadata for two remote operations on a transport node's processes: get
 * takes a node id and a process id, and list takes only the node id. Each operation has an input
 * struct of string fields, an output type that resolves to a model struct when asked, and an
 * OperationDef that maps it to an HTTP GET path. The path placeholders of each OperationDef are
 * bound to input fields, and both OperationDefs are gathered into __operationDefs.
 */
package com.vmware.nsx.transport_nodes.node;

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

public class ProcessesDefinitions {


    /**
     * Built once during class initialisation and shared; its field names are the keys a caller's
     * struct builder must use.
     */
    public static final StructType __getInput = __getInputInit();
    private static StructType __getInputInit() {

    	@SuppressWarnings("unchecked")
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fields = new HashMap<String, Type>();

        __fields.put("process_id", new StringType());
        __fields.put("transport_node_id", new StringType());

        // mayExistAdditionalFields is false, so the struct is declared with exactly these two
        // fields.
        return new StructType(
            "operation-input",                 // name
            __fields,                          // fields
            StructValue.class,                 // binding class
            __validators,                      // validators
            false,                             // mayExistAdditionalFields
            null,                              // fieldUrlTypeFields
            null,                              // fieldSensitiveFields
            null,                              // annotations
            null                               // metadata
        );
    }

    /**
     * A TypeReference rather than the struct itself, so the model definition is read only when
     * resolve is called, not during this class's static initialisation.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return (StructType) com.vmware.nsx.model.StructDefinitions.nodeProcessProperties;
        }
    };

    public static final OperationDef __getDef = __getDefInit();
    private static OperationDef __getDefInit() {

        // The path holds hyphenated placeholders while the input fields use underscores; the
        // registrations below link each pair.
        OperationDef operationDef = new OperationDef(
            "get",                              // name
            "/api/v1/transport-nodes/{transport-node-id}/node/processes/{process-id}",
                                                // restPath
            "GET",                             // httpMethod
            "application/json",                // queryContentType
            "application/json",                // bodyContentType
            true);                             // required
        // Example: transport_node_id tn1 and process_id p7 fill the path as
        // /api/v1/transport-nodes/tn1/node/processes/p7.
        operationDef.registerPathVariable("process-id", "process_id");
        operationDef.registerPathVariable("transport-node-id", "transport_node_id");

        return operationDef;
    }

    /**
     * Differs from the get input only in lacking process_id, since list addresses every process of
     * the node.
     */
    public static final StructType __listInput = __listInputInit();
    private static StructType __listInputInit() {

    	@SuppressWarnings("unchecked")
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fields = new HashMap<String, Type>();

        __fields.put("transport_node_id", new StringType());

        return new StructType(
            "operation-input",                 // name
            __fields,                          // fields
            StructValue.class,                 // binding class
            __validators,                      // validators
            false,                             // mayExistAdditionalFields
            null,                              // fieldUrlTypeFields
            null,                              // fieldSensitiveFields
            null,                              // annotations
            null                               // metadata
        );
    }

    /**
     * Resolves to the list-result model struct, not the single-process struct that get returns.
     */
    public static final Type __listOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return (StructType) com.vmware.nsx.model.StructDefinitions.nodeProcessPropertiesListResult;
        }
    };

    public static final OperationDef __listDef = __listDefInit();
    private static OperationDef __listDefInit() {

        OperationDef operationDef = new OperationDef(
            "list",                                 // name
            "/api/v1/transport-nodes/{transport-node-id}/node/processes",
                                                    // restPath
            "GET",                                 // httpMethod
            "application/json",                    // queryContentType
            "application/json",                    // bodyContentType
            true);                                 // required
        // Only one placeholder to bind here, matching the single input field.
        operationDef.registerPathVariable("transport-node-id", "transport_node_id");

        return operationDef;
    }

    /**
     * Static fields initialise in textual order, so this list must stay below __getDef and
     * __listDef; placed above them it would capture nulls. Arrays.asList gives a fixed-size list,
     * so entries can be replaced but not added or removed.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
        __getDef,
        __listDef
      );

}
