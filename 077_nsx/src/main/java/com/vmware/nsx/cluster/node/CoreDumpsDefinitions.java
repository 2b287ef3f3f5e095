package com.vmware.nsx.cluster.node;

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
public class CoreDumpsDefinitions {
    /**
     * The Java parameters fileName and clusterNodeId travel as the fields file_name and
     * cluster_node_id.
     */
    public static final StructType __copyToRemoteFileInput = __copyToRemoteFileInputInit();
    /**
     * A VoidType output matches Invocable<Void> on the copy invocation.
     */
    public static final Type __copyToRemoteFileOutput = new VoidType();
    public static final StructType __deleteInput = __deleteInputInit();
    public static final Type __deleteOutput = new VoidType();
    public static final StructType __listInput = __listInputInit();
    /**
     * Resolved only when needed, so the model struct definitions can load later than this class.
     */
    public static final Type __listOutput = new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx.model.StructDefinitions.filePropertiesListResult; } };

    /** No file gives the REST form of these operations, so none is declared. */
    public static final List<OperationDef> __operationDefs = Collections.emptyList();

    private static StructType __copyToRemoteFileInputInit() {
        // LinkedHashMap keeps put order, so the fields run file_name, cluster_node_id, then the
        // properties.
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("file_name", new StringType());
        fields.put("cluster_node_id", new StringType());
        // Resolved lazily, like the list output type.
        fields.put("copy_to_remote_file_properties", new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx.model.StructDefinitions.copyToRemoteFileProperties; } });
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }

    private static StructType __deleteInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        // Same two required strings as the copy, without the properties.
        fields.put("file_name", new StringType());
        fields.put("cluster_node_id", new StringType());
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }

    private static StructType __listInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        // List needs only the node id; none of the fields is optional.
        fields.put("cluster_node_id", new StringType());
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }
}
