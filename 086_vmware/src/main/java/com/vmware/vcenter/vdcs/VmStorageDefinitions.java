/*
 * Holds the static type metadata that the vm_storage skeleton uses to read arguments and report
 * results: one input struct and one output type each for get and update. Private init methods
 * build the input structs once, while the class initialises. The output of get refers to the
 * vmStorageModel definition lazily, and the output of update is void.
 */
package com.vmware.vcenter.vdcs;

/**
 * Internal class that provides static access to the metadata model of the api:
 * Vm storage settings.
 * 
 */
/*
 * Internal class used by the VmStorage service and its implementations.
 */
public class VmStorageDefinitions {

    public static final com.vmware.vapi.bindings.type.StructType __getInput = __getInputInit();
    /**
     * The TypeReference defers reading StructDefinitions.vmStorageModel until resolve() is called,
     * so this field is not built from that definition during class initialisation.
     */
    public static final com.vmware.vapi.bindings.type.Type __getOutput = new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return StructDefinitions.vmStorageModel;
                }
            };
    public static final com.vmware.vapi.bindings.type.StructType __updateInput = __updateInputInit();
    public static final com.vmware.vapi.bindings.type.Type __updateOutput = new com.vmware.vapi.bindings.type.VoidType();

    private static com.vmware.vapi.bindings.type.StructType __getInputInit() {
        // A null here means no struct-level validators are attached to the input.
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> typeMap = new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
        typeMap.put("vm_id", new com.vmware.vapi.bindings.type.IdType("VirtualMachine"));
        return new com.vmware.vapi.bindings.type.StructType("operation-input", typeMap, com.vmware.vapi.data.StructValue.class, validators, false, null, null);
    }

    private static com.vmware.vapi.bindings.type.StructType __updateInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> typeMap = new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
        typeMap.put("vm_id", new com.vmware.vapi.bindings.type.IdType("VirtualMachine"));
        // vm_storage accepts a dynamic struct checked by a HasFieldsOfValidator that refers to the
        // vmStorageModel definition. Callers can therefore send a Structure that is not a
        // VmStorageModel instance.
        typeMap.put("vm_storage", new com.vmware.vapi.bindings.type.DynamicStructType(java.util.Arrays.<com.vmware.vapi.internal.data.ConstraintValidator> asList(new com.vmware.vapi.internal.bindings.HasFieldsOfValidator(
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return StructDefinitions.vmStorageModel;
                    }
                }))));
        return new com.vmware.vapi.bindings.type.StructType("operation-input", typeMap, com.vmware.vapi.data.StructValue.class, validators, false, null, null);
    }

}
