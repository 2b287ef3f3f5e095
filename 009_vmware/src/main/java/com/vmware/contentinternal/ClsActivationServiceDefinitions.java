package com.vmware.contentinternal;

import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.VoidType;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.data.ConstraintValidator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Type descriptors of the operations of the service {@code com.vmware.contentinternal.cls_activation_service}:
 * the input structure and the result type of each.
 */
public class ClsActivationServiceDefinitions {
    /**
     * cancel takes one string field, activation_id, and returns nothing.
     */
    public static final StructType __cancelInput = __cancelInputInit();
    public static final Type __cancelOutput = new VoidType();

    private static StructType __cancelInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("activation_id", new StringType());
        // The name "operation-input" is shared by every operation input in these files, so it does
        // not name the operation; the field map defines the shape.
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }
}
