package com.vmware.vcenter.vm;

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
 * Type descriptors of the operations of the service {@code com.vmware.vcenter.vm.tools}:
 * the input structure and the result type of each.
 */
public class ToolsDefinitions {
    /**
     * Built first and once, at class initialization, so the lazy references below have a value to
     * resolve to.
     */
    public static final StructType info = ToolsTypes.Info.__initStructType();
    public static final StructType updateSpec = ToolsTypes.UpdateSpec.__initStructType();
    public static final StructType __getInput = __getInputInit();
    /**
     * Resolved only when used, so the get result is the info structure no matter where that field
     * is declared.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {
            @Override public StructType resolve() { return com.vmware.vcenter.vm.ToolsDefinitions.info; }
        };
    public static final StructType __updateInput = __updateInputInit();
    /**
     * Update and upgrade return no value.
     */
    public static final Type __updateOutput = new VoidType();
    public static final StructType __upgradeInput = __upgradeInputInit();
    public static final Type __upgradeOutput = new VoidType();

    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        // Keys are the wire names of the operation parameters. Order is not kept here, unlike in
        // the structure types.
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("vm", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __updateInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("vm", new StringType());
        // A reference rather than the descriptor itself, so this input does not depend on
        // updateSpec being assigned first.
        fields.put("spec", new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.vm.ToolsDefinitions.updateSpec; }
            });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __upgradeInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("vm", new StringType());
        fields.put("command_line_options", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }
}
