package com.vmware.esx.settings.hosts;

import com.vmware.vapi.bindings.type.MapType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.bindings.type.UriType;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.data.ConstraintValidator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Type descriptors of the operations of the service {@code com.vmware.esx.settings.hosts.software}:
 * the input structure and the result type of each.
 */
public class SoftwareDefinitions {
    /**
     * Java runs these static initializers in textual order, so some struct types below refer to
     * fields that are assigned later. Each reference goes through a TypeReference whose resolve()
     * reads the static field only when it is called. The lookup therefore never captures a field
     * before it is assigned, whatever the order here.
     */
    public static final StructType applyResult = SoftwareTypes.ApplyResult.__initStructType();
    public static final StructType applySpec = SoftwareTypes.ApplySpec.__initStructType();
    public static final StructType applyStatus = SoftwareTypes.ApplyStatus.__initStructType();
    public static final StructType checkIssue = SoftwareTypes.CheckIssue.__initStructType();
    public static final StructType checkResult = SoftwareTypes.CheckResult.__initStructType();
    public static final StructType checkSpec = SoftwareTypes.CheckSpec.__initStructType();
    public static final StructType checkStatus = SoftwareTypes.CheckStatus.__initStructType();
    public static final StructType entityCheckResult = SoftwareTypes.EntityCheckResult.__initStructType();
    public static final StructType exportSpec = SoftwareTypes.ExportSpec.__initStructType();
    public static final StructType exportType = SoftwareTypes.ExportType.__initStructType();
    public static final StructType info = SoftwareTypes.Info.__initStructType();
    public static final StructType stageResult = SoftwareTypes.StageResult.__initStructType();
    public static final StructType stageSpec = SoftwareTypes.StageSpec.__initStructType();
    /**
     * All operation inputs share the name operation-input and bind to plain StructValue, because
     * no Java class stands for them. Their field keys, host and spec, are the parameter names used
     * on the wire.
     */
    public static final StructType __applyInput = __applyInputInit();
    public static final Type __applyOutput = new TypeReference<StructType>() {
            @Override public StructType resolve() { return com.vmware.esx.settings.hosts.SoftwareDefinitions.applyResult; }
        };
    public static final StructType __checkInput = __checkInputInit();
    public static final Type __checkOutput = new TypeReference<StructType>() {
            @Override public StructType resolve() { return com.vmware.esx.settings.hosts.SoftwareDefinitions.checkResult; }
        };
    public static final StructType __exportInput = __exportInputInit();
    /**
     * Export returns a map whose keys are ExportType structures and whose values are URIs. This
     * matches Map<ExportType, URI> in Software.ExportInvocation, so changing one side means
     * changing the other.
     */
    public static final Type __exportOutput = new MapType(new TypeReference<StructType>() {
            @Override public StructType resolve() { return com.vmware.esx.settings.hosts.SoftwareDefinitions.exportType; }
        }, new UriType());
    public static final StructType __getInput = __getInputInit();
    public static final Type __getOutput = new TypeReference<StructType>() {
            // Get and getDefaultImage share one output type, softwareInfo, which is defined in
            // com.vmware.esx.settings rather than in this class.
            @Override public StructType resolve() { return com.vmware.esx.settings.StructDefinitions.softwareInfo; }
        };
    public static final StructType __getDefaultImageInput = __getDefaultImageInputInit();
    public static final Type __getDefaultImageOutput = new TypeReference<StructType>() {
            @Override public StructType resolve() { return com.vmware.esx.settings.StructDefinitions.softwareInfo; }
        };
    public static final StructType __getDisplayNameInput = __getDisplayNameInputInit();
    public static final Type __getDisplayNameOutput = new TypeReference<StructType>() {
            @Override public StructType resolve() { return com.vmware.esx.settings.hosts.SoftwareDefinitions.info; }
        };
    public static final StructType __scanInput = __scanInputInit();
    public static final Type __scanOutput = new TypeReference<StructType>() {
            // Scan reports the hostCompliance struct of com.vmware.esx.settings, which matches the
            // HostCompliance result of ScanInvocation.
            @Override public StructType resolve() { return com.vmware.esx.settings.StructDefinitions.hostCompliance; }
        };
    public static final StructType __stageInput = __stageInputInit();
    public static final Type __stageOutput = new TypeReference<StructType>() {
            @Override public StructType resolve() { return com.vmware.esx.settings.hosts.SoftwareDefinitions.stageResult; }
        };

    /**
     * A HashMap is enough here, and no order of host and spec is fixed by it. The data structures
     * in SoftwareTypes use a LinkedHashMap instead. A null validator list attaches no constraint
     * checks to the input.
     */
    private static StructType __applyInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("host", new StringType());
        fields.put("spec", new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.esx.settings.hosts.SoftwareDefinitions.applySpec; }
            });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __checkInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("host", new StringType());
        fields.put("spec", new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.esx.settings.hosts.SoftwareDefinitions.checkSpec; }
            });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __exportInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("host", new StringType());
        fields.put("spec", new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.esx.settings.hosts.SoftwareDefinitions.exportSpec; }
            });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    /**
     * Get, getDefaultImage, getDisplayName and scan take only host, so their input structures all
     * have the same single-field shape.
     */
    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("host", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __getDefaultImageInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("host", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __getDisplayNameInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("host", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __scanInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("host", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __stageInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("host", new StringType());
        fields.put("spec", new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.esx.settings.hosts.SoftwareDefinitions.stageSpec; }
            });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }
}
