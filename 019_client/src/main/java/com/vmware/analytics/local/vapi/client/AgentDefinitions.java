package com.vmware.analytics.local.vapi.client;

import com.vmware.vapi.bindings.type.OpaqueType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.data.ConstraintValidator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Type descriptors of the operations of the service {@code com.vmware.analytics.local.agent}:
 * the input structure and the result type of each.
 */
public class AgentDefinitions {
    /**
     * The struct types come first. The TypeReferences below return these fields when resolved, so
     * resolving before static init finishes would give null.
     */
    public static final StructType executionResult = AgentTypes.ExecutionResult.__initStructType();
    public static final StructType executionSpec = AgentTypes.ExecutionSpec.__initStructType();
    public static final StructType getSpec = AgentTypes.GetSpec.__initStructType();
    public static final StructType __executeInput = __executeInputInit();
    /**
     * This is resolved only when asked, so it points at executionResult without copying it at this
     * point.
     */
    public static final Type __executeOutput = new TypeReference<StructType>() {
            @Override public StructType resolve() { return com.vmware.analytics.local.vapi.client.AgentDefinitions.executionResult; }
        };
    public static final StructType __getInput = __getInputInit();
    /**
     * The get operation's result is opaque and passes through without a declared structure.
     */
    public static final Type __getOutput = new OpaqueType();

    private static StructType __executeInputInit() {
        // Null means no validators are attached to the input struct.
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("execution_spec", new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.analytics.local.vapi.client.AgentDefinitions.executionSpec; }
            });
        // Every operation input shares the name operation-input, and the field map sends parameter
        // names to types.
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("get_spec", new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.analytics.local.vapi.client.AgentDefinitions.getSpec; }
            });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }
}
