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
 * Type descriptors of the operations of the service {@code com.vmware.vcenter.namespace_management.supervisors}:
 * the input structure and the result type of each.
 */
public class SupervisorsDefinitions {
    /**
     * Spec descriptors are built here once; the operation inputs below refer to them only through
     * TypeReference.
     */
    public static final StructType enableOnComputeClusterSpec = SupervisorsTypes.EnableOnComputeClusterSpec.__initStructType();
    public static final StructType enableOnZonesSpec = SupervisorsTypes.EnableOnZonesSpec.__initStructType();
    public static final StructType __enableOnComputeClusterInput = __enableOnComputeClusterInputInit();
    public static final Type __enableOnComputeClusterOutput = new StringType();
    public static final StructType __enableOnZonesInput = __enableOnZonesInputInit();
    public static final Type __enableOnZonesOutput = new StringType();

    /**
     * Field keys "cluster" and "spec" must match the parameter names of enableOnComputeCluster.
     * The spec entry is resolved lazily, so it reads the static field when used, not when this
     * input is built.
     */
    private static StructType __enableOnComputeClusterInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("cluster", new StringType());
        fields.put("spec", new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.namespace_management.SupervisorsDefinitions.enableOnComputeClusterSpec; }
            });
        // No dedicated class backs an operation input, so values bind to plain StructValue; both
        // inputs share the name "operation-input".
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    /**
     * Only a "spec" field, matching enableOnZones' single parameter; it is resolved lazily like
     * the cluster input.
     */
    private static StructType __enableOnZonesInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("spec", new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.namespace_management.SupervisorsDefinitions.enableOnZonesSpec; }
            });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }
}
