package com.vmware.vcenter;

import com.vmware.vapi.bindings.type.StringType;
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
 * Type descriptors of the operations of the service {@code com.vmware.vcenter.vm}:
 * the input structure and the result type of each.
 */
public class VMDefinitions {
    /**
     * The spec types are built first. Their __initStructType methods read no field of this class,
     * so they are complete before any operation input refers to them.
     */
    public static final StructType cloneSpec = VMTypes.CloneSpec.__initStructType();
    public static final StructType createSpec = VMTypes.CreateSpec.__initStructType();
    public static final StructType filterSpec = VMTypes.FilterSpec.__initStructType();
    public static final StructType instantCloneSpec = VMTypes.InstantCloneSpec.__initStructType();
    public static final StructType registerSpec = VMTypes.RegisterSpec.__initStructType();
    public static final StructType relocateSpec = VMTypes.RelocateSpec.__initStructType();
    /**
     * Each operation input is a struct named "operation-input" whose field names are the
     * operation's parameter names. Its validators are null, so only the field types are checked,
     * with no cross-field constraint.
     */
    public static final StructType __cloneInput = __cloneInputInit();
    /**
     * Every result type in this class is a VoidType, so none of these operations declares a value
     * to convert back.
     */
    public static final Type __cloneOutput = new VoidType();
    public static final StructType __createInput = __createInputInit();
    public static final Type __createOutput = new VoidType();
    public static final StructType __deleteInput = __deleteInputInit();
    public static final Type __deleteOutput = new VoidType();
    public static final StructType __getInput = __getInputInit();
    public static final Type __getOutput = new VoidType();
    public static final StructType __instantCloneInput = __instantCloneInputInit();
    public static final Type __instantCloneOutput = new VoidType();
    public static final StructType __listInput = __listInputInit();
    public static final Type __listOutput = new VoidType();
    public static final StructType __registerInput = __registerInputInit();
    public static final Type __registerOutput = new VoidType();
    public static final StructType __relocateInput = __relocateInputInit();
    public static final Type __relocateOutput = new VoidType();
    public static final StructType __unregisterInput = __unregisterInputInit();
    public static final Type __unregisterOutput = new VoidType();

    private static StructType __cloneInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // The reference reads cloneSpec only when resolve is called, not when this input is built.
        // The inputs therefore do not depend on the order in which the static fields are assigned,
        // as long as nothing resolves a spec before its field is set.
        fields.put("spec", new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.VMDefinitions.cloneSpec; }
            });
        // This shape (name "operation-input", null validators, StructValue as the bound class) is
        // repeated by every input below. A change to one is normally wanted in all of them.
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __createInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("spec", new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.VMDefinitions.createSpec; }
            });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    /**
     * Delete, get and unregister take only the "vm" identifier, typed as a plain string.
     */
    private static StructType __deleteInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("vm", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("vm", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __instantCloneInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("spec", new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.VMDefinitions.instantCloneSpec; }
            });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // The list operation names its single parameter "filter", not "spec". A caller must use
        // that key.
        fields.put("filter", new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.VMDefinitions.filterSpec; }
            });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __registerInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("spec", new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.VMDefinitions.registerSpec; }
            });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    /**
     * Relocate is the only operation here that takes both the "vm" identifier and a spec, as two
     * separate fields.
     */
    private static StructType __relocateInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("vm", new StringType());
        fields.put("spec", new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.VMDefinitions.relocateSpec; }
            });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __unregisterInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("vm", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }
}
