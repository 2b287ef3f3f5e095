package com.vmware.vcenter.lcm.deployment;

import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.data.ConstraintValidator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Type descriptors of the operations of the service {@code com.vmware.vcenter.lcm.deployment.container}:
 * the input structure and the result type of each.
 */
public class ContainerDefinitions {
    /**
     * The structure descriptors are assigned before the input and output types that refer to them.
     */
    public static final StructType connection = ContainerTypes.Connection.__initStructType();
    public static final StructType locationConfig = ContainerTypes.LocationConfig.__initStructType();
    public static final StructType __connectInput = __connectInputInit();
    /**
     * resolve reads locationConfig only when it is called, not when this reference is built.
     */
    public static final Type __connectOutput = new TypeReference<StructType>() {
            @Override public StructType resolve() { return com.vmware.vcenter.lcm.deployment.ContainerDefinitions.locationConfig; }
        };

    private static StructType __connectInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // "location" is the name of the single input field. It is required because it is not
        // wrapped in OptionalType.
        fields.put("location", new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.lcm.deployment.ContainerDefinitions.connection; }
            });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }
}
