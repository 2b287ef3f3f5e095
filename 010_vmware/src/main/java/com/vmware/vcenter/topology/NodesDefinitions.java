package com.vmware.vcenter.topology;

import com.vmware.vapi.bindings.type.*;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Type descriptions of the com.vmware.vcenter.topology.nodes service: its structures and the input and output of each operation.
 */
public class NodesDefinitions {

    /**
     * These three are initialized first. The output types below reach them only through
     * TypeReference.resolve(), which reads the field when it is called, not during class
     * initialization.
     */
    public static final StructType info = NodesTypes.Info.__initStructType();
    public static final StructType summary = NodesTypes.Summary.__initStructType();
    public static final StructType filterSpec = NodesTypes.FilterSpec.__initStructType();

    public final static StructType __listInput = __listInputInit();
    public final static Type __listOutput = new ListType(new TypeReference<StructType>() { @Override public StructType resolve() { return NodesDefinitions.summary; } });
    public final static StructType __getInput = __getInputInit();
    public final static Type __getOutput = new TypeReference<StructType>() { @Override public StructType resolve() { return NodesDefinitions.info; } };

    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        // Optional, so list may be called without a filter.
        fields.put("filter", new OptionalType(new TypeReference<StructType>() { @Override public StructType resolve() { return NodesDefinitions.filterSpec; } }));
        // Both operation inputs use the name "operation-input" and have no validators.
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null);
    }

    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        // node is an identifier of resource type com.vmware.vcenter.VCenter.name.
        fields.put("node", new IdType("com.vmware.vcenter.VCenter.name"));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null);
    }

}
