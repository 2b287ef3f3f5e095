package com.vmware.vdcs.diagnostics;

import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.MapType;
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
 * Type descriptors of the operations of the service {@code com.vmware.vdcs.diagnostics.vdc_diagnostic_service}:
 * the input structure and the result type of each.
 */
public class VdcDiagnosticServiceDefinitions {
    /**
     * Built eagerly from the nested types so the later output descriptors can hand back the same
     * StructType instances.
     */
    public static final StructType testDescription = VdcDiagnosticServiceTypes.TestDescription.__initStructType();
    public static final StructType testResult = VdcDiagnosticServiceTypes.TestResult.__initStructType();
    public static final StructType __clearInput = __clearInputInit();
    public static final Type __clearOutput = new VoidType();
    public static final StructType __clearAllInput = __clearAllInputInit();
    public static final Type __clearAllOutput = new VoidType();
    public static final StructType __garbageCollectInput = __garbageCollectInputInit();
    public static final Type __garbageCollectOutput = new VoidType();
    public static final StructType __getInput = __getInputInit();
    /**
     * The TypeReference defers reading the model field until resolve() is called. A direct
     * reference during this class's static initialization could see null if that class were not
     * yet initialized.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {
            @Override public StructType resolve() { return com.vmware.vdcs.diagnostics.model.StructDefinitions.apiCallDiagnostics; }
        };
    public static final StructType __getDiagnosticsValuesInput = __getDiagnosticsValuesInputInit();
    public static final Type __getDiagnosticsValuesOutput = new StringType();
    public static final StructType __getForLoggerInput = __getForLoggerInputInit();
    public static final Type __getForLoggerOutput = new MapType(new StringType(), new StringType());
    public static final StructType __listInput = __listInputInit();
    /**
     * Result maps each string key to a sampledValue structure; resolution of the value type is
     * deferred the same way.
     */
    public static final Type __listOutput = new MapType(new StringType(), new TypeReference<StructType>() {
            @Override public StructType resolve() { return com.vmware.vdcs.diagnostics.model.StructDefinitions.sampledValue; }
        });
    public static final StructType __listTestsInput = __listTestsInputInit();
    /**
     * Points back at this class's own testDescription field. Deferring to resolve() means the
     * field is read only after static initialization has assigned it, so declaration order here
     * does not matter.
     */
    public static final Type __listTestsOutput = new ListType(new TypeReference<StructType>() {
            @Override public StructType resolve() { return com.vmware.vdcs.diagnostics.VdcDiagnosticServiceDefinitions.testDescription; }
        });
    public static final StructType __testInput = __testInputInit();
    /**
     * Every test operation below shares the single testResult descriptor, so a change to it
     * affects all of them.
     */
    public static final Type __testOutput = new TypeReference<StructType>() {
            @Override public StructType resolve() { return com.vmware.vdcs.diagnostics.VdcDiagnosticServiceDefinitions.testResult; }
        };
    public static final StructType __testActivityFrameworkInput = __testActivityFrameworkInputInit();
    public static final Type __testActivityFrameworkOutput = new TypeReference<StructType>() {
            @Override public StructType resolve() { return com.vmware.vdcs.diagnostics.VdcDiagnosticServiceDefinitions.testResult; }
        };
    public static final StructType __testComponentManagerConnectivityInput = __testComponentManagerConnectivityInputInit();
    public static final Type __testComponentManagerConnectivityOutput = new TypeReference<StructType>() {
            @Override public StructType resolve() { return com.vmware.vdcs.diagnostics.VdcDiagnosticServiceDefinitions.testResult; }
        };
    public static final StructType __testDatabaseConnectivityInput = __testDatabaseConnectivityInputInit();
    public static final Type __testDatabaseConnectivityOutput = new TypeReference<StructType>() {
            @Override public StructType resolve() { return com.vmware.vdcs.diagnostics.VdcDiagnosticServiceDefinitions.testResult; }
        };
    public static final StructType __testEchoInput = __testEchoInputInit();
    public static final Type __testEchoOutput = new TypeReference<StructType>() {
            @Override public StructType resolve() { return com.vmware.vdcs.diagnostics.VdcDiagnosticServiceDefinitions.testResult; }
        };
    public static final StructType __testInventoryServiceConnectivityInput = __testInventoryServiceConnectivityInputInit();
    public static final Type __testInventoryServiceConnectivityOutput = new TypeReference<StructType>() {
            @Override public StructType resolve() { return com.vmware.vdcs.diagnostics.VdcDiagnosticServiceDefinitions.testResult; }
        };
    public static final StructType __testVirtualCenterConnectivityInput = __testVirtualCenterConnectivityInputInit();
    public static final Type __testVirtualCenterConnectivityOutput = new TypeReference<StructType>() {
            @Override public StructType resolve() { return com.vmware.vdcs.diagnostics.VdcDiagnosticServiceDefinitions.testResult; }
        };

    /**
     * Each input is a struct named "operation-input" whose map keys are the parameter names on the
     * wire. The validators list is null, so no extra constraints apply beyond the field types.
     */
    private static StructType __clearInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // op_id is a plain StringType, not wrapped in OptionalType.
        fields.put("op_id", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    /**
     * An empty field map means the operation takes no parameters. Each Init method builds its own
     * map, so no two descriptors share one.
     */
    private static StructType __clearAllInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __garbageCollectInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("op_id", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __getDiagnosticsValuesInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __getForLoggerInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // Only a single string parameter, logger_key; the result is a string-to-string map.
        fields.put("logger_key", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __listTestsInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    /**
     * check_key selects what to run, and arguments carries free-form string pairs for it.
     */
    private static StructType __testInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("check_key", new StringType());
        fields.put("arguments", new MapType(new StringType(), new StringType()));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __testActivityFrameworkInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __testComponentManagerConnectivityInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __testDatabaseConnectivityInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    /**
     * A single string parameter named msg; the result uses the shared testResult type.
     */
    private static StructType __testEchoInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("msg", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __testInventoryServiceConnectivityInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __testVirtualCenterConnectivityInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }
}
