package com.vmware.esx.settings.clusters.policies.apply;

import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.data.StructValue;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Type descriptors of the service {@code com.vmware.esx.settings.clusters.policies.apply.effective}: its structures and the input
 * structure and result type of each operation.
 */
public class EffectiveDefinitions {
    public static final StructType effectivePolicySpec = EffectiveTypes.EffectivePolicySpec.__initStructType();
    public static final StructType __getInput = __getInputInit();
    private static StructType __getInputInit() {
        // Ordered map keeps field order; "cluster" matches the single parameter of get.
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("cluster", new StringType());
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }
    /**
     * Resolved at each call rather than captured, so the output type reads effectivePolicySpec
     * when used, not at field initialization.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {
            @Override public StructType resolve() { return EffectiveDefinitions.effectivePolicySpec; }
        };
}
