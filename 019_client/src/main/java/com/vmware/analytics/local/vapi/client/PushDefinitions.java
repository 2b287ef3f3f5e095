package com.vmware.analytics.local.vapi.client;

import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.data.ConstraintValidator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Type descriptors of the operations of the service {@code com.vmware.analytics.local.push}:
 * the input structure and the result type of each.
 */
public class PushDefinitions {
    public static final StructType getLevelSpec = PushTypes.GetLevelSpec.__initStructType();
    public static final StructType sendRequestResult = PushTypes.SendRequestResult.__initStructType();
    public static final StructType sendRequestSpec = PushTypes.SendRequestSpec.__initStructType();
    public static final StructType __getLevelInput = __getLevelInputInit();
    /**
     * getLevel returns an enum. The string names the enum type, and TelemetryLevel is the Java
     * class bound to it.
     */
    public static final Type __getLevelOutput = new EnumType("com.vmware.analytics.local.vapi.client.push.telemetry_level", com.vmware.analytics.local.vapi.client.PushTypes.TelemetryLevel.class);
    public static final StructType __getLevelStagingInput = __getLevelStagingInputInit();
    /**
     * The staging variant returns the same enum type as getLevel.
     */
    public static final Type __getLevelStagingOutput = new EnumType("com.vmware.analytics.local.vapi.client.push.telemetry_level", com.vmware.analytics.local.vapi.client.PushTypes.TelemetryLevel.class);
    public static final StructType __sendRequestInput = __sendRequestInputInit();
    /**
     * sendRequest and its staging variant both return SendRequestResult.
     */
    public static final Type __sendRequestOutput = new TypeReference<StructType>() {
            @Override public StructType resolve() { return com.vmware.analytics.local.vapi.client.PushDefinitions.sendRequestResult; }
        };
    public static final StructType __sendRequestStagingInput = __sendRequestStagingInputInit();
    public static final Type __sendRequestStagingOutput = new TypeReference<StructType>() {
            @Override public StructType resolve() { return com.vmware.analytics.local.vapi.client.PushDefinitions.sendRequestResult; }
        };

    private static StructType __getLevelInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // Both getLevel variants take a single get_level_spec parameter.
        fields.put("get_level_spec", new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.analytics.local.vapi.client.PushDefinitions.getLevelSpec; }
            });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __getLevelStagingInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("get_level_spec", new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.analytics.local.vapi.client.PushDefinitions.getLevelSpec; }
            });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __sendRequestInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // Both sendRequest variants take a single send_request_spec parameter, which resolves to
        // sendRequestSpec.
        fields.put("send_request_spec", new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.analytics.local.vapi.client.PushDefinitions.sendRequestSpec; }
            });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __sendRequestStagingInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("send_request_spec", new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.analytics.local.vapi.client.PushDefinitions.sendRequestSpec; }
            });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }
}
