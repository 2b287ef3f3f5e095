package com.vmware.vcenter.lcm.deployment;

import com.vmware.vapi.bindings.type.OptionalType;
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
 * Type descriptors of the operations of the service {@code com.vmware.vcenter.lcm.deployment.migration_upgrade}:
 * the input structure and the result type of each.
 */
public class MigrationUpgradeDefinitions {
    /**
     * All structure descriptors come before the operation types. resolve reads these fields when
     * called, so they must already be assigned by then.
     */
    public static final StructType applySpec = MigrationUpgradeTypes.ApplySpec.__initStructType();
    public static final StructType cancellationPolicy = MigrationUpgradeTypes.CancellationPolicy.__initStructType();
    public static final StructType deleteVmPolicy = MigrationUpgradeTypes.DeleteVmPolicy.__initStructType();
    public static final StructType initSpec = MigrationUpgradeTypes.InitSpec.__initStructType();
    public static final StructType postUpgradeConfigurationPolicy = MigrationUpgradeTypes.PostUpgradeConfigurationPolicy.__initStructType();
    public static final StructType renameVmPolicy = MigrationUpgradeTypes.RenameVmPolicy.__initStructType();
    public static final StructType sourceConnection = MigrationUpgradeTypes.SourceConnection.__initStructType();
    public static final StructType upgradeDefaultsRequest = MigrationUpgradeTypes.UpgradeDefaultsRequest.__initStructType();
    public static final StructType upgradeDefaultsResult = MigrationUpgradeTypes.UpgradeDefaultsResult.__initStructType();
    public static final StructType upgradeOperatorSpec = MigrationUpgradeTypes.UpgradeOperatorSpec.__initStructType();
    public static final StructType validationResult = MigrationUpgradeTypes.ValidationResult.__initStructType();
    /**
     * apply, cancel, set and upgradeOperator are declared with VoidType and return no value.
     */
    public static final StructType __applyInput = __applyInputInit();
    public static final Type __applyOutput = new VoidType();
    public static final StructType __cancelInput = __cancelInputInit();
    public static final Type __cancelOutput = new VoidType();
    public static final StructType __checkInput = __checkInputInit();
    public static final Type __checkOutput = new TypeReference<StructType>() {
            @Override public StructType resolve() { return com.vmware.vcenter.lcm.deployment.MigrationUpgradeDefinitions.validationResult; }
        };
    public static final StructType __getInput = __getInputInit();
    public static final Type __getOutput = new TypeReference<StructType>() {
            // get returns an initSpec. set takes the same descriptor as a required input and check
            // takes it as an optional one.
            @Override public StructType resolve() { return com.vmware.vcenter.lcm.deployment.MigrationUpgradeDefinitions.initSpec; }
        };
    public static final StructType __populateUpgradeDefaultsInput = __populateUpgradeDefaultsInputInit();
    public static final Type __populateUpgradeDefaultsOutput = new TypeReference<StructType>() {
            @Override public StructType resolve() { return com.vmware.vcenter.lcm.deployment.MigrationUpgradeDefinitions.upgradeDefaultsResult; }
        };
    public static final StructType __setInput = __setInputInit();
    public static final Type __setOutput = new VoidType();
    public static final StructType __upgradeOperatorInput = __upgradeOperatorInputInit();
    public static final Type __upgradeOperatorOutput = new VoidType();

    /**
     * No constraint validators are attached. Any rule between fields is left to the server side.
     */
    private static StructType __applyInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // OptionalType lets apply be called with spec unset.
        fields.put("spec", new OptionalType(new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.lcm.deployment.MigrationUpgradeDefinitions.applySpec; }
            }));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    /**
     * cancel takes no parameters, so its input structure is empty.
     */
    private static StructType __cancelInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __checkInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // check accepts an unset spec, unlike set, where the same initSpec is required.
        fields.put("spec", new OptionalType(new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.lcm.deployment.MigrationUpgradeDefinitions.initSpec; }
            }));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    /**
     * get takes no parameters. Its result type is defined by __getOutput.
     */
    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __populateUpgradeDefaultsInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // spec is required here. populateUpgradeDefaults answers with an upgradeDefaultsResult.
        fields.put("spec", new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.lcm.deployment.MigrationUpgradeDefinitions.upgradeDefaultsRequest; }
            });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __setInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // Without OptionalType, set rejects a missing spec.
        fields.put("spec", new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.lcm.deployment.MigrationUpgradeDefinitions.initSpec; }
            });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    /**
     * Both fields are optional and independent, so a caller may send version, spec, both or
     * neither.
     */
    private static StructType __upgradeOperatorInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // version is a plain string with no format constraint declared here.
        fields.put("version", new OptionalType(new StringType()));
        fields.put("spec", new OptionalType(new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.lcm.deployment.MigrationUpgradeDefinitions.upgradeOperatorSpec; }
            }));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }
}
