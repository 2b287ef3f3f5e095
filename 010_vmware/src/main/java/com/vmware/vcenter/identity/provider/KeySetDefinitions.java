package com.vmware.vcenter.identity.provider;

import com.vmware.vapi.bindings.type.*;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Type descriptions of the com.vmware.vcenter.identity.provider.key_set service: its structures and the input and output of each operation.
 */
public class KeySetDefinitions {

    /**
     * The operation types below reach info and setSpec only through TypeReference, so these are
     * looked up when resolved rather than while this class initializes.
     */
    public static final StructType info = KeySetTypes.Info.__initStructType();
    public static final StructType setSpec = KeySetTypes.SetSpec.__initStructType();

    public final static StructType __getInput = __getInputInit();
    public final static Type __getOutput = new TypeReference<StructType>() { @Override public StructType resolve() { return KeySetDefinitions.info; } };
    public final static StructType __setInput = __setInputInit();
    public final static Type __setOutput = new VoidType();

    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        // LinkedHashMap keeps fields in insertion order; validators stay null, so no struct-level
        // constraint applies to the input.
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("provider", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null);
    }

    private static StructType __setInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("provider", new StringType());
        // The spec field takes the SetSpec structure, read from setSpec each time the reference is
        // resolved.
        fields.put("spec", new TypeReference<StructType>() { @Override public StructType resolve() { return KeySetDefinitions.setSpec; } });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null);
    }

}
