package com.vmware.nsx;

import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.bindings.type.VoidType;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.OperationDef;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Input structures and output types of the operations of a service of the network manager API.
 */
public class ClusterDefinitions {
    /**
     * Initializers run in textual order. The Init methods read no other static field of this
     * class, so their order is free.
     */
    public static final StructType __backupToRemoteInput = __backupToRemoteInputInit();
    public static final Type __backupToRemoteOutput = new VoidType();
    public static final StructType __createInput = __createInputInit();
    public static final Type __createOutput = new VoidType();
    public static final StructType __deleteInput = __deleteInputInit();
    public static final Type __deleteOutput = new VoidType();
    public static final StructType __getInput = __getInputInit();
    /**
     * Resolved only on use, so this class can load before StructDefinitions is initialized.
     */
    public static final Type __getOutput = new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx.model.StructDefinitions.clusterConfig; } };
    public static final StructType __get0Input = __get0InputInit();
    public static final Type __get0Output = new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx.model.StructDefinitions.clusterNodeInfo; } };
    public static final StructType __get1Input = __get1InputInit();
    public static final Type __get1Output = new VoidType();
    public static final StructType __joinClusterInput = __joinClusterInputInit();
    public static final Type __joinClusterOutput = new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx.model.StructDefinitions.clusterConfiguration; } };
    public static final StructType __removeNodeInput = __removeNodeInputInit();
    public static final Type __removeNodeOutput = new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx.model.StructDefinitions.clusterConfiguration; } };
    public static final StructType __summarizeInventoryToRemoteInput = __summarizeInventoryToRemoteInputInit();
    public static final Type __summarizeInventoryToRemoteOutput = new VoidType();
    public static final StructType __updateInput = __updateInputInit();
    public static final Type __updateOutput = new VoidType();

    /** No file gives the REST form of these operations, so none is declared. */
    public static final List<OperationDef> __operationDefs = Collections.emptyList();

    private static StructType __backupToRemoteInputInit() {
        // LinkedHashMap keeps the fields in the order they are put.
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        // OptionalType lets the input be absent; a bare StringType is required.
        fields.put("frame_type", new OptionalType(new StringType()));
        fields.put("site_id", new OptionalType(new StringType()));
        // Every input struct of this class shares the name "operation-input".
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }

    private static StructType __createInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        // Keys are the snake_case forms of the Cluster parameters: targetNodeId becomes
        // target_node_id.
        fields.put("target_node_id", new StringType());
        fields.put("target_uri", new StringType());
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }

    private static StructType __deleteInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("target_node_id", new StringType());
        fields.put("target_uri", new StringType());
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }

    private static StructType __getInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        // An empty field map: get takes no input.
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }

    private static StructType __get0InputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("node_id", new StringType());
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }

    private static StructType __get1InputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("target_node_id", new StringType());
        fields.put("target_uri", new StringType());
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }

    private static StructType __joinClusterInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        // The nested struct is referenced lazily, like the output types.
        fields.put("join_cluster_parameters", new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx.model.StructDefinitions.joinClusterParameters; } });
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }

    private static StructType __removeNodeInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("node_id", new StringType());
        // The three flags are optional strings, matching the setters of RemoveNodeInvocation.
        fields.put("force", new OptionalType(new StringType()));
        fields.put("graceful_shutdown", new OptionalType(new StringType()));
        fields.put("ignore_repository_ip_check", new OptionalType(new StringType()));
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }

    private static StructType __summarizeInventoryToRemoteInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        // No inputs, like get.
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }

    private static StructType __updateInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("target_node_id", new StringType());
        fields.put("target_uri", new StringType());
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }
}
