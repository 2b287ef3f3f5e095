package com.vmware.nsx.cluster;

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
public class NodeDefinitions {
    /**
     * Output structs are wrapped in TypeReference so the model definitions resolve on use, not
     * when this class loads.
     */
    public static final StructType __getInput = __getInputInit();
    public static final Type __getOutput = new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx.model.StructDefinitions.nodeProperties; } };
    public static final StructType __repoSyncInput = __repoSyncInputInit();
    /**
     * VoidType marks operations that return nothing. repoSync, restart, setCoredumpConfig,
     * setSystemTime and shutdown all use it.
     */
    public static final Type __repoSyncOutput = new VoidType();
    public static final StructType __restartInput = __restartInputInit();
    public static final Type __restartOutput = new VoidType();
    public static final StructType __setCoredumpConfigInput = __setCoredumpConfigInputInit();
    public static final Type __setCoredumpConfigOutput = new VoidType();
    public static final StructType __setSystemTimeInput = __setSystemTimeInputInit();
    public static final Type __setSystemTimeOutput = new VoidType();
    public static final StructType __shutdownInput = __shutdownInputInit();
    public static final Type __shutdownOutput = new VoidType();
    public static final StructType __updateInput = __updateInputInit();
    public static final Type __updateOutput = new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx.model.StructDefinitions.nodeProperties; } };

    /** No file gives the REST form of these operations, so none is declared. */
    public static final List<OperationDef> __operationDefs = Collections.emptyList();

    /**
     * cluster_node_id is a plain StringType, not optional, so every operation with a node id
     * requires it.
     */
    private static StructType __getInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("cluster_node_id", new StringType());
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }

    /**
     * No fields: repoSync targets no single node.
     */
    private static StructType __repoSyncInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }

    private static StructType __restartInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("cluster_node_id", new StringType());
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }

    private static StructType __setCoredumpConfigInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("cluster_node_id", new StringType());
        // The nested struct is also resolved lazily, so the core dump config definition need not
        // exist when this input is built.
        fields.put("core_dump_config", new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx.model.StructDefinitions.coreDumpConfig; } });
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }

    private static StructType __setSystemTimeInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("cluster_node_id", new StringType());
        fields.put("node_time", new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx.model.StructDefinitions.nodeTime; } });
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }

    private static StructType __shutdownInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("cluster_node_id", new StringType());
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }

    private static StructType __updateInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("cluster_node_id", new StringType());
        // update sends and receives the same node properties struct that get returns, so a fetched
        // value can be sent back after a change.
        fields.put("node_properties", new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx.model.StructDefinitions.nodeProperties; } });
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }
}
