package com.vmware.nsx.node;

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
public class GrubDefinitions {
    public static final StructType __getInput = __getInputInit();
    /**
     * The anonymous TypeReference reads StructDefinitions only when resolve runs, so loading this
     * class does not touch that model class. The same holds for every output below.
     */
    public static final Type __getOutput = new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx.model.StructDefinitions.nodeGrubProperties; } };
    public static final StructType __updateInput = __updateInputInit();
    public static final Type __updateOutput = new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx.model.StructDefinitions.nodeGrubProperties; } };
    public static final StructType __update0Input = __update0InputInit();
    public static final Type __update0Output = new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx.model.StructDefinitions.nodeGrubUserProperties; } };

    /** No file gives the REST form of these operations, so none is declared. */
    public static final List<OperationDef> __operationDefs = Collections.emptyList();

    /**
     * There are no keys, so get sends an empty input structure.
     */
    private static StructType __getInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }

    private static StructType __updateInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        // The key must match the parameter's wire name. The value is the same lazy reference as
        // __getOutput.
        fields.put("node_grub_properties", new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx.model.StructDefinitions.nodeGrubProperties; } });
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }

    private static StructType __update0InputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        // Keys are put in parameter order, grub_username and then the properties, and
        // LinkedHashMap keeps that order.
        fields.put("grub_username", new StringType());
        fields.put("node_grub_user_properties", new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx.model.StructDefinitions.nodeGrubUserProperties; } });
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }
}
