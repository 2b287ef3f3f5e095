package com.vmware.vcenter.vm;

import com.vmware.vapi.bindings.type.EnumType;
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
 * Type descriptors of the operations of the service {@code com.vmware.vcenter.vm.hardware}:
 * the input structure and the result type of each.
 */
public class HardwareDefinitions {
    /**
     * updateSpec is built once when the class loads. The update input refers to it.
     */
    public static final StructType info = HardwareTypes.Info.__initStructType();
    public static final StructType updateSpec = HardwareTypes.UpdateSpec.__initStructType();
    public static final StructType __getInput = __getInputInit();
    /**
     * get returns an Info, resolved through info on each use.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {
            @Override public StructType resolve() { return com.vmware.vcenter.vm.HardwareDefinitions.info; }
        };
    public static final StructType __updateInput = __updateInputInit();
    public static final Type __updateOutput = new VoidType();
    public static final StructType __upgradeInput = __upgradeInputInit();
    public static final Type __upgradeOutput = new VoidType();

    private static StructType __getInputInit() {
        // Null means no constraint validators are attached to this input.
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // Here vm is a plain string, not an IdType.
        fields.put("vm", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __updateInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("vm", new StringType());
        // Resolved when used, so this input does not depend on updateSpec already being set.
        fields.put("spec", new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.vm.HardwareDefinitions.updateSpec; }
            });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __upgradeInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("vm", new StringType());
        // version is typed by the enum named com.vmware.vcenter.vm.hardware.version, bound to
        // HardwareTypes.Version.
        fields.put("version", new EnumType("com.vmware.vcenter.vm.hardware.version", com.vmware.vcenter.vm.HardwareTypes.Version.class));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }
}
