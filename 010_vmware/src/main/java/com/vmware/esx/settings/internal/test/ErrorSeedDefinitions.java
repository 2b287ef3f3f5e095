package com.vmware.esx.settings.internal.test;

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
 * Type descriptors of the operations of the service {@code com.vmware.esx.settings.internal.test.error_seed}:
 * the input structure and the result type of each.
 */
public class ErrorSeedDefinitions {
    /**
     * Spec types come first. Each input below points at them through a TypeReference that is read
     * only on resolve, so building the inputs does not depend on these fields being set yet.
     */
    public static final StructType clearSpec = ErrorSeedTypes.ClearSpec.__initStructType();
    public static final StructType setSpec = ErrorSeedTypes.SetSpec.__initStructType();
    public static final StructType __clearInput = __clearInputInit();
    /**
     * clear and set both return nothing, and each takes a single "spec" field.
     */
    public static final Type __clearOutput = new VoidType();
    public static final StructType __setInput = __setInputInit();
    public static final Type __setOutput = new VoidType();

    private static StructType __clearInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("spec", new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.esx.settings.internal.test.ErrorSeedDefinitions.clearSpec; }
            });
        // Named "operation-input" like every operation input. Only the type behind "spec" tells
        // clear from set.
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __setInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("spec", new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.esx.settings.internal.test.ErrorSeedDefinitions.setSpec; }
            });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }
}
