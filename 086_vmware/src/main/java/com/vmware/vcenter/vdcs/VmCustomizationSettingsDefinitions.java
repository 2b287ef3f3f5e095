/*
 * Builds the vAPI types that the customization settings skeleton uses to unpack requests and
 * convert responses. Each operation has an input struct named "operation-input" whose fields use
 * wire names such as vm_id, and an output type. The static fields are set in declaration order
 * when the class is loaded.
 */
package com.vmware.vcenter.vdcs;

import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.data.ConstraintValidator;

/**
 * Input and output type definitions of the VM customization settings operations.
 */
public class VmCustomizationSettingsDefinitions {

    public static final com.vmware.vapi.bindings.type.StructType __getInput = __getInputInit();

    private static StructType __getInputInit() {
        // No field validators are attached, so validation checks only the field types.
        java.util.List<ConstraintValidator> fieldValidators0 = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields0 = new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
        // vm_id is typed as an identifier of the VirtualMachine resource type rather than as a
        // plain string.
        fields0.put("vm_id",
                    new IdType("VirtualMachine"));
        return new com.vmware.vapi.bindings.type.StructType(
                "operation-input",
                fields0,
                StructValue.class,
                fieldValidators0,
                false,
                null,
                null);
    }

    /**
     * A TypeReference defers reading StructDefinitions.vmCustomizationSettingsModel until
     * resolve() is called.
     */
    public static final com.vmware.vapi.bindings.type.Type __getOutput = new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return StructDefinitions.vmCustomizationSettingsModel;
        }
    };

    public static final com.vmware.vapi.bindings.type.StructType __updateInput = __updateInputInit();

    private static StructType __updateInputInit() {
        java.util.List<ConstraintValidator> fieldValidators0 = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields0 = new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
        fields0.put("vm_id",
                    new IdType("VirtualMachine"));
        // Uses the same deferred model type as __getOutput, so update accepts the shape that get
        // returns.
        fields0.put("customization_settings",
                    new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.vmCustomizationSettingsModel;
                        }
                    });
        return new com.vmware.vapi.bindings.type.StructType(
                "operation-input",
                fields0,
                StructValue.class,
                fieldValidators0,
                false,
                null,
                null);
    }

    /**
     * update returns nothing, which is why the skeleton's context for it is typed Void.
     */
    public static final com.vmware.vapi.bindings.type.Type __updateOutput = new com.vmware.vapi.bindings.type.VoidType();

}
