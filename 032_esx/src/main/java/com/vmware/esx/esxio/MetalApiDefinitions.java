package com.vmware.esx.esxio;

import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.data.ConstraintValidator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Type descriptors of the operations of the service {@code com.vmware.esx.esxio.metal_api}:
 * the input structure and the result type of each.
 */
public class MetalApiDefinitions {
    /**
     * The test operation takes no parameters and returns a string.
     */
    public static final StructType __testInput = __testInputInit();
    public static final Type __testOutput = new StringType();

    private static StructType __testInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // Empty field map under the shared "operation-input" name.
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }
}
