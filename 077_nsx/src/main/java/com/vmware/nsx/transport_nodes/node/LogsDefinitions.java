/*
 * Static metadata for two GET operations on a transport node's logs: one fetches a single named
 * log, and the other lists the node's logs. Each has an input StructType, a lazily resolved output
 * type and an OperationDef that binds URL placeholders to input fields, and __operationDefs
 * gathers both definitions.
 */
package com.vmware.nsx.transport_nodes.node;

import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.internal.bindings.OperationDef;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LogsDefinitions {

    /**
     * "get" needs both log_name and transport_node_id, one for each placeholder in its URL
     * template.
     */
    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, com.vmware.vapi.bindings.type.Type>();
        fields.put("log_name",
                   new com.vmware.vapi.bindings.type.StringType());
        fields.put("transport_node_id",
                   new com.vmware.vapi.bindings.type.StringType());
        return new StructType("operation-input", fields,
                              com.vmware.vapi.data.StructValue.class, validators,
                              false, null, null, null, null);
    }
    public static final StructType __getInput = __getInputInit();
    public static final Type __getOutput = new TypeReference<StructType>() {
        public StructType resolve() {
            return com.vmware.nsx.model.StructDefinitions.nodeLogProperties;
        }
    };
    private static OperationDef __getDefInit() {
        // Both placeholders, log-name and transport-node-id, are mapped below to their underscore
        // field names; no request body is registered, so every input field is bound from the path.
        OperationDef __operationDef = new OperationDef("get", "/api/v1/transport-nodes/{transport-node-id}/node/logs/{log-name}", "GET", "application/json", "application/json", true);
        __operationDef.registerPathVariable("log-name", "log_name");
        __operationDef.registerPathVariable("transport-node-id", "transport_node_id");
        return __operationDef;
    }
    public static final OperationDef __getDef = __getDefInit();

    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, com.vmware.vapi.bindings.type.Type>();
        fields.put("transport_node_id",
                   new com.vmware.vapi.bindings.type.StringType());
        return new StructType("operation-input", fields,
                              com.vmware.vapi.data.StructValue.class, validators,
                              false, null, null, null, null);
    }
    public static final StructType __listInput = __listInputInit();
    /**
     * The list output resolves to nodeLogPropertiesListResult, a different struct from the
     * single-log output of get.
     */
    public static final Type __listOutput = new TypeReference<StructType>() {
        public StructType resolve() {
            return com.vmware.nsx.model.StructDefinitions.nodeLogPropertiesListResult;
        }
    };
    private static OperationDef __listDefInit() {
        // Same path as get without the trailing {log-name} segment, so only transport_node_id is
        // needed.
        OperationDef __operationDef = new OperationDef("list", "/api/v1/transport-nodes/{transport-node-id}/node/logs", "GET", "application/json", "application/json", true);
        __operationDef.registerPathVariable("transport-node-id", "transport_node_id");
        return __operationDef;
    }
    public static final OperationDef __listDef = __listDefInit();
    /**
     * Must stay after __getDef and __listDef, because static finals initialize in textual order
     * and an earlier position would capture nulls.
     */
    public static final List<OperationDef> __operationDefs =
                                        Arrays.asList(__getDef,__listDef);
}
