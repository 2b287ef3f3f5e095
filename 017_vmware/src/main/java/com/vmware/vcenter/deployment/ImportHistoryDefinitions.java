package com.vmware.vcenter.deployment;

import com.vmware.vapi.bindings.type.OptionalType;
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
 * Type descriptors of the operations of the service {@code com.vmware.vcenter.deployment.import_history}:
 * the input structure and the result type of each.
 */
public class ImportHistoryDefinitions {
    /**
     * Struct types come first. The operation types below reach them only through TypeReference,
     * which reads the field when resolved rather than during class initialization.
     */
    public static final StructType createSpec = ImportHistoryTypes.CreateSpec.__initStructType();
    public static final StructType info = ImportHistoryTypes.Info.__initStructType();
    public static final StructType __cancelInput = __cancelInputInit();
    public static final Type __cancelOutput = new VoidType();
    public static final StructType __getInput = __getInputInit();
    /**
     * get returns an Info structure.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {
            @Override public StructType resolve() { return com.vmware.vcenter.deployment.ImportHistoryDefinitions.info; }
        };
    public static final StructType __pauseInput = __pauseInputInit();
    public static final Type __pauseOutput = new VoidType();
    public static final StructType __resumeInput = __resumeInputInit();
    public static final Type __resumeOutput = new VoidType();
    public static final StructType __startInput = __startInputInit();
    public static final Type __startOutput = new VoidType();

    /**
     * cancel, get, pause and resume take no parameters, hence the empty field maps. Inputs are
     * bound to raw StructValue rather than a generated class.
     */
    private static StructType __cancelInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __pauseInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __resumeInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __startInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // Wrapped in OptionalType, so start may be called without a spec. The install and migrate
        // start operations, by contrast, require theirs.
        fields.put("spec", new OptionalType(new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.deployment.ImportHistoryDefinitions.createSpec; }
            }));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }
}
