/*
 * Describes, as static metadata, three REST operations on a transport node's GRUB settings: a GET
 * and a PUT on the node's grub path, and a PUT on a per-username sub-path. For each operation an
 * init method builds the input StructType, a TypeReference names the output struct, and another
 * init method builds the OperationDef that ties the HTTP method and URL template to input fields.
 * GrubStub reads the input and output types when it builds its invocations, and __operationDefs
 * collects the three OperationDefs. The field names used here must match the names the stub fills
 * and the names registered as path variables or request bodies.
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

public class GrubDefinitions {

    /**
     * Input for "get" has a single string field, transport_node_id, and no validators are attached
     * because validators stays null.
     */
    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, com.vmware.vapi.bindings.type.Type>();
        fields.put("transport_node_id",
                   new com.vmware.vapi.bindings.type.StringType());
        return new StructType("operation-input", fields,
                              com.vmware.vapi.data.StructValue.class, validators,
                              false, null, null, null, null);
    }
    public static final StructType __getInput = __getInputInit();
    /**
     * The output is wrapped in a TypeReference, so StructDefinitions.nodeGrubProperties is read
     * only when resolve() is called, not while this class is being initialized.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {
        public StructType resolve() {
            return com.vmware.nsx.model.StructDefinitions.nodeGrubProperties;
        }
    };
    private static OperationDef __getDefInit() {
        // The URL template uses the hyphenated placeholder transport-node-id while the input
        // struct uses transport_node_id; the next line ties the two names together, so renaming
        // either side alone breaks the binding.
        OperationDef __operationDef = new OperationDef("get", "/api/v1/transport-nodes/{transport-node-id}/node/grub", "GET", "application/json", "application/json", true);
        __operationDef.registerPathVariable("transport-node-id", "transport_node_id");
        return __operationDef;
    }
    public static final OperationDef __getDef = __getDefInit();

    private static StructType __updateInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, com.vmware.vapi.bindings.type.Type>();
        fields.put("transport_node_id",
                   new com.vmware.vapi.bindings.type.StringType());
        // The request body field resolves to nodeGrubProperties, the same struct the update
        // operation returns, so this PUT sends and gets back the same shape.
        fields.put("node_grub_properties",
                   new TypeReference<StructType>() {
                       public StructType resolve() {
                           return com.vmware.nsx.model.StructDefinitions.nodeGrubProperties;
                       }
                   });
        return new StructType("operation-input", fields,
                              com.vmware.vapi.data.StructValue.class, validators,
                              false, null, null, null, null);
    }
    public static final StructType __updateInput = __updateInputInit();
    public static final Type __updateOutput = new TypeReference<StructType>() {
        public StructType resolve() {
            return com.vmware.nsx.model.StructDefinitions.nodeGrubProperties;
        }
    };
    private static OperationDef __updateDefInit() {
        OperationDef __operationDef = new OperationDef("update", "/api/v1/transport-nodes/{transport-node-id}/node/grub", "PUT", "application/json", "application/json", true);
        __operationDef.registerPathVariable("transport-node-id", "transport_node_id");
        // Names node_grub_properties as the request body, so of the two input fields only
        // transport_node_id is bound into the path.
        __operationDef.registerRequestBody("node_grub_properties");
        return __operationDef;
    }
    public static final OperationDef __updateDef = __updateDefInit();

    /**
     * Input for "update_0" carries three fields: the username and the node id, both strings, plus
     * the user properties struct.
     */
    private static StructType __update0InputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, com.vmware.vapi.bindings.type.Type>();
        fields.put("grub_username",
                   new com.vmware.vapi.bindings.type.StringType());
        fields.put("transport_node_id",
                   new com.vmware.vapi.bindings.type.StringType());
        fields.put("node_grub_user_properties",
                   new TypeReference<StructType>() {
                       public StructType resolve() {
                           return com.vmware.nsx.model.StructDefinitions.nodeGrubUserProperties;
                       }
                   });
        return new StructType("operation-input", fields,
                              com.vmware.vapi.data.StructValue.class, validators,
                              false, null, null, null, null);
    }
    public static final StructType __update0Input = __update0InputInit();
    public static final Type __update0Output = new TypeReference<StructType>() {
        public StructType resolve() {
            return com.vmware.nsx.model.StructDefinitions.nodeGrubUserProperties;
        }
    };
    private static OperationDef __update0DefInit() {
        // This template has two placeholders, so each is registered separately below, and
        // node_grub_user_properties becomes the body.
        OperationDef __operationDef = new OperationDef("update_0", "/api/v1/transport-nodes/{transport-node-id}/node/grub/{grub-username}", "PUT", "application/json", "application/json", true);
        __operationDef.registerPathVariable("grub-username", "grub_username");
        __operationDef.registerPathVariable("transport-node-id", "transport_node_id");
        __operationDef.registerRequestBody("node_grub_user_properties");
        return __operationDef;
    }
    public static final OperationDef __update0Def = __update0DefInit();
    /**
     * Static finals initialize in textual order, so this list must stay below the three
     * OperationDef fields; if it were moved above them it would hold nulls.
     */
    public static final List<OperationDef> __operationDefs =
                                        Arrays.asList(__getDef,__updateDef,__update0Def);
}
