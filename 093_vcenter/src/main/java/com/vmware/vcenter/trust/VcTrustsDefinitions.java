package com.vmware.vcenter.trust;

import com.vmware.vapi.bindings.type.*;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Type descriptions of the com.vmware.vcenter.trust.vc_trusts service: its structures and the input and output of each operation.
 */
public class VcTrustsDefinitions {

    /**
     * The structure descriptors are built once, at class initialization, from the nested types in
     * VcTrustsTypes.
     */
    public static final StructType summary = VcTrustsTypes.Summary.__initStructType();
    public static final StructType info = VcTrustsTypes.Info.__initStructType();
    public static final StructType createSpec = VcTrustsTypes.CreateSpec.__initStructType();
    public static final StructType updateSpec = VcTrustsTypes.UpdateSpec.__initStructType();

    /**
     * Every output and every structured input field refers to other descriptors through a
     * TypeReference. Because of that, the order of these declarations does not affect correctness.
     */
    public final static StructType __listInput = __listInputInit();
    /**
     * list returns a list of Summary structures.
     */
    public final static Type __listOutput = new ListType(new TypeReference<StructType>() { @Override public StructType resolve() { return VcTrustsDefinitions.summary; } });
    public final static StructType __createInput = __createInputInit();
    /**
     * create, delete and update return nothing, only errors.
     */
    public final static Type __createOutput = new VoidType();
    public final static StructType __getInput = __getInputInit();
    /**
     * get returns one Info structure.
     */
    public final static Type __getOutput = new TypeReference<StructType>() { @Override public StructType resolve() { return VcTrustsDefinitions.info; } };
    public final static StructType __deleteInput = __deleteInputInit();
    public final static Type __deleteOutput = new VoidType();
    public final static StructType __updateInput = __updateInputInit();
    public final static Type __updateOutput = new VoidType();

    /**
     * list takes no arguments, so its input has no fields.
     */
    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null);
    }

    private static StructType __createInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        // "spec" is the key the stub writes and the server reads. Changing it here alone breaks
        // both sides.
        fields.put("spec", new TypeReference<StructType>() { @Override public StructType resolve() { return VcTrustsDefinitions.createSpec; } });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null);
    }

    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        // The domain is a plain string with no further constraint declared.
        fields.put("domain", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null);
    }

    private static StructType __deleteInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("domain", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null);
    }

    private static StructType __updateInputInit() {
        List<ConstraintValidator> validators = null;
        // The LinkedHashMap keeps "domain" before "spec", in declaration order.
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("domain", new StringType());
        fields.put("spec", new TypeReference<StructType>() { @Override public StructType resolve() { return VcTrustsDefinitions.updateSpec; } });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null);
    }

}
