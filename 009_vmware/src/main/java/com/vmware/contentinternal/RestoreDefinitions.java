package com.vmware.contentinternal;

import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.VoidType;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.data.ConstraintValidator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Type descriptors of the operations of the service {@code com.vmware.contentinternal.restore}:
 * the input structure and the result type of each.
 */
public class RestoreDefinitions {
    /**
     * restore takes no parameters and returns nothing; its input is a structure with an empty
     * field map.
     */
    public static final StructType __restoreInput = __restoreInputInit();
    public static final Type __restoreOutput = new VoidType();

    private static StructType __restoreInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }
}
