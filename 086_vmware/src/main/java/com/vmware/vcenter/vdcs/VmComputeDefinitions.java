/*
 * Holds the vAPI type descriptions for the vm_compute operations: one input struct and one output
 * type per operation. They are built once in static initializers and read by VmComputeApiInterface
 * to decode requests and describe results.
 */
package com.vmware.vcenter.vdcs;

import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.bindings.type.VoidType;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VmComputeDefinitions {

    public final static StructType __getInput = __getInputInit();

    /**
     * The TypeReference looks up StructDefinitions.vmComputeModel when it is resolved, not when
     * this class initializes.
     */
    public final static Type __getOutput =  new TypeReference<StructType>() {
 @Override public StructType resolve() {return StructDefinitions.vmComputeModel; }
}
;

    public final static StructType __updateInput = __updateInputInit();

    public final static Type __updateOutput =  new VoidType();

    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        
        // The key "vm_id" must match the name the skeleton extracts; the IdType carries the
        // resource type "VirtualMachine".
        fields.put("vm_id", new IdType("VirtualMachine"));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null);
    }

    private static StructType __updateInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        
        fields.put("vm_id", new IdType("VirtualMachine"));
        // The same deferred reference as __getOutput, so get's result and update's input share one
        // struct definition.
        fields.put("compute", new TypeReference<StructType>() {
 @Override public StructType resolve() {return StructDefinitions.vmComputeModel; }
});
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null);
    }
}
