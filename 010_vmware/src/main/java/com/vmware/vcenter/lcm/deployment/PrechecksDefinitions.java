package com.vmware.vcenter.lcm.deployment;

import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.data.StructValue;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Type descriptors of the service {@code com.vmware.vcenter.lcm.deployment.prechecks}: its structures and the input
 * structure and result type of each operation.
 */
public class PrechecksDefinitions {
    /**
     * Structure descriptors are assigned first. The operation descriptors below refer to them only
     * through lazily resolved references.
     */
    public static final StructType inPlaceUpgradeSpec = PrechecksTypes.InPlaceUpgradeSpec.__initStructType();
    public static final StructType precheckSpec = PrechecksTypes.PrecheckSpec.__initStructType();
    public static final StructType precheckResult = PrechecksTypes.PrecheckResult.__initStructType();
    public static final StructType validationResult = PrechecksTypes.ValidationResult.__initStructType();
    public static final StructType __validateInput = __validateInputInit();
    private static StructType __validateInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        // Resolved on use, so the input descriptor does not depend on precheckSpec already being
        // assigned.
        fields.put("spec", new TypeReference<StructType>() {
                @Override public StructType resolve() { return PrechecksDefinitions.precheckSpec; }
            });
        // "operation-input" is shared by every operation's input descriptor. The key "spec" names
        // the validate parameter.
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }
    public static final Type __validateOutput = new TypeReference<StructType>() {
            @Override public StructType resolve() { return PrechecksDefinitions.validationResult; }
        };
}
