package com.vmware.analytics.local.vapi.client;

import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.data.ConstraintValidator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Type descriptors of the operations of the service {@code com.vmware.analytics.local.pass}:
 * the input structure and the result type of each.
 */
public class PassDefinitions {
    /**
     * The struct types come first, and the operation types below reach them through lazily
     * resolved TypeReferences.
     */
    public static final StructType dataAppResult = PassTypes.DataAppResult.__initStructType();
    public static final StructType getResultSpec = PassTypes.GetResultSpec.__initStructType();
    public static final StructType sendRequestSpec = PassTypes.SendRequestSpec.__initStructType();
    public static final StructType __getResultsInput = __getResultsInputInit();
    /**
     * All four operations return a DataAppResult.
     */
    public static final Type __getResultsOutput = new TypeReference<StructType>() {
            @Override public StructType resolve() { return com.vmware.analytics.local.vapi.client.PassDefinitions.dataAppResult; }
        };
    /**
     * Each staging variant takes the same input as its counterpart: getResultsStaging mirrors
     * getResults, and sendStaging mirrors send.
     */
    public static final StructType __getResultsStagingInput = __getResultsStagingInputInit();
    public static final Type __getResultsStagingOutput = new TypeReference<StructType>() {
            @Override public StructType resolve() { return com.vmware.analytics.local.vapi.client.PassDefinitions.dataAppResult; }
        };
    public static final StructType __sendInput = __sendInputInit();
    public static final Type __sendOutput = new TypeReference<StructType>() {
            @Override public StructType resolve() { return com.vmware.analytics.local.vapi.client.PassDefinitions.dataAppResult; }
        };
    public static final StructType __sendStagingInput = __sendStagingInputInit();
    public static final Type __sendStagingOutput = new TypeReference<StructType>() {
            @Override public StructType resolve() { return com.vmware.analytics.local.vapi.client.PassDefinitions.dataAppResult; }
        };

    private static StructType __getResultsInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // The key get_result_spec is the parameter name, and its type is looked up only when
        // resolved.
        fields.put("get_result_spec", new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.analytics.local.vapi.client.PassDefinitions.getResultSpec; }
            });
        // The binding class is a plain StructValue, so the input does not map to a generated Java
        // type.
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __getResultsStagingInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("get_result_spec", new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.analytics.local.vapi.client.PassDefinitions.getResultSpec; }
            });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __sendInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // Both send and sendStaging name their single parameter send_request_spec.
        fields.put("send_request_spec", new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.analytics.local.vapi.client.PassDefinitions.sendRequestSpec; }
            });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __sendStagingInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("send_request_spec", new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.analytics.local.vapi.client.PassDefinitions.sendRequestSpec; }
            });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }
}
