package com.vmware.vstats;

import com.vmware.vapi.bindings.type.DynamicStructType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.data.ConstraintValidator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Type descriptors of the operations of the service {@code com.vmware.vstats.data_stream}:
 * the input structure and the result type of each.
 */
public class DataStreamDefinitions {
    public static final StructType createSpec = DataStreamTypes.CreateSpec.__initStructType();
    public static final StructType providerIdentifier = DataStreamTypes.ProviderIdentifier.__initStructType();
    public static final StructType result = DataStreamTypes.Result.__initStructType();
    public static final StructType __createInput = __createInputInit();
    /**
     * The output is typed as a dynamic struct rather than through the result descriptor declared
     * above.
     */
    public static final Type __createOutput = /*?StructType*/ new DynamicStructType();

    private static StructType __createInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // Not wrapped in OptionalType, unlike the data service's filter, so the descriptor treats
        // spec as required.
        fields.put("spec", new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vstats.DataStreamDefinitions.createSpec; }
            });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }
}
