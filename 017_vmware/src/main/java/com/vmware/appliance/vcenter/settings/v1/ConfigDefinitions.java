package com.vmware.appliance.vcenter.settings.v1;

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
 * Type descriptors of the operations of the service {@code com.vmware.appliance.vcenter.settings.v1.config}:
 * the input structure and the result type of each.
 */
public class ConfigDefinitions {
    /**
     * The struct types come first. Each operation below refers to them through a TypeReference
     * whose resolve() reads the field at call time, and it yields null if resolved before this
     * class finishes static initialisation.
     */
    public static final StructType applyDesiredStateSpec = ConfigTypes.ApplyDesiredStateSpec.__initStructType();
    public static final StructType applyResult = ConfigTypes.ApplyResult.__initStructType();
    public static final StructType checkDesiredStateSpec = ConfigTypes.CheckDesiredStateSpec.__initStructType();
    public static final StructType checkResult = ConfigTypes.CheckResult.__initStructType();
    public static final StructType createSpec = ConfigTypes.CreateSpec.__initStructType();
    public static final StructType info = ConfigTypes.Info.__initStructType();
    public static final StructType scanResult = ConfigTypes.ScanResult.__initStructType();
    public static final StructType scanSpec = ConfigTypes.ScanSpec.__initStructType();
    public static final StructType __applyDesiredStateInput = __applyDesiredStateInputInit();
    public static final Type __applyDesiredStateOutput = new TypeReference<StructType>() {
            @Override public StructType resolve() { return com.vmware.appliance.vcenter.settings.v1.ConfigDefinitions.applyResult; }
        };
    public static final StructType __checkDesiredStateInput = __checkDesiredStateInputInit();
    public static final Type __checkDesiredStateOutput = new TypeReference<StructType>() {
            @Override public StructType resolve() { return com.vmware.appliance.vcenter.settings.v1.ConfigDefinitions.checkResult; }
        };
    public static final StructType __createInput = __createInputInit();
    /**
     * create returns a string, and delete returns nothing.
     */
    public static final Type __createOutput = new StringType();
    /**
     * delete and get take no parameters, so their input field maps stay empty.
     */
    public static final StructType __deleteInput = __deleteInputInit();
    public static final Type __deleteOutput = new VoidType();
    public static final StructType __getInput = __getInputInit();
    public static final Type __getOutput = new TypeReference<StructType>() {
            @Override public StructType resolve() { return com.vmware.appliance.vcenter.settings.v1.ConfigDefinitions.info; }
        };
    public static final StructType __scanInput = __scanInputInit();
    /**
     * scan and scan_desired_state both resolve to the same scanResult type.
     */
    public static final Type __scanOutput = new TypeReference<StructType>() {
            @Override public StructType resolve() { return com.vmware.appliance.vcenter.settings.v1.ConfigDefinitions.scanResult; }
        };
    public static final StructType __scanDesiredStateInput = __scanDesiredStateInputInit();
    public static final Type __scanDesiredStateOutput = new TypeReference<StructType>() {
            @Override public StructType resolve() { return com.vmware.appliance.vcenter.settings.v1.ConfigDefinitions.scanResult; }
        };

    /**
     * Input structures are named operation-input and bound to plain StructValue, not to a class
     * from ConfigTypes.
     */
    private static StructType __applyDesiredStateInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // The single spec field is required, because it is not wrapped in OptionalType.
        fields.put("spec", new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.appliance.vcenter.settings.v1.ConfigDefinitions.applyDesiredStateSpec; }
            });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __checkDesiredStateInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("spec", new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.appliance.vcenter.settings.v1.ConfigDefinitions.checkDesiredStateSpec; }
            });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __createInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("spec", new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.appliance.vcenter.settings.v1.ConfigDefinitions.createSpec; }
            });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __deleteInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __scanInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // version is a plain StringType, not OptionalType, so every scan call must supply it.
        fields.put("version", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __scanDesiredStateInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // This takes a ScanSpec but returns the same result type as scan.
        fields.put("spec", new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.appliance.vcenter.settings.v1.ConfigDefinitions.scanSpec; }
            });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }
}
