package com.vmware.vcenter.deployment;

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
 * Type descriptors of the operations of the service {@code com.vmware.vcenter.deployment.migrate}:
 * the input structure and the result type of each.
 */
public class MigrateDefinitions {
    /**
     * The five struct descriptors are built first, in this order. The operation types below refer
     * to migrateSpec only through TypeReference, which is read lazily on resolve().
     */
    public static final StructType migrateSpec = MigrateTypes.MigrateSpec.__initStructType();
    public static final StructType migrationAssistantSpec = MigrateTypes.MigrationAssistantSpec.__initStructType();
    public static final StructType pscSpec = MigrateTypes.PscSpec.__initStructType();
    public static final StructType sourceVcWindows = MigrateTypes.SourceVcWindows.__initStructType();
    public static final StructType vcsaEmbeddedSpec = MigrateTypes.VcsaEmbeddedSpec.__initStructType();
    public static final StructType __cancelInput = __cancelInputInit();
    public static final Type __cancelOutput = new VoidType();
    public static final StructType __checkInput = __checkInputInit();
    /**
     * check yields the CheckInfo structure shared with the install check.
     */
    public static final Type __checkOutput = new TypeReference<StructType>() {
            @Override public StructType resolve() { return com.vmware.vcenter.deployment.StructDefinitions.checkInfo; }
        };
    public static final StructType __getInput = __getInputInit();
    /**
     * get returns the migrate spec, the same type the check and start inputs take.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {
            @Override public StructType resolve() { return com.vmware.vcenter.deployment.MigrateDefinitions.migrateSpec; }
        };
    public static final StructType __startInput = __startInputInit();
    public static final Type __startOutput = new VoidType();

    /**
     * cancel and get take no parameters, hence the empty field maps. Inputs are bound to raw
     * StructValue.
     */
    private static StructType __cancelInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __checkInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // No OptionalType wrapper, so spec must be supplied to check.
        fields.put("spec", new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.deployment.MigrateDefinitions.migrateSpec; }
            });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __startInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // start requires the same spec type as check, so a spec accepted by check can be passed on
        // unchanged.
        fields.put("spec", new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.deployment.MigrateDefinitions.migrateSpec; }
            });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }
}
