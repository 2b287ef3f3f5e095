package com.vmware.nsx.pktcap;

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
public class SessionDefinitions {
    /**
     * Every operation of this service returns the packet capture session structure, including
     * delete, restart and terminate.
     */
    public static final StructType __createInput = __createInputInit();
    public static final Type __createOutput = new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx.model.StructDefinitions.packetCaptureSession; } };
    /**
     * Delete, get, restart and terminate each take only a session id.
     */
    public static final StructType __deleteInput = __deleteInputInit();
    public static final Type __deleteOutput = new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx.model.StructDefinitions.packetCaptureSession; } };
    public static final StructType __getInput = __getInputInit();
    public static final Type __getOutput = new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx.model.StructDefinitions.packetCaptureSession; } };
    public static final StructType __restartInput = __restartInputInit();
    public static final Type __restartOutput = new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx.model.StructDefinitions.packetCaptureSession; } };
    public static final StructType __terminateInput = __terminateInputInit();
    public static final Type __terminateOutput = new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx.model.StructDefinitions.packetCaptureSession; } };

    /** No file gives the REST form of these operations, so none is declared. */
    public static final List<OperationDef> __operationDefs = Collections.emptyList();

    private static StructType __createInputInit() {
        // LinkedHashMap keeps put order, so the input structure's fields follow the puts below.
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        // Create takes a capture request but returns a session, so its input and output types
        // differ.
        fields.put("packet_capture_request", new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx.model.StructDefinitions.packetCaptureRequest; } });
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }

    private static StructType __deleteInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        // session_id is a plain StringType, so it is required; an OptionalType would let it be
        // absent.
        fields.put("session_id", new StringType());
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }

    private static StructType __getInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("session_id", new StringType());
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }

    private static StructType __restartInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("session_id", new StringType());
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }

    private static StructType __terminateInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("session_id", new StringType());
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }
}
