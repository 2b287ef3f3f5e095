package com.vmware.vcenter.vcha.cluster;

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
 * Type descriptors of the operations of the service {@code com.vmware.vcenter.vcha.cluster.witness}:
 * the input structure and the result type of each.
 */
public class WitnessDefinitions {
    /**
     * Built once when the class loads. Every struct instance and every stub call shares these
     * three types.
     */
    public static final StructType checkResult = WitnessTypes.CheckResult.__initStructType();
    public static final StructType checkSpec = WitnessTypes.CheckSpec.__initStructType();
    public static final StructType redeploySpec = WitnessTypes.RedeploySpec.__initStructType();
    /**
     * Input of check: an anonymous "operation-input" structure whose only field is "spec".
     */
    public static final StructType __checkInput = __checkInputInit();
    /**
     * A TypeReference looks up checkResult only when resolve() is called. The value therefore does
     * not depend on the order of these static initializers.
     */
    public static final Type __checkOutput = new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.vcha.cluster.WitnessDefinitions.checkResult; }
            };
    public static final StructType __redeployInput = __redeployInputInit();
    /**
     * redeploy itself returns nothing. WitnessStub calls "redeploy$task" with a StringType output
     * instead.
     */
    public static final Type __redeployOutput = new VoidType();

    /**
     * This takes no validators. A HashMap is enough because the single field has no order to keep.
     */
    private static StructType __checkInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("spec", new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.vcha.cluster.WitnessDefinitions.checkSpec; }
            });
        // The name "operation-input" marks this as the argument wrapper of a call, not a named API
        // type.
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __redeployInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // This resolves to redeploySpec lazily, like the other references in this class.
        fields.put("spec", new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.vcha.cluster.WitnessDefinitions.redeploySpec; }
            });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }
}
