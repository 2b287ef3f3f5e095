package com.vmware.vcenter.load_balancers;

import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.data.ConstraintValidator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Type descriptors of the operations of the service {@code com.vmware.vcenter.load_balancers.trust}:
 * the input structure and the result type of each.
 */
public class TrustDefinitions {
    /**
     * TrustSpec returns this instance from _getType and _getClassType, so it is the single
     * descriptor of that structure.
     */
    public static final StructType trustSpec = TrustTypes.TrustSpec.__initStructType();
    public static final StructType __setInput = __setInputInit();
    /**
     * The set operation returns a plain string.
     */
    public static final Type __setOutput = new StringType();

    private static StructType __setInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("load_balancer", new StringType());
        // The reference looks up trustSpec only when resolved, so building this input does not
        // depend on trustSpec already being assigned.
        fields.put("spec", new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.load_balancers.TrustDefinitions.trustSpec; }
            });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }
}
