package com.vmware.vstats;

import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.data.ConstraintValidator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Type descriptors of the operations of the service {@code com.vmware.vstats.data}:
 * the input structure and the result type of each.
 */
public class DataDefinitions {
    public static final StructType dataPointsResult = DataTypes.DataPointsResult.__initStructType();
    public static final StructType filterSpec = DataTypes.FilterSpec.__initStructType();
    /**
     * The filter field reaches filterSpec through a TypeReference, which reads the static field
     * only when resolved, so this initializer does not depend on filterSpec being set first.
     */
    public static final StructType __queryDataPointsInput = __queryDataPointsInputInit();
    public static final Type __queryDataPointsOutput = new TypeReference<StructType>() {
            @Override public StructType resolve() { return com.vmware.vstats.DataDefinitions.dataPointsResult; }
        };

    private static StructType __queryDataPointsInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // Wrapped in OptionalType, so an input without a filter still matches the descriptor.
        fields.put("filter", new OptionalType(new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vstats.DataDefinitions.filterSpec; }
            }));
        // Operation inputs all carry the name operation-input and use a HashMap, so field order is
        // not kept, unlike the struct descriptors.
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }
}
