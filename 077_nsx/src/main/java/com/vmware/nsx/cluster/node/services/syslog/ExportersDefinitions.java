package com.vmware.nsx.cluster.node.services.syslog;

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
public class ExportersDefinitions {
    /**
     * create takes the node id and the exporter properties, and returns the same properties struct
     * type.
     */
    public static final StructType __createInput = __createInputInit();
    public static final Type __createOutput = new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx.model.StructDefinitions.nodeSyslogExporterProperties; } };
    /**
     * delete, deleteAllNonVcfOpsManagedExporters and verify take only cluster_node_id and return
     * nothing (VoidType).
     */
    public static final StructType __deleteInput = __deleteInputInit();
    public static final Type __deleteOutput = new VoidType();
    public static final StructType __deleteAllNonVcfOpsManagedExportersInput = __deleteAllNonVcfOpsManagedExportersInputInit();
    public static final Type __deleteAllNonVcfOpsManagedExportersOutput = new VoidType();
    /**
     * delete0 and get add exporter_name to the node id. get returns one exporter's properties.
     */
    public static final StructType __delete0Input = __delete0InputInit();
    public static final Type __delete0Output = new VoidType();
    public static final StructType __getInput = __getInputInit();
    public static final Type __getOutput = new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx.model.StructDefinitions.nodeSyslogExporterProperties; } };
    public static final StructType __listInput = __listInputInit();
    /**
     * list returns a list-result struct rather than a single exporter's properties.
     */
    public static final Type __listOutput = new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx.model.StructDefinitions.nodeSyslogExporterPropertiesListResult; } };
    public static final StructType __verifyInput = __verifyInputInit();
    public static final Type __verifyOutput = new VoidType();

    /** No file gives the REST form of these operations, so none is declared. */
    public static final List<OperationDef> __operationDefs = Collections.emptyList();

    private static StructType __createInputInit() {
        // A LinkedHashMap keeps insertion order, so each input struct lists its fields in the
        // order they are put here.
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("cluster_node_id", new StringType());
        // The nested properties type is a TypeReference, so the model struct is looked up at use
        // and not when this class initializes.
        fields.put("node_syslog_exporter_properties", new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx.model.StructDefinitions.nodeSyslogExporterProperties; } });
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }

    private static StructType __deleteInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("cluster_node_id", new StringType());
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }

    private static StructType __deleteAllNonVcfOpsManagedExportersInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("cluster_node_id", new StringType());
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }

    private static StructType __delete0InputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        // Here exporter_name comes before cluster_node_id, the reverse of create. The key names,
        // not their order, are what the stub fills.
        fields.put("exporter_name", new StringType());
        fields.put("cluster_node_id", new StringType());
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }

    private static StructType __getInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("exporter_name", new StringType());
        fields.put("cluster_node_id", new StringType());
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }

    private static StructType __listInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("cluster_node_id", new StringType());
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }

    private static StructType __verifyInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("cluster_node_id", new StringType());
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }
}
