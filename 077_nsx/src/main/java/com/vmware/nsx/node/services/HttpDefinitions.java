package com.vmware.nsx.node.services;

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
public class HttpDefinitions {
    /**
     * Fields initialise in textual order. Each init method is self-contained, so moving a pair
     * causes no problem.
     */
    public static final StructType __applyCertificateInput = __applyCertificateInputInit();
    /**
     * VoidType here matches Invocable<Void> in Http. The output type and the interface's type
     * parameter must agree.
     */
    public static final Type __applyCertificateOutput = new VoidType();
    public static final StructType __getInput = __getInputInit();
    /**
     * The TypeReference defers reading the model structure until resolve is called.
     */
    public static final Type __getOutput = new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx.model.StructDefinitions.nodeHttpServiceProperties; } };
    public static final StructType __restartInput = __restartInputInit();
    public static final Type __restartOutput = new VoidType();
    public static final StructType __startInput = __startInputInit();
    /**
     * Start is the only one of start, stop and restart that returns a structure, the service
     * status. Restart and stop are void.
     */
    public static final Type __startOutput = new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx.model.StructDefinitions.nodeServiceStatusProperties; } };
    public static final StructType __stopInput = __stopInputInit();
    public static final Type __stopOutput = new VoidType();
    public static final StructType __updateInput = __updateInputInit();
    public static final Type __updateOutput = new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx.model.StructDefinitions.nodeHttpServiceProperties; } };

    /** No file gives the REST form of these operations, so none is declared. */
    public static final List<OperationDef> __operationDefs = Collections.emptyList();

    private static StructType __applyCertificateInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        // The only input field is a string named certificate_id, which carries the
        // applyCertificate argument.
        fields.put("certificate_id", new StringType());
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }

    /**
     * Get, restart, start and stop all take no input, so their maps stay empty.
     */
    private static StructType __getInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }

    private static StructType __restartInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }

    private static StructType __startInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }

    private static StructType __stopInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }

    private static StructType __updateInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        // The update input holds the whole properties structure, and the output is that same
        // structure type.
        fields.put("node_http_service_properties", new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx.model.StructDefinitions.nodeHttpServiceProperties; } });
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }
}
