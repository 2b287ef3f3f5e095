package com.vmware.vcenter.namespace_management.networks.nsx;

import com.vmware.vapi.bindings.type.ListType;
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
 * Type descriptors of the operations of the service {@code com.vmware.vcenter.namespace_management.networks.nsx.distributed_switches}:
 * the input structure and the result type of each.
 */
public class DistributedSwitchesDefinitions {
    /**
     * Built before __listInput and __listOutput, which reach these types only through
     * TypeReference and read them when resolved.
     */
    public static final StructType filterSpec = DistributedSwitchesTypes.FilterSpec.__initStructType();
    public static final StructType summary = DistributedSwitchesTypes.Summary.__initStructType();
    public static final StructType __listInput = __listInputInit();
    /**
     * The result is a list whose elements are Summary structures.
     */
    public static final Type __listOutput = new ListType(new TypeReference<StructType>() {
            @Override public StructType resolve() { return com.vmware.vcenter.namespace_management.networks.nsx.DistributedSwitchesDefinitions.summary; }
        });

    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // The filter is optional, so a call may leave it unset.
        fields.put("filter", new OptionalType(new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.namespace_management.networks.nsx.DistributedSwitchesDefinitions.filterSpec; }
            }));
        // Operation inputs have no generated class of their own, so they bind to the generic
        // StructValue.
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }
}
