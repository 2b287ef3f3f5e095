package com.vmware.esx.settings_daemon;

import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.data.ConstraintValidator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Type descriptors of the operations of the service {@code com.vmware.esx.settings_daemon.configuration}:
 * the input structure and the result type of each.
 */
public class ConfigurationDefinitions {
    /**
     * Result and spec types are built first. The operation inputs below refer to them through
     * TypeReference, which looks them up only when resolve is called.
     */
    public static final StructType applyResult = ConfigurationTypes.ApplyResult.__initStructType();
    public static final StructType applySpec = ConfigurationTypes.ApplySpec.__initStructType();
    public static final StructType bootApplyError = ConfigurationTypes.BootApplyError.__initStructType();
    public static final StructType bootApplyResult = ConfigurationTypes.BootApplyResult.__initStructType();
    public static final StructType capability = ConfigurationTypes.Capability.__initStructType();
    public static final StructType checkApplyInfo = ConfigurationTypes.CheckApplyInfo.__initStructType();
    public static final StructType checkApplyResult = ConfigurationTypes.CheckApplyResult.__initStructType();
    public static final StructType checkComplianceResult = ConfigurationTypes.CheckComplianceResult.__initStructType();
    public static final StructType checkComplianceSpec = ConfigurationTypes.CheckComplianceSpec.__initStructType();
    public static final StructType clusterContext = ConfigurationTypes.ClusterContext.__initStructType();
    public static final StructType complianceInfo = ConfigurationTypes.ComplianceInfo.__initStructType();
    public static final StructType configSpec = ConfigurationTypes.ConfigSpec.__initStructType();
    public static final StructType exportResult = ConfigurationTypes.ExportResult.__initStructType();
    public static final StructType impactInfo = ConfigurationTypes.ImpactInfo.__initStructType();
    public static final StructType impactResult = ConfigurationTypes.ImpactResult.__initStructType();
    public static final StructType impactSpec = ConfigurationTypes.ImpactSpec.__initStructType();
    public static final StructType settingCompliance = ConfigurationTypes.SettingCompliance.__initStructType();
    public static final StructType validationError = ConfigurationTypes.ValidationError.__initStructType();
    public static final StructType validationResult = ConfigurationTypes.ValidationResult.__initStructType();
    public static final StructType validationSpec = ConfigurationTypes.ValidationSpec.__initStructType();
    public static final StructType __applyInput = __applyInputInit();
    /**
     * Resolved on each call, so it reads applyResult as assigned above, not a snapshot taken at
     * class load.
     */
    public static final Type __applyOutput = new TypeReference<StructType>() {
            @Override public StructType resolve() { return com.vmware.esx.settings_daemon.ConfigurationDefinitions.applyResult; }
        };
    public static final StructType __checkApplyInput = __checkApplyInputInit();
    public static final Type __checkApplyOutput = new TypeReference<StructType>() {
            @Override public StructType resolve() { return com.vmware.esx.settings_daemon.ConfigurationDefinitions.checkApplyResult; }
        };
    public static final StructType __checkComplianceInput = __checkComplianceInputInit();
    public static final Type __checkComplianceOutput = new TypeReference<StructType>() {
            @Override public StructType resolve() { return com.vmware.esx.settings_daemon.ConfigurationDefinitions.checkComplianceResult; }
        };
    public static final StructType __exportInput = __exportInputInit();
    public static final Type __exportOutput = new TypeReference<StructType>() {
            @Override public StructType resolve() { return com.vmware.esx.settings_daemon.ConfigurationDefinitions.exportResult; }
        };
    public static final StructType __getBootApplyInfoInput = __getBootApplyInfoInputInit();
    public static final Type __getBootApplyInfoOutput = new TypeReference<StructType>() {
            @Override public StructType resolve() { return com.vmware.esx.settings_daemon.ConfigurationDefinitions.bootApplyResult; }
        };
    public static final StructType __impactInput = __impactInputInit();
    public static final Type __impactOutput = new TypeReference<StructType>() {
            @Override public StructType resolve() { return com.vmware.esx.settings_daemon.ConfigurationDefinitions.impactResult; }
        };
    public static final StructType __validateInput = __validateInputInit();
    public static final Type __validateOutput = new TypeReference<StructType>() {
            @Override public StructType resolve() { return com.vmware.esx.settings_daemon.ConfigurationDefinitions.validationResult; }
        };

    /**
     * The key "spec_id" is the field name the input structure expects for the id passed to apply.
     * Renaming it changes what the input type accepts.
     */
    private static StructType __applyInputInit() {
        List<ConstraintValidator> validators = null;
        // A HashMap keeps no field order. Only the struct bindings use LinkedHashMap.
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("spec_id", new StringType());
        // Every operation input shares the name "operation-input" and has a null validator list,
        // so no constraint validators are registered.
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __checkApplyInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // This is a reference rather than applySpec itself, so the field follows whatever
        // applySpec holds when resolve is called.
        fields.put("spec", new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.esx.settings_daemon.ConfigurationDefinitions.applySpec; }
            });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __checkComplianceInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("spec", new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.esx.settings_daemon.ConfigurationDefinitions.checkComplianceSpec; }
            });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    /**
     * Left empty because export takes no parameters. The same holds for getBootApplyInfo below.
     */
    private static StructType __exportInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __getBootApplyInfoInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __impactInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // impact takes its spec under the key "spec", like checkApply, checkCompliance and
        // validate.
        fields.put("spec", new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.esx.settings_daemon.ConfigurationDefinitions.impactSpec; }
            });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __validateInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("spec", new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.esx.settings_daemon.ConfigurationDefinitions.validationSpec; }
            });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }
}
