package com.vmware.nsx.cluster;

import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.OperationDef;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Input structures and output types of the operations of a service of the network manager API.
 */
public class ApiVirtualIpDefinitions {
    /**
     * Fields initialize in declaration order, but no Init method reads another static field, so
     * the order here carries no dependency.
     */
    public static final StructType __clearVirtualIpInput = __clearVirtualIpInputInit();
    /**
     * The model struct is looked up only when resolve is called, not when this class initializes.
     * All four operations resolve to the same virtual IP properties struct.
     */
    public static final Type __clearVirtualIpOutput = new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx.model.StructDefinitions.clusterVirtualIpProperties; } };
    public static final StructType __clearVirtualIp6Input = __clearVirtualIp6InputInit();
    public static final Type __clearVirtualIp6Output = new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx.model.StructDefinitions.clusterVirtualIpProperties; } };
    public static final StructType __getInput = __getInputInit();
    public static final Type __getOutput = new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx.model.StructDefinitions.clusterVirtualIpProperties; } };
    public static final StructType __setVirtualIpInput = __setVirtualIpInputInit();
    public static final Type __setVirtualIpOutput = new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx.model.StructDefinitions.clusterVirtualIpProperties; } };

    /** No file gives the REST form of these operations, so none is declared. */
    public static final List<OperationDef> __operationDefs = Collections.emptyList();

    /**
     * An empty field map gives an input structure with no parameters. The map is still created,
     * because the StructType constructor takes one.
     */
    private static StructType __clearVirtualIpInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }

    private static StructType __clearVirtualIp6InputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }

    private static StructType __getInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }

    /**
     * LinkedHashMap keeps insertion order, so fields are declared as force, ip6_address,
     * ip_address. The names are the wire names and must match the ones the invocation setters
     * fill.
     */
    private static StructType __setVirtualIpInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        // OptionalType lets the caller omit the value, so a set call may carry any subset of the
        // three fields, including none.
        fields.put("force", new OptionalType(new StringType()));
        fields.put("ip6_address", new OptionalType(new StringType()));
        fields.put("ip_address", new OptionalType(new StringType()));
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }
}
