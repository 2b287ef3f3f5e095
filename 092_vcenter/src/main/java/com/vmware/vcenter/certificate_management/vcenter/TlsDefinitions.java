package com.vmware.vcenter.certificate_management.vcenter;

import com.vmware.vapi.bindings.type.*;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Type descriptions of the com.vmware.vcenter.certificate_management.vcenter.tls service: its structures and the input and output of each operation.
 */
public class TlsDefinitions {

    /**
     * Each structure type is built once, at class load, from its own field list. The operation
     * inputs below reach these types only through TypeReference, so the lookup happens when the
     * reference is resolved, not here.
     */
    public static final StructType spec = TlsTypes.Spec.__initStructType();
    public static final StructType info = TlsTypes.Info.__initStructType();
    public static final StructType replaceSpec = TlsTypes.ReplaceSpec.__initStructType();

    /**
     * Each operation has an input structure named "operation-input", whose field names are the
     * wire argument names, and a result type. Operations without a result use VoidType.
     */
    public final static StructType __setInput = __setInputInit();
    public final static Type __setOutput = new VoidType();
    public final static StructType __getInput = __getInputInit();
    /**
     * Resolves lazily to info, so the result of get is an Info structure.
     */
    public final static Type __getOutput = new TypeReference<StructType>() { @Override public StructType resolve() { return TlsDefinitions.info; } };
    public final static StructType __renewInput = __renewInputInit();
    public final static Type __renewOutput = new VoidType();
    public final static StructType __replaceVmcaSignedInput = __replaceVmcaSignedInputInit();
    public final static Type __replaceVmcaSignedOutput = new VoidType();

    private static StructType __setInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("spec", new TypeReference<StructType>() { @Override public StructType resolve() { return TlsDefinitions.spec; } });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null);
    }

    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        // get takes no arguments, so its input has no fields and the stub adds none.
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null);
    }

    private static StructType __renewInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        // Wrapped in OptionalType, so a null duration is a valid input.
        fields.put("duration", new OptionalType(new IntegerType()));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null);
    }

    private static StructType __replaceVmcaSignedInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("spec", new TypeReference<StructType>() { @Override public StructType resolve() { return TlsDefinitions.replaceSpec; } });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null);
    }

}
