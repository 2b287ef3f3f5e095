/*
 * Defines the type descriptors for the cancel operation: a void output and an input struct with
 * one string field. The asynchronous and synchronous API interfaces both pass these to their
 * method skeletons.
 */
package com.vmware.vdcs.activation;

import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.VoidType;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VdcsActivationServiceDefinitions {

    public static final StructType __cancelInput = __cancelInputInit();
    public static final Type __cancelOutput = new VoidType();
    private static StructType __cancelInputInit() {
        
        List<ConstraintValidator> validators = null;
        
        Map<String, Type> fieldMap = new HashMap<String, Type>();
        // This key must match the field name that each interface's doInvoke reads through
        // StructValueExtractor.
        fieldMap.put("activation_id", new StringType());
        return new StructType("operation-input", fieldMap, StructValue.class, validators, false, null, null);
    }
}
