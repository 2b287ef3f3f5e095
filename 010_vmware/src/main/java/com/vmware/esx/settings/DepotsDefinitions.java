package com.vmware.esx.settings;

import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.VoidType;
import com.vmware.vapi.data.StructValue;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Type descriptors of the service {@code com.vmware.esx.settings.depots}: its structures and the input
 * structure and result type of each operation.
 */
public class DepotsDefinitions {
    public static final StructType __syncInput = __syncInputInit();
    /**
     * The input structure declares no fields, so sync takes no parameters.
     */
    private static StructType __syncInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }
    /**
     * Sync yields nothing once its task completes.
     */
    public static final Type __syncOutput = new VoidType();
}
