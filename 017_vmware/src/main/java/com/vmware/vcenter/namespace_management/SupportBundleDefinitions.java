package com.vmware.vcenter.namespace_management;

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
 * Type descriptors of the operations of the service {@code com.vmware.vcenter.namespace_management.support_bundle}:
 * the input structure and the result type of each.
 */
public class SupportBundleDefinitions {
    /**
     * Declared before __createOutput, although that reference only reads it when resolve() is
     * called.
     */
    public static final StructType location = SupportBundleTypes.Location.__initStructType();
    public static final StructType __createInput = __createInputInit();
    public static final Type __createOutput = new TypeReference<StructType>() {
            @Override public StructType resolve() { return com.vmware.vcenter.namespace_management.SupportBundleDefinitions.location; }
        };

    private static StructType __createInputInit() {
        List<ConstraintValidator> validators = null;
        // HashMap does not keep field order, unlike the LinkedHashMap of the generated structures.
        // The single input is the string "cluster".
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("cluster", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }
}
