package com.vmware.vcenter.certificate_management.vcenter;

import com.vmware.vapi.bindings.type.*;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Type descriptions of the com.vmware.vcenter.certificate_management.vcenter.trusted_root_chains service: its structures and the input and output of each operation.
 */
public class TrustedRootChainsDefinitions {

    /**
     * Built once during class initialization and shared by each structure's _getType and by the
     * operation definitions below.
     */
    public static final StructType summary = TrustedRootChainsTypes.Summary.__initStructType();
    public static final StructType info = TrustedRootChainsTypes.Info.__initStructType();
    public static final StructType createSpec = TrustedRootChainsTypes.CreateSpec.__initStructType();

    /**
     * Each operation input is a struct named "operation-input" with one field per parameter. list
     * takes no parameters, so its field map stays empty.
     */
    public final static StructType __listInput = __listInputInit();
    /**
     * The TypeReference reads summary only when resolved, so the list element type does not depend
     * on the order of these static fields.
     */
    public final static Type __listOutput = new ListType(new TypeReference<StructType>() { @Override public StructType resolve() { return TrustedRootChainsDefinitions.summary; } });
    public final static StructType __createInput = __createInputInit();
    /**
     * create answers with an identifier of the same resource type as the chain field that get and
     * delete take.
     */
    public final static Type __createOutput = new IdType("com.vmware.vcenter.certificate_management.vcenter.trusted_root_chains");
    public final static StructType __getInput = __getInputInit();
    public final static Type __getOutput = new TypeReference<StructType>() { @Override public StructType resolve() { return TrustedRootChainsDefinitions.info; } };
    public final static StructType __deleteInput = __deleteInputInit();
    public final static Type __deleteOutput = new VoidType();

    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null);
    }

    private static StructType __createInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        // The key "spec" must match the name the stub uses when filling this input.
        fields.put("spec", new TypeReference<StructType>() { @Override public StructType resolve() { return TrustedRootChainsDefinitions.createSpec; } });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null);
    }

    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("chain", new IdType("com.vmware.vcenter.certificate_management.vcenter.trusted_root_chains"));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null);
    }

    private static StructType __deleteInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("chain", new IdType("com.vmware.vcenter.certificate_management.vcenter.trusted_root_chains"));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null);
    }

}
