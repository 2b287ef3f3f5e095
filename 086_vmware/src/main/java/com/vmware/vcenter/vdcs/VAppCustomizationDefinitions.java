/*
 * Builds the type descriptions the customization skeleton uses to read arguments and type results:
 * get takes a struct holding v_app_id and returns a lazily resolved VAppCustomizationModel, and
 * update takes v_app_id plus a customization and returns void. Static fields initialize in textual
 * order, and each input struct comes from a private factory that reads no other static field, so
 * that order causes no null references.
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

/**
 * Definitions for VAppCustomization.
 */
public class VAppCustomizationDefinitions {

    public static final StructType __getInput = VAppCustomizationDefinitions.__getInputInit();

    public static final Type __getOutput = 
        new TypeReference<StructType>() { @Override public StructType resolve() { return StructDefinitions.VAppCustomizationModel; }};

    public static final StructType __updateInput = VAppCustomizationDefinitions.__updateInputInit();

    public static final Type __updateOutput = new VoidType();

    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
                

        Map<String,Type> fields = new HashMap<String,Type>();
            
        // v_app_id is typed as an identifier of resource type VirtualApp rather than a bare
        // string.
        fields.put("v_app_id", new IdType("VirtualApp"));
            
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null);
    }

    private static StructType __updateInputInit() {
        List<ConstraintValidator> validators = null;
                

        Map<String,Type> fields = new HashMap<String,Type>();
            
        fields.put("v_app_id", new IdType("VirtualApp"));
            
        // The TypeReference defers reading StructDefinitions.VAppCustomizationModel until
        // resolve() is called.
        fields.put("customization", new TypeReference<StructType>() { @Override public StructType resolve() { return StructDefinitions.VAppCustomizationModel; }});
            
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null);
    }
    
}
