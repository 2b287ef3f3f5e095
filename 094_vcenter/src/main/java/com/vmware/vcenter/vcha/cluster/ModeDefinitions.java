package com.vmware.vcenter.vcha.cluster;

import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.bindings.type.VoidType;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.data.ConstraintValidator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Type descriptors of the operations of the service {@code com.vmware.vcenter.vcha.cluster.mode}:
 * the input structure and the result type of each.
 */
public class ModeDefinitions {
    /**
     * Must stay declared before __getOutput, whose reference returns this field when resolved.
     */
    public static final StructType info = ModeTypes.Info.__initStructType();
    public static final StructType __getInput = __getInputInit();
    /**
     * Resolved only on demand to info above, so the get result type is always that descriptor.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {
            @Override public StructType resolve() { return com.vmware.vcenter.vcha.cluster.ModeDefinitions.info; }
        };
    public static final StructType __setInput = __setInputInit();
    /**
     * The set operation declares no output value.
     */
    public static final Type __setOutput = new VoidType();

    /**
     * The get operation takes no arguments, so its input has no fields.
     */
    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    /**
     * The single input field "mode" is an enum type. Its name and its binding class
     * ModeTypes.ClusterMode must match the enum the service and set_Task use.
     */
    private static StructType __setInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("mode", new EnumType("com.vmware.vcenter.vcha.cluster.mode.cluster_mode", com.vmware.vcenter.vcha.cluster.ModeTypes.ClusterMode.class));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }
}
